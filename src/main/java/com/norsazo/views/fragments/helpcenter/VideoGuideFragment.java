/*
 * Shows the video guides in a vertical RecyclerView. onCreateView inflates the data-bound layout,
 * and onViewCreated gives the list a LinearLayoutManager. onActivityCreated then loads the guides
 * from VideoGuideRepository on the io scheduler and sets a new VideoGuideAdapter on the main
 * thread when a list arrives. The subscription is kept in disposables, and onStop clears it, so a
 * stopped fragment gets no further results.
 */
package com.norsazo.views.fragments.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.FragmentVideoGuideBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.adapters.VideoGuideAdapter;
import com.norsazo.persistance.repository.VideoGuideRepository;
import com.norsazo.persistance.repository.VideoGuideRepository2;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class VideoGuideFragment extends BaseFragment {

    public static final int ZERO_VALUE = 0;

    /**
     * Set in onCreateView; the later lifecycle steps read recyclerView through it, so they must
     * run after inflation.
     */
    public FragmentVideoGuideBinding binding;

    /**
     * Holds the guide-list subscription so onStop can cancel it; clear() leaves the container open
     * for new additions.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentVideoGuideBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_video_guide,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        // Without a layout manager RecyclerView lays out no items, so this is set before the
        // adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The repository gets the Application from the fragment-scoped VideoGuideViewModel. The
        // query runs on the io scheduler, and its emissions arrive on the main thread, where the
        // RecyclerView may be touched.
        Observable observable
                = VideoGuideRepository.getInstance(new ViewModelProvider(this).get(VideoGuideViewModel.class)
                .getApplication())
                .getAllVideoGuideList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Errors and completion go to no-op handlers, so a failed load leaves the list without an
        // adapter instead of crashing.
        io.reactivex.functions.Consumer onErrorConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action onCompleteAction = Functions.EMPTY_ACTION;
        // Shows the loaded guides once they arrive on the main thread
        Disposable disposable = observable.doOnNext(
                videoGuides -> binding.recyclerView.setAdapter(new VideoGuideAdapter((List) videoGuides, new VideoGuideRepository2(1, this, (List) videoGuides)))
                ).subscribe(Functions.emptyConsumer(), onErrorConsumer, onCompleteAction);
        // Tracked so that onStop disposes it if the fragment stops before the data arrives.
        disposables.add(disposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }
}
