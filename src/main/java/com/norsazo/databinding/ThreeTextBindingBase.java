/*
 * Stores three text views for a subclass binding; the constructor assigns each once and passes
 * bindable to ViewDataBinding as the binding component, with no observed fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ThreeTextBindingBase extends ViewDataBinding {
    public final SimpleTextView firstText;
    public final SimpleTextView secondText;
    public final SimpleTextView thirdText;

    public ThreeTextBindingBase(Object bindable, View view, SimpleTextView firstText2, SimpleTextView secondText2, SimpleTextView thirdText2) {
        super(bindable, view, 0);
        this.firstText = firstText2;
        this.secondText = secondText2;
        this.thirdText = thirdText2;
    }
}
