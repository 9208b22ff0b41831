/*
 * Persists SurfaceUsage records in surface_usage_table and reads back the distinct surface types.
 * Each write runs a statement compiled in the constructor inside a transaction on the shared
 * RoomDatabase. The transaction is committed by setTransactionSuccessful and ended in finally, so
 * a failure rolls it back. getAllSurfaceUsage instead returns a Maybe whose query runs only when
 * subscribed, on the thread where the subscription happens. Every write method first checks that
 * it is not inside a suspending transaction.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.SurfaceUsage;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurfaceUsageDao_Impl implements SurfaceUsageDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SurfaceUsage> __insertionAdapterOfSurfaceUsage;

    private final EntityDeletionOrUpdateAdapter<SurfaceUsage> __deletionAdapterOfSurfaceUsage;

    private final EntityDeletionOrUpdateAdapter<SurfaceUsage> __updateAdapterOfSurfaceUsage;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SurfaceUsageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row that clashes on a key or unique constraint is replaced
        // rather than causing the insert to fail.
        this.__insertionAdapterOfSurfaceUsage = new EntityInsertionAdapter<SurfaceUsage>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `surface_usage_table` (`id`,`products_id`,`surface_type`,`surface_value`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SurfaceUsage value) {
                // id and products_id are bound as numbers with no null check, so this adapter
                // never writes NULL into those two columns. type and value may be null and are
                // then bound as SQL NULL.
                stmt.bindLong(1, value.getSurfaceUsageId());
                stmt.bindLong(2, value.getProductsId());
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getValue());
                }
            }
        };
        // Rows are deleted by id alone. Every other field of the passed SurfaceUsage is ignored.
        this.__deletionAdapterOfSurfaceUsage = new EntityDeletionOrUpdateAdapter<SurfaceUsage>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `surface_usage_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SurfaceUsage value) {
                stmt.bindLong(1, value.getSurfaceUsageId());
            }
        };
        // id is bound at position 1 and again at position 5 for the WHERE clause, so the row keeps
        // its id. OR REPLACE drops any other row whose unique values the update would duplicate.
        this.__updateAdapterOfSurfaceUsage = new EntityDeletionOrUpdateAdapter<SurfaceUsage>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `surface_usage_table` SET `id` = ?,`products_id` = ?,`surface_type` = ?,`surface_value` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SurfaceUsage value) {
                stmt.bindLong(1, value.getSurfaceUsageId());
                stmt.bindLong(2, value.getProductsId());
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getValue());
                }
                stmt.bindLong(5, value.getSurfaceUsageId());
            }
        };
        // Deletes every row in one statement that takes no parameters.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM surface_usage_table";
                return _query;
            }
        };
    }

    // Returns the row id that SQLite reports for the written row. The write is kept only if
    // setTransactionSuccessful runs before endTransaction.
    @Override
    public long insert(final SurfaceUsage entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfSurfaceUsage.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list is inserted in one transaction. A failure partway through discards the rows
    // already inserted in this call.
    @Override
    public void insert(final List<SurfaceUsage> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSurfaceUsage.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns 1 if a row with this id existed, otherwise 0.
    @Override
    public int delete(final SurfaceUsage entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfSurfaceUsage.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // All deletes share one transaction. The number of deleted rows is not returned.
    @Override
    public void delete(final List<SurfaceUsage> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSurfaceUsage.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns 0 when no row has this id, and nothing is written in that case.
    @Override
    public int update(final SurfaceUsage entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfSurfaceUsage.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the total number of rows changed across the list. For example, a list of four where
    // three ids exist returns 3.
    @Override
    public int update(final List<SurfaceUsage> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfSurfaceUsage.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is released after endTransaction inside finally, so the next deleteAll can
        // reuse it even if this delete throws.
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

    // Returns each non-null surface_type once, sorted in SQLite's default text order. For example,
    // rows with types wood, glass and wood give [glass, wood].
    @Override
    public Maybe<List<String>> getAllSurfaceUsage() {
        final String _sql = "SELECT DISTINCT surface_type FROM surface_usage_table WHERE surface_type IS NOT NULL ORDER BY surface_type";
        // The query has zero bind arguments. The pooled query object is taken once here and reused
        // by every subscription to the returned Maybe.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Maybe.fromCallable emits the returned list as its success value. The list is never null,
        // so an empty table gives an empty list rather than an empty Maybe. The query runs again
        // on each subscription and does not follow later table changes.
        return Maybe.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                // false means the cursor is not copied into memory first, and null means no
                // cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list capacity is taken from the row count. The finally block closes the
                    // cursor even if reading a row throws.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is the only selected column, surface_type.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this callable is garbage collected, so every
            // subscription can use it until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // The list is empty because the columns are plain ints and Strings, so no type converters are
    // needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private SurfaceUsage __entityCursorConverter_SurfaceUsage(Cursor cursor) {
        final SurfaceUsage _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfProductsId = CursorUtil.getColumnIndex(cursor, "products_id");
        final int _cursorIndexOfSurfaceType = CursorUtil.getColumnIndex(cursor, "surface_type");
        final int _cursorIndexOfSurfaceValue = CursorUtil.getColumnIndex(cursor, "surface_value");
        _entity = new SurfaceUsage();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setSurfaceUsageId(_tmpId);
        }
        if (_cursorIndexOfProductsId != -1) {
            final int _tmpProductsId;
            _tmpProductsId = cursor.getInt(_cursorIndexOfProductsId);
            _entity.setProductsId(_tmpProductsId);
        }
        if (_cursorIndexOfSurfaceType != -1) {
            final String _tmpSurfaceType;
            if (cursor.isNull(_cursorIndexOfSurfaceType)) {
                _tmpSurfaceType = null;
            } else {
                _tmpSurfaceType = cursor.getString(_cursorIndexOfSurfaceType);
            }
            _entity.setType(_tmpSurfaceType);
        }
        if (_cursorIndexOfSurfaceValue != -1) {
            final String _tmpSurfaceValue;
            if (cursor.isNull(_cursorIndexOfSurfaceValue)) {
                _tmpSurfaceValue = null;
            } else {
                _tmpSurfaceValue = cursor.getString(_cursorIndexOfSurfaceValue);
            }
            _entity.setValue(_tmpSurfaceValue);
        }
        return _entity;
    }

}
