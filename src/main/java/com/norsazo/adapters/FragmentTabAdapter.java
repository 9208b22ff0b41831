/*
 * Backs a tabbed pager from an insertion-ordered map of tab titles to fragments. The map is split
 * into two parallel lists, so the title at index i labels the fragment at index i.
 */
package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FragmentTabAdapter extends FragmentPagerAdapter {

    public ArrayList fragments;

    public ArrayList titles;

    public FragmentTabAdapter(FragmentManager fm, LinkedHashMap fragmentData) {
        super(fm);
        // The keys and values of a `LinkedHashMap` iterate in the same insertion order, which
        // keeps the two lists aligned.
        this.titles = new ArrayList(fragmentData.keySet());
        this.fragments = new ArrayList(fragmentData.values());
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }
}
