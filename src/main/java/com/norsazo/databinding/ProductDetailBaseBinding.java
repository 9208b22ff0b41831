/*
 * Holds a title text, an image, three linear layouts and a list for product detail bindings, and
 * observes no local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    public final SimpleTextView titleText;
    public final ImageView imageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final RecyclerView recyclerView;
    public ProductDetailBaseBinding(Object dataFactory, View root, SimpleTextView titleText, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, RecyclerView recyclerView) {
        // The constructor only stores references, so any argument may be null if a subclass passes
        // null.
        super(dataFactory, root, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.recyclerView = recyclerView;
    }
}
