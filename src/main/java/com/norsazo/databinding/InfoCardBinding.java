/*
 * Base binding for a card made of a LinearLayout container, a message text and an icon view, all
 * kept as final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class InfoCardBinding extends ViewDataBinding  {

    public final LinearLayout containerLayout;
    public final SimpleTextView messageText;
    public final View iconView;

    public InfoCardBinding(Object o, View root, LinearLayout containerLayout, SimpleTextView messageText, View iconView) {
        // No slots are reserved for observed fields.
        super(o, root, 0);
        this.containerLayout = containerLayout;
        this.messageText = messageText;
        this.iconView = iconView;
    }

}
