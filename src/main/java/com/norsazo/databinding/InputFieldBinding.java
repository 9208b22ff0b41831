/*
 * Base binding for an input row with a divider and a LinearLayout container. One constructor also
 * sets the edit field; the other leaves it null.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;

public abstract class InputFieldBinding extends ViewDataBinding  {

    /**
     * Not final, unlike the other fields, and null when the three-view constructor is used.
     */
    public SimpleEditText inputField;
    public final View dividerView;
    public final LinearLayout containerLayout;

    public InputFieldBinding(Object o, View root, View dividerView, LinearLayout containerLayout) {
        super(o, root, 0);
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
    }

    public InputFieldBinding(Object o, View root, SimpleEditText inputField, SimpleEditText dividerView, LinearLayout containerLayout) {
        super(o, root, 0);
        this.inputField = inputField;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
    }

}
