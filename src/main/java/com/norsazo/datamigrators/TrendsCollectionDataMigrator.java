/*
 * Reads the trend-collection JSON (prefix "trendsCollection") into a master object, numbers each
 * collection and sub collection, and inserts both tables through the DAOs of the shared database.
 * processDataTask defers the load to subscription, and any exception yields FALSE. Ids are
 * assigned here rather than taken from the file, so the link from each sub collection to its
 * parent is rebuilt from list position on every load.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.TrendCollectionMaster;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.persistance.BrandsDatabase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

// Loads the colour trends file: trend collections and their sub collections.
public class TrendsCollectionDataMigrator extends DataMigrator {
    private static final String TAG = TrendsCollectionDataMigrator.class.getName();

    private static TrendsCollectionDataMigrator trendsCollectionDataMigrator;

    private BrandsDatabase database;

    private TrendsCollectionDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "trendsCollection";
        database = BrandsDatabase.getInstance(context);
    }

    public static TrendsCollectionDataMigrator getInstance(Context context) {
        if (trendsCollectionDataMigrator == null) {
            trendsCollectionDataMigrator = new TrendsCollectionDataMigrator(context);
        }
        return trendsCollectionDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(() -> loadTrendsCollections(fileNames, isDataUpdate));
    }

    private Boolean loadTrendsCollections(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            TrendCollectionMaster master = convertJsonData(TrendCollectionMaster.class, jsonString);
            List<TrendsCollection> trendsCollections = master.getCollections();
            if (trendsCollections != null) {
                if (isDataUpdate) {
                    clearData();
                }
                List<TrendsSubCollection> subCollections = new ArrayList<>();
                for (int i = 0; i < trendsCollections.size(); i++) {
                    TrendsCollection trendsCollection = trendsCollections.get(i);
                    // Collection ids are 1-based list positions. A collection without sub
                    // collections still gets its id and is inserted.
                    trendsCollection.setTrendCollectionId(i + 1);
                    if (trendsCollection.getTrendsSubCollectionList() == null) {
                        continue;
                    }
                    for (TrendsSubCollection subCollection : trendsCollection.getTrendsSubCollectionList()) {
                        subCollections.add(subCollection);
                        // Adding before setId makes the id the running count over all collections.
                        // For example, two subs under collection 1 get ids 1 and 2, and three subs
                        // under collection 2 get ids 3, 4 and 5, each with trendsCollectionId set
                        // to its parent's i + 1.
                        subCollection.setId(subCollections.size());
                        subCollection.setTrendsCollectionId(i + 1);
                    }
                }
                // Parents go in first so that every sub collection's trendsCollectionId names a
                // row that already exists.
                database.getTrendsCollectionDao().insert(trendsCollections);
                database.getTrendsSubCollectionDao().insert(subCollections);
            }
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    // Sub collections go with their trend collection (foreign key with cascade delete).
    public void clearData() {
        database.getTrendsCollectionDao().deleteAll();
    }
}
