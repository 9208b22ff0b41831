package com.norsazo.views.fragments.login;

import android.view.KeyEvent;
import android.view.View;

/**
 * Clears the focus of the password field when the enter key is pressed
 */

public final class SignUpEnterKeyListener implements View.OnKeyListener {
    public final SignUpFragment signUpFragment;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is consumed. Its key-up and all other keys return false and
        // keep their default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            signUpFragment.binding.passwordEditText.clearFocus();
            return true;
        }
        return false;
    }

    public SignUpEnterKeyListener(SignUpFragment fragment) {
        signUpFragment = fragment;
    }
}
