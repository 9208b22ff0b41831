/*
 * Writes and clears brand feature rows through FeatureDao and offers no reads; getInstance returns
 * one lazily built instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Feature;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.FeatureDao;

import java.util.List;

public class FeatureRepository {

    private BrandsDatabase database;
    private FeatureDao featureDao;

    private static FeatureRepository featureRepository;

    public FeatureRepository(Context application) {
        database = BrandsDatabase.getInstance(application);
        featureDao = database.getFeatureDao();
    }

    /**
     * Public static method to make available an instance of this class.
     */
    public static FeatureRepository getInstance(Context context) {
        // Created once; later calls ignore their context.
        if (featureRepository == null) {
            featureRepository = new FeatureRepository(context);
        }
        return featureRepository;
    }

    public void insertBrandsFeatureData(List<Feature> featureList) {
        // Gives each feature the id of its 1-based list position before the batch insert,
        // overwriting existing ids.
        for (int i = 0; i < featureList.size(); i++)
            featureList.get(i).setFeatureId(i + 1);
        featureDao.insert(featureList);
    }

    public void clearBrandsFeature() {
        featureDao.deleteAll();
    }
}
