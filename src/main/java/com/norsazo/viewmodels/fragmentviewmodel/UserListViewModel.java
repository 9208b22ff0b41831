/*
 * Holds state for user screens: name, email and password fields, pending-change and refresh flags,
 * and the login, user list and idea name repositories. It also declares the Listener interface
 * that SessionCallbackAdapter stores.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.UserListRepository;
import com.norsazo.utils.LoginManager;

public final class UserListViewModel extends AndroidViewModel {
    public boolean hasPendingChange;
    public boolean isRefreshing;
    public String firstName;
    public String lastName;
    public String email;
    public String name;
    public String password;
    public final UserListRepository userListRepository;
    /**
     * Created with the view model, so subscriptions can be added and disposed of together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final LoginManager sessionManager;
    public final MyIdeaNameRepository myIdeaNameRepository;

    public UserListViewModel(Application application) {
        super(application);
        sessionManager = LoginManager.getInstance(application);
        userListRepository = UserListRepository.getUserListRepository(application);
        myIdeaNameRepository = MyIdeaNameRepository.getInstance(application);
    }

    /**
     * Implemented by callers that need to be told when sign-up succeeds.
     */
    public interface Listener {

        void onSignUpSuccess();
    }

}
