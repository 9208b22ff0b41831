/*
 * Groups three SearchResult lists, for products, colors and a color filter, which are passed in
 * together and can be swapped out through setters. The lists are kept by reference, so a change
 * made by the caller shows here and a change made here shows to the caller.
 */
package com.norsazo.model;

import java.util.ArrayList;

public class SearchModel {
    private ArrayList<SearchResult> allProductsList;
    private ArrayList<SearchResult> allColorsList;
    private ArrayList<SearchResult> allColorsFilterList;

    /**
     * Any of the arguments may be null; nothing here turns a null into an empty list.
     */
    public SearchModel(ArrayList<SearchResult> allProductsList, ArrayList<SearchResult> allColorsList, ArrayList<SearchResult> allColorsFilterList) {
        this.allProductsList = allProductsList;
        this.allColorsList = allColorsList;
        this.allColorsFilterList = allColorsFilterList;
    }

    public ArrayList<SearchResult> getAllColorsFilterList() {
        return allColorsFilterList;
    }

    public ArrayList<SearchResult> getAllColorsList() {
        return allColorsList;
    }

    public ArrayList<SearchResult> getAllProductsList() {
        return allProductsList;
    }

    public void setAllColorsFilterList(ArrayList<SearchResult> allColorsFilterList) {
        this.allColorsFilterList = allColorsFilterList;
    }

    public void setAllColorsList(ArrayList<SearchResult> allColorsList) {
        this.allColorsList = allColorsList;
    }

    public void setAllProductsList(ArrayList<SearchResult> allProductsList) {
        this.allProductsList = allProductsList;
    }
}
