/*
 * Abstract holder that pairs a layout's TabLayout with its ViewPager, both set once through the
 * constructor and kept as final fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public TabsPagerBinding(Object _bindingComponent, View _root
    , TabLayout tabLayout
    , ViewPager viewPager
  ) {
    // A local field count of 0 means nothing is observed.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
