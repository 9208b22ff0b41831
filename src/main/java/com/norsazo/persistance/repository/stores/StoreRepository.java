/*
 * Reads and writes store rows through a StoreDao held by a lazily created singleton. Each
 * Observable-returning query is an ObservableFromCallable, so the DAO query runs only at
 * subscription time. Where a limit flag is present, it switches to the DAO variant capped at
 * STORE_COUNT rows. insertStoreData numbers the stores 1..n and precomputes trig values of their
 * coordinates before a bulk insert.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreDao;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

import java.util.List;

public class StoreRepository {

    /**
     * Row cap handed to the limited DAO queries when a caller passes limit as true.
     */
    private static final int STORE_COUNT = 20;
    private static StoreRepository storeRepository;
    private BrandsDatabase database;
    private StoreDao storeDao;

    public StoreRepository(Context context) {

        database = BrandsDatabase.getInstance(context);
        // storeDao is left null when no database instance is returned.
        if (database != null)
            storeDao = database.getStoreDao();
    }

    public static StoreRepository getInstance(Context context) {

        if (storeRepository == null)
            storeRepository = new StoreRepository(context);
        return storeRepository;
    }

    public void clearStores() {

        storeDao.deleteAll();
    }

    public Observable<List<Store>> getAllStores(boolean limit) {

        // Any exception from the query is swallowed and the callable returns null; RxJava 2 then
        // delivers a NullPointerException error instead of a list, so subscribers do not see the
        // original exception.
        return new ObservableFromCallable<List<Store>>(() -> {

            List<Store> storeList = null;
            try {

                if (limit) {

                    storeList = storeDao.getLimitedStoresData(STORE_COUNT);
                } else {

                    storeList = storeDao.getStoresData();
                }
            } catch (Exception e) {

            }
            return storeList;
        });
    }

    public Observable<List<Store>> getAllStoresByLocation(Double lowerLeftLat1, Double lowerLeftLon1,
                                                 Double upperRightLat3, Double upperRightLon3, boolean limit) {

        return new ObservableFromCallable<List<Store>>(() -> {

            List<Store> storeList = null;
            try {

                if (limit)
                    storeList = storeDao.getLimitedStoresByLocation(lowerLeftLat1, lowerLeftLon1, upperRightLat3, upperRightLon3, STORE_COUNT);
                else
                    storeList = storeDao.getAllStoresByLocation(lowerLeftLat1, lowerLeftLon1, upperRightLat3, upperRightLon3);
            } catch (Exception e) {

            }
            return storeList;
        });
    }

    /**
     * Unlike the other reads, this runs synchronously on the caller's thread and lets exceptions
     * propagate.
     */
    public List<Store> getStores(){

        return storeDao.getStoresData();
    }

    public Observable<List<Store>> getStoresByAttribute(List<String> attributeList, String matchAllMatchAny, boolean limit) {

        return new ObservableFromCallable<List<Store>>(() -> {

            List<Store> storeList = null;
            try {
                // Only the exact string "match-all" sets attributeCount to the list size minus
                // one; anything else passes 0. For example, three attributes with "match-all" give
                // 2, and an empty list with "match-all" gives -1.
                int attributeCount = 0;
                if (matchAllMatchAny.equals("match-all"))
                    attributeCount = attributeList.size()-1;
                if (limit)
                    storeList = storeDao.getLimitedStoresByAttribute(attributeList, attributeCount, STORE_COUNT);
                else
                    storeList = storeDao.getStoresByAttribute(attributeList, attributeCount);
            } catch (Exception e) {

            }
            return storeList;
        });
    }

    public Observable<List<Store>> getStoresByAttributeByLocation(List<String> attributeList,
                                                         Double lowerLeftLat1, Double lowerLeftLon1,
                                                         Double upperRightLat3, Double upperRightLon3,
                                                         String matchAllMatchAny, boolean limit) {

        return new ObservableFromCallable<List<Store>>(() -> {

            List<Store> storeList = null;
            try {
                // Same attributeCount rule as getStoresByAttribute, combined with the bounding box
                // arguments.
                int attributeCount = 0;
                if (matchAllMatchAny.equals("match-all"))
                    attributeCount = attributeList.size()-1;
                if (limit)
                    storeList = storeDao.getLimitedStoresByAttributeByLocation(attributeList, attributeCount, lowerLeftLat1, lowerLeftLon1, upperRightLat3, upperRightLon3, STORE_COUNT);
                else
                    storeList = storeDao.getStoresByAttributeByLocation(attributeList, attributeCount, lowerLeftLat1, lowerLeftLon1, upperRightLat3, upperRightLon3);
            } catch (Exception e) {

            }
            return storeList;
        });
    }

    public Observable<List<Store>> getStoresDataBasedOnDistance(Double lowerLeftLat1, Double lowerLeftLon1,
                                                       Double upperRightLat3, Double upperRightLon3,
                                                       Double distance) {

        return new ObservableFromCallable<List<Store>>(() -> {

            List<Store> storeList = null;
            try {
                    // There is no limit variant here; the distance argument goes straight to the
                    // DAO along with the bounding box.
                    storeList = storeDao.getStoresDataBasedOnDistance(lowerLeftLat1, lowerLeftLon1, upperRightLat3, upperRightLon3, distance);

            } catch (Exception e) {

            }
            return storeList;
        });
    }

    public void insertStoreData(List<Store> storeList) {
        int i=0;
        while (i < storeList.size()) {
            // Numbering is 1-based: the pre-increment stores key i+1 on element i, and the lines
            // below use i-1 to reach that same element. Any existing primary keys are overwritten.
            storeList.get(i).setStoresPrimaryKeyId(++i);
            // Degrees are turned into radians by multiplying by PI/180 before cos and sin are
            // stored; latitude 60 gives cosLatitude 0.5.
            storeList.get(i-1).setCosLatitude(Math.cos((storeList.get(i-1).getLatitude() * Math.PI)/180));
            storeList.get(i-1).setSinLatitude(Math.sin((storeList.get(i-1).getLatitude() * Math.PI)/180));
            storeList.get(i-1).setCosLongitude(Math.cos((storeList.get(i-1).getLongitude() * Math.PI)/180));
            storeList.get(i-1).setSinLongitude(Math.sin((storeList.get(i-1).getLongitude() * Math.PI)/180));
        }

        storeDao.insert(storeList);
    }
}
