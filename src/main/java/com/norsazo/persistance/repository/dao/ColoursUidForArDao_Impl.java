/*
 * Stores colour uids, each linked to a product-to-colour-family id, in `colour_uid_for_ar`. Every
 * write runs inside a transaction on the shared RoomDatabase and is committed only if its adapter
 * returns without throwing. Inserts replace an existing row with the same id, updates and deletes
 * locate rows by id, and deleteAll removes every row through a cached parameterless statement.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.productstocolor.ColoursUidForAr;

import java.util.Collections;
import java.util.List;

// Implementation of ColoursUidForArDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColoursUidForArDao_Impl implements ColoursUidForArDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a duplicate id overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<ColoursUidForAr> __insertionAdapterOfColoursUidForAr;

  private final EntityDeletionOrUpdateAdapter<ColoursUidForAr> __deletionAdapterOfColoursUidForAr;

  private final EntityDeletionOrUpdateAdapter<ColoursUidForAr> __updateAdapterOfColoursUidForAr;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColoursUidForArDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColoursUidForAr = new EntityInsertionAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        // The entity's getColourUidId value goes into `id` and getUid into `colour_uid`, so the
        // Java names differ from the column names used in the SQL.
        return "INSERT OR REPLACE INTO `colour_uid_for_ar` (`id`,`products_to_color_family_id`,`colour_uid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColoursUidForAr value) {
        // The key is always bound; the family id and uid below each fall back to SQL NULL when the
        // getter returns null.
        stmt.bindLong(1, value.getColourUidId());
        if (value.getProductsToColorFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          // The family id is numeric, so it is bound as a long, whereas the uid below is bound as
          // text.
          stmt.bindLong(2, value.getProductsToColorFamilyId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfColoursUidForAr = new EntityDeletionOrUpdateAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `colour_uid_for_ar` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColoursUidForAr value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getColourUidId());
      }
    };
    this.__updateAdapterOfColoursUidForAr = new EntityDeletionOrUpdateAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        // The same id fills both SET `id` and the WHERE clause, so the row keeps its key, and an
        // unknown id changes no rows.
        return "UPDATE OR ABORT `colour_uid_for_ar` SET `id` = ?,`products_to_color_family_id` = ?,`colour_uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColoursUidForAr value) {
        stmt.bindLong(1, value.getColourUidId());
        if (value.getProductsToColorFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsToColorFamilyId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        // Index 4 is the WHERE id and must equal index 1, so that the statement updates the row
        // the entity came from.
        stmt.bindLong(4, value.getColourUidId());
      }
    };
    // Parameterless SQL lets one compiled statement be reused for every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM colour_uid_for_ar";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ColoursUidForAr entity) {
    // Throws if called from within a coroutine-based transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives back the SQLite rowid of the inserted or replacing row.
      final long _result = __insertionAdapterOfColoursUidForAr.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColoursUidForAr> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing row undoes all rows written before
      // it.
      __insertionAdapterOfColoursUidForAr.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColoursUidForAr entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total is 1 if a row with this id was deleted and 0 otherwise.
      _total += __deletionAdapterOfColoursUidForAr.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColoursUidForAr> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned to the caller.
      __deletionAdapterOfColoursUidForAr.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColoursUidForAr entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfColoursUidForAr.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ColoursUidForAr> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows changed across the list; entities whose id is absent add 0.
      _total += __updateAdapterOfColoursUidForAr.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire and release pair up around the transaction; release sits in finally so the statement
    // is returned even when executeUpdateDelete throws.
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

  // An empty list means no type converters are needed, since the three columns hold only numbers
  // and text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
