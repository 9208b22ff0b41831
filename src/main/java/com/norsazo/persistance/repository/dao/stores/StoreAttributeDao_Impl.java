/*
 * Implements StoreAttributeDao on a Room database for store_attribute_table. Writes follow the
 * same scheme as AttributeDao_Impl: a prebuilt adapter per operation runs inside a transaction
 * that commits only after the statement succeeds. getStoreAttribute works differently. It binds
 * the name once, then gives Room a Callable that re-reads the first matching row each time the
 * table changes and maps it to a StoreAttribute. The table's `id` column is written from
 * getStoreId() and read back through setStoreId().
 */
package com.norsazo.persistance.repository.dao.stores;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.stores.StoreAttribute;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreAttributeDao_Impl implements StoreAttributeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreAttribute> __insertionAdapterOfStoreAttribute;

  private final EntityDeletionOrUpdateAdapter<StoreAttribute> __deletionAdapterOfStoreAttribute;

  private final EntityDeletionOrUpdateAdapter<StoreAttribute> __updateAdapterOfStoreAttribute;

  // Compiled DELETE shared by deleteAll calls, handed out by acquire and returned by release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreAttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreAttribute = new EntityInsertionAdapter<StoreAttribute>(__db) {
      @Override
      public String createQuery() {
        // An existing id is overwritten rather than rejected, which makes insert an upsert keyed
        // on the store id.
        return "INSERT OR REPLACE INTO `store_attribute_table` (`id`,`description`,`name`,`store_attribute_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAttribute value) {
        // Slot 1 (`id`) takes getStoreId(); slots 2 to 4 take description, name and
        // store_attribute_id, each bound as NULL when its getter returns null.
        stmt.bindLong(1, value.getStoreId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStoreAttributeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreAttributeId());
        }
      }
    };
    this.__deletionAdapterOfStoreAttribute = new EntityDeletionOrUpdateAdapter<StoreAttribute>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_attribute_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAttribute value) {
        stmt.bindLong(1, value.getStoreId());
      }
    };
    this.__updateAdapterOfStoreAttribute = new EntityDeletionOrUpdateAdapter<StoreAttribute>(__db) {
      @Override
      public String createQuery() {
        // The store id fills both the new `id` and the WHERE match (slots 1 and 5), so the key
        // stays the same: a store id of 7 rewrites only row 7.
        return "UPDATE OR REPLACE `store_attribute_table` SET `id` = ?,`description` = ?,`name` = ?,`store_attribute_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAttribute value) {
        stmt.bindLong(1, value.getStoreId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStoreAttributeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreAttributeId());
        }
        stmt.bindLong(5, value.getStoreId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_attribute_table";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws and rolls back.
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

  @Override
  public Observable<StoreAttribute> getStoreAttribute(final String name) {
    final String _sql = "SELECT * FROM store_attribute_table WHERE name = ?";
    // The pooled query has one argument slot; it is bound here once and reused by every re-run of
    // the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and `name = NULL` is never true in SQL, so the lookup then finds
    // no row.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // RxRoom runs the Callable on subscription and again whenever a write invalidates
    // store_attribute_table; a null result produces no emission for that run instead of an item.
    return RxRoom.createObservable(__db, new String[]{"store_attribute_table"}, new Callable<StoreAttribute>() {
      @Override
      public StoreAttribute call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name; a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStoreAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_attribute_id");
          final StoreAttribute _result;
          // Only the first row is mapped; the SQL has no ORDER BY, so when several rows share a
          // name SQLite decides which one is used.
          if(_cursor.moveToFirst()) {
            _result = new StoreAttribute();
            final int _tmpStoreId;
            // getInt reads a NULL id as 0, so such a row maps to store id 0.
            _tmpStoreId = _cursor.getInt(_cursorIndexOfId);
            _result.setStoreId(_tmpStoreId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpStoreAttributeId;
            if (_cursor.isNull(_cursorIndexOfStoreAttributeId)) {
              _tmpStoreAttributeId = null;
            } else {
              _tmpStoreAttributeId = _cursor.getString(_cursorIndexOfStoreAttributeId);
            }
            _result.setStoreAttributeId(_tmpStoreAttributeId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query can't be released in call() because later re-runs reuse it; it returns
        // to the pool only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public int delete(final StoreAttribute storeAttribute) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts rows deleted by `id`; a StoreAttribute whose store id matches no row yields 0.
      _total +=__deletionAdapterOfStoreAttribute.handle(storeAttribute);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final StoreAttribute storeAttribute) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the inserted or replacing row.
      long _result = __insertionAdapterOfStoreAttribute.insertAndReturnId(storeAttribute);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoreAttribute storeAttribute) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfStoreAttribute.handle(storeAttribute);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StoreAttribute> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every deletion runs in this one transaction, so a failure undoes the earlier ones; the
      // counts are dropped because this overload returns void.
      __deletionAdapterOfStoreAttribute.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<StoreAttribute> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted together or rolled back together.
      __insertionAdapterOfStoreAttribute.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<StoreAttribute> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of changed rows across the list, for example 2 when one of three store ids has no row.
      _total +=__updateAdapterOfStoreAttribute.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because only longs, strings and NULL are bound or read.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
