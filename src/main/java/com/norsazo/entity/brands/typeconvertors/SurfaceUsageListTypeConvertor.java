/*
 * Converts a list of SurfaceUsage objects to a JSON array string and back with Gson, so the list
 * can be kept in one text value. Each method returns null for null input and builds its own Gson
 * instance.
 */
package com.norsazo.entity.brands.typeconvertors;

import com.norsazo.entity.brands.SurfaceUsage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SurfaceUsageListTypeConvertor {
    public static String fromSurfaceUsageCopyList(List<SurfaceUsage> surfaceUsageCopy) {

        if (surfaceUsageCopy == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<SurfaceUsage>>() {
        }.getType();
        String json = gson.toJson(surfaceUsageCopy, type);
        return json;
    }

    public static List<SurfaceUsage> toSurfaceUsageCopyList(String surfaceUsageCopyString) {

        if (surfaceUsageCopyString == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass preserves the List<SurfaceUsage> type at runtime, so
        // every decoded element is a SurfaceUsage rather than a generic map.
        Type type = new TypeToken<List<SurfaceUsage>>() {
        }.getType();
        List<SurfaceUsage> surfaceUsageCopyList = gson.fromJson(surfaceUsageCopyString, type);
        return surfaceUsageCopyList;
    }
}
