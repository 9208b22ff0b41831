/*
 * Plain holder that pairs a header name with an integer id, set and read through accessors.
 */
package com.norsazo.model;

public class ProductHeaderModel {
    private String headerName;
    private int id;

    public String getHeaderName() {
        return headerName;
    }

    public int getId() {
        return id;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
