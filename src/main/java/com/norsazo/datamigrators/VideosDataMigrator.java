/*
 * Reads the videos JSON (prefix "videos") as a list and writes it through the video DAO, clearing
 * the table first on an update. Unlike the other migrators, processDataTask hands a
 * MigratorTaskAllColoursNewsVideos callable this migrator, the file names and the update flag.
 * That callable reaches the private loadVideos through invokeProcessDataTask.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.videos.Video;
import com.norsazo.persistance.BrandsDatabase;

import io.reactivex.Observable;

import java.util.List;

// Loads the inspiration/how-to videos file into the video table.
public class VideosDataMigrator extends DataMigrator {
    private static final String TAG = VideosDataMigrator.class.getName();

    private static VideosDataMigrator videosDataMigrator;

    private BrandsDatabase database;

    private VideosDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "videos";
        database = BrandsDatabase.getInstance(context);
    }

    public static VideosDataMigrator getInstance(Context context) {
        if (videosDataMigrator == null) {
            videosDataMigrator = new VideosDataMigrator(context);
        }
        return videosDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(
                new MigratorTaskAllColoursNewsVideos(this, fileNames, isDataUpdate, 2));
    }

    private Boolean loadVideos(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            List<Video> videos = convertJsonList(Video.class, jsonString);
            // Clearing happens after the parse has succeeded, so an unreadable file keeps the
            // stored videos. A failure in clear or insert reports FALSE.
            if (isDataUpdate) {
                clearData();
            }
            database.getVideoDao().insert(videos);
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        database.getVideoDao().deleteAll();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(VideosDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        // A public static entry is needed because loadVideos is private and the task callable is a
        // separate class.
        return migrator.loadVideos(fileNames, isDataUpdate);
    }
}
