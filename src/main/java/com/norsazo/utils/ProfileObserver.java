/*
 * Handles a profile fetch: on success it first stores the user's name through LoginManager, then
 * hands the profile to the callback; on error it passes the throwable on unchanged.
 */
package com.norsazo.utils;

import com.norsazo.model.profile.ProfileRegistrationData;

// Observer of LoginManager.fetchProfile(): keeps the user's name and passes the profile to the callback.
public final class ProfileObserver extends io.reactivex.observers.DisposableSingleObserver<ProfileRegistrationData> {
    public final LoginManager loginManager;
    public final LoginManager.ProfileUpdateCallback callback;

    public ProfileObserver(LoginManager loginManager, LoginManager.ProfileUpdateCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(ProfileRegistrationData data) {
        // The name is saved before the callback runs, so anything the callback triggers already
        // sees the new name.
        loginManager.saveProfileName(data);
        callback.onSuccess(data);
    }

    @Override
    public final void onError(Throwable e) {
        callback.onError(e);
    }
}
