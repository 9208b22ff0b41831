/*
 * Shows a newsletter sign-up bottom sheet. onCreateView inflates the layout, and onViewCreated
 * then fills the labels through c_2.p, builds the tappable terms and privacy sentence, sets up the
 * show-more label and wires the listeners. Typing in the email field and flipping either toggle
 * all call updateSubmitButton, which repaints the action button from the current email text and
 * the two toggle states. The view model is created in onViewCreated and its disposables are
 * released in onDestroy, so onDestroy relies on onViewCreated having run first.
 */
package com.norsazo.views.fragments.newsLetter;

import app.config.AppConfig;
import app.listeners2.ClickActionListener;
import app.listeners2.ClickHandler;
import app.listeners2.ClickListener2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.SwitchFormBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.NewsletterViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NewsLetterBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and read by every later step, so it must exist before onViewCreated and
     * the listeners run.
     */
    public SwitchFormBinding binding;
    public NewsletterViewModel viewModel;
    public AppConfig appConfig;
    public Drawable showMoreIcon, showLessIcon;
    public String showMoreText, showLessText;
    /**
     * Starts empty and is replaced by the "newsletter_from" argument when arguments exist;
     * Bundle.getString gives null if that key is absent, so it may be null afterwards.
     */
    public String newsletterFrom = "";

    /**
     * Used as the start index of both clickable spans, so each link covers its whole piece of text
     * from index 0.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        binding =
            (SwitchFormBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_news_letter_bottom_sheet,
                container, false
            );
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // Releases the view model's subscriptions before the fragment is torn down; viewModel is
        // only assigned in onViewCreated.
        viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appConfig = new AppConfig(requireContext());
        if (getArguments() != null) {
            newsletterFrom = getArguments().getString("newsletter_from");
        }
        // Scoped to this fragment, so the same view model instance is kept across configuration
        // changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(NewsletterViewModel.class);

        binding.footerText.setText(androidx.appcompat.c_2.p(getContext(), "newsletter_join"));

        binding.inputEditText.setHint(androidx.appcompat.c_2.p(getContext(), "newsletter_type_email"));

        binding.valueText.setText(androidx.appcompat.c_2.p(getContext(), "newsletter_join_home"));

        binding.actionButton.setText(androidx.appcompat.c_2.p(getContext(), "newsletter_subscribe_text"));

        // Subtitle and detail both show the same required-fields message.
        binding.subtitleText.setText(androidx.appcompat.c_2.p(getContext(), "newsletter_required_msg"));
        binding.detailText.setText(androidx.appcompat.c_2.p(getContext(), "newsletter_required_msg"));

        binding.titleText.setText(androidx.appcompat.c_2.p(getContext(), "newsletter_subscribe_consent"));

        // Builds one sentence from four pieces with a space after each of the first three and a
        // period at the end: grey text, the tappable terms link, a grey joining word, then the
        // tappable privacy link.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        SpannableString privacy_policy = new SpannableString(androidx.appcompat.c_2.p(getContext(), "newsletter_privacy_policy"));
        privacy_policy.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, privacy_policy.length(), 0);
        spannableBuilder.append(privacy_policy);
        spannableBuilder.append(" ");

        SpannableString terms_text = new SpannableString(androidx.appcompat.c_2.p(getContext(), "account_register_acceptterms_terms"));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                // Opens the terms URL stored under termsAndConditionsURL in the shared
                // preferences; null is passed on when that key was never stored.
                AppUtils.openLinkWithUtm(requireContext(),
                    ((SharedPreferenceManager) appConfig.preferences)
                        .getString("termsAndConditionsURL", null));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline and paints the link in the theme color, the
                // same color used to tint the icons.
                ds.setUnderlineText(false);
                ds.setColor(getThemeColor());

            }
        };
        terms_text.setSpan(clickableSpan1, DEFAULT_FLAG, terms_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(terms_text);
        spannableBuilder.append(" ");

        SpannableString and_text = new SpannableString(androidx.appcompat.c_2.p(getContext(), "account_register_acceptterms_and"));
        and_text.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, and_text.length(), 0);
        spannableBuilder.append(and_text);
        spannableBuilder.append(" ");

        SpannableString privacy_text = new SpannableString(androidx.appcompat.c_2.p(getContext(), "account_register_acceptterms_privacy"));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                AppUtils.openLinkWithUtm(requireContext(),
                    appConfig.getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getThemeColor());

            }
        };
        privacy_text.setSpan(clickableSpan2, DEFAULT_FLAG, privacy_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(privacy_text);

        spannableBuilder.append(".");

        // LinkMovementMethod is required for ClickableSpan.onClick to receive taps; without it the
        // links render but do nothing.
        binding.captionText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.captionText.setText(spannableBuilder, TextView.BufferType.SPANNABLE);

        // Both icons are tinted with the theme color once here.
        showMoreIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_add);
        showLessIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_remove);

        showMoreIcon.setTint(getThemeColor());
        showLessIcon.setTint(getThemeColor());

        showMoreText = androidx.appcompat.c_2.p(getContext(), "akzo_products_productdetails_showmorebutton");
        showLessText = androidx.appcompat.c_2.p(getContext(), "akzo_products_productdetails_showlessbutton");

        // The label starts in its show-more state: tag and text both hold showMoreText, and the
        // plus icon is placed in the end (right) position.
        binding.labelText.setTag(showMoreText);
        binding.labelText.setText(showMoreText);
        binding.labelText.setCompoundDrawablesWithIntrinsicBounds(null, null, showMoreIcon, null);

        binding.icon.setOnClickListener(v -> {
            dismiss();
        });

        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint message is hidden on the first change and stays hidden; the button
                // state is recomputed on every keystroke.
                if (binding.hintText.getVisibility() == View.VISIBLE)
                    binding.hintText.setVisibility(View.GONE);
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.secondToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateSubmitButton();
        });

        binding.toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateSubmitButton();
        });

        binding.labelText.setOnClickListener(new ClickListener2(this, 17));

        binding.actionButton.setOnClickListener(new ClickHandler(this, 13));
    }

    public final void updateSubmitButton() {
        String emailText = binding.inputEditText.getText().toString();
        boolean isSecondToggleChecked = binding.secondToggle.isChecked();
        boolean isToggleSwitchChecked = binding.toggleSwitch.isChecked();

        // Check if all conditions are met
        boolean allConditionsMet = !emailText.isEmpty() && isSecondToggleChecked && isToggleSwitchChecked;

        if (allConditionsMet) {
            binding.actionButton.setBackgroundResource(R.drawable.bg_button); // Resource for enabled state
        } else {
            binding.actionButton.setBackgroundResource(R.drawable.bg_grey); // Resource for disabled state
        }
    }

    /**
     * Reads appThemeColor as an ARGB int, turns it into hex and parses it back; for 0xFF1A73E8
     * that is "#ff1a73e8", which parses to the same int.
     */
    public final int getThemeColor() {
        return Color.parseColor(
            "#" + Integer.toHexString(
                ContextCompat.getColor(requireContext(), R.color.appThemeColor)));
    }
}
