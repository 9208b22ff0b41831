/*
 * Reads the video-guide JSON (prefix "videoGuide") as a list, numbers the rows and writes them
 * through the video guide DAO of the shared database. The load runs only when the Observable from
 * processDataTask is subscribed. Any exception while reading, parsing, clearing or inserting
 * yields FALSE instead of an error.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.BrandsDatabase;

import io.reactivex.Observable;

import java.util.List;

// Loads the help-centre video guides file into the video guide table.
public class VideoGuideDataMigrator extends DataMigrator {
    private static final String TAG = VideoGuideDataMigrator.class.getName();

    private static VideoGuideDataMigrator videoGuideDataMigrator;

    private BrandsDatabase database;

    private VideoGuideDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "videoGuide";
        database = BrandsDatabase.getInstance(context);
    }

    public static VideoGuideDataMigrator getInstance(Context context) {
        if (videoGuideDataMigrator == null) {
            videoGuideDataMigrator = new VideoGuideDataMigrator(context);
        }
        return videoGuideDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(() -> loadVideoGuides(fileNames, isDataUpdate));
    }

    private Boolean loadVideoGuides(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            List<VideoGuide> videoGuides = convertJsonList(VideoGuide.class, jsonString);
            // Clearing follows a successful parse, so a broken file leaves the old guides in
            // place.
            if (isDataUpdate) {
                clearData();
            }
            for (int i = 0; i < videoGuides.size(); i++) {
                // Row ids are 1-based list positions that restart at 1 on every load; for example,
                // a file with three guides gives ids 1, 2 and 3.
                videoGuides.get(i).setRowId(i + 1);
            }
            database.getVideoGuideDao().insert(videoGuides);
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        database.getVideoGuideDao().deleteAll();
    }
}
