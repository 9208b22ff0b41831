/*
 * Declares the category_table operations added to the shared BaseDao ones: clearing the table and
 * observing all rows, sorted by rank, as LiveData.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.brands.Category;

import java.util.List;

// Room DAO for the brand categories (`category_table`).
@Dao
public interface CategoryDao extends BaseDao<Category> {

    @Query("DELETE FROM category_table")
    void deleteAll();

    @Query("SELECT * FROM category_table ORDER BY rank")
    LiveData<List<Category>> getAllCategories();
}
