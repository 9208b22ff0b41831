/*
 * Converts a Color.Swappable to and from a JSON string with Gson. A null value or string is
 * returned as null without calling Gson.
 */
package com.norsazo.entity.colors.typeconvertors;

import com.norsazo.entity.colors.Color;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SwappableConvertor {
    public static String fromSwappable(Color.Swappable layout) {
        if (layout == null) return null;
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the exact type that Gson uses for the
        // conversion.
        Type type = new TypeToken<Color.Swappable>() {}.getType();
        String json = gson.toJson(layout, type);
        return json;
    }

    public static Color.Swappable toSwappable(String layoutString) {
        if (layoutString == null) return null;
        Gson gson = new Gson();
        Type type = new TypeToken<Color.Swappable>() {}.getType();
        return gson.fromJson(layoutString, type);
    }
}
