/*
 * Runs one of several click actions, chosen by the integer given at construction, on an untyped
 * target and payload that each branch casts to the types it expects. A pairing that does not match
 * its branch therefore fails with a ClassCastException when the view is tapped, not when the
 * listener is built. Branch 0 reports an idea's color and collection to the adapter's listener.
 * Branch 1 logs an analytics event and opens order details. Branches 2 and 3 forward to an AR
 * fragment and a banner listener. Branch 4 opens the app's system settings page, and every other
 * id confirms account deletion.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.nixcolorscanner.customviews.AlertDialogHelper;
import com.norsazo.utils.ActionRunner;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.AccountDeleteViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.DeleteAccountObserver;
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment;
import com.norsazo.views.fragments.myorders.MyOrdersFragment;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;

import io.reactivex.Single;

/**
 * Click listener that runs one of several actions, chosen by {@code actionId}.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 4 have their own branches, and every other value runs the account-deletion
     * branch.
     */
    public final int actionId;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int actionId, Object target, Object payload) {
      this.actionId = actionId;
      this.target = target;
      this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0: {
                IdeaAdapter.IdeaViewHolder adapter = (IdeaAdapter.IdeaViewHolder)target;
                MyIdeaVisualizationDetails cardColor = (MyIdeaVisualizationDetails)payload;
                // Takes the color uid from entry 2 and the collection id from entry 0, so the
                // visualization's color list must hold at least three entries.
                adapter.adapter.listener.onIdeaFieldChanged(
                        ((MyIdeaVisualizationColorDetails) cardColor.getMyIdeaVisualizationColorDetailsList().get(2)).getColorUid(),
                        ((MyIdeaVisualizationColorDetails) cardColor.getMyIdeaVisualizationColorDetailsList().get(0)).getCollectionId()
                );
                break;
            }
            case 1: {
                OrderHistoryAdapter adapter = (OrderHistoryAdapter)target;
                ShoppingCart cart = (ShoppingCart)payload;
                // The orders fragment is reached through the target field of the adapter's
                // listener, so the listener must be of that type and the fragment's activity must
                // be a MainActivity.
                Fragment ordersFragment = (MyOrdersFragment) ((androidx.room.a0) adapter.listener).target;
                Bundle analyticsBundle = new Bundle();
                analyticsBundle.putString("order_id", cart.getCartNumber());
                AnalyticsHelper.getInstance().logEvent(analyticsBundle, "open_order_detail");
                Fragment fragment = new OrderDetailsFragment();
                Bundle arguments = new Bundle();
                // The whole cart is passed as a serializable argument, so the details screen reads
                // the order from its arguments and not from a lookup.
                arguments.putSerializable("orders", cart);
                fragment.setArguments(arguments);
                ((MainActivity) ordersFragment.getActivity())
                        .showChildFragment(fragment, OrderDetailsFragment.class.getName());
                break;
            }
            case 2: {
                // The tapped view is forwarded together with the dialog.
                CustomAlertDialog markerInfoDialog = (CustomAlertDialog)payload;
                ((ArFragment)target).onBackConfirm(markerInfoDialog, v);
                break;
            }
            case 3: {
                ImageView imageView = (ImageView)payload;
                AlertDialogHelper helper = (AlertDialogHelper)target;
                helper.clickListener.onBannerClick(imageView);
                break;
            }
            case 4: {
                CustomAlertDialog dialog = (CustomAlertDialog)target;
                Context context = (Context) payload;
                // The dialog is closed first so it is not left on screen behind the settings page.
                dialog.dismissDialog();
                // open the system settings page of this app
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // A "package:" URI with this app's own package name selects this app's details
                // page in system settings.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                // NEW_TASK lets the intent start from a context that may not be an Activity.
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page off the back stack
                // and out of the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);
                break;
            }
            default: {
                DeleteAccountWarningFragment fragment = (DeleteAccountWarningFragment)target;
                CustomAlertDialog deleteAccountWarningDialog = (CustomAlertDialog)payload;
                // The confirmation is logged before the network check, so it is recorded even when
                // the device is offline.
                AnalyticsHelper.getInstance().logEvent(null, "delete_account_confirmed");
                deleteAccountWarningDialog.dismissDialog();
                // When there is no network, no request is made and only a message dialog is shown.
                if (ErrorDialogUtils.isNetworkAvailable(fragment.requireContext())) {
                    AccountDeleteViewModel viewModel = fragment.viewModel;
                    String email = fragment.sessionId;
                    String token = fragment.userId;
                    // The fragment's sessionId and userId are passed, in that order, as the two
                    // arguments of the delete call.
                    Single deleteCall = viewModel.accountDeleteRepository.deleteAccountApiCall(email, token);
                    MultiCallbackHandler handler = new MultiCallbackHandler(fragment, 7);
                    // The handler runs when the request is subscribed to.
                    Single withHandler =
                            deleteCall.doOnSubscribe(handler);
                    // doFinally runs this action once the request ends, whether it succeeds, fails
                    // or is disposed.
                    ActionRunner action = new ActionRunner(fragment, 1);
                    // Nothing is sent until this subscribe call, and the result is then delivered
                    // to the observer bound to the fragment.
                    withHandler.doFinally(action)
                            .subscribe(new DeleteAccountObserver(fragment));
                } else {
                    ErrorDialogUtils.showMessageDialog(fragment.requireContext(),
                            androidx.appcompat.c_2.p(fragment.getActivity(), "login_error_go_online_reset"), null);
                }
            }
        }
    }
}
