/*
 * Adds a call that empties the table to the BaseDao operations for ArticleIdsForColors.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleIdsForColors;

public interface ArticleIdsForColorsDao extends BaseDao<ArticleIdsForColors> {

    void deleteAll();

}
