/*
 * Email and password sign-in screen. onViewCreated gets a fragment-scoped UserListViewModel2,
 * reads FLOW_INITIATOR, sets texts from c_2.p keys and adds watchers on both inputs that let the
 * view model decide when sign-in is enabled. It also wires the sign-in, sign-up and
 * forgot-password actions; the last two open new screens through MainActivity.showChildFragment.
 * Errors are hidden on resume and the keyboard on pause, and stop and destroy are passed on to the
 * view model.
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
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.LoginBindingBase;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.UserListViewModel2;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;

public class LoginFragment extends BaseFragment {
    public static final int ZERO_VALUE = 0;

    /**
     * Set in onViewCreated; the watchers, onStop and onDestroy read it, so they rely on the view
     * having been created.
     */
    public UserListViewModel2 viewModel;

    public LoginBindingBase binding;

    public String genericErrorMsg = "";
    public String invalidEmailMsg = "";
    public String invalidPasswordMsg = "";
    /**
     * Stays "" when there are no arguments, but becomes null when the arguments lack
     * FLOW_INITIATOR, because getString returns null for a missing key.
     */
    public String flowInitiator = "";

    public CompositeDisposable disposables = new CompositeDisposable();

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
     * Enables/disables sign-in button based on the supplied {@code enable}.
     *
     * @param enable Enabling flag which is to be either {@code true} or {@code false}
     */
    public void setSignInButtonEnabled(boolean enable) {
        // The watchers call this after every keystroke; state, clickability and background change
        // together.
        if (enable) {
            binding.signInButton.setEnabled(true);
            binding.signInButton.setClickable(true);
            binding.signInButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            binding.signInButton.setEnabled(false);
            binding.signInButton.setClickable(false);
            binding.signInButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Pops this fragment's manager's back stack at once, and reports the press as handled even
        // when there is no manager.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LoginBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Hide the error messages onResume
        binding.emailErrorText.setVisibility(View.GONE);
        binding.passwordErrorText.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard through whichever input has focus; with neither focused, nothing
        // happens.
        if (binding.emailInput.hasFocus()) {
            AppUtils.hideKeyboard(binding.emailInput);
        } else if (binding.passwordInput.hasFocus()) {
            AppUtils.hideKeyboard(binding.passwordInput);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserListViewModel2.class);

        Bundle bundle = getArguments();
        if (null != bundle) {
            flowInitiator = bundle.getString("FLOW_INITIATOR");
        }

        // Kept in fields for use outside this method; the error views get the same keys directly
        // below.
        invalidEmailMsg = getLocalized("newsletter_Invalid_email");
        invalidPasswordMsg = getLocalized("login_Invalid_password");
        genericErrorMsg = getLocalized("golden_questionnaire_error_msg2");

        binding.emailInput.setHint(getLocalized("login_email_text"));
        binding.titleText.setText(getLocalized("account_signinbutton"));
        binding.signInButton.setText(getLocalized("account_signinbutton"));
        binding.passwordInput.setHint(getLocalized("account_enterpasswordhint"));
        binding.emailErrorText.setText(getLocalized("newsletter_Invalid_email"));
        binding.passwordErrorText.setText(getLocalized("login_Invalid_password"));
        binding.orSignInText.setText(getLocalized("login_or_signin_text"));
        binding.createAccountText.setText(getLocalized("login_create_account_text"));
        binding.forgotPasswordText.setText(getLocalized("login_forgotpassword_text"));

        binding.createAccountText.setPaintFlags(binding.createAccountText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Each watcher also reads the other field, so the button reflects both inputs whichever
        // one changes.
        binding.emailInput.addTextChangedListener(new LoginEmailWatcher(this));
        binding.passwordInput.addTextChangedListener(new LoginPasswordWatcher(this));

        //Request for sign-in
        binding.signInButton.setOnClickListener(new app.listeners2.ClickActionListener(this, 12));

        //Redirect to sign-up screen
        binding.createAccountText.setOnClickListener(
                v -> ((MainActivity) requireActivity()).showChildFragment(new SignUpFragment(),
                        SignUpFragment.class.getName()));

        //Redirect to forgot password screen
        binding.forgotPasswordText.setOnClickListener(v -> {
            ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
            Bundle arguments = new Bundle();
            // Passes the raw, untrimmed email text; ForgotPasswordFragment prefills it only when
            // non-empty.
            arguments.putString("emailAddress", binding.emailInput.getText().toString());
            forgotPasswordFragment.setArguments(arguments);
            ((MainActivity) requireActivity()).showChildFragment(forgotPasswordFragment,
                    ForgotPasswordFragment.class.getName());
        });
    }

    @Override
    public void onDestroy() {
        // Clears this fragment's subscriptions and the view model's; clear leaves both containers
        // reusable.
        if (disposables!=null) {
            disposables.clear();
        }
        viewModel.compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Stop reaches the view model before the superclass call.
        viewModel.onStop();
        super.onStop();

    }
}
