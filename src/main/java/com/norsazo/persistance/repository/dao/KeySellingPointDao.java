/*
 * Declares Room access to key_selling_point_table: a full wipe, and a live Observable of one
 * product's selling points sorted by orderNum, re-emitted when the table changes.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.brands.KeySellingPoint;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the product key selling points (`key_selling_point_table`).
@Dao
public interface KeySellingPointDao extends BaseDao<KeySellingPoint> {

    @Query("DELETE FROM key_selling_point_table")
    void deleteAll();

    @Query("SELECT * FROM key_selling_point_table WHERE products_id = :productId ORDER BY orderNum")
    Observable<List<KeySellingPoint>> getKeySellingPointsForProduct(int productId);
}
