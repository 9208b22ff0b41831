package app.views.checks;

import android.widget.CompoundButton;

import com.norsazo.views.fragments.shoppingcart.PaymentFragment;

// Terms check box lambda of the payment screen: the confirm button is usable only once the terms are accepted.
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 2:
                ((PaymentFragment) target).binding.confirmButton.setEnabled(isChecked);
                return;
            default:
                return;
        }
    }
}
