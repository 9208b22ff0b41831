/*
 * An RxJava Action that hides the progress bar of the paint calculator, product details or address
 * fragment, for kind 0, 1 or 2. The target is held as a plain Object and cast only when the action
 * runs.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;

public final class HideProgressRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;


    public HideProgressRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PaintCalculatorFragment2) target).binding.includedPanel.progressBar.setVisibility(View.GONE);
                return;
            case 1:
                ((ProductDetailsFragment) target).fragmentBinding.progressLayout.progressBar.setVisibility(View.GONE);

                return;
            case 2: {
                AddressFragment addressFragment = (AddressFragment) target;
                addressFragment.binding.progressLayout.progressBar.setVisibility(View.GONE);

                return;
            }
            // Kinds other than 0, 1 and 2 do nothing, and no cast is attempted on the target.
            default:
                return;
        }
    }
}
