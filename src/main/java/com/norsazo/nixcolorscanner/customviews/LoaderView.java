/*
 * A loading overlay that is hidden at creation and filled from the loader layout. startSpinning
 * makes it visible and spins the icon endlessly. finishAfterDelay stores a callback, cancels the
 * spin, and posts a task one second later. Both methods share one Handler, and startSpinning
 * clears everything pending on it, so calling it again drops any finish still waiting.
 */
package com.norsazo.nixcolorscanner.customviews;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.room.t;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class LoaderView extends LinearLayout {

    public LoaderCallback callback;
    public SimpleTextView headerText, messageText;
    public ImageView loaderIcon;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so the view
     * must be built on a looper thread.
     */
    public Handler handler = new Handler();
    public static final int DEFAULT_VALUE = 0;

    public LoaderView(Context context) {
        super(context);
        this.setVisibility(View.GONE);
        View loaderLayout = View.inflate(context, R.layout.layout_nix_loader, null);
        this.headerText = loaderLayout.findViewById(R.id.tvLoaderHeader);
        this.loaderIcon = loaderLayout.findViewById(R.id.ivNixLoader);
        this.messageText = loaderLayout.findViewById(R.id.tvLoaderMessage);
        addView(loaderLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHeader(String header) {
        this.headerText.setText(header);
    }

    public void setMessage(String message) {
        this.messageText.setText(message);
        // Passing 0 on all four sides removes any drawables beside the message text.
        this.messageText.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
    }

    public interface LoaderCallback {
        void onFinished();
    }

    public final void finishAfterDelay(LoaderCallback callback) {
        this.callback = callback;
        // getAnimation() is null when no spin was started, so cancelling is skipped in that case.
        if (this.loaderIcon.getAnimation() != null) {
            this.loaderIcon.getAnimation().cancel();
        }
        // The callback is stored before posting, so the task runs with the latest callback even if
        // this method is called again.
        this.handler.postDelayed(new t(this, 2), 1000L);
    }

    public final void startSpinning() {
        // Removes every pending post on this handler, which includes a finish task queued earlier.
        this.handler.removeCallbacksAndMessages(null);
        this.setVisibility(View.VISIBLE);
        // Rotates about the icon's own centre, at half its width and half its height.
        RotateAnimation rotate = new RotateAnimation(
                0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setInterpolator(new LinearInterpolator());
        // The linear interpolator keeps a steady speed of one full turn every 3 seconds.
        rotate.setDuration(3000L);
        rotate.setRepeatCount(Animation.INFINITE);
        this.loaderIcon.setAnimation(rotate);
        this.loaderIcon.startAnimation(rotate);
    }
}
