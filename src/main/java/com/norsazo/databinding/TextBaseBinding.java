/*
 * Base for a binding that exposes a single SimpleTextView supplied by a subclass, with no
 * observable fields tracked (the 0 passed to ViewDataBinding).
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TextBaseBinding extends ViewDataBinding {

    public TextBaseBinding(Object bindingComponent, View view, SimpleTextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    public final SimpleTextView textView;

}
