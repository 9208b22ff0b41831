/*
 * Ties the create account button to the terms checkbox and mirrors the checked state into the view
 * model's isRefreshing field.
 */
package com.norsazo.views.fragments.login;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Listener for the terms checkbox
 */

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TermsConsentFragment consentFragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TermsConsentFragment fragment = consentFragment;
        if (isChecked) {
            // Checking hides the required message; unchecking only disables the button and leaves
            // that message as it is.
            fragment.binding.requiredMessageText.setVisibility(View.GONE);
            fragment.setSignInEnabled(true);
        } else {
            fragment.setSignInEnabled(false);
        }
        fragment.viewModel.isRefreshing = isChecked;
    }

    public TermsCheckedListener(TermsConsentFragment fragment) {
        consentFragment = fragment;
    }
}
