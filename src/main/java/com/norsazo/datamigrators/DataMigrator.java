/*
 * Provides the shared steps each market-data migrator uses: choosing which file to reload, finding
 * it in the files folder or the bundled assets, reading it as UTF-8 and turning it into entities
 * with Gson. Subclasses set fileNamePrefix in their constructor and implement processDataTask.
 * processUpdateDataTask decides from the observed file names whether and how to call it. The
 * subclass load then calls getJsonString followed by convertJsonData or convertJsonList.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norsazo.utils.AppUtils;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Base of the market-data migrators: reads one market JSON file (the downloaded update, else the bundled default) and parses it.
public abstract class DataMigrator {
    private static final String DEFAULT_DATA_FOLDER = "default";

    protected Context context;
    /**
     * Set by each subclass constructor; processUpdateDataTask and getJsonString build every file
     * name from it, so it must be set before either runs.
     */
    protected String fileNamePrefix;
    private final Gson gson = new Gson();

    protected DataMigrator(Context context) {
        this.context = context;
    }

    public abstract Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames);

    public Observable<Boolean> processUpdateDataTask(List<String> observedEntries, boolean defaultDataLoaded) {
        // The name joins prefix, the fixed marker, the current language and .json; prefix sku
        // gives sku.enlflx- followed by the language and .json.
        String fileName = fileNamePrefix + "." + "enlflx" + "-" + getLanguage() + ".json";
        // Checked in priority order: a downloaded file for the current language, then a bundled
        // reload, then a first default load. If none applies, the Observable emits TRUE at once
        // without touching the database.
        if (observedEntries.contains(fileName)) {
            return processDataTask(true, fileName);
        } else if (observedEntries.contains(fileNamePrefix + ".json")) {
            // reload forced by an app upgrade: the bundled file of this version is read again
            return processDataTask(true, fileNamePrefix + ".json");
        } else if (!defaultDataLoaded) {
            // No file names, so getJsonString gets an empty array and falls through to the bundled
            // default.
            return processDataTask(false);
        }
        return Observable.just(Boolean.TRUE);
    }

    public String getTag() {
        return getClass().getName();
    }

    protected String getLanguage() {
        return AppUtils.getSupportedLanguage();
    }

    // Downloaded market files are kept in the app's files folder under their own name.
    public static File getDownloadedFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    protected String getJsonString(String prefix, String... fileNames) throws IOException {
        if (fileNames != null) {
            for (String fileName : fileNames) {
                // Requiring the dot after the prefix keeps out names that merely begin with the
                // same letters. A name is used only if that file exists in the files folder.
                if (fileName != null && fileName.startsWith(prefix + ".")) {
                    File downloadedFile = getDownloadedFile(context, fileName);
                    if (downloadedFile.exists()) {
                        return readStream(new FileInputStream(downloadedFile));
                    }
                }
            }
        }
        // Fallback when no listed name matches or no such file was downloaded: the bundled asset
        // under default/ with prefix, marker and language.
        String defaultFileName = prefix + "." + "enlflx" + "-" + getLanguage() + ".json";
        return readStream(context.getAssets().open(DEFAULT_DATA_FOLDER + "/" + defaultFileName));
    }

    protected <T> T convertJsonData(Class<T> dataClass, String jsonString) {
        return gson.fromJson(jsonString, dataClass);
    }

    // The list of a single-list file: the top-level array, or the array held by the top-level object.
    protected <T> List<T> convertJsonList(Class<T> itemClass, String jsonString) {
        JsonElement root = JsonParser.parseString(jsonString);
        JsonArray array = null;
        if (root.isJsonArray()) {
            array = root.getAsJsonArray();
        } else if (root.isJsonObject()) {
            // Takes the first array-valued member in the object's entry order and ignores the
            // rest.
            for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    array = entry.getValue().getAsJsonArray();
                    break;
                }
            }
        }
        // A root that is neither an array nor an object holding one yields an empty list, so the
        // caller inserts nothing rather than failing.
        if (array == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(array, TypeToken.getParameterized(List.class, itemClass).getType());
    }

    private static String readStream(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Decoding once after all bytes are collected keeps multi-byte UTF-8 characters intact
            // even when a read splits them.
            return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Closed in finally, so the file or asset stream is released even when a read throws.
            inputStream.close();
        }
    }
}
