/*
 * Binds the shopping cart screen, whose layout includes a full-screen progress layout as a nested
 * FrameProgressBinding. The static tables place that include directly under the root, with its
 * binding in slot 1, and map eleven ids to slots 2 to 12. The constructor passes eight of the
 * mapped entries to ShoppingCartBaseBinding and attaches the child. After that, invalidateAll,
 * executeBindings and hasPendingBindings keep the cart and the progress binding in step.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.CustomRadioGroup;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.nl.flexa.R;

public final class ShoppingCartBinding2 extends ShoppingCartBaseBinding {

    /**
     * Sized 13 to match the bindings array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        String[] includeNames = new String[]{"full_screen_progress_bar"};
        int[] includeLayouts = new int[]{R.layout.full_screen_progress_bar};
        // Index 0 is the root, which is the include's parent, and new int[]{1} puts the child
        // binding in slot 1. That is why the id map starts at 2.
        includedLayouts.setIncludes(0, includeNames, new int[]{1}, includeLayouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relative_layout_main, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_no_of_items, 4);
        viewsWithIds.put(R.id.content_order_summery, 5);
        viewsWithIds.put(R.id.cart_state, 6);
        viewsWithIds.put(R.id.scroll_view_rdbtns, 7);
        viewsWithIds.put(R.id.options, 8);
        viewsWithIds.put(R.id.radio_group_btn, 9);
        viewsWithIds.put(R.id.ly_payment, 10);
        viewsWithIds.put(R.id.tv_shopping_cart_total, 11);
        viewsWithIds.put(R.id.btnProceedToPayment, 12);
    }

    public ShoppingCartBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private ShoppingCartBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 comes back from mapBindings as a binding object, not a view, so it is cast to
        // FrameProgressBinding.
        super(bindingComponent, root, (SimpleButton) bindings[12], (HorizontalStepView) bindings[6], (FrameProgressBinding) bindings[1], (LinearLayout) bindings[5], (CustomRadioGroup) bindings[9], (RelativeLayout) bindings[2], (SimpleTextView) bindings[4], (SimpleTextView) bindings[11]);

        LinearLayout lyPaymentLayout = (LinearLayout) bindings[10];

        LinearLayout optionsLayout = (LinearLayout) bindings[8];
        ScrollView scrollViewRdbtns = (ScrollView) bindings[7];

        SimpleTextView titleText = (SimpleTextView) bindings[3];
        // Link the included progress layout back to this binding
        if (this.progressBinding != null) {
            // Makes this binding the container of the progress binding, so the child's rebind
            // requests are routed through this one.
            setContainedBinding(this.progressBinding);
        }

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated before the rebind request, so the scheduled pass finds both
        // bindings dirty.
        this.progressBinding.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the progress binding's pending work inside this pass.
        executeBindingsOn(progressBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The cart stays pending while the progress layout still has work, even when its own flags
        // are clear.
        if (progressBinding.hasPendingBindings()) {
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
        return false;
    }
}
