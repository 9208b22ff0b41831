/*
 * Converts one Packshots object to a JSON string and back with Gson, so it can be stored as a
 * single text value. Null maps to null both ways.
 */
package com.norsazo.entity.brands.typeconvertors;

import com.norsazo.entity.brands.Packshots;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PackshotsTypeConvertor {
    public static String fromPackshots(Packshots packshots) {

        if (packshots == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Packshots>() {
        }.getType();
        String json = gson.toJson(packshots, type);
        return json;
    }

    public static Packshots toPackshots(String packshotsString) {

        if (packshotsString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Packshots>() {
        }.getType();
        // Gson throws on malformed JSON instead of returning null, so callers see an exception for
        // bad stored text.
        Packshots packshots = gson.fromJson(packshotsString, type);
        return packshots;
    }
}
