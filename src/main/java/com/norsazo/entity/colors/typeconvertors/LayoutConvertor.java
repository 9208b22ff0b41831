/*
 * Converts a Collection.Layout to and from JSON with Gson. fromLayout writes the JSON, toLayout
 * parses it back, and null passes through unchanged in each direction.
 */
package com.norsazo.entity.colors.typeconvertors;

import com.norsazo.entity.colors.Collection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LayoutConvertor {

    public static String fromLayout(Collection.Layout layout) {
        if (layout == null) return null;
        // A new Gson is built on every call, so no state is shared between calls.
        Gson gson = new Gson();
        Type type = new TypeToken<Collection.Layout>() {}.getType();
        String json = gson.toJson(layout, type);
        return json;
    }

    public static Collection.Layout toLayout(String layoutString) {
        if (layoutString == null) return null;
        Gson gson = new Gson();
        Type type = new TypeToken<Collection.Layout>() {}.getType();
        return gson.fromJson(layoutString, type);
    }
}
