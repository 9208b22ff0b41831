package com.norsazo.utils;

import com.norsazo.model.profile.LoginResponseData;

import java.util.List;

// Observer of LoginManager.login(): stores the returned session/refresh tokens and reports the result to the login callback.
public final class LoginObserver extends io.reactivex.observers.DisposableSingleObserver<List<LoginResponseData>> {
    public final LoginManager loginManager;
    public final LoginManager.LoginCallback callback;

    public LoginObserver(LoginManager loginManager, LoginManager.LoginCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(List<LoginResponseData> response) {
        if (response != null) {
            for (LoginResponseData data : response) {
                // Only the session-id and refresh-token entries are stored, each under its own
                // name, replacing any earlier value; other entries are ignored.
                if ("session-id".equals(data.name) || "refresh-token".equals(data.name)) {
                    loginManager.encryptedPrefs.putString(data.name, data.token);
                }
            }
        }
        // The callback gets the whole list, even when it is null.
        callback.onSuccess(response);
    }

    @Override
    public final void onError(Throwable e) {
        // A rejected request (wrong e-mail or password) is told apart from other failures
        if (e instanceof retrofit2.HttpException) {
            int code = ((retrofit2.HttpException) e).code();
            // These codes mean the credentials were refused. Other HTTP codes and non-HTTP
            // failures such as no network go to onError.
            if (code == 400 || code == 401 || code == 403 || code == 404) {
                callback.onRejected();
                return;
            }
        }
        callback.onError();
    }
}
