/*
 * Converts one Attributes object to a JSON string and back with Gson, so it can be kept as a
 * single text value. Each direction maps null to null and builds a fresh Gson on every call.
 */
package com.norsazo.entity.brands.typeconvertors;

import com.norsazo.entity.brands.Attributes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AttributesTypeConvertor {
    public static String fromAttributes(Attributes attributes) {

        if (attributes == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Attributes>() {
        }.getType();
        String json = gson.toJson(attributes, type);
        return json;
    }

    public static Attributes toAttributes(String attributeString) {

        if (attributeString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Attributes>() {
        }.getType();
        // Malformed JSON makes Gson throw an exception here rather than return null.
        Attributes attribute = gson.fromJson(attributeString, type);
        return attribute;
    }
}
