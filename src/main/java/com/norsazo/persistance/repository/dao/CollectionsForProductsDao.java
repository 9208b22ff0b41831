package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.productstocolor.CollectionsForProducts;

import java.util.List;

// Room DAO for the colour collections available per product (`collections_for_products_table`).
@Dao
public interface CollectionsForProductsDao extends BaseDao<CollectionsForProducts> {

    @Query("DELETE FROM collections_for_products_table")
    void deleteAll();
}
