/*
 * RxJava Action that chooses its completion handling by switchCase for one target object. Case 0
 * finishes a forgot-password request: it re-enables sign-in and hides the progress frame. If the
 * fragment is still attached, it also pops the current child back stack and opens a password-reset
 * dialog for the entered email. Case 1 returns MainActivity to the home flow and shows a deep-link
 * colour error. The other cases hide progress indicators on the paint calculator, product details,
 * delivery options or payment screen.
 */
package com.norsazo.utils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.login.PasswordResetFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.viewmodels.fragmentviewmodel.LoginListenerAdapter;

import io.reactivex.functions.Action;

public final class SwitchRunnable implements Action
{
    public final int switchCase;
    
    public final java.lang.Object target;
    
    public SwitchRunnable(java.lang.Object target, int switchCase) {
        super();
        this.switchCase = switchCase;
        this.target = target;
    }
    
    @Override
    public final void run() {

        // Values other than 0 to 4 fall to the default branch, which expects a PaymentFragment
        // target.
        switch (this.switchCase) {
            case 0: {
                // The target must be a LoginListenerAdapter whose listener is a
                // ForgotPasswordCallback; the intermediate SignInListener cast does not change the
                // object.
                LoginListenerAdapter loginListenerAdapter = (LoginListenerAdapter)
                        ((LoginManager.SignInListener) this.target);
                ForgotPasswordCallback callback = (ForgotPasswordCallback) loginListenerAdapter.loginListener;
                ForgotPasswordFragment forgotPasswordFragment = callback.fragment;
                forgotPasswordFragment.setSignInEnabled(true);
                callback.fragment.binding.progressBarFrame.setVisibility(View.GONE);
                // getActivity returns null once the fragment is detached; in that case only the
                // sign-in and progress reset above take effect.
                if ((callback.fragment.getActivity()) != null) {
                    MainActivity mainActivity = ((MainActivity) callback.fragment
                            .getActivity());
                    String emailId = callback.email;
                    BaseChildFragment activeFragment = mainActivity.currentFragment;
                    // Pops one entry from the current fragment's child back stack, and is skipped
                    // when no fragment is current.
                    if (activeFragment != null) {
                        activeFragment.getChildFragmentManager().popBackStack();
                    }
                    PasswordResetFragment passwordResetFragment = new PasswordResetFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("email_id", emailId);
                    passwordResetFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentByTag("password_reset_fragment");
                    // An earlier dialog with the same tag is removed in the same transaction, so
                    // only one reset dialog remains.
                    if (fragment != null) {
                        transaction.remove(fragment);
                    }
                    // show commits this transaction, and the back-stack entry lets Back remove the
                    // dialog again.
                    transaction.addToBackStack(null);
                    passwordResetFragment.show(transaction, "password_reset_fragment");
                }
                break;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.openHomeFlow();
                mainActivity.showError(androidx.appcompat.c_2.p(mainActivity, "errormessages_deeplink_color"));
                break;
            }
            case 2: {
                ((PaintCalculatorFragment2) this.target).binding.includedPanel.progressBar.setVisibility(View.GONE);
                break;
            }
            case 3: {
                ((ProductDetailsFragment) this.target).fragmentBinding.progressLayout.progressBar
                        .setVisibility(View.GONE);
                break;
            }
            case 4: {
                DeliveryOptionsFragment deliveryOptionsFragment = (DeliveryOptionsFragment)
                        this.target;
                deliveryOptionsFragment.binding.progressBinding.progressBar
                        .setVisibility(View.GONE);
                // The continue button reappears at the same time as the spinner is hidden.
                deliveryOptionsFragment.binding.continueButton.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                ((PaymentFragment) this.target).binding.progressLayout.progressBar.setVisibility(View.GONE);
                break;
            }
        }
    }
}
