/*
 * Screen for asking for a password reset by email. onViewCreated gets a fragment-scoped
 * LoginViewModel, sets texts from c_2.p keys and adds an EmailTextWatcher that enables the send
 * button for non-empty input. A send tap passes the trimmed email and a ForgotPasswordCallback to
 * forgotPassword. Arguments can hide the back-to-sign-in link and prefill the email. onStop and
 * onDestroy pass lifecycle on to viewModel, which is set only in onViewCreated.
 */
package com.norsazo.views.fragments.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.ForgotPasswordBaseBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.LoginViewModel;

public class ForgotPasswordFragment extends Fragment {

    public static final int ZERO_VALUE = 0;

    public LoginViewModel viewModel;
    public ForgotPasswordBaseBinding binding;
    public String errorMessage;

    /**
     * Retrieves localized string for the supplied {@code label}.
     *
     * @param label Label for which the localized string is to be retrieved
     * @return Localized form of the supplied {@code label}
     */
    public String getLocalized(String label) {
        return androidx.appcompat.c_2.p(getActivity(), label);
    }

    /**
     * Enables/disables the send button based on the supplied {@code enable}.
     *
     * @param enable Enabling flag which is to be either {@code true} or {@code false}
     */
    public void setSignInEnabled(boolean enable) {
        // Enabled state, clickability and background change together, so the button looks the way
        // it behaves.
        if (enable) {
            binding.sendButton.setEnabled(true);
            binding.sendButton.setClickable(true);
            binding.sendButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            binding.sendButton.setEnabled(false);
            binding.sendButton.setClickable(false);
            binding.sendButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ForgotPasswordBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_forgot_password, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        errorMessage = getLocalized("golden_questionnaire_error_msg2");
        binding.titleText.setText(getLocalized("login_enter_email_address"));
        binding.sendButton.setText(getLocalized("login_send_text"));
        binding.goToSignInButton.setText(getLocalized("login_back_signin"));
        binding.errorMessage.setText(getLocalized("newsletter_Invalid_email"));
        binding.emailInput.setHint(getLocalized("login_email_text"));

        // Added before the prefill below, so a prefilled email also fires the watcher and enables
        // send.
        binding.emailInput.addTextChangedListener(new EmailTextWatcher(this));
        binding.goToSignInButton.setPaintFlags(binding.goToSignInButton.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);

        //Redirect to sign-in screen
        binding.goToSignInButton.setOnClickListener(v -> requireActivity().onBackPressed());

        binding.sendButton.setOnClickListener(v -> {
            // Leading and trailing spaces are dropped before the request and before the callback
            // stores the email.
            String email = binding.emailInput.getText().toString().trim();
            viewModel.forgotPassword(email, new ForgotPasswordCallback(this, email));
        });

        if (getArguments() != null) {
            // The link stays visible unless the flag is present and false, because a missing flag
            // defaults to true.
            if (!getArguments().getBoolean("signUpVisibilityOnForgotPassword", true)) {
                binding.goToSignInButton.setVisibility(View.GONE);
            }
            String email = getArguments().getString("emailAddress");
            // A null or empty emailAddress leaves the field untouched.
            if (!AppUtils.isNullOrEmpty(email)) {
                binding.emailInput.setText(email);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unlike clear, dispose also cancels anything added to the container later.
        viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        viewModel.onStop();
        super.onStop();
    }
}
