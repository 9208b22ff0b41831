/*
 * Reads and writes MyIdeaVisualizationVersion rows, each holding an integer key, a nullable
 * visualization id and a nullable version string. The constructor builds the insert-or-replace,
 * delete-by-id and update-by-id adapters once. Each BaseDao write runs a single adapter call in
 * its own transaction and commits only after that call returns. getVisualizationVersionByVizId
 * binds the id into a pooled query and gives RxRoom a Callable that rebuilds the list from a
 * cursor whenever the version table changes. The read returns a list, so callers receive every
 * version row stored for that visualization.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of MyIdeaVisualizationVersionDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaVisualizationVersionDao_Impl implements MyIdeaVisualizationVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationVersion> __insertionAdapterOfMyIdeaVisualizationVersion;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion> __deletionAdapterOfMyIdeaVisualizationVersion;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion> __updateAdapterOfMyIdeaVisualizationVersion;

  public MyIdeaVisualizationVersionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationVersion = new EntityInsertionAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the key. Any other id is used
        // as given and, under OR REPLACE, overwrites an existing row with that id.
        return "INSERT OR REPLACE INTO `my_idea_visualization_version_table` (`id`,`my_idea_visualization_id`,`version`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationVersion value) {
        // Binding order must follow the column order in the SQL: id first, then visualization id,
        // then version.
        stmt.bindLong(1, value.getMyIdeaVisualizationVersionId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // version is a nullable String, so a null is stored as SQL NULL rather than being passed
        // to bindString.
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationVersion = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        // Only the key matters here; the version and visualization id of the passed object play no
        // part in which row goes.
        return "DELETE FROM `my_idea_visualization_version_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationVersion value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationVersionId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationVersion = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that undoes this statement, and
        // the open transaction is then rolled back.
        return "UPDATE OR ABORT `my_idea_visualization_version_table` SET `id` = ?,`my_idea_visualization_id` = ?,`version` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationVersion value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationVersionId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        // The fourth placeholder repeats the entity's id for the WHERE clause, so the matching row
        // is rewritten with that same id.
        stmt.bindLong(4, value.getMyIdeaVisualizationVersionId());
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationVersion entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE this gives the rowid both for a new row and for one that replaced an
      // existing id.
      final long _result = __insertionAdapterOfMyIdeaVisualizationVersion.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationVersion> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception partway through leaves none of the
      // list inserted.
      __insertionAdapterOfMyIdeaVisualizationVersion.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationVersion entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Yields 1 if a row with this id was removed and 0 if none existed.
      _total += __deletionAdapterOfMyIdeaVisualizationVersion.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationVersion> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-row counts from handleMultiple are discarded by this void overload.
      __deletionAdapterOfMyIdeaVisualizationVersion.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationVersion entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when the id is absent; nothing is inserted in that case.
      _total += __updateAdapterOfMyIdeaVisualizationVersion.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationVersion> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total counts only rows that existed. For example, a list of four with one unknown id
      // returns 3.
      _total += __updateAdapterOfMyIdeaVisualizationVersion.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationVersion>> getVisualizationVersionByVizId(final int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_version_table WHERE my_idea_visualization_id = ?";
    // The pool slot holds exactly one argument, the vizId bound just below, and the binding stays
    // fixed for the life of the observable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    _argIndex++;
    // Re-emits after any write to the version table, so a change to another visualization's row
    // still triggers a fresh query.
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_version_table"}, new Callable<List<MyIdeaVisualizationVersion>>() {
      @Override
      public List<MyIdeaVisualizationVersion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // If the id, visualization id or version column is missing from the result set,
          // getColumnIndexOrThrow throws before any row is built.
          final int _cursorIndexOfMyIdeaVisualizationVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final List<MyIdeaVisualizationVersion> _result = new ArrayList<MyIdeaVisualizationVersion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaVisualizationVersion _item;
            _item = new MyIdeaVisualizationVersion();
            final int _tmpMyIdeaVisualizationVersionId;
            _tmpMyIdeaVisualizationVersionId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationVersionId);
            _item.setMyIdeaVisualizationVersionId(_tmpMyIdeaVisualizationVersionId);
            final Long _tmpMyIdeaVisualizationId;
            // Cursor NULLs are mapped back to null references, keeping them distinct from
            // visualization 0 and from an empty version string.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            _result.add(_item);
          }
          // Empty when the visualization has no version rows.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the Callable is collected, after which no rerun can occur.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because the columns are a primitive int, a boxed Long and a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
