/*
 * Runs one of three no-argument actions, picked by caseId, with obj cast to match. Case 0 calls
 * onFinish on a profile-update callback. Case 1 hides the forgot-password progress frame, reached
 * through the adapter's loginListener. Any other value hides the product details progress bar.
 */
package com.norsazo.utils;

import android.view.View;

import com.norsazo.viewmodels.fragmentviewmodel.LoginListenerAdapter;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.functions.Action;

public final class ViewVisibilityAction implements Action {

    public final Object obj;
    public final int caseId;

    public ViewVisibilityAction(Object obj, int caseId) {
        this.caseId = caseId;
        this.obj = obj;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                ((LoginManager.ProfileUpdateCallback) obj).onFinish();
                return;
            // loginListener is cast to ForgotPasswordCallback, so a listener of another type
            // throws ClassCastException here.
            case 1:
                ((ForgotPasswordCallback) ((LoginListenerAdapter) obj).loginListener).fragment.binding
                        .progressBarFrame.setVisibility(View.GONE);
                return;
            default:
                ((ProductDetailsFragment) obj).fragmentBinding.progressLayout.progressBar.setVisibility(View.GONE);
        }
    }
}
