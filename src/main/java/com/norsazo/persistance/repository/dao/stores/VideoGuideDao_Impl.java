/*
 * Implements VideoGuideDao with Room for video_guide_table, whose rows are keyed by the integer
 * rowId column. The constructor prepares reusable insert-or-replace, delete-by-rowId,
 * update-or-replace-by-rowId and delete-all statements. Each binds VideoGuide fields in the column
 * order rowId, id, code, rank, source, thumbnail, thumbnailTablet, title, videoURL. Every write
 * method wraps one statement in its own transaction and commits only when no exception occurs. The
 * two queries return RxJava Observables that re-query whenever the table changes and turn each row
 * into a VideoGuide through one shared cursor mapper.
 */
package com.norsazo.persistance.repository.dao.stores;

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

import com.norsazo.entity.videoguide.VideoGuide;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoGuideDao_Impl implements VideoGuideDao {
    // Every write opens and ends a transaction on this database, and both queries register
    // video_guide_table with it through RxRoom so they hear of changes.
    private final RoomDatabase __db;

    // Serves both insert overloads; the single form returns the new row id.
    private final EntityInsertionAdapter<VideoGuide> __insertionAdapterOfVideoGuide;

    private final EntityDeletionOrUpdateAdapter<VideoGuide> __deletionAdapterOfVideoGuide;

    private final EntityDeletionOrUpdateAdapter<VideoGuide> __updateAdapterOfVideoGuide;

    // One compiled DELETE reused across deleteAll calls; each acquire must be matched by a
    // release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public VideoGuideDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoGuide = new EntityInsertionAdapter<VideoGuide>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a guide whose rowId, or any other unique column, matches an existing
                // row replaces that row, so inserting the same rowId twice keeps only the second
                // entity's values.
                return "INSERT OR REPLACE INTO `video_guide_table` (`rowId`,`id`,`code`,`rank`,`source`,`thumbnail`,`thumbnailTablet`,`title`,`videoURL`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoGuide value) {
                // rowId is always bound as a number; every other field may be null and then goes
                // through bindNull, since bindString and bindLong need a value.
                stmt.bindLong(1, value.getRowId());
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCode());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(4);
                } else {
                    // rank and source are nullable Integers, unboxed only after the null check,
                    // which keeps a null rank or source from throwing here.
                    stmt.bindLong(4, value.getRank());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSource());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getThumbnail());
                }
                if (value.getThumbnailTablet() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getThumbnailTablet());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
                if (value.getVideoURL() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVideoURL());
                }
            }
        };
        this.__deletionAdapterOfVideoGuide = new EntityDeletionOrUpdateAdapter<VideoGuide>(__db) {
            @Override
            public String createQuery() {
                // Only rowId is bound, so the other fields of the passed guide do not affect which
                // row is removed.
                return "DELETE FROM `video_guide_table` WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoGuide value) {
                stmt.bindLong(1, value.getRowId());
            }
        };
        this.__updateAdapterOfVideoGuide = new EntityDeletionOrUpdateAdapter<VideoGuide>(__db) {
            @Override
            public String createQuery() {
                // Ten parameters: nine for SET in column order, then rowId again for WHERE.
                return "UPDATE OR REPLACE `video_guide_table` SET `rowId` = ?,`id` = ?,`code` = ?,`rank` = ?,`source` = ?,`thumbnail` = ?,`thumbnailTablet` = ?,`title` = ?,`videoURL` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoGuide value) {
                stmt.bindLong(1, value.getRowId());
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCode());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getRank());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSource());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getThumbnail());
                }
                if (value.getThumbnailTablet() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getThumbnailTablet());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
                if (value.getVideoURL() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVideoURL());
                }
                // WHERE key equals the SET rowId: rowId 12 gives SET rowId = 12 ... WHERE rowId =
                // 12, so the key never moves, and a rowId with no row updates nothing and returns
                // 0.
                stmt.bindLong(10, value.getRowId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM video_guide_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final VideoGuide entity) {
        // Throws when the current thread carries a suspending transaction's context without being
        // inside that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Row id that SQLite reports for the written row.
            final long _result = __insertionAdapterOfVideoGuide.insertAndReturnId(entity);
            // Commits on endTransaction; if the insert throws, this is skipped and the write is
            // rolled back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<VideoGuide> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All-or-nothing: every guide in the list is written in the same transaction.
            __insertionAdapterOfVideoGuide.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final VideoGuide entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Evaluates to 0 when no row has this rowId and to 1 when one was removed.
            _total += __deletionAdapterOfVideoGuide.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<VideoGuide> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Counts are discarded because this overload returns nothing; an empty list just
            // commits an empty transaction.
            __deletionAdapterOfVideoGuide.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final VideoGuide entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Same single-row count as delete: 1 if the rowId exists, else 0.
            _total += __updateAdapterOfVideoGuide.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<VideoGuide> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Sum over the list: four guides with three existing rowIds gives 3.
            _total += __updateAdapterOfVideoGuide.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned even if the delete fails.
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
    public Observable<List<VideoGuide>> getAllVideoGuideList() {
        // Ascending by rank; SQLite sorts NULL ranks ahead of all numbers, and guides of equal
        // rank come back in no fixed order.
        final String _sql = "SELECT * FROM video_guide_table ORDER BY rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Emits on subscribe and again whenever Room sees video_guide_table change, so an insert
        // or deleteAll elsewhere pushes a new list to subscribers.
        return RxRoom.createObservable(__db, new String[]{"video_guide_table"}, new Callable<List<VideoGuide>>() {
            @Override
            public List<VideoGuide> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Presized to the row count; no rows gives an empty list.
                    final List<VideoGuide> _result = new ArrayList<VideoGuide>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VideoGuide _item;
                        _item = __entityCursorConverter_VideoGuide(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every path, even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query only when the callable is garbage collected, because
                // the Observable may still re-run it until then.
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<VideoGuide>> getVideoGuideById(final String id) {
        // The argument is compared with the code column, not the id column, so a caller must pass
        // a code value to get matches.
        final String _sql = "SELECT * FROM video_guide_table WHERE code = ?";
        // Bound once here, so every re-run of the query after a table change reuses this same
        // argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and code = NULL is never true, so the Observable then
        // emits only empty lists.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex++;
        return RxRoom.createObservable(__db, new String[]{"video_guide_table"}, new Callable<List<VideoGuide>>() {
            @Override
            public List<VideoGuide> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VideoGuide> _result = new ArrayList<VideoGuide>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Same mapper as the full list, so both queries fill guides identically.
                        _result.add(__entityCursorConverter_VideoGuide(_cursor));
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

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed: each field is a string or an integer that SQLite stores
        // directly.
        return Collections.emptyList();
    }

    // Turns the cursor's current row into a VideoGuide; columns are found by name, so their order
    // in SELECT * does not matter.
    private VideoGuide __entityCursorConverter_VideoGuide(Cursor cursor) {
        final VideoGuide _entity;
        final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(cursor, "rowId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "rank");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(cursor, "thumbnail");
        final int _cursorIndexOfThumbnailTablet = CursorUtil.getColumnIndex(cursor, "thumbnailTablet");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
        final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndex(cursor, "videoURL");
        _entity = new VideoGuide();
        // An index of -1 means the column is missing from the result, and the field keeps its
        // constructor value.
        if (_cursorIndexOfRowId != -1) {
            final int _tmpRowId;
            _tmpRowId = cursor.getInt(_cursorIndexOfRowId);
            _entity.setRowId(_tmpRowId);
        }
        if (_cursorIndexOfId != -1) {
            final String _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
            }
            _entity.setId(_tmpId);
        }
        if (_cursorIndexOfCode != -1) {
            final String _tmpCode;
            if (cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
            } else {
                _tmpCode = cursor.getString(_cursorIndexOfCode);
            }
            _entity.setCode(_tmpCode);
        }
        if (_cursorIndexOfRank != -1) {
            final Integer _tmpRank;
            // rank and source stay null for SQL NULL instead of becoming 0, which their Integer
            // type allows.
            if (cursor.isNull(_cursorIndexOfRank)) {
                _tmpRank = null;
            } else {
                _tmpRank = cursor.getInt(_cursorIndexOfRank);
            }
            _entity.setRank(_tmpRank);
        }
        if (_cursorIndexOfSource != -1) {
            final Integer _tmpSource;
            if (cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
            } else {
                _tmpSource = cursor.getInt(_cursorIndexOfSource);
            }
            _entity.setSource(_tmpSource);
        }
        if (_cursorIndexOfThumbnail != -1) {
            final String _tmpThumbnail;
            // Strings get the same NULL check, so an empty column stays null rather than becoming
            // text.
            if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
            } else {
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
            }
            _entity.setThumbnail(_tmpThumbnail);
        }
        if (_cursorIndexOfThumbnailTablet != -1) {
            final String _tmpThumbnailTablet;
            if (cursor.isNull(_cursorIndexOfThumbnailTablet)) {
                _tmpThumbnailTablet = null;
            } else {
                _tmpThumbnailTablet = cursor.getString(_cursorIndexOfThumbnailTablet);
            }
            _entity.setThumbnailTablet(_tmpThumbnailTablet);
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
        if (_cursorIndexOfVideoURL != -1) {
            final String _tmpVideoURL;
            if (cursor.isNull(_cursorIndexOfVideoURL)) {
                _tmpVideoURL = null;
            } else {
                _tmpVideoURL = cursor.getString(_cursorIndexOfVideoURL);
            }
            _entity.setVideoURL(_tmpVideoURL);
        }
        return _entity;
    }

}
