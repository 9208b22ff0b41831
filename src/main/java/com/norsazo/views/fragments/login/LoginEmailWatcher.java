package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Objects;

/**
 * Runs on every email edit. It hides the email error and recomputes the sign-in button from both
 * fields.
 */
public final class LoginEmailWatcher implements TextWatcher {

    public final LoginFragment fragment;

    public LoginEmailWatcher(LoginFragment host) {
        this.fragment = host;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.binding.emailErrorText.setVisibility(View.GONE);
        // requireNonNull throws if the password field returns null text; it is not treated as
        // empty.
        String password = Objects.requireNonNull(fragment.binding.passwordInput.getText())
                .toString();
        boolean enable = fragment.viewModel.isLoginBtnEnable(s.toString(), password);

        fragment.setSignInButtonEnabled(enable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
