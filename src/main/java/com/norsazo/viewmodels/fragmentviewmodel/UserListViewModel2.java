/*
 * Handles sign-in for a login screen. It validates the form fields, starts a login through the
 * LoginManager singleton, and keeps the returned subscription in compositeDisposable until onStop
 * clears it. UserListRepository and MyIdeaNameRepository are fetched at construction and exposed
 * as fields.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.UserListRepository;
import com.norsazo.utils.LoginManager;
import com.norsazo.utils.Validator;
import com.norsazo.views.fragments.login.LoginViewModelCallback;

import io.reactivex.disposables.CompositeDisposable;

public final class UserListViewModel2 extends AndroidViewModel
{

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final LoginManager sessionManager;
    public final UserListRepository userListRepository;
    public final MyIdeaNameRepository myIdeaNameRepository;

    public UserListViewModel2(Application application)
    {

        super(application);
        sessionManager = LoginManager.getInstance(application);
        userListRepository = UserListRepository.getUserListRepository(application);
        myIdeaNameRepository = MyIdeaNameRepository.getInstance(application);
    }

    // Signs the user in; the callback gets the login states (progress, errors, success)
    public final void login(String email, String password, LoginViewModelCallback callback)
    {
        // The returned Disposable is kept so that onStop can cancel a login still in progress.
        // LoginCallback receives this view model along with the caller's callback.
        compositeDisposable.add(sessionManager.login(email, password, new LoginCallback(this, callback)));
    }

    // The sign-in button is enabled for a well-formed email and a non-empty password
    public final boolean isLoginBtnEnable(String email, String password)
    {
        return Validator.isValidEmail(email) && !TextUtils.isEmpty(password);
    }

    public final void onStop()
    {
        // clear disposes the held subscriptions but leaves the container usable, so login can be
        // called again after onStop.
        compositeDisposable.clear();
    }

    public interface UserListCallback
    {

    }

}
