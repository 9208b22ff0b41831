package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.UserListRepository;
import com.norsazo.utils.LoginManager;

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

    public interface UserListCallback
    {

    }

}
