package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.nl.flexa.R;

public final class NewsLetterItemBinding extends RootBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.news_letter_item_title, 1);
        viewIdMap.put(R.id.news_letter_item_sub_title, 2);
        viewIdMap.put(R.id.news_letter_item_email, 3);
    }

    public long dirtyFlags;

    public NewsLetterItemBinding(View view, b_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.H(bindingComponent, view, 4,
                null, viewIdMap));
    }

    private NewsLetterItemBinding(b_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        F();
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        I();
    }
}
