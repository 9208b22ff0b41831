/*
 * Implements TrendsCollectionDao over a RoomDatabase. Writes go through three entity adapters and
 * one shared DELETE statement, all built once in the constructor, and each write runs in its own
 * transaction. Reads build a RoomSQLiteQuery and map cursor rows to TrendsCollection or
 * IdeasArticlesBySequenceModel objects. The two list queries are Observables that run again
 * whenever a table they name changes, while the single-row lookup is a Maybe that runs once per
 * subscription. Every statement goes through the same __db, so all calls share its transactions
 * and its table-change tracking.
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

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.model.IdeasArticlesBySequenceModel;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrendsCollectionDao_Impl implements TrendsCollectionDao {
    // Database that every statement here runs on; it also sends the table-change notifications
    // that make the Observables below run again.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TrendsCollection> __insertionAdapterOfTrendsCollection;

    private final EntityDeletionOrUpdateAdapter<TrendsCollection> __deletionAdapterOfTrendsCollection;

    private final EntityDeletionOrUpdateAdapter<TrendsCollection> __updateAdapterOfTrendsCollection;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TrendsCollectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The column list in createQuery must stay in step with bind indexes 1 to 7 below. Because
        // of OR REPLACE, a row that clashes on a key, such as one with the same id, is removed and
        // this one written, so insert works as an upsert. The id is bound exactly as given, so an
        // entity left with id 0 is stored under 0 instead of getting a new key.
        this.__insertionAdapterOfTrendsCollection = new EntityInsertionAdapter<TrendsCollection>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `trend_collection_table` (`id`,`color_collection_id`,`display_description`,`display_name`,`image_detail_filepath`,`rank`,`color_of_the_year`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrendsCollection value) {
                stmt.bindLong(1, value.getTrendCollectionId());
                // Each nullable field is bound as SQL NULL when it is null, so a missing value is
                // stored as NULL. The Integer rank at index 6 gets the same check.
                if (value.getColorCollectionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getColorCollectionId());
                }
                if (value.getDisplayDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDisplayDescription());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDisplayName());
                }
                if (value.getImageDetailFilepath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageDetailFilepath());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getRank());
                }
                if (value.getColorOfTheYear() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getColorOfTheYear());
                }
            }
        };
        // Deletes match on id alone; the other fields of the passed entity are ignored.
        this.__deletionAdapterOfTrendsCollection = new EntityDeletionOrUpdateAdapter<TrendsCollection>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `trend_collection_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrendsCollection value) {
                stmt.bindLong(1, value.getTrendCollectionId());
            }
        };
        // Binds the new values to indexes 1 to 7 and the same id again to index 8 for the WHERE
        // clause, so the row is found by its id. OR REPLACE deletes any other row that the new
        // values would clash with on a unique constraint.
        this.__updateAdapterOfTrendsCollection = new EntityDeletionOrUpdateAdapter<TrendsCollection>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `trend_collection_table` SET `id` = ?,`color_collection_id` = ?,`display_description` = ?,`display_name` = ?,`image_detail_filepath` = ?,`rank` = ?,`color_of_the_year` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrendsCollection value) {
                stmt.bindLong(1, value.getTrendCollectionId());
                if (value.getColorCollectionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getColorCollectionId());
                }
                if (value.getDisplayDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDisplayDescription());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDisplayName());
                }
                if (value.getImageDetailFilepath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageDetailFilepath());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getRank());
                }
                if (value.getColorOfTheYear() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getColorOfTheYear());
                }
                // This is the same id as index 1, so update never changes an entity's id. An
                // entity whose id has no row updates nothing and counts 0.
                stmt.bindLong(8, value.getTrendCollectionId());
            }
        };
        // One compiled DELETE shared across calls; deleteAll borrows it with acquire and hands it
        // back with release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM trend_collection_table";
                return _query;
            }
        };
    }

    // Returns the SQLite rowid of the inserted row. The transaction commits only when
    // setTransactionSuccessful is reached, so an exception rolls the insert back.
    @Override
    public long insert(final TrendsCollection entity) {
        // Stops this blocking call from running inside a suspending transaction on the same
        // database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfTrendsCollection.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list is inserted in one transaction, so a failure on any row rolls back every row
    // in the list.
    @Override
    public void insert(final List<TrendsCollection> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTrendsCollection.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns how many rows matched the id. _total starts at 0, so a missing row yields 0.
    @Override
    public int delete(final TrendsCollection entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfTrendsCollection.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every entity by id in one transaction. The row count from handleMultiple is dropped
    // because this method returns void.
    @Override
    public void delete(final List<TrendsCollection> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTrendsCollection.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final TrendsCollection entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfTrendsCollection.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the sum of rows changed over the list. For example, three entities of which only two
    // exist in the table give 2.
    @Override
    public int update(final List<TrendsCollection> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfTrendsCollection.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Clears the table inside a transaction. The shared statement is handed back in finally, after
    // endTransaction, so it is returned even when the delete throws.
    @Override
    public void deleteAll() {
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
    public Observable<List<TrendsCollection>> getAllTrends() {
        // In ascending order SQLite sorts NULL ranks ahead of numbered ones, so trends with no
        // rank come first.
        final String _sql = "SELECT * FROM trend_collection_table ORDER BY rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs on subscription and again each time a write invalidates
        // trend_collection_table, and each run emits a fresh list. An empty table emits an empty
        // list.
        return RxRoom.createObservable(__db, new String[]{"trend_collection_table"}, new Callable<List<TrendsCollection>>() {
            @Override
            public List<TrendsCollection> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getCount sizes the list up front; each row is then mapped by the shared
                    // cursor converter.
                    final List<TrendsCollection> _result = new ArrayList<TrendsCollection>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TrendsCollection _item;
                        _item = __entityCursorConverter_TrendsCollection(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so that each run frees its cursor even if mapping a row
                    // throws.
                    _cursor.close();
                }
            }

            // The same query object is reused by every run of the callable. It is therefore
            // returned to the pool only when the callable itself is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<IdeasArticlesBySequenceModel>> getAllHomeItemsInSequence() {
        // Starts from sequence_table and left-joins both content tables on sequence_id, which is
        // compared with the trend's color_collection_id and with the news article id. The WHERE
        // clause drops sequence rows that match neither. A sequence row that matches a trend gets
        // NULL news columns, and the reverse holds for a news match. A sequence id matched by two
        // trend rows yields two result rows.
        final String _sql = "SELECT sequence_table.sequence_id AS id, sequence_table.sequence_id AS sequenceId,"
                + " sequence_table.sequence_type AS sequenceType, sequence_table.rank AS rank,"
                + " trend_collection_table.color_collection_id AS colorCollectionId,"
                + " trend_collection_table.display_description AS displayDescription,"
                + " trend_collection_table.display_name AS displayName,"
                + " trend_collection_table.image_detail_filepath AS imageDetailFilepath,"
                + " trend_collection_table.color_of_the_year AS colorOfTheYear,"
                + " news_article_table.news_article_title AS newsArticleTitle,"
                + " news_article_table.news_article_url AS newsArticleUrl,"
                + " news_article_table.news_article_description AS newsArticleDescription,"
                + " news_article_table.news_article_thumbnail AS newsArticleThumbnail,"
                + " news_article_table.news_article_thumbnail_ipad_tablet AS newsArticleThumbnailIpadTablet"
                + " FROM sequence_table"
                + " LEFT JOIN trend_collection_table ON trend_collection_table.color_collection_id = sequence_table.sequence_id"
                + " LEFT JOIN news_article_table ON news_article_table.id = sequence_table.sequence_id"
                + " WHERE trend_collection_table.color_collection_id IS NOT NULL OR news_article_table.id IS NOT NULL"
                + " ORDER BY sequence_table.rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches all three joined tables, so a write to any one of them runs the query again.
        return RxRoom.createObservable(__db, new String[]{"sequence_table", "trend_collection_table", "news_article_table"},
                new Callable<List<IdeasArticlesBySequenceModel>>() {
            @Override
            public List<IdeasArticlesBySequenceModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<IdeasArticlesBySequenceModel> _result = new ArrayList<IdeasArticlesBySequenceModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Columns are read by position 0 to 13 in the order of the SELECT list.
                        // Adding or reordering a selected column therefore shifts every later
                        // setter. Positions 0 and 1 both hold sequence_id.
                        final IdeasArticlesBySequenceModel _item = new IdeasArticlesBySequenceModel();
                        _item.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
                        _item.setSequenceId(_cursor.isNull(1) ? null : _cursor.getString(1));
                        _item.setSequenceType(_cursor.isNull(2) ? null : _cursor.getString(2));
                        // This rank comes from sequence_table, not trend_collection_table, and
                        // stays null when the column is NULL.
                        _item.setRank(_cursor.isNull(3) ? null : _cursor.getInt(3));
                        _item.setColorCollectionId(_cursor.isNull(4) ? null : _cursor.getString(4));
                        _item.setDisplayDescription(_cursor.isNull(5) ? null : _cursor.getString(5));
                        _item.setDisplayName(_cursor.isNull(6) ? null : _cursor.getString(6));
                        _item.setImageDetailFilepath(_cursor.isNull(7) ? null : _cursor.getString(7));
                        _item.setColorOfTheYear(_cursor.isNull(8) ? null : _cursor.getString(8));
                        _item.setNewsArticleTitle(_cursor.isNull(9) ? null : _cursor.getString(9));
                        _item.setNewsArticleUrl(_cursor.isNull(10) ? null : _cursor.getString(10));
                        _item.setNewsArticleDescription(_cursor.isNull(11) ? null : _cursor.getString(11));
                        _item.setNewsArticleThumbnail(_cursor.isNull(12) ? null : _cursor.getString(12));
                        _item.setNewsArticleThumbnailIpadTablet(_cursor.isNull(13) ? null : _cursor.getString(13));
                        _result.add(_item);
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

    @Override
    public Maybe<TrendsCollection> getTrendsCollection(final String colorCollectionId) {
        // If several trends share a color_collection_id, LIMIT 1 returns only the first match.
        final String _sql = "SELECT * FROM trend_collection_table WHERE color_collection_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL. Because color_collection_id = NULL is never true in SQL, the
        // lookup then finds no row.
        if (colorCollectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colorCollectionId);
        }
        _argIndex++;
        // Maybe.fromCallable treats the null returned for a missing row as an empty result, so the
        // caller gets onComplete instead of onSuccess. The query runs on each subscription and
        // does not watch for later changes.
        return Maybe.fromCallable(new Callable<TrendsCollection>() {
            @Override
            public TrendsCollection call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final TrendsCollection _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_TrendsCollection(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released only when the callable is collected, because each subscription reuses the
            // same bound query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Lists the type converters this DAO needs. The list is empty because every column maps
    // directly to a String, an int or an Integer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps the current cursor row to a new TrendsCollection by looking up each column by name. An
    // index of -1 means the column is absent from the result, and that field keeps whatever a new
    // TrendsCollection holds. The indexes are looked up again for every row.
    private TrendsCollection __entityCursorConverter_TrendsCollection(Cursor cursor) {
        final TrendsCollection _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndex(cursor, "color_collection_id");
        final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndex(cursor, "display_description");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "display_name");
        final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndex(cursor, "image_detail_filepath");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "rank");
        final int _cursorIndexOfColorOfTheYear = CursorUtil.getColumnIndex(cursor, "color_of_the_year");
        _entity = new TrendsCollection();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            // Unlike the other columns, id is read as a primitive int with no null check.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setTrendCollectionId(_tmpId);
        }
        if (_cursorIndexOfColorCollectionId != -1) {
            final String _tmpColorCollectionId;
            if (cursor.isNull(_cursorIndexOfColorCollectionId)) {
                _tmpColorCollectionId = null;
            } else {
                _tmpColorCollectionId = cursor.getString(_cursorIndexOfColorCollectionId);
            }
            _entity.setColorCollectionId(_tmpColorCollectionId);
        }
        if (_cursorIndexOfDisplayDescription != -1) {
            final String _tmpDisplayDescription;
            if (cursor.isNull(_cursorIndexOfDisplayDescription)) {
                _tmpDisplayDescription = null;
            } else {
                _tmpDisplayDescription = cursor.getString(_cursorIndexOfDisplayDescription);
            }
            _entity.setDisplayDescription(_tmpDisplayDescription);
        }
        if (_cursorIndexOfDisplayName != -1) {
            final String _tmpDisplayName;
            if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
            } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
            }
            _entity.setDisplayName(_tmpDisplayName);
        }
        if (_cursorIndexOfImageDetailFilepath != -1) {
            final String _tmpImageDetailFilepath;
            if (cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
                _tmpImageDetailFilepath = null;
            } else {
                _tmpImageDetailFilepath = cursor.getString(_cursorIndexOfImageDetailFilepath);
            }
            _entity.setImageDetailFilepath(_tmpImageDetailFilepath);
        }
        if (_cursorIndexOfRank != -1) {
            // rank keeps a NULL as a null Integer rather than turning it into 0.
            final Integer _tmpRank;
            if (cursor.isNull(_cursorIndexOfRank)) {
                _tmpRank = null;
            } else {
                _tmpRank = cursor.getInt(_cursorIndexOfRank);
            }
            _entity.setRank(_tmpRank);
        }
        if (_cursorIndexOfColorOfTheYear != -1) {
            final String _tmpColorOfTheYear;
            if (cursor.isNull(_cursorIndexOfColorOfTheYear)) {
                _tmpColorOfTheYear = null;
            } else {
                _tmpColorOfTheYear = cursor.getString(_cursorIndexOfColorOfTheYear);
            }
            _entity.setColorOfTheYear(_tmpColorOfTheYear);
        }
        return _entity;
    }

}
