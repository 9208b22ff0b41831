/*
 * Binds the new-project form onto InputFieldBinding. mapBindings fills five slots, and the two
 * edit texts and the root layout are passed up in the superclass's order. The constructor then
 * clears the root's tag, registers on the view and marks itself dirty. dirtyFlags is the only
 * state: invalidateAll sets it to 0x1, and executeBindings resets it to 0.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.nl.flexa.R;

public final class NewProjectBinding extends InputFieldBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.close_icon_new_project, 1);
        viewIdMap.put(R.id.et_new_project_name, 2);
        viewIdMap.put(R.id.et_new_project_description, 3);
        viewIdMap.put(R.id.btn_new_project_done, 4);
    }

    public NewProjectBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: the root and the four ids in viewIdMap, at indices 1 to 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private NewProjectBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The description field at index 3 is passed before the name field at index 2 because the
        // superclass constructor lists them in that order. Swapping them would bind each field to
        // the other's property.
        super(bindingComponent, view,
                (SimpleEditText)bindings[3],
                (SimpleEditText)bindings[2],
                (LinearLayout)bindings[0]);
        // Views without a binding field are still type-checked.
        SimpleButton doneButton = (SimpleButton)bindings[4];
        ImageView closeIcon = (ImageView)bindings[1];
        // containerLayout is slot 0, the root, so this clears the root's layout tag.
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules a rebind. Until it runs, hasPendingBindings returns true because dirtyFlags is
        // 0x1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
