/*
 * Handles two kinds of click, chosen by the kind given at construction. Kind 0 collects the
 * current colour selection into a Bundle and pops the parent's child back stack up to the
 * calculator. Every other kind serves an alert dialog: the positive button opens the shopping cart
 * and the negative button dismisses the dialog.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.os.Bundle;
import android.view.View;

import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

public final class ColorSelectClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the colour-selection handling, and any other value selects the dialog
     * button handling.
     */
    public final int kind;
    public final PaintCalculatorFragment2 fragment;

    public ColorSelectClickListener(PaintCalculatorFragment2 fragment, final int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PaintCalculatorFragment2 paintCalculatorFragment = fragment;
                Bundle bundle = new Bundle();
                bundle.putString("selected_color", paintCalculatorFragment.selectedColorName);
                bundle.putInt("color_rgb_hex_code", paintCalculatorFragment.colorRgbHexCode);
                bundle.putString("selected_color_uid", paintCalculatorFragment.selectedColorUid);
                bundle.putInt("selected_hue_bar_index", paintCalculatorFragment.selectedHueBarIndex);
                bundle.putInt("selected_pallete_position", paintCalculatorFragment.selectedPalettePosition);
                bundle.putString("selected_color_id", paintCalculatorFragment.selectedColorId);
                bundle.putString("collectionId", paintCalculatorFragment.collectionId);
                bundle.putString("product_id", paintCalculatorFragment.productId);
                // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named after
                // PaintCalculatorFragment is removed together with every entry above it.
                paintCalculatorFragment.getParentFragment().getChildFragmentManager()
                .popBackStackImmediate(PaintCalculatorFragment.class.getName(), 1);

                return;
            }

            default: {
                PaintCalculatorFragment2 paintCalculatorFragment2 = fragment;
                int viewId = view.getId();
                // Only the negative and positive alert buttons do anything. A click from any other
                // view returns without dismissing the dialog.
                if (viewId != R.id.btn_negative_alert) {
                    // The cart fragment is shown before the dialog is dismissed. The activity must
                    // be a MainActivity, or the cast throws.
                    if (viewId == R.id.btn_positive_alert) {
                        ((MainActivity) paintCalculatorFragment2.getActivity())
                        .showChildFragment(new ShoppingCartFragment(), "ecommerce_fragment");
                        paintCalculatorFragment2.dialog.dismissDialog();
                        return;
                    }
                    return;
                }
                paintCalculatorFragment2.dialog.dismissDialog();

                return;
            }
        }
    }
}
