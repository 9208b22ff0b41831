/*
 * Stores key selling points of brand products via KeySellingPointDao and reads those of one
 * product as an Observable. getInstance provides one lazily built instance, and
 * clearBrandsKeySellingPointsList removes every row.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;

import io.reactivex.Observable;

import java.util.List;

public class KeySellingPointRepository {

    private BrandsDatabase database;
    private KeySellingPointDao keySellingPointDao;
    private LiveData<List<KeySellingPoint>> keySellingPointList;

    private static KeySellingPointRepository keySellingPointRepository;

    public KeySellingPointRepository(Context application) {
        database = BrandsDatabase.getInstance(application);
        // DAO taken from the database returned by BrandsDatabase.getInstance.
        keySellingPointDao = database.getKeySellingPointDao();
    }

    /**
     * Public static method to make available an instance of this class.
     */
    public static KeySellingPointRepository getInstance(Context context) {
        // Built once; the context given to later calls is not used.
        if (keySellingPointRepository == null) {
            keySellingPointRepository = new KeySellingPointRepository(context);
        }
        return keySellingPointRepository;
    }


    public void insertBrandsKeySellingPointsListData(List<KeySellingPoint> keySellingPointList) {

        // Numbers points 1..n by list position before insert; the caller's elements are modified,
        // and an empty list goes straight through to insert.
        for (int i = 0; i < keySellingPointList.size(); i++)
            keySellingPointList.get(i).setKeySellingPointId(i + 1);
        keySellingPointDao.insert(keySellingPointList);
    }

    public Observable<List<KeySellingPoint>> getProductKeySellingPointList(int productId) {
        return keySellingPointDao.getKeySellingPointsForProduct(productId);
    }

    public void clearBrandsKeySellingPointsList() {
        keySellingPointDao.deleteAll();
    }
}
