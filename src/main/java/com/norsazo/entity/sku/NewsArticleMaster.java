/*
 * Wraps the JSON "newsArticle" array as a list of NewsArticle. If the key is absent, the list
 * stays null rather than empty.
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsArticleMaster {

    @Expose
    @SerializedName("newsArticle")
    private List<NewsArticle> newsArticle = null;

    public List<NewsArticle> getNewsArticle() {
        return newsArticle;
    }

    public void setNewsArticle(List<NewsArticle> newsArticle) {
        this.newsArticle = newsArticle;
    }
}
