/*
 * Abstract binding base for a tabbed pager layout. It holds an indicator view, an image, a content
 * frame, a grid, a TabLayout and a ViewPager2 as final fields that a subclass supplies.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

public abstract class ViewPagerTabsBinding extends androidx.databinding.ViewDataBinding {
    public final View indicatorView;
    public final ImageView imageView;
    public final FrameLayout contentFrame;
    public final GridView gridView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ViewPagerTabsBinding(Object _bindingComponent, View _root, View indicatorView, ImageView imageView, FrameLayout contentFrame, GridView gridView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // Zero local fields are observed; each view reference is assigned once here and cannot be
        // replaced later.
        super(_bindingComponent, _root, 0);
        this.indicatorView = indicatorView;
        this.imageView = imageView;
        this.contentFrame = contentFrame;
        this.gridView = gridView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
