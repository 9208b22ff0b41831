/*
 * Wires the address screen's views and three included sub-bindings, a progress overlay and two
 * delivery address forms, into one binding that has no variables of its own. The constructor maps
 * the inflated tree into a slot array, casts each slot into a field, registers the includes as
 * contained bindings and then invalidates everything. A later rebind clears this binding's dirty
 * bits and then runs each include's pending bindings in turn.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_address (AddressFragment): shipping (primary) and billing (secondary) address form includes, "same address" check box, order summary link, continue/back buttons and the progress overlay include.
public class FragmentAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the content layout, 2 to 4 the includes and 5 to 9 the views
        // looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Includes are keyed by the slot of their parent view; the progress overlay sits directly
        // in the root (slot 0) and lands in slot 2.
        sIncludes.setIncludes(0,
                new String[] {"full_screen_progress_bar"},
                new int[] {2},
                new int[] {R.layout.full_screen_progress_bar});
        // Both forms come from the same layout inside the content layout (slot 1); array order
        // puts the first in slot 3 (primary) and the second in slot 4 (secondary).
        sIncludes.setIncludes(1,
                new String[] {"layout_checkout_content_add_to_cart", "layout_checkout_content_add_to_cart"},
                new int[] {3, 4},
                new int[] {R.layout.layout_checkout_content_add_to_cart, R.layout.layout_checkout_content_add_to_cart});
        // Slot numbers here must agree with the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.same_address_check_box, 5);
        sViewsWithIds.put(R.id.order_summary_button, 6);
        sViewsWithIds.put(R.id.continue_button, 7);
        sViewsWithIds.put(R.id.back_button, 8);
        sViewsWithIds.put(R.id.content_scroll, 9);
    }

    public final LinearLayout contentLayout;
    public final FrameProgressBinding progressLayout;
    public final DeliveryAddressBaseBinding primaryAddressForm;
    public final DeliveryAddressBaseBinding secondaryAddressForm;
    public final CheckBox sameAddressCheckBox;
    public final SimpleTextView orderSummaryButton;
    public final SimpleButton continueButton;
    public final SimpleButton backButton;
    public final ScrollView contentScroll;

    /**
     * Bits 0 to 2 flag a change reported by local field 0, 1 or 2, and bit 3 (0x8) flags a full
     * invalidation; -1 lasts only until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentAddressBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAddressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 3 reserves three local observable slots, the same range onFieldChange accepts.
        super(bindingComponent, root, 3);
        this.contentLayout = (LinearLayout) bindings[1];
        this.progressLayout = (FrameProgressBinding) bindings[2];
        this.primaryAddressForm = (DeliveryAddressBaseBinding) bindings[3];
        this.secondaryAddressForm = (DeliveryAddressBaseBinding) bindings[4];
        this.sameAddressCheckBox = (CheckBox) bindings[5];
        this.orderSummaryButton = (SimpleTextView) bindings[6];
        this.continueButton = (SimpleButton) bindings[7];
        this.backButton = (SimpleButton) bindings[8];
        this.contentScroll = (ScrollView) bindings[9];
        ((FrameLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        // Marks each include as contained, so an include's rebind request is routed through this
        // binding instead of being scheduled on its own.
        setContainedBinding(progressLayout);
        setContainedBinding(primaryAddressForm);
        setContainedBinding(secondaryAddressForm);
        setRootTag(root);
        // Must come last, since it calls into progressLayout and both forms, which are assigned
        // only above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Includes are invalidated before the rebind is requested, so their own state is dirty
        // when executeBindings reaches them.
        progressLayout.invalidateAll();
        primaryAddressForm.invalidateAll();
        secondaryAddressForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the includes are then asked outside it, in order,
            // stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return progressLayout.hasPendingBindings()
                || primaryAddressForm.hasPendingBindings()
                || secondaryAddressForm.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all of one of the included bindings
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized (this) {
                // Sets the bit for the reporting slot, e.g. localFieldId 2 sets 0x4; ids outside 0
                // to 2, or any fieldId other than 0, fall through to false and schedule nothing.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change raised while they bind marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        // Each call runs that include's pending bindings immediately: overlay first, then the
        // primary form, then the secondary form.
        executeBindingsOn(progressLayout);
        executeBindingsOn(primaryAddressForm);
        executeBindingsOn(secondaryAddressForm);
    }
}
