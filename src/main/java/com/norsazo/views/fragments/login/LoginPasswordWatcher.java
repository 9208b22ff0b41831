/*
 * Password-field counterpart of LoginEmailWatcher. Each change hides the password error and
 * enables the sign-in button only when the view model accepts the current email with the new
 * password.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Objects;

public final class LoginPasswordWatcher implements TextWatcher {

    public final LoginFragment fragment;

    public LoginPasswordWatcher(LoginFragment host) {
        this.fragment = host;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.binding.passwordErrorText.setVisibility(View.GONE);
        // requireNonNull throws if the email field returns null text.
        String email = Objects.requireNonNull(fragment.binding.emailInput.
                getText()).toString();
        boolean enable = fragment.viewModel.isLoginBtnEnable(email, s.toString());
        fragment.setSignInButtonEnabled(enable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
