/*
 * View model that owns the profile fetch subscriptions and the latest profile copy. The callback
 * it builds writes profileData and drives the listener and navigator.
 */
package com.norsazo.viewmodels;

import android.content.Context;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.LoginManager;

public final class ProfileRegistrationViewModel extends AndroidViewModel {

    public interface ProfileUpdateListener {
        void onSuccess(ProfileRegistrationData entity);
        void onError(int errorMessage);
    }

    /**
     * Has no methods; ProfileRegistrationCallback casts it to
     * UserProfileFragment.ProfileImageHandler to reach the fragment.
     */
    public interface ProfileNavigator {
    }

    /**
     * Null until the first successful fetch.
     */
    public ProfileRegistrationData profileData;

    public ProfileRegistrationViewModel(Application application) {
        super(application);

        repository = LoginManager.getInstance(application);
    }

    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final LoginManager repository;

    // Loads the signed-in user's profile (user id from the app preferences) and keeps a copy of it for editing.
    public final void getProfileDetails(final ProfileUpdateListener listener, ProfileNavigator navigator) {
        // With no stored user id, the fetch is made with an empty string.
        String userId = new SharedPreferenceManager(getApplication(), "norsazo_preferences", Context.MODE_PRIVATE).getString("user_id", "");
        // Each call adds another subscription, and disposables holds them all.
        disposables.add(repository.fetchProfile(userId, new ProfileRegistrationCallback(this, listener, navigator)));
    }

}
