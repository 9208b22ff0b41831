/*
 * Stores MyIdeaVisualization rows in my_idea_visualization_table. Besides the insert, update and
 * delete adapters, the constructor prepares five shared statements: delete by id, delete by
 * my_idea_name_id, delete every row, delete by user, and set a user id on rows that have none.
 * Each public method binds its arguments, then runs one statement or adapter inside its own
 * transaction that commits only if the statement returns. Shared statements are released in
 * finally, so the next caller can acquire them.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualization;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MyIdeaVisualizationDao_Impl implements MyIdeaVisualizationDao {

    /**
     * Single database handle on which every transaction in this class begins and ends.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MyIdeaVisualization> __insertionAdapterOfMyIdeaVisualization;

    private final EntityDeletionOrUpdateAdapter<MyIdeaVisualization> __deletionAdapterOfMyIdeaVisualization;

    private final EntityDeletionOrUpdateAdapter<MyIdeaVisualization> __updateAdapterOfMyIdeaVisualization;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualization;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationByIdeaId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMyIdeasVisualizations;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMyIdeasVisualizationForUser;

    private final SharedSQLiteStatement __preparedStmtOfUpdateAllMyIdeaVisualizationWithUserId;

    public MyIdeaVisualizationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns a fresh row id for an integer
        // primary key. OR REPLACE overwrites a row that clashes on a key or unique column.
        this.__insertionAdapterOfMyIdeaVisualization = new EntityInsertionAdapter<MyIdeaVisualization>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `my_idea_visualization_table` (`id`,`my_idea_name_id`,`time_stamp`,`user_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualization value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationId());
                if (value.getMyIdeaNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaNameId());
                }
                // The time stamp is always bound as a long; the name id and the user id become SQL
                // NULL when absent, because the bind calls reject null.
                stmt.bindLong(3, value.getTimeStamp());
                if (value.getUserId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserId());
                }
            }
        };
        this.__deletionAdapterOfMyIdeaVisualization = new EntityDeletionOrUpdateAdapter<MyIdeaVisualization>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `my_idea_visualization_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualization value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationId());
            }
        };
        // Sets every column of the row with this id; OR REPLACE deletes any other row the new
        // values would clash with on a unique constraint.
        this.__updateAdapterOfMyIdeaVisualization = new EntityDeletionOrUpdateAdapter<MyIdeaVisualization>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `my_idea_visualization_table` SET `id` = ?,`my_idea_name_id` = ?,`time_stamp` = ?,`user_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualization value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationId());
                if (value.getMyIdeaNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaNameId());
                }
                stmt.bindLong(3, value.getTimeStamp());
                if (value.getUserId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserId());
                }
                // Parameter 5 repeats the id for the WHERE clause, so setting id to itself leaves
                // the key unchanged.
                stmt.bindLong(5, value.getMyIdeaVisualizationId());
            }
        };
        this.__preparedStmtOfDeleteIdeaVisualization = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM my_idea_visualization_table WHERE id = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteIdeaVisualizationByIdeaId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM my_idea_visualization_table WHERE my_idea_name_id = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteMyIdeasVisualizations = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM my_idea_visualization_table";
                return query;
            }
        };
        this.__preparedStmtOfDeleteMyIdeasVisualizationForUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // IS, unlike =, matches NULL, so binding a null user id deletes exactly the rows
                // that have no user.
                final String query = "DELETE FROM my_idea_visualization_table WHERE user_id IS ?";
                return query;
            }
        };
        this.__preparedStmtOfUpdateAllMyIdeaVisualizationWithUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only rows whose user_id is null change, so a row already holding user A is never
                // reassigned. Calling with null writes null over null and changes nothing.
                final String query = "UPDATE my_idea_visualization_table set user_id = ? where user_id is null";
                return query;
            }
        };
    }

    @Override
    public int deleteIdeaVisualization(int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualization.acquire();
        int _argIndex = 1;
        // The int widens to long; the result counts deleted rows, 0 when the id is absent.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released in finally after the transaction ends, so the shared statement is returned
            // even when the delete throws.
            __preparedStmtOfDeleteIdeaVisualization.release(_stmt);
        }
    }

    @Override
    public int deleteIdeaVisualizationByIdeaId(int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationByIdeaId.acquire();
        int _argIndex = 1;
        // Matches my_idea_name_id rather than id, so all visualizations of one idea go at once: an
        // idea with three visualizations returns 3.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteIdeaVisualizationByIdeaId.release(_stmt);
        }
    }

    @Override
    public void deleteMyIdeasVisualizationForUser(String userID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyIdeasVisualizationForUser.acquire();
        int _argIndex = 1;
        // Null is bound explicitly because bindString rejects it; with the IS query this targets
        // the rows that have no user.
        if (userID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userID);
        }
        __db.beginTransaction();
        try {
            // The row count is discarded, so callers cannot tell whether anything was deleted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMyIdeasVisualizationForUser.release(_stmt);
        }
    }

    @Override
    public void deleteMyIdeasVisualizations() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyIdeasVisualizations.acquire();
        __db.beginTransaction();
        try {
            // Nothing is bound: every row in the table is removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMyIdeasVisualizations.release(_stmt);
        }
    }

    @Override
    public void updateAllMyIdeaVisualizationWithUserId(String userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllMyIdeaVisualizationWithUserId.acquire();
        int _argIndex = 1;
        // Null is bound explicitly; the rows then stay as they were, since null is written over
        // null.
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAllMyIdeaVisualizationWithUserId.release(_stmt);
        }
    }

    @Override
    public int delete(final MyIdeaVisualization obj) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Deletes by the object's id alone; the result is 1 if that row existed and 0 if not.
            _total += __deletionAdapterOfMyIdeaVisualization.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because every bound field is a long, a string or null.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(final MyIdeaVisualization obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite used, which is the new one when the object's id was 0.
            final long _result = __insertionAdapterOfMyIdeaVisualization.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final MyIdeaVisualization obj) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfMyIdeaVisualization.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<MyIdeaVisualization> objList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletes share one transaction, so an exception on any element rolls back the
            // ones before it.
            __deletionAdapterOfMyIdeaVisualization.handleMultiple(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<MyIdeaVisualization> objList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // New row ids are not returned; within the list, a later entry with the same nonzero
            // id replaces an earlier one.
            __insertionAdapterOfMyIdeaVisualization.insert(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<MyIdeaVisualization> objList) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Sums the rows updated across the list; an empty list returns 0.
            _total += __updateAdapterOfMyIdeaVisualization.handleMultiple(objList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
