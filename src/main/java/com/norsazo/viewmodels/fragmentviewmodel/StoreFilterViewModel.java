/*
 * Holds the store filter and sub-filter repository singletons for filter screens, plus a public
 * list field for sub-filters.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.stores.StoreFilterRepository;
import com.norsazo.persistance.repository.stores.StoreSubFiltersRepository;

import java.util.ArrayList;
import java.util.List;

public final class StoreFilterViewModel extends AndroidViewModel {

    public final StoreFilterRepository storeFilterRepository;
    public final StoreSubFiltersRepository storeSubFiltersRepository;

    /**
     * The constructor leaves this field null; it holds a list only after code outside this class
     * assigns one.
     */
    public List<StoreSubFilter> subFilters;

    public StoreFilterViewModel(Application application) {
        super(application);

        new ArrayList<>();

        // Get a reference to the repository
        storeFilterRepository = StoreFilterRepository.getInstance(application);

        storeSubFiltersRepository = StoreSubFiltersRepository.getInstance(application);
    }

}
