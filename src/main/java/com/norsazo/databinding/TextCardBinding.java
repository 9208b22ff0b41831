/*
 * Base binding for a card with title, subtitle and caption texts and an icon, each kept as a final
 * field set in the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextCardBinding extends ViewDataBinding  {

    public final TextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView captionText;

    public TextCardBinding(Object o, View root, TextView titleText, ImageView iconView, TextView subtitleText, TextView captionText) {
        // No fields are observed.
        super(o, root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

}
