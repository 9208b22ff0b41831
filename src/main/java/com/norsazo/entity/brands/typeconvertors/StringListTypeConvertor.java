/*
 * Converts a list of strings to a JSON array string and back with Gson. For example, the list a, b
 * becomes ["a","b"], and decoding that text gives the same two strings.
 */
package com.norsazo.entity.brands.typeconvertors;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StringListTypeConvertor {
    public static String fromPaintCategoryList(List<String> paintCategoryList) {

        // Null passes straight through as null, so a missing list and an empty list stay distinct.
        if (paintCategoryList == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String json = gson.toJson(paintCategoryList, type);
        return json;
    }

    public static List<String> toPaintCategoryList(String paintCategoryString) {

        if (paintCategoryString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> paintCategoryList = gson.fromJson(paintCategoryString, type);
        return paintCategoryList;
    }
}
