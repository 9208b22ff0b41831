package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f0;
import androidx.fragment.app.m0;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FragmentTabAdapter extends m0 {

    public ArrayList fragments;

    public ArrayList titles;

    public FragmentTabAdapter(f0 fm, LinkedHashMap fragmentData) {
        super(fm);
        this.titles = new ArrayList(fragmentData.keySet());
        this.fragments = new ArrayList(fragmentData.values());
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }

    @Override
    public final Fragment m(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final CharSequence e(int position) {
        return (CharSequence) this.titles.get(position);
    }
}
