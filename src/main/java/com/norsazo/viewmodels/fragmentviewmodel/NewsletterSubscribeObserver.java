/*
 * Handles the newsletter sign-up response for the bottom sheet. A response without a 2xx status is
 * routed to onError. As a result, both transport failures and server rejections hide the container
 * and show an error dialog built from the golden_questionnaire_error_msg2 key. On success it opens
 * GoldenQuestionsDialogFragment with the entry point, the typed email and new_registration_flow
 * set to false, then dismisses the sheet.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.view.View;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment;
import com.norsazo.views.fragments.newsLetter.ViewModelOwnerListener;

public final class NewsletterSubscribeObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final NewsletterViewModel.NewsletterListener listener;

    @Override
    public final void onSuccess(Object newsletterResponse) {
        retrofit2.Response response = (retrofit2.Response) newsletterResponse;
        // Retrofit delivers error statuses as normal emissions of a Response, so the status is
        // checked here; for example, a 400 becomes IllegalStateException with the message HTTP
        // 400.
        if (!response.isSuccessful()) {
            onError(new IllegalStateException("HTTP " + response.code()));
            return;
        }
        ViewModelOwnerListener owner = (ViewModelOwnerListener) listener;
        Bundle bundle = new Bundle();
        bundle.putString("newsletter_from", owner.owner.newsletterFrom);
        bundle.putString("emailAddress", owner.owner.binding.inputEditText.getText().toString());
        bundle.putBoolean("new_registration_flow", false);
        owner.owner.getContext();
        GoldenQuestionsDialogFragment dialog = new GoldenQuestionsDialogFragment();
        dialog.setArguments(bundle);
        dialog.show(owner.owner.getParentFragmentManager(), "NewsLetterGoldenQuestions");
        owner.owner.dismiss();
    }

    @Override
    public final void onError(Throwable error) {
        ViewModelOwnerListener owner = (ViewModelOwnerListener) listener;
        owner.owner.binding.container.setVisibility(View.GONE);
        SpannableStringBuilder builder = new SpannableStringBuilder(androidx.appcompat.c_2.p(owner.owner.getContext(),
                "golden_questionnaire_error_msg2"));
        ErrorDialogUtils.showTitleDialogFromText(owner.owner.requireContext(), builder.toString(), false);
    }

    public NewsletterSubscribeObserver(ViewModelOwnerListener listener) {
        super();
        this.listener = listener;
    }
}
