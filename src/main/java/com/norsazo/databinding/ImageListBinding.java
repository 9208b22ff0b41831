/*
 * Base binding that holds a back button and a RecyclerView for image lists, both passed in once at
 * construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding  {

    public final ImageView backButton;
    public final RecyclerView imageRecyclerView;

    public ImageListBinding(Object o, View root, ImageView backButton, RecyclerView imageRecyclerView) {
        // Reserves no observed-field slots.
        super(o, root, 0);
        this.backButton = backButton;
        this.imageRecyclerView = imageRecyclerView;
    }

}
