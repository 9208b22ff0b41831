package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TextBaseBinding extends ViewDataBinding {

    public TextBaseBinding(Object bindingComponent, View view, SimpleTextView textView) {
        super(0, view, bindingComponent);
        this.textView = textView;
    }

    public final SimpleTextView textView;

}
