package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class NavigationDrawerBindingBase extends ViewDataBinding {
    public final NavigationItemBinding bottomInclude;
    public final TooltipBaseBinding videoGuideInclude;
    public final SimpleTextView videoItem;

    public NavigationDrawerBindingBase(Object obj, View view, NavigationItemBinding bottom, TooltipBaseBinding toolTipBaseLayout, SimpleTextView videoText) {
        super(obj, view, 2);
        this.videoGuideInclude = toolTipBaseLayout;
        this.bottomInclude = bottom;
        this.videoItem = videoText;
    }
}
