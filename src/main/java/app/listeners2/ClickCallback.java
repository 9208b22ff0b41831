/*
 * Click listener for kind 22, whose target is a ShoppingCartAddFallbackObserver. One listener
 * serves both dialog buttons and tells them apart by view id. Other kinds do nothing.
 */
package app.listeners2;

import android.view.View;

import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ShoppingCartAddFallbackObserver;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

// Buttons of the product screen's "added to cart" dialog: view the cart or keep shopping.
public final class ClickCallback implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 22: {
                ShoppingCartAddFallbackObserver observer = (ShoppingCartAddFallbackObserver) target;
                // Only the positive button opens the cart, which requires the fragment to be
                // hosted in MainActivity. Either button then dismisses the dialog through
                // errorDialogHelper.
                if (view.getId() == R.id.btn_positive_alert) {
                    ((MainActivity) observer.fragment.getActivity()).showChildFragment(new ShoppingCartFragment(), "ecommerce_fragment");
                }
                observer.fragment.errorDialogHelper.dismissDialog();
                return;
            }
            default:
                return;
        }
    }
}
