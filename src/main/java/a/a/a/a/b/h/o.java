package a.a.a.a.b.h;

import android.view.View;

import com.norsazo.views.fragments.login.PasswordResetFragment;
import com.norsazo.views.fragments.login.TermsConsentFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;

// Click actions of the password-reset dialog, terms consent, product details and payment confirmation screens (kind selects the action).
public final class o implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public o(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6:
                // Close icon of the "reset link sent" dialog.
                ((PasswordResetFragment) target).dismiss();
                return;
            case 7: {
                // "Show more +" / "Show less -" toggle of the newsletter consent text.
                TermsConsentFragment fragment = (TermsConsentFragment) target;
                Object tag = view.getTag();
                if (fragment.showMoreText.equals(tag)) {
                    fragment.binding.subscribeConsentText.setMaxLines(30);
                    fragment.binding.showMoreToggle.setTag(fragment.showLessText);
                    fragment.binding.showMoreToggle.setText(fragment.showLessText);
                } else if (fragment.showLessText.equals(tag)) {
                    fragment.binding.subscribeConsentText.setMaxLines(2);
                    fragment.binding.showMoreToggle.setTag(fragment.showMoreText);
                    fragment.binding.showMoreToggle.setText(fragment.showMoreText);
                }
                return;
            }
            case 9:
                // Store locator button of the product details.
                ((ProductDetailsFragment) target).openStoreFinder();
                return;
            case 10: {
                // OK on the payment-status error: close it and leave the checkout.
                PaymentConfirmationFragment fragment = (PaymentConfirmationFragment) target;
                fragment.errorDialog.dismissDialog();
                fragment.onBackPressed();
                return;
            }
            default:
                return;
        }
    }
}
