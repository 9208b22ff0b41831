/*
 * Adapts an Animation to a single end callback: start and repeat events are ignored, and only
 * onAnimationEnd calls the stored callback.
 */
package com.norsazo.utils;

import android.view.animation.Animation;

/**
 * Animation listener that notifies the given callback
 * when the animation has ended.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public EndCallback callback;

    public interface EndCallback {
        void onAnimationFinished();
    }

    public AnimationEndListener(EndCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The callback is not null-checked, so a null given to the constructor fails here when the
        // animation ends.
        this.callback.onAnimationFinished();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
