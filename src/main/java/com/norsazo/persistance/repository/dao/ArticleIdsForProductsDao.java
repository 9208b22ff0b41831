/*
 * Adds a call that empties the table to the BaseDao operations for ArticleIdsForProducts.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleIdsForProducts;

public interface ArticleIdsForProductsDao extends BaseDao<ArticleIdsForProducts> {

    void deleteAll();

}
