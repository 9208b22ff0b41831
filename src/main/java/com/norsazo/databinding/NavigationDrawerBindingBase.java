/*
 * Holds the drawer's two included layout bindings and the video item text, assigning each from its
 * constructor argument.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class NavigationDrawerBindingBase extends ViewDataBinding {
    public final TooltipBaseBinding bottomInclude;
    public final NavigationItemBinding videoGuideInclude;
    public final SimpleTextView videoItem;

    /**
     * The first binding parameter, bottom, fills bottomInclude, and the second, toolTipBaseLayout,
     * fills videoGuideInclude.
     */
    public NavigationDrawerBindingBase(Object obj, View view, TooltipBaseBinding bottom, NavigationItemBinding toolTipBaseLayout, SimpleTextView videoText) {
        // Two local observable fields are declared to the base.
        super(obj, view, 2);
        this.videoGuideInclude = toolTipBaseLayout;
        this.bottomInclude = bottom;
        this.videoItem = videoText;
    }
}
