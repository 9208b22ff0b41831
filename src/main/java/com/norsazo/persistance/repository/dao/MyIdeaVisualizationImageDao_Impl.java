/*
 * Stores MyIdeaVisualizationImage rows in my_idea_visualization_image_table, each with a
 * visualization id, an image path, a time stamp and a user id. The constructor builds insert,
 * delete and update adapters, plus two shared delete statements, one by id and one by user. The
 * two deleteIdeaVisualizationImage overloads pick between these statements by argument type. Each
 * method runs one statement inside a transaction that commits only when the statement returns, and
 * shared statements are released in finally.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualizationImage;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MyIdeaVisualizationImageDao_Impl implements MyIdeaVisualizationImageDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MyIdeaVisualizationImage> __insertionAdapterOfMyIdeaVisualizationImage;

    private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage> __deletionAdapterOfMyIdeaVisualizationImage;

    private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage> __updateAdapterOfMyIdeaVisualizationImage;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationImage;

    /**
     * The _1 suffix separates the statement of the user-id overload from that of the id overload.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationImage_1;

    public MyIdeaVisualizationImageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // nullif(?, 0) stores an id of 0 as NULL so SQLite picks a new row id for an integer
        // primary key. OR REPLACE overwrites any row that clashes on a key or unique column.
        this.__insertionAdapterOfMyIdeaVisualizationImage = new EntityInsertionAdapter<MyIdeaVisualizationImage>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `my_idea_visualization_image_table` (`id`,`my_idea_visualization_id`,`image_path`,`time_stamp`,`user_id`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationImage value) {
                // Parameters follow the column list. The visualization id, image path and user id
                // bind as SQL NULL when missing; the time stamp is always bound as a long.
                stmt.bindLong(1, value.getMyIdeaVisualizationImageId());
                if (value.getMyIdeaVisualizationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaVisualizationId());
                }
                if (value.getImagePath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImagePath());
                }
                stmt.bindLong(4, value.getTimeStamp());
                if (value.getUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserId());
                }
            }
        };
        this.__deletionAdapterOfMyIdeaVisualizationImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `my_idea_visualization_image_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationImage value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationImageId());
            }
        };
        // Rewrites all columns of the matching row; OR REPLACE removes any other row the new
        // values would clash with on a unique constraint.
        this.__updateAdapterOfMyIdeaVisualizationImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `my_idea_visualization_image_table` SET `id` = ?,`my_idea_visualization_id` = ?,`image_path` = ?,`time_stamp` = ?,`user_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationImage value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationImageId());
                if (value.getMyIdeaVisualizationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaVisualizationId());
                }
                if (value.getImagePath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImagePath());
                }
                stmt.bindLong(4, value.getTimeStamp());
                if (value.getUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserId());
                }
                // Repeats the id for the WHERE clause, so only the row with this id is rewritten
                // and its key stays the same.
                stmt.bindLong(6, value.getMyIdeaVisualizationImageId());
            }
        };
        this.__preparedStmtOfDeleteIdeaVisualizationImage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM my_idea_visualization_image_table WHERE id = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteIdeaVisualizationImage_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // IS matches NULL where = would not, so a null user id deletes the rows that have
                // no user.
                final String query = "DELETE FROM my_idea_visualization_image_table WHERE user_id IS ?";
                return query;
            }
        };
    }

    @Override
    public int deleteIdeaVisualizationImage(int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationImage.acquire();
        int _argIndex = 1;
        // An int argument selects this overload and the by-id statement; the result is the number
        // of rows deleted, 0 when none has that id.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteIdeaVisualizationImage.release(_stmt);
        }
    }

    @Override
    public int deleteIdeaVisualizationImage(String userID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationImage_1.acquire();
        int _argIndex = 1;
        if (userID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userID);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released in finally after ending the transaction, so the statement is returned even
            // if the delete throws.
            __preparedStmtOfDeleteIdeaVisualizationImage_1.release(_stmt);
        }
    }

    @Override
    public int delete(final MyIdeaVisualizationImage obj) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Only the object's id is read; the result is 1 when that row existed and 0 otherwise.
            _total += __deletionAdapterOfMyIdeaVisualizationImage.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because no bound field needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(final MyIdeaVisualizationImage obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite used, which is the new one when the object's id was 0.
            final long _result = __insertionAdapterOfMyIdeaVisualizationImage.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final MyIdeaVisualizationImage obj) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfMyIdeaVisualizationImage.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<MyIdeaVisualizationImage> objList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every delete shares one transaction, so a failure on any element undoes the earlier
            // ones; the count is dropped.
            __deletionAdapterOfMyIdeaVisualizationImage.handleMultiple(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<MyIdeaVisualizationImage> objList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // New row ids are not returned; an empty list inserts nothing.
            __insertionAdapterOfMyIdeaVisualizationImage.insert(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<MyIdeaVisualizationImage> objList) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Sums the per-object update counts, so two existing objects out of three give 2.
            _total += __updateAdapterOfMyIdeaVisualizationImage.handleMultiple(objList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
