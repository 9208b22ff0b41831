/*
 * Shows the second sign-up step, where the user must accept the terms before the account is
 * created. onViewCreated needs arguments: it copies Name, Email and Password into a
 * fragment-scoped UserListViewModel, builds the consent sentence with two clickable spans, sets
 * texts from string keys and attaches listeners. Without arguments it finishes the activity
 * instead. The create account button starts disabled and is switched by setSignInEnabled, which
 * TermsCheckedListener and SignUpTermsCallback call. onDestroy clears this fragment's disposables
 * and disposes the view model's.
 */
package com.norsazo.views.fragments.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.SignUpTermsConsentBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.viewmodels.fragmentviewmodel.UserListViewModel;

public class TermsConsentFragment extends BaseFragment {

    public SignUpTermsConsentBinding binding;
    /**
     * Created in onViewCreated and read by the privacy and terms spans when they are clicked.
     */
    public app.config.AppConfig helper;
    /**
     * Cleared, not disposed, in onDestroy; CompositeDisposable.clear disposes the held items but
     * still accepts new ones.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public UserListViewModel viewModel;
    /**
     * Filled only when arguments are present; errorMessage is shown by SignUpTermsCallback.
     */
    public String showLessText, showMoreText, errorMessage;

    @NonNull
    public final String localize(String key) {
        return androidx.appcompat.c_2.p(getActivity(), key);
    }

    /**
     * Sets enabled state, clickability and background together so the button does not look enabled
     * while refusing clicks.
     */
    public final void setSignInEnabled(boolean isEnable) {
        if (isEnable) {
            binding.createAccountButton.setEnabled(true);
            binding.createAccountButton.setClickable(true);
            binding.createAccountButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
        } else {
            binding.createAccountButton.setEnabled(false);
            binding.createAccountButton.setClickable(false);
            binding.createAccountButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SignUpTermsConsentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_terms_consent, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        io.reactivex.disposables.CompositeDisposable disposable = disposables;
        if (disposable != null) {
            disposable.clear();
        }
        // The view model is only created when arguments were passed
        if (viewModel != null) {
            viewModel.disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before the spans can be clicked, since both read from it.
        helper = new app.config.AppConfig(requireContext());
        Bundle args = getArguments();
        if (args != null) {
            // Scoped to this fragment through ViewModelProvider; the credential fields are
            // overwritten from the arguments each time the view is created.
            viewModel = new ViewModelProvider(this)
                    .get(UserListViewModel.class);
            viewModel.name = args.getString("Name");
            viewModel.email = args.getString("Email");
            viewModel.password = args.getString("Password");
            // With a lookup of "Show less" this gives "Show less -"; the show-more text gets " +"
            // the same way.
            showLessText = String.format("%1$s -", localize("akzo_products_productdetails_showlessbutton"));
            showMoreText = String.format("%1$s +", localize("akzo_products_productdetails_showmorebutton"));
            errorMessage = localize("golden_questionnaire_error_msg2");
            // Builds the sentence: plain-colored lead text, the clickable terms text, a
            // plain-colored joining word, the clickable privacy text and a final period, each
            // separated by one space.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableString str1 = new SpannableString(localize("newsletter_privacy_policy"));
            str1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_detail_combination_text_color)), 0, str1.length(), 0);
            ssb.append(str1);
            ssb.append(" ");

            SpannableString str2 = new SpannableString(localize("account_register_acceptterms_terms"));
            str2.setSpan(new TermsAndConditionsSpan(this), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(str2);
            ssb.append(" ");

            SpannableString str3 = new SpannableString(androidx.appcompat.c_2.p(getContext(), "account_register_acceptterms_and"));
            str3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_detail_combination_text_color)), 0, str3.length(), 0);
            ssb.append(str3);
            ssb.append(" ");
            SpannableString str6 = new SpannableString(localize("account_register_acceptterms_privacy"));
            str6.setSpan(new PrivacyPolicySpan(this), 0, str6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(str6);
            ssb.append(".");

            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the terms
            // and privacy spans would not react.
            binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.termsText.setText(ssb, TextView.BufferType.SPANNABLE);
            // The toggle's tag starts equal to its text, showMoreText.
            binding.showMoreToggle.setTag(showMoreText);
            binding.showMoreToggle.setText(showMoreText);

            binding.titleText.setText(localize("login_signup_text"));
            binding.haveAccountText.setText(localize("login_already_account"));
            binding.createAccountButton.setText(localize("login_create_account_text"));
            binding.requiredMessageText.setText(localize("newsletter_required_msg"));
            binding.subscribeConsentText.setText(localize("newsletter_subscribe_consent"));

            TextView accountText = binding.haveAccountText;
            accountText.setPaintFlags(accountText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The button starts disabled; TermsCheckedListener enables it when the terms box is
            // checked.
            setSignInEnabled(false);

            // When the flag check returns false, the subscription text, checkbox and toggle are
            // made INVISIBLE, which keeps their layout space.
            if (!new ConfigFlags(getContext()).isOneTrustEnabled()) {
                binding.subscribeConsentText.setVisibility(View.INVISIBLE);
                binding.subscribeCheckBox.setVisibility(View.INVISIBLE);
                binding.showMoreToggle.setVisibility(View.INVISIBLE);
            }
            binding.haveAccountText.setOnClickListener(new app.listeners2.ClickHandler(this, 12));
            binding.termsCheckBox.setOnCheckedChangeListener(new TermsCheckedListener(this));
            binding.subscribeCheckBox.setOnCheckedChangeListener(new a.a.a.a.b.d.c.b_2(this, 1));
            binding.showMoreToggle.setOnClickListener(new a.a.a.a.b.h.o(this, 7));
            binding.createAccountButton.setOnClickListener(new a.a.a.a.b.h.e(this, 8));
        } else {
            // Without arguments there are no credentials to submit, so the hosting activity is
            // closed.
            getActivity().finish();
        }
    }
}
