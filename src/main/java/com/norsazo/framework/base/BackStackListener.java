/*
 * Reacts to back stack changes by adjusting MainActivity's chrome for whichever fragment is now on
 * top. The index chosen at construction decides how owner is read: 0 treats it as a
 * BaseChildFragment whose child container is inspected, and any other value treats it as the
 * MainActivity itself. In the child case, the top fragment's interfaces and class, plus the depth
 * of the child back stack, set the toolbar, bottom navigation, drawer, floating button and options
 * menu items, and later calls in one pass can undo earlier ones. In the activity case, the root
 * fragment is told when it is on top again.
 */
package com.norsazo.framework.base;

import android.text.Spanned;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.AboutFragment;
import com.norsazo.views.fragments.ColourAccuracyFragment;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.login.DeleteAccountMessageFragment;
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.SignUpFragment;
import com.norsazo.views.fragments.login.TermsConsentFragment;
import com.norsazo.views.fragments.myorders.MyOrdersFragment;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.views.fragments.products.ProductCompareFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Selects the branch in onBackStackChanged and must match owner's type: 0 needs a
     * BaseChildFragment and any other value needs a MainActivity, or the cast throws
     * ClassCastException.
     */
    public final int index;
    public final Object owner;


    public BackStackListener(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onBackStackChanged() {
        switch (index) {
            case 0:
                // Owner is a BaseChildFragment: update the toolbar and menu for its top child fragment
                int defaultIndex = BaseChildFragment.DEFAULT_INDEX;
                // Reads the fragment now in the owner's childContainer; the listener is called
                // after the stack has changed, so this is the fragment that just became visible.
                // Every step in this branch also casts the owner's activity to MainActivity.
                Fragment currentFragment = ((BaseChildFragment) owner)
                        .getChildFragmentManager().findFragmentById(((BaseChildFragment) owner).binding.childContainer.getId());
                // A BluetoothDeviceCommon on top gets a bare screen: the extra bar, bottom
                // navigation, drawer and floating button are all hidden, and no menu item is
                // touched.
                if (currentFragment instanceof BluetoothDeviceCommon) {
                    ((MainActivity) ((BaseChildFragment) owner).getActivity()).hideAdditionalBar();
                    ((MainActivity) ((BaseChildFragment) owner).getActivity()).hideBottomNavigation();
                    ((MainActivity) ((BaseChildFragment) owner).getActivity()).disableDrawer();
                    ((MainActivity) ((BaseChildFragment) owner).getActivity()).hideFloatingButton();
                } else {
                    // The floating button follows VisibilityListener: implementers get it shown
                    // and receive onShown, while any other fragment gets it hidden.
                    if (currentFragment instanceof VisibilityListener) {
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).showFloatingButton();
                        ((VisibilityListener) currentFragment).onShown();
                    } else {
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).hideFloatingButton();
                    }

                    // SlideUpFragment and FullScreenFragment only hide the extra bar; other
                    // fragments get the toolbar and bottom navigation shown, though the nested
                    // case below hides the bottom navigation again.
                    if (currentFragment instanceof SlideUpFragment || currentFragment instanceof FullScreenFragment) {
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).hideAdditionalBar();
                    } else {
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).binding.toolbar
                                .setVisibility(View.VISIBLE);
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).showBottomNavigation();
                    }

                    // More than one entry means a child sits above the root, because
                    // showChildFragment puts the root on the back stack too. Example: root plus a
                    // detail screen gives a count of 2, so the hamburger becomes a back arrow, the
                    // drawer is disabled and locked closed, and the bottom navigation is hidden.
                    if (((BaseChildFragment) owner).getChildFragmentManager().getBackStackEntryCount() > 1) {
                        MainActivity childActivity = (MainActivity) ((BaseChildFragment) owner).getActivity();
                        childActivity.isDrawerEnabled = false;
                        childActivity.binding.hamburgerImage.setImageResource(R.drawable.ic_back_arrow_toolbar);
                        childActivity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).hideBottomNavigation();
                        MainActivity menuActivity = (MainActivity) ((BaseChildFragment) owner).getActivity();
                        // Menu steps are skipped while optionsMenu is null. The nested defaults
                        // hide location, search, account, sign-out and nix, show clear, and leave
                        // the cart to checkCartVisibility; fragments outside the two groups below
                        // end with a second checkCartVisibility call.
                        Menu menu = menuActivity.optionsMenu;
                        if (menu != null) {
                            menu.findItem(R.id.action_home_location).setVisible(false);
                            menuActivity.checkCartVisibility();
                            menuActivity.optionsMenu.findItem(R.id.action_home_search).setVisible(false);
                            menuActivity.optionsMenu.findItem(R.id.action_home_clear).setVisible(true);
                            menuActivity.optionsMenu.findItem(R.id.action_home_account).setVisible(false);
                            menuActivity.optionsMenu.findItem(R.id.action_signout).setVisible(false);
                            menuActivity.optionsMenu.findItem(R.id.action_home_nix).setVisible(false);
                        }

                        // This group keeps the nested defaults but forces cart and nix hidden,
                        // overriding what checkCartVisibility just set.
                        if (currentFragment instanceof ToolbarExemptFragment
                                || currentFragment instanceof ColourAccuracyFragment
                                || currentFragment instanceof AboutFragment
                                || currentFragment instanceof VideoGuideFragment
                                || currentFragment instanceof DeleteAccountWarningFragment
                                || currentFragment instanceof DeleteAccountMessageFragment
                                || currentFragment instanceof ChooseImageFragment) {

                            if (menu != null) {
                                ((MainActivity) ((BaseChildFragment) owner).getActivity()).optionsMenu
                                        .findItem(R.id.action_home_cart).setVisible(false);
                                ((MainActivity) ((BaseChildFragment) owner).getActivity()).optionsMenu
                                        .findItem(R.id.action_home_nix).setVisible(false);
                            }
                        } else if (currentFragment instanceof LoginFragment
                                || currentFragment instanceof SignUpFragment
                                || currentFragment instanceof UserProfileFragment
                                || currentFragment instanceof ForgotPasswordFragment
                                || currentFragment instanceof TermsConsentFragment
                                || currentFragment instanceof MyOrdersFragment
                                || currentFragment instanceof OrderDetailsFragment
                                || currentFragment instanceof ProductCompareFragment) {

                            // For these screens cart, clear and nix are hidden, so none of the
                            // items set by the nested defaults stays visible.
                            if (menu != null) {
                                ((MainActivity) ((BaseChildFragment) owner).getActivity()).optionsMenu
                                        .findItem(R.id.action_home_cart).setVisible(false);
                                ((MainActivity) ((BaseChildFragment) owner).getActivity()).optionsMenu
                                        .findItem(R.id.action_home_clear).setVisible(false);
                                ((MainActivity) ((BaseChildFragment) owner).getActivity()).optionsMenu
                                        .findItem(R.id.action_home_nix).setVisible(false);
                            }

                            // The profile screen swaps clear for a sign-out item, but only when a
                            // menu exists, a refresh token is stored and login is enabled;
                            // otherwise it stays like the rest of this group.
                            if (menu != null && currentFragment instanceof UserProfileFragment
                                    && ((BaseChildFragment) owner).userSession.hasRefreshToken()) {

                                MainActivity profileActivity = (MainActivity) ((BaseChildFragment) owner).getActivity();
                                if (profileActivity.loginManager.isLoginEnabled()) {
                                    String logoutText = androidx.appcompat.c_2.p(profileActivity, "mainmenu_logouttitle");
                                    SpannableString logoutTitle = new SpannableString(logoutText);
                                    // Colours the whole title: the span runs from 0 to the text
                                    // length, and SPAN_INCLUSIVE_INCLUSIVE also extends it to text
                                    // inserted later at either end.
                                    logoutTitle.setSpan(new ForegroundColorSpan(profileActivity.getResources()
                                            .getColor(R.color.login_title, null)), 0, logoutTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                    profileActivity.optionsMenu.findItem(R.id.action_signout).setTitle(logoutTitle);
                                    profileActivity.optionsMenu.findItem(R.id.action_home_clear).setVisible(false);
                                    profileActivity.optionsMenu.findItem(R.id.action_signout).setVisible(true);
                                }
                            }
                        } else if (menu != null) {
                            ((MainActivity) ((BaseChildFragment) owner).getActivity()).checkCartVisibility();
                        }
                    } else {
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).showBottomNavigation();

                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).binding.toolbar
                                .setVisibility(View.VISIBLE);
                        // Back at the root, the bottom navigation and toolbar are shown and the
                        // drawer is unlocked, undoing the nested state.
                        MainActivity rootActivity = (MainActivity) ((BaseChildFragment) owner).getActivity();
                        rootActivity.unlockDrawer();
                        if (rootActivity.optionsMenu != null) {
                            // Location follows the storeLocatorEnabled preference and is hidden
                            // when the key is absent, since the default is false.
                            if (new ConfigFlags(rootActivity).preferences.getBoolean("storeLocatorEnabled", false)) {
                                rootActivity.optionsMenu.findItem(R.id.action_home_location).setVisible(true);
                            } else {
                                rootActivity.optionsMenu.findItem(R.id.action_home_location).setVisible(false);
                            }
                            rootActivity.checkCartVisibility();
                            rootActivity.optionsMenu.findItem(R.id.action_home_search).setVisible(true);
                            rootActivity.optionsMenu.findItem(R.id.action_home_clear).setVisible(false);
                            rootActivity.optionsMenu.findItem(R.id.action_signout).setVisible(false);
                            rootActivity.optionsMenu.findItem(R.id.action_home_nix).setVisible(true);
                            // The account item is shown and its icon refreshed only when login is
                            // enabled; otherwise its visibility is left as it was.
                            if (rootActivity.loginManager.isLoginEnabled()) {
                                rootActivity.optionsMenu.findItem(R.id.action_home_account).setVisible(true);
                                rootActivity.updateAccountIcon();
                            }
                        }
                    }
                }
                break;
            default:
                // Owner is MainActivity: notify the shown root fragment
                MainActivity mainActivity = (MainActivity) owner;
                boolean hasDeepLink = MainActivity.hasDeepLinkIntent;
                Fragment topFragment = mainActivity.getSupportFragmentManager()
                        .findFragmentById(mainActivity.binding.mainLayout.getId());
                // Notifies only when the stored currentFragment is the same instance that sits in
                // mainLayout, so a change that leaves another fragment on top, or no stored
                // fragment at all, triggers nothing.
                if (mainActivity.currentFragment != null && topFragment == mainActivity.currentFragment) {
                    mainActivity.currentFragment.onRootFragmentShown();
                }
                break;
        }
    }

}
