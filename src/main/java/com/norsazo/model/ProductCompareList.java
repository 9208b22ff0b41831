/*
 * Holds one comparison row: a header plus up to three body strings, one per compared product,
 * addressed by a 1-based position. Callers fill a row with setProductDetailBody and read it back
 * with getProductDetailBody.
 */
package com.norsazo.model;

public class ProductCompareList {

    public String productDetailHeader;
    public String productDetailBodyOne;
    public String productDetailBodyTwo;
    public String productDetailBodyThree;

    /**
     * Positions outside 1 to 3, including 0, fall back to the first body, so a bad index reads
     * product one's value instead of failing.
     */
    public String getProductDetailBody(int position) {
        switch (position) {
            case 1:
                return productDetailBodyOne;
            case 2:
                return productDetailBodyTwo;
            case 3:
                return productDetailBodyThree;
            default:
                return productDetailBodyOne;
        }
    }

    public String getProductDetailHeader() {
        return productDetailHeader;
    }

    /**
     * Positions other than 1, 2 or 3 are ignored without an error, so a fourth product's value is
     * dropped.
     */
    public void setProductDetailBody(int position, String productDetailBody) {
        switch (position) {
            case 1:
                this.productDetailBodyOne = productDetailBody;
                break;
            case 2:
                this.productDetailBodyTwo = productDetailBody;
                break;
            case 3:
                this.productDetailBodyThree = productDetailBody;
                break;
        }
    }

    public void setProductDetailHeader(String productDetailHeader) {
        this.productDetailHeader = productDetailHeader;
    }
}
