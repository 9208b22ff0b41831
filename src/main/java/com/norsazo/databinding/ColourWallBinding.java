/*
 * Binds a colour wall screen whose container includes a newsletter layout, and keeps this binding
 * in step with the included one, which is held in headerBinding. The static tables tell
 * ViewDataBinding.mapBindings which slot each view and the include go into. The constructor passes
 * those slots to the superclass and attaches the included binding. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirty flags first and then on
 * headerBinding. With no variables, the only change it reacts to is headerBinding reporting field
 * id 0.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ColourWallBinding extends ProgressContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the container, includes news_letter_layout, and that layout's binding lands in
        // slot 2; the six slots cover the root, the container, the include and three views with
        // ids.
        includedLayouts.setIncludes(1, new String[]{"news_letter_layout"}, new int[]{2}, new int[]{R.layout.news_letter_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.colour_wall_heading, 3);
        viewIdMap.put(R.id.pillar_parent, 4);
        viewIdMap.put(R.id.progressbar, 5);
    }

    public long dirtyFlags = -1L;

    public ColourWallBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ColourWallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (SimpleTextView) bindings[3],
                (RootBaseBinding) bindings[2], (LinearLayout) bindings[4], (ProgressBar) bindings[5]);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Link the included layout's binding back to this one
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            // Attaches the included binding as a child of this one; the step is skipped when the
            // include slot held no binding.
            setContainedBinding(headerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the newsletter
        // views.
        headerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout makes this whole screen pending, even when its own
        // flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((RootBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(RootBaseBinding headerBinding, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks a change reported by the included binding, while invalidateAll
                // instead sets the value 2.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
