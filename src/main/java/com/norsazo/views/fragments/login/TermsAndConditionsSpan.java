/*
 * Makes the terms and conditions words in the consent text clickable: a click reads the
 * termsAndConditionsURL preference and opens it through AppUtils.openLinkWithUtm, and the text is
 * drawn in the accent color without underline.
 */
package com.norsazo.views.fragments.login;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;

/**
 * Click listener for terms and condition in consent view
 */

public final class TermsAndConditionsSpan extends ClickableSpan {
    public final TermsConsentFragment consentFragment;

    @Override
    public final void onClick(View widget) {
        Context requireContext = consentFragment.requireContext();
        // Reads the preference at click time with null as the fallback argument; the cast requires
        // helper.preferences to be a SharedPreferenceManager.
        String string = ((SharedPreferenceManager) consentFragment.helper.preferences).getString("termsAndConditionsURL", null);
        AppUtils.openLinkWithUtm(requireContext, string);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(consentFragment.getResources().getColor(R.color.colorAccent));
    }

    public TermsAndConditionsSpan(TermsConsentFragment fragment) {
        super();
        consentFragment = fragment;
    }
}
