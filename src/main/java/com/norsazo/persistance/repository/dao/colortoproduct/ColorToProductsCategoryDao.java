/*
 * Declares writes for color_to_products_category_table: the inserts, updates and deletes inherited
 * from BaseDao, plus one statement that empties the table.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;
import com.norsazo.persistance.repository.dao.BaseDao;

import java.util.List;

// Room DAO for the product categories per colour (`color_to_products_category_table`).
@Dao
public interface ColorToProductsCategoryDao extends BaseDao<ColorToProductsCategory> {

    @Query("DELETE FROM color_to_products_category_table")
    void deleteAll();
}
