/*
 * Abstract binding holding a FrameLayout and a ProgressBar for subclasses, with no observable
 * local fields because it passes zero to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class FrameProgressBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;

    public FrameProgressBinding(Object obj, View view, FrameLayout frameLayout, ProgressBar progressBar) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
    }
}
