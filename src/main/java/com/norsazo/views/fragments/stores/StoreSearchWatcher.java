/*
 * Filters the search fragment's stores as the search text changes and switches the input's end
 * icon. Each change rebuilds the stores list from filteredStores, calls refreshStoreList and then
 * emits true on the bus's searchQueryChanged subject.
 */
package com.norsazo.views.fragments.stores;

import app.bus.ColourPickerBus;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norsazo.entity.stores.Store;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;

public final class StoreSearchWatcher implements TextWatcher {
    public final StoreSearchFragment searchFragment;

    public StoreSearchWatcher(StoreSearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) {
        // The back arrow stays as the start drawable in both cases; the close icon is added at the
        // end only while text is present.
        if (s.toString().isEmpty()) {
            searchFragment.binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, 0, 0);
        } else {
            searchFragment.binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, R.drawable.ic_close_black_colour_detail, 0);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A new list is made on each change, so matches never pile up across keystrokes.
        searchFragment.stores = new ArrayList<>();
        // A null source counts as empty, so searching before any stores are set gives an empty
        // result.
        if (searchFragment.filteredStores == null) {
            searchFragment.filteredStores = new ArrayList<>();
        }

        // Blank or whitespace-only input restores the whole source list.
        if (searchFragment.binding.searchInput.getText().toString().trim().equals("")) {
            searchFragment.stores.addAll(searchFragment.filteredStores);
            searchFragment.refreshStoreList();
        } else {
            // The untrimmed text is the key, so any trailing space must appear in a field too:
            // "ams " does not match "Amsterdam".
            String key = searchFragment.binding.searchInput.getText().toString();
            if (searchFragment.filteredStores != null) {
                // Matching is a case-insensitive substring test, and empty fields are skipped. The
                // first matching field among company name, address, city, district, region and
                // zipcode adds the store, and continue keeps it from being added twice.
                for (Store store : searchFragment.filteredStores) {
                    if (!TextUtils.isEmpty(store.getCompanyName()) && store.getCompanyName().toLowerCase().contains(key.toLowerCase())) {
                        searchFragment.stores.add(store);
                        continue;
                    }
                    if (!TextUtils.isEmpty(store.getAddress()) && store.getAddress().toLowerCase().contains(key.toLowerCase())) {
                        searchFragment.stores.add(store);
                        continue;
                    }
                    if (!TextUtils.isEmpty(store.getCity()) && store.getCity().toLowerCase().contains(key.toLowerCase())) {
                        searchFragment.stores.add(store);
                        continue;
                    }
                    if (!TextUtils.isEmpty(store.getDistrict()) && store.getDistrict().toLowerCase().contains(key.toLowerCase())) {
                        searchFragment.stores.add(store);
                        continue;
                    }
                    if (!TextUtils.isEmpty(store.getRegion()) && store.getRegion().toLowerCase().contains(key.toLowerCase())) {
                        searchFragment.stores.add(store);
                        continue;
                    }
                    if (!TextUtils.isEmpty(store.getZipcode()) && store.getZipcode().toLowerCase().contains(key.toLowerCase())) {
                        searchFragment.stores.add(store);
                    }
                }
            }
            searchFragment.refreshStoreList();
        }

        // Emitted after every change, blank or not, once the list has been refreshed.
        ColourPickerBus.getInstance().searchQueryChanged.onNext(true);
    }
}
