package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.Article;

import io.reactivex.m;
import io.reactivex.s;

import java.util.List;

public interface ArticleDao extends BaseDao<Article> {

    String ARTICLE_TABLE_PRODUCT_ID = "article_table.productId";

    s<List<Article>> getArticlesForProduct(String productId);


    m<Article> getArticlesByProductId(String productId);

    List<Article> getArticlesForGivenProduct(String productId);

    List<Article> getArticlesForGivenProductAndColor(String productId, String colorId);

    void deleteAll();
}
