/*
 * Stores a whole list of TrendsSubCollectionColor as one JSON array string and rebuilds the list
 * from it. A null list or string maps to null, and an empty list maps to "[]" and back to an empty
 * list.
 */
package com.norsazo.entity.colors.typeconvertors;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TrendsSubCollectionColorConvertor {

    public static String fromLayout(List<TrendsSubCollectionColor> chips) {
        if (chips == null) return null;
        Gson gson = new Gson();
        // TypeToken keeps the List element type, which erasure would otherwise drop. Without it,
        // Gson would parse the elements as generic maps instead of TrendsSubCollectionColor.
        Type type = new TypeToken<List<TrendsSubCollectionColor>>() {
        }.getType();
        String json = gson.toJson(chips, type);
        return json;
    }

    public static List<TrendsSubCollectionColor> toLayout(String layoutString) {
        if (layoutString == null) return null;
        Gson gson = new Gson();
        Type type = new TypeToken<List<TrendsSubCollectionColor>>() {
        }.getType();
        return gson.fromJson(layoutString, type);
    }

}
