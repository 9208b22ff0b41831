package com.adyen.checkout.card;

import android.view.View;

import com.norsazo.views.fragments.myideas.IdeaDetailFragment;

// The app's merged focus lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class x implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public x(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // kind 2: idea description: hide the edit icon while editing, save name and description when done
        IdeaDetailFragment fragment = (IdeaDetailFragment) this.target;
        if (hasFocus) {
            fragment.binding.ideaDetailDescEditIv.setVisibility(View.GONE);
        } else {
            fragment.binding.ideaDetailDescEditIv.setVisibility(View.VISIBLE);
            fragment.updateIdeaName();
        }
    }
}
