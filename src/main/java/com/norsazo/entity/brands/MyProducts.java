/*
 * Pairs a colour uid with product references and carries no Gson annotations. All four fields are
 * set and read only through the accessors. productId is a String and productsId an int, so they
 * are separate fields that are set independently.
 */
package com.norsazo.entity.brands;

public class MyProducts {
    private String colorUid;
    /**
     * Starts at 0 until setMyProductsId is called.
     */
    private int myProductsId;
    private String productId;
    private int productsId;

    public String getColorUid() {
        return this.colorUid;
    }

    public int getMyProductsId() {
        return this.myProductsId;
    }

    public String getProductId() {
        return this.productId;
    }

    /**
     * A primitive, so an unset value reads 0 rather than null.
     */
    public int getProductsId() {
        return this.productsId;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public void setMyProductsId(int myProductsId) {
        this.myProductsId = myProductsId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }
}
