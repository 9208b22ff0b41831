/*
 * Reads the testers JSON (prefix "testers") as a list and hands it to the testers repository,
 * behind a lazily created shared instance. processDataTask defers the load to subscription and
 * emits TRUE on success, or FALSE when reading, parsing, clearing or inserting throws.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.testers.Testers;
import com.norsazo.persistance.repository.TestersRepository;

import io.reactivex.Observable;

import java.util.List;

// Loads the tester products file into the testers table.
public class TestersDataMigrator extends DataMigrator {
    private static final String TAG = TestersDataMigrator.class.getName();

    private static TestersDataMigrator testersDataMigrator;

    private TestersRepository testersRepository;

    private TestersDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "testers";
        testersRepository = TestersRepository.getInstance(context);
    }

    public static TestersDataMigrator getInstance(Context context) {
        if (testersDataMigrator == null) {
            testersDataMigrator = new TestersDataMigrator(context);
        }
        return testersDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(() -> loadTesters(fileNames, isDataUpdate));
    }

    private Boolean loadTesters(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            List<Testers> testers = convertJsonList(Testers.class, jsonString);
            // Clearing comes after parsing, so a file that fails to parse keeps the old testers;
            // unlike the store filters, clearing doesn't depend on what the list holds, so even an
            // empty list still clears the table on an update.
            if (isDataUpdate) {
                clearData();
            }
            testersRepository.insert(testers);
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        testersRepository.clearData();
    }
}
