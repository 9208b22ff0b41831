package com.adyen.checkout.card;

import android.view.View;

import com.norsazo.views.fragments.login.SignUpFragment;

// The app's merged focus lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class c0 implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public c0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // kind 1: sign-up e-mail field: validated when it loses focus
        SignUpFragment fragment = (SignUpFragment) this.target;
        if (!hasFocus && !fragment.userData.isEmailEmpty() && !fragment.userData.isValidEmail()) {
            fragment.binding.emailErrorText.setVisibility(View.VISIBLE);
        }
    }
}
