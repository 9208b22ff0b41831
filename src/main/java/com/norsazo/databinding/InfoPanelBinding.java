/*
 * Keeps references to the views of an information panel, which are a logo image, four text views
 * and a divider. A subclass binding can then reach them through public final fields that are set
 * once at construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class InfoPanelBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView logoImage;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView valueText;
    public final SimpleTextView footerText;

    public InfoPanelBinding(Object lifecycleOwner, View root, View divider,
                            ImageView logoImage, SimpleTextView titleText, SimpleTextView subtitleText,
                            SimpleTextView valueText, SimpleTextView footerText) {
        // Passing 0 registers no observed local fields with ViewDataBinding.
        super(lifecycleOwner, root, 0);

        this.divider = divider;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
