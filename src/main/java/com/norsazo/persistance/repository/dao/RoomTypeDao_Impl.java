/*
 * Stores and reads RoomType rows in room_type_table through Room, implementing RoomTypeDao. The
 * constructor builds three entity adapters and one shared delete-all statement, all bound to __db
 * and reused on every call. Each write method runs its adapter or statement inside a transaction
 * on __db: it commits only when setTransactionSuccessful is reached, and endTransaction in finally
 * rolls back otherwise. Both read methods run the same distinct room-type query, one once per
 * subscription as a Maybe and one as an Observable that re-queries when the table changes. A
 * private converter maps a cursor row onto a RoomType.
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

import com.norsazo.entity.brands.RoomType;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomTypeDao_Impl implements RoomTypeDao {
    // Every adapter and statement below is bound to this database, and every write method opens
    // and closes its transactions here.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RoomType> __insertionAdapterOfRoomType;

    private final EntityDeletionOrUpdateAdapter<RoomType> __deletionAdapterOfRoomType;

    private final EntityDeletionOrUpdateAdapter<RoomType> __updateAdapterOfRoomType;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RoomTypeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoomType = new EntityInsertionAdapter<RoomType>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row whose id already exists get replaced instead of failing,
                // so insert also acts as an upsert keyed on id.
                return "INSERT OR REPLACE INTO `room_type_table` (`id`,`products_id`,`room_type`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomType value) {
                stmt.bindLong(1, value.getRoomTypeId());
                stmt.bindLong(2, value.getProductsId());
                // bindString is only given non-null values, so a RoomType without a type is stored
                // as SQL NULL.
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
            }
        };
        this.__deletionAdapterOfRoomType = new EntityDeletionOrUpdateAdapter<RoomType>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone, so the other fields of the passed entity play no
                // part in what is deleted.
                return "DELETE FROM `room_type_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomType value) {
                stmt.bindLong(1, value.getRoomTypeId());
            }
        };
        this.__updateAdapterOfRoomType = new EntityDeletionOrUpdateAdapter<RoomType>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice. Placeholder 4 finds the row and placeholder 1 writes the
                // same id back, so for id 7 this runs SET id = 7 … WHERE id = 7. An entity whose
                // id has no row changes nothing.
                return "UPDATE OR REPLACE `room_type_table` SET `id` = ?,`products_id` = ?,`room_type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomType value) {
                stmt.bindLong(1, value.getRoomTypeId());
                stmt.bindLong(2, value.getProductsId());
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                stmt.bindLong(4, value.getRoomTypeId());
            }
        };
        // The compiled statement is shared across calls, so each acquire must be paired with a
        // release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM room_type_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final RoomType entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the row that was inserted or that replaced an existing
            // one.
            final long _result = __insertionAdapterOfRoomType.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<RoomType> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction, so if any row throws, the earlier rows of
            // the list are rolled back too.
            __insertionAdapterOfRoomType.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final RoomType entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed: 1 when a row with this id existed,
            // otherwise 0.
            _total += __deletionAdapterOfRoomType.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<RoomType> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The per-row counts from handleMultiple are dropped because this overload returns
            // nothing.
            __deletionAdapterOfRoomType.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final RoomType entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfRoomType.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<RoomType> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Counts are summed over the list. For example, three entities of which two ids exist
            // in the table give 2.
            _total += __updateAdapterOfRoomType.handleMultiple(entity);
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
        // endTransaction. This returns it to the pool even when executeUpdateDelete throws.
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
    public Maybe<List<String>> getAllRoomTypes() {
        // DISTINCT, IS NOT NULL and ORDER BY give each non-null type once, sorted. For example,
        // the rows Suite, Double, Suite and NULL yield [Double, Suite].
        final String _sql = "SELECT DISTINCT room_type FROM room_type_table WHERE room_type IS NOT NULL ORDER BY room_type";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs on each subscription, not here. An empty table yields an empty list
        // rather than an empty Maybe.
        return Maybe.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // This null branch is kept even though the SQL already excludes NULL rows.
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

            // The pooled query is released only when the callable itself is garbage collected, so
            // repeated subscriptions can reuse it until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<String>> getIdeaRoomTypes() {
        final String _sql = "SELECT DISTINCT room_type FROM room_type_table WHERE room_type IS NOT NULL ORDER BY room_type";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs call whenever room_type_table is invalidated by a write through this
        // database. Subscribers therefore get a fresh list after inserts, updates or deletes, and
        // changes to other tables do not trigger it.
        return RxRoom.createObservable(__db, new String[]{"room_type_table"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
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

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Every column is an integer or a string, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Column indices are looked up by name. An index of -1 means the cursor lacks that column, and
    // the matching field keeps whatever value new RoomType() gave it.
    private RoomType __entityCursorConverter_RoomType(Cursor cursor) {
        final RoomType _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfProductsId = CursorUtil.getColumnIndex(cursor, "products_id");
        final int _cursorIndexOfRoomType = CursorUtil.getColumnIndex(cursor, "room_type");
        _entity = new RoomType();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            // The id is read as an int to match setRoomTypeId.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setRoomTypeId(_tmpId);
        }
        if (_cursorIndexOfProductsId != -1) {
            final int _tmpProductsId;
            _tmpProductsId = cursor.getInt(_cursorIndexOfProductsId);
            _entity.setProductsId(_tmpProductsId);
        }
        if (_cursorIndexOfRoomType != -1) {
            final String _tmpRoomType;
            // A NULL room_type becomes a null type instead of calling getString on a NULL column.
            if (cursor.isNull(_cursorIndexOfRoomType)) {
                _tmpRoomType = null;
            } else {
                _tmpRoomType = cursor.getString(_cursorIndexOfRoomType);
            }
            _entity.setType(_tmpRoomType);
        }
        return _entity;
    }

}
