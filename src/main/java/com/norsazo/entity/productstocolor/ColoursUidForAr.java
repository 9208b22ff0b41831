/*
 * A plain holder that pairs a uid string with its own int id and an optional Integer link to a
 * colour family record. It has no parcel support or Gson annotations, so its values are set
 * through the setters.
 */
package com.norsazo.entity.productstocolor;

public class ColoursUidForAr {

    private String uid;

    private int colourUidId;

    private Integer productsToColorFamilyId;

    public int getColourUidId() {
        return colourUidId;
    }

    public Integer getProductsToColorFamilyId() {
        return productsToColorFamilyId;
    }

    public String getUid() {
        return uid;
    }

    public void setColourUidId(int colourUidId) {
        this.colourUidId = colourUidId;
    }

    public void setProductsToColorFamilyId(Integer productsToColorFamilyId) {
        this.productsToColorFamilyId = productsToColorFamilyId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
