/*
 * A Callable whose call runs a migrator's data load synchronously and returns its result. Wrapping
 * it in Observable.fromCallable holds the load back until subscription. Type 0 uses the
 * all-colours migrator, 1 news articles, and any other value videos.
 */
package com.norsazo.datamigrators;

import java.util.concurrent.Callable;

// Runs the data load of the migrator selected by taskType.
public final /* synthetic */ class MigratorTaskAllColoursNewsVideos implements Callable {
    /**
     * This must match the migrator's runtime class, because call casts migrator to the branch's
     * class and throws ClassCastException on a mismatch.
     */
    public final /* synthetic */ int taskType;
    public final /* synthetic */ DataMigrator migrator;
    /**
     * Held by reference and passed unchanged to the migrator's static load; it may be empty.
     */
    public final /* synthetic */ String[] fileNames;
    public final /* synthetic */ boolean isDataUpdate;

    public /* synthetic */ MigratorTaskAllColoursNewsVideos(DataMigrator migrator, String[] fileNames, boolean isDataUpdate, int taskType) {
        this.taskType = taskType;
        this.migrator = migrator;
        this.fileNames = fileNames;
        this.isDataUpdate = isDataUpdate;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0:
                return AllColoursDataMigrator.invokeProcessDataTask((AllColoursDataMigrator) this.migrator, this.fileNames, this.isDataUpdate);
            case 1:
                return NewsArticlesDataMigrator.invokeProcessDataTask((NewsArticlesDataMigrator) this.migrator, this.fileNames, this.isDataUpdate);
            default:
                return VideosDataMigrator.invokeProcessDataTask((VideosDataMigrator) this.migrator, this.fileNames, this.isDataUpdate);
        }
    }
}
