/*
 * Persists Testers records in testers_table and streams the whole table as an RxJava Observable.
 * Each write runs a statement compiled in the constructor inside a transaction on the shared
 * RoomDatabase. The transaction commits only after setTransactionSuccessful and ends in finally,
 * so a failure rolls it back. getAllTesters maps rows through __entityCursorConverter_Testers.
 * Through RxRoom it reruns the query whenever testers_table is reported changed, so committed
 * writes through this DAO push a fresh list to subscribers.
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

import com.norsazo.entity.testers.Testers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestersDao_Impl implements TestersDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Testers> __insertionAdapterOfTesters;

    private final EntityDeletionOrUpdateAdapter<Testers> __deletionAdapterOfTesters;

    private final EntityDeletionOrUpdateAdapter<Testers> __updateAdapterOfTesters;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TestersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row that clashes on a key or unique constraint is replaced
        // instead of failing the insert.
        this.__insertionAdapterOfTesters = new EntityInsertionAdapter<Testers>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `testers_table` (`id`,`product_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Testers value) {
                // id is bound with no null check. product_id is a String and is bound as SQL NULL
                // when it is missing.
                stmt.bindLong(1, value.getTesterId());
                if (value.getProductId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProductId());
                }
            }
        };
        // Rows are deleted by id alone. product_id plays no part in which row is removed.
        this.__deletionAdapterOfTesters = new EntityDeletionOrUpdateAdapter<Testers>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `testers_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Testers value) {
                stmt.bindLong(1, value.getTesterId());
            }
        };
        // id is bound at position 1 and again at position 3 for the WHERE clause, so only
        // product_id effectively changes. OR REPLACE removes any other row that the new values
        // would duplicate on a unique constraint.
        this.__updateAdapterOfTesters = new EntityDeletionOrUpdateAdapter<Testers>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `testers_table` SET `id` = ?,`product_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Testers value) {
                stmt.bindLong(1, value.getTesterId());
                if (value.getProductId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProductId());
                }
                stmt.bindLong(3, value.getTesterId());
            }
        };
        // Deletes every row in one statement that takes no parameters. Because it changes
        // testers_table, it also causes getAllTesters subscribers to receive an empty list.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM testers_table";
                return _query;
            }
        };
    }

    // Returns the SQLite row id of the written row. The insert is rolled back if it throws before
    // setTransactionSuccessful runs.
    @Override
    public long insert(final Testers entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfTesters.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list is inserted in one transaction, so a single failure keeps none of the list.
    @Override
    public void insert(final List<Testers> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTesters.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns 1 when a row with the entity's id existed, otherwise 0.
    @Override
    public int delete(final Testers entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfTesters.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Each entity is deleted by id inside one transaction. The combined count is not returned.
    @Override
    public void delete(final List<Testers> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTesters.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows changed, which is 0 when the id is not in the table.
    @Override
    public int update(final Testers entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfTesters.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Sums the changed rows across the list. For example, updating two entities whose ids both
    // exist returns 2.
    @Override
    public int update(final List<Testers> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfTesters.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction
        // in finally, so it is freed even when the delete throws.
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
    public Observable<List<Testers>> getAllTesters() {
        final String _sql = "SELECT * FROM testers_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom watches only the tables named in this array, and a change to any of them reruns
        // the callable and emits a new list.
        return RxRoom.createObservable(__db, new String[]{"testers_table"}, new Callable<List<Testers>>() {
            @Override
            public List<Testers> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The cursor is converted one row per position. The finally block closes it
                    // even if a conversion throws.
                    final List<Testers> _result = new ArrayList<Testers>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Testers _item;
                        _item = __entityCursorConverter_Testers(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when this callable is garbage collected,
                // because every rerun of the Observable needs it.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Columns are looked up by name, so the order of SELECT * does not matter. A column absent
    // from the result gives index -1, and its setter is skipped, leaving that field at its default
    // in a new Testers.
    private Testers __entityCursorConverter_Testers(Cursor cursor) {
        final Testers _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "product_id");
        _entity = new Testers();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            // id is read with getInt and no null check. Only product_id below is mapped from NULL
            // to null.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setTesterId(_tmpId);
        }
        if (_cursorIndexOfProductId != -1) {
            final String _tmpProductId;
            if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
            } else {
                _tmpProductId = cursor.getString(_cursorIndexOfProductId);
            }
            _entity.setProductId(_tmpProductId);
        }
        return _entity;
    }

}
