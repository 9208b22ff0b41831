/*
 * Declares a bulk delete plus two observed lookups that split one product's documents within a
 * category by whether the type starts with picto.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.brands.Document;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the product documents and pictograms (`document_table`).
@Dao
public interface DocumentDao extends BaseDao<Document> {

    @Query("DELETE FROM document_table")
    void deleteAll();

    /**
     * A NULL type counts as a document here, because NOT LIKE alone would drop such rows.
     */
    @Query("SELECT * FROM document_table WHERE products_id = :productId AND category_id = :documentCategoryId AND (type IS NULL OR type NOT LIKE 'picto%') ORDER BY `order`")
    Observable<List<Document>> getAllDocumentsForProduct(int productId, int documentCategoryId);

    @Query("SELECT * FROM document_table WHERE products_id = :productId AND category_id = :documentCategoryId AND type LIKE 'picto%' ORDER BY `order`")
    Observable<List<Document>> getAllPictosForProduct(int productId, int documentCategoryId);
}
