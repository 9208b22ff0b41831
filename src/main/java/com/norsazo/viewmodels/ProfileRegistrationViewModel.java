package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.LoginManager;

public final class ProfileRegistrationViewModel extends AndroidViewModel {

    public interface ProfileUpdateListener {
        void onSuccess(ProfileRegistrationData entity);
        void onError(int errorMessage);
    }

    public interface ProfileNavigator {
    }

    public ProfileRegistrationData profileData;

    public ProfileRegistrationViewModel(Application application) {
        super(application);

        repository = LoginManager.getInstance(application);
    }

    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final LoginManager repository;

}
