/*
 * Turns a Family.Chip into a JSON string and back with Gson. Null maps to null in both directions,
 * so an absent chip survives a round trip.
 */
package com.norsazo.entity.colors.typeconvertors;

import com.norsazo.entity.colors.Family;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ChipConvertor {

    public static String fromChip(Family.Chip chip) {
        if (chip == null) return null;
        Gson gson = new Gson();
        Type type = new TypeToken<Family.Chip>() {}.getType();
        String json = gson.toJson(chip, type);
        return json;
    }

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException rather than return null.
     */
    public static Family.Chip toChip(String chipString) {
        if (chipString == null) return null;
        Gson gson = new Gson();
        Type type = new TypeToken<Family.Chip>() {}.getType();
        return gson.fromJson(chipString, type);
    }
}
