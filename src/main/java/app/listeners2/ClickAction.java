/*
 * Click handler that acts only when kind is 17, dismissing the error dialog reached through the
 * observer held in target; any other kind ignores the click.
 */
package app.listeners2;

import android.view.View;

import com.norsazo.views.fragments.products.ShoppingCartAddFallbackObserver;

// OK-button lambda of the product screen's "add to cart failed" dialog: closes it.
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Target must then be a ShoppingCartAddFallbackObserver, or the cast throws
            // ClassCastException.
            case 17:
                ((ShoppingCartAddFallbackObserver) target).fragment.errorDialogHelper.dismissDialog();
                return;
            default:
                return;
        }
    }
}
