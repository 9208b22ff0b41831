/*
 * Persists MyIdeaVisualizationColour rows in my_idea_visualization_colour_table through one
 * RoomDatabase. The constructor builds an insert adapter, a delete-by-id adapter, an update
 * adapter and one reusable delete statement. Each public method runs one of them inside its own
 * transaction and marks it successful only after the statement returns, so an exception rolls the
 * work back. Single-object and list variants share the same adapter, and a list is written in one
 * transaction, so either every row changes or none does.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualizationColour;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MyIdeaVisualizationColoursDao_Impl
        implements MyIdeaVisualizationColoursDao {

    /**
     * Database handle shared by the adapters and the statement; every transaction below begins and
     * ends on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MyIdeaVisualizationColour> __insertionAdapterOfMyIdeaVisualizationColour;

    private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour> __deletionAdapterOfMyIdeaVisualizationColour;

    private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour> __updateAdapterOfMyIdeaVisualizationColour;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationColor;

    public MyIdeaVisualizationColoursDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds columns in the order of the column list. nullif(?, 0) stores an id of 0 as NULL,
        // so SQLite picks the row id when id is an integer primary key. OR REPLACE overwrites any
        // row that clashes on a key or unique column instead of failing.
        this.__insertionAdapterOfMyIdeaVisualizationColour = new EntityInsertionAdapter<MyIdeaVisualizationColour>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `my_idea_visualization_colour_table` (`id`,`my_idea_visualization_id`,`colour_uid`,`collection_id`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationColour value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationColoursId());
                // bindString rejects null and a null boxed long cannot be unboxed, so each
                // nullable field is bound as SQL NULL explicitly.
                if (value.getMyIdeaVisualizationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaVisualizationId());
                }
                if (value.getColourUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getColourUid());
                }
                if (value.getCollectionId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCollectionId());
                }
                stmt.bindLong(5, value.getTimeStamp());
            }
        };
        this.__deletionAdapterOfMyIdeaVisualizationColour = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `my_idea_visualization_colour_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationColour value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationColoursId());
            }
        };
        // Rewrites every column of the row whose id matches; if the new values clash with another
        // row's unique constraint, OR REPLACE removes that other row.
        this.__updateAdapterOfMyIdeaVisualizationColour = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `my_idea_visualization_colour_table` SET `id` = ?,`my_idea_visualization_id` = ?,`colour_uid` = ?,`collection_id` = ?,`time_stamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationColour value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationColoursId());
                if (value.getMyIdeaVisualizationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaVisualizationId());
                }
                if (value.getColourUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getColourUid());
                }
                if (value.getCollectionId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCollectionId());
                }
                stmt.bindLong(5, value.getTimeStamp());
                // Parameter 6 feeds the WHERE clause with the same id as parameter 1, so an object
                // with id 7 rewrites row 7 and never moves it to another key.
                stmt.bindLong(6, value.getMyIdeaVisualizationColoursId());
            }
        };
        // Compiled once and handed out by acquire; each use must release it so later calls can
        // reuse it.
        this.__preparedStmtOfDeleteIdeaVisualizationColor = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM my_idea_visualization_colour_table WHERE id = ?";
                return query;
            }
        };
    }

    @Override
    public int deleteIdeaVisualizationColor(int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationColor.acquire();
        int _argIndex = 1;
        // The int id widens to long; the result is the number of rows deleted, 0 when no row has
        // that id.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released in finally, after the transaction ends, so the statement is returned even
            // when the delete throws.
            __preparedStmtOfDeleteIdeaVisualizationColor.release(_stmt);
        }
    }

    @Override
    public int delete(final MyIdeaVisualizationColour obj) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the rows affected, so the result is 1 when the object's id exists and
            // 0 otherwise; only the id is read.
            _total += __deletionAdapterOfMyIdeaVisualizationColour.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because every bound field is a long, a string or null, none needing a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(final MyIdeaVisualizationColour obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite used, which is the newly assigned id when the object's id
            // was 0.
            final long _result = __insertionAdapterOfMyIdeaVisualizationColour.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final MyIdeaVisualizationColour obj) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfMyIdeaVisualizationColour.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<MyIdeaVisualizationColour> objList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each object by id; the summed count is dropped, and an empty list changes
            // nothing.
            __deletionAdapterOfMyIdeaVisualizationColour.handleMultiple(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<MyIdeaVisualizationColour> objList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // New row ids are not returned; two entries with the same nonzero id leave only the
            // later one because of OR REPLACE.
            __insertionAdapterOfMyIdeaVisualizationColour.insert(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<MyIdeaVisualizationColour> objList) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple sums the per-object counts: three objects of which two exist give 2.
            _total += __updateAdapterOfMyIdeaVisualizationColour.handleMultiple(objList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
