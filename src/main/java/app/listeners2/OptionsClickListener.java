package app.listeners2;

import android.view.View;

import com.norsazo.views.fragments.shoppingcart.PaymentFragment;

// R8-merged click lambdas (kind selects the lambda): 14 the payment step's "change payment method" link, which
// loads the cart's payment methods again and reopens the payment sheet.
public final class OptionsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 14:
                ((PaymentFragment) target).fetchPaymentMethods();
                return;
            default:
                return;
        }
    }
}
