/*
 * Stores and removes CollectionsForProducts rows in collections_for_products_table, which has an
 * integer id key and a nullable product id string. The constructor builds one adapter per kind of
 * write, each pairing an SQL string with a bind routine, plus one shared statement for clearing
 * the table. Each public method checks that it is not running inside a suspending transaction,
 * then runs its adapter or statement inside a database transaction. That transaction commits only
 * when the call returns normally, so a thrown exception rolls back the whole write, list calls
 * included.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.productstocolor.CollectionsForProducts;

import java.util.Collections;
import java.util.List;

// Implementation of CollectionsForProductsDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionsForProductsDao_Impl implements CollectionsForProductsDao {
  // Database that every adapter, the shared statement and every transaction in this class run
  // against.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an entity whose id is already stored replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<CollectionsForProducts> __insertionAdapterOfCollectionsForProducts;

  private final EntityDeletionOrUpdateAdapter<CollectionsForProducts> __deletionAdapterOfCollectionsForProducts;

  private final EntityDeletionOrUpdateAdapter<CollectionsForProducts> __updateAdapterOfCollectionsForProducts;

  // Compiled once and lent out through acquire and release, so repeated deleteAll calls reuse the
  // same compiled SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollectionsForProductsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionsForProducts = new EntityInsertionAdapter<CollectionsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `collections_for_products_table` (`id`,`products_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionsForProducts value) {
        // The id is a primitive and has no null branch; a null product id is stored as SQL NULL at
        // index 2.
        stmt.bindLong(1, value.getCollectionsForProductsId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
      }
    };
    this.__deletionAdapterOfCollectionsForProducts = new EntityDeletionOrUpdateAdapter<CollectionsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `collections_for_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionsForProducts value) {
        stmt.bindLong(1, value.getCollectionsForProductsId());
      }
    };
    this.__updateAdapterOfCollectionsForProducts = new EntityDeletionOrUpdateAdapter<CollectionsForProducts>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict throw; setTransactionSuccessful is then
        // skipped, so endTransaction rolls the change back.
        return "UPDATE OR ABORT `collections_for_products_table` SET `id` = ?,`products_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionsForProducts value) {
        stmt.bindLong(1, value.getCollectionsForProductsId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        // The third placeholder is the WHERE key, bound with the same id as the SET list, so an
        // update never moves a row to a new key.
        stmt.bindLong(3, value.getCollectionsForProductsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collections_for_products_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CollectionsForProducts entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfCollectionsForProducts.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CollectionsForProducts> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element also undoes the
      // elements before it.
      __insertionAdapterOfCollectionsForProducts.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CollectionsForProducts entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 1 when the id was stored, 0 when it was not.
      _total += __deletionAdapterOfCollectionsForProducts.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<CollectionsForProducts> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the whole list in one transaction; the count that handleMultiple returns is
      // discarded.
      __deletionAdapterOfCollectionsForProducts.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CollectionsForProducts entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCollectionsForProducts.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<CollectionsForProducts> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of the rows changed across the list; for example, three entities of which one is not
      // stored give 2.
      _total += __updateAdapterOfCollectionsForProducts.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns an empty list because no type converters are used for this entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
