/*
 * Shows and edits the signed-in user's profile: it localizes every label, loads the profile
 * through ProfileRegistrationViewModel, and lets the user change the name and profile photo.
 * onCreateView inflates the bindings, then onViewCreated fills in the texts, attaches click
 * listeners and a NameTextWatcher, and starts the profile fetch with loading shown and saving
 * disabled. Helper objects such as NameTextWatcher and ProfileResultHandler reach back into the
 * public fields here, so binding and contentBinding must exist before they run. The editing flag
 * decides whether back navigation asks for confirmation.
 */
package com.norsazo.views.fragments.userprofile;

import app.consent.ui.callbacks.ImageCaptureCallback;
import app.listeners2.ActionClickListener;
import app.listeners2.ClickDelegate;
import app.listeners2.ClickDispatcher;
import app.listeners2.ClickHandler;
import app.listeners2.ClickListener;
import app.listeners2.ClickListener2;
import app.listeners2.ClickRouter;
import app.listeners2.DiscountApplyClickListener;
import app.listeners2.ViewClickHandler;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.AbstractProfileRegistrationBinding;
import com.norsazo.databinding.DetailsBinding;
import com.norsazo.databinding.FragmentUserProfileBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.CameraHelper;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.viewmodels.ProfileRegistrationViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class UserProfileFragment extends BaseFragment {

    public FragmentUserProfileBinding binding;
    /**
     * Same object as binding.profileContent, assigned in onCreateView, so both names reach the
     * same views.
     */
    public AbstractProfileRegistrationBinding contentBinding;
    public ProfileRegistrationViewModel viewModel;
    public String firstName;
    public String userId;
    /**
     * True while the user has unsaved changes; onBackPressed reads it, and onViewCreated and
     * ProfileResultHandler set it back to false.
     */
    public boolean editing;
    public BottomSheetDialog photoDialog;
    public CameraHelper photoPicker;
    /**
     * Both texts are filled from localized strings in onViewCreated, so they are null before that.
     */
    public String errorMessage;
    public String continueWithoutSaveText;

    /**
     * Every screen text is looked up by key through c_2.p with the hosting activity, which
     * getActivity returns only while the fragment is attached.
     */
    public final String getLocalizedString(String key) {
        return androidx.appcompat.c_2.p(getActivity(), key);
    }

    /**
     * Switches the name field between an editable full-width box and a read-only, background-less
     * label with the avatar beside it; NameTextWatcher only shows its label while this field is
     * enabled.
     */
    public final void setNameFieldEnabled(boolean enabled) {
        ViewGroup.LayoutParams params = contentBinding.secondName.getLayoutParams();

        if (enabled) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentBinding.avatarImage.setVisibility(View.GONE);
            contentBinding.secondName.setBackgroundResource(R.drawable.edit_text_background_enabled);
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentBinding.secondName.setBackgroundResource(0);
            contentBinding.avatarImage.setVisibility(View.VISIBLE);
            // Locking the field also hides any pending name message, since the watcher stops
            // touching the label once the field is disabled.
            contentBinding.secondLabel.setVisibility(View.GONE);
        }

        // The width change only takes effect once the changed params are set back on the view.
        contentBinding.secondName.setLayoutParams(params);
        contentBinding.secondName.setEnabled(enabled);
        contentBinding.secondName.setClickable(enabled);
        contentBinding.secondName.setFocusable(enabled);
        contentBinding.secondName.setFocusableInTouchMode(enabled);
    }

    /**
     * Builds a new bottom sheet on each call with take-photo and choose-existing rows; the
     * view-photo row, its divider and icon are made visible only when a bitmap is passed.
     */
    public final void showPhotoOptions(@Nullable Bitmap image) {
        photoDialog = new BottomSheetDialog(requireContext());

        DetailsBinding dialogBinding = (DetailsBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(),R.layout.custom_list_dialog_layout, null, false);
        photoDialog.setContentView(dialogBinding.getRoot());
        if (image != null) {
            dialogBinding.rightDivider.setVisibility(View.VISIBLE);
            dialogBinding.iconImage.setVisibility(View.VISIBLE);
            dialogBinding.valueText.setVisibility(View.VISIBLE);
        }

        dialogBinding.subtitleText.setText(getLocalizedString("login_take_photo_text"));
        dialogBinding.valueText.setText(getLocalizedString("login_view_photo_text"));
        dialogBinding.titleText.setText(getLocalizedString("login_choose_existing_photo"));

        dialogBinding.subtitleText.setOnClickListener(new ClickDelegate(this,18));

        dialogBinding.titleText.setOnClickListener(new ClickDelegate(this, 19));

        // The bitmap travels with this listener so the view action has the image that opened the
        // sheet.
        dialogBinding.valueText.setOnClickListener(new ActionClickListener(7, this, image));
        photoDialog.show();
    }

    // the toolbar's account icon follows the profile photo (the plain icon without one)
    public final void updateProfileImage(@Nullable Bitmap image) {
        // getActivity is null once the fragment is detached, so the icon refresh is skipped then.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).updateAccountIcon();
        }
    }

    // Shows the stored profile photo once the profile is loaded (ProfileRegistrationCallback)
    public static final class ProfileImageHandler implements ProfileRegistrationViewModel.ProfileNavigator {
        public final UserProfileFragment fragment;

        public ProfileImageHandler(UserProfileFragment fragment) {
            this.fragment = fragment;
        }
    }

    public final void setLoading(boolean loading) {
        if (loading) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Save and cancel are always toggled together, with matching enabled or greyed-out backgrounds
     * and cancel text color.
     */
    public final void setSaveEnabled(boolean enabled) {
        binding.saveButton.setEnabled(enabled);
        binding.saveButton.setClickable(enabled);
        binding.cancelButton.setEnabled(enabled);
        binding.cancelButton.setClickable(enabled);

        if (enabled) {
            binding.saveButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
            binding.cancelButton.setBackgroundResource(R.drawable.edit_text_background_enabled);
            binding.cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        } else {
            binding.saveButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
            binding.cancelButton.setBackgroundResource(R.drawable.edit_text_background);
            binding.cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey_color));
        }
    }

    @Override
    public final boolean onBackPressed() {
        // With unsaved edits, back shows the continue-without-saving dialog and returns false
        // instead of passing the press to BaseFragment.
        if (editing) {
            ErrorDialogUtils.showMessageDialog(
                    requireContext(),
                    continueWithoutSaveText,
                    new com.norsazo.utils.ActivityDialogCallback(requireActivity(), true)
            );
            return false;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentUserProfileBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false);
        contentBinding = binding.profileContent;
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // viewModel is assigned in onViewCreated, so this expects that method to have run; the
        // view model's subscriptions are disposed before the base teardown.
        viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Only request code 101 is handled, and the current permission state is re-read from the
        // context rather than taken from grantResults.
        if (requestCode == 101) {
            final boolean isCameraPermissionGranted =
                ContextCompat
                    .checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ? true : false;

        // Android 13 (API 33) and later check READ_MEDIA_IMAGES, older versions
        // WRITE_EXTERNAL_STORAGE; on API 30, for example, only the write permission counts.
        final boolean isStoragePermissionGranted =
                Build.VERSION.SDK_INT < 33 ?
                        ContextCompat
                            .checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ? true : false :
                        ContextCompat
                    .checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED ? true : false;

            // Camera is checked first, so with both denied only the camera toast shows; with both
            // granted the options open without an image, leaving the view-photo row hidden.
            if (!isCameraPermissionGranted) {
                Toast.makeText(requireContext(), "Requires Access to Camera", Toast.LENGTH_SHORT).show();
            } else if (!isStoragePermissionGranted) {
                Toast.makeText(requireContext(), "Requires Access to Storage", Toast.LENGTH_SHORT).show();
            } else {
                showPhotoOptions(null);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These texts are cached for dialogs shown later by back presses and error callbacks.
        errorMessage = getLocalizedString("golden_questionnaire_error_msg2");
        continueWithoutSaveText = getLocalizedString("login_continue_without_save");

        ///change text
        binding.saveButton.setText(getLocalizedString("login_save_changes"));
        binding.titleText.setText(getLocalizedString("login_my_account_text"));
        final String nameText = getLocalizedString("login_name_text");
        final SpannableStringBuilder nameTitle = new SpannableStringBuilder();
        // Without a context the title builder stays empty and the label shows no text.
        if (getContext() != null) {
            final SpannableString title = new SpannableString(nameText);
            // The whole title gets the login_title color; the span runs from 0 to its length with
            // no flags.
            title.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.login_title)), 0, title.length(), 0);
            nameTitle.append(title);
            // red asterisk marks the field as required
            final SpannableString requiredMark = new SpannableString(" *");
            requiredMark.setSpan(new ForegroundColorSpan(Color.RED), 0, requiredMark.length(), 0);
            nameTitle.append(requiredMark);
        }
        contentBinding.thirdLabel.setText(nameTitle, TextView.BufferType.SPANNABLE);
        contentBinding.fourthLabel.setText(getLocalizedString("login_email_text"));
        binding.cancelButton.setText(getLocalizedString("mediapainter_maskingtape_cancelbutton"));
        contentBinding.firstLabel.setText(getLocalizedString("login_personal_details_text"));
        contentBinding.fourthLevelLabel.setText(getLocalizedString("login_forgotpassword_text"));

        binding.addPhotoIcon.setBackgroundResource(R.drawable.ic_plus_circle);
        binding.profilePhoto.setOnClickListener(new ClickRouter(this,18));

        contentBinding.avatarImage.setOnClickListener(new ClickListener(this,18));
        binding.cancelButton.setOnClickListener(new ClickListener2(this,28));
         binding.saveButton.setOnClickListener(new ClickHandler(this,21));

        binding.profileContent.fourthLevelLabel.setOnClickListener(new DiscountApplyClickListener(this,17));
        binding.profileContent.secondName.addTextChangedListener(new NameTextWatcher(this));
        // The photo picker is built here, after the views exist, with an ImageCaptureCallback
        // bound to this fragment.
        photoPicker = new CameraHelper(requireActivity(), this, new ImageCaptureCallback(this,11));

        ///get details
        viewModel = new ViewModelProvider(this).get(ProfileRegistrationViewModel.class);
        // Until the fetch returns, the spinner shows, save and cancel are disabled and edit mode
        // is off.
        setLoading(true);
        setSaveEnabled(false);
        editing = false;

        // Unlike ProfileResultHandler, this load listener leaves editing unchanged on a 404 and
        // always passes true to the error dialog.
        ProfileRegistrationViewModel.ProfileUpdateListener listener = new ProfileRegistrationViewModel.ProfileUpdateListener() {
            @Override
            public final void onError(int errorCode) {
                setLoading(false);
                if (errorCode == 404) {
                    viewModel.repository.clearSession();
                    ((MainActivity)getActivity()).signOut();
                }
                ErrorDialogUtils.showTitleDialogFromText(requireContext(),errorMessage,true);
            }

            @Override
            public final void onSuccess(ProfileRegistrationData profile) {
                setLoading(false);
                // The first names and user id are kept in public fields that the helper classes
                // can read.
                firstName = profile.details.firstNames;
                userId = profile.userId;

                // update display text
                binding.profileContent.setProfileData(profile);
                // The name field gets the first names, and the firstName view, despite its name,
                // shows the email.
                contentBinding.secondName.setText(profile.details.firstNames);
                contentBinding.firstName.setText(profile.email);
            }
        };

        ProfileRegistrationViewModel.ProfileNavigator navigator = new ProfileImageHandler(this);

        // Results arrive through the two callbacks: the listener for data or errors, and
        // ProfileImageHandler as the navigator.
        viewModel.getProfileDetails(listener, navigator);
        // The account action button is wired after the fetch starts, so it can be tapped while
        // loading.
        binding.accountActionButton.setOnClickListener(new ViewClickHandler(this,15));
    }
}
