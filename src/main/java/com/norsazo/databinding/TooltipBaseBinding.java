/*
 * Holds the background, divider, icon, text and layout views of a tooltip as final fields, which a
 * subclass fills through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TooltipBaseBinding extends ViewDataBinding {

    /**
     * These are plain View types, so any view class in the layout fits these two fields.
     */
    public final View tooltipBackground;
    public final View tooltipDivider;
    public final ImageView tooltipIcon;
    public final SimpleTextView tooltipText;
    public final RelativeLayout tooltipLayout;

    public TooltipBaseBinding(
            Object _bindingComponent,
            View _root,
            View tooltipBackground,
            View tooltipDivider,
            ImageView tooltipIcon,
            SimpleTextView tooltipText,
            RelativeLayout tooltipLayout) {
        // No observable fields are tracked, so the field-listener array in ViewDataBinding is
        // empty.
        super(_bindingComponent, _root, 0);
        this.tooltipBackground = tooltipBackground;
        this.tooltipDivider = tooltipDivider;
        this.tooltipIcon = tooltipIcon;
        this.tooltipText = tooltipText;
        this.tooltipLayout = tooltipLayout;
    }
}
