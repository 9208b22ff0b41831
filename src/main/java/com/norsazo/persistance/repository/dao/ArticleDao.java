/*
 * Declares article queries by product, and by product with colour, in single-result, stream and
 * plain list forms, plus deleting every article.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.Article;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ArticleDao extends BaseDao<Article> {

    String ARTICLE_TABLE_PRODUCT_ID = "article_table.productId";

    Single<List<Article>> getArticlesForProduct(String productId);


    Observable<Article> getArticlesByProductId(String productId);

    List<Article> getArticlesForGivenProduct(String productId);

    List<Article> getArticlesForGivenProductAndColor(String productId, String colorId);

    void deleteAll();
}
