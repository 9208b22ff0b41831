/*
 * Hosts a stack of child fragments inside the one container of the fragment_parent layout and
 * routes back presses and activity results through it. onCreate attaches a BackStackListener with
 * index 0 to the child manager, so every push or pop re-runs the toolbar logic for the new top
 * fragment. onResume inserts rootFragment the first time the container is empty, which makes it
 * the bottom back stack entry; that is why a count of 1 means the root is showing. rootFragment
 * must be set before the first resume.
 */
package com.norsazo.framework.base;

import app.common.shared.lib.support.helpers.FragmentTransactionHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.databinding.FragmentParentBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.LoginManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;

import java.util.ArrayList;

public abstract class BaseChildFragment extends Fragment {

    /**
     * Index handed to BackStackListener; 0 selects its child-fragment branch.
     */
    public static final int DEFAULT_INDEX = 0;

    public BaseFragment rootFragment;
    public LoginManager userSession;
    public FragmentParentBinding binding;

    public BaseChildFragment() {
    }

    /**
     * Get layout resource id.
     *
     * @return layout resource id.
     */
    public abstract int getLayoutResId();

    public abstract String getTitle(MainActivity activity);

    public abstract int getTitleResId();

    /**
     * On root fragment shown.
     */
    public void onRootFragmentShown() {
        // Empty
    }

    /**
     * on back pressed
     */
    public boolean onBackPressed() {
        // Above the root (count over 1) the top is popped. At the root the press selects bottom
        // item 0 and navigates with id 1 instead, so the activity must be a MainActivity that
        // implements NavigationCallback.
        if (getChildFragmentManager() != null && getChildFragmentManager().getBackStackEntryCount() > 1) {
            int currentTx = getChildFragmentManager().getBackStackEntryCount() - 1;
            String txName = getChildFragmentManager().getBackStackEntryAt(currentTx).getName();
            // An entry named WITHOUT_NEW_IDEA_CREATION is popped by name with
            // POP_BACK_STACK_INCLUSIVE, so the named entry itself goes too; unlike the other
            // paths, this pop is asynchronous.
            if (txName != null && txName.equals("WITHOUT_NEW_IDEA_CREATION")) {
                getChildFragmentManager().popBackStack("WITHOUT_NEW_IDEA_CREATION", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.childContainer.getId());
                // A BaseFragment on top handles its own back press; anything else is popped at
                // once.
                if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).onBackPressed();
                } else {
                    getChildFragmentManager().popBackStackImmediate();
                }
            }
        } else {
            ((MainActivity) getActivity()).selectBottomNavItem(0);
            ((NavigationCallback) getActivity()).navigate(1, null);
        }
        // Always reports the press as consumed, at the root too.
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = LoginManager.getInstance(getContext());
        FragmentManager childFragmentManager = getChildFragmentManager();
        BackStackListener backStackListener = new BackStackListener(this, DEFAULT_INDEX);
        childFragmentManager.addOnBackStackChangedListener(backStackListener);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is assigned only here, so every method that reads childContainer needs the view
        // to exist.
        binding = (FragmentParentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs only while the container is empty, so a later resume with a child already shown
        // skips both the root insertion and the deep link steps.
        if (getChildFragmentManager().findFragmentById(binding.childContainer.getId()) == null) {
            showChildFragment(rootFragment, null);
            // Deep links are handled only once user_consent_provided is true in
            // norsazo_preferences; a missing key counts as false.
            if (Boolean.valueOf((new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE)).getBoolean("user_consent_provided", false))) {
                {
                    // A pending visualizer deep link is triggered only if deepLinkEnabled is set
                    // in norsazo_configurations; otherwise the Dorderia flag decides whether
                    // message 1 goes to the activity's deepLinkHandler.
                    if (MainActivity.hasVisualizerDeepLink) {
                        if ((new SharedPreferenceManager(getContext(),
                                "norsazo_configurations", Context.MODE_PRIVATE)).getBoolean("deepLinkEnabled", false)) {
                            ((MainActivity) getActivity()).triggerPendingDeepLink();
                        }
                    } else {
                        if (new ConfigFlags(getContext()).isDorderiaEnabled()) {
                            MainActivity mainActivity = ((MainActivity) getActivity());
                            // Skipped when the handler is missing or isDeepLinkPending is already
                            // true.
                            if (mainActivity.deepLinkHandler != null && !mainActivity.isDeepLinkPending)
                                mainActivity.deepLinkHandler.sendEmptyMessage(1);
                        }
                    }
                }
            }
        }
    }

    @Nullable
    public final Fragment getCurrentChildFragment() {
        if (!isAdded()) return null;
        return getChildFragmentManager().findFragmentById(binding.childContainer.getId());
    }

    public final void showChildFragment(Fragment fragment, String tag) {
        // Does nothing while detached, because getChildFragmentManager throws when the fragment
        // has no host.
        if (!isAdded()) return;

        FragmentManager childFragmentManager = getChildFragmentManager();
        @SuppressLint("CommitTransaction") FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(childFragmentManager, childFragmentManager);
        // Slide animations apply only when moving from a non-slide-up fragment to a slide-up one:
        // slide_in_up on enter and slide_in_down when it is popped. Stacking one slide-up fragment
        // on another uses no animation.
        if (fragment instanceof SlideUpFragment) {
            Fragment previousFragment = getChildFragmentManager().findFragmentById(binding.childContainer.getId());
            if (!(previousFragment instanceof SlideUpFragment)) {
                transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down);
            }
        }
        // The fragment's class name becomes its tag, while the caller's tag names the back stack
        // entry that onBackPressed compares with WITHOUT_NEW_IDEA_CREATION.
        transaction.replace(binding.childContainer.getId(), fragment, fragment.getClass().getName());
        transaction.addToBackStack(tag);
        // commitAllowingStateLoss lets this run after state is saved, and
        // executePendingTransactions applies it now, so the new fragment is in the container and
        // the back stack listeners have run when this method returns.
        transaction.commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
    }

    public final void popChildStack() {
        // An AddressFragment handles its own popToRoot(true); any other top fragment is popped
        // synchronously until one entry, the root, remains. Example: 4 entries means 3 pops.
        Fragment fragment = getChildFragmentManager().findFragmentById(binding.childContainer.getId());
        if (fragment instanceof AddressFragment) {
            ((AddressFragment) fragment).popToRoot(true);
        }
        else{
            while (getChildFragmentManager().getBackStackEntryCount() > 1) {
                getChildFragmentManager().popBackStackImmediate();
            }
        }
    }

    @CallSuper
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result to the current child, if there is one, after the superclass call.
        Fragment fragment = getChildFragmentManager().findFragmentById(binding.childContainer.getId());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Navigation callback.
     */
    public interface NavigationCallback {

        /**
         * Navigate.
         *
         * @param themeId theme id.
         * @param bundle  bundle data.
         */
        void navigate(int themeId, @Nullable Bundle bundle);
    }

}
