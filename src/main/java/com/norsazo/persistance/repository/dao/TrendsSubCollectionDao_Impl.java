/*
 * Stores TrendsSubCollection entities in trends_sub_collection_table through Room, binding each
 * entity's fields as SQL parameters and rebuilding entities from cursor rows. The constructor
 * builds three statement adapters on the shared database, and the insert, update and delete
 * methods each run one adapter inside a transaction of their own. Both queries use the same SQL
 * and the same row mapping but deliver results differently: the Observable runs again whenever the
 * table is invalidated, while the Maybe runs once per subscription. The colours list is kept in
 * one text column, written with TrendsSubCollectionColorConvertor.fromLayout and read back with
 * toLayout.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.entity.colors.typeconvertors.TrendsSubCollectionColorConvertor;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrendsSubCollectionDao_Impl implements TrendsSubCollectionDao {
    // Every adapter, query and transaction in this DAO runs on this database, and the constructor
    // passes the same instance to each adapter.
    private final RoomDatabase __db;

    // Writes with INSERT OR REPLACE, so an entity whose id is already stored overwrites that row
    // instead of failing.
    private final EntityInsertionAdapter<TrendsSubCollection> __insertionAdapterOfTrendsSubCollection;

    // Matches on the primary key only, so the passed entity's other fields play no part in the
    // delete.
    private final EntityDeletionOrUpdateAdapter<TrendsSubCollection> __deletionAdapterOfTrendsSubCollection;

    // Rewrites every column of the row found by the entity's id.
    private final EntityDeletionOrUpdateAdapter<TrendsSubCollection> __updateAdapterOfTrendsSubCollection;

    public TrendsSubCollectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrendsSubCollection = new EntityInsertionAdapter<TrendsSubCollection>(__db) {
            @Override
            public String createQuery() {
                // The parameter order sets the bind indexes below: 1 id, 2 trends_collection_id, 3
                // colours, 4 name, 5 sub_collection_id. OR REPLACE removes any row that clashes on
                // a unique key before it inserts, so inserting id 4 twice leaves one row holding
                // the second entity's values.
                return "INSERT OR REPLACE INTO `trends_sub_collection_table` (`id`,`trends_collection_id`,`colours`,`name`,`sub_collection_id`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
                // The id and trends collection id are primitives and are always bound as longs.
                // The string columns below need a null check because bindString does not accept
                // null.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTrendsCollectionId());
                final String _tmp;
                // The colour list becomes a single string for column 3, and a null result from the
                // converter is stored as NULL.
                _tmp = TrendsSubCollectionColorConvertor.fromLayout(value.getColours());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getSubCollectionId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubCollectionId());
                }
            }
        };
        this.__deletionAdapterOfTrendsSubCollection = new EntityDeletionOrUpdateAdapter<TrendsSubCollection>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so two entities with the same id delete the same row.
                return "DELETE FROM `trends_sub_collection_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfTrendsSubCollection = new EntityDeletionOrUpdateAdapter<TrendsSubCollection>(__db) {
            @Override
            public String createQuery() {
                // WHERE takes parameter 6, which is bound from the same getId as parameter 1, so
                // the row keeps its id. OR REPLACE lets the update overwrite a row that would
                // clash on a unique column instead of aborting.
                return "UPDATE OR REPLACE `trends_sub_collection_table` SET `id` = ?,`trends_collection_id` = ?,`colours` = ?,`name` = ?,`sub_collection_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTrendsCollectionId());
                final String _tmp;
                _tmp = TrendsSubCollectionColorConvertor.fromLayout(value.getColours());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getSubCollectionId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubCollectionId());
                }
                // If no row has this id, the update changes nothing and handle returns 0.
                stmt.bindLong(6, value.getId());
            }
        };
    }

    // Lists no converter classes for the database to supply; the colour converter is reached
    // through its static methods.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Returns the rows of one trends collection in ascending id order. The SQL and the mapping
    // loop match getSubCollectionsMaybe, so a change to one belongs in both.
    @Override
    public Observable<List<TrendsSubCollection>> getSubCollections(final int trendsCollectionId) {
        final String _sql = "SELECT * FROM trends_sub_collection_table WHERE trends_collection_id = ? order by id";
        // Takes a pooled query with one argument slot. It is bound once here and reused on every
        // run of the callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, trendsCollectionId);
        // RxRoom emits the list on subscribe and runs the callable again each time a write
        // invalidates trends_sub_collection_table, so subscribers see inserts, updates and deletes
        // made through this DAO.
        return RxRoom.createObservable(__db, new String[]{"trends_sub_collection_table"}, new Callable<List<TrendsSubCollection>>() {
            @Override
            public List<TrendsSubCollection> call() {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Column indexes are resolved once per run, before the loop. A missing column
                    // throws instead of letting the code read the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTrendsCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trends_collection_id");
                    final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_collection_id");
                    // The list is sized to the row count so it never has to grow, and zero
                    // matching rows gives an empty list rather than null.
                    final List<TrendsSubCollection> _result = new ArrayList<TrendsSubCollection>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TrendsSubCollection _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpTrendsCollectionId;
                        _tmpTrendsCollectionId = _cursor.getInt(_cursorIndexOfTrendsCollectionId);
                        final List<TrendsSubCollectionColor> _tmpColours;
                        final String _tmp;
                        // colours can be NULL in the table, and toLayout receives either null or
                        // the stored string unchanged.
                        if (_cursor.isNull(_cursorIndexOfColours)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfColours);
                        }
                        _tmpColours = TrendsSubCollectionColorConvertor.toLayout(_tmp);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpSubCollectionId;
                        if (_cursor.isNull(_cursorIndexOfSubCollectionId)) {
                            _tmpSubCollectionId = null;
                        } else {
                            _tmpSubCollectionId = _cursor.getString(_cursorIndexOfSubCollectionId);
                        }
                        // The entity is built with its no-argument constructor and filled through
                        // setters, in the same order the columns are read.
                        _item = new TrendsSubCollection();
                        _item.setId(_tmpId);
                        _item.setTrendsCollectionId(_tmpTrendsCollectionId);
                        _item.setColours(_tmpColours);
                        _item.setName(_tmpName);
                        _item.setSubCollectionId(_tmpSubCollectionId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The close sits in finally so the cursor is not leaked when the converter or
                    // a setter throws.
                    _cursor.close();
                }
            }

            // The pooled query must live as long as the Observable can rerun it, so it is released
            // only once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<TrendsSubCollection>> getSubCollectionsMaybe(final int trendsCollectionId) {
        final String _sql = "SELECT * FROM trends_sub_collection_table WHERE trends_collection_id = ? order by id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, trendsCollectionId);
        // MaybeFromCallable runs the query once per subscription and does not follow table
        // changes. Because call always returns a list, the Maybe succeeds with a possibly empty
        // list and never completes empty.
        return new MaybeFromCallable<>(new Callable<List<TrendsSubCollection>>() {
            @Override
            public List<TrendsSubCollection> call() {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTrendsCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trends_collection_id");
                    final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_collection_id");
                    final List<TrendsSubCollection> _result = new ArrayList<TrendsSubCollection>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TrendsSubCollection _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpTrendsCollectionId;
                        _tmpTrendsCollectionId = _cursor.getInt(_cursorIndexOfTrendsCollectionId);
                        final List<TrendsSubCollectionColor> _tmpColours;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfColours)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfColours);
                        }
                        _tmpColours = TrendsSubCollectionColorConvertor.toLayout(_tmp);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpSubCollectionId;
                        if (_cursor.isNull(_cursorIndexOfSubCollectionId)) {
                            _tmpSubCollectionId = null;
                        } else {
                            _tmpSubCollectionId = _cursor.getString(_cursorIndexOfSubCollectionId);
                        }
                        _item = new TrendsSubCollection();
                        _item.setId(_tmpId);
                        _item.setTrendsCollectionId(_tmpTrendsCollectionId);
                        _item.setColours(_tmpColours);
                        _item.setName(_tmpName);
                        _item.setSubCollectionId(_tmpSubCollectionId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int delete(final TrendsSubCollection trendsSubCollection) {
        // Throws if a suspending transaction is open, because this method starts its own blocking
        // transaction.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        // The transaction makes the delete atomic: if handle throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed: 1 when a row had this id, 0 otherwise.
            _total +=
                    __deletionAdapterOfTrendsSubCollection.handle(trendsSubCollection);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final TrendsSubCollection trendsSubCollection) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid SQLite reports for the inserted row, even when REPLACE first
            // removed an older row.
            long _result =
                    __insertionAdapterOfTrendsSubCollection.insertAndReturnId(trendsSubCollection);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final TrendsSubCollection trendsSubCollection) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=
                    __updateAdapterOfTrendsSubCollection.handle(trendsSubCollection);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<TrendsSubCollection> trendsSubCollection) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every entity is deleted in one transaction, so an exception on any of them also
            // undoes the earlier deletes.
            __deletionAdapterOfTrendsSubCollection.handleMultiple(trendsSubCollection);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<TrendsSubCollection> trendsSubCollection) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity is inserted with the same statement, and the surrounding transaction
            // makes the batch all or nothing.
            __insertionAdapterOfTrendsSubCollection.insert(trendsSubCollection);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<TrendsSubCollection> trendsSubCollection) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=
                    __updateAdapterOfTrendsSubCollection.handleMultiple(trendsSubCollection);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
