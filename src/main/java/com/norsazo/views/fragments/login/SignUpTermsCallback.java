/*
 * Handles the onSignUpSuccess callback of UserListViewModel.Listener for the terms consent screen
 * by enabling the create account button again, hiding the loading view and showing the fragment's
 * errorMessage in a dialog.
 */
package com.norsazo.views.fragments.login;

import android.view.View;

import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.UserListViewModel;

/**
 * Re-enables the sign up button, hides the loading view and shows the error message
 */

public final class SignUpTermsCallback implements UserListViewModel.Listener {
    public final TermsConsentFragment consentFragment;

    @Override
    public final void onSignUpSuccess() {
        TermsConsentFragment fragment = consentFragment;
        fragment.setSignInEnabled(true);
        consentFragment.binding.loadingView.setVisibility(View.GONE);
        // errorMessage is set only when the fragment had arguments in onViewCreated.
        ErrorDialogUtils.showTitleDialogFromText(consentFragment.requireContext(),
                consentFragment.errorMessage, false);
    }

    public SignUpTermsCallback(TermsConsentFragment fragment) {
        consentFragment = fragment;
    }
}
