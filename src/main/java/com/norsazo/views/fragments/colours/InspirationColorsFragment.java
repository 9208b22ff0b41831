/*
 * Shows a five-column grid of colours for one sub-collection, chosen by the
 * "selected_collection_id" argument. onCreateView inflates the layout, creates the grid manager
 * and the adapter, and shows the progress bar. onViewCreated then gets the view model and
 * subscribes to loadSubCollections, passing each emission to ColoursLoadConsumer along with a
 * fresh list. If loading fails, the progress bar is hidden.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColorPaletteAdapter;
import com.norsazo.ar.views.fragments.ColoursLoadConsumer;
import com.norsazo.databinding.ProgressRecyclerBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.viewmodels.fragmentviewmodel.ColorTrendsViewModel;
import com.norsazo.views.ColorHolderView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

public final class InspirationColorsFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public ProgressRecyclerBinding binding;
    public GridLayoutManager layoutManager;
    public ColorPaletteAdapter adapter;
    public ColorTrendsViewModel viewModel;
    public CompositeDisposable disposables;

    public ArrayList colourList = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (ProgressRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration_colors, container, false);
        this.getActivity().getApplicationContext();
        // The grid holds 5 columns and is built from the application context.
        layoutManager = new GridLayoutManager(this.getActivity().getApplicationContext(), 5);
        Context context = this.getContext();
        new ColorHolderView(context);

        // The bar stays visible until loading either ends or fails; the error handler below hides
        // it.
        binding.progressBar.setVisibility(View.VISIBLE);
        com.adyen.checkout.bacs.h_2 colourListener = new com.adyen.checkout.bacs.h_2(this, 4);
        adapter = new ColorPaletteAdapter(colourListener);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ColorTrendsViewModel.class);
        // The disposable container is created here, once per view creation.
        disposables = new CompositeDisposable();

        // A new list is created each time the view is created and handed to ColoursLoadConsumer.
        ArrayList list = new ArrayList<>();
        io.reactivex.Observable sub = viewModel
                .loadSubCollections(getArguments().getInt("selected_collection_id"));

        ColoursLoadConsumer loadConsumer = new ColoursLoadConsumer(this, list, 1);
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        Disposable disposable = sub.doOnNext(loadConsumer).subscribe(emptyConsumer,
                throwable -> binding.progressBar.setVisibility(View.GONE));
        disposables.add(disposable);
    }


}
