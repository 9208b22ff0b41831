/*
 * Pager adapter over two parallel lists filled by the caller: fragments supplies the pages and the
 * page count, and titles supplies the tab text at the same index.
 */
package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class ViewPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public final int getCount() {
        return this.fragments.size();
    }

    public final CharSequence getPageTitle(int position) {
        // titles is not counted in getCount, so it needs an entry for every fragment or this
        // lookup throws IndexOutOfBoundsException, and each entry must be a CharSequence.
        return (CharSequence)this.titles.get(position);
    }

    public final Fragment getItem(int position) {
        return (Fragment)this.fragments.get(position);
    }

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
