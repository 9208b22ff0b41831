/*
 * Stores surface usages through SurfaceUsageDao and reads back the surface type names as a Maybe
 * list. Inserts renumber entries by position, and both inserts and clears run directly on the
 * caller's thread. One instance is created lazily and shared.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao;

import io.reactivex.Maybe;

import java.util.List;

public class SurfaceUsageRepository {
    private static SurfaceUsageRepository surfaceUsageRepository;
    private BrandsDatabase database;
    private SurfaceUsageDao surfaceUsageDao;

    private SurfaceUsageRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        surfaceUsageDao = database.getSurfaceUsageDao();
    }

    public static SurfaceUsageRepository getInstance(Context context) {
        if (surfaceUsageRepository == null) {
            surfaceUsageRepository = new SurfaceUsageRepository(context);
        }
        return surfaceUsageRepository;
    }

    public Maybe<List<String>> getAllSurfaceTypes() {
        return surfaceUsageDao.getAllSurfaceUsage();
    }

    /**
     * Gives each surface usage its 1-based position as its id before inserting, overwriting any id
     * it had; a list of four gets ids 1 to 4.
     */
    public void insertBrandsSurfaceUsagesData(List<SurfaceUsage> surfaceUsages) {
        for (int i = 0; i < surfaceUsages.size(); i++)
            surfaceUsages.get(i).setSurfaceUsageId(i + 1);
        surfaceUsageDao.insert(surfaceUsages);
    }

    public void clearBrandsSurfaceUsages() {
        surfaceUsageDao.deleteAll();
    }
}
