package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Holds six text views, three images, a divider and a frame. None of them is observed, as the 0
 * given to super shows.
 */
public abstract class DetailsBaseBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final View divider;
    public final FrameLayout frameLayout;
    public final SimpleTextView firstText;
    public final SimpleTextView secondText;
    public final SimpleTextView thirdText;
    public final SimpleTextView fourthText;
    public final SimpleTextView fifthText;
    public final SimpleTextView sixthText;
    /**
     * Argument order must match the field order assigned below, or views end up in the wrong
     * fields.
     */
    public DetailsBaseBinding(Object _bindingComponent, View _root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, View divider, FrameLayout frameLayout,
            SimpleTextView firstText, SimpleTextView secondText, SimpleTextView thirdText,
            SimpleTextView fourthText, SimpleTextView fifthText, SimpleTextView sixthText) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.divider = divider;
        this.frameLayout = frameLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
