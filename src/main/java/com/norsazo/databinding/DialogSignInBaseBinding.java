/*
 * Base binding for the sign-in dialog. It holds the close image, description, sign-in button and
 * title as final fields, each assigned once from views the subclass maps. It passes 0 to
 * ViewDataBinding because the layout observes no local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class DialogSignInBaseBinding extends ViewDataBinding {

    public final ImageView closeImage;
    public final SimpleTextView descriptionText;
    public final SimpleButton signInButton;
    public final SimpleTextView titleText;

    public DialogSignInBaseBinding(Object _componentComponent, View _root, ImageView closeImage, SimpleTextView descriptionText, SimpleButton signInButton, SimpleTextView titleText) {
        super(_componentComponent, _root, 0);
        this.closeImage = closeImage;
        this.descriptionText = descriptionText;
        this.signInButton = signInButton;
        this.titleText = titleText;
    }

}
