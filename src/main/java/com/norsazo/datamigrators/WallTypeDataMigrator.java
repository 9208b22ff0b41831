/*
 * Loads wall types from a JSON asset into the wall type repository through one shared instance.
 * processUpdateDataTask decides whether to load: a matching localized file among the observed
 * entries triggers an update load, and otherwise a default load runs only when default data is not
 * yet loaded. processDataTask wraps the load in a deferred Observable, which calls back into
 * invokeProcessDataTask and loadWallTypes on subscription.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.walltype.WallType;
import com.norsazo.entity.walltype.WallTypeMaster;
import com.norsazo.persistance.repository.WallTypeRepository;

import io.reactivex.Observable;

import java.util.List;

public class WallTypeDataMigrator extends DataMigrator {
    private static final String TAG = WallTypeDataMigrator.class.getName();

    /**
     * A lazy singleton created on the first getInstance call; later calls ignore their context
     * argument.
     */
    private static WallTypeDataMigrator wallTypeDataMigrator;

    private WallTypeRepository wallTypeRepository;

    private WallTypeDataMigrator(Context context) {
        super(context);
        // The prefix is used both to build the update file name and to find the JSON content.
        fileNamePrefix = "wallTypes";
        wallTypeRepository = WallTypeRepository.getInstance(context);
    }

    public static WallTypeDataMigrator getInstance(Context context) {
        if (wallTypeDataMigrator == null) {
            wallTypeDataMigrator = new WallTypeDataMigrator(context);
        }
        return wallTypeDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        // Nothing is read until subscription, and type 2 selects the wall type branch of the task.
        return Observable.fromCallable(
                new MigratorTaskBrandsProductFilterWallType(this, fileNames, isDataUpdate, 2));
    }

    public Observable<Boolean> processUpdateDataTask(List<String> observedEntries, boolean defaultDataLoaded) {
        // For language en this gives wallTypes.enlflx-en.json, the same form FileNameFunction
        // builds.
        String fileName = fileNamePrefix + "." + "enlflx" + "-" + getLanguage() + ".json";
        if (observedEntries.contains(fileName)) {
            return processDataTask(true, fileName);
        } else if (!defaultDataLoaded) {
            // No file names are passed, so the load receives an empty array.
            return processDataTask(false);
        }
        // Nothing needs loading: an update list without this file, with defaults already loaded,
        // reports success.
        return Observable.just(Boolean.TRUE);
    }

    private Boolean loadWallTypes(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            WallTypeMaster wallTypeMaster = convertJsonData(WallTypeMaster.class, jsonString);
            List<WallType> wallTypes = wallTypeMaster.getWallTypes();
            // A master with no wallTypes list leaves stored data untouched and still reports
            // success.
            if (wallTypes != null) {
                if (isDataUpdate) {
                    // Old rows are cleared only on updates, and only after the new JSON has
                    // parsed, so a parse failure keeps the existing data.
                    clearWallTypeData();
                }
                wallTypeRepository.insertWallType(wallTypes);
            }
        } catch (Exception e) {
            e.getMessage();
            // Any failure while reading, parsing, clearing or inserting is returned as false
            // rather than thrown.
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearWallTypeData() {
        wallTypeRepository.clearData();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(WallTypeDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadWallTypes(fileNames, isDataUpdate);
    }
}
