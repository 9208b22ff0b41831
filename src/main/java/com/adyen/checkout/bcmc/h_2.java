package com.adyen.checkout.bcmc;

import android.view.View;

import com.norsazo.views.fragments.login.SignUpFragment;

// The app's merged focus lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class h_2 implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // kind 2: sign-up name field: validated when it loses focus
        SignUpFragment fragment = (SignUpFragment) this.target;
        if (!hasFocus && !fragment.userData.isNameEmpty() && !fragment.userData.isValidName()) {
            fragment.binding.nameErrorText.setVisibility(View.VISIBLE);
        }
    }
}
