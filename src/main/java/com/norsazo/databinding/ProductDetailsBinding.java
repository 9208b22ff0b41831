/*
 * Binds a product details page whose layout contains two included sub-layouts: a full-screen
 * progress bar and a newsletter block. mapBindings fills ten slots, placing the tagged root and
 * two tagged containers in slots 0 to 2, the included bindings in slots 3 and 4 and the mapped ids
 * in slots 5 to 9. The constructor registers the included bindings as children, so invalidating,
 * pending checks and executing all cascade into them. The cascade runs in a fixed order: own flags
 * first, then the newsletter include, then the progress include.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.nl.flexa.R;

public final class ProductDetailsBinding extends ListContainerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The size 10 must match the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The include found inside the container in slot 1 becomes a binding in slot 4; for
        // example, the progress bar layout's binding lands in bindings[4] and is passed to super
        // as a FrameProgressBinding.
        includedLayouts.setIncludes(1, new String[]{"full_screen_progress_bar"}, new int[]{4}, new int[]{R.layout.full_screen_progress_bar});
        // The include inside the container in slot 2 goes into slot 3, which super receives as the
        // RootBaseBinding argument.
        includedLayouts.setIncludes(2, new String[]{"news_letter_layout"}, new int[]{3}, new int[]{R.layout.news_letter_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainContainer, 5);
        viewIdMap.put(R.id.product_details_page_container_section, 6);
        viewIdMap.put(R.id.product_hazard_details_page_container_section, 7);
        viewIdMap.put(R.id.bottomContainer, 8);
        // Slots 5 and 8 are mapped but are not passed to the superclass.
        viewIdMap.put(R.id.product_details_page_bottom_container, 9);
    }

    public long dirtyFlags;

    public ProductDetailsBinding(View view, DataBindingComponent bindingComponent) {
        // Unlike the other bindings in this package, this call passes include data, so mapBindings
        // also inflates bindings for the included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
                includedLayouts, viewIdMap));
    }

    private ProductDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameProgressBinding) bindings[4], (RootBaseBinding) bindings[3],
                (LinearLayout) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
        this.dirtyFlags = -1L;
        // Register this binding as the parent of the included layouts.
        if (this.progressLayout != null) {
            // setContainedBinding makes this binding the parent of the include, so the include
            // follows this binding's lifecycle owner.
            setContainedBinding(this.progressLayout);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.contentInclude != null) {
            setContainedBinding(this.contentInclude);
        }
        // Registers this binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Executing the children after the own flags are cleared pushes any pending work of each
        // include in the same pass.
        executeBindingsOn(this.contentInclude);
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A parent with clean flags still reports pending work while either include is dirty.
        if (this.contentInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 0x4 as its full-invalidation flag, not the 0x1 the other
            // bindings here use.
            dirtyFlags = 0x4L;
        }
        this.contentInclude.invalidateAll();
        this.progressLayout.invalidateAll();
        // The includes are invalidated before the rebind is requested, so the rebind reaches them
        // as well.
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
