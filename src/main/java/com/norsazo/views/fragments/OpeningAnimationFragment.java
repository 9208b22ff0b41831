/*
 * Plays the intro as a chain of view animations, where each animation's end listener triggers the
 * next step. Fifty milliseconds after the view is created, AnimationRunnable with action 0 shows
 * the hand image and slides it with animation1. animation2's end runs TaskCallback, which plays
 * the six-frame hand drawable and later posts animation3 onto the finger image. The remaining
 * animations are chained by end callbacks that receive this fragment and, for most of them, the
 * next animation to run. handImage and binding are shared with AnimationRunnable and TaskCallback.
 */
package com.norsazo.views.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.OpeningPageBaseBinding;
import com.norsazo.framework.base.PlainFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.repository.RepositoryActionWrapper;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorTask;
import com.norsazo.utils.AnimationEndListener;
import com.norsazo.viewmodels.PlainViewModel;

public class OpeningAnimationFragment extends PlainFragment {
    public static final int DEFAULT_INDEX = 0;
    public OpeningPageBaseBinding binding;
    /**
     * Set in onViewCreated; AnimationRunnable and TaskCallback swap its drawable and animate it.
     */
    public ImageView handImage;
    /**
     * The only animation kept in a field; its end listener is given animation5.
     */
    public Animation zoomAnimation;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final PlainViewModel viewModel = new ViewModelProvider(this).get(PlainViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (OpeningPageBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_opening_animation,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Slide animations
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_to_top_animation);
        // Separate instances of the same resource are needed because an Animation holds a single
        // listener, and setAnimationListener replaces the previous one.
        Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_to_top_animation);
        Animation animation3 = AnimationUtils.loadAnimation(getActivity(), R.anim.top_to_bottom_animation);
        Animation animation4 = AnimationUtils.loadAnimation(getActivity(), R.anim.image_fade_in_animation);

        //Fade in animations
        Animation animation5 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_animation);
        // Three instances for the same reason, so animation5, animation6 and animation7 can each
        // pass control to a different next step.
        Animation animation6 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_animation);
        Animation animation7 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_animation);

        //Zoom in Animation
        zoomAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in_animation);

        // Animation for hand holding mobile image
        handImage = view.findViewById(R.id.hand_with_phone_image_view);
        // Six color variants of the hand, used in order as the frames of walkingAnimationDrawable.
        int[] handImageList = new int[]{R.drawable.hand_with_phone_image, R.drawable.hand_with_phone_red_image,
                R.drawable.hand_with_phone_yellow_image, R.drawable.hand_with_phone_purple_image,
                R.drawable.hand_with_phone_blue_image, R.drawable.hand_with_phone_green_image};
        AnimationDrawable walkingAnimationDrawable = new AnimationDrawable();
        // Each frame lasts 300 ms; TaskCallback derives its timings from frame 0's duration.
        walkingAnimationDrawable.addFrame(androidx.core.content.ContextCompat.getDrawable(getContext(), handImageList[0]), 300);
        walkingAnimationDrawable.addFrame(androidx.core.content.ContextCompat.getDrawable(getContext(), handImageList[1]), 300);
        walkingAnimationDrawable.addFrame(androidx.core.content.ContextCompat.getDrawable(getContext(), handImageList[2]), 300);
        walkingAnimationDrawable.addFrame(androidx.core.content.ContextCompat.getDrawable(getContext(), handImageList[3]), 300);
        walkingAnimationDrawable.addFrame(androidx.core.content.ContextCompat.getDrawable(getContext(), handImageList[4]), 300);
        walkingAnimationDrawable.addFrame(androidx.core.content.ContextCompat.getDrawable(getContext(), handImageList[5]), 300);

        // Handler built on the main thread's looper; the 50 ms delay lets the view be laid out
        // before the first slide.
        new Handler().postDelayed(new AnimationRunnable(this,animation1, 0), 50);

        animation1.setAnimationListener(new AnimationEndListener(
                new com.adyen.checkout.dropin.ui.paymentmethods.d_2(3, this, animation2)));
        // When the second slide ends, TaskCallback plays the frame drawable and schedules
        // animation3 on the finger image.
        animation2.setAnimationListener(new AnimationEndListener(new TaskCallback(0, this, walkingAnimationDrawable, animation3)));

        animation3.setAnimationListener(new AnimationEndListener(new com.adyen.checkout.blik.e(this, 5)));
        zoomAnimation.setAnimationListener(new AnimationEndListener(new androidx.room.f_2(2, this, animation5)));
        animation5.setAnimationListener(new AnimationEndListener(new ProductsToColorTask(1, this, animation6)));
        animation6.setAnimationListener(new AnimationEndListener(new RepositoryActionWrapper(this, animation7)));
        animation7.setAnimationListener(new AnimationEndListener(new com.adyen.checkout.mbway.f_2(3, this, animation4)));

        animation4.setAnimationListener(new AnimationEndListener(new androidx.core.view.inputmethod.c_2(this, 6)));
    }
}
