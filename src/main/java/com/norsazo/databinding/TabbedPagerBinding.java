/*
 * Base binding for a tabbed pager screen. It holds back and share icons, title, subtitle and
 * counter texts, a banner image, a header layout and divider, a content container, a loading bar,
 * a tab icon and TabLayout, a ViewPager with its container, and a RootBaseBinding. All fifteen
 * references are final and set once in the constructor, in the same order as its parameters.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding  {

    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView counterText;
    public final ImageView bannerImage;
    public final LinearLayout headerLayout;
    public final View headerDivider;
    public final RelativeLayout contentContainer;
    public final ProgressBar loadingBar;
    public final ImageView tabIcon;
    public final TabLayout tabLayout;
    public final RelativeLayout pagerContainer;
    public final ViewPager viewPager;
    public final RootBaseBinding rootBinding;

    public TabbedPagerBinding(Object o, View root, ImageView backIcon, ImageView shareIcon, TextView titleText, TextView subtitleText, TextView counterText, ImageView bannerImage, LinearLayout headerLayout, View headerDivider, RelativeLayout contentContainer,
                                 ProgressBar loadingBar, ImageView tabIcon, TabLayout tabLayout, RelativeLayout pagerContainer, ViewPager viewPager, RootBaseBinding rootBinding) {
        // One slot is reserved for an observed field, unlike the zero passed by view-only bases
        // such as TextCardBinding.
        super(o, root, 1);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.bannerImage = bannerImage;
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.contentContainer = contentContainer;
        this.loadingBar = loadingBar;
        this.tabIcon = tabIcon;
        this.tabLayout = tabLayout;
        this.pagerContainer = pagerContainer;
        this.viewPager = viewPager;
        // Kept as a binding object rather than a view, unlike every other field here.
        this.rootBinding = rootBinding;
    }

}
