/*
 * Runnable that a Handler runs to start one animation of an OpeningAnimationFragment, with
 * actionId choosing the target view. With 0 it first swaps the fragment's hand image to the
 * transparent hand drawable and then animates it. With any other value it animates the binding's
 * finger image view. OpeningAnimationFragment posts it with 0 for the opening slide, and
 * TaskCallback posts it with 1.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.norsazo.nl.flexa.R;

public final class AnimationRunnable implements Runnable {
    public final int actionId;
    public final OpeningAnimationFragment fragment;
    public final Animation animation;

    public AnimationRunnable(OpeningAnimationFragment openingAnimationFragment, Animation animation, int i) {
        this.actionId = i;
        this.fragment = openingAnimationFragment;
        this.animation = animation;
    }

    @Override
    public final void run() {
        switch (actionId){
            case 0:
                OpeningAnimationFragment fragment = this.fragment;
                Animation animationInAnimation = this.animation;
                ImageView openingAnimationFragmentImageView = fragment.handImage;
                // handImage stays null until onViewCreated sets it. Any NullPointerException while
                // loading the drawable or starting the animation is swallowed, so the step is
                // skipped with no error.
                if (openingAnimationFragmentImageView != null) {
                    try {
                        Context context = fragment.getContext();
                        openingAnimationFragmentImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context,
                                R.drawable.hand_with_phone_transparent_image));
                        fragment.handImage.startAnimation(animationInAnimation);
                    } catch (NullPointerException ignored) {
                    }
                }
                break;
            default:
                // Nothing is null-checked on this path, so binding must already be set by
                // onCreateView.
                OpeningAnimationFragment fragment2 = this.fragment;
                Animation openingAnimation = this.animation;
                fragment2.binding.fingerImageView.startAnimation(openingAnimation);
                break;
        }
    }
}
