/*
 * Receives the outcome of a golden questions submission for the given dialog. Both outcomes first
 * hide the progress layout. Failure shows the questionnaire error message in a dialog. Success
 * runs the dialog's post-submit step, logs an analytics event tagged with the newsletter source,
 * and dismisses the dialog.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.norsazo.adapters.GoldenQuestionsAdapter;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.viewmodels.fragmentviewmodel.GoldenQuestionsViewModel;
import app.bundles.BundleFactory;

public final class GoldenQuestionsSubmitCallback implements GoldenQuestionsViewModel.GoldenQuestionsCallback {

    public final GoldenQuestionsAdapter adapter;
    public final GoldenQuestionsDialogFragment fragment;

    public GoldenQuestionsSubmitCallback(GoldenQuestionsDialogFragment fragment, GoldenQuestionsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void showSubmitError() {
        fragment.binding.progressLayout.setVisibility(View.GONE);
        SpannableStringBuilder dialogBuilder
                = new SpannableStringBuilder(androidx.appcompat.c_2.p(fragment.getContext(), "golden_questionnaire_error_msg2"));
        ErrorDialogUtils.showTitleDialogFromText(fragment.requireContext(), dialogBuilder.toString(), false);
    }

    @Override
    public final void onSubmitSuccess() {
        fragment.binding.progressLayout.setVisibility(View.GONE);
        // Runs before dismiss, while the fragment still has the context and activity it needs for
        // the follow-up dialog.
        fragment.onNewsletterSubmitted();
        Bundle b = BundleFactory.createBundle("newsletter_from", fragment.newsletterFrom);
        AnalyticsHelper.getInstance().logEvent(b, "golden_questions_submission_successful");
        fragment.dismiss();
    }
}
