/*
 * Handles a click by asking its PaymentFragment target to submit the payment when the kind is 11;
 * any other kind ignores the click.
 */
package app.listeners2;

import android.view.View;

import com.norsazo.views.fragments.shoppingcart.PaymentFragment;

// Confirm-button lambda of the payment screen: submits the payment.
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The cast happens only here, so a listener with another kind never needs a
            // PaymentFragment target.
            case 11:
                ((PaymentFragment) target).submitPayment();
                return;
            default:
                return;
        }
    }
}
