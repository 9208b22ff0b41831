/*
 * Binds a layout with a RelativeLayout root, mapping nine named views into slots 1 to 9 and
 * passing five of them to the base class. The layout has no variables or observed fields, so the
 * binding cycle is only bookkeeping. invalidateAll marks a pass as owed and asks for a rebind,
 * executeBindings clears the mark, and hasPendingBindings reports it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.nl.flexa.R;

public final class NewIdeaBinding extends NewIdeaBaseBinding {

    public static final SparseIntArray viewIdIndexes;
    public long mdirtyFlags;

    static {
        // The root takes slot 0, so these nine ids occupy slots 1 to 9 and mapBindings needs 10.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.linear_layout_close_image, 1);
        viewIdIndexes.put(R.id.new_idea_close_image_view, 2);
        viewIdIndexes.put(R.id.linear_layout_scrollView, 3);
        viewIdIndexes.put(R.id.new_idea_title, 4);
        viewIdIndexes.put(R.id.ed_new_idea_title, 5);
        viewIdIndexes.put(R.id.linearLayout_chipGroup, 6);
        viewIdIndexes.put(R.id.relativeLayout, 7);
        viewIdIndexes.put(R.id.ed_description, 8);
        viewIdIndexes.put(R.id.btn_done, 9);
    }

    public NewIdeaBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 10, null, viewIdIndexes));
    }

    private NewIdeaBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 9 is the done button,
        // 8 the description, 5 the title, 2 the close image and 7 the content layout.
        super(bindingComponent, view, (SimpleButton) bindings[9],
                (SimpleEditText) bindings[8],
                (SimpleEditText) bindings[5],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[7]);
        // Starts with every bit set. invalidateAll at the end of the constructor lowers it to 1,
        // which is still nonzero, so a pass remains owed.
        this.mdirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's tag is cleared after mapping, and the binding is stored under
        // R.id.dataBinding so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mdirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mdirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mdirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
