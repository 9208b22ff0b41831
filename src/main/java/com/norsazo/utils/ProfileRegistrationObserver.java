package com.norsazo.utils;

import com.norsazo.model.profile.ProfileRegistrationData;

public final class ProfileRegistrationObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final LoginManager viewModel;
    public final LoginManager.ProfileListener holder;

    public ProfileRegistrationObserver(LoginManager viewModel, com.norsazo.viewmodels.ProfileResultHandler holder) {
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object o) {
        ProfileRegistrationData data = (ProfileRegistrationData) o;
        viewModel.saveProfileName(data);
        holder.onProfileSaved(data);
    }

    @Override
    public final void onError(Throwable e) {
        holder.onError(e);
    }
}
