/*
 * Holds a list, a linear layout and an image view for paint bindings, and observes no local
 * fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaintBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout;
    public final ImageView imageView;

    public PaintBaseBinding(Object dataFactory, View root, RecyclerView recyclerView, LinearLayout linearLayout, ImageView imageView) {
        // The linear layout argument is stored as-is, so the subclass decides whether it is the
        // root.
        super(dataFactory, root, 0);
        this.recyclerView = recyclerView;
        this.linearLayout=linearLayout;
        this.imageView=imageView;
    }
}
