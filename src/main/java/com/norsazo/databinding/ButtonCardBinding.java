/*
 * Base binding for a card with a title, a message, a button and a ConstraintLayout root. It keeps
 * the four views passed to its constructor for subclasses and callers.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonCardBinding extends ViewDataBinding  {

    public final SimpleButton actionButton;
    public final ConstraintLayout rootLayout;
    public final SimpleTextView titleText;
    public final SimpleTextView messageText;

    public ButtonCardBinding(Object o, View root, SimpleButton actionButton, ConstraintLayout rootLayout, SimpleTextView titleText, SimpleTextView messageText) {
        // Zero reserves no slots for observed fields.
        super(o, root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
