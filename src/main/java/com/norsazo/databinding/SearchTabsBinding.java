/*
 * Abstract binding base for a search-with-tabs layout, keeping the search field, TabLayout,
 * ViewPager and tab container as final references given by a subclass.
 */
package com.norsazo.databinding;

import android.view.View;

public abstract class SearchTabsBinding extends androidx.databinding.ViewDataBinding {
    public final com.norsazo.framework.base.SimpleSearchEditText searchEditText;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.LinearLayout tabContainer;

    public SearchTabsBinding(Object _bindingComponent, View _root, com.norsazo.framework.base.SimpleSearchEditText searchEditText, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager, android.widget.LinearLayout tabContainer) {
        // Passes zero as the observable local field count, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.searchEditText = searchEditText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabContainer = tabContainer;
    }
}
