/*
 * Shows or hides the profile name's message label as the user types, switching its text between a
 * required-field message and an invalid-name message. Each change runs two passes over the same
 * label, and the later pass decides the final visibility. The label is only shown while the name
 * field is enabled.
 */
package com.norsazo.views.fragments.userprofile;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.utils.AppUtils;
import com.norsazo.utils.Validator;

public final class NameTextWatcher implements TextWatcher {
    public final UserProfileFragment fragment;

    public NameTextWatcher(final UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        final String name = s.toString();
        final boolean nameIsEmpty = AppUtils.isNullOrEmpty(name);

        // contentBinding is binding.profileContent, so both references reach the same label; this
        // first pass is overridden by the checks below whenever the field is enabled.
        if (nameIsEmpty && fragment.contentBinding.secondName.isEnabled()) {
            fragment.contentBinding.secondLabel.setText(fragment.getLocalizedString("newsletter_required_msg"));
            fragment.binding.profileContent.secondLabel.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.profileContent.secondLabel.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(name)) {
            updateNameError(true);
        } else {
            updateNameError(false);
            // the error stays hidden while the name matches the allowed pattern
            final int invalidVisibility = Validator.LETTERS_PATTERN.matcher(name).matches() ? View.GONE : View.VISIBLE;
            // The invalid-name text is set even when the pattern matches, so for any non-empty
            // name a hidden label still holds this text; a name failing LETTERS_PATTERN ends
            // visible with this message.
            fragment.contentBinding.secondLabel.setText(fragment.getLocalizedString("Login_error_invalid_name"));
            if (fragment.contentBinding.secondName.isEnabled()) {
                fragment.contentBinding.secondLabel.setVisibility(invalidVisibility);
            }
        }
    }

    /**
     * Sets the required message and, only if the field is enabled, shows the label for true or
     * hides it for false.
     */
    private void updateNameError(final boolean error) {
        final int visible = error ? View.VISIBLE : View.GONE;
        fragment.contentBinding.secondLabel.setText(fragment.getLocalizedString("newsletter_required_msg"));
        if (fragment.contentBinding.secondName.isEnabled()) {
            fragment.contentBinding.secondLabel.setVisibility(visible);
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {

    }
}
