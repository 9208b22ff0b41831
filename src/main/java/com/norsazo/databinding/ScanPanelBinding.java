/*
 * Abstract binding holding five views for subclasses: an action button, an icon, a section layout,
 * a header layout and a status text. They are stored in the order the constructor receives them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ScanPanelBinding extends ViewDataBinding {
    public final SimpleButton actionButton;
    public final ImageView iconImage;
    public final LinearLayout sectionLayout;
    public final RelativeLayout headerLayout;
    public final SimpleTextView statusText;

    public ScanPanelBinding(Object obj, View view, SimpleButton actionButton, ImageView iconImage,
                            LinearLayout sectionLayout, RelativeLayout headerLayout, SimpleTextView statusText) {
        // Zero observable local fields, so ViewDataBinding registers no field listeners for this
        // binding.
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.sectionLayout = sectionLayout;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
    }
}
