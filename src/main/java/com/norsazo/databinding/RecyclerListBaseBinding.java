package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView, with no observed fields.
 */
public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public RecyclerListBaseBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
