/*
 * Binds a LinearLayout-rooted delivery address form and hands nine views to
 * DeliveryAddressBaseBinding: the name, address, city, pincode, phone and email fields, plus the
 * root. Nothing is bound from data, so the dirty-flag methods only record whether a rebind is
 * still pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.nl.flexa.R;

public final class DeliveryAddressBinding extends DeliveryAddressBaseBinding {

    /**
     * There are ten slots in all: the root at 0 and these nine ids at 1 to 9.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.firstName_delivery_addr, 1);
        VIEWS_WITH_IDS.put(R.id.lastName_delivery_addr, 2);
        VIEWS_WITH_IDS.put(R.id.delivery_address_line_1, 3);
        VIEWS_WITH_IDS.put(R.id.delivery_address_line_2, 4);
        VIEWS_WITH_IDS.put(R.id.delivery_address_city, 5);
        VIEWS_WITH_IDS.put(R.id.delivery_address_pincode, 6);
        VIEWS_WITH_IDS.put(R.id.delivery_contact_phone, 7);
        VIEWS_WITH_IDS.put(R.id.delivery_contact_email, 8);
        VIEWS_WITH_IDS.put(R.id.tv_mandatory_text, 9);
    }

    public DeliveryAddressBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    private DeliveryAddressBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (SimpleEditText) bindings[5], (AutoCompleteTextView) bindings[3], (SimpleEditText) bindings[4], (SimpleEditText) bindings[6], (SimpleEditText) bindings[8], (SimpleEditText) bindings[7], (SimpleEditText) bindings[1], (SimpleEditText) bindings[2], (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after the tag is set, marking the binding dirty and requesting its first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
