/*
 * Holds the label, icon container, icon and description views of an item layout as final fields,
 * which subclasses fill through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    public final TextView label;
    public final LinearLayout iconLayout;
    public final ImageView icon;
    public final SimpleTextView description;

    public ItemBaseBinding2(Object _bindingComponent, View _root,
            LinearLayout iconLayout, TextView label, ImageView icon,
            SimpleTextView description) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so its field-listener
        // array is empty.
        super(_bindingComponent, _root, 0);
        this.iconLayout = iconLayout;
        this.label = label;
        this.icon = icon;
        this.description = description;
    }
}
