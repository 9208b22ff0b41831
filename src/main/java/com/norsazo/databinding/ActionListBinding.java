/*
 * Holds direct references to the views of one list screen so callers can reach them without
 * looking them up. The views are a header with an icon, a title, a subtitle and a menu button; a
 * scrolling item list; and a footer with primary and secondary buttons and a close icon. The class
 * is abstract: a subclass passes in the views it has located, and this constructor only stores
 * them in public final fields that stay fixed for the binding's lifetime.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ActionListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final View divider;
    public final ConstraintLayout headerLayout;
    public final ImageView iconImage;
    public final SimpleButton primaryButton;
    public final SimpleTextView titleText;
    public final ConstraintLayout footerLayout;
    public final ImageView closeIcon;
    public final SimpleButton secondaryButton;
    public final ImageButton menuButton;
    public final RecyclerView itemList;
    public final SimpleTextView subtitleText;

    public ActionListBinding(Object bindingComponent, View view, ConstraintLayout rootLayout,
                             View divider, ConstraintLayout headerLayout, ImageView iconImage,
                             SimpleButton primaryButton, SimpleTextView titleText,
                             ConstraintLayout footerLayout, ImageView closeIcon,
                             SimpleButton secondaryButton, ImageButton menuButton,
                             RecyclerView itemList, SimpleTextView subtitleText) {
        // The final argument 0 tells ViewDataBinding that this binding observes no local fields,
        // so no field-change callbacks are registered for it.
        super(bindingComponent, view, 0);

        this.rootLayout = rootLayout;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.closeIcon = closeIcon;
        this.secondaryButton = secondaryButton;
        this.menuButton = menuButton;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
    }
}
