/*
 * Binds a tablet-width row that shows one main image and an inner list, filling the parent's typed
 * fields. mapBindings walks the row into three slots: the root at 0, the image at 1 and the list
 * at 2. The private constructor reorders these into the parent's parameter order. It then tags the
 * root and schedules a first rebind, which is empty because the row has no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.nl.flexa.R;

// Binding of layout-sw600dp/item_color_pillar (tablet variant of PaintBinding, same views).
public class ItemColorPillarSw600dpBinding extends PaintBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paint_main_image, 1);
        sViewsWithIds.put(R.id.paint_inner_recycle, 2);
    }

    private long mDirtyFlags = -1;

    public ItemColorPillarSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemColorPillarSw600dpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 2 (the list) comes
        // first, then the root from slot 0, then the image from slot 1; swapping them would fail
        // the casts at runtime.
        super(bindingComponent,
                root,
                (RecyclerView) bindings[2],
                (LinearLayout) bindings[0],
                (ImageView) bindings[1]);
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
