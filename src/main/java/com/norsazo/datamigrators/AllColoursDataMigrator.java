/*
 * Reads the colours JSON through the base class, numbers the colours from 1 and derives each
 * colour's red, green and blue values, then writes the whole list to the colour table in one
 * insert. processDataTask wraps the work in a deferred Observable, and the callable reaches the
 * private load through invokeProcessDataTask. On an update the table is emptied after parsing but
 * before the insert.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.BrandsDatabase;

import io.reactivex.Observable;

import java.util.List;

// Loads the file of all colours into the colour table (red/green/blue split out of the rgb value).
public class AllColoursDataMigrator extends DataMigrator {
    private static final String TAG = AllColoursDataMigrator.class.getName();

    private static AllColoursDataMigrator allColoursDataMigrator;

    private BrandsDatabase database;

    private AllColoursDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "allColours";
        database = BrandsDatabase.getInstance(context);
    }

    /**
     * The first call fixes the context; later calls return the same instance whatever context they
     * pass.
     */
    public static AllColoursDataMigrator getInstance(Context context) {
        if (allColoursDataMigrator == null) {
            allColoursDataMigrator = new AllColoursDataMigrator(context);
        }
        return allColoursDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        // fromCallable runs nothing until subscription, then emits the load's TRUE or FALSE once.
        return Observable.fromCallable(
                new MigratorTaskAllColoursNewsVideos(this, fileNames, isDataUpdate, 0));
    }

    private Boolean loadAllColours(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            List<Color> colors = convertJsonList(Color.class, jsonString);
            // Clearing only after the file is read and parsed means a missing or malformed file
            // returns FALSE with the old rows still in place.
            if (isDataUpdate) {
                clearData();
            }
            for (int i = 0; i < colors.size(); i++) {
                Color color = colors.get(i);
                // Keys follow list position, so the third colour in the file gets key 3.
                color.setPrimaryKeyColorId(i + 1);
                int rgb = androidx.appcompat.b_2.l(color.getRgb());
                // These split a packed ARGB int into 0–255 channels; for 0xFF336699 they give 51,
                // 102 and 153.
                color.setR(android.graphics.Color.red(rgb));
                color.setG(android.graphics.Color.green(rgb));
                color.setB(android.graphics.Color.blue(rgb));
            }
            database.getColorDao().insert(colors);
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        database.getColorDao().deleteAll();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(AllColoursDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadAllColours(fileNames, isDataUpdate);
    }
}
