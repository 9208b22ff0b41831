/*
 * Base binding for the colour holder layout. It exposes the recycler, the title row, two line
 * views and the title text as final fields, each set once from the subclass's mapped array.
 * Passing 0 to ViewDataBinding declares that no local fields are observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorHolderBaseBinding extends ViewDataBinding {

    public final RecyclerView colorRecyclerView;
    public final RelativeLayout titleLayout;
    public final View leftLine;
    public final View rightLine;
    public final TextView titleText;

    public ColorHolderBaseBinding(Object _componentComponent, View _root, RecyclerView colorRecyclerView, RelativeLayout titleLayout, View leftLine, View rightLine, TextView titleText) {
        super(_componentComponent, _root, 0);
        this.colorRecyclerView = colorRecyclerView;
        this.titleLayout = titleLayout;
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.titleText = titleText;
    }

}
