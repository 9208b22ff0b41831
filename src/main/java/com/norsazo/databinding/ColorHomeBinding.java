/*
 * Holds direct references to the tab strip, the frame behind it and the pager of the colour home
 * screen, so callers reach them without view lookups; a concrete subclass passes the views into
 * the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

// Binding base of layout/layout_color_home (ColourHomeFragment): tab strip over the colour pages.
public abstract class ColorHomeBinding extends ViewDataBinding {

  // views
  public final FrameLayout tabBackground;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public ColorHomeBinding(Object _bindingComponent, View _root, FrameLayout tabBackground, TabLayout tabLayout, ViewPager viewPager) {
    // The 0 reserves no observable-field slots, since this class binds no data of its own.
    super(_bindingComponent, _root, 0);
    this.tabBackground = tabBackground;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
