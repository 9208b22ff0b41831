/*
 * Keeps the sign-up form's password in step with the field and shows which of three password
 * criteria the current text meets. Each text change stores the password, hides the password error
 * and refreshes the submit button through SignUpFragment.updateSignInButton. It then redraws the
 * three criteria icons from the checks on SignupUserData.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.model.profile.SignupUserData;

/**
 * Stores changes of the password field and shows which password criteria are met
 */

public final class PasswordTextWatcher implements TextWatcher {
    public final SignUpFragment signUpFragment;

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No action needed
    }

    /**
     * Runs on every edit, so the stored password matches the field text before the button and
     * icons are recomputed.
     */
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SignupUserData model = signUpFragment.userData;
        model.setPassword(charSequence.toString());
        signUpFragment.binding.passwordErrorText.setVisibility(View.GONE);
        signUpFragment.updateSignInButton();
        SignUpFragment fragment = signUpFragment;
        // All icons are hidden first so one whose criterion no longer holds, for example after
        // deleting the only capital letter, does not stay visible.
        fragment.binding.passwordHintInclude.capitalLetterIcon.setVisibility(View.INVISIBLE);
        fragment.binding.passwordHintInclude.specialCharIcon.setVisibility(View.INVISIBLE);
        fragment.binding.passwordHintInclude.minCharIcon.setVisibility(View.INVISIBLE);

        // An empty password leaves all three icons hidden; otherwise each icon becomes visible on
        // its own check.
        if (!fragment.userData.isPasswordEmpty()) {
            if (fragment.userData.passwordCapitalLetterCheck()) {
                fragment.binding.passwordHintInclude.capitalLetterIcon.setVisibility(View.VISIBLE);
            }
            if (fragment.userData.passwordSpecialCharCheck()) {
                fragment.binding.passwordHintInclude.specialCharIcon.setVisibility(View.VISIBLE);
            }
            if (fragment.userData.passwordMinCharCheck()) {
                fragment.binding.passwordHintInclude.minCharIcon.setVisibility(View.VISIBLE);
            }
        }    }

    public final void afterTextChanged(Editable editable) {
        // No action needed
    }

    public PasswordTextWatcher(SignUpFragment fragment) {
        signUpFragment = fragment;
    }


}
