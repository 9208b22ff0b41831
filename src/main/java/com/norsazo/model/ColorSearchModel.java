/*
 * Holds two lists of SearchResult, one full and one filtered. Both are set together by the
 * constructor or one at a time by the setters.
 */
package com.norsazo.model;

import java.util.ArrayList;

public class ColorSearchModel {

    /**
     * The getters return the stored lists themselves, so adding to or removing from a returned
     * list changes this model's contents.
     */
    private ArrayList<SearchResult> allColorsList;
    private ArrayList<SearchResult> allColorsFilterList;

    public ArrayList<SearchResult> getAllColorsList() {
        return allColorsList;
    }

    public ArrayList<SearchResult> getAllColorsFilterList() {
        return allColorsFilterList;
    }

    public void setAllColorsList(ArrayList<SearchResult> allColorsList) {
        this.allColorsList = allColorsList;
    }

    public void setAllColorsFilterList(ArrayList<SearchResult> allColorsFilterList) {
        this.allColorsFilterList = allColorsFilterList;
    }

    /**
     * Either argument may be null; nothing here checks or copies the lists.
     */
    public ColorSearchModel(ArrayList<SearchResult> allColorsList,
                            ArrayList<SearchResult> allColorsFilterList) {
        this.allColorsList = allColorsList;
        this.allColorsFilterList = allColorsFilterList;
    }
}
