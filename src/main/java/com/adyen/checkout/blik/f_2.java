package com.adyen.checkout.blik;

import android.view.View;

import com.norsazo.views.fragments.login.SignUpFragment;

// The app's merged focus lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class f_2 implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // kind 3: sign-up password field: validated when it loses focus
        SignUpFragment fragment = (SignUpFragment) this.target;
        if (!hasFocus && !fragment.userData.isPasswordEmpty() && !fragment.userData.isValidPassword()) {
            fragment.binding.passwordErrorText.setVisibility(View.VISIBLE);
        }
    }
}
