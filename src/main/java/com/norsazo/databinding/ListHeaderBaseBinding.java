/*
 * Holds an image, a title text, an action button and a list for bindings whose layouts have that
 * shape, and observes no local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ListHeaderBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final SimpleTextView titleText;
    public final SimpleButton actionButton;
    public final RecyclerView recyclerView;

    public ListHeaderBaseBinding(Object dataFactory, View root, ImageView imageView, SimpleTextView titleText, SimpleButton actionButton, RecyclerView recyclerView) {
        // 0 local fields means nothing is observed for change notices, so onFieldChange is never
        // reached through this base.
        super(dataFactory, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
