/*
 * Base binding for the close dialog. It holds the OK button, the close image and the body message
 * text that the subclass takes from its mapped view array, and it passes 0 to ViewDataBinding
 * because the layout observes no local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class CloseDialogBaseBinding extends ViewDataBinding {

    public final SimpleButton okButton;
    public final ImageView closeButton;
    public final SimpleTextView bodyMessageText;

    public CloseDialogBaseBinding(Object _componentComponent, View _root, SimpleButton okButton, ImageView closeButton, SimpleTextView bodyMessageText) {
        super(_componentComponent, _root, 0);
        this.okButton = okButton;
        this.closeButton = closeButton;
        this.bodyMessageText = bodyMessageText;
    }

}
