package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Holds three images and one text view. The 0 given to super means nothing is observed.
 */
public abstract class ImageStripBaseBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final SimpleTextView textView;
    public ImageStripBaseBinding(Object _bindingComponent, View _root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, SimpleTextView textView) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.textView = textView;
    }
}
