/*
 * Gathers the views of a project gallery screen so callers can reach them directly. These are
 * save, share and edit buttons, a title, a photo shown through AspectRatioImageView, colour and
 * details layouts, an item list, a nested scroll view, and five dividers. The abstract class only
 * stores what a subclass has located, with each argument going to the field of the same name. The
 * fields are final, so they cannot be replaced after construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.AspectRatioImageView;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public abstract class ProjectGalleryBinding extends ViewDataBinding {

    public final MaterialButton saveButton;
    public final MaterialButton shareButton;
    public final MaterialButton editButton;
    public final SimpleTextView titleText;
    public final AspectRatioImageView photoImage;
    public final LinearLayout colorLayout;
    public final RelativeLayout detailsLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;
    public final NestedScrollView scrollView;
    public final View headerDivider;
    public final View footerDivider;
    public final View topDivider;
    public final View bottomDivider;
    public final View extraDivider;

    public ProjectGalleryBinding(Object lifecycleOwner, View root, MaterialButton saveButton,
                                 MaterialButton shareButton, MaterialButton editButton, SimpleTextView titleText,
                                 AspectRatioImageView photoImage, LinearLayout colorLayout,
                                 RelativeLayout detailsLayout, ConstraintLayout rootLayout,
                                 RecyclerView itemList, NestedScrollView scrollView,
                                 View headerDivider, View footerDivider, View topDivider,
                                 View bottomDivider, View extraDivider) {
        // With 0 observed local fields, ViewDataBinding registers no field listeners for this
        // binding.
        super(lifecycleOwner, root, 0);

        // Each argument is stored without a check, so a null passed in stays null in the public
        // field.
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.editButton = editButton;
        this.titleText = titleText;
        this.photoImage = photoImage;
        this.colorLayout = colorLayout;
        this.detailsLayout = detailsLayout;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.extraDivider = extraDivider;
    }
}
