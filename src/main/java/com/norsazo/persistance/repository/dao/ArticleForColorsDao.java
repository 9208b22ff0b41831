/*
 * Declares storage access for article colour links with a delete-all operation.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleForColors;

public interface ArticleForColorsDao extends BaseDao<ArticleForColors> {

    void deleteAll();
}
