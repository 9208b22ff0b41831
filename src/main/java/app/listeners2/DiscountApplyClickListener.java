/*
 * Routes each click to one of several unrelated actions picked by the kind given at construction,
 * with target holding the object that action works on. The actions reach into public fields of
 * fragments, view holders and dialogs: cart coupon removal and shipping choice start Rx calls on
 * an io thread and observe on the main thread through observers stored on the fragment. Other
 * cases move a pager, close dialogs, edit a keypad field, refresh a product comparison or open a
 * screen. The newsletter case needs a FragmentActivity, found through findActivity by walking the
 * context's wrapper chain. Kinds with no case, such as 15, ignore the click.
 */
package app.listeners2;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.consent.support.BottomSheetManager;

import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.OnboardingCarouselDialog;
import com.norsazo.nixcolorscanner.customviews.AlertDialogHelper;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.onetrust.ConsentErrorDialog;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorViewHolder;
import com.norsazo.views.fragments.products.ProductCompareFragment;
import com.norsazo.views.fragments.shoppingcart.CouponCodeObserver;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

// Merged click lambdas (cart discount removal, onboarding dots, dialog close buttons, newsletter entry, ...); kind selects the lambda.
public final class DiscountApplyClickListener implements View.OnClickListener {
    /**
     * Its type depends on kind: a view holder, fragment, dialog, or for kind 8 the String source
     * passed to the newsletter sheet.
     */
    public final Object target;
    public final int kind;

