/*
 * Implements the colour DAO directly on Room's low-level APIs. Each write opens its own
 * transaction: insert, update and entity delete go through adapters built once in the constructor,
 * and the fixed deletes reuse shared compiled statements. Each read binds its arguments into a
 * pooled `RoomSQLiteQuery` up front and then wraps a `Callable` that runs the cursor and maps
 * columns onto `MyIdeaColors` by name. The wrappers differ in how often they run. LiveData and
 * Observable re-run the callable whenever the invalidation tracker reports that
 * `my_idea_colors_table` changed, while Maybe runs it once per subscription. The pooled query is
 * released only when the callable is finalized.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.MyIdeaWIthColorUid;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of MyIdeaColorsDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaColorsDao_Impl implements MyIdeaColorsDao {
  // Database every statement runs against; also the source of the invalidation tracker that the
  // LiveData reads use.
  private final RoomDatabase __db;

  // Compiled once here and reused by both insert overloads; the binding order must match the
  // column list in its SQL.
  private final EntityInsertionAdapter<MyIdeaColors> __insertionAdapterOfMyIdeaColors;

  // Matches only on `id`, so the other fields of the entity passed in do not affect which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<MyIdeaColors> __deletionAdapterOfMyIdeaColors;

  // Rewrites all twelve columns of the row whose `id` matches.
  private final EntityDeletionOrUpdateAdapter<MyIdeaColors> __updateAdapterOfMyIdeaColors;

  // Shared statements avoid recompiling the fixed deletes on every call; each one is acquired,
  // bound, run and released per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaColor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaColorsForIdea;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyIdeasColors;

  // Builds only statement objects and does not touch the database, so a DAO can be created before
  // any query runs.
  public MyIdeaColorsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaColors = new EntityInsertionAdapter<MyIdeaColors>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound through `nullif(?, 0)` and reaches the table as NULL rather than 0;
        // any other id is stored as given. `OR REPLACE` makes a clash on a unique key replace the
        // old row instead of failing, so inserting an entity with an existing id overwrites that
        // row.
        return "INSERT OR REPLACE INTO `my_idea_colors_table` (`id`,`my_idea_name_id`,`name`,`ref`,`type`,`space_id`,`asset_id`,`uid`,`collection_id`,`modifiedAssetDate`,`createdAssetDate`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaColors value) {
        // Placeholder positions follow the column list above: 1 is `id`, 2 is `my_idea_name_id`,
        // and so on up to 12 for `time_stamp`.
        stmt.bindLong(1, value.getMyIdeaColorsId());
        // The boxed and String fields may be null and are then bound as SQL NULL, because binding
        // a null value directly is not allowed.
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRef_uid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRef_uid());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSpaceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpaceId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssetId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectionId());
        }
        if (value.getModifiedAssetDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModifiedAssetDate());
        }
        if (value.getCreatedAssetDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAssetDate());
        }
        // `time_stamp` is a primitive long, so it has no null branch and an unset value is stored
        // as 0.
        stmt.bindLong(12, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaColors = new EntityDeletionOrUpdateAdapter<MyIdeaColors>(__db) {
      @Override
      public String createQuery() {
        // A row missing from the table is not an error; the adapter simply reports 0 rows
        // affected.
        return "DELETE FROM `my_idea_colors_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaColors value) {
        stmt.bindLong(1, value.getMyIdeaColorsId());
      }
    };
    this.__updateAdapterOfMyIdeaColors = new EntityDeletionOrUpdateAdapter<MyIdeaColors>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint failure throw. That skips `setTransactionSuccessful` in
        // the caller, so the transaction rolls back.
        return "UPDATE OR ABORT `my_idea_colors_table` SET `id` = ?,`my_idea_name_id` = ?,`name` = ?,`ref` = ?,`type` = ?,`space_id` = ?,`asset_id` = ?,`uid` = ?,`collection_id` = ?,`modifiedAssetDate` = ?,`createdAssetDate` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaColors value) {
        // The same 1–12 order as the insert binding fills the SET list.
        stmt.bindLong(1, value.getMyIdeaColorsId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRef_uid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRef_uid());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSpaceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpaceId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssetId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectionId());
        }
        if (value.getModifiedAssetDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModifiedAssetDate());
        }
        if (value.getCreatedAssetDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAssetDate());
        }
        stmt.bindLong(12, value.getTimeStamp());
        // Placeholder 13 is the WHERE id. It holds the same value as placeholder 1, so the key
        // never changes and the row to update is found by its current id.
        stmt.bindLong(13, value.getMyIdeaColorsId());
      }
    };
    // SQL string for `deleteIdeaColor`; its single placeholder takes the id.
    this.__preparedStmtOfDeleteIdeaColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_colors_table WHERE id = ?";
        return _query;
      }
    };
    // SQL string for `deleteIdeaColorsForIdea`; its placeholder takes the idea id.
    this.__preparedStmtOfDeleteIdeaColorsForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_colors_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
    // With no placeholders, this deletes every row in the table.
    this.__preparedStmtOfDeleteMyIdeasColors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_colors_table";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the inserted row, which is the new key when the id went in as 0.
  @Override
  public long insert(final MyIdeaColors entity) {
    // Room guard that fails if this blocking call is made inside a suspending transaction, since
    // the call opens a transaction of its own.
    __db.assertNotSuspendingTransaction();
    // `setTransactionSuccessful` must run before `endTransaction`, otherwise `endTransaction`
    // rolls the work back; the finally block ensures it always ends.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMyIdeaColors.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaColors> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyIdeaColors.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaColors entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMyIdeaColors.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaColors> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaColors.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaColors entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMyIdeaColors.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaColors> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMyIdeaColors.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaColor(final int id) {
    __db.assertNotSuspendingTransaction();
    // `acquire` hands out the shared compiled statement; the `release` in finally lets later calls
    // reuse it even after an exception.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaColor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release comes after `endTransaction`, so the statement is not handed out again while
      // this transaction is still open.
      __preparedStmtOfDeleteIdeaColor.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaColorsForIdea(final int myIdeaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaColorsForIdea.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, myIdeaId);
    _argIndex++;
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaColorsForIdea.release(_stmt);
    }
  }

  @Override
  public void deleteMyIdeasColors() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyIdeasColors.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMyIdeasColors.release(_stmt);
    }
  }

  @Override
  public Observable<MyIdeaColors> getIdeaColorByID(final int id) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE id = ?";
    // Takes a query from Room's pool with room for one bind argument; `finalize` below releases
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return RxRoom.createObservable(__db, new String[]{"my_idea_colors_table"}, new Callable<MyIdeaColors>() {
      @Override
      public MyIdeaColors call() throws Exception {
        // The cursor is read directly, without being copied into memory first, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a missing column throws instead of silently
          // reading the wrong field.
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaColors _result;
          // Only the first row is mapped; since `id` is the match column, at most one row is
          // expected.
          if (_cursor.moveToFirst()) {
            _result = new MyIdeaColors();
            final int _tmpMyIdeaColorsId;
            _tmpMyIdeaColorsId = _cursor.getInt(_cursorIndexOfMyIdeaColorsId);
            _result.setMyIdeaColorsId(_tmpMyIdeaColorsId);
            final Integer _tmpMyIdeaNameId;
            // The null check keeps a SQL NULL `my_idea_name_id` as a Java null instead of relying
            // on what `getInt` returns for NULL.
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _result.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpRefUid;
            if (_cursor.isNull(_cursorIndexOfRefUid)) {
              _tmpRefUid = null;
            } else {
              _tmpRefUid = _cursor.getString(_cursorIndexOfRefUid);
            }
            _result.setRef_uid(_tmpRefUid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _result.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _result.setAssetId(_tmpAssetId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(_cursorIndexOfModifiedAssetDate);
            }
            _result.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpCreatedAssetDate;
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(_cursorIndexOfCreatedAssetDate);
            }
            _result.setCreatedAssetDate(_tmpCreatedAssetDate);
            final long _tmpTimeStamp;
            // `time_stamp` is read with no null check and goes straight into the primitive field.
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            // When no row has the id, the callable returns null instead of an entity.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, so failed reads do not leak it.
          _cursor.close();
        }
      }

      // The pooled query is reused by every re-run of this callable, so it can only be returned
      // once the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MyIdeaColors>> getAllColors() {
    final String _sql = "SELECT * FROM my_idea_colors_table ORDER BY time_stamp DESC";
    // Needs zero bind arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The `false` flag means the query is not wrapped in a transaction when it runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_colors_table"}, false, new Callable<List<MyIdeaColors>>() {
      @Override
      public List<MyIdeaColors> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          // The list is sized to the row count, and an empty table gives an empty list rather than
          // null.
          final List<MyIdeaColors> _result = new ArrayList<MyIdeaColors>(_cursor.getCount());
          // A fresh cursor sits before the first row, so `moveToNext` visits every row from the
          // first, in the SQL's order.
          while (_cursor.moveToNext()) {
            final MyIdeaColors _item;
            _item = new MyIdeaColors();
            final int _tmpMyIdeaColorsId;
            _tmpMyIdeaColorsId = _cursor.getInt(_cursorIndexOfMyIdeaColorsId);
            _item.setMyIdeaColorsId(_tmpMyIdeaColorsId);
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpRefUid;
            if (_cursor.isNull(_cursorIndexOfRefUid)) {
              _tmpRefUid = null;
            } else {
              _tmpRefUid = _cursor.getString(_cursorIndexOfRefUid);
            }
            _item.setRef_uid(_tmpRefUid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(_cursorIndexOfModifiedAssetDate);
            }
            _item.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpCreatedAssetDate;
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(_cursorIndexOfCreatedAssetDate);
            }
            _item.setCreatedAssetDate(_tmpCreatedAssetDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            // Each row becomes a new `MyIdeaColors`; no instances are shared between rows.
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
  public LiveData<List<MyIdeaColors>> getColoursFromMyIdea(final String ideaId) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ? ORDER BY time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ideaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ideaId);
    }
    _argIndex++;
    // As with `getAllColors`, only changes to `my_idea_colors_table` trigger a re-query, and the
    // bound `ideaId` stays fixed for the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_colors_table"}, false, new Callable<List<MyIdeaColors>>() {
      @Override
      public List<MyIdeaColors> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          // Rows come back newest-first by `time_stamp`, and the list is empty when the idea has
          // no colours.
          final List<MyIdeaColors> _result = new ArrayList<MyIdeaColors>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaColors _item;
            _item = new MyIdeaColors();
            final int _tmpMyIdeaColorsId;
            _tmpMyIdeaColorsId = _cursor.getInt(_cursorIndexOfMyIdeaColorsId);
            _item.setMyIdeaColorsId(_tmpMyIdeaColorsId);
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpRefUid;
            if (_cursor.isNull(_cursorIndexOfRefUid)) {
              _tmpRefUid = null;
            } else {
              _tmpRefUid = _cursor.getString(_cursorIndexOfRefUid);
            }
            _item.setRef_uid(_tmpRefUid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(_cursorIndexOfModifiedAssetDate);
            }
            _item.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpCreatedAssetDate;
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(_cursorIndexOfCreatedAssetDate);
            }
            _item.setCreatedAssetDate(_tmpCreatedAssetDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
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
  public Maybe<List<MyIdeaWIthColorUid>> getMyIdeaWithColorUids(final List<String> colorUids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT my_idea_colors_table.uid AS uid, my_idea_name_table.idea_name AS ideaName FROM my_idea_colors_table INNER JOIN my_idea_name_table ON my_idea_colors_table.my_idea_name_id = my_idea_name_table.id WHERE my_idea_colors_table.uid IN (");
    final int _inputSizeColorUids = colorUids.size();
    // `appendPlaceholders` writes the comma-separated `?` marks; their count must equal
    // `_argCount`, or binding would run past the statement's slots.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeColorUids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeColorUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The uids are bound in list order to positions 1 to n; a null uid binds NULL, which matches
    // no row in an IN test.
    for (String _item : colorUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // `Maybe.fromCallable` runs the join once per subscription and does not watch either table for
    // changes. Because the callable always returns a list, possibly empty, it signals success
    // rather than completing empty.
    return Maybe.fromCallable(new Callable<List<MyIdeaWIthColorUid>>() {
      @Override
      public List<MyIdeaWIthColorUid> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor columns carry the aliases `uid` and `ideaName` from the SELECT, so both are
          // looked up under those names.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaName");
          // There is one entry per joined row, so duplicates appear when a uid belongs to several
          // ideas.
          final List<MyIdeaWIthColorUid> _result = new ArrayList<MyIdeaWIthColorUid>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaWIthColorUid _item;
            _item = new MyIdeaWIthColorUid();
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The finalize releases the pooled query for the same reason as in the other reads, and a
      // Maybe can be re-subscribed, re-running the callable with the same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MyIdeaColors> checkColorAvailability(final int ideaId, final String colorUid) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ? AND uid = ? LIMIT 1";
    // The query has two placeholders: position 1 takes `ideaId` as a long, and position 2 takes
    // the uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    _argIndex++;
    // A null `colorUid` binds NULL, which `uid = ?` never matches, so the Maybe completes empty.
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    _argIndex++;
    return Maybe.fromCallable(new Callable<MyIdeaColors>() {
      @Override
      public MyIdeaColors call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaColors _result;
          // Because of `LIMIT 1`, `moveToFirst` is the only row the cursor can hold.
          if (_cursor.moveToFirst()) {
            _result = new MyIdeaColors();
            final int _tmpMyIdeaColorsId;
            _tmpMyIdeaColorsId = _cursor.getInt(_cursorIndexOfMyIdeaColorsId);
            _result.setMyIdeaColorsId(_tmpMyIdeaColorsId);
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _result.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpRefUid;
            if (_cursor.isNull(_cursorIndexOfRefUid)) {
              _tmpRefUid = null;
            } else {
              _tmpRefUid = _cursor.getString(_cursorIndexOfRefUid);
            }
            _result.setRef_uid(_tmpRefUid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _result.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _result.setAssetId(_tmpAssetId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(_cursorIndexOfModifiedAssetDate);
            }
            _result.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpCreatedAssetDate;
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(_cursorIndexOfCreatedAssetDate);
            }
            _result.setCreatedAssetDate(_tmpCreatedAssetDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            // When no row matches, null is returned here, and the Maybe turns that into completion
            // rather than an error.
            _result = null;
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
  public Maybe<MyIdeaColors> checkColorAvailability(final int ideaId, final String colorUid, final String collectionId) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ? AND uid = ? AND collection_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    _argIndex++;
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    _argIndex++;
    // A null `collectionId` binds NULL, and `collection_id = NULL` is never true, so rows whose
    // `collection_id` is NULL are not found this way.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    // Runs once per subscription, like the other Maybe reads, and is not re-run when the table
    // changes.
    return Maybe.fromCallable(new Callable<MyIdeaColors>() {
      @Override
      public MyIdeaColors call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaColors _result;
          // A row is mapped only when all three values match.
          if (_cursor.moveToFirst()) {
            _result = new MyIdeaColors();
            final int _tmpMyIdeaColorsId;
            _tmpMyIdeaColorsId = _cursor.getInt(_cursorIndexOfMyIdeaColorsId);
            _result.setMyIdeaColorsId(_tmpMyIdeaColorsId);
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _result.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpRefUid;
            if (_cursor.isNull(_cursorIndexOfRefUid)) {
              _tmpRefUid = null;
            } else {
              _tmpRefUid = _cursor.getString(_cursorIndexOfRefUid);
            }
            _result.setRef_uid(_tmpRefUid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _result.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _result.setAssetId(_tmpAssetId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(_cursorIndexOfModifiedAssetDate);
            }
            _result.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpCreatedAssetDate;
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(_cursorIndexOfCreatedAssetDate);
            }
            _result.setCreatedAssetDate(_tmpCreatedAssetDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            // When nothing matches, null is returned, which again makes the Maybe complete without
            // emitting.
            _result = null;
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

  // Returns an empty list, since every column maps directly to an int, long, Integer or String and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
