/*
 * Adds a bulk delete of every row to the BaseDao methods.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RelatedProducts;

public interface RelatedProductsDao extends BaseDao<RelatedProducts>{
    void deleteAll();
}
