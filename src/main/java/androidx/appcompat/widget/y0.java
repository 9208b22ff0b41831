package androidx.appcompat.widget;

import com.norsazo.views.fragments.OpeningAnimationFragment;

// The app's merged Runnable lambdas (R8 placed them in this package); kind selects the body.
public final class y0 implements Runnable {
    public final int type;
    public final Object target;

    public y0(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 4: {
                // The colour cycle of the hand image is over: zoom it in.
                OpeningAnimationFragment fragment = (OpeningAnimationFragment) this.target;
                fragment.handImage.startAnimation(fragment.zoomAnimation);
                return;
            }
            default:
                return;
        }
    }
}
