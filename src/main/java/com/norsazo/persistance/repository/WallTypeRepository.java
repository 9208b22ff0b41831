/*
 * Keeps one shared repository for wall types, built from the DAO of the database that
 * BrandsDatabase.getInstance returns. Reads come back as an RxJava Observable, and writes run
 * synchronously on the caller's thread.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.walltype.WallType;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.WallTypeDao;

import io.reactivex.Observable;

import java.util.List;

// Repository for the wall types offered in the visualizer.
public class WallTypeRepository {
    private static WallTypeRepository wallTypeRepository;
    private BrandsDatabase database;
    private WallTypeDao wallTypeDao;

    private WallTypeRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        wallTypeDao = database.getWallTypeDao();
    }

    public static WallTypeRepository getInstance(Context context) {
        if (wallTypeRepository == null) {
            wallTypeRepository = new WallTypeRepository(context);
        }
        return wallTypeRepository;
    }

    public Observable<List<WallType>> getAllWallTypeList() {
        return wallTypeDao.getAllWallTypeList();
    }

    /**
     * The whole list goes to the DAO in one call; what happens to existing rows is decided by that
     * DAO.
     */
    public void insertWallType(List<WallType> wallTypes) {
        wallTypeDao.insert(wallTypes);
    }

    /**
     * Empties the wall type data through the DAO's deleteAll, for example before a fresh list is
     * inserted.
     */
    public void clearData() {
        wallTypeDao.deleteAll();
    }
}
