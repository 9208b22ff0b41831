package com.norsazo.viewmodels;

import com.norsazo.utils.LoginManager;
import com.norsazo.views.fragments.userprofile.UserProfileUpdateListener;

public final class ProfileStateListener implements LoginManager.ProfileListener {
    public final ProfileRegistrationViewModel viewModel;
    public final ProfileRegistrationViewModel.ProfileUpdateListener listener;

    public ProfileStateListener(ProfileRegistrationViewModel viewModel, UserProfileUpdateListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

}
