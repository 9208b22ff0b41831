/*
 * Makes the privacy policy words in the consent text clickable: a click opens the URL from the
 * fragment's AppConfig through AppUtils.openLinkWithUtm, and the text is drawn in the accent color
 * without underline.
 */
package com.norsazo.views.fragments.login;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;

/**
 * Click listener for privacy policy in terms and condition view
 */

public final class PrivacyPolicySpan extends ClickableSpan {
    public final TermsConsentFragment consentFragment;

    @Override
    public final void onClick(View widget) {
        Context requireContext = consentFragment.requireContext();
        // The URL is read at click time, so helper must already be set by
        // TermsConsentFragment.onViewCreated before any click.
        String j = consentFragment.helper.getPrivacyPolicyUrl();
        AppUtils.openLinkWithUtm(requireContext, j);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(consentFragment.getResources().getColor(R.color.colorAccent));
    }

    public PrivacyPolicySpan(TermsConsentFragment fragment) {
        super();
        consentFragment = fragment;
    }
}
