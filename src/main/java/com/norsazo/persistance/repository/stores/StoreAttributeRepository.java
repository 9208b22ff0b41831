/*
 * Wraps the store-attribute DAO in a lazily created singleton used to clear store attributes, look
 * one up by attribute text, and bulk insert them.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreAttribute;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreAttributeRepository {

    private static StoreAttributeRepository storeAttributeRepository;
    private BrandsDatabase database;
    private StoreAttributeDao storeAttributeDao;

    public StoreAttributeRepository(Context context) {

        database = BrandsDatabase.getInstance(context);
        storeAttributeDao =  database.getStoreAttributeDao();
    }

    public static StoreAttributeRepository getInstance(Context context) {

        if (storeAttributeRepository == null)
            storeAttributeRepository = new StoreAttributeRepository(context);
        return storeAttributeRepository;
    }

    public void clearStoreAttributes(){

        storeAttributeDao.deleteAll();
    }

    public Observable<StoreAttribute> getStoreAttribute(String attribute){

        return storeAttributeDao.getStoreAttribute(attribute);
    }

    /**
     * Overwrites each entry's store id with its 1-based list position before a single bulk insert,
     * so any incoming ids are replaced; a three-item list gets ids 1, 2, 3. An empty list still
     * reaches the DAO insert.
     */
    public void insertStoreAttributeData(List<StoreAttribute> storeAttributeList) {
        for (int i=0; i< storeAttributeList.size(); i++){
            storeAttributeList.get(i).setStoreId(i+1);
        }
        storeAttributeDao.insert(storeAttributeList);
    }

}
