/*
 * Implements StoreFilterDao on a Room database. Writes go to store_filter_table through prebuilt
 * insert, delete-by-id and update-by-id adapters, each run in its own transaction that commits
 * only after the statement succeeds, and a shared statement empties the table. Two reads return
 * Observables that re-query when their table changes. getAllStoreFilters maps store_filter_table
 * ordered by `order`, and getStoreSubFilters maps every row of store_sub_filter_table, a table
 * this class only reads. Each run builds a new list of new entity objects.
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

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreFilterDao_Impl implements StoreFilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreFilters> __insertionAdapterOfStoreFilters;

  private final EntityDeletionOrUpdateAdapter<StoreFilters> __deletionAdapterOfStoreFilters;

  private final EntityDeletionOrUpdateAdapter<StoreFilters> __updateAdapterOfStoreFilters;

  // Compiled DELETE for deleteAll, reused through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreFilters = new EntityInsertionAdapter<StoreFilters>(__db) {
      @Override
      public String createQuery() {
        // `order` is backquoted because ORDER is an SQL keyword; OR REPLACE makes an insert with
        // an existing id overwrite that row.
        return "INSERT OR REPLACE INTO `store_filter_table` (`id`,`order`,`filterLabel`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreFilters value) {
        // Placeholders follow the column list: primary key, order, label; order has no null check
        // and is bound as a number, while a null label becomes SQL NULL.
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
        stmt.bindLong(2, value.getOrder());
        if (value.getFilterLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterLabel());
        }
      }
    };
    this.__deletionAdapterOfStoreFilters = new EntityDeletionOrUpdateAdapter<StoreFilters>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_filter_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreFilters value) {
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
      }
    };
    this.__updateAdapterOfStoreFilters = new EntityDeletionOrUpdateAdapter<StoreFilters>(__db) {
      @Override
      public String createQuery() {
        // The key is written and matched from the same getter (slots 1 and 4), so an update
        // rewrites the order and label of that row without moving it: filter 3 stays row 3.
        return "UPDATE OR REPLACE `store_filter_table` SET `id` = ?,`order` = ?,`filterLabel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreFilters value) {
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
        stmt.bindLong(2, value.getOrder());
        if (value.getFilterLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterLabel());
        }
        stmt.bindLong(4, value.getFilterPrimaryKeyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_filter_table";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally after endTransaction, so the statement
    // is reusable even after a rolled-back delete.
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
  public Observable<List<StoreFilters>> getAllStoreFilters() {
    final String _sql = "SELECT * FROM store_filter_table ORDER BY `order` ASC";
    // There are no arguments to bind, so the pooled query has zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the list on subscription and again after any write to store_filter_table; an empty
    // table gives an empty list rather than no emission.
    return RxRoom.createObservable(__db, new String[]{"store_filter_table"}, new Callable<List<StoreFilters>>() {
      @Override
      public List<StoreFilters> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfFilterLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "filterLabel");
          // Presized to the row count so adding items never grows the list.
          final List<StoreFilters> _result = new ArrayList<StoreFilters>(_cursor.getCount());
          // moveToNext starts from before the first row and walks every row in ascending `order`;
          // rows with equal order come back in no fixed sequence.
          while(_cursor.moveToNext()) {
            final StoreFilters _item;
            _item = new StoreFilters();
            final int _tmpFilterPrimaryKeyId;
            // getInt yields 0 where id or order is NULL.
            _tmpFilterPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
            _item.setFilterPrimaryKeyId(_tmpFilterPrimaryKeyId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpFilterLabel;
            if (_cursor.isNull(_cursorIndexOfFilterLabel)) {
              _tmpFilterLabel = null;
            } else {
              _tmpFilterLabel = _cursor.getString(_cursorIndexOfFilterLabel);
            }
            _item.setFilterLabel(_tmpFilterLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because each table change re-runs it with
        // the same query.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<StoreSubFilter>> getStoreSubFilters() {
    // No WHERE and no ORDER BY: every sub-filter row is returned in whatever order SQLite reads
    // them.
    final String _sql = "SELECT * FROM store_sub_filter_table ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches store_sub_filter_table, so writes made elsewhere to that table re-run this query
    // even though this class never writes to it.
    return RxRoom.createObservable(__db, new String[]{"store_sub_filter_table"}, new Callable<List<StoreSubFilter>>() {
      @Override
      public List<StoreSubFilter> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The parent_filter_id column feeds the entity's parentCategoryId; a NULL there, like a
          // NULL id, becomes 0 through getInt.
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_filter_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final List<StoreSubFilter> _result = new ArrayList<StoreSubFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreSubFilter _item;
            _item = new StoreSubFilter();
            final int _tmpFilterPrimaryKeyId;
            _tmpFilterPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
            _item.setFilterPrimaryKeyId(_tmpFilterPrimaryKeyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpParentCategoryId;
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item.setParentCategoryId(_tmpParentCategoryId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime as above: kept for re-runs and returned to the pool on collection.
        _statement.release();
      }
    });
  }

  @Override
  public int delete(final StoreFilters storeFilter) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted by primary key, or 0 when none matches.
      _total +=__deletionAdapterOfStoreFilters.handle(storeFilter);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final StoreFilters storeFilter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfStoreFilters.insertAndReturnId(storeFilter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoreFilters storeFilter) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfStoreFilters.handle(storeFilter);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StoreFilters> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share this transaction and roll back together; the counts are not returned.
      __deletionAdapterOfStoreFilters.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<StoreFilters> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each filter in turn inside one transaction, so a failing row discards the whole
      // batch.
      __insertionAdapterOfStoreFilters.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<StoreFilters> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Total of rows changed across the list; filters whose id has no row add 0.
      _total +=__updateAdapterOfStoreFilters.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed because only numbers, strings and NULL pass through.
    return Collections.emptyList();
  }
}
