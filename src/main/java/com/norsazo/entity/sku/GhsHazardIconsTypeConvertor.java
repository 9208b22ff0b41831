/*
 * Turns a list of GhsHazardIcons into a JSON string and back again with a default Gson, which maps
 * fields through their @SerializedName keys. A null input gives null in both directions.
 */
package com.norsazo.entity.sku;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GhsHazardIconsTypeConvertor {
    public static List<GhsHazardIcons> toGhsHazardIconsList(String ghsHazardIcons) {
        if (ghsHazardIcons == null) {
            return (null);
        } else {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type that erasure would otherwise drop, so
            // Gson builds GhsHazardIcons objects rather than generic maps.
            Type type = new TypeToken<List<GhsHazardIcons>>() {}.getType();
            List<GhsHazardIcons> ghsHazardIconsList = gson.fromJson(ghsHazardIcons, type);
            return ghsHazardIconsList;
        }
    }
    public static String fromGhsHazardIconsList(List<GhsHazardIcons> ghsHazardIcons) {
        if (ghsHazardIcons == null) {
            return (null);
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GhsHazardIcons>>() {}.getType();
            String json = gson.toJson(ghsHazardIcons, type);
            return json;
        }
    }
}
