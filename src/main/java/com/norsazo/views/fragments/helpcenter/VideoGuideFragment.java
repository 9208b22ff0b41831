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
import com.norsazo.persistance.repository.VideoGuideRepository;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.c_2;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.h_2;
import io.reactivex.internal.operators.observable.y;

public class VideoGuideFragment extends BaseFragment {

    public static final int ZERO_VALUE = 0;

    public FragmentVideoGuideBinding binding;

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentVideoGuideBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_video_guide,
                container, false);
        return binding.g;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        y observable
                = VideoGuideRepository.getInstance(new ViewModelProvider(this).get(VideoGuideViewModel.class)
                .getApplication())
                .getAllVideoGuideList()
                .j(io.reactivex.schedulers.a_2.c)
                .f(AndroidSchedulers.mainThread());
        Functions.g onErrorConsumer = Functions.d;
        Functions.f_2 onCompleteAction = Functions.c;
        // Shows the loaded guides once they arrive on the main thread
        c_2 disposable = new h_2<>(observable,
                videoGuides -> binding.recyclerView.setAdapter(new VideoGuideAdapter((List) videoGuides)),
                onErrorConsumer, onCompleteAction).h();
        disposables.b(disposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.e();
        }
    }
}
