package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Holds two images, two layouts and a value text. All are final and set once in the constructor.
 */
public abstract class InfoRowBaseBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final SimpleTextView valueText;
    public InfoRowBaseBinding(Object _bindingComponent, View _root, ImageView firstImage,
            ImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout,
            SimpleTextView valueText) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.valueText = valueText;
    }
}
