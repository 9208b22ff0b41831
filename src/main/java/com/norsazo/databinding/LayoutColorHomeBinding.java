/*
 * Binds a screen with a tab strip, its background frame and a swipeable pager, handing these to
 * the parent binding; the root is mapped but not passed on. mapBindings uses four slots, 0 for the
 * root LinearLayout and 1 to 3 for the three ids. The constructor clears the root's binding tag,
 * re-tags the root with this binding and schedules one rebind. That rebind only resets the dirty
 * flag, because the layout has no variables or observed fields.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norsazo.nl.flexa.R;

// Binding of layout/layout_color_home (ColourHomeFragment): tab strip over the colour pages.
public class LayoutColorHomeBinding extends ColorHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_background, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutColorHomeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutColorHomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 1 to 3 are passed up; the root is reached through the binding's root view
        // rather than through a field.
        super(bindingComponent,
                root,
                (FrameLayout) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
