/*
 * Maps masking tape end point entities to and from one SQLite table through Room. The constructor
 * builds three statement adapters over the shared database handle. Insert, delete and update each
 * run their adapter inside a dedicated transaction. That transaction commits only if
 * setTransactionSuccessful is reached before endTransaction in the finally block, so an exception
 * rolls the write back. The read query binds the visualization id into a pooled statement and
 * gives RxRoom a callable that reruns whenever the table is invalidated, turning each cursor row
 * into a new entity.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of MyIdeaVisualizationMaskingTapeEndPointDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaVisualizationMaskingTapeEndPointDao_Impl implements MyIdeaVisualizationMaskingTapeEndPointDao {
  // Shared database handle that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by both insert overloads.
  private final EntityInsertionAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  public MyIdeaVisualizationMaskingTapeEndPointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityInsertionAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity that was never saved is inserted
        // without an explicit id. OR REPLACE replaces a row that clashes on a unique key instead
        // of failing. For example, id 0 is written as NULL, and id 7 overwrites an existing row 7
        // when id is the table's key.
        return "INSERT OR REPLACE INTO `my_idea_visualization_masking_tape_points_table` (`id`,`my_idea_visualization_id`,`startX`,`startY`,`endX`,`endY`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationMaskingTapeEndPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
        // The visualization id is a nullable Long, so null gets an explicit bindNull; passing it
        // to bindLong would unbox it and throw.
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        stmt.bindDouble(3, value.getStartX());
        stmt.bindDouble(4, value.getStartY());
        stmt.bindDouble(5, value.getEndX());
        stmt.bindDouble(6, value.getEndY());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row, so the other fields of the passed entity are ignored; an id
        // that matches no row deletes nothing and counts as zero.
        return "DELETE FROM `my_idea_visualization_masking_tape_points_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationMaskingTapeEndPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, so the
        // caller's transaction is never marked successful and rolls back.
        return "UPDATE OR ABORT `my_idea_visualization_masking_tape_points_table` SET `id` = ?,`my_idea_visualization_id` = ?,`startX` = ?,`startY` = ?,`endX` = ?,`endY` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationMaskingTapeEndPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        stmt.bindDouble(3, value.getStartX());
        stmt.bindDouble(4, value.getStartY());
        stmt.bindDouble(5, value.getEndX());
        stmt.bindDouble(6, value.getEndY());
        // The seventh placeholder feeds the WHERE clause with the same id bound first, so the row
        // is found and rewritten in place.
        stmt.bindLong(7, value.getMyIdeaVisualizationMaskingTapeId());
      }
    };
  }

  // Returns the row id SQLite reports for the insert, which for an entity with id 0 is the newly
  // assigned one.
  @Override
  public long insert(final MyIdeaVisualizationMaskingTapeEndPoint entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go through one transaction, so if any insert throws, the rows already written in
  // this call are rolled back; no ids are returned.
  @Override
  public void insert(final List<MyIdeaVisualizationMaskingTapeEndPoint> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationMaskingTapeEndPoint entity) {
    __db.assertNotSuspendingTransaction();
    // Accumulates the affected-row count from the adapter: 1 when the entity's id matched a row, 0
    // when it did not.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationMaskingTapeEndPoint> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by id in one transaction; the affected-row count is dropped.
      __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationMaskingTapeEndPoint entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationMaskingTapeEndPoint> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed per entity, so updating three entities of which two
      // exist returns 2.
      _total += __updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> getVisualizationMaskingTapePointsByVizId(final int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_masking_tape_points_table WHERE my_idea_visualization_id = ?";
    // Acquires a pooled statement with one argument slot; it stays bound for the observable's
    // lifetime and is only released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    _argIndex++;
    // The table list tells RxRoom which invalidations should rerun the callable and emit a fresh
    // list to subscribers.
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_masking_tape_points_table"}, new Callable<List<MyIdeaVisualizationMaskingTapeEndPoint>>() {
      @Override
      public List<MyIdeaVisualizationMaskingTapeEndPoint> call() throws Exception {
        // Each run opens a new cursor on the shared statement and closes it in finally, even when
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the order of the SELECT *
          // columns doesn't matter; a missing column throws.
          final int _cursorIndexOfMyIdeaVisualizationMaskingTapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfStartX = CursorUtil.getColumnIndexOrThrow(_cursor, "startX");
          final int _cursorIndexOfStartY = CursorUtil.getColumnIndexOrThrow(_cursor, "startY");
          final int _cursorIndexOfEndX = CursorUtil.getColumnIndexOrThrow(_cursor, "endX");
          final int _cursorIndexOfEndY = CursorUtil.getColumnIndexOrThrow(_cursor, "endY");
          // Sized to the row count; no matching rows gives an empty list, not null.
          final List<MyIdeaVisualizationMaskingTapeEndPoint> _result = new ArrayList<MyIdeaVisualizationMaskingTapeEndPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaVisualizationMaskingTapeEndPoint _item;
            _item = new MyIdeaVisualizationMaskingTapeEndPoint();
            final int _tmpMyIdeaVisualizationMaskingTapeId;
            _tmpMyIdeaVisualizationMaskingTapeId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationMaskingTapeId);
            _item.setMyIdeaVisualizationMaskingTapeId(_tmpMyIdeaVisualizationMaskingTapeId);
            final Long _tmpMyIdeaVisualizationId;
            // getLong returns a primitive and cannot yield null, so this check is what keeps a
            // NULL column as a null Long.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final double _tmpStartX;
            _tmpStartX = _cursor.getDouble(_cursorIndexOfStartX);
            _item.setStartX(_tmpStartX);
            final double _tmpStartY;
            _tmpStartY = _cursor.getDouble(_cursorIndexOfStartY);
            _item.setStartY(_tmpStartY);
            final double _tmpEndX;
            _tmpEndX = _cursor.getDouble(_cursorIndexOfEndX);
            _item.setEndX(_tmpEndX);
            final double _tmpEndY;
            _tmpEndY = _cursor.getDouble(_cursorIndexOfEndY);
            _item.setEndY(_tmpEndY);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the statement back to the pool is tied to garbage collection of the callable,
        // since every rerun reuses its bindings.
        _statement.release();
      }
    });
  }

  // Empty because every column here maps to an int, Long or double without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
