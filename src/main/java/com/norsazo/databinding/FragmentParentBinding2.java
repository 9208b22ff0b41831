/*
 * Maps the fragment_parent layout into FragmentParentBinding by handing slot 1, the child-fragment
 * container, to the superclass constructor. It binds no data, so the dirty flag only marks a
 * pending rebind until executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_parent (BaseChildFragment): the container its child fragments are placed in.
public class FragmentParentBinding2 extends FragmentParentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // One view found by id takes slot 1 after the root FrameLayout at 0, hence a count of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_fragment_container, 1);
    }

    private long mDirtyFlags = -1;

    public FragmentParentBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentParentBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Root and container are both FrameLayouts, so a wrong slot here would still cast without
        // error and hand over the root as the container.
        super(bindingComponent,
                root,
                (FrameLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 0x1 and schedules the first pass once the container is
        // assigned.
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
        // No variables exist, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
