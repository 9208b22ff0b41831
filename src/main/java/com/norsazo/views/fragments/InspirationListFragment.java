/*
 * Loads the list of inspiration collections: onActivityCreated fetches every trend from the
 * repository, passes the result through MultiCallbackHandler and hands it to a UiResultConsumer on
 * the main thread, while onViewCreated gives the recycler view a vertical LinearLayoutManager.
 * disposables is created once per fragment instance and cleared in onStop, cancelling a load still
 * running when the fragment stops.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.InspirationListAdapter;
import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.databinding.InspirationBaseBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.UiResultConsumer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.viewmodels.fragmentviewmodel.TrendCollectionViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * This fragment shows a list of a collection of new color collections
 */
public class InspirationListFragment extends BaseFragment implements InspirationListAdapter.OnInspirationClickListener {
    // Integer Constants
    public static final int ZERO = 0;

    public ArrayList<InspirationModelWithColourList> items = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public InspirationBaseBinding binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final TrendCollectionViewModel viewModel =
                new ViewModelProvider(this)
                        .get(TrendCollectionViewModel.class);

        // flatMap sends each trends emission through MultiCallbackHandler; onErrorReturnItem then
        // turns any failure upstream into a single empty list, so the consumer receives no items
        // rather than an error.
        io.reactivex.Observable trends = viewModel.trendsCollectionRepository.getAllTrends()
                .flatMap(new MultiCallbackHandler(viewModel, 0)).onErrorReturnItem(new ArrayList<>()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = trends.doOnNext(
                new UiResultConsumer(this, 1)).subscribe();
        disposables.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (InspirationBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration, container, false);
        com.google.firebase.b_2.k("Screen View", "View", "inspiration");

        // Return the root view.
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(disposables!=null) {
            // clear, unlike dispose, leaves the container usable for a later subscription, which
            // matters because it is created only once per fragment instance.
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity) getActivity()).hideAdditionalBar();
        RecyclerView recyclerView = binding.recyclerView;
        // Only the layout manager is set here; the items arrive through the consumer subscribed in
        // onActivityCreated.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
