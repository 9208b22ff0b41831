/*
 * Maps original image entities, each a visualization id plus an image path, to and from one SQLite
 * table through Room. Three adapters built in the constructor bind the entity's fields to insert,
 * delete and update statements. Each write method runs its adapter in its own transaction, which
 * commits only when setTransactionSuccessful precedes endTransaction. The read method returns an
 * RxRoom observable whose callable requeries the table after every invalidation. It rebuilds the
 * entities from the cursor, keeping null ids and paths as null.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of MyIdeaVisualizationOriginalImageDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaVisualizationOriginalImageDao_Impl implements MyIdeaVisualizationOriginalImageDao {
  // Single database handle shared by the adapters, the write transactions and the observable
  // query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationOriginalImage> __insertionAdapterOfMyIdeaVisualizationOriginalImage;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage> __deletionAdapterOfMyIdeaVisualizationOriginalImage;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage> __updateAdapterOfMyIdeaVisualizationOriginalImage;

  public MyIdeaVisualizationOriginalImageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationOriginalImage = new EntityInsertionAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // With nullif, an id of 0 is stored as NULL so the database picks the id, and OR REPLACE
        // swaps out a row that clashes on a unique key. For example, id 0 inserts a new row, and
        // id 4 replaces row 4 when id is the key.
        return "INSERT OR REPLACE INTO `my_idea_visualization_original_image_table` (`id`,`my_idea_visualization_id`,`original_image_path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationOriginalImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // The path is a nullable String, so a missing path is written as SQL NULL through
        // bindNull.
        if (value.getOriginalImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalImagePath());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationOriginalImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // Deletion keys only on id, so a stale path or visualization id in the passed entity has
        // no effect.
        return "DELETE FROM `my_idea_visualization_original_image_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationOriginalImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationOriginalImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint violation, and the exception leaves the
        // surrounding transaction uncommitted.
        return "UPDATE OR ABORT `my_idea_visualization_original_image_table` SET `id` = ?,`my_idea_visualization_id` = ?,`original_image_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationOriginalImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getOriginalImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalImagePath());
        }
        // Binds the id a second time for the WHERE clause; an entity whose id has no row updates
        // nothing and counts as 0.
        stmt.bindLong(4, value.getMyIdeaVisualizationOriginalImageId());
      }
    };
  }

  // Gives back the row id from the insert, so callers saving a new image with id 0 learn the id it
  // was stored under.
  @Override
  public long insert(final MyIdeaVisualizationOriginalImage entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMyIdeaVisualizationOriginalImage.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list, so an exception on any entity undoes the ones already
  // inserted in this call.
  @Override
  public void insert(final List<MyIdeaVisualizationOriginalImage> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyIdeaVisualizationOriginalImage.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationOriginalImage entity) {
    __db.assertNotSuspendingTransaction();
    // _total ends as 1 if a row with the entity's id was deleted and 0 otherwise.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMyIdeaVisualizationOriginalImage.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationOriginalImage> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id for each entity in a single transaction and discards the count.
      __deletionAdapterOfMyIdeaVisualizationOriginalImage.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationOriginalImage entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMyIdeaVisualizationOriginalImage.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationOriginalImage> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of rows changed across the list; for example, two entities with existing ids and one
      // without give 2.
      _total += __updateAdapterOfMyIdeaVisualizationOriginalImage.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationOriginalImage>> getVisualizationOriginalImageByVizId(final int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_original_image_table WHERE my_idea_visualization_id = ?";
    // Pooled statement with one slot, bound once here; the same bindings serve every rerun of the
    // observable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    _argIndex++;
    // Naming the table makes RxRoom rerun the callable and emit a new list after writes to it.
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_original_image_table"}, new Callable<List<MyIdeaVisualizationOriginalImage>>() {
      @Override
      public List<MyIdeaVisualizationOriginalImage> call() throws Exception {
        // A fresh cursor per run, closed in finally even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name on each run, and a column missing from the result
          // throws.
          final int _cursorIndexOfMyIdeaVisualizationOriginalImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfOriginalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_path");
          // No matches produce an empty list rather than null.
          final List<MyIdeaVisualizationOriginalImage> _result = new ArrayList<MyIdeaVisualizationOriginalImage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaVisualizationOriginalImage _item;
            _item = new MyIdeaVisualizationOriginalImage();
            final int _tmpMyIdeaVisualizationOriginalImageId;
            _tmpMyIdeaVisualizationOriginalImageId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationOriginalImageId);
            _item.setMyIdeaVisualizationOriginalImageId(_tmpMyIdeaVisualizationOriginalImageId);
            final Long _tmpMyIdeaVisualizationId;
            // getLong returns a primitive and cannot give null, so checking NULL first keeps the
            // visualization id null.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final String _tmpOriginalImagePath;
            if (_cursor.isNull(_cursorIndexOfOriginalImagePath)) {
              _tmpOriginalImagePath = null;
            } else {
              _tmpOriginalImagePath = _cursor.getString(_cursorIndexOfOriginalImagePath);
            }
            _item.setOriginalImagePath(_tmpOriginalImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage-collected, because
        // each rerun reuses its bound vizId.
        _statement.release();
      }
    });
  }

  // Empty since the columns map to int, Long and String with no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
