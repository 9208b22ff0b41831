/*
 * Editor action listener shared by two fragments through type. Type 0 clears focus from an
 * IdeaDetailFragment's description field on Done, and any other type hides the keyboard for a
 * StoreSearchFragment's search input on Search.
 */
package com.norsazo.views.fragments.myideas;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.stores.StoreSearchFragment;

public final class KeyboardDoneEditorListener implements TextView.OnEditorActionListener {
    public final int type;
    public final BaseFragment fragment;

    /**
     * The fragment must be an IdeaDetailFragment for type 0 and a StoreSearchFragment otherwise,
     * or the cast throws ClassCastException on the first editor action.
     */
    public KeyboardDoneEditorListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int type = this.type;
        // The result starts as consumed; only a non-matching action id resets it to false, which
        // lets the system handle that action.
        boolean handled = true;
        switch (type) {
            case 0:
                {
                    IdeaDetailFragment detailFragment = (IdeaDetailFragment) this.fragment;
                    // 6 = EditorInfo.IME_ACTION_DONE
                    if (actionId == 6) {
                        detailFragment.binding.ideaDetailDescription.clearFocus();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    StoreSearchFragment storeFragment = (StoreSearchFragment) this.fragment;
                    // 3 = EditorInfo.IME_ACTION_SEARCH
                    if (actionId == 3) {
                        AppUtils.hideKeyboard(storeFragment.binding.searchInput);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
