/*
 * Holds an int id, an Integer productSkuMapId and a string uid, with plain getters and setters.
 * The primitive id reads 0 until it is set, while productSkuMapId can be null.
 */
package com.norsazo.entity.sku;

public class ArticleForColors {

    private int articleForColorsId;
    private Integer productSkuMapId;
    private String uid;

    public int getArticleForColorsId() {
        return articleForColorsId;
    }

    public Integer getProductSkuMapId() {
        return productSkuMapId;
    }

    public String getUid() {
        return uid;
    }

    public void setArticleForColorsId(int articleForColorsId) {
        this.articleForColorsId = articleForColorsId;
    }

    public void setProductSkuMapId(Integer productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
