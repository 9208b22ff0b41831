/*
 * Shows a title-less dialog with a transparent window background that reports a password reset
 * request for the email passed as the email_id argument. onCreateDialog removes the title before
 * content exists. onCreateView reads the email, builds the title, description and button texts
 * from string keys, and sets the click listeners of the sign-in button and close image.
 * onViewCreated passes the context and dialog to DeviceUtils.
 */
package com.norsazo.views.fragments.login;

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

import com.norsazo.databinding.DialogSignInBaseBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.DeviceUtils;

public class PasswordResetFragment extends DialogFragment {

    /**
     * Read from the email_id argument in onCreateView; stays null when the fragment has no
     * arguments.
     */
    public String email;
    public DialogSignInBaseBinding binding;

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requesting the feature must happen before the dialog has content, otherwise Android
        // throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DialogSignInBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_password_reset, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            email = bundle.getString("email_id");
        }
        // Joins the text for login_reset_request, a space, the email and "!"; with text "Request
        // sent for" and email "sam" the title is "Request sent for sam!".
        binding.titleText.setText(String.format("%s %s%s", androidx.appcompat.c_2.p(getActivity(), "login_reset_request"), email, "!"));
        binding.descriptionText.setText(androidx.appcompat.c_2.p(getActivity(), "login_reset_password_info"));
        binding.signInButton.setText(androidx.appcompat.c_2.p(getActivity(), "account_signinbutton"));
        binding.signInButton.setOnClickListener(new app.listeners2.ViewClickHandler(this, 9));
        binding.closeImage.setOnClickListener(new a.a.a.a.b.h.o(this, 6));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        DeviceUtils.configureAlertDialog(getContext(), getDialog());
    }
}
