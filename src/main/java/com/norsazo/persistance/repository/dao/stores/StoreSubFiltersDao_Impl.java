/*
 * Implements StoreSubFiltersDao on a Room database for store_sub_filter_table, whose rows are
 * keyed by the id column. The constructor prepares four reusable statements: insert-or-replace,
 * delete by id, update-or-replace by id, and delete-all. Each of them binds StoreSubFilter fields
 * in the column order id, name, parent_filter_id, code. Each write method runs one statement
 * inside its own transaction and commits only when nothing throws. getStoreSubFilters returns an
 * RxJava Observable that re-runs the query whenever Room reports the table changed, turning each
 * cursor row back into a StoreSubFilter.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.stores.StoreSubFilter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreSubFiltersDao_Impl implements StoreSubFiltersDao {
    // Every write opens and ends its own transaction on this database, and the query registers the
    // table with it through RxRoom for change tracking.
    private final RoomDatabase __db;

    // Serves both insert overloads: the single form returns the new row id, and the list form runs
    // the statement once per element.
    private final EntityInsertionAdapter<StoreSubFilter> __insertionAdapterOfStoreSubFilter;

    private final EntityDeletionOrUpdateAdapter<StoreSubFilter> __deletionAdapterOfStoreSubFilter;

    // Binds five parameters, four for SET and the id again for WHERE, so an update never moves a
    // row to a different key.
    private final EntityDeletionOrUpdateAdapter<StoreSubFilter> __updateAdapterOfStoreSubFilter;

    // One compiled DELETE reused across deleteAll calls; each acquire must be matched by a release
    // so the next call can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoreSubFiltersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStoreSubFilter = new EntityInsertionAdapter<StoreSubFilter>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting an entity whose id already exists deletes the old row
                // and writes the new one instead of failing; inserting id 7 twice leaves one row
                // holding the second entity's values.
                return "INSERT OR REPLACE INTO `store_sub_filter_table` (`id`,`name`,`parent_filter_id`,`code`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StoreSubFilter value) {
                // Indices start at 1 and follow the column list above; name and code may be null
                // and then go through bindNull, because bindString takes a non-null value.
                stmt.bindLong(1, value.getFilterPrimaryKeyId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getParentCategoryId());
                if (value.getCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCode());
                }
            }
        };
        this.__deletionAdapterOfStoreSubFilter = new EntityDeletionOrUpdateAdapter<StoreSubFilter>(__db) {
            @Override
            public String createQuery() {
                // Only the key is bound, so the other fields of the passed entity play no part in
                // deletion.
                return "DELETE FROM `store_sub_filter_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StoreSubFilter value) {
                stmt.bindLong(1, value.getFilterPrimaryKeyId());
            }
        };
        this.__updateAdapterOfStoreSubFilter = new EntityDeletionOrUpdateAdapter<StoreSubFilter>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a SET that collides with a unique constraint of another row
                // removes that other row instead of aborting the update.
                return "UPDATE OR REPLACE `store_sub_filter_table` SET `id` = ?,`name` = ?,`parent_filter_id` = ?,`code` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StoreSubFilter value) {
                stmt.bindLong(1, value.getFilterPrimaryKeyId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getParentCategoryId());
                if (value.getCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCode());
                }
                // WHERE key, the same value as parameter 1: entity id 7 gives SET id = 7 ... WHERE
                // id = 7, and an id with no row changes nothing and counts 0.
                stmt.bindLong(5, value.getFilterPrimaryKeyId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Takes no parameters, so the same compiled statement can be shared between calls.
                final String _query = "DELETE FROM store_sub_filter_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final StoreSubFilter entity) {
        // Throws when the current thread carries a suspending transaction's context without being
        // inside that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfStoreSubFilter.insertAndReturnId(entity);
            // Marking success before endTransaction is what commits; if the insert throws, this
            // step is skipped and endTransaction rolls the write back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<StoreSubFilter> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements are written in the one transaction, so a failure part-way leaves none
            // of them stored.
            __insertionAdapterOfStoreSubFilter.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final StoreSubFilter entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the rows deleted, so the result is 1 when a row with that id existed
            // and 0 otherwise.
            _total += __deletionAdapterOfStoreSubFilter.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<StoreSubFilter> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each element by id in one transaction; the per-row counts are dropped
            // because this overload returns nothing.
            __deletionAdapterOfStoreSubFilter.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final StoreSubFilter entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfStoreSubFilter.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<StoreSubFilter> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple sums the rows changed per element: for three entities of which two
            // ids exist, the result is 2.
            _total += __updateAdapterOfStoreSubFilter.handleMultiple(entity);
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
        // statement is returned even when the delete throws.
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
    public Observable<List<StoreSubFilter>> getStoreSubFilters() {
        final String _sql = "SELECT * FROM store_sub_filter_table";
        // Acquired once when the Observable is built, not per emission, and reused for every
        // re-run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom runs the callable on subscribe and again each time Room marks
        // store_sub_filter_table as changed, emitting a fresh list every time.
        return RxRoom.createObservable(__db, new String[]{"store_sub_filter_table"}, new Callable<List<StoreSubFilter>>() {
            @Override
            public List<StoreSubFilter> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<StoreSubFilter> _result = new ArrayList<StoreSubFilter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StoreSubFilter _item;
                        _item = __entityCursorConverter_StoreSubFilter(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every path, including when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back only when this callable is garbage collected, since
                // the Observable may re-run it at any time until then.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column maps straight to a long or a string without type converters.
        return Collections.emptyList();
    }

    // Maps the cursor's current row; columns are looked up by name, so the order SELECT * returns
    // them in does not matter.
    private StoreSubFilter __entityCursorConverter_StoreSubFilter(Cursor cursor) {
        final StoreSubFilter _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfParentFilterId = CursorUtil.getColumnIndex(cursor, "parent_filter_id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
        _entity = new StoreSubFilter();
        // An index of -1 means the column is absent from the result, and the field then keeps what
        // the no-argument constructor set.
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            // Read as an int to match setFilterPrimaryKeyId; parent_filter_id below is read the
            // same way.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setFilterPrimaryKeyId(_tmpId);
        }
        if (_cursorIndexOfName != -1) {
            final String _tmpName;
            // Checked first so that a SQL NULL stays null in the entity instead of being read as
            // text.
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            _entity.setName(_tmpName);
        }
        if (_cursorIndexOfParentFilterId != -1) {
            final int _tmpParentFilterId;
            _tmpParentFilterId = cursor.getInt(_cursorIndexOfParentFilterId);
            _entity.setParentCategoryId(_tmpParentFilterId);
        }
        if (_cursorIndexOfCode != -1) {
            final String _tmpCode;
            if (cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
            } else {
                _tmpCode = cursor.getString(_cursorIndexOfCode);
            }
            _entity.setCode(_tmpCode);
        }
        return _entity;
    }

}
