/*
 * Holds the delete-account screen's cancel and delete buttons, its progress bar and its warning
 * text as final fields, each filled once by the subclass constructor from its mapped views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class DeleteAccountBaseBinding extends ViewDataBinding {

    public final AppCompatButton cancelDeleteButton;
    public final AppCompatButton deleteAccountButton;
    public final ProgressBar progressBar;
    public final SimpleTextView tv_warning_points;

    public DeleteAccountBaseBinding(Object obj, View view, AppCompatButton cancelButton, AppCompatButton deleteButton, ProgressBar progressBar, SimpleTextView warningPointsText) {
        // Zero observable local fields are registered, so no field change ever triggers a rebind.
        super(obj, view, 0);
        this.cancelDeleteButton = cancelButton;
        this.deleteAccountButton = deleteButton;
        this.progressBar = progressBar;
        this.tv_warning_points = warningPointsText;
    }
}
