/*
 * Reads the colour wall JSON, stores its wall colours through the colour repository, and writes
 * each pillar image name into a preference file whose name is ColourPillarImages.KEY. One instance
 * is shared through getInstance, and processDataTask defers the load into an Observable. clearData
 * empties both the wall table and the pillar preferences.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colorwall.ColorWall;
import com.norsazo.entity.colorwall.ColorWallMasterClass;
import com.norsazo.model.ColourPillarImages;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.Observable;

import java.util.List;

// Loads the colour wall file: the wall positions of the colours, and the pillar image names kept in preferences.
public class ColourWallDataMigrator extends DataMigrator {
    private static final String TAG = ColourWallDataMigrator.class.getName();

    private static ColourWallDataMigrator colourWallDataMigrator;

    private ColorRepository colorRepository;
    private SharedPreferenceManager pillarImagePreferences;

    /**
     * Mode 0 equals Context.MODE_PRIVATE. The same KEY also prefixes each pillar entry written
     * during the load.
     */
    private ColourWallDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "colourWall";
        colorRepository = ColorRepository.getInstance(context);
        pillarImagePreferences = new SharedPreferenceManager(context, ColourPillarImages.KEY, 0);
    }

    /**
     * Builds the instance on the first call only; later calls ignore the context they pass.
     */
    public static ColourWallDataMigrator getInstance(Context context) {
        if (colourWallDataMigrator == null) {
            colourWallDataMigrator = new ColourWallDataMigrator(context);
        }
        return colourWallDataMigrator;
    }

    /**
     * Nothing runs until subscription, and each subscription repeats the whole load.
     */
    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(
                new MigratorTaskColourWallProductsForColours(this, isDataUpdate, fileNames));
    }

    /**
     * Any exception, such as an unreadable file or a null master, becomes FALSE. Writes made
     * before that exception stay in place.
     */
    private Boolean loadColourWall(boolean isDataUpdate, String[] fileNames) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            ColorWallMasterClass master = convertJsonData(ColorWallMasterClass.class, jsonString);
            List<ColorWall> colorWall = master.getColorsListWall();
            if (colorWall != null) {
                // Clearing happens only when the file has a wall list. An update without one
                // therefore keeps the previous wall rows and writes the pillar names over the old
                // ones.
                if (isDataUpdate) {
                    clearData();
                }
                colorRepository.insertColourWallData(colorWall);
            }
            ColourPillarImages pillarImages = master.getColourPillarImages();
            if (pillarImages != null) {
                // Ids run from 1 to imageCount inclusive, each stored under KEY with the id
                // appended; three images give the keys KEY1, KEY2 and KEY3.
                for (int pillarId = 1; pillarId <= pillarImages.imageCount(); pillarId++) {
                    pillarImagePreferences.setString(ColourPillarImages.KEY + pillarId,
                            pillarImages.getImageNameForColourPillar(pillarId));
                }
            }
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        colorRepository.clearColorWallData();
        pillarImagePreferences.clear();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(ColourWallDataMigrator migrator, boolean isDataUpdate, String[] fileNames) {
        return migrator.loadColourWall(isDataUpdate, fileNames);
    }
}
