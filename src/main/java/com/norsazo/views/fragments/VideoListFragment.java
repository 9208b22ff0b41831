/*
 * Shows the video list. In onActivityCreated it obtains the view model, hides the bottom
 * navigation and additional bar, and subscribes to the repository's full video list. The list
 * loads on the IO scheduler and is delivered on the main thread, where a UiResultConsumer bound to
 * this fragment receives each emission. onViewCreated only gives the list a layout manager, and
 * the subscription is cleared in onStop.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.databinding.WidgetRecyclerBaseBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.repository.VideoRepository;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.UiResultConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class VideoListFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public WidgetRecyclerBaseBinding binding;
    public VideoGuideViewModel viewModel;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment; its application is what the repository singleton is obtained
        // with.
        viewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);
        ((MainActivity) getActivity()).hideBottomNavigation();
        ((MainActivity) getActivity()).hideAdditionalBar();
        io.reactivex.Observable videoList = VideoRepository.getInstance(viewModel.getApplication())
                .getAllVideoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // the subscription is kept so that onStop can release it
        Disposable subscription = videoList.doOnNext(
                new UiResultConsumer(this, 2)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        disposables.add(subscription);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (WidgetRecyclerBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container, false);
        com.google.firebase.b_2.k("Screen View", "View", "videos");
        return binding.getRoot();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear disposes the current subscription but keeps the container able to take a new one.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list gets a vertical linear layout manager as soon as the view exists, which is
        // before onActivityCreated starts loading data.
        binding.videoList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
