package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class ShoppingCartBinding extends OrderSummaryBinding2 {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.iv_close, 1);
        viewIdIndexes.put(R.id.tvItemCount, 2);
        viewIdIndexes.put(R.id.borderLine, 3);
        viewIdIndexes.put(R.id.rvOrderItems, 4);
        viewIdIndexes.put(R.id.progressBar_cyclic, 5);
        viewIdIndexes.put(R.id.checkout, 6);
        viewIdIndexes.put(R.id.tv_total_title, 7);
        viewIdIndexes.put(R.id.tv_shopping_cart_total, 8);
        viewIdIndexes.put(R.id.btn_OK, 9);
    }

    public long dirtyFlags = -1L;

    public ShoppingCartBinding(View root, androidx.databinding.b_2 bindingComponent) {
        Object[] bindings = ViewDataBinding.H(bindingComponent, root, 10, null, viewIdIndexes);
        final View borderLine = (View) bindings[3];
        final SimpleButton btnOK = (SimpleButton) bindings[9];
        final LinearLayout checkout = (LinearLayout) bindings[6];
        final ImageView ivClose = (ImageView) bindings[1];
        final ProgressBar progressBarCyclic = (ProgressBar) bindings[5];
        final RecyclerView rvOrderItems = (RecyclerView) bindings[4];
        final SimpleTextView tvItemCount = (SimpleTextView) bindings[2];
        final SimpleTextView tvShoppingCartTotal = (SimpleTextView) bindings[8];
        final SimpleTextView tvTotalTitle = (SimpleTextView) bindings[7];

        super(bindingComponent, root, borderLine, btnOK, ivClose, progressBarCyclic, rvOrderItems,
                tvItemCount, tvShoppingCartTotal, tvTotalTitle);
        final LinearLayout tag = (LinearLayout) bindings[0];

        tag.setTag(null);
        root.setTag(R.id.dataBinding, this);

        F();
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        I();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
