/*
 * Runs on the given looper and turns the activity's pending deep-link intent into navigation when
 * a message arrives. Message contents are not read, only the moment of delivery. Before navigating
 * it pops the current child stack, locks the drawer shut, dismisses any bottom sheet and, when
 * Lorrovia is enabled, its form. It then maps the URI path to a screen, with some screens gated by
 * preference flags or configuration. After any link that has data it sets the activity's
 * isDeepLinkPending flag.
 */
package com.norsazo.views.activities;

import com.norsazo.views.fragments.InspirationListFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;

import com.norsazo.utils.AppUtils;
import app.consent.support.BottomSheetManager;
import app.bundles.BundleFactory;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

public final class DeepLinkHandler2 extends Handler {

    public final MainActivity activity;

    public DeepLinkHandler2(MainActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // With no pending intent the message is dropped and the activity is left unchanged.
        if (activity.dispatchPendingDeepLink == null) return;

        Uri deepLinkUri = activity.dispatchPendingDeepLink.getData();
        // A link is handled only when the intent carries a URI and a fragment is showing;
        // otherwise nothing changes, the pending flag included.
        if (deepLinkUri != null && activity.currentFragment != null) {
            activity.currentFragment.popChildStack();
            activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            BottomSheetManager.getInstance().dismiss();
            if (activity.appConfig.isLorroviaEnabled()) {
                activity.lorroviaUtils.removeForm();
                // removeForm is called first, and dismissForm runs only if formVisible is still
                // true after that call.
                if (activity.lorroviaUtils.formVisible) {
                    activity.lorroviaUtils.dismissForm();
                }
            }
            // the link path without slashes names the screen to open
            String deepLinkUrl = deepLinkUri.getPath().replace("/", "");

            switch (deepLinkUrl) {
                case "videos":
                    // Missing flags read as false, so a disabled section opens no screen, yet the
                    // pending flag below is still set.
                    if (activity.appConfig.preferences.getBoolean("videoSectionEnabled", false)) {
                        activity.showChildFragment(new VideoListFragment());
                    }
                    break;

                case "inspiration":
                    activity.showChildFragment(new InspirationListFragment());
                    break;

                case "stores":
                // Both path spellings open the same store finder.
                case "findstore":
                    if (activity.appConfig.preferences.getBoolean("storeLocatorEnabled", false)) {
                        activity.showChildFragment(new StoreFinderFragment());
                    }
                    break;

                case "productdetail":
                    Bundle b = new Bundle();
                    // The pid query parameter becomes the product key; when the link has no pid,
                    // getQueryParameter returns null and that null is stored.
                    b.putString("product_key", deepLinkUri.getQueryParameter("pid"));
                    ProductDetailsFragment productDetailsFragment
                            = ProductDetailsFragment.newInstance(b);
                    activity.showChildFragment(productDetailsFragment);
                    break;

                case "products":
                    // Instead of pushing a child fragment, this case selects bottom tab 1 and
                    // navigates to destination 3.
                    activity.selectBottomNavItem(1);
                    activity.navigate(3, null);
                    break;

                case "visualizertool":
                    activity.showChildFragment(new VisualizerFragment());
                    break;

                case "colorsensor": {
                    Fragment fragment = new ColourHomeFragment();
                    Bundle bundle = BundleFactory.createBundle("FLOW_INITIATOR", "home");
                    bundle.putString("launch_page",
                            androidx.appcompat.c_2.p(activity, "scanner_colour_picker_title"));
                    fragment.setArguments(bundle);
                    activity.showChildFragment(fragment);
                    break;
                }

                case "cart":
                    if (activity.appConfig.preferences.getBoolean("ecommerceSupported", false)
                            && !AppUtils.isNullOrEmpty(activity.appConfig.getApiBaseUrl())) {
                        activity.showChildFragment(new ShoppingCartFragment(), "ecommerce_fragment");
                    }
                    break;

                case "myideas":
                    // myideas and myprojects both navigate to destination 4 but select different
                    // bottom tabs, 3 and 4.
                    activity.selectBottomNavItem(3);
                    activity.navigate(4, null);
                    break;

                case "myprojects":
                    activity.selectBottomNavItem(4);
                    activity.navigate(4, null);
                    break;

                case "colorpicker":
                    activity.openColourPickerFlow();
                    break;

                case "colorcollections":
                    activity.openHomeFlow();
                    break;

                // Unknown paths open nothing but still reach the flag below.
                default:
            }
            // Set for every link with data, whether or not its path matched a case.
            activity.isDeepLinkPending = true;
        }
    }
}
