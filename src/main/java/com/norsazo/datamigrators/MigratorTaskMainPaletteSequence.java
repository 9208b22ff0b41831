/*
 * Captures a migrator, its file names and an update flag so that the load runs only when call is
 * invoked, for example from Observable.fromCallable at subscription. Type 0 selects main-palette
 * collections and any other value the sequence migrator.
 */
package com.norsazo.datamigrators;

import java.util.concurrent.Callable;

// Runs the data load of the migrator selected by taskType.
public final /* synthetic */ class MigratorTaskMainPaletteSequence implements Callable {
    public final /* synthetic */ int taskType;
    public final /* synthetic */ DataMigrator migrator;
    /**
     * Only the array reference is stored, so changes the caller makes to the array before call
     * runs are seen by the load.
     */
    public final /* synthetic */ String[] fileNames;
    public final /* synthetic */ boolean isDataUpdate;

    public /* synthetic */ MigratorTaskMainPaletteSequence(DataMigrator migrator, String[] fileNames, boolean isDataUpdate, int taskType) {
        this.taskType = taskType;
        this.migrator = migrator;
        this.fileNames = fileNames;
        this.isDataUpdate = isDataUpdate;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0:
                return MainPaletteCollectionsDataMigrator.invokeProcessDataTask((MainPaletteCollectionsDataMigrator) this.migrator, this.fileNames, this.isDataUpdate);
            default:
                return SequenceDataMigrator.invokeProcessDataTask((SequenceDataMigrator) this.migrator, this.fileNames, this.isDataUpdate);
        }
    }
}
