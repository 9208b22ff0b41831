/*
 * Stores and loads MyIdeaVisualizationWallType rows, each made of an integer key, a nullable
 * visualization id and a nullable wall_type string. The wall_type column is reached through
 * getWallTypeSel and setWallTypeSel. The constructor prepares insert-or-replace, delete-by-id and
 * update-by-id adapters once, and each write method runs one adapter call inside its own
 * transaction. getVisualizationWallTypeByVizId binds the visualization id into a pooled query
 * whose Callable RxRoom reruns after every change to this table, rebuilding a fresh list each
 * time.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of MyIdeaVisualizationWallTypeDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaVisualizationWallTypeDao_Impl implements MyIdeaVisualizationWallTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationWallType> __insertionAdapterOfMyIdeaVisualizationWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType> __deletionAdapterOfMyIdeaVisualizationWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType> __updateAdapterOfMyIdeaVisualizationWallType;

  public MyIdeaVisualizationWallTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationWallType = new EntityInsertionAdapter<MyIdeaVisualizationWallType>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a zero id to NULL so SQLite assigns the key. A nonzero id replaces any row
        // that already holds it.
        return "INSERT OR REPLACE INTO `my_idea_visualization_wall_type_table` (`id`,`my_idea_visualization_id`,`wall_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationWallType value) {
        // Placeholder one is the entity key, two the visualization id, three wall_type, matching
        // the column list of the INSERT.
        stmt.bindLong(1, value.getMyIdeaVisualizationWallTypeId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // The wall_type column is filled from getWallTypeSel, and a null value becomes SQL NULL.
        if (value.getWallTypeSel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWallTypeSel());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationWallType = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType>(__db) {
      @Override
      public String createQuery() {
        // The match is on id only, so an entity whose key is 0 deletes nothing unless some row
        // actually has key 0.
        return "DELETE FROM `my_idea_visualization_wall_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationWallType value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationWallTypeId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationWallType = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is rewritten on the row found by the final placeholder. OR
        // ABORT throws on a constraint violation.
        return "UPDATE OR ABORT `my_idea_visualization_wall_type_table` SET `id` = ?,`my_idea_visualization_id` = ?,`wall_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationWallType value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationWallTypeId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getWallTypeSel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWallTypeSel());
        }
        // Bound from the same id getter as the first placeholder, so the update always targets,
        // and rewrites, the row with the entity's own id.
        stmt.bindLong(4, value.getMyIdeaVisualizationWallTypeId());
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationWallType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, for example the key SQLite chose when the entity
      // arrived with id 0.
      final long _result = __insertionAdapterOfMyIdeaVisualizationWallType.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationWallType> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one failure leaves none of it stored.
      __insertionAdapterOfMyIdeaVisualizationWallType.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationWallType entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 if a row with the entity's id existed and was deleted, otherwise 0.
      _total += __deletionAdapterOfMyIdeaVisualizationWallType.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationWallType> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row counts are not reported by this overload, though the deletes still share one
      // transaction.
      __deletionAdapterOfMyIdeaVisualizationWallType.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationWallType entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the entity's id, and update does not create it.
      _total += __updateAdapterOfMyIdeaVisualizationWallType.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationWallType> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The sum over the list. For example, two entities that both exist give 2.
      _total += __updateAdapterOfMyIdeaVisualizationWallType.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationWallType>> getVisualizationWallTypeByVizId(final int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_wall_type_table WHERE my_idea_visualization_id = ?";
    // Acquired from Room's pool with one slot and bound with vizId once, so every rerun queries
    // the same visualization.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    _argIndex++;
    // Emits once on subscribe and again after any write to the wall type table, whichever
    // visualization it touches.
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_wall_type_table"}, new Callable<List<MyIdeaVisualizationWallType>>() {
      @Override
      public List<MyIdeaVisualizationWallType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaVisualizationWallTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          // The wall_type column is looked up under that name and later written to the entity
          // through setWallTypeSel.
          final int _cursorIndexOfWallTypeSel = CursorUtil.getColumnIndexOrThrow(_cursor, "wall_type");
          // Presized to the row count. An unknown visualization id gives an empty list.
          final List<MyIdeaVisualizationWallType> _result = new ArrayList<MyIdeaVisualizationWallType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaVisualizationWallType _item;
            _item = new MyIdeaVisualizationWallType();
            final int _tmpMyIdeaVisualizationWallTypeId;
            _tmpMyIdeaVisualizationWallTypeId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationWallTypeId);
            _item.setMyIdeaVisualizationWallTypeId(_tmpMyIdeaVisualizationWallTypeId);
            final Long _tmpMyIdeaVisualizationId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final String _tmpWallTypeSel;
            // Tested for NULL first, so a missing wall type comes back as null rather than a
            // string.
            if (_cursor.isNull(_cursorIndexOfWallTypeSel)) {
              _tmpWallTypeSel = null;
            } else {
              _tmpWallTypeSel = _cursor.getString(_cursorIndexOfWallTypeSel);
            }
            _item.setWallTypeSel(_tmpWallTypeSel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a thrown lookup or setter cannot leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the Callable is garbage-collected, as each rerun
        // needs its binding.
        _statement.release();
      }
    });
  }

  // Empty because no column of this entity needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
