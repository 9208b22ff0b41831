/*
 * Reads the store-filter JSON through the DataMigrator base (file name prefix "storesFilter") and
 * writes the filters and their sub filters through two repositories. getInstance builds one shared
 * instance on its first call. processDataTask wraps the load in an Observable, so nothing is read
 * until it is subscribed. On an update, old rows are cleared only after the file has parsed and
 * holds a filter list, so a broken file leaves the stored data in place.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilterMaster;
import com.norsazo.persistance.repository.stores.StoreFilterRepository;
import com.norsazo.persistance.repository.stores.StoreSubFiltersRepository;

import io.reactivex.Observable;

// Loads the store finder filters file: the filters and their sub filters.
public class StoresFilterDataMigrator extends DataMigrator {
    private static final String TAG = StoresFilterDataMigrator.class.getName();

    private static StoresFilterDataMigrator storesFilterDataMigrator;

    private StoreFilterRepository storeFilterRepository;
    private StoreSubFiltersRepository storeSubFiltersRepository;

    private StoresFilterDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "storesFilter";
        storeFilterRepository = StoreFilterRepository.getInstance(context);
        storeSubFiltersRepository = StoreSubFiltersRepository.getInstance(context);
    }

    public static StoresFilterDataMigrator getInstance(Context context) {
        if (storesFilterDataMigrator == null) {
            storesFilterDataMigrator = new StoresFilterDataMigrator(context);
        }
        return storesFilterDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        // fromCallable defers the work to subscription and emits the Boolean result; exceptions
        // are caught inside the load, so the stream emits FALSE rather than an error.
        return Observable.fromCallable(() -> loadStoreFilters(fileNames, isDataUpdate));
    }

    private Boolean loadStoreFilters(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            StoreFilterMaster storeFilterMaster = convertJsonData(StoreFilterMaster.class, jsonString);
            // A file without a filter list does nothing, clears nothing and still reports TRUE.
            if (storeFilterMaster.getStoreFilters() != null) {
                if (isDataUpdate) {
                    clearData();
                }
                storeFilterRepository.insertStoreFilterData(storeFilterMaster.getStoreFilters());
                // The sub-filter repository is given the whole filter list rather than a separate
                // sub-filter list.
                storeSubFiltersRepository.insertSubFiltersData(storeFilterMaster.getStoreFilters());
            }
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        storeSubFiltersRepository.clearSubFilters();
        storeFilterRepository.clearStoreFilters();
    }
}
