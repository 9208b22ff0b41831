/*
 * An RxJava Action that sets a progress bar to GONE on the fragment passed in. The kind chooses
 * which fragment type and binding path to use, and a target of the wrong type fails the cast at
 * run time.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

public final class HideProgressAction implements io.reactivex.functions.Action {
    /**
     * Set once in the constructor, this only selects the branch taken in run.
     */
    public final int kind;
    public final BaseFragment target;


    public HideProgressAction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PaintCalculatorFragment2) target).binding.includedPanel.progressBar.setVisibility(View.GONE);
                return;
            case 1: {
                AddressFragment addressFragment = (AddressFragment) target;
                addressFragment.binding.progressLayout.progressBar.setVisibility(View.GONE);
                return;
            }
            // Any kind other than 0 or 1 falls through to the shopping cart spinner.
            default:
                ((ShoppingCartFragment) target).binding.loadingLayout.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
