/*
 * Parses the localisation JSON as one object and writes its top-level entries as strings into the
 * norsazo_localizer preference file. clearData empties that file and runs first on an update,
 * while processDataTask only defers loadLocalizer into an Observable.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsazo.persistance.SharedPreferenceManager;

import io.reactivex.Observable;

import java.util.Map;

// Loads the localised strings (localisation file) into the norsazo_localizer preferences read by LocalizerRepository.
public class LocalizerDataMigrator extends DataMigrator {
    private static final String TAG = LocalizerDataMigrator.class.getName();

    private static LocalizerDataMigrator localizerDataMigrator;

    private SharedPreferenceManager localizerPreferences;

    private LocalizerDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "localisation";
        localizerPreferences = new SharedPreferenceManager(context, "norsazo_localizer", Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on first use and returns that same one afterwards.
     */
    public static LocalizerDataMigrator getInstance(Context context) {
        if (localizerDataMigrator == null) {
            localizerDataMigrator = new LocalizerDataMigrator(context);
        }
        return localizerDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(() -> loadLocalizer(fileNames, isDataUpdate));
    }

    /**
     * Clearing waits until parsing succeeds, so a malformed file or a top level that is not an
     * object returns FALSE and keeps the old strings.
     */
    private Boolean loadLocalizer(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            JsonObject localizer = JsonParser.parseString(jsonString).getAsJsonObject();
            if (isDataUpdate) {
                clearData();
            }
            for (Map.Entry<String, JsonElement> entry : localizer.entrySet()) {
                // Only primitives are kept, each through getAsString, so numbers and booleans are
                // stored as text such as "12" or "true". Arrays, objects and JSON null are
                // skipped.
                if (entry.getValue().isJsonPrimitive()) {
                    localizerPreferences.setString(entry.getKey(), entry.getValue().getAsString());
                }
            }
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        localizerPreferences.clear();
    }
}
