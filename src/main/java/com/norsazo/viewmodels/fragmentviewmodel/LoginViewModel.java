package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.LoginManager;

public final class LoginViewModel extends AndroidViewModel {
    public final LoginManager authManager;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public LoginViewModel(Application application) {
        super(application);
        this.authManager = LoginManager.getInstance(application);
    }

    public interface LoginListener {
    }
}
