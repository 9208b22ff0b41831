/*
 * Runs one of several click actions, chosen by the integer given at construction, on an untyped
 * target and payload that each branch casts to its own types. Branch 0 reports an idea's color and
 * collection. Branch 1 opens product details from the product list. Branch 2 opens color or
 * product details for a recently viewed item. Branches 3 and 4 forward a dialog and the tapped
 * view to an AR or camera fragment. Every other id cancels account deletion and navigates back.
 */
package com.norsazo.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment;
import com.norsazo.views.fragments.products.MyProductsFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.StringTokenizer;

/**
 * Click listener that runs one of several actions, chosen by {@code actionId}.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Values 0 to 4 have their own branches, and every other value runs the cancel-deletion
     * branch.
     */
    public final int actionId;
    public final Object target;
    public final Object payload;

    public DispatchingClickListener(int actionId, Object target, Object payload) {
      this.actionId = actionId;
      this.target = target;
      this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0: {
                IdeaAdapter.IdeaViewHolder adapter = (IdeaAdapter.IdeaViewHolder)target;
                MyIdeaVisualizationDetails visualization = (MyIdeaVisualizationDetails)payload;
                // Uses the color uid of entry 1 and the collection id of entry 0, so the list
                // needs at least two entries.
                adapter.adapter.listener
                        .onIdeaFieldChanged(
                                ((MyIdeaVisualizationColorDetails) visualization.getMyIdeaVisualizationColorDetailsList()
                                        .get(1)).getColorUid(),
                                ((MyIdeaVisualizationColorDetails) visualization
                                        .getMyIdeaVisualizationColorDetailsList()
                                        .get(0)).getCollectionId());
                break;
            }
            case 1: {
                MyProductsAdapter adapter = (MyProductsAdapter)target;
                MyProductsCustomObject item = (MyProductsCustomObject)payload;
                Color selectedColor = adapter.selectedColor;
                MyProductsFragment fragment = (MyProductsFragment) adapter.listener;
                Bundle analyticsBundle = new Bundle();
                analyticsBundle.putString("item_id", item.getProductId());
                AnalyticsHelper.getInstance().logEvent(analyticsBundle, "select_item");
                Bundle arguments = new Bundle();
                arguments.putString("product_key", item.getProductId());
                // The color extras are added only when the products list was opened from a color
                // detail screen, and in that case the adapter's selectedColor must be set.
                if (fragment.fromColorDetail) {
                    arguments.putString("color_key", selectedColor.getUid());
                    arguments.putString("collectionId", selectedColor.getCollectionId());
                    arguments.putBoolean("isFromColorDetail", true);
                }
                int ideaId = fragment.ideaId;
                // An idea id of 0 or less means the list has no idea, so the idea extras are left
                // out.
                if (ideaId > 0) {
                    arguments.putInt("idea_key", ideaId);
                    arguments.putString("idea_name_key", fragment.ideaName);
                    arguments.putString("idea_space_key", fragment.ideaSpace);
                }
                // The details screen is added on top of the list in the parent's container, not
                // swapped in for it, and the null back stack entry lets Back remove it again.
                FragmentManager fragmentManager = fragment.getParentFragment().getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.child_fragment_container, ProductDetailsFragment.newInstance(arguments),
                        "MyProductListFragmentTag");
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 2: {
                RecentlyViewedAdapter adapter = (RecentlyViewedAdapter)target;
                RecentlyViewedItemModel item = (RecentlyViewedItemModel)payload;
                Fragment fragment = (HomeFragment) adapter.fragment;
                Bundle bundle = new Bundle();
                // Type 0 opens color detail, type 1 opens a product, and type 2 opens a product in
                // a given color. Any other type does nothing.
                int type = item.getType();
                if (type == 0) {
                    String uid = item.getItemColor().getUid();
                    // Skipped when the fragment has no activity, for example after it has been
                    // detached.
                    if ((MainActivity) fragment.getActivity() != null) {
                        ColorDetailFragment colorDetailFragment = new ColorDetailFragment(uid, 0);
                        ((MainActivity) fragment.getActivity()).showChildFragment(colorDetailFragment, "tag_color_detail_page_fragment");
                    }
                } else if (type == 1) {
                    bundle.putString("product_key", item.getItemProduct().getId());
                    bundle.putString("product_name", item.getItemProduct().getName());
                    // Color and collection are set to null explicitly, so the product opens
                    // without a preselected color.
                    bundle.putString("color_key", null);
                    bundle.putString("collectionId", null);
                    bundle.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", item.isFromColorDetail());
                    bundle.putBoolean("is_launch_recently_viewed_item", true);
                    if ((MainActivity) fragment.getActivity() != null) {
                        ((MainActivity) fragment.getActivity())
                                .showChildFragment(ProductDetailsFragment.newInstance(bundle), ProductDetailsFragment.TAG);
                    }
                } else if (type == 2) {
                    // the product id is the part before the first '|'
                    String productColorId = item.getItemProductColor().getProductColorId();
                    // Takes the first '|'-separated token. For example, "1234|5678" gives "1234",
                    // a value with no '|' is used whole, and an empty value throws
                    // NoSuchElementException.
                    bundle.putString("product_key", new StringTokenizer(productColorId, "|").nextToken());
                    bundle.putString("color_key", item.getItemProductColor().getColorUid());
                    bundle.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", item.isFromColorDetail());
                    // The same flag is stored under both keys.
                    bundle.putBoolean("isFromColorDetail", item.isFromColorDetail());
                    bundle.putBoolean("is_launch_recently_viewed_item", true);
                    if ((MainActivity) fragment.getActivity() != null) {
                        ((MainActivity) fragment.getActivity())
                                .showChildFragment(ProductDetailsFragment.newInstance(bundle), ProductDetailsFragment.TAG);
                    }
                }
                break;
            }
            case 3: {
                CustomAlertDialog sketchUpInfoDialog = (CustomAlertDialog)payload;
                ((ArFragment)target).onLoginAlertConfirm(sketchUpInfoDialog, v);
                break;
            }
            case 4: {
                CustomAlertDialog visualizerInfoDialog = (CustomAlertDialog)payload;
                CameraFragment.invokeInitVisualizerToolBarLambda18((CameraFragment)target, visualizerInfoDialog, v);
                break;
            }
            default: {
                DeleteAccountWarningFragment fragment = (DeleteAccountWarningFragment)target;
                CustomAlertDialog deleteAccountWarningDialog = (CustomAlertDialog)payload;
                // After logging the cancellation and closing the dialog, Back leaves the warning
                // screen.
                AnalyticsHelper.getInstance().logEvent(null, "delete_account_cancelled");
                deleteAccountWarningDialog.dismissDialog();
                fragment.getActivity().onBackPressed();
            }
        }
    }
}
