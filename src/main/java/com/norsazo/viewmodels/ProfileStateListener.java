/*
 * Holds a ProfileRegistrationViewModel and its update listener as a LoginManager.ProfileListener.
 * It declares no methods or behaviour of its own beyond storing the pair.
 */
package com.norsazo.viewmodels;

import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.ProfileRegistrationViewModel.ProfileUpdateListener;

public final class ProfileStateListener implements LoginManager.ProfileListener {
    public final ProfileRegistrationViewModel viewModel;
    public final ProfileRegistrationViewModel.ProfileUpdateListener listener;

    public ProfileStateListener(ProfileRegistrationViewModel viewModel, ProfileUpdateListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

}
