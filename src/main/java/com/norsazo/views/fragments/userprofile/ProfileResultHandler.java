/*
 * Reacts to the result of a profile update request on behalf of UserProfileFragment, reading and
 * changing the fragment's public fields directly. Success stores the returned first names and
 * returns the screen to its read-only state. Failure stops the spinner and shows the fragment's
 * error text.
 */
package com.norsazo.views.fragments.userprofile;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.viewmodels.ProfileRegistrationViewModel;
import com.norsazo.views.activities.MainActivity;

public final class ProfileResultHandler implements ProfileRegistrationViewModel.ProfileUpdateListener {
    public final UserProfileFragment fragment;

    public ProfileResultHandler(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(final int errorCode) {
        fragment.setLoading(false);
        // A 404 leaves edit mode, clears the stored session and signs out through MainActivity
        // before the dialog, which then gets true instead of false.
        if (errorCode == 404) {
            fragment.editing = false;
            fragment.viewModel.repository.clearSession();
            ((MainActivity)fragment.getActivity()).signOut();
            ErrorDialogUtils.showTitleDialogFromText(fragment.requireContext(), fragment.errorMessage,true);
        } else {
            ErrorDialogUtils.showTitleDialogFromText(fragment.requireContext(), fragment.errorMessage,false);
        }
    }

    @Override
    public final void onSuccess(final ProfileRegistrationData profile) {
        fragment.firstName = profile.details.firstNames;

        fragment.setLoading(false);
        fragment.setNameFieldEnabled(false);
        fragment.setSaveEnabled(false);
        fragment.editing = false;
    }
}
