/*
 * Takes the result of a successful registration and logs the new account in with the e-mail and
 * password held on the listener's UserListViewModel, passing the registration data on to
 * SignUpCallback.
 */
package com.norsazo.utils;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.viewmodels.fragmentviewmodel.SessionCallbackAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.SignUpCallback;
import com.norsazo.viewmodels.fragmentviewmodel.UserListViewModel;

// Observer of LoginManager.register(): signs the new account in (SignUpCallback) or shows the sign-up error.
public final class RegistrationObserver extends io.reactivex.observers.DisposableSingleObserver<ProfileRegistrationData> {
    public final LoginManager loginManager;
    public final SessionCallbackAdapter listener;

    public RegistrationObserver(LoginManager loginManager, SessionCallbackAdapter listener) {
        this.loginManager = loginManager;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(ProfileRegistrationData profile) {
        UserListViewModel viewModel = listener.viewModel;
        // The login subscription goes into the view model's disposables, so it is disposed
        // together with that model's other work rather than left running.
        viewModel.disposables.add(loginManager.login(viewModel.email, viewModel.password,
                new SignUpCallback(listener, profile)));
    }

    @Override
    public final void onError(Throwable e) {
        listener.listener.onSignUpSuccess();
    }
}
