package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.LoginManager;

public final class LogoutViewModel extends AndroidViewModel {
    public final LoginManager sessionManager;

    public final io.reactivex.disposables.CompositeDisposable disposables;

    public LogoutViewModel(Application application) {
        super(application);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        sessionManager = LoginManager.getInstance(application);
        if (!sessionManager.isLoginEnabled()) {
            sessionManager.editor.putString("session-id", null);
            sessionManager.editor.putString("refresh-token", null);
            sessionManager.editor.putString("firstNames", null);
            sessionManager.editor.putString("progressBarPercent", null);
            sessionManager.editor.putString("refresh-token", null);
            new SharedPreferenceManager(application, "norsazo_preferences", 0).setString("user_email_id", null);
        }
    }

}
