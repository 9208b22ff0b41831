/*
 * Runs one of three RxJava completion actions, picked by the mode passed in with the object it
 * acts on. Mode 0 takes a SessionCallbackAdapter whose listener is a SignUpTermsCallback, hides
 * the consent screen's loading view and re-enables sign-in. Mode 1 hides a
 * DeleteAccountWarningFragment's progress bar. Any other mode treats the target as a
 * StoreFinderFragment and records a "storeSearch" campaign.
 */
package com.norsazo.utils;

import android.view.View;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment;
import com.norsazo.views.fragments.login.SignUpTermsCallback;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.viewmodels.fragmentviewmodel.SessionCallbackAdapter;

import io.reactivex.functions.Action;

public final class ActionRunner implements Action {
    public final int mode;
    public final Object target;

    public ActionRunner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SignUpTermsCallback termsConsentFragment = (SignUpTermsCallback) ((SessionCallbackAdapter) this.target).listener;
                termsConsentFragment.consentFragment.binding.loadingView.setVisibility(View.GONE);
                termsConsentFragment.consentFragment.setSignInEnabled(true);
                return;
            case 1:
                ((DeleteAccountWarningFragment) this.target).binding.progressBar.setVisibility(View.GONE);
                return;
            default:
                StoreFinderFragment storeFinderFragment = (StoreFinderFragment) this.target;
                int unused = StoreFinderFragment.INITIAL_STATE;
                // getActivity() is null once the fragment is detached, so the campaign is skipped
                // then. It is also skipped whenever the network checker reports feedback as
                // disabled.
                if ((MainActivity) storeFinderFragment.getActivity() != null && storeFinderFragment.networkChecker.isFeedbackEnabled()) {
                    ((MainActivity) storeFinderFragment.getActivity()).lorroviaUtils.storeCampaign("storeSearch");
                }
                return;
        }
    }
}
