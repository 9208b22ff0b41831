/*
 * Mirrors each checkbox toggle into the bound item's isChecked flag, so the data object rather
 * than the view keeps the checked state.
 */
package com.norsazo.adapters;

import android.widget.CompoundButton;

import com.norsazo.model.GoldenQuestionsCategoryItemData;

/**
 * Checked listener for checkbox data
 */

public final class GoldenQuestionCheckedListener implements CompoundButton.OnCheckedChangeListener{
    public final GoldenQuestionsCategoryItemData data;

    public GoldenQuestionCheckedListener(final GoldenQuestionsCategoryItemData d){
        data = d;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // The new state goes onto the shared data object, and buttonView is not used.
        this.data.isChecked = isChecked;
    }
}
