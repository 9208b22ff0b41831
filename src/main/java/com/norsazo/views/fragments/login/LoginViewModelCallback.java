/*
 * UserListViewModel2 callback that holds the LoginFragment passed in at construction.
 */
package com.norsazo.views.fragments.login;

import com.norsazo.viewmodels.fragmentviewmodel.UserListViewModel2;

public final class LoginViewModelCallback implements UserListViewModel2.UserListCallback {

    public final LoginFragment fragment;

    public LoginViewModelCallback(LoginFragment host) {
        this.fragment = host;
    }

}
