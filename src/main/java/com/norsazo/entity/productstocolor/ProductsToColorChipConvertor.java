/*
 * Converts a colour family's Chip to a JSON string and back with Gson. Null passes through
 * unchanged in both directions, so a missing chip stays missing.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ProductsToColorChipConvertor {
    public static ProductsToColorFamily.Chip toChip(String chipString) {
        if (chipString == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<ProductsToColorFamily.Chip>() {}.getType();
            // Malformed text is not caught here, so Gson's parse exception reaches the caller.
            ProductsToColorFamily.Chip chip = gson.fromJson(chipString, type);
            return chip;
        }
    }

    public static String fromChip(ProductsToColorFamily.Chip chip) {
        if (chip == null) {
            return null;
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<ProductsToColorFamily.Chip>() {}.getType();
            // The output keys are the serialized names "r", "g" and "b". A null component is left
            // out of the output, because a default Gson instance does not write nulls.
            String json = gson.toJson(chip, type);
            return json;
        }
    }
}
