package androidx.room;

import android.view.View;
import android.view.animation.Animation;

import com.norsazo.utils.AnimationEndListener;
import com.norsazo.views.fragments.OpeningAnimationFragment;

// The app's merged animation-step lambdas (R8 placed them in this package); kind selects the lambda.
public final class f_2 implements AnimationEndListener.EndCallback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public f_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onAnimationFinished() {
        // kind 2: the zoom-in has ended, fade in the next part of the opening animation
        OpeningAnimationFragment fragment = (OpeningAnimationFragment) this.target;
        Animation fadeIn = (Animation) this.argument;
        fragment.binding.openingPageLogoFirstDesc.setVisibility(View.VISIBLE);
        fragment.binding.openingPageLogoFirstDesc.setAnimation(fadeIn);
    }
}
