/*
 * Shows a title-less dialog with a transparent window background that greets the user by the
 * email_id argument and fills its two text lines from string keys. onCreateDialog strips the title
 * before any content exists, and onCreateView inflates the layout and sets the texts, the icon and
 * the click listeners of the avatar and badge images. onViewCreated then passes the context and
 * dialog to DeviceUtils, and onActivityCreated clears the window background last.
 */
package com.norsazo.views.fragments.login;

import app.listeners2.s0;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.norsazo.databinding.ProfileHeaderBindingBase;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.DeviceUtils;

public class LoginSuccessfulFragment extends DialogFragment {

    /**
     * Assigned in onCreateView; null before the view is created.
     */
    public ProfileHeaderBindingBase binding;

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the window background transparent so only the layout's own drawing shows instead
        // of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog gets content; Android rejects requestFeature calls made after
        // that point.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProfileHeaderBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_login_successful, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the value text keeps its layout default; with email_id "sam" it
            // reads "sam!".
            binding.valueText.setText(String.format("%s%s", bundle.getString("email_id"), "!"));
        }
        binding.subtitleText.setText(androidx.appcompat.c_2.p(getActivity(), "login_register_siginin_success"));
        binding.titleText.setText(androidx.appcompat.c_2.p(getActivity(), "login_upload_profile_pic"));
        binding.iconImage.setImageResource(R.drawable.ic_plus_circle);
        binding.avatarImage.setOnClickListener(new app.listeners2.ClickHandler(this, 11));
        binding.badgeImage.setOnClickListener(new s0(this, 7));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        DeviceUtils.configureAlertDialog(getContext(), getDialog());
    }
}
