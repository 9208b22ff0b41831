/*
 * Stores RelatedProducts rows in related_products_table through one RoomDatabase. The constructor
 * builds an insert adapter, a delete adapter, an update adapter and a shared delete-all statement.
 * Every write method runs inside its own transaction, and a batch call covers its whole list in
 * that one transaction. No read queries are defined here.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.RelatedProducts;

import java.util.Collections;
import java.util.List;

public final class RelatedProductsDao_Impl implements RelatedProductsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RelatedProducts> __insertionAdapterOfRelatedProducts;

  private final EntityDeletionOrUpdateAdapter<RelatedProducts> __deletionAdapterOfRelatedProducts;

  private final EntityDeletionOrUpdateAdapter<RelatedProducts> __updateAdapterOfRelatedProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RelatedProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelatedProducts = new EntityInsertionAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert with an id already in the table replaces that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `related_products_table` (`id`,`products_id`,`globalId`,`relationTypeDescription`,`relationTypeName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedProducts value) {
        // The id is a primitive and is always bound. The remaining four columns bind SQL NULL when
        // their getter returns null.
        stmt.bindLong(1, value.getRelatedProductsId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getGlobalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGlobalId());
        }
        if (value.getRelationTypeDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelationTypeDescription());
        }
        if (value.getRelationTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationTypeName());
        }
      }
    };
    this.__deletionAdapterOfRelatedProducts = new EntityDeletionOrUpdateAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `related_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedProducts value) {
        // Deletion keys on id alone; the other fields of the passed entity are ignored.
        stmt.bindLong(1, value.getRelatedProductsId());
      }
    };
    this.__updateAdapterOfRelatedProducts = new EntityDeletionOrUpdateAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        // The id fills both the SET and the WHERE clause, so a row cannot be moved to a new key by
        // this statement.
        return "UPDATE OR REPLACE `related_products_table` SET `id` = ?,`products_id` = ?,`globalId` = ?,`relationTypeDescription` = ?,`relationTypeName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedProducts value) {
        stmt.bindLong(1, value.getRelatedProductsId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getGlobalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGlobalId());
        }
        if (value.getRelationTypeDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelationTypeDescription());
        }
        if (value.getRelationTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationTypeName());
        }
        // Must repeat the value bound at position 1 so the WHERE clause finds the row being
        // rewritten.
        stmt.bindLong(6, value.getRelatedProductsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every related-products row is removed.
        final String query = "DELETE FROM related_products_table";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      // Skipping this mark would make endTransaction roll the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(stmt);
    }
  }

  @Override
  public int delete(final RelatedProducts relatedProducts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with that id existed and 0 otherwise.
      _total += __deletionAdapterOfRelatedProducts.handle(relatedProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RelatedProducts relatedProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, also when OR REPLACE replaced an existing
      // row.
      long _result = __insertionAdapterOfRelatedProducts.insertAndReturnId(relatedProducts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RelatedProducts relatedProducts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the entity's id; an update never inserts.
      _total += __updateAdapterOfRelatedProducts.handle(relatedProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RelatedProducts> relatedProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list, so a failure on any element undoes every delete. The
      // removed-row count is discarded.
      __deletionAdapterOfRelatedProducts.handleMultiple(relatedProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RelatedProducts> relatedProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes all elements in one transaction, so the batch is stored whole or not at all.
      __insertionAdapterOfRelatedProducts.insert(relatedProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<RelatedProducts> relatedProducts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums rows changed across the list. For three entities of which one has an unknown id, the
      // total is 2.
      _total += __updateAdapterOfRelatedProducts.handleMultiple(relatedProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
