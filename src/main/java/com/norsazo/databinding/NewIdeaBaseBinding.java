/*
 * Base for a binding that holds a done button, two SimpleEditText inputs for description and
 * title, a close image and a content RelativeLayout. A subclass finds these views and passes them
 * in, and callers read them through the final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;

public abstract class NewIdeaBaseBinding extends ViewDataBinding {

    public NewIdeaBaseBinding(Object bindingComponent, View view, SimpleButton doneButton,
                              SimpleEditText descriptionEdit, SimpleEditText titleEdit, ImageView closeImage, RelativeLayout contentLayout) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.doneButton = doneButton;
        this.descriptionEdit = descriptionEdit;
        this.titleEdit = titleEdit;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;

    }

    public final SimpleButton doneButton;
    public final SimpleEditText descriptionEdit;
    public final SimpleEditText titleEdit;
    public final ImageView closeImage;
    public final RelativeLayout contentLayout;

}
