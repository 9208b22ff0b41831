/*
 * Binds a two-view layout, a title and a frame, with no variables and no observed fields, so the
 * binding only tracks whether a rebind is outstanding. The public constructor maps the root into a
 * 3-slot array (root plus two ids), and the private one casts the slots and calls invalidateAll.
 * executeBindings just clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/layout_page_visualizer (VisualizerFragment): its own title bar and the frame hosting the camera/AR fragment.
public class LayoutPageVisualizerBinding extends ViewDataBinding {

    /**
     * The layout has no includes, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.frame, 2);
    }

    public final SimpleTextView title;
    public final FrameLayout frame;

    private long mDirtyFlags = -1;

    public LayoutPageVisualizerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutPageVisualizerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // With 0 observed fields, onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0);
        this.title = (SimpleTextView) bindings[1];
        this.frame = (FrameLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only state; hasPendingBindings stays true until executeBindings
            // resets it.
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
        // No values are bound, so clearing the flag is all that a bind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
