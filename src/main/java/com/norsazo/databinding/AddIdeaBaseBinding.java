/*
 * Abstract binding that keeps one RelativeLayout for its subclasses and tracks no observable
 * fields, since it passes zero to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AddIdeaBaseBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;

    public AddIdeaBaseBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.relativeLayout = relativeLayout;
    }
}
