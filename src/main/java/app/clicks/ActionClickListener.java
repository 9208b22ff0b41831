/*
 * Handles a click on an idea item or a cart line, with kind choosing the action and with target
 * and payload cast to that action's types. Any kind other than 3 or 4 ignores the click. The
 * adapter and its listener are looked up through the holder's getBindingAdapter at click time and
 * are not stored.
 */
package app.clicks;

import android.view.View;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

// Click lambdas of the idea and cart list rows: delete an idea item, raise a cart line quantity.
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                IdeaAdapter.IdeaItemViewHolder holder = (IdeaAdapter.IdeaItemViewHolder) target;
                // the delete icon asks the idea screen to confirm the removal
                ((IdeaAdapter) holder.getBindingAdapter()).listener.onIdeaShared((IdeaItem) payload);
                return;
            }
            case 4: {
                ShoppingCartAdapter.LineItemViewHolder holder = (ShoppingCartAdapter.LineItemViewHolder) target;
                LineItem lineItem = (LineItem) payload;
                // The new quantity is the current one plus one, so 2 becomes 3. The id and the
                // quantity are both sent as strings, with false as the third argument.
                int quantity = lineItem.getQuantity() + 1;
                ((ShoppingCartFragment) ((ShoppingCartAdapter) holder.getBindingAdapter()).listener)
                        .updateLineItemQuantity(String.valueOf(lineItem.getId()), String.valueOf(quantity), false);
                return;
            }
            default:
                return;
        }
    }
}
