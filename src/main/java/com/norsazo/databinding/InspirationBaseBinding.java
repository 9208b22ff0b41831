package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Holds the progress bar, list and empty-state text of one screen, with no observed fields.
 */
public abstract class InspirationBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SimpleTextView noInspirationTextView;
    public InspirationBaseBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
            RecyclerView recyclerView, SimpleTextView noInspirationTextView) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.noInspirationTextView = noInspirationTextView;
    }
}
