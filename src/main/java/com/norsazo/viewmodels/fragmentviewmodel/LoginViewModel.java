/*
 * Runs the forgot-password request through the shared LoginManager instance and keeps each
 * returned Disposable in one CompositeDisposable. onStop clears that composite, which disposes any
 * request still running. Because clear is used rather than dispose, the composite still accepts
 * later calls.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.LoginManager;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;

public final class LoginViewModel extends AndroidViewModel {
    public final LoginManager authManager;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public LoginViewModel(Application application) {
        super(application);
        this.authManager = LoginManager.getInstance(application);
    }

    // Sends the reset-password mail for the given address; the callback shows the result
    public final void forgotPassword(String email, ForgotPasswordCallback callback) {
        disposables.add(authManager.forgotPassword(email, new LoginListenerAdapter(callback)));
    }

    public final void onStop() {
        disposables.clear();
    }

    public interface LoginListener {
    }
}
