/*
 * Binds one video row, giving the parent binding the root and three id'd views, a thumbnail and
 * two texts. The runtime maps them into a four-slot array, 0 for the root and 1 to 3 in the order
 * registered below, and the constructor casts each slot to its widget type. Nothing is data-bound,
 * so invalidateAll sets the dirty flag and asks the runtime for a rebind, and executeBindings
 * clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/item_video (VideosAdapter row): thumbnail, header and title.
public class ItemVideoBinding extends VideoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_view, 1);
        sViewsWithIds.put(R.id.header_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    private long mDirtyFlags = -1;

    public ItemVideoBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVideoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the header and slot 3 the title, both the same widget type, so a swapped index
        // would compile and run but put text in the wrong view.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (SimpleTextView) bindings[2],
                (SimpleTextView) bindings[3]);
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
