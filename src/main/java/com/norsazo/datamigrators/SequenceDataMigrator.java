/*
 * Reads the sequence JSON list through the base class and writes it to the sequence table with one
 * repository call. On an update the table is emptied first. The work is deferred inside an
 * Observable until subscribed, and the private load is reached through invokeProcessDataTask.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.sku.Sequence;
import com.norsazo.persistance.repository.SequenceRepository;

import io.reactivex.Observable;

import java.util.List;

// Loads the sequence file (display order of the home feed items) into the sequence table.
public class SequenceDataMigrator extends DataMigrator {
    private static final String TAG = SequenceDataMigrator.class.getName();

    private static SequenceDataMigrator sequenceDataMigrator;

    private SequenceRepository sequenceRepository;

    private SequenceDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "sequence";
        sequenceRepository = SequenceRepository.getInstance(context);
    }

    public static SequenceDataMigrator getInstance(Context context) {
        if (sequenceDataMigrator == null) {
            sequenceDataMigrator = new SequenceDataMigrator(context);
        }
        return sequenceDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(
                new MigratorTaskMainPaletteSequence(this, fileNames, isDataUpdate, 1));
    }

    private Boolean loadSequence(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            // Either a top-level array or the first array inside an object is accepted. Anything
            // else gives an empty list, and on an update the table is still cleared.
            List<Sequence> sequences = convertJsonList(Sequence.class, jsonString);
            if (isDataUpdate) {
                clearData();
            }
            // Unlike colours and brands, no numbers are assigned here; the entities go in as
            // parsed.
            sequenceRepository.insertSequenceData(sequences);
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        sequenceRepository.clearSequenceData();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(SequenceDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadSequence(fileNames, isDataUpdate);
    }
}
