package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Stores changes of the name field and refreshes the sign up button
 */

public final class NameTextWatcher implements TextWatcher {
    /**
     * Held for the watcher's lifetime; every callback writes through this fragment's userData and
     * binding.
     */
    public final SignUpFragment signUpFragment;

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No action needed
    }

    /**
     * Stores the full current text and hides a stale name error, then re-evaluates whether submit
     * may be enabled.
     */
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        signUpFragment.userData.setName(charSequence.toString());
        signUpFragment.binding.nameErrorText.setVisibility(View.GONE);
        signUpFragment.updateSignInButton();
    }

    public final void afterTextChanged(Editable editable) {
        // No action needed
    }

    public NameTextWatcher(SignUpFragment fragment) {
        signUpFragment = fragment;
    }
}
