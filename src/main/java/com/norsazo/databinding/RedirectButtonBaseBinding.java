/*
 * Exposes a single redirect button as a final field for subclasses such as AccountDeletedBinding;
 * no observable fields are registered.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RedirectButtonBaseBinding extends ViewDataBinding {

    public final AppCompatButton redirectToHomeButton;

    public RedirectButtonBaseBinding(Object obj, View view, AppCompatButton appCompatButton) {
        super(obj, view, 0);
        this.redirectToHomeButton = appCompatButton;
    }
}
