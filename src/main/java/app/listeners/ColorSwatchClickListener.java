/*
 * Click listener where kind 7, with the cart screen as target and a ShoppingCart as payload,
 * records the start of checkout and then opens the delivery options for that cart. Other kinds do
 * nothing.
 */
package app.listeners;

import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

// Checkout-button lambda of the cart screen: records the checkout and opens the address step.
public final class ColorSwatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ColorSwatchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                ShoppingCartFragment fragment = (ShoppingCartFragment) target;
                ShoppingCart cart = (ShoppingCart) payload;
                // Tracking runs before navigation, so the event is logged for the same cart that
                // is then shown.
                fragment.trackBeginCheckout(cart);
                fragment.openDeliveryOptions(cart);
                return;
            }
            default:
                return;
        }
    }
}
