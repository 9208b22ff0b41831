/*
 * Keeps colour-wall placements in `color_wall_table` through one RoomDatabase. Each write method
 * opens a transaction and passes the entity or list to a prebuilt adapter, which binds the fields
 * into a cached statement. The method marks the transaction successful and ends it in finally.
 * Success is only marked after the adapter returns, so an exception leaves the transaction
 * unmarked and endTransaction rolls it back, which makes a list write all or nothing. Inserts
 * replace rows that share an id, updates and deletes match on id alone, and deleteAll empties the
 * table with a reusable statement built once in the constructor.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorwall.ColorWall;

import java.util.Collections;
import java.util.List;

// Implementation of ColorWallDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorWallDao_Impl implements ColorWallDao {
  // Owns the connection, transactions and statement cache that every adapter and method below goes
  // through.
  private final RoomDatabase __db;

  // Runs INSERT OR REPLACE, so inserting an id that already exists deletes the old row first:
  // inserting id 5 twice leaves one row holding the second values.
  private final EntityInsertionAdapter<ColorWall> __insertionAdapterOfColorWall;

  // Matches on primary key only, so the other fields of the entity passed in play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<ColorWall> __deletionAdapterOfColorWall;

  private final EntityDeletionOrUpdateAdapter<ColorWall> __updateAdapterOfColorWall;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorWallDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColorWall = new EntityInsertionAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders in column order. bind must fill indexes 1 to 7 in exactly this order,
        // so a new column needs this SQL and both bind methods changed together.
        return "INSERT OR REPLACE INTO `color_wall_table` (`id`,`colorId`,`pageNumber`,`columnNumber`,`rowNumber`,`colorCollectionId`,`colorCollectionColorId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorWall value) {
        // id is bound as a long with no null branch. Every field after it gets an explicit null
        // check, so a null value is stored as SQL NULL rather than failing on unboxing.
        stmt.bindLong(1, value.getId());
        if (value.getColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorId());
        }
        if (value.getPageNumber() == null) {
          stmt.bindNull(3);
        } else {
          // pageNumber is bound as text, unlike the column and row numbers that follow, which are
          // bound as longs.
          stmt.bindString(3, value.getPageNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getColumnNumber());
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRowNumber());
        }
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColorCollectionId());
        }
        if (value.getColorCollectionColorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorCollectionColorId());
        }
      }
    };
    this.__deletionAdapterOfColorWall = new EntityDeletionOrUpdateAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `color_wall_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorWall value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfColorWall = new EntityDeletionOrUpdateAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement with an exception; the
        // caller's transaction is then rolled back because it was never marked successful.
        return "UPDATE OR ABORT `color_wall_table` SET `id` = ?,`colorId` = ?,`pageNumber` = ?,`columnNumber` = ?,`rowNumber` = ?,`colorCollectionId` = ?,`colorCollectionColorId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorWall value) {
        stmt.bindLong(1, value.getId());
        if (value.getColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorId());
        }
        if (value.getPageNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getColumnNumber());
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRowNumber());
        }
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColorCollectionId());
        }
        if (value.getColorCollectionColorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorCollectionColorId());
        }
        // Index 8 feeds the WHERE clause with the same id written into SET at index 1, so the key
        // never changes, and an entity whose id has no row updates nothing.
        stmt.bindLong(8, value.getId());
      }
    };
    // The SQL takes no parameters, so one compiled statement can be acquired, run and released
    // again on every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_wall_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ColorWall entity) {
    // Fails fast if called from inside a coroutine (suspending) transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written.
      final long _result = __insertionAdapterOfColorWall.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColorWall> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are bound and executed one by one; a failure partway through throws before
      // success is marked, so rows already written from the list are rolled back too.
      __insertionAdapterOfColorWall.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColorWall entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows affected: 1 when the entity's id exists in the table, 0 when it
      // does not.
      _total += __deletionAdapterOfColorWall.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColorWall> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns a count, but this overload is void, so the number of deleted rows
      // is dropped.
      __deletionAdapterOfColorWall.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColorWall entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfColorWall.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ColorWall> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-entity counts; for three entities of which two ids exist,
      // the method returns 2.
      _total += __updateAdapterOfColorWall.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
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

  // Returns an empty list because every field maps straight to a long, a string or NULL, so no
  // type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
