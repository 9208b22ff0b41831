/*
 * Exposes the MyProductsDao product queries, for all products or for one colour, as RxJava Maybe
 * results. A single instance is created lazily and shared.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.MyProductsDao;

import io.reactivex.Maybe;

import java.util.List;

public class MyProductRepository {
    private static MyProductRepository myProductRepository;
    private final MyProductsDao myProductsDao;
    private BrandsDatabase database;

    private MyProductRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        myProductsDao = database.getMyProductsDao();
    }

    /**
     * Only the first call's context builds the instance; the private constructor keeps other
     * instances from being made elsewhere.
     */
    public static MyProductRepository getInstance(Context context) {
        if (myProductRepository == null) {
            myProductRepository = new MyProductRepository(context);
        }
        return myProductRepository;
    }

    public Maybe<List<MyProductsCustomObject>> getMyProductsList() {
        return myProductsDao.getMyAllProducts();
    }

    /**
     * The colour string goes to the DAO unchanged.
     */
    public Maybe<List<MyProductsCustomObject>> getMyProductsListForSelectedColor(String color) {
        return myProductsDao.getMyAllProductsForSelectedColor(color);
    }

}
