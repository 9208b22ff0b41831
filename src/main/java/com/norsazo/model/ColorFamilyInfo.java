/*
 * Pairs a ProductsToColorFamily.Chip with a display name and a separately set key.
 */
package com.norsazo.model;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;

public class ColorFamilyInfo {

    private ProductsToColorFamily.Chip chip;
    private String name;
    private String key;

    /**
     * The constructor does not set key, so getKey returns null until setKey has been called.
     */
    public ColorFamilyInfo(ProductsToColorFamily.Chip chip, String name) {
        this.chip = chip;
        this.name = name;
    }

    public ProductsToColorFamily.Chip getChip() {
        return chip;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setChip(ProductsToColorFamily.Chip chip) {
        this.chip = chip;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }
}
