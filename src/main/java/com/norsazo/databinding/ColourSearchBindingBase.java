/*
 * Holds the results RecyclerView and the no-result layout for a colour search binding, storing
 * both once in the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColourSearchBindingBase extends ViewDataBinding {
    public final RecyclerView colourResultsList;
    public final LinearLayout noResultLayout;

    public ColourSearchBindingBase(Object obj, View view, LinearLayout llNoColourSearchResultView, RecyclerView rv) {
        // Zero local observable fields.
        super(obj, view, 0);
        this.noResultLayout = llNoColourSearchResultView;
        this.colourResultsList = rv;
    }
}
