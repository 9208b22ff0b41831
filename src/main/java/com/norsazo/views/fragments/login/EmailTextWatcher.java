/*
 * Keeps the forgot-password send button in step with the email field. After each edit it enables
 * the button when the text is non-empty and disables it when empty: one typed character enables
 * it, and clearing the field disables it.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmailTextWatcher implements TextWatcher {

    public final ForgotPasswordFragment fragment;

    public EmailTextWatcher(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Nothing to do from here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //Nothing to do from here
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.setSignInEnabled(s.length() > ForgotPasswordFragment.ZERO_VALUE);
    }

}
