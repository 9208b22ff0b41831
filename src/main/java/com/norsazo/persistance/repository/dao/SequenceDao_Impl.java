/*
 * Persists Sequence records in sequence_table through SQLite statements that are compiled once per
 * DAO and then reused. The constructor builds an insert, a delete by id, an update by id and a
 * whole-table delete, all tied to one RoomDatabase. Each public method checks that it is not
 * inside a suspending transaction, opens a transaction, runs one of these statements, marks the
 * transaction successful and ends it in a finally block. If the statement throws, success is never
 * marked, so the write is rolled back.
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

import com.norsazo.entity.sku.Sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SequenceDao_Impl implements SequenceDao {
    // Every adapter and every method shares this database, so all statement compilation and
    // transactions go through it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Sequence> __insertionAdapterOfSequence;

    private final EntityDeletionOrUpdateAdapter<Sequence> __deletionAdapterOfSequence;

    private final EntityDeletionOrUpdateAdapter<Sequence> __updateAdapterOfSequence;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SequenceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a Sequence whose values clash with an existing row on a key or
        // unique constraint deletes that row and writes the new one, instead of failing. Columns
        // are written in bind order 1 to 4: id, sequence_id, sequence_type, rank.
        this.__insertionAdapterOfSequence = new EntityInsertionAdapter<Sequence>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `sequence_table` (`id`,`sequence_id`,`sequence_type`,`rank`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Sequence value) {
                // Each field is a reference type, so each is checked and bound as SQL NULL when
                // absent. Passing a null Integer to bindLong would throw a NullPointerException
                // while unboxing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getSequenceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSequenceId());
                }
                if (value.getSequenceType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSequenceType());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getRank());
                }
            }
        };
        // The match is on id alone. For a Sequence with a null id the clause becomes id = NULL,
        // which SQL never treats as true, so nothing is deleted and the count is 0.
        this.__deletionAdapterOfSequence = new EntityDeletionOrUpdateAdapter<Sequence>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `sequence_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Sequence value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        // Position 1 sets id and position 5 selects the row by the same getId value, so the id
        // column is rewritten to itself. OR REPLACE removes any other row that the new values
        // would duplicate on a unique constraint.
        this.__updateAdapterOfSequence = new EntityDeletionOrUpdateAdapter<Sequence>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `sequence_table` SET `id` = ?,`sequence_id` = ?,`sequence_type` = ?,`rank` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Sequence value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getSequenceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSequenceId());
                }
                if (value.getSequenceType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSequenceType());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getRank());
                }
                if (value.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getId());
                }
            }
        };
        // Deletes every row and takes no parameters. The compiled statement is borrowed and handed
        // back around each deleteAll call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sequence_table";
                return _query;
            }
        };
    }

    // Returns the SQLite row id of the row written. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    @Override
    public long insert(final Sequence entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfSequence.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list is inserted under one transaction, so if any entity fails, none of the list
    // is kept.
    @Override
    public void insert(final List<Sequence> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSequence.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The count is the number of rows the statement affected: 1 when a row with that id existed,
    // otherwise 0.
    @Override
    public int delete(final Sequence entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfSequence.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Each entity is deleted by its own id inside one shared transaction. The adapter sums the
    // per-row counts, but this method does not return them.
    @Override
    public void delete(final List<Sequence> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSequence.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows changed. For example, it returns 0 when no row has the entity's
    // id, and the table is left untouched.
    @Override
    public int update(final Sequence entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfSequence.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Sums the affected rows across the list. Updating three entities where one id is absent
    // returns 2.
    @Override
    public int update(final List<Sequence> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfSequence.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction.
        // It therefore stays reserved for this call until the delete is committed or rolled back,
        // and it is returned even if the delete throws.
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

    // The list is empty because every column maps to a String or Integer that the statements bind
    // directly, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private Sequence __entityCursorConverter_Sequence(Cursor cursor) {
        final Sequence _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndex(cursor, "sequence_id");
        final int _cursorIndexOfSequenceType = CursorUtil.getColumnIndex(cursor, "sequence_type");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "rank");
        _entity = new Sequence();
        if (_cursorIndexOfId != -1) {
            final Integer _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
            }
            _entity.setId(_tmpId);
        }
        if (_cursorIndexOfSequenceId != -1) {
            final String _tmpSequenceId;
            if (cursor.isNull(_cursorIndexOfSequenceId)) {
                _tmpSequenceId = null;
            } else {
                _tmpSequenceId = cursor.getString(_cursorIndexOfSequenceId);
            }
            _entity.setSequenceId(_tmpSequenceId);
        }
        if (_cursorIndexOfSequenceType != -1) {
            final String _tmpSequenceType;
            if (cursor.isNull(_cursorIndexOfSequenceType)) {
                _tmpSequenceType = null;
            } else {
                _tmpSequenceType = cursor.getString(_cursorIndexOfSequenceType);
            }
            _entity.setSequenceType(_tmpSequenceType);
        }
        if (_cursorIndexOfRank != -1) {
            final Integer _tmpRank;
            if (cursor.isNull(_cursorIndexOfRank)) {
                _tmpRank = null;
            } else {
                _tmpRank = cursor.getInt(_cursorIndexOfRank);
            }
            _entity.setRank(_tmpRank);
        }
        return _entity;
    }

}
