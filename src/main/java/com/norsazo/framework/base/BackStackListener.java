package com.norsazo.framework.base;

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
                Fragment currentFragment = ((BaseChildFragment) owner)
                        .getChildFragmentManager().findFragmentById(((BaseChildFragment) owner).binding.childContainer.getId());
                if (currentFragment instanceof BluetoothDeviceCommon) {
                    ((MainActivity) ((BaseChildFragment) owner).getActivity()).hideAdditionalBar();
                    ((MainActivity) ((BaseChildFragment) owner).getActivity()).cartActionView();
                    ((MainActivity) ((BaseChildFragment) owner).getActivity()).disableDrawer();
                    ((MainActivity) ((BaseChildFragment) owner).getActivity()).hideFloatingButton();
                } else {
                    if (currentFragment instanceof VisibilityListener) {
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).deepLinkHandler();
                        ((VisibilityListener) currentFragment).onShown();
                    } else {
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).hideFloatingButton();
                    }

                    if (currentFragment instanceof SlideUpFragment || currentFragment instanceof FullScreenFragment) {
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).hideAdditionalBar();
                    } else {
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).binding.additionalBar
                                .setVisibility(View.VISIBLE);
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).isDeepLinkPending();
                    }

                    if (((BaseChildFragment) owner).getChildFragmentManager().getBackStackEntryCount() > 1) {
                        MainActivity childActivity = (MainActivity) ((BaseChildFragment) owner).getActivity();
                        childActivity.drawerToggleEnabled = false;
                        childActivity.binding.toolbarNavigationIcon.setImageResource(R.drawable.ic_back_arrow_toolbar);
                        childActivity.binding.drawerLayout.setDrawerLockMode(1);
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).cartActionView();
                        MainActivity menuActivity = (MainActivity) ((BaseChildFragment) owner).getActivity();
                        Menu menu = menuActivity.completeFirstLaunch;
                        if (menu != null) {
                            menu.findItem(R.id.action_home_location).setVisible(false);
                            menuActivity.isCartFlowPending();
                            menuActivity.completeFirstLaunch.findItem(R.id.action_home_search).setVisible(false);
                            menuActivity.completeFirstLaunch.findItem(R.id.action_home_clear).setVisible(true);
                            menuActivity.completeFirstLaunch.findItem(R.id.action_home_account).setVisible(false);
                            menuActivity.completeFirstLaunch.findItem(R.id.action_signout).setVisible(false);
                            menuActivity.completeFirstLaunch.findItem(R.id.action_home_nix).setVisible(false);
                        }

                        if (currentFragment instanceof ToolbarExemptFragment
                                || currentFragment instanceof ColourAccuracyFragment
                                || currentFragment instanceof AboutFragment
                                || currentFragment instanceof VideoGuideFragment
                                || currentFragment instanceof DeleteAccountWarningFragment
                                || currentFragment instanceof DeleteAccountMessageFragment
                                || currentFragment instanceof ChooseImageFragment) {

                            ((MainActivity) ((BaseChildFragment) owner).getActivity()).completeFirstLaunch
                                    .findItem(R.id.action_home_cart).setVisible(false);
                            ((MainActivity) ((BaseChildFragment) owner).getActivity()).completeFirstLaunch
                                    .findItem(R.id.action_home_nix).setVisible(false);
                        } else if (currentFragment instanceof LoginFragment
                                || currentFragment instanceof SignUpFragment
                                || currentFragment instanceof UserProfileFragment
                                || currentFragment instanceof ForgotPasswordFragment
                                || currentFragment instanceof TermsConsentFragment
                                || currentFragment instanceof MyOrdersFragment
                                || currentFragment instanceof OrderDetailsFragment
                                || currentFragment instanceof ProductCompareFragment) {

                            ((MainActivity) ((BaseChildFragment) owner).getActivity()).completeFirstLaunch
                                    .findItem(R.id.action_home_cart).setVisible(false);
                            ((MainActivity) ((BaseChildFragment) owner).getActivity()).completeFirstLaunch
                                    .findItem(R.id.action_home_clear).setVisible(false);
                            ((MainActivity) ((BaseChildFragment) owner).getActivity()).completeFirstLaunch
                                    .findItem(R.id.action_home_nix).setVisible(false);

                            if (currentFragment instanceof UserProfileFragment
                                    && ((BaseChildFragment) owner).userSession.hasRefreshToken()) {

                                MainActivity profileActivity = (MainActivity) ((BaseChildFragment) owner).getActivity();
                                if (profileActivity.loginManager.isLoggedIn()) {
                                    String logoutText = androidx.appcompat.c_2.p(profileActivity, "mainmenu_logouttitle");
                                    SpannableString logoutTitle = new SpannableString(logoutText);
                                    logoutTitle.setSpan(new ForegroundColorSpan(profileActivity.getResources()
                                            .getColor(R.color.login_title, null)), 0, logoutTitle.length(), 18);
                                    profileActivity.completeFirstLaunch.findItem(R.id.action_signout).setTitle(logoutTitle);
                                    profileActivity.completeFirstLaunch.findItem(R.id.action_home_clear).setVisible(false);
                                    profileActivity.completeFirstLaunch.findItem(R.id.action_signout).setVisible(true);
                                }
                            }
                        } else {
                            ((MainActivity) ((BaseChildFragment) owner).getActivity()).isCartFlowPending();
                        }
                    } else {
                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).isDeepLinkPending();

                        ((MainActivity) ((BaseChildFragment) owner).getActivity()).binding.homeToolbar
                                .setVisibility(View.VISIBLE);
                        MainActivity rootActivity = (MainActivity) ((BaseChildFragment) owner).getActivity();
                        if (rootActivity.completeFirstLaunch != null) {
                            if (new ConfigFlags(rootActivity).preferences.getBoolean("storeLocatorEnabled", false)) {
                                rootActivity.completeFirstLaunch.findItem(R.id.action_home_location).setVisible(true);
                            } else {
                                rootActivity.completeFirstLaunch.findItem(R.id.action_home_location).setVisible(false);
                            }
                            rootActivity.isCartFlowPending();
                            rootActivity.completeFirstLaunch.findItem(R.id.action_home_search).setVisible(true);
                            rootActivity.completeFirstLaunch.findItem(R.id.action_home_clear).setVisible(false);
                            rootActivity.completeFirstLaunch.findItem(R.id.action_signout).setVisible(false);
                            rootActivity.completeFirstLaunch.findItem(R.id.action_home_nix).setVisible(true);
                            if (rootActivity.loginManager.isLoggedIn()) {
                                rootActivity.completeFirstLaunch.findItem(R.id.action_home_account).setVisible(true);
                                rootActivity.refreshAccountMenuItem();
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
                        .findFragmentById(mainActivity.binding.fragmentContainer.getId());
                if (mainActivity.adjustBottomMargin != null && topFragment == mainActivity.adjustBottomMargin) {
                    mainActivity.adjustBottomMargin.onRootFragmentShown();
                }
                break;
        }
    }

}
