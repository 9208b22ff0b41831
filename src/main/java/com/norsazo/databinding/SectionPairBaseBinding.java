package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Holds two layouts and two text views. All are final and set once, in argument order.
 */
public abstract class SectionPairBaseBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final SimpleTextView firstText;
    public final SimpleTextView secondText;
    public SectionPairBaseBinding(Object _bindingComponent, View _root,
            LinearLayout firstLayout, LinearLayout secondLayout, SimpleTextView firstText,
            SimpleTextView secondText) {
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