    public DiscountApplyClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // remove the applied coupon code of the cart, then the cart screen reloads the cart
                ShoppingCartAdapter.DiscountViewHolder holder = (ShoppingCartAdapter.DiscountViewHolder) target;
                // The cart fragment is reached as the adapter's listener, so this cast holds only
                // when a ShoppingCartFragment is that listener.
                ShoppingCartFragment cart = (ShoppingCartFragment) ((ShoppingCartAdapter) holder.getBindingAdapter()).listener;
                // The code typed in the discount field is read now and given to the observer; the
                // removal request itself sends only the cart number and token.
                String code = holder.binding.discountCodeInput.getText().toString();
                // The observer is stored on the fragment before subscribing, so the fragment holds
                // the subscription of this request.
                cart.disposable = new CouponCodeObserver(cart, code);
                cart.viewModel.apiService.removeCouponCode(cart.cartNumber, cart.cartToken)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(cart.disposable);
                return;
            }
            case 3:
                com.norsazo.ar.views.fragments.CameraFragment.invokeInitVisualizerToolBarLambda12((com.norsazo.ar.views.fragments.CameraFragment) target, view);
                return;
            case 5:
                ((OnboardingCarouselDialog) target).pager.setCurrentItem((Integer) view.getTag());
                return;
            case 6:
                ((AlertDialogHelper) target).dismiss();
                return;
            case 8: {
                // newsletter entry of a list: open the sign-up sheet when targeting cookies are accepted
                String newsletterFrom = (String) target;
                Context context = view.getContext();
                // Without a network connection neither the consent check nor the sheet runs; only
                // the error message is shown.
                if (ErrorDialogUtils.isNetworkAvailable(context)) {
                    boolean targetingAccepted = false;
                    // Any exception from the consent SDK is printed and leaves targetingAccepted
                    // false, which leads to the consent error dialog.
                    try {
                        targetingAccepted = new OTPublishersHeadlessSDK(context).getConsentStatusForGroupId("C0003") == 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FragmentActivity activity = findActivity(context);
                    // Both the status 1 for group C0003 and the app's own accepted consent are
                    // needed; either one missing shows the subscribe info dialog.
                    if (targetingAccepted && ConsentErrorDialog.hasAcceptedConsent(context)) {
                        // If no FragmentActivity is found in the context chain, the click ends
                        // without showing anything.
                        if (activity != null) {
                            NewsLetterBottomSheet sheet = new NewsLetterBottomSheet();
                            Bundle args = new Bundle();
                            // The String target is handed to the sheet under "newsletter_from".
                            args.putString("newsletter_from", newsletterFrom);
                            sheet.setArguments(args);
                            sheet.setStyle(0, R.style.BottomSheetDialogStyle);
                            sheet.show(activity.getSupportFragmentManager(), "");
                        }
                    } else {
                        ConsentErrorDialog.showErrorDialog(context, androidx.appcompat.c_2.p(context, "newsletter_subscribe_info"));
                    }
                } else {
                    ErrorDialogUtils.showMessageDialog(context, androidx.appcompat.c_2.p(context, "newsletter_error_msg"), null);
                }
                return;
            }
            case 9: {
                PaintCalculatorFragment fragment = (PaintCalculatorFragment) target;
                // getActivity is null once the fragment is detached, so the back press is skipped
                // then.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
                return;
            }
            case 10: {
                PaintCalculatorFragment2 fragment = (PaintCalculatorFragment2) target;
                // The dialog is dismissed and then removed from the shared BottomSheetManager.
                fragment.alertDialog.dismiss();
                BottomSheetManager.getInstance().removeDialog(fragment.alertDialog);
                return;
            }
            case 11: {
                // keypad back space: drop the last typed character of the area
                TextView areaText = ((PaintCalculatorViewHolder) target).binding.titleText;
                String text = areaText.getText().toString();
                // The empty check keeps substring from being called with an end of -1; for "125"
                // the field becomes "12", and an empty field stays as it is.
                if (!text.isEmpty()) {
                    areaText.setText(text.substring(0, text.length() - 1));
                }
                return;
            }
            case 12: {
                // second product of the comparison removed: show the empty slot and refresh the compared rows
                ProductCompareFragment fragment = (ProductCompareFragment) target;
                // With fewer than two products there is no second one, so product is null and only
                // the views and the list are refreshed.
                Products product = fragment.mProducts.size() > 1 ? fragment.mProducts.get(1) : null;
                // The second card's footer is hidden and its content shown on every click, whether
                // or not a product was removed.
                fragment.productCardBinding2.footerLayout.setVisibility(View.GONE);
                fragment.productCardBinding2.contentLayout.setVisibility(View.VISIBLE);
                if (product != null) {
                    androidx.appcompat.b_2.g0(product.getName());
                    fragment.productsViewModel.removeProduct(product.getProductId());
                }
                // The adapter's list is rebuilt from loadCompareList after any removal, then
                // redrawn in full.
                fragment.productCompareAdapter.products = fragment.loadCompareList();
                fragment.productCompareAdapter.notifyDataSetChanged();
                return;
            }
            case 16:
                ((StoreFinderFragment) target).dialog.dismissDialog();
                return;
            case 17: {
                UserProfileFragment fragment = (UserProfileFragment) target;
                // The forgot-password screen opens only with a network connection; otherwise a
                // localized message is shown.
                if (ErrorDialogUtils.isNetworkAvailable(fragment.requireContext())) {
                    ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
                    Bundle bundle = new Bundle();
                    // The e-mail is the trimmed text of the binding field named firstName, passed
                    // with sign-up hidden on the next screen.
                    bundle.putBoolean("signUpVisibilityOnForgotPassword", false);
                    bundle.putString("emailAddress", fragment.contentBinding.firstName.getText().toString().trim());
                    forgotPasswordFragment.setArguments(bundle);
                    ((MainActivity) fragment.requireActivity()).showChildFragment(forgotPasswordFragment,
                            ForgotPasswordFragment.class.getName());
                } else {
                    ErrorDialogUtils.showMessageDialog(fragment.requireContext(),
                            fragment.getLocalizedString("login_error_go_online_reset"), null);
                }
                return;
            }
            case 14: {
                // delivery options continue: save the chosen shipping rate, then go on to payment
                com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment fragment = (com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment) target;
                // If no option is checked, rateId stays -1 and -1 is sent; if several are checked,
                // the last checked child wins.
                int rateId = -1;
                for (int i = 0; i < fragment.binding.shippingOptionsContainer.getChildCount(); i++) {
                    // Each child of the container must hold a RadioButton with id button whose tag
                    // is an Integer rate id.
                    android.widget.RadioButton button = fragment.binding.shippingOptionsContainer.getChildAt(i).findViewById(R.id.button);
                    if (button.isChecked()) {
                        rateId = (Integer) button.getTag();
                    }
                }
                // A new observer is stored on the fragment before the update request subscribes to
                // it.
                fragment.cartObserver = new com.norsazo.views.fragments.shoppingcart.PaymentNavigationObserver(fragment);
                fragment.viewModel.apiService.updateShipment(fragment.cartNumber, fragment.cartToken,
                                new com.norsazo.model.shoppingcart.shipments.ShipMentRequest(fragment.shipmentId, rateId))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(fragment.cartObserver);
                return;
            }
            default:
                // 15: payment discount (body not recovered)
                return;
        }
    }

    /**
     * Returns the first FragmentActivity met while unwrapping the context; for a
     * ContextThemeWrapper around the activity it takes one step. It returns null once it reaches a
     * context that is not a ContextWrapper, such as an application context with no activity under
     * it.
     */
    public static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
