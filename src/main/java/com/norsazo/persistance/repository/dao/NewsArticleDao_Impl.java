/*
 * Stores news articles and serves them as a live stream. The insert, update and delete methods
 * each wrap one adapter call, or the shared delete-all statement, in its own transaction.
 * getAllNewsArticles wraps a SELECT in an Observable that re-queries whenever news_article_table
 * changes. The other methods' writes to that table therefore push fresh lists to subscribers. The
 * private cursor converter turns each row into a NewsArticle, tolerating columns that are missing
 * from the result.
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

import com.norsazo.entity.sku.NewsArticle;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All adapters and the delete-all statement are created once in the constructor and bound to the
 * one database handle held in __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsArticleDao_Impl implements NewsArticleDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<NewsArticle> __insertionAdapterOfNewsArticle;

    private final EntityDeletionOrUpdateAdapter<NewsArticle> __deletionAdapterOfNewsArticle;

    private final EntityDeletionOrUpdateAdapter<NewsArticle> __updateAdapterOfNewsArticle;

    // A reusable DELETE statement. It is acquired and released around each deleteAll call instead
    // of being compiled again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NewsArticleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewsArticle = new EntityInsertionAdapter<NewsArticle>(__db) {
            @Override
            public String createQuery() {
                // The primary key is the string id, with no nullif. INSERT OR REPLACE therefore
                // overwrites an existing article that has the same id.
                return "INSERT OR REPLACE INTO `news_article_table` (`id`,`news_article_title`,`news_article_url`,`news_article_description`,`news_article_thumbnail`,`news_article_thumbnail_ipad_tablet`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NewsArticle value) {
                // Every column is a nullable string, so each parameter is bound as either NULL or
                // text.
                if (value.getNewsArticleId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNewsArticleId());
                }
                if (value.getNewsArticleTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNewsArticleTitle());
                }
                if (value.getNewsArticleUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNewsArticleUrl());
                }
                if (value.getNewsArticleDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNewsArticleDescription());
                }
                if (value.getNewsArticleThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNewsArticleThumbnail());
                }
                if (value.getNewsArticleThumbnailIpadTablet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNewsArticleThumbnailIpadTablet());
                }
            }
        };
        this.__deletionAdapterOfNewsArticle = new EntityDeletionOrUpdateAdapter<NewsArticle>(__db) {
            @Override
            public String createQuery() {
                // Articles are matched by their string id. A null id binds NULL, which equals no
                // row, so nothing is deleted.
                return "DELETE FROM `news_article_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NewsArticle value) {
                if (value.getNewsArticleId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNewsArticleId());
                }
            }
        };
        this.__updateAdapterOfNewsArticle = new EntityDeletionOrUpdateAdapter<NewsArticle>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if rewriting the id collides with another row's key, the
                // conflicting row is removed instead of the update failing.
                return "UPDATE OR REPLACE `news_article_table` SET `id` = ?,`news_article_title` = ?,`news_article_url` = ?,`news_article_description` = ?,`news_article_thumbnail` = ?,`news_article_thumbnail_ipad_tablet` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NewsArticle value) {
                if (value.getNewsArticleId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNewsArticleId());
                }
                if (value.getNewsArticleTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNewsArticleTitle());
                }
                if (value.getNewsArticleUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNewsArticleUrl());
                }
                if (value.getNewsArticleDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNewsArticleDescription());
                }
                if (value.getNewsArticleThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNewsArticleThumbnail());
                }
                if (value.getNewsArticleThumbnailIpadTablet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNewsArticleThumbnailIpadTablet());
                }
                // The seventh parameter is the WHERE key. It repeats the id bound to the first
                // parameter, so the row is found by its current id.
                if (value.getNewsArticleId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNewsArticleId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so the statement empties the whole table.
                final String _query = "DELETE FROM news_article_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final NewsArticle entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the new or replacing row, which is a separate value from
            // the article's string id.
            final long _result = __insertionAdapterOfNewsArticle.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<NewsArticle> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A whole list is inserted in one transaction. An article whose id is already present
            // replaces the stored one, and one failure rolls back the whole list.
            __insertionAdapterOfNewsArticle.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final NewsArticle entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns the number of rows deleted: 1 when the id matched and 0 otherwise.
            _total += __deletionAdapterOfNewsArticle.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<NewsArticle> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The per-article counts from handleMultiple are discarded by this overload.
            __deletionAdapterOfNewsArticle.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final NewsArticle entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns the number of rows changed for the single article.
            _total += __updateAdapterOfNewsArticle.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<NewsArticle> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Adds up the rows changed across the list. For example, a list of four articles where
            // three ids are stored returns 3.
            _total += __updateAdapterOfNewsArticle.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Takes the shared statement before the transaction begins. It must be handed back even if
        // execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction returns the statement for the next deleteAll, whether
            // the delete committed or rolled back.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Observable<List<NewsArticle>> getAllNewsArticles() {
        final String _sql = "SELECT * FROM news_article_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom runs the callable on subscription and again after each change to
        // news_article_table. Inserts, updates or deleteAll through this DAO therefore make
        // subscribers receive the full current list again.
        return RxRoom.createObservable(__db, new String[]{"news_article_table"}, new Callable<List<NewsArticle>>() {
            @Override
            public List<NewsArticle> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized from the row count. An empty table emits an empty list
                    // rather than nothing.
                    final List<NewsArticle> _result = new ArrayList<NewsArticle>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NewsArticle _item;
                        _item = __entityCursorConverter_NewsArticle(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run, so repeated emissions do not leave
                    // cursors open.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when the callable is finalized, because every
                // re-run reuses the same statement.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps the current cursor row to a new NewsArticle without moving the cursor. The caller
    // drives iteration.
    private NewsArticle __entityCursorConverter_NewsArticle(Cursor cursor) {
        final NewsArticle _entity;
        // getColumnIndex returns -1 for a column the cursor lacks instead of throwing, so the
        // checks below skip absent columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfNewsArticleTitle = CursorUtil.getColumnIndex(cursor, "news_article_title");
        final int _cursorIndexOfNewsArticleUrl = CursorUtil.getColumnIndex(cursor, "news_article_url");
        final int _cursorIndexOfNewsArticleDescription = CursorUtil.getColumnIndex(cursor, "news_article_description");
        final int _cursorIndexOfNewsArticleThumbnail = CursorUtil.getColumnIndex(cursor, "news_article_thumbnail");
        final int _cursorIndexOfNewsArticleThumbnailIpadTablet = CursorUtil.getColumnIndex(cursor, "news_article_thumbnail_ipad_tablet");
        _entity = new NewsArticle();
        // A skipped column leaves the matching NewsArticle field as set by its no-argument
        // constructor.
        if (_cursorIndexOfId != -1) {
            final String _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
            }
            _entity.setNewsArticleId(_tmpId);
        }
        if (_cursorIndexOfNewsArticleTitle != -1) {
            final String _tmpNewsArticleTitle;
            if (cursor.isNull(_cursorIndexOfNewsArticleTitle)) {
                _tmpNewsArticleTitle = null;
            } else {
                _tmpNewsArticleTitle = cursor.getString(_cursorIndexOfNewsArticleTitle);
            }
            _entity.setNewsArticleTitle(_tmpNewsArticleTitle);
        }
        if (_cursorIndexOfNewsArticleUrl != -1) {
            final String _tmpNewsArticleUrl;
            if (cursor.isNull(_cursorIndexOfNewsArticleUrl)) {
                _tmpNewsArticleUrl = null;
            } else {
                _tmpNewsArticleUrl = cursor.getString(_cursorIndexOfNewsArticleUrl);
            }
            _entity.setNewsArticleUrl(_tmpNewsArticleUrl);
        }
        if (_cursorIndexOfNewsArticleDescription != -1) {
            final String _tmpNewsArticleDescription;
            if (cursor.isNull(_cursorIndexOfNewsArticleDescription)) {
                _tmpNewsArticleDescription = null;
            } else {
                _tmpNewsArticleDescription = cursor.getString(_cursorIndexOfNewsArticleDescription);
            }
            _entity.setNewsArticleDescription(_tmpNewsArticleDescription);
        }
        if (_cursorIndexOfNewsArticleThumbnail != -1) {
            final String _tmpNewsArticleThumbnail;
            if (cursor.isNull(_cursorIndexOfNewsArticleThumbnail)) {
                _tmpNewsArticleThumbnail = null;
            } else {
                _tmpNewsArticleThumbnail = cursor.getString(_cursorIndexOfNewsArticleThumbnail);
            }
            _entity.setNewsArticleThumbnail(_tmpNewsArticleThumbnail);
        }
        if (_cursorIndexOfNewsArticleThumbnailIpadTablet != -1) {
            final String _tmpNewsArticleThumbnailIpadTablet;
            if (cursor.isNull(_cursorIndexOfNewsArticleThumbnailIpadTablet)) {
                _tmpNewsArticleThumbnailIpadTablet = null;
            } else {
                _tmpNewsArticleThumbnailIpadTablet = cursor.getString(_cursorIndexOfNewsArticleThumbnailIpadTablet);
            }
            _entity.setNewsArticleThumbnailIpadTablet(_tmpNewsArticleThumbnailIpadTablet);
        }
        // The returned article is newly created for each row, so items in the list share no state.
        return _entity;
    }

}
