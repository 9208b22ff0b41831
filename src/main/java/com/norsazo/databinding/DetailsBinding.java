/*
 * Holds the views of a details row, which are a title, a subtitle, a value text, an icon, and
 * dividers on both sides. The constructor stores them once in public final fields for a subclass
 * to use.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class DetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final ImageView iconImage;
    public final SimpleTextView valueText;
    public final View leftDivider;
    public final View rightDivider;

    static {
        DEFAULT_FLAG = 0;
    }

    public DetailsBinding(Object lifecycleOwner, View root, SimpleTextView titleText,
                          SimpleTextView subtitleText, ImageView iconImage, SimpleTextView valueText,
                          View leftDivider, View rightDivider) {
        // Zero observed local fields are passed, so this binding never receives field-change
        // callbacks.
        super(lifecycleOwner, root, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }
}
