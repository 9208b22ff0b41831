/*
 * An RxJava Action that hides a loading spinner on one of three fragments, picked by kind. The
 * target must be the fragment type for that kind, or the cast throws a ClassCastException when the
 * action runs.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

public final class HideLoadingAction implements io.reactivex.functions.Action {
    public final int kind;
    public final BaseFragment target;


    public HideLoadingAction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PaintCalculatorFragment2) target).binding.includedPanel.progressBar.setVisibility(View.GONE);
                return;
            // For the payment fragment, the content view is made visible in the same step that
            // hides the spinner.
            case 1:
                ((PaymentFragment) target).binding.progressLayout.progressBar.setVisibility(View.GONE);
                ((PaymentFragment) target).binding.contentView.setVisibility(View.VISIBLE);

                return;
            // Every kind other than 0 and 1 treats the target as a ShoppingCartFragment.
            default:
                ((ShoppingCartFragment) target).binding.loadingLayout.progressBar.setVisibility(View.GONE);

                return;
        }
    }
}
