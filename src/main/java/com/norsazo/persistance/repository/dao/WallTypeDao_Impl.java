/*
 * Implements WallTypeDao over a RoomDatabase. Inserts, updates and deletes go through entity
 * adapters and one shared DELETE statement, all built once in the constructor, and each call runs
 * in its own transaction. getAllWallTypeList returns an Observable list of WallType rows ordered
 * by rank, and it runs again whenever wall_type_table changes. A private converter maps rows back
 * to WallType, finding each column by name.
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

import com.norsazo.entity.walltype.WallType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WallTypeDao_Impl implements WallTypeDao {
    // Database that every statement runs on; it also sends the table-change notifications for
    // getAllWallTypeList.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<WallType> __insertionAdapterOfWallType;

    private final EntityDeletionOrUpdateAdapter<WallType> __deletionAdapterOfWallType;

    private final EntityDeletionOrUpdateAdapter<WallType> __updateAdapterOfWallType;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public WallTypeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWallType = new EntityInsertionAdapter<WallType>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so an unset id of 0 lets SQLite assign
                // the key when id is an auto-assigned integer key. Under OR REPLACE, a nonzero id
                // replaces any row it clashes with. The seven columns must stay in step with the
                // bind indexes below.
                return "INSERT OR REPLACE INTO `wall_type_table` (`id`,`wallType`,`title`,`descriptionText`,`wallThumbnail`,`wallThumbnail_ipad_tablet`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallType value) {
                // The raw id is bound here, including 0, which the SQL then turns into NULL.
                stmt.bindLong(1, value.getId());
                // Null strings and a null rank are bound as SQL NULL.
                if (value.getWallType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWallType());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDescriptionText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescriptionText());
                }
                if (value.getWallThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWallThumbnail());
                }
                if (value.getWallThumbnailIpadTablet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWallThumbnailIpadTablet());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getRank());
                }
            }
        };
        this.__deletionAdapterOfWallType = new EntityDeletionOrUpdateAdapter<WallType>(__db) {
            @Override
            public String createQuery() {
                // Deletes by id alone; the other fields of the entity are not used.
                return "DELETE FROM `wall_type_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallType value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfWallType = new EntityDeletionOrUpdateAdapter<WallType>(__db) {
            @Override
            public String createQuery() {
                // Unlike insert, this statement binds id as given, so an entity with id 0 only
                // updates a row whose id is 0.
                return "UPDATE OR REPLACE `wall_type_table` SET `id` = ?,`wallType` = ?,`title` = ?,`descriptionText` = ?,`wallThumbnail` = ?,`wallThumbnail_ipad_tablet` = ?,`rank` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallType value) {
                stmt.bindLong(1, value.getId());
                if (value.getWallType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWallType());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDescriptionText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescriptionText());
                }
                if (value.getWallThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWallThumbnail());
                }
                if (value.getWallThumbnailIpadTablet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWallThumbnailIpadTablet());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getRank());
                }
                // The WHERE clause uses the same id as index 1, so the id never changes. If no row
                // has that id, 0 rows change.
                stmt.bindLong(8, value.getId());
            }
        };
        // Compiled once; deleteAll lends it out with acquire and takes it back with release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM wall_type_table";
                return _query;
            }
        };
    }

    // Returns the rowid of the new row. The insert commits only if setTransactionSuccessful runs,
    // so an exception leaves the table unchanged.
    @Override
    public long insert(final WallType entity) {
        // Stops this blocking call from running inside a suspending transaction on the same
        // database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfWallType.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list is inserted in one transaction, so any failing row rolls back all of them.
    @Override
    public void insert(final List<WallType> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWallType.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows removed by id, or 0 if none matched.
    @Override
    public int delete(final WallType entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfWallType.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<WallType> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count from handleMultiple is discarded because the method returns nothing.
            __deletionAdapterOfWallType.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final WallType entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfWallType.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<WallType> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns the total rows changed over the list. For example, entities with ids 4 and
            // 9, where only 4 exists, give 1.
            _total += __updateAdapterOfWallType.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is released in finally, after endTransaction, so it goes back for reuse
        // even if the delete throws.
        __db.assertNotSuspendingTransaction();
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
    public Observable<List<WallType>> getAllWallTypeList() {
        // Ascending order in SQLite puts wall types with a NULL rank first.
        final String _sql = "SELECT * FROM wall_type_table ORDER BY rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs again and emits a new list each time wall_type_table is invalidated. An empty table
        // emits an empty list.
        return RxRoom.createObservable(__db, new String[]{"wall_type_table"}, new Callable<List<WallType>>() {
            @Override
            public List<WallType> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<WallType> _result = new ArrayList<WallType>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WallType _item;
                        _item = __entityCursorConverter_WallType(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so each run frees its cursor even when mapping fails.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is shared by every run of the callable, so it is released only
                // when the callable is collected.
                _statement.release();
            }
        });
    }

    // Returns an empty list, because these column types need no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps the current row to a new WallType, finding each column by name. An index of -1 means
    // the column is absent, and that field keeps whatever a new WallType holds. id is read as an
    // int without a null check, and rank as a nullable Integer.
    private WallType __entityCursorConverter_WallType(Cursor cursor) {
        final WallType _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfWallType = CursorUtil.getColumnIndex(cursor, "wallType");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
        final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndex(cursor, "descriptionText");
        final int _cursorIndexOfWallThumbnail = CursorUtil.getColumnIndex(cursor, "wallThumbnail");
        // The column name keeps its underscore suffix, which matches the insert and update SQL.
        final int _cursorIndexOfWallThumbnailIpadTablet = CursorUtil.getColumnIndex(cursor, "wallThumbnail_ipad_tablet");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "rank");
        _entity = new WallType();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setId(_tmpId);
        }
        if (_cursorIndexOfWallType != -1) {
            final String _tmpWallType;
            if (cursor.isNull(_cursorIndexOfWallType)) {
                _tmpWallType = null;
            } else {
                _tmpWallType = cursor.getString(_cursorIndexOfWallType);
            }
            _entity.setWallType(_tmpWallType);
        }
        if (_cursorIndexOfTitle != -1) {
            final String _tmpTitle;
            if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            }
            _entity.setTitle(_tmpTitle);
        }
        if (_cursorIndexOfDescriptionText != -1) {
            final String _tmpDescriptionText;
            if (cursor.isNull(_cursorIndexOfDescriptionText)) {
                _tmpDescriptionText = null;
            } else {
                _tmpDescriptionText = cursor.getString(_cursorIndexOfDescriptionText);
            }
            _entity.setDescriptionText(_tmpDescriptionText);
        }
        if (_cursorIndexOfWallThumbnail != -1) {
            final String _tmpWallThumbnail;
            if (cursor.isNull(_cursorIndexOfWallThumbnail)) {
                _tmpWallThumbnail = null;
            } else {
                _tmpWallThumbnail = cursor.getString(_cursorIndexOfWallThumbnail);
            }
            _entity.setWallThumbnail(_tmpWallThumbnail);
        }
        if (_cursorIndexOfWallThumbnailIpadTablet != -1) {
            final String _tmpWallThumbnailIpadTablet;
            if (cursor.isNull(_cursorIndexOfWallThumbnailIpadTablet)) {
                _tmpWallThumbnailIpadTablet = null;
            } else {
                _tmpWallThumbnailIpadTablet = cursor.getString(_cursorIndexOfWallThumbnailIpadTablet);
            }
            _entity.setWallThumbnailIpadTablet(_tmpWallThumbnailIpadTablet);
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
