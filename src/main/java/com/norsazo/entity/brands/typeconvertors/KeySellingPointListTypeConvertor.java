/*
 * Converts a list of KeySellingPoint objects to a JSON array string and back with Gson, so the
 * list can be stored as one text value. Both methods return null for null input and create a new
 * Gson per call.
 */
package com.norsazo.entity.brands.typeconvertors;

import com.norsazo.entity.brands.KeySellingPoint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class KeySellingPointListTypeConvertor {
    public static String fromKeySellingPointCopyList(List<KeySellingPoint> keySellingPointCopy) {

        if (keySellingPointCopy == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<KeySellingPoint>>() {
        }.getType();
        String json = gson.toJson(keySellingPointCopy, type);
        return json;
    }

    public static List<KeySellingPoint> toKeySellingPointCopyList(String keySellingPointCopyString) {

        if (keySellingPointCopyString == null) {
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken carries the full List<KeySellingPoint> type into fromJson; without it Gson
        // would not know the element type and would build generic maps.
        Type type = new TypeToken<List<KeySellingPoint>>() {
        }.getType();
        List<KeySellingPoint> keySellingPointCopyList = gson.fromJson(keySellingPointCopyString, type);
        return keySellingPointCopyList;
    }
}
