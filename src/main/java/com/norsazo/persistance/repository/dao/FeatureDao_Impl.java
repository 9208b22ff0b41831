/*
 * Writes Feature rows to feature_table through one RoomDatabase. It offers insert-or-replace,
 * delete by id, update by id and delete-all, each run in its own transaction that commits only
 * when the adapter or statement call returns without throwing. The nullable products_id,
 * defaultTitle and title are bound as SQL NULL when absent. The primitive feature id is always
 * bound. No method here reads the table, so this class only changes it.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.Feature;

import java.util.Collections;
import java.util.List;

// Implementation of FeatureDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureDao_Impl implements FeatureDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means inserting a Feature whose id already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<Feature> __insertionAdapterOfFeature;

  private final EntityDeletionOrUpdateAdapter<Feature> __deletionAdapterOfFeature;

  private final EntityDeletionOrUpdateAdapter<Feature> __updateAdapterOfFeature;

  // Shared compiled delete-all statement: each deleteAll must release what it acquires.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeatureDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feature_table` (`id`,`products_id`,`defaultTitle`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        // Primitive id, so a Feature whose id was never set is written with id 0.
        stmt.bindLong(1, value.getFeatureId());
        // A null productsId is stored as NULL rather than 0, leaving the feature unlinked.
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDefaultTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefaultTitle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    this.__deletionAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feature_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        // Deletion depends only on getFeatureId; the other fields of the passed Feature are
        // ignored.
        stmt.bindLong(1, value.getFeatureId());
      }
    };
    this.__updateAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        // Constraint violations abort and throw, rolling back the enclosing transaction of the
        // calling method.
        return "UPDATE OR ABORT `feature_table` SET `id` = ?,`products_id` = ?,`defaultTitle` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        stmt.bindLong(1, value.getFeatureId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDefaultTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefaultTitle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // Second binding of the same id for the WHERE clause, so the key itself is never changed
        // by an update.
        stmt.bindLong(5, value.getFeatureId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feature_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Feature entity) {
    // Rejects use from inside a suspending transaction before any blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the inserted or replacing row.
      final long _result = __insertionAdapterOfFeature.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Feature> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All features in the list go in under one transaction, so one failure leaves none of them
      // stored.
      __insertionAdapterOfFeature.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Feature entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Yields 1 when a row with that id existed and 0 otherwise.
      _total += __deletionAdapterOfFeature.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Feature> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeature.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Feature entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfFeature.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Feature> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of rows changed across the list; features whose id has no row contribute 0.
      _total += __updateAdapterOfFeature.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try so the finally block always has a statement to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the pool only after the transaction ends, whether it committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are needed because every column maps to a plain number or string.
    return Collections.emptyList();
  }
}
