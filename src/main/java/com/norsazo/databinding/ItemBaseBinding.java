/*
 * Base for bindings that expose a title TextView, an icon ImageView and a SimpleTextView subtitle.
 * The constructor stores the views a subclass passes in and, through the trailing 0, tells
 * ViewDataBinding that no observable fields are tracked.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final static int defaultState;
    public final TextView titleView;
    public final ImageView iconView;
    public final SimpleTextView subtitleView;

    static {
        defaultState = 0;
    }

    public ItemBaseBinding(Object bindingComponent, View view, TextView titleView, ImageView iconView,
                           SimpleTextView subtitleView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;

    }
}
