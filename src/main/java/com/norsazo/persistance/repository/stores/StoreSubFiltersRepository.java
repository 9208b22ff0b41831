/*
 * Stores the sub-filters nested inside store filters as separate rows through a DAO held by a
 * lazily created singleton, and can list or clear them.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreSubFiltersRepository {

    private static StoreSubFiltersRepository storeSubFiltersRepository;
    private BrandsDatabase database;
    private StoreSubFiltersDao storeSubFiltersDao;

    public StoreSubFiltersRepository(Context context) {

        database = BrandsDatabase.getInstance(context);
        storeSubFiltersDao =  database.getStoreSubFiltersDao();
    }

    public static StoreSubFiltersRepository getInstance(Context context) {

        if (storeSubFiltersRepository == null)
            storeSubFiltersRepository = new StoreSubFiltersRepository(context);
        return storeSubFiltersRepository;
    }

    public void clearSubFilters(){

        storeSubFiltersDao.deleteAll();
    }

    public Observable<List<StoreSubFilter>> getStoreSubFilters() {

        return storeSubFiltersDao.getStoreSubFilters();
    }

    /**
     * Sub-filter ids run 1, 2, 3 across all filters in list order, and each is linked to its
     * parent through getFilterPrimaryKeyId, so StoreFilterRepository.insertStoreFilterData must
     * number the filters first. Filter 1 with two sub-filters and filter 2 with one give ids 1 and
     * 2 under parent 1 and id 3 under parent 2. Each sub-filter object is changed in place and
     * inserted on its own.
     */
    public void insertSubFiltersData(List<StoreFilters> storeFiltersList) {
        int subFilterId = 0;
        for (int i=0; i<storeFiltersList.size(); i++){
            for (StoreSubFilter subFilter : storeFiltersList.get(i).getListSubFilter()){

                subFilter.setFilterPrimaryKeyId(++subFilterId);
                subFilter.setParentCategoryId(storeFiltersList.get(i).getFilterPrimaryKeyId());
                storeSubFiltersDao.insert(subFilter);
            }
        }
    }
}
