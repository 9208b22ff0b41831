/*
 * Declares the Room queries on family_table beyond the shared BaseDao writes: wiping the table and
 * reading one collection's families sorted by rank.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.colors.Family;

import io.reactivex.Maybe;

import java.util.List;

// Room DAO for the colour families of the collections (`family_table`).
@Dao
public interface FamilyDao extends BaseDao<Family> {

    @Query("DELETE FROM family_table")
    void deleteAll();

    @Query("SELECT * FROM family_table WHERE color_collection_id = :colorCollectionId ORDER BY rank")
    Maybe<List<Family>> getAllFamiliesForACollection(int colorCollectionId);

    /**
     * The collection is matched through the joined collection_table row's string collectionId, not
     * through the numeric key stored in family rows.
     */
    @Query("SELECT family_table.* FROM family_table INNER JOIN collection_table ON family_table.color_collection_id = collection_table.id WHERE collection_table.collectionId = :collectionId ORDER BY family_table.rank")
    Maybe<List<Family>> getFamiliesForColourHueBar(String collectionId);
}
