/*
 * Handles the outcome of a profile update: on success it stores the returned profile on the view
 * model, tells the listener, then loads the user's saved image and pushes it into the profile
 * fragment reached through the navigator. Errors reach the listener as an HTTP status code, or 0
 * when there is none.
 */
package com.norsazo.viewmodels;

import android.graphics.Bitmap;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.LoginManager;
import com.norsazo.utils.ProfileImageLoader;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;
import com.facebook.FacebookSdk;

import retrofit2.HttpException;

public final class ProfileRegistrationCallback implements LoginManager.ProfileUpdateCallback {

    public final ProfileRegistrationViewModel.ProfileUpdateListener listener;
    public final ProfileRegistrationViewModel.ProfileNavigator callback;
    public final ProfileRegistrationViewModel viewModel;

    public ProfileRegistrationCallback(ProfileRegistrationViewModel viewModel, ProfileRegistrationViewModel.ProfileUpdateListener listener, ProfileRegistrationViewModel.ProfileNavigator callback) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(ProfileRegistrationData entity) {
        // The view model field is set first, so the listener and the image lookup below both read
        // the same stored profile.
        viewModel.profileData = ProfileRegistrationData.copy(entity);
        listener.onSuccess(viewModel.profileData);
        String userId = viewModel.profileData.userId;
        Bitmap bitmap = ProfileImageLoader.load(FacebookSdk.getApplicationContext(), userId);
        if (bitmap != null) {
            // The navigator must be a UserProfileFragment.ProfileImageHandler, or this cast throws
            // ClassCastException; the else branch makes the same cast.
            UserProfileFragment fragment = ((UserProfileFragment.ProfileImageHandler) callback).fragment;
            fragment.setLoading(false);
            fragment.binding.profilePhoto.setImageBitmap(bitmap);
            fragment.binding.addPhotoIcon.setBackgroundResource(R.drawable.ic_edit_profile_image);
            fragment.updateProfileImage(bitmap);
        } else {
            ((UserProfileFragment.ProfileImageHandler) callback).fragment.updateProfileImage(null);
        }
    }

    /**
     * Nothing happens when the update starts or finishes.
     */
    @Override
    public final void onFinish() {

    }

    @Override
    public final void onError(Throwable httpException) {
        // A 404 response, for example, reaches the listener as onError(404).
        if (httpException instanceof HttpException) {
            HttpException he = (HttpException) httpException;
            listener.onError(he.code());
        } else {
            listener.onError(0); // no HTTP status: a timeout, no connection or an unreadable answer
        }
    }

    @Override
    public final void onStart() {

    }

}
