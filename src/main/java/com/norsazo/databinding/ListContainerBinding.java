/*
 * Abstract binding for a layout with a progress include, a content include and three LinearLayout
 * containers.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final FrameProgressBinding progressLayout;
    public final RootBaseBinding contentInclude;
    public final LinearLayout leftContainer;
    public final LinearLayout centerContainer;
    public final LinearLayout rightContainer;

    public ListContainerBinding(Object obj, View view, FrameProgressBinding progressLayout, RootBaseBinding contentInclude, LinearLayout leftContainer, LinearLayout centerContainer, LinearLayout rightContainer) {
        // Passing 2 reserves two observable local-field slots in ViewDataBinding, where the other
        // base classes here reserve none.
        super(obj, view, 2);
        this.progressLayout = progressLayout;
        this.contentInclude = contentInclude;
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
    }
}
