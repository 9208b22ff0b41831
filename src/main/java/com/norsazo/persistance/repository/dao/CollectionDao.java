/*
 * Declares the collection_table queries added to BaseDao. They clear the table and read the whole
 * table ordered by rank, either as LiveData or as a one-shot Maybe. They also look up one row by
 * its collectionId, either as a live Observable or as a one-shot Maybe.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.colors.Collection;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

// Room DAO for the main palette colour collections (`collection_table`).
@Dao
public interface CollectionDao extends BaseDao<Collection> {

    @Query("DELETE FROM collection_table")
    void deleteAll();

    @Query("SELECT * FROM collection_table ORDER BY rank")
    LiveData<List<Collection>> getAllCollections();

    @Query("SELECT * FROM collection_table WHERE collectionId = :collectionId LIMIT 1")
    Observable<Collection> getAllCollections(String collectionId);

    @Query("SELECT * FROM collection_table ORDER BY rank")
    Maybe<List<Collection>> getAllMainPaletteCollections();

    @Query("SELECT * FROM collection_table WHERE collectionId = :collectionId LIMIT 1")
    Maybe<Collection> getCollectionForCollectionId(String collectionId);
}
