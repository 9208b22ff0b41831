/*
 * Maps KeySellingPoint objects to and from key_selling_point_table rows through Room. The
 * constructor builds an insert, a delete and an update adapter plus a shared delete-all statement.
 * Every write method wraps its adapter call in a transaction on __db, so a thrown error rolls it
 * back. The single read binds a product id into a pooled query and returns an Observable that
 * reruns it and re-emits the list, sorted by orderNum, whenever the table changes. productsId and
 * description are nullable, while id and orderNum are primitives written and read without null
 * checks.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.KeySellingPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of KeySellingPointDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeySellingPointDao_Impl implements KeySellingPointDao {
  private final RoomDatabase __db;

  // Backs both insert overloads; INSERT OR REPLACE overwrites any row that conflicts with the new
  // one, so writing the same point twice leaves one row instead of failing.
  private final EntityInsertionAdapter<KeySellingPoint> __insertionAdapterOfKeySellingPoint;

  // Matches rows by id alone; description and order play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<KeySellingPoint> __deletionAdapterOfKeySellingPoint;

  private final EntityDeletionOrUpdateAdapter<KeySellingPoint> __updateAdapterOfKeySellingPoint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeySellingPointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeySellingPoint = new EntityInsertionAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `key_selling_point_table` (`id`,`products_id`,`description`,`orderNum`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // orderNum is always written as a number, never NULL, so every row has a sort key for
        // getKeySellingPointsForProduct.
        stmt.bindLong(4, value.getOrderNum());
      }
    };
    this.__deletionAdapterOfKeySellingPoint = new EntityDeletionOrUpdateAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `key_selling_point_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
      }
    };
    this.__updateAdapterOfKeySellingPoint = new EntityDeletionOrUpdateAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation raises an exception, which skips
        // setTransactionSuccessful in update and so rolls the change back.
        return "UPDATE OR ABORT `key_selling_point_table` SET `id` = ?,`products_id` = ?,`description` = ?,`orderNum` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getOrderNum());
        // The fifth placeholder feeds the WHERE clause, so the row is found by its current id and
        // its id is rewritten to the same value.
        stmt.bindLong(5, value.getKeySellingPointId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_selling_point_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final KeySellingPoint entity) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // SQLite row id of the row just written.
      final long _result = __insertionAdapterOfKeySellingPoint.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<KeySellingPoint> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list, so a failing item means no item from the list is kept.
      __insertionAdapterOfKeySellingPoint.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final KeySellingPoint entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed, 0 when no row has this id.
      _total += __deletionAdapterOfKeySellingPoint.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<KeySellingPoint> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-row counts are discarded because this overload returns void.
      __deletionAdapterOfKeySellingPoint.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final KeySellingPoint entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfKeySellingPoint.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<KeySellingPoint> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts add up across the list: two points with existing ids and one without give 2.
      _total += __updateAdapterOfKeySellingPoint.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even if the DELETE throws.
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
  public Observable<List<KeySellingPoint>> getKeySellingPointsForProduct(final int productId) {
    final String _sql = "SELECT * FROM key_selling_point_table WHERE products_id = ? ORDER BY orderNum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound now, when the method is called; the Observable reuses this binding for every rerun.
    _statement.bindLong(_argIndex, productId);
    _argIndex++;
    // Only key_selling_point_table is watched, so a change anywhere in that table, even to another
    // product's rows, reruns the query and emits a new list, the first one on subscription.
    return RxRoom.createObservable(__db, new String[]{"key_selling_point_table"}, new Callable<List<KeySellingPoint>>() {
      @Override
      public List<KeySellingPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name; a missing column throws before any row is
          // read.
          final int _cursorIndexOfKeySellingPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final List<KeySellingPoint> _result = new ArrayList<KeySellingPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KeySellingPoint _item;
            _item = new KeySellingPoint();
            final int _tmpKeySellingPointId;
            _tmpKeySellingPointId = _cursor.getInt(_cursorIndexOfKeySellingPointId);
            _item.setKeySellingPointId(_tmpKeySellingPointId);
            final Integer _tmpProductsId;
            // Checked before getInt so that a NULL products_id stays null instead of becoming a
            // number.
            if (_cursor.isNull(_cursorIndexOfProductsId)) {
              _tmpProductsId = null;
            } else {
              _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            }
            _item.setProductsId(_tmpProductsId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final int _tmpOrderNum;
            // Read without a null check, mirroring the unconditional bind on insert.
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            _item.setOrderNum(_tmpOrderNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query returns to the pool only when the callable is finalized, because every change
        // to the table reruns this same bound statement.
        _statement.release();
      }
    });
  }

  // Empty because no converter instance has to be supplied for this entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
