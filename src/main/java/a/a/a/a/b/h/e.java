package a.a.a.a.b.h;

import android.view.View;

import com.norsazo.viewmodels.fragmentviewmodel.SessionCallbackAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.UserListViewModel;
import com.norsazo.views.fragments.login.SignUpTermsCallback;
import com.norsazo.views.fragments.login.TermsConsentFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;

// Click actions of the terms consent and payment confirmation screens (kind selects the action).
public final class e implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public e(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8: {
                // "Create account": registers the user entered on the sign-up screen, with the newsletter opt-in.
                TermsConsentFragment fragment = (TermsConsentFragment) target;
                UserListViewModel viewModel = fragment.viewModel;
                viewModel.disposables.add(viewModel.sessionManager.register(viewModel.name, viewModel.email,
                        viewModel.password, viewModel.hasPendingChange,
                        new SessionCallbackAdapter(viewModel, new SignUpTermsCallback(fragment))));
                return;
            }
            case 13: {
                // Close icon of the payment-status error: close it and leave the checkout.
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
