/*
 * Exposes a filter row's ChipGroup and its label text as final fields; the zero passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class FilterRowBaseBinding extends ViewDataBinding {

    public final ChipGroup filterChipGroup;
    public final SimpleTextView filterRowText;

    public FilterRowBaseBinding(Object obj, View view, ChipGroup chipGroup, SimpleTextView simpleTextView) {
        super(obj, view, 0);
        this.filterChipGroup = chipGroup;
        this.filterRowText = simpleTextView;
    }
}
