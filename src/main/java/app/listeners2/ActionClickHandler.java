/*
 * Click listener whose kind picks the action: kind 4 hands an idea to the idea adapter's listener,
 * and kind 5 lowers a cart line's quantity by one. Both reach their adapter through the target
 * view holder's binding adapter. Other kinds do nothing.
 */
package app.listeners2;

import android.view.View;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

// Click lambdas: save an idea visualization to the gallery, lower a cart line quantity.
public final class ActionClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                IdeaAdapter.IdeaItemViewHolder holder = (IdeaAdapter.IdeaItemViewHolder) target;
                // the idea screen's onIdeaRemoved saves the visualization image
                ((IdeaAdapter) holder.getBindingAdapter()).listener.onIdeaRemoved((IdeaItem) payload);
                return;
            }
            case 5: {
                // The cart adapter's listener must be the ShoppingCartFragment for the cast below
                // to hold.
                ShoppingCartAdapter.LineItemViewHolder holder = (ShoppingCartAdapter.LineItemViewHolder) target;
                LineItem lineItem = (LineItem) payload;
                // The new quantity is the current one minus one, so 3 becomes "2" and 1 becomes
                // "0"; no lower bound is applied here. Both the line id and the quantity are sent
                // as strings.
                int quantity = lineItem.getQuantity() - 1;
                ((ShoppingCartFragment) ((ShoppingCartAdapter) holder.getBindingAdapter()).listener)
                        .updateLineItemQuantity(String.valueOf(lineItem.getId()), String.valueOf(quantity), false);
                return;
            }
            default:
                return;
        }
    }
}
