/*
 * Holds a UserListViewModel and a sign-up terms callback, stored as a UserListViewModel.Listener,
 * under the LoginManager.RegistrationListener type.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.utils.LoginManager;
import com.norsazo.views.fragments.login.SignUpTermsCallback;

public final class SessionCallbackAdapter implements LoginManager.RegistrationListener {
    public final UserListViewModel.Listener listener;
    public final UserListViewModel viewModel;

    public SessionCallbackAdapter(UserListViewModel userListViewModel, SignUpTermsCallback signUpTermsCallback) {
        this.viewModel = userListViewModel;
        // The SignUpTermsCallback is kept under its Listener type.
        this.listener = signUpTermsCallback;
    }

}
