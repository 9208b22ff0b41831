/*
 * Runs one of two deferred actions on the object it holds, chosen by kind: kind 1 triggers the AR
 * fragment's tape-mode-off capture, and any other kind hides a loader view and then tells its
 * callback.
 */
package androidx.room;

import android.view.View;

import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.nixcolorscanner.customviews.LoaderView;

// The app's merged Runnable lambdas (R8 placed them in this package); kind selects the lambda.
public final class t implements Runnable {
    public final Object target;
    public final int kind;

    public t(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((ArFragment) this.target).onTapeModeOffCapture();
                return;
            default: {
                LoaderView loaderView = (LoaderView) this.target;
                loaderView.setVisibility(View.GONE);
                // The callback is optional, and the view is hidden whether or not one is set.
                if (loaderView.callback != null) {
                    loaderView.callback.onFinished();
                }
                return;
            }
        }
    }
}
