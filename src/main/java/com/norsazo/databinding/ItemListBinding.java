/*
 * Base binding for a list section: a LinearLayout container, three ProductCardBinding references
 * and a RecyclerView, all fixed at construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding  {

    public final LinearLayout containerLayout;
    public final ProductCardBinding firstItem;
    public final ProductCardBinding secondItem;
    public final ProductCardBinding thirdItem;
    public final RecyclerView itemRecyclerView;

    public ItemListBinding(Object o, View root, LinearLayout containerLayout, ProductCardBinding firstItem, ProductCardBinding secondItem, ProductCardBinding thirdItem, RecyclerView itemRecyclerView) {
        // Three is passed as the count of observed fields, so the superclass reserves three slots
        // where most bindings here reserve none.
        super(o, root, 3);
        this.containerLayout = containerLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.itemRecyclerView = itemRecyclerView;
    }

}
