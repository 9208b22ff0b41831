package com.norsazo.model;

import java.util.List;

// Query result of ProductsToColorFamilyDao: a product's colour family name and the uids of its colours.
public class ProductToColourModel {

    private String name;
    private List<String> colours;

    public String getName() {
        return name;
    }

    public List<String> getColours() {
        return colours;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setColours(List<String> colours) {
        this.colours = colours;
    }
}
