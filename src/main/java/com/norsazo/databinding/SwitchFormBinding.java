/*
 * Abstract binding holding fourteen views of a form with two switches, an edit text, a button, a
 * frame container and several text views. A subclass supplies them in the constructor's order, and
 * each is stored in the field of the same name.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class SwitchFormBinding extends ViewDataBinding {
    public final ImageView icon;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView labelText;
    public final SwitchCompat toggleSwitch;
    public final SimpleEditText inputEditText;
    public final SimpleTextView hintText;
    public final FrameLayout container;
    public final SimpleTextView valueText;
    public final SimpleButton actionButton;
    public final SimpleTextView captionText;
    public final SimpleTextView detailText;
    public final SwitchCompat secondToggle;
    public final SimpleTextView footerText;

    public SwitchFormBinding(Object obj, View view, ImageView icon, SimpleTextView titleText, SimpleTextView subtitleText, SimpleTextView labelText,
                             SwitchCompat toggleSwitch, SimpleEditText inputEditText, SimpleTextView hintText, FrameLayout container,
                             SimpleTextView valueText, SimpleButton actionButton, SimpleTextView captionText, SimpleTextView detailText,
                             SwitchCompat secondToggle, SimpleTextView footerText) {
        // Zero observable local fields, so no change listeners are registered for this binding.
        super(obj, view, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.toggleSwitch = toggleSwitch;
        this.inputEditText = inputEditText;
        this.hintText = hintText;
        this.container = container;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.detailText = detailText;
        this.secondToggle = secondToggle;
        this.footerText = footerText;
    }
}
