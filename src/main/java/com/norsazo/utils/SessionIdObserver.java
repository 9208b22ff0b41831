/*
 * Stores a registration result's session id in LoginManager's encrypted preferences, and clears
 * the session when the request fails.
 */
package com.norsazo.utils;

import com.norsazo.model.profile.ProfileRegistrationData;

public final class SessionIdObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final LoginManager viewModel;

    public SessionIdObserver(LoginManager viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        ProfileRegistrationData data = (ProfileRegistrationData) o;
        // A session id stored earlier under "session-id" is replaced.
        viewModel.encryptedPrefs.putString("session-id", data.sessionId);
    }

    @Override
    public final void onError(Throwable e) {
        viewModel.clearSession();
    }
}
