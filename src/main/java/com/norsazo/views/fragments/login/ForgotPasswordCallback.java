/*
 * Holds the ForgotPasswordFragment and the trimmed email a forgot-password request was made with;
 * the send button creates a new one for each request.
 */
package com.norsazo.views.fragments.login;

import com.norsazo.viewmodels.fragmentviewmodel.LoginViewModel;

public final class ForgotPasswordCallback implements LoginViewModel.LoginListener {

    public final ForgotPasswordFragment fragment;
    public final String email;

    public ForgotPasswordCallback(ForgotPasswordFragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

}
