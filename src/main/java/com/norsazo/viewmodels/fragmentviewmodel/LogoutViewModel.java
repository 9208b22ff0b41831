package com.norsazo.viewmodels.fragmentviewmodel;

import android.content.Context;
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
        // When login is disabled, construction clears the stored session, name and progress values
        // as well as the saved email.
        if (!sessionManager.isLoginEnabled()) {
            sessionManager.encryptedPrefs.putString("session-id", null);
            sessionManager.encryptedPrefs.putString("refresh-token", null);
            sessionManager.encryptedPrefs.putString("firstNames", null);
            sessionManager.encryptedPrefs.putString("progressBarPercent", null);
            sessionManager.encryptedPrefs.putString("refresh-token", null);
            // The email is kept in a separate private preferences file rather than the encrypted
            // store, so it is cleared there.
            new SharedPreferenceManager(application, "norsazo_preferences", Context.MODE_PRIVATE).setString("user_email_id", null);
        }
    }

    // Splash-time check of the stored refresh token (online only). The session-refresh call of SessionApi is
    // not in the recovered code (SessionApi declares no endpoint), so there is nothing to renew here.
    public final void manageExpiredRefreshTokens() {
        return;
    }

}
