/*
 * Handles a profile registration result: on success it saves the profile name through LoginManager
 * before passing the data to the holder's listener, and on error it passes a status code.
 */
package com.norsazo.utils;

import com.norsazo.model.profile.ProfileRegistrationData;

public final class ProfileRegistrationObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final LoginManager viewModel;
    public final com.norsazo.viewmodels.ProfileStateListener holder;

    public ProfileRegistrationObserver(LoginManager viewModel, com.norsazo.viewmodels.ProfileStateListener holder) {
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object o) {
        // Any success value that is not ProfileRegistrationData throws ClassCastException here.
        ProfileRegistrationData data = (ProfileRegistrationData) o;
        viewModel.saveProfileName(data);
        holder.listener.onSuccess(data);
    }

    /**
     * Errors other than a retrofit HttpException reach the listener as code 0.
     */
    @Override
    public final void onError(Throwable e) {
        // the listener tells an unknown user (404: session gone) from other failures by the HTTP status
        holder.listener.onError(e instanceof retrofit2.HttpException ? ((retrofit2.HttpException) e).code() : 0);
    }
}
