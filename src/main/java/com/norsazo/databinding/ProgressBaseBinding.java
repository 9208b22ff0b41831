/*
 * Base for a binding that keeps a SimpleTextView and a ProgressBar passed in by a subclass and
 * tracks no observable fields, as the trailing 0 shows.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public ProgressBaseBinding(Object bindingComponent, View view, SimpleTextView textView, ProgressBar progressBar) {
        super(bindingComponent, view, 0);
        this.textView = textView;
        this.progressBar = progressBar;
    }

    public final SimpleTextView textView;
    public final ProgressBar progressBar;

}
