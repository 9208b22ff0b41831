/*
 * Binds a fixed view tree to final fields and keeps no variables of its own; its only dynamic part
 * is an included progress-bar binding. The public constructor has ViewDataBinding.mapBindings walk
 * the root and fill a 32-slot array using sIncludes and sViewsWithIds. The private constructor
 * casts each slot into a field, links the included binding and schedules a first rebind.
 * mDirtyFlags, guarded by synchronized(this), records what is stale: invalidateAll sets bit 0x2, a
 * change reported by the included binding sets 0x1, and executeBindings clears both before handing
 * over to the included binding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_payment (PaymentFragment): checkout step bar, shipping/billing address and delivery summary, totals, payment options, terms check box, confirm/back buttons, error state and the progress overlay include.
public class FragmentPaymentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The single include sits inside the root view (slot 0) and its binding goes to slot 1,
        // which is why the id-mapped views start at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0,
                new String[] {"full_screen_progress_bar"},
                new int[] {1},
                new int[] {R.layout.full_screen_progress_bar});
        // Each view id maps to its own slot below 32, e.g. R.id.total_amount_text to 31, the last
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.step_view, 3);
        sViewsWithIds.put(R.id.payment_layout, 4);
        sViewsWithIds.put(R.id.change_payment_button, 5);
        sViewsWithIds.put(R.id.discount_button, 6);
        sViewsWithIds.put(R.id.terms_check_box, 7);
        sViewsWithIds.put(R.id.confirm_button, 8);
        sViewsWithIds.put(R.id.error_layout, 9);
        sViewsWithIds.put(R.id.back_button, 10);
        sViewsWithIds.put(R.id.address_layout, 11);
        sViewsWithIds.put(R.id.ship_name_text, 12);
        sViewsWithIds.put(R.id.ship_address_line1_text, 13);
        sViewsWithIds.put(R.id.ship_address_line2_text, 14);
        sViewsWithIds.put(R.id.ship_city_text, 15);
        sViewsWithIds.put(R.id.ship_zipcode_text, 16);
        sViewsWithIds.put(R.id.ship_phone_text, 17);
        sViewsWithIds.put(R.id.ship_email_text, 18);
        sViewsWithIds.put(R.id.same_address_text, 19);
        sViewsWithIds.put(R.id.billing_address_layout, 20);
        sViewsWithIds.put(R.id.bill_name_text, 21);
        sViewsWithIds.put(R.id.bill_address_line1_text, 22);
        sViewsWithIds.put(R.id.bill_address_line2_text, 23);
        sViewsWithIds.put(R.id.bill_city_text, 24);
        sViewsWithIds.put(R.id.bill_zipcode_text, 25);
        sViewsWithIds.put(R.id.bill_phone_text, 26);
        sViewsWithIds.put(R.id.bill_email_text, 27);
        sViewsWithIds.put(R.id.shipping_method_text, 28);
        sViewsWithIds.put(R.id.shipping_cost_text, 29);
        sViewsWithIds.put(R.id.item_count_text, 30);
        sViewsWithIds.put(R.id.total_amount_text, 31);
    }

    /**
     * Included progress layout's binding, registered as a contained binding so that its rebinds
     * run through this one.
     */
    public final FrameProgressBinding progressLayout;
    public final LinearLayout contentView;
    public final HorizontalStepView stepView;
    public final LinearLayout paymentLayout;
    public final SimpleTextView changePaymentButton;
    public final SimpleTextView discountButton;
    public final CheckBox termsCheckBox;
    public final SimpleButton confirmButton;
    public final LinearLayout errorLayout;
    public final SimpleButton backButton;
    public final LinearLayout addressLayout;
    public final SimpleTextView shipNameText;
    public final SimpleTextView shipAddressLine1Text;
    public final SimpleTextView shipAddressLine2Text;
    public final SimpleTextView shipCityText;
    public final SimpleTextView shipZipcodeText;
    public final SimpleTextView shipPhoneText;
    public final SimpleTextView shipEmailText;
    public final SimpleTextView sameAddressText;
    public final LinearLayout billingAddressLayout;
    public final SimpleTextView billNameText;
    public final SimpleTextView billAddressLine1Text;
    public final SimpleTextView billAddressLine2Text;
    public final SimpleTextView billCityText;
    public final SimpleTextView billZipcodeText;
    public final SimpleTextView billPhoneText;
    public final SimpleTextView billEmailText;
    public final SimpleTextView shippingMethodText;
    public final SimpleTextView shippingCostText;
    public final SimpleTextView itemCountText;
    public final SimpleTextView totalAmountText;

    /**
     * Starts with every bit set (-1), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    /**
     * 32 is the slot count, one more than the highest index (31) in sViewsWithIds; adding a slot
     * past 31 means raising both this count and the IncludedLayouts size.
     */
    public FragmentPaymentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the layout's view type for that slot, and a mismatch throws
     * ClassCastException here. The 1 passed to super is the number of observed fields, and only
     * the progress layout uses it (local field 0).
     */
    private FragmentPaymentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.progressLayout = (FrameProgressBinding) bindings[1];
        this.contentView = (LinearLayout) bindings[2];
        this.stepView = (HorizontalStepView) bindings[3];
        this.paymentLayout = (LinearLayout) bindings[4];
        this.changePaymentButton = (SimpleTextView) bindings[5];
        this.discountButton = (SimpleTextView) bindings[6];
        this.termsCheckBox = (CheckBox) bindings[7];
        this.confirmButton = (SimpleButton) bindings[8];
        this.errorLayout = (LinearLayout) bindings[9];
        this.backButton = (SimpleButton) bindings[10];
        this.addressLayout = (LinearLayout) bindings[11];
        this.shipNameText = (SimpleTextView) bindings[12];
        this.shipAddressLine1Text = (SimpleTextView) bindings[13];
        this.shipAddressLine2Text = (SimpleTextView) bindings[14];
        this.shipCityText = (SimpleTextView) bindings[15];
        this.shipZipcodeText = (SimpleTextView) bindings[16];
        this.shipPhoneText = (SimpleTextView) bindings[17];
        this.shipEmailText = (SimpleTextView) bindings[18];
        this.sameAddressText = (SimpleTextView) bindings[19];
        this.billingAddressLayout = (LinearLayout) bindings[20];
        this.billNameText = (SimpleTextView) bindings[21];
        this.billAddressLine1Text = (SimpleTextView) bindings[22];
        this.billAddressLine2Text = (SimpleTextView) bindings[23];
        this.billCityText = (SimpleTextView) bindings[24];
        this.billZipcodeText = (SimpleTextView) bindings[25];
        this.billPhoneText = (SimpleTextView) bindings[26];
        this.billEmailText = (SimpleTextView) bindings[27];
        this.shippingMethodText = (SimpleTextView) bindings[28];
        this.shippingCostText = (SimpleTextView) bindings[29];
        this.itemCountText = (SimpleTextView) bindings[30];
        this.totalAmountText = (SimpleTextView) bindings[31];
        ((FrameLayout) bindings[0]).setTag(null);
        // All fields must be assigned before this point, because setContainedBinding and the
        // invalidateAll below both dereference progressLayout, which would otherwise still be
        // null.
        setContainedBinding(progressLayout);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only this binding's own bit; the included binding is invalidated separately
            // because its dirty state lives in its own flags.
            mDirtyFlags = 0x2L;
        }
        progressLayout.invalidateAll();
        // Schedules executePendingBindings for a later frame instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either this binding's flags or the included binding has work; with flags
            // at 0 and a pending progress layout, the result is still true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected and false tells the caller
        // that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one tracked, matching the count of 1 given to super; any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeProgressLayout((FrameProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressLayout(FrameProgressBinding progressLayout, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps an earlier invalidation: after invalidateAll (0x2), a progress
                // change gives 0x3. Returning true tells ViewDataBinding that a rebind is needed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so a change that arrives while the included layout
            // binds sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound; only the included progress layout's pending bindings run.
        executeBindingsOn(progressLayout);
    }
}
