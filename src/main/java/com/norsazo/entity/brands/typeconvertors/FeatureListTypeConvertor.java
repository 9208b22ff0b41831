/*
 * Converts a list of Feature objects to a JSON array string and back with Gson, so the whole list
 * fits in one text value. A null input gives a null result in either direction.
 */
package com.norsazo.entity.brands.typeconvertors;

import com.norsazo.entity.brands.Feature;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class FeatureListTypeConvertor {
    public static String fromFeatureCopyList(List<Feature> featureCopy) {

        if (featureCopy == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<Feature> type at runtime, so decoding
        // yields Feature elements instead of generic maps.
        Type type = new TypeToken<List<Feature>>() {
        }.getType();
        String json = gson.toJson(featureCopy, type);
        return json;
    }

    public static List<Feature> toFeatureCopyList(String featureCopyString) {

        if (featureCopyString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Feature>>() {
        }.getType();
        List<Feature> featureCopyList = gson.fromJson(featureCopyString, type);
        return featureCopyList;
    }
}
