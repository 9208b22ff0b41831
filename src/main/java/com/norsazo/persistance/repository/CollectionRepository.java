/*
 * Keeps a repository over the Collection DAO for color collections. It numbers and inserts
 * batches, clears the table, and hands out DAO queries as LiveData, Observable or Maybe without
 * adding any logic of its own.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Collection;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CollectionDao;

import io.reactivex.Observable;

import java.util.List;

public class CollectionRepository {

    private static CollectionRepository collectionRepository;

    private BrandsDatabase database;
    private CollectionDao collectionDao;

    public CollectionRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        collectionDao = database.getCollectionDao();
    }

    public static CollectionRepository getInstance(Context context) {
        if (collectionRepository == null) {
            collectionRepository = new CollectionRepository(context);
        }
        return collectionRepository;
    }

    /**
     * Collection ids are list positions from 1, written in place on the passed objects.
     */
    public void insertMainPaletteCollectionsData(List<Collection> collectionListData) {

        for (int i = 0; i < collectionListData.size(); i++) {
            Collection collection = collectionListData.get(i);
            collection.setColorCollectionId(i + 1);
        }

        collectionDao.insert(collectionListData);
    }

    public void clearMainPaletteCollectionsData() {
        collectionDao.deleteAll();
    }

    public LiveData<List<Collection>> getAllCollections() {
        return collectionDao.getAllCollections();
    }

    /**
     * Calls the DAO's getAllCollections overload that takes an id and returns an Observable of
     * single Collection values.
     */
    public Observable<Collection> getCollectionById(String collectionId) {
       return collectionDao.getAllCollections(collectionId);
    }

    /**
     * A Maybe emits at most one value, here the whole list, or completes or fails without one.
     */
    public io.reactivex.Maybe<List<Collection>> getAllMainPaletteCollections() {
        return collectionDao.getAllMainPaletteCollections();
    }

    /**
     * Follows the same Maybe contract as above, for a single collection looked up by id.
     */
    public io.reactivex.Maybe<Collection> getCollectionForCollectionId(String collectionId) {
        return collectionDao.getCollectionForCollectionId(collectionId);
    }
}
