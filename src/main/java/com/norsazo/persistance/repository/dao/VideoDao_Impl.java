/*
 * Stores Video rows in video_table, binding each entity as eight columns and rebuilding a Video
 * from each cursor row. The constructor builds the insert, update and delete adapters and a
 * reusable DELETE FROM statement on the shared database once, and every write method wraps its
 * statement in its own transaction. getAllVideoList returns an Observable that reruns the
 * rank-ordered query whenever the table it names is invalidated.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.videos.Video;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
    private final RoomDatabase __db;

    // Writes with OR REPLACE, so inserting an id that already exists replaces that row instead of
    // failing.
    private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

    private final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

    private final EntityDeletionOrUpdateAdapter<Video> __updateAdapterOfVideo;

    // Holds the compiled DELETE FROM video_table for deleteAll; acquire and release let calls
    // share one statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public VideoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
            @Override
            public String createQuery() {
                // The column order sets the bind indexes: 1 id, 2 code, 3 rank, 4 source, 5
                // thumbnail, 6 thumbnailIpadTablet, 7 title, 8 videoURL.
                return "INSERT OR REPLACE INTO `video_table` (`id`,`code`,`rank`,`source`,`thumbnail`,`thumbnailIpadTablet`,`title`,`videoURL`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Video value) {
                stmt.bindLong(1, value.getId());
                if (value.getCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCode());
                }
                // rank and source are Integer objects, so null is stored as NULL and any other
                // value is bound as a long. The primitive id is always bound.
                if (value.getRank() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getRank());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getSource());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getThumbnail());
                }
                if (value.getThumbnailIpadTablet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getThumbnailIpadTablet());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTitle());
                }
                if (value.getVideoURL() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getVideoURL());
                }
            }
        };
        this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
            @Override
            public String createQuery() {
                // Deletes by id only; every other field of the Video is ignored.
                return "DELETE FROM `video_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Video value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
            @Override
            public String createQuery() {
                // Parameter 9 in WHERE comes from the same getId as parameter 1, so an update
                // keeps the id and rewrites the other seven columns.
                return "UPDATE OR REPLACE `video_table` SET `id` = ?,`code` = ?,`rank` = ?,`source` = ?,`thumbnail` = ?,`thumbnailIpadTablet` = ?,`title` = ?,`videoURL` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Video value) {
                stmt.bindLong(1, value.getId());
                if (value.getCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCode());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getRank());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getSource());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getThumbnail());
                }
                if (value.getThumbnailIpadTablet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getThumbnailIpadTablet());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTitle());
                }
                if (value.getVideoURL() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getVideoURL());
                }
                // If no row has this id, nothing changes and handle returns 0.
                stmt.bindLong(9, value.getId());
            }
        };
        // The statement has nothing to bind, so the same compiled statement can be acquired and
        // run as it stands.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM video_table";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Refuses to run inside a suspending transaction, because a blocking one opens next.
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row in one statement; on an empty table it changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Observable<List<Video>> getAllVideoList() {
        // SQLite reads VIDEO_TABLE as video_table because table names ignore case. Ascending rank
        // puts NULL ranks first, so ranks 3, NULL, 1 come back as NULL, 1, 3, and rows with equal
        // ranks have no fixed order.
        final String _sql = "SELECT * FROM VIDEO_TABLE ORDER BY rank ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Emits the list on subscribe and runs the callable again whenever the named table is
        // invalidated.
        return RxRoom.createObservable(__db, new String[]{"VIDEO_TABLE"}, new Callable<List<Video>>() {
            @Override
            public List<Video> call() {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Indexes are resolved once per run, and a column missing from the result
                    // throws instead of being misread.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfThumbnailIpadTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailIpadTablet");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
                    // The list is presized to the row count, and an empty table gives an empty
                    // list.
                    final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Video _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final Integer _tmpRank;
                        // Nullable columns keep NULL as a null Integer or String instead of a
                        // default such as 0 or an empty string.
                        if (_cursor.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        }
                        final Integer _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                        }
                        final String _tmpThumbnail;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmpThumbnail = null;
                        } else {
                            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        final String _tmpThumbnailIpadTablet;
                        if (_cursor.isNull(_cursorIndexOfThumbnailIpadTablet)) {
                            _tmpThumbnailIpadTablet = null;
                        } else {
                            _tmpThumbnailIpadTablet = _cursor.getString(_cursorIndexOfThumbnailIpadTablet);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpVideoURL;
                        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
                            _tmpVideoURL = null;
                        } else {
                            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
                        }
                        // The Video is built with the no-argument constructor and filled through
                        // setters in column order.
                        _item = new Video();
                        _item.setId(_tmpId);
                        _item.setCode(_tmpCode);
                        _item.setRank(_tmpRank);
                        _item.setSource(_tmpSource);
                        _item.setThumbnail(_tmpThumbnail);
                        _item.setThumbnailIpadTablet(_tmpThumbnailIpadTablet);
                        _item.setTitle(_tmpTitle);
                        _item.setVideoURL(_tmpVideoURL);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even if a setter throws, so the cursor is never left open.
                    _cursor.close();
                }
            }

            // Each rerun reads through the pooled query, so it is released only once the callable
            // is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int delete(final Video model) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns 1 if a row with this id existed, otherwise 0. An exception skips
            // setTransactionSuccessful and the delete is rolled back.
            _total +=
                    __deletionAdapterOfVideo.handle(model);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final Video model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid SQLite reports for the inserted row.
            long _result =
                    __insertionAdapterOfVideo.insertAndReturnId(model);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Video model) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Counts the rows changed, which is 0 if the id is not in the table.
            _total +=
                    __updateAdapterOfVideo.handle(model);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Video> listData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each Video by id within one all-or-nothing transaction.
            __deletionAdapterOfVideo.handleMultiple(listData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<Video> listData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts the whole list in one transaction, using OR REPLACE for each Video.
            __insertionAdapterOfVideo.insert(listData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<Video> listData) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Adds up the counts over the list, so two Videos whose ids both exist return 2.
            _total +=
                    __updateAdapterOfVideo.handleMultiple(listData);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
