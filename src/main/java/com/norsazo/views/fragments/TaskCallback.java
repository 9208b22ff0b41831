/*
 * End callback for the second slide of OpeningAnimationFragment. It casts first, second and third
 * to the fragment, the frame drawable and the next animation, so any other arrangement throws
 * ClassCastException. It plays the frames once on the hand image and schedules two follow-up
 * runnables from the first frame's duration.
 */
package com.norsazo.views.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.animation.Animation;

import androidx.appcompat.widget.y0;

import com.norsazo.utils.AnimationEndListener;

public final class TaskCallback implements AnimationEndListener.EndCallback {
    public final int actionId;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallback(int i, Object obj, Object obj2, Object obj3) {
        this.actionId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onAnimationFinished() {
        OpeningAnimationFragment fragment = (OpeningAnimationFragment) this.first;
        AnimationDrawable walkingDrawable = (AnimationDrawable) this.second;
        Animation animationDropAnimation = (Animation) this.third;
        fragment.handImage.setImageDrawable(walkingDrawable);
        walkingDrawable.start();
        // One-shot makes the drawable stop on its last frame instead of looping.
        walkingDrawable.setOneShot(true);
        int numberOfFrames = walkingDrawable.getNumberOfFrames();
        // With the 300 ms frames set by OpeningAnimationFragment, animationSpeed is 200 and
        // totalTime is 6 × 200 − 100 = 1100 ms.
        int animationSpeed = walkingDrawable.getDuration(0) - 100;
        int totalTime = (numberOfFrames * animationSpeed) - 100;
        new Handler().postDelayed(new y0(fragment, 4), (long) totalTime);
        // At 200 ms, AnimationRunnable with action 1 starts the drop animation on the finger
        // image, while the frames are still playing.
        new Handler().postDelayed(new AnimationRunnable(fragment, animationDropAnimation, 1), (long) animationSpeed);
    }
}
