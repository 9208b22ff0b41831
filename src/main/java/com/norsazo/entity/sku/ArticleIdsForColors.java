/*
 * Holds an int key, a nullable Integer articleForColorsId that shares its name with the id of
 * ArticleForColors, and an articleId kept as a String, with plain getters and setters.
 */
package com.norsazo.entity.sku;

public class ArticleIdsForColors {

    private int articleIdsPrimaryKey;
    private Integer articleForColorsId;
    private String articleId;

    public Integer getArticleForColorsId() {
        return articleForColorsId;
    }

    public String getArticleId() {
        return articleId;
    }

    public int getArticleIdsPrimaryKey() {
        return articleIdsPrimaryKey;
    }

    public void setArticleForColorsId(Integer articleForColorsId) {
        this.articleForColorsId = articleForColorsId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleIdsPrimaryKey(int articleIdsPrimaryKey) {
        this.articleIdsPrimaryKey = articleIdsPrimaryKey;
    }
}
