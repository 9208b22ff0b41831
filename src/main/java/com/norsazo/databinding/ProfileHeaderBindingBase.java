/*
 * Keeps the image and text views of a profile header, stored once by the constructor for
 * subclasses; it declares no observed fields and binds no data itself.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBindingBase extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final ImageView badgeImage;
    public final ShapeableImageView avatarImage;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView valueText;

    /**
     * The avatar comes last in the parameter list; mboundView5 fills subtitleText and mboundView6
     * fills valueText, so callers must pass the views in exactly this order.
     */
    public ProfileHeaderBindingBase(Object obj, View view, AppCompatImageView iconImageIpvProfileHeader, ImageView badgeImageIpvProfileHeader, SimpleTextView titleTextIpvProfileHeader, SimpleTextView mboundView5, SimpleTextView mboundView6, ShapeableImageView avatarImageIpvProfileHeader) {
        super(obj, view, 0);
        this.iconImage = iconImageIpvProfileHeader;
        this.badgeImage = badgeImageIpvProfileHeader;
        this.titleText = titleTextIpvProfileHeader;
        this.subtitleText = mboundView5;
        this.valueText = mboundView6;
        this.avatarImage = avatarImageIpvProfileHeader;
    }
}
