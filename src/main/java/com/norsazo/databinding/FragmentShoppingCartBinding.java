/*
 * Binds layout fragment_shopping_cart. The cart views sit in slots 1 to 8 and the included
 * full_screen_progress_bar binding in slot 9, all passed to ShoppingCartFragmentBinding. The
 * include is registered as a contained binding. Its changes therefore set a dirty bit here, and
 * each invalidate or bind pass is forwarded to it. Bit 0x2 marks this layout's own pending bind
 * and bit 0x1 marks a change in the include.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_shopping_cart (ShoppingCartFragment): cart list, totals, empty-cart state and the progress include.
public class FragmentShoppingCartBinding extends ShoppingCartFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 10 matches the binding count. setIncludes(0, ...) places the include inside the
        // root (index 0), at slot 9, inflated from R.layout.full_screen_progress_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"full_screen_progress_bar"},
                new int[] {9},
                new int[] {R.layout.full_screen_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 8; slot 9 is the include and slot 0 the root, giving 10 in all.
        sViewsWithIds.put(R.id.cart_layout, 1);
        sViewsWithIds.put(R.id.item_count_text, 2);
        sViewsWithIds.put(R.id.cart_recycler_view, 3);
        sViewsWithIds.put(R.id.total_text, 4);
        sViewsWithIds.put(R.id.checkout_button, 5);
        sViewsWithIds.put(R.id.empty_cart_layout, 6);
        sViewsWithIds.put(R.id.empty_cart_view, 7);
        sViewsWithIds.put(R.id.continue_shopping_button, 8);
    }

    private long mDirtyFlags = -1;

    public FragmentShoppingCartBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentShoppingCartBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go in order 1 to 9. bindings[9] is the include's binding, read below as
        // loadingLayout.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (SimpleTextView) bindings[2],
                (RecyclerView) bindings[3],
                (SimpleTextView) bindings[4],
                (SimpleButton) bindings[5],
                (LinearLayout) bindings[6],
                (View) bindings[7],
                (SimpleButton) bindings[8],
                (FrameProgressBinding) bindings[9]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers the include as a child binding, so its property changes reach onFieldChange as
        // local field 0.
        setContainedBinding(loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending 0x1 with 0x2, the layout's own bind bit.
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation, so the included progress layout also re-binds.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        if (loadingLayout.hasPendingBindings()) {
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
        // Local field 0 is the included loadingLayout; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingLayout((FrameProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingLayout(FrameProgressBinding loadingLayout, int fieldId) {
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
        // After clearing its own flags, this runs the include's pending bindings in the same pass.
        executeBindingsOn(loadingLayout);
    }
}
