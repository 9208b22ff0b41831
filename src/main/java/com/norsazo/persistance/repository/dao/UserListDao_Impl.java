/*
 * Stores User rows in user_list_table and exposes them as a live list with the newest time_stamp
 * first. The constructor builds three adapters that hold the insert, update and delete SQL, and
 * each write method runs its adapter in its own transaction on the shared database. The query's
 * Observable reads the table again after each invalidating write, so changes made through this DAO
 * reach subscribers.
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

import com.norsazo.entity.myidea.User;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserListDao_Impl implements UserListDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

    private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    public UserListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns parameter 3 into NULL when getPrimaryId is 0. A User with
                // primaryId 0 sends NULL for id, while primaryId 7 writes or replaces id 7.
                return "INSERT OR REPLACE INTO `user_list_table` (`time_stamp`,`user_id`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // time_stamp is a primitive long and is always bound. user_id needs a null check
                // because bindString does not accept null.
                stmt.bindLong(1, value.getTimeStamp());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                stmt.bindLong(3, value.getPrimaryId());
            }
        };
        this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // Only the passed User's primary id decides which row is deleted.
                return "DELETE FROM `user_list_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.getPrimaryId());
            }
        };
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // SET id and WHERE id are both bound from getPrimaryId, as parameters 3 and 4, so
                // the row keeps its key. Unlike insert, this SQL has no nullif, so primaryId 0
                // matches only a row whose id is 0.
                return "UPDATE OR REPLACE `user_list_table` SET `time_stamp` = ?,`user_id` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.getTimeStamp());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                stmt.bindLong(3, value.getPrimaryId());
                stmt.bindLong(4, value.getPrimaryId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Observable<List<User>> getUserList() {
        // DESC returns the latest time_stamp first, so stamps 5, 9 and 2 come back as 9, 5, 2. The
        // query takes no arguments.
        final String _sql = "SELECT * from user_list_table ORDER BY user_list_table.time_stamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Emits the list on subscribe and again whenever a write invalidates user_list_table.
        return RxRoom.createObservable(__db, new String[]{"user_list_table"}, new Callable<List<User>>() {
            @Override
            public List<User> call() {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<User> _result = new ArrayList<User>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final User _item;
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        // After the no-argument constructor, fields are filled through setters,
                        // and the primary id is read straight from the cursor.
                        _item = new User();
                        _item.setTimeStamp(_tmpTimeStamp);
                        _item.setUserId(_tmpUserId);
                        _item.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Every rerun of the callable reuses the pooled query, so it is released only once the
            // callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int delete(final User model) {
        // Refuses to run inside a suspending transaction, because this method opens its own
        // blocking one.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns 1 if a row had this primary id, otherwise 0. A failure skips
            // setTransactionSuccessful and is rolled back.
            _total +=
                    __deletionAdapterOfUser.handle(model);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final User model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid SQLite reports for the newly inserted row.
            long _result =
                    __insertionAdapterOfUser.insertAndReturnId(model);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final User model) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=
                    __updateAdapterOfUser.handle(model);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<User> listData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletes in the list share one transaction, so an exception on one undoes them
            // all.
            __deletionAdapterOfUser.handleMultiple(listData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<User> listData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts the whole list atomically, applying the same nullif rule to each User.
            __insertionAdapterOfUser.insert(listData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<User> listData) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Adds up the rows changed across the whole list.
            _total +=
                    __updateAdapterOfUser.handleMultiple(listData);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
