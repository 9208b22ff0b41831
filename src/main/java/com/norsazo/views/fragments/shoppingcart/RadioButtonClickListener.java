package com.norsazo.views.fragments.shoppingcart;

import android.view.View;
import android.widget.RadioButton;

import com.norsazo.nl.flexa.R;

/**
 * This is set on a whole option row, so a tap anywhere in the row checks its button. The lookup
 * finds R.id.button in v or its children.
 */
public final class RadioButtonClickListener implements View.OnClickListener {
    /**
     * Radio button listener to check the radio button
     *
     * @param v instance of View
     */
    @Override
    public final void onClick(View v) {
        ((RadioButton) v.findViewById(R.id.button)).setChecked(true);
    }
}
