/*
 * Wraps the store-filter DAO in a lazily created singleton that clears, lists and bulk inserts
 * store filters.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreFilterRepository {

    private static StoreFilterRepository storeFilterRepository;
    private BrandsDatabase database;
    private StoreFilterDao storeFilterDao;
    private StoreSubFiltersDao storeSubFiltersDao;

    public StoreFilterRepository(Context context) {

        database = BrandsDatabase.getInstance(context);
        storeFilterDao =  database.getStoreFilterDao();
        storeSubFiltersDao =  database.getStoreSubFiltersDao();
    }

    /**
     * The first context given builds the instance; later calls reuse it.
     */
    public static StoreFilterRepository getInstance(Context context) {

        if (storeFilterRepository == null)
            storeFilterRepository = new StoreFilterRepository(context);
        return storeFilterRepository;
    }

    public void clearStoreFilters(){

        storeFilterDao.deleteAll();
    }

    public Observable<List<StoreFilters>> getAllStoreFilters(){

        return storeFilterDao.getAllStoreFilters();
    }

    /**
     * Assigns filterPrimaryKeyId 1..n by list position, replacing any existing value, then inserts
     * the whole list at once. StoreSubFiltersRepository.insertSubFiltersData reads these ids as
     * parent ids, so it must run after this on the same list objects.
     */
    public void insertStoreFilterData(List<StoreFilters> storeFiltersList) {

        for (int i=0; i< storeFiltersList.size(); i++){
            storeFiltersList.get(i).setFilterPrimaryKeyId(i+1);
        }

        storeFilterDao.insert(storeFiltersList);
    }



}
