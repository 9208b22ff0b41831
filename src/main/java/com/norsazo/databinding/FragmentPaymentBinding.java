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

// Binding of layout/fragment_payment (PaymentFragment): checkout step bar, payment options, terms check box, confirm/back buttons, error state and the progress overlay include.
public class FragmentPaymentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"full_screen_progress_bar"},
                new int[] {1},
                new int[] {R.layout.full_screen_progress_bar});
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
    }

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

    private long mDirtyFlags = -1;

    public FragmentPaymentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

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
        ((FrameLayout) bindings[0]).setTag(null);
        setContainedBinding(progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressLayout);
    }
}
