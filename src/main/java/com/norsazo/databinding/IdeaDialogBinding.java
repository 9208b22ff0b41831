/*
 * Base binding for an idea dialog. It keeps the action button, close icon, idea input and warning
 * text as final fields for subclasses and callers.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class IdeaDialogBinding extends ViewDataBinding  {

    public final SimpleButton actionButton;
    public final ImageView closeIcon;
    public final SimpleEditText ideaInput;
    public final SimpleTextView warningText;

    public IdeaDialogBinding(Object o, View root, SimpleButton actionButton, ImageView closeIcon, SimpleEditText ideaInput, SimpleTextView warningText) {
        // No field slots are reserved, because nothing here is observed.
        super(o, root, 0);
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.ideaInput = ideaInput;
        this.warningText = warningText;
    }

}
