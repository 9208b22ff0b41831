package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding  {

    public final ImageView backButton;
    public final RecyclerView imageRecyclerView;

    public ImageListBinding(Object o, View root, ImageView backButton, RecyclerView imageRecyclerView) {
        super(0, root, o);
        this.backButton = backButton;
        this.imageRecyclerView = imageRecyclerView;
    }

}
