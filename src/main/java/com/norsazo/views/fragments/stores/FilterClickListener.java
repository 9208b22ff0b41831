/*
 * Click handler whose behaviour is fixed by the action code given at construction. Code 0 flips
 * the checked state of a checkbox with id checkbox: the lookup starts from the parent when the
 * tapped view is a SimpleTextView label, and from the tapped view itself otherwise. Any other code
 * publishes STORE_FINDER_LIST on the bus's viewSwitchSubject.
 */
package com.norsazo.views.fragments.stores;

import app.bus.ColourPickerBus;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.norsazo.nl.flexa.R;
import com.norsazo.framework.base.SimpleTextView;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;

    public FilterClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // 0 toggles the filter item's checkbox, any other value asks for the store list
        switch (action) {
            case 0: {
                CompoundButton cb;
                if (view instanceof SimpleTextView) {
                    // The label does not contain the checkbox, so the search starts from its
                    // parent view, and the result is cast to AppCompatCheckBox.
                    cb = (AppCompatCheckBox) ((View) view.getParent()).findViewById(R.id.checkbox);
                } else {
                    cb = (AppCompatCheckBox) view.findViewById(R.id.checkbox);
                }

                // Toggling through setChecked fires any OnCheckedChangeListener set on the
                // checkbox, so a tap on the row or its label acts like a tap on the box itself.
                if (cb.isChecked()) {
                    cb.setChecked(false);
                } else {
                    cb.setChecked(true);
                }
                return;
            }
            default: {
                ColourPickerBus.getInstance().viewSwitchSubject.onNext("STORE_FINDER_LIST");
                return;
            }
        }
    }
}
