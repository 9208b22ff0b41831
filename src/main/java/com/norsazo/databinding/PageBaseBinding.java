/*
 * Holds up to twenty views of a page layout: two buttons, a close button, two scroll views,
 * several linear layouts, a frame and a relative layout, six texts and three plain divider views.
 * The constructor stores each argument in the field of the same name, and callers must pass them
 * in this exact positional order, since many parameters share a type and a swapped pair would
 * still compile. No local fields are observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class PageBaseBinding extends ViewDataBinding {
    public final SimpleButton primaryButton;
    public final SimpleButton secondaryButton;
    public final ImageButton closeButton;
    public final ScrollView scrollView;
    public final LinearLayout topLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout sectionLayout;
    public final LinearLayout sectionLayout2;
    public final LinearLayout sectionLayout3;
    public final View divider;
    public final ScrollView scrollContainer;
    public final RelativeLayout relativeLayout;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView firstLabel;
    public final SimpleTextView secondLabel;
    public final SimpleTextView thirdLabel;
    public final SimpleTextView fourthLabel;
    public final View divider1;
    public final View divider2;
    /**
     * Parameters of the same type, such as the six SimpleTextView labels, are told apart only by
     * position, so a subclass must keep to this order.
     */
    public PageBaseBinding(Object dataFactory,
                              View root,
                              SimpleButton primaryButton,
                              SimpleButton secondaryButton,
                              ImageButton closeButton,
                              ScrollView scrollView, LinearLayout topLayout,
                              FrameLayout frameLayout,
                              LinearLayout sectionLayout, LinearLayout sectionLayout2, LinearLayout sectionLayout3, View divider, ScrollView scrollContainer, RelativeLayout relativeLayout, SimpleTextView titleText, SimpleTextView subtitleText, SimpleTextView firstLabel, SimpleTextView secondLabel, SimpleTextView thirdLabel, SimpleTextView fourthLabel, View divider1, View divider2) {
        // 0 local fields means this base observes nothing, so subclasses get no field-change
        // callbacks through it.
        super(dataFactory, root, 0);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.frameLayout = frameLayout;
        this.sectionLayout = sectionLayout;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.divider = divider;
        this.scrollContainer = scrollContainer;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
}
