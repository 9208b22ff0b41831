/*
 * Lists images from the file paths passed in the arguments under image_paths, in a vertical
 * RecyclerView. Item clicks arrive through the adapter's clickSubject and go to a ResultConsumer
 * bound to this fragment. That subscription is held in a CompositeDisposable and cleared in
 * onDestroyView. The activity's bars and floating button are hidden while the list shows, and the
 * back button gets its own listener.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.databinding.ImageListBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpFragment;
import com.norsazo.adapters.ImagePathAdapter;
import com.norsazo.ar.views.fragments.ResultConsumer;
import app.listeners2.ClickListener2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

public class ImagesViewFragment extends BaseFragment implements SlideUpFragment {

    public static final int DEFAULT_INDEX = 0;
    public ImageListBinding binding;
    /**
     * Starts empty so the adapter has a list when no arguments are given; otherwise it is replaced
     * by the list stored in the arguments.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Holds the item-click subscription of the current view.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imagePaths = getArguments().getStringArrayList("image_paths");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ImageListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_view_images, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            // clear disposes the subscription but keeps the container usable, so a view created
            // again can add its new subscription.
            disposables.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imageRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ImagePathAdapter imagePathAdapter = new ImagePathAdapter(imagePaths);
        binding.imageRecyclerView.setAdapter(imagePathAdapter);
        // item clicks of the adapter are consumed until the view is destroyed
        Disposable returnedDisposable = imagePathAdapter.clickSubject.doOnNext(
                new ResultConsumer(this, 2)).subscribe();
        disposables.add(returnedDisposable);
        // The host must be MainActivity, or this cast fails.
        final MainActivity activity = (MainActivity) getActivity();
        activity.hideAdditionalBar();
        activity.hideBottomNavigation();
        activity.hideFloatingButton();
        binding.backButton.setOnClickListener(new ClickListener2(activity, 11));
    }
}
