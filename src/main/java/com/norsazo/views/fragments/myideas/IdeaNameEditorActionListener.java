/*
 * Editor action listener that removes focus from the idea name field when the keyboard's Done
 * action fires.
 */
package com.norsazo.views.fragments.myideas;

import android.view.KeyEvent;
import android.widget.TextView;

public final class IdeaNameEditorActionListener implements TextView.OnEditorActionListener {
    public final IdeaDetailFragment fragment;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        IdeaDetailFragment detailFragment = fragment;
        // Done returns true to mark the action consumed; every other action returns false so the
        // default handling still applies.
        boolean handled;
        // 6 = EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            detailFragment.binding.ideaDetailName.clearFocus();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public IdeaNameEditorActionListener(IdeaDetailFragment fragment) {
        this.fragment = fragment;
    }
}
