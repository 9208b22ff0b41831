/*
 * Holds an int key, a nullable Integer productSkuMapId that shares its name with the int id of
 * ProductSkuMap, and a string articleIdProducts, with plain getters and setters. The primitive key
 * reads 0 until it is set.
 */
package com.norsazo.entity.sku;

public class ArticleIdsForProducts {

    private int articleIdsProductsPrimaryKey;
    private Integer productSkuMapId;
    private String articleIdProducts;

    public String getArticleIdProducts() {
        return articleIdProducts;
    }

    public int getArticleIdsProductsPrimaryKey() {
        return articleIdsProductsPrimaryKey;
    }

    public Integer getProductSkuMapId() {
        return productSkuMapId;
    }

    public void setArticleIdProducts(String articleIdProducts) {
        this.articleIdProducts = articleIdProducts;
    }

    public void setArticleIdsProductsPrimaryKey(int articleIdsProductsPrimaryKey) {
        this.articleIdsProductsPrimaryKey = articleIdsProductsPrimaryKey;
    }

    public void setProductSkuMapId(Integer productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }
}
