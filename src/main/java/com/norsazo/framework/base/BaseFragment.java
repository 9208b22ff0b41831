package com.norsazo.framework.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base fragment of the screens shown inside a {@link BaseChildFragment} tab.
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
    }

    /**
     * on back pressed: pops this screen from its host's back stack.
     */
    public boolean onBackPressed() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
        return true;
    }

    /**
     * Whether the fragment is still attached and the given context can be used.
     */
    public boolean checkIfFragmentAttached(Context context) {
        return isAdded() && context != null;
    }

    /**
     * Shows the generic "something went wrong" dialog after a failed request; closing it goes back when backPress is set.
     */
    public void showFailedError(boolean backPress) {
        com.norsazo.utils.ErrorDialogUtils.showTitleDialogFromText(requireContext(),
                androidx.appcompat.c_2.p(getContext(), "golden_questionnaire_error_msg2"), backPress);
    }

    /**
     * On refresh.
     */
    public void onRefresh() {
        // Empty
    }

    /**
     * On view destroyed.
     */
    public void onViewDestroyed() {
        // Empty
    }
}
