/*
 * Parses the configuration text as a single JSON object and copies each top-level entry into
 * preferences, choosing the preference type from the JSON value. processDataTask defers
 * loadConfiguration into an Observable. That method clears the file on an update, then passes
 * every entry to storeValue, which decides how the entry is written.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.norsazo.persistance.SharedPreferenceManager;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Loads the market configuration (feature flags, links, keys) into the norsazo_configurations preferences.
public class ConfigurationDataMigrator extends DataMigrator {
    private static final String TAG = ConfigurationDataMigrator.class.getName();

    private static ConfigurationDataMigrator configurationDataMigrator;

    private SharedPreferenceManager configurationPreferences;

    private ConfigurationDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "configuration";
        configurationPreferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance once; any context passed on later calls is unused.
     */
    public static ConfigurationDataMigrator getInstance(Context context) {
        if (configurationDataMigrator == null) {
            configurationDataMigrator = new ConfigurationDataMigrator(context);
        }
        return configurationDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(() -> loadConfiguration(fileNames, isDataUpdate));
    }

    /**
     * Old values are cleared only after the text has parsed as a JSON object. A file that fails to
     * parse, or whose top level is not an object, returns FALSE and leaves the previous
     * configuration untouched.
     */
    private Boolean loadConfiguration(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            JsonObject configuration = JsonParser.parseString(jsonString).getAsJsonObject();
            if (isDataUpdate) {
                clearData();
            }
            for (Map.Entry<String, JsonElement> entry : configuration.entrySet()) {
                storeValue(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * A JSON null matches none of the branches and is not stored, so after a clearing update that
     * key is simply absent.
     */
    private void storeValue(String key, JsonElement value) {
        if (value.isJsonPrimitive()) {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                configurationPreferences.setBoolean(key, primitive.getAsBoolean());
            } else if (primitive.isNumber()) {
                double number = primitive.getAsDouble();
                // Whole numbers within int range are stored as ints and all others as floats. For
                // example, 5 and 3.0 become int 5 and 3, while 2.5 and 3000000000 become floats;
                // -2147483648 also goes to float, because its absolute value exceeds
                // Integer.MAX_VALUE.
                if (number == Math.rint(number) && Math.abs(number) <= Integer.MAX_VALUE) {
                    configurationPreferences.setInt(key, (int) number);
                } else {
                    configurationPreferences.setFloat(key, (float) number);
                }
            } else {
                configurationPreferences.setString(key, primitive.getAsString());
            }
        } else if (value.isJsonArray()) {
            // A HashSet keeps no order and merges duplicates, so ["a","a","b"] is stored as two
            // strings. Nested arrays or objects inside the array are kept as their JSON text.
            Set<String> values = new HashSet<>();
            for (JsonElement element : value.getAsJsonArray()) {
                values.add(element.isJsonPrimitive() ? element.getAsString() : element.toString());
            }
            configurationPreferences.setStringSet(key, values);
        } else if (value.isJsonObject()) {
            configurationPreferences.setString(key, value.toString());
        }
    }

    public void clearData() {
        configurationPreferences.clear();
    }
}
