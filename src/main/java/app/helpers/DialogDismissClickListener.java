/*
 * Click listener for product filter rows. For kind 1, target is the row's view holder and first
 * and second hold a filter key and value. The tap updates the ProductFilterData of the fragment
 * that listens to the adapter, then reloads the products. Other kinds do nothing.
 */
package app.helpers;

import android.view.View;

import com.norsazo.adapters.ProductFilterAdapter;
import com.norsazo.model.ProductFilterData;
import com.norsazo.views.fragments.products.ProductFilterFragment;

// Click actions of the product filter rows (kind selects the action).
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DialogDismissClickListener(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // A selected filter chip: tapping it again deselects it and reloads the products.
                ProductFilterAdapter.FilterViewHolder viewHolder = (ProductFilterAdapter.FilterViewHolder) this.target;
                String key = (String) this.first;
                String value = (String) this.second;
                // The adapter's listener must be a ProductFilterFragment, or this cast throws
                // ClassCastException.
                ProductFilterFragment productFilterFragment = (ProductFilterFragment) viewHolder.adapter.listener;
                ProductFilterData productFilterData = productFilterFragment.filterData;
                // The status changes before the params are read, so the reload already reflects
                // this tap.
                productFilterData.changeSelectedStatus(key, value);
                productFilterFragment.loadFilteredProducts(productFilterData.getSelectedFilterParams());
                return;
            }
            default:
                return;
        }
    }
}
