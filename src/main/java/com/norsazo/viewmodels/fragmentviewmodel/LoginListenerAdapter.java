/*
 * Wraps a ForgotPasswordCallback as a LoginManager.SignInListener, so that forgotPassword can hand
 * it to LoginManager; the callback is held as a LoginListener.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.utils.LoginManager;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;

public final class LoginListenerAdapter implements LoginManager.SignInListener {
    public final LoginViewModel.LoginListener loginListener;
    
    public LoginListenerAdapter(ForgotPasswordCallback loginListener) {
        this.loginListener = loginListener;
    }
}
