/*
 * Base binding for a container with up to two further views. The five-argument constructor sets
 * all three; the other sets only the container.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class MultiViewBinding extends ViewDataBinding  {

    public final View containerLayout;
    /**
     * Null when the one-view constructor is used, and the same holds for secondaryView.
     */
    public View primaryView;
    public View secondaryView;

    public MultiViewBinding(Object o, View root, View containerLayout, View primaryView, View secondaryView) {
        super(o, root, 0);
        this.containerLayout = containerLayout;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public MultiViewBinding(Object o, View root, SimpleTextView containerLayout) {
        super(o, root, 0);
        this.containerLayout = containerLayout;
    }

}
