/*
 * Binds the store-finder screen, which holds one included layout with its own binding and two
 * floating buttons found by id. mapBindings fills a four-slot array, with the root at 0, the
 * include at 1 and the buttons at 2 and 3. The include is registered as a contained child.
 * Invalidating, checking for pending work and executing bindings therefore all pass from this
 * parent to it. The layout itself has no variables, so this class's own pass only clears its
 * flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_store_finder (StoreFinderFragment): the search/map/info containers, the progress overlay include and the two floating buttons.
public class FragmentStoreFinderBinding extends FabBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 0 contains one include tagged "full_screen_progress_bar".
        // Its binding goes to slot 1 and is inflated from the given layout resource.
        sIncludes.setIncludes(0,
                new String[] {"full_screen_progress_bar"},
                new int[] {1},
                new int[] {R.layout.full_screen_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_finder_action_fab, 2);
        sViewsWithIds.put(R.id.fbListBtn, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentStoreFinderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentStoreFinderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,
                root,
                (FrameProgressBinding) bindings[1],
                (FloatingActionButton) bindings[2],
                (FloatingActionButton) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setContainedBinding(contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the "everything" bit for this binding; bit 0x1 is set only when the
            // included binding reports a change.
            mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentBinding((FrameProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentBinding(FrameProgressBinding contentBinding, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            // A field id of 0 means the include reported that all of its fields changed. Setting
            // bit 0x1 and returning true makes the runtime schedule a rebind of this parent.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }
}
