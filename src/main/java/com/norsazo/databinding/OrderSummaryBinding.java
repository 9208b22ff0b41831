/*
 * Binds an order summary screen that embeds an included progress-bar layout as a child binding.
 * The constructor maps twelve slots, with the child at slot 1, passes eight views and the child to
 * OrderSummaryBase, checks the types of four more views, and links the inherited
 * fullScreenProgressBar with setContainedBinding. From then on, invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's own flag first and then on fullScreenProgressBar,
 * so a parent rebind also reaches the child.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.nl.flexa.R;

public final class OrderSummaryBinding extends OrderSummaryBase  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        // The include table has twelve entries, matching the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 0, the include tagged full_screen_progress_bar is bound with
        // that layout and its binding is placed at slot 1. This is why the plain view ids start at
        // 2.
        includedLayouts.setIncludes(0, new String[]{"full_screen_progress_bar"}, new int[]{1}, new int[]{R.layout.full_screen_progress_bar});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_title, 2);
        viewIndexes.put(R.id.tv_no_of_items, 3);
        viewIndexes.put(R.id.total_amount, 4);
        viewIndexes.put(R.id.content_order_summery, 5);
        viewIndexes.put(R.id.cart_state, 6);
        viewIndexes.put(R.id.scroll_view_rdbtns, 7);
        viewIndexes.put(R.id.confirmation_lyt, 8);
        viewIndexes.put(R.id.confirmationiv, 9);
        viewIndexes.put(R.id.confirmation_title, 10);
        viewIndexes.put(R.id.confirmation_msg, 11);
    }

    public OrderSummaryBinding(View v, androidx.databinding.DataBindingComponent b) {
        this(v, b, ViewDataBinding.mapBindings(b, v, 12, includedLayouts, viewIndexes));
    }

    private OrderSummaryBinding(View v, androidx.databinding.DataBindingComponent b, Object[] bindings) {
        super(b, v, (HorizontalStepView) bindings[6], (SimpleTextView) bindings[11], (FrameProgressBinding) bindings[1], (LinearLayout) bindings[5], (RelativeLayout) bindings[0], (NestedScrollView) bindings[7], (SimpleTextView) bindings[4], (SimpleTextView) bindings[3]);
        // Type checks on mapped views that the base binding does not keep
        RelativeLayout confirmationLayout = (RelativeLayout) bindings[8];
        SimpleTextView confirmationTitle = (SimpleTextView) bindings[10];
        ImageView confirmationImage = (ImageView) bindings[9];
        SimpleTextView titleText = (SimpleTextView) bindings[2];
        // Links the child only if one is present, so that its rebinds run through this parent.
        if (fullScreenProgressBar != null) {
            setContainedBinding(fullScreenProgressBar);
        }
        rootLayout.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending, because hasPendingBindings only tests for
            // nonzero.
            dirtyFlags = 2L;
        }
        fullScreenProgressBar.invalidateAll();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's own pending bindings after this binding's flag is cleared.
        executeBindingsOn(fullScreenProgressBar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) { return true; }
        }
        // Pending work in the child also counts as pending for this binding.
        if (fullScreenProgressBar.hasPendingBindings()) {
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
