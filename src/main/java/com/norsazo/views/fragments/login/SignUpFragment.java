/*
 * Runs the first sign-up step: a form with name, email and password fields whose texts are stored
 * in a SignupUserData created in onViewCreated. Each field gets a text watcher that writes into
 * that object, hides the field's error text and calls updateSignInButton, so the submit button is
 * enabled only while all three values are non-empty; the password watcher also updates the
 * criteria icons. Labels, hints and error texts come from string keys through localize. Focus, key
 * and click listeners are attached to the fields, the have-account text and the submit button.
 */
package com.norsazo.views.fragments.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.adyen.checkout.card.c0;
import com.norsazo.databinding.SignupFormBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.profile.SignupUserData;
import com.norsazo.nl.flexa.R;

/**
 * Sign up page
 */
public class SignUpFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public SignupFormBaseBinding binding;
    /**
     * Created in onViewCreated; the text watchers and updateSignInButton dereference it, so it
     * must exist before any of them run.
     */
    public SignupUserData userData;

    @NonNull
    public final String localize(String key) {
        return androidx.appcompat.c_2.p(getActivity(), key);
    }

    /**
     * Disables the button when any of name, email or password is empty. Example: name "A", email
     * empty and password "x" make isFalse true, so the button is disabled, not clickable and gets
     * the disabled background.
     */
    public final void updateSignInButton() {
        boolean isFalse =
                (userData.isNameEmpty() ||
                        userData.isEmailEmpty() ||
                        userData.isPasswordEmpty());
        binding.submitButton.setEnabled(!isFalse);
        binding.submitButton.setClickable(!isFalse);
        int drawable = !isFalse ? R.drawable.bg_sign_in_enable : R.drawable.bg_sign_in_disable;
        binding.submitButton.setBackgroundResource(drawable);
    }


    @Override
    public final boolean onBackPressed() {
        // Pops the back stack only when a fragment manager is attached; returns true in both cases
        // so the back press counts as handled.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SignupFormBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces any earlier SignupUserData, so values stored for a previous view are dropped.
        userData = new SignupUserData();
        binding.emailEditText.setHint(localize("login_email_text"));
        binding.titleText.setText(localize("login_signup_text"));
        binding.nameEditText.setHint(localize("login_name_text"));
        binding.passwordEditText.setHint(localize("account_enterpasswordhint"));
        binding.haveAccountText.setText(localize("login_already_account"));
        binding.nameErrorText.setText(localize("Login_error_invalid_name"));
        binding.emailErrorText.setText(localize("newsletter_Invalid_email"));
        binding.passwordErrorText.setText(localize("login_Invalid_password"));
        binding.socialMediaTitleText.setText(localize("login_or_signup_text"));
        binding.submitButton.setText(localize("workspace_projects_new_continue"));
        TextView accountText = binding.haveAccountText;
        accountText.setPaintFlags(accountText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.passwordHintInclude.criteria2Text.setText(localize("login_password_criteria2"));
        binding.passwordHintInclude.criteria3Text.setText(localize("login_password_criteria3"));
        binding.passwordHintInclude.criteria1Text.setText(localize("login_password_criteria1"));
        binding.passwordHintInclude.requirementTitleText.setText(localize("login_password_require"));
        // Called before any watcher is attached so the button state matches userData from the
        // start.
        updateSignInButton();
        binding.nameEditText.addTextChangedListener(new NameTextWatcher(this));
        binding.nameEditText.setOnFocusChangeListener(new com.adyen.checkout.bcmc.h_2(this, 2));
        binding.emailEditText.addTextChangedListener(new EmailTextWatcher2(this));
        binding.emailEditText.setOnFocusChangeListener(new c0(this, 1));
        binding.passwordEditText.addTextChangedListener(new PasswordTextWatcher(this));
        binding.passwordEditText.setOnKeyListener(new SignUpEnterKeyListener(this));
        binding.passwordEditText.setOnFocusChangeListener(new com.adyen.checkout.blik.f_2(this, 3));
        binding.haveAccountText.setOnClickListener(new app.listeners2.ClickListener(this, 10));
        binding.submitButton.setOnClickListener(new app.listeners2.ClickListener2(this, 15));
    }
}
