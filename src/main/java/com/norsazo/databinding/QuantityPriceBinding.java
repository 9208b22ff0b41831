/*
 * Binds a LinearLayout row with quantity, pack size and price texts into ThreeTextBindingBase. It
 * binds no data, so its methods only keep the dirtyFlags marker that shows whether a rebind is
 * pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class QuantityPriceBinding extends ThreeTextBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        // mapBindings uses these values as slots in a 4-element array whose slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.quantity, 1);
        VIEWS_WITH_IDS.put(R.id.pack_size, 2);
        VIEWS_WITH_IDS.put(R.id.price, 3);
    }

    public QuantityPriceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private QuantityPriceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes pack_size (2), then price (3), then quantity (1), so the slots are passed
        // in that order.
        super(bindingComponent, view, (SimpleTextView) bindings[2], (SimpleTextView) bindings[3], (SimpleTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
