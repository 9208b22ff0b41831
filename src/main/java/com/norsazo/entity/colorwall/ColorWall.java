/*
 * Places one colour on a paged grid. The JSON supplies the colour and collection ids together with
 * page, row and column, and an unannotated int id is set through its setter. Row and column are
 * boxed Integers while the page is a String, so callers that convert them must handle null and
 * parse the page themselves.
 */
package com.norsazo.entity.colorwall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorWall {

    /**
     * No JSON annotation, so it stays 0 until setId is called.
     */
    private int id;

    @Expose
    @SerializedName("colorCollectionColorId")
    private String colorCollectionColorId;

    @Expose
    @SerializedName("colorCollectionId")
    private String colorCollectionId;

    @Expose
    @SerializedName("colorId")
    private String colorId;

    /**
     * Null when "columnNumber" is absent, and unboxing it into an int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("columnNumber")
    private Integer columnNumber;

    /**
     * Kept as a String, so Gson reads a numeric JSON value into text. Comparing two pages as
     * strings orders "10" before "2".
     */
    @Expose
    @SerializedName("pageNumber")
    private String pageNumber;

    /**
     * Follows the same null rule as columnNumber.
     */
    @Expose
    @SerializedName("rowNumber")
    private Integer rowNumber;

    public String getColorCollectionColorId() {
        return colorCollectionColorId;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public String getColorId() {
        return colorId;
    }

    public Integer getColumnNumber() {
        return columnNumber;
    }

    public int getId() {
        return id;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public void setColorCollectionColorId(String colorCollectionColorId) {
        this.colorCollectionColorId = colorCollectionColorId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setColumnNumber(Integer columnNumber) {
        this.columnNumber = columnNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }
}
