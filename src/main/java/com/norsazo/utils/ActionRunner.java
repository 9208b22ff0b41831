package com.norsazo.utils;

import android.view.View;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment;
import com.norsazo.views.fragments.login.TermsConsentFragment;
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
                TermsConsentFragment termsConsentFragment = (TermsConsentFragment) ((SessionCallbackAdapter) this.target).loginListener;
                termsConsentFragment.hostFragment.binding.progressBar.setVisibility(View.GONE);
                termsConsentFragment.hostFragment.onProfileUploaded(true);
                return;
            case 1:
                ((DeleteAccountWarningFragment) this.target).binding.progressBar.setVisibility(View.GONE);
                return;
            default:
                StoreFinderFragment storeFinderFragment = (StoreFinderFragment) this.target;
                int unused = StoreFinderFragment.DEFAULT_INDEX;
                if ((MainActivity) storeFinderFragment.getActivity() != null && storeFinderFragment.configFlags.isFeedbackEnabled()) {
                    ((MainActivity) storeFinderFragment.getActivity()).lorroviaUtils.showCampaign("storeSearch");
                }
                return;
        }
    }
}
