/*
 * Handles a tap on one inspiration-list row. It reads that row's colour collection id from the
 * hosting InspirationListFragment and compares it with the collection id stored under
 * bannerLinkedCollection in the norsazo_configurations preferences. On a match it asks
 * MainActivity to show ColourOfTheYearFragment, and otherwise an InspirationDetailsFragment for
 * that row. The adapter and the row position are fixed when the listener is built, not looked up
 * at click time.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationDetailsFragment;
import com.norsazo.views.fragments.InspirationListFragment;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;

public final class BannerClickListener implements View.OnClickListener {

    /**
     * The adapter's listener field must be the InspirationListFragment, because onClick casts it
     * to reach the fragment's items, context and activity.
     */
    public final InspirationListAdapter parent;
    public final int position;


    public BannerClickListener(InspirationListAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        InspirationListFragment inspirationListFragment = (InspirationListFragment) this.parent.listener;
        int position2 = this.position;
        String selectedCollection = ((InspirationModelWithColourList) inspirationListFragment.items.get(position2)).getTrendsCollection().getColorCollectionId();
        String bannerLinkedCollection = new SharedPreferenceManager(inspirationListFragment.getContext(), "norsazo_configurations", Context.MODE_PRIVATE).getString("bannerLinkedCollection", null);
        // The match ignores case, so a stored id in upper case still matches the same id in lower
        // case on the row. With no stored value, every row opens the details screen.
        if (bannerLinkedCollection != null && bannerLinkedCollection.equalsIgnoreCase(selectedCollection)) {
            ((MainActivity) inspirationListFragment.getActivity()).showChildFragment(new ColourOfTheYearFragment());
        }
        else {
            Bundle bundle = new Bundle();
            // The details screen receives the whole row model as a Parcelable under
            // inspiration_model, so the item must implement Parcelable or this cast throws.
            bundle.putParcelable("inspiration_model", (Parcelable) inspirationListFragment.items.get(position2));
            MainActivity activity = (MainActivity) inspirationListFragment.getActivity();
            Fragment fragment = new InspirationDetailsFragment();
            fragment.setArguments(bundle);
            activity.showChildFragment(fragment);
        }
    }
}
