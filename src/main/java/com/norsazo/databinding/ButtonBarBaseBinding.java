package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Holds view references passed in by a subclass constructor. The 0 given to super means no
 * observed local fields.
 */
public abstract class ButtonBarBaseBinding extends ViewDataBinding {
    public final SimpleButton firstButton;
    public final SimpleButton secondButton;
    public final SimpleButton thirdButton;
    public final ImageView imageView;
    public final SimpleTextView textView;
    /**
     * Each field is final and set only here, so a null argument stays null.
     */
    public ButtonBarBaseBinding(Object _bindingComponent, View _root, SimpleButton firstButton,
            SimpleButton secondButton, SimpleButton thirdButton, ImageView imageView,
            SimpleTextView textView) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.textView = textView;
    }
}
