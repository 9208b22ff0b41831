/*
 * Handles a click, for kind 17 only, by sending a back press to the activity of its
 * ShoppingCartFragment target; other kinds do nothing.
 */
package app.listeners2;

import android.view.View;

import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

// "Continue shopping" lambda of the cart screen: leaves the cart.
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 17:
                ((ShoppingCartFragment) target).requireActivity().onBackPressed();
                return;
            default:
                return;
        }
    }
}
