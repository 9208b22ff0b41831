/*
 * Each tap flips the fragment's showingLess flag and copies it into the colour adapter's showAll.
 * It then redraws the adapter and updates the show-more text view held by this listener.
 */
package com.norsazo.views.fragments.products;

import android.view.View;

import com.norsazo.framework.base.SimpleTextView;

public final class ToggleViewClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;
    public final SimpleTextView view;

    @Override
    public final void onClick(View view) {
        ProductDetailsFragment fragment = this.fragment;
        // XOR with true toggles the flag, e.g. false becomes true.
        fragment.showingLess ^= true;
        fragment.colorAdapter.showAll = fragment.showingLess;
        fragment.colorAdapter.notifyDataSetChanged();
        fragment.updateShowMoreButton(this.view);
    }

    public ToggleViewClickListener(final ProductDetailsFragment fragment, final SimpleTextView view) {
        this.fragment = fragment;
        this.view = view;
    }
}
