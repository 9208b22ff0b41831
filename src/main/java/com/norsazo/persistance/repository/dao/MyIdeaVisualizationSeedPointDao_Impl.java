/*
 * Maps MyIdeaVisualizationSeedPoint objects to rows of the seed point table and back, through the
 * RoomDatabase passed to the constructor. The constructor builds three statement adapters once:
 * insert-or-replace, delete by id, and update by id. Each write method wraps one adapter call in
 * its own transaction, so a list is written all-or-nothing. The single read binds the
 * visualization id into a pooled query and hands RxRoom a Callable. RxRoom reruns that Callable
 * whenever the seed point table changes, and the Callable rebuilds each entity column by column
 * from the cursor. In every adapter the bind order must match the column order in its SQL text.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of MyIdeaVisualizationSeedPointDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaVisualizationSeedPointDao_Impl implements MyIdeaVisualizationSeedPointDao {
  // The database that every adapter is bound to and on which every method opens its transaction.
  private final RoomDatabase __db;

  // Built once in the constructor, so its SQL and compiled statement are reused by every insert
  // call.
  private final EntityInsertionAdapter<MyIdeaVisualizationSeedPoint> __insertionAdapterOfMyIdeaVisualizationSeedPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint> __deletionAdapterOfMyIdeaVisualizationSeedPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint> __updateAdapterOfMyIdeaVisualizationSeedPoint;

  public MyIdeaVisualizationSeedPointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationSeedPoint = new EntityInsertionAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL so SQLite picks the key, while a nonzero id such
        // as 7 is kept as given. With OR REPLACE, an insert whose id already exists overwrites
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `my_idea_visualization_seed_point_table` (`id`,`my_idea_visualization_id`,`x`,`y`,`r`,`g`,`b`,`colour_uid`,`mean_y`,`idx`,`group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationSeedPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
        // The visualization id is a boxed Long that may be null. It is bound as SQL NULL here,
        // because passing it to bindLong would unbox it and throw a NullPointerException.
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        stmt.bindDouble(3, value.getX());
        stmt.bindDouble(4, value.getY());
        // The colour channels are bound as plain integers with no null check, since their getters
        // feed bindLong directly.
        stmt.bindLong(5, value.getR());
        stmt.bindLong(6, value.getG());
        stmt.bindLong(7, value.getB());
        // colour_uid is the only nullable text column in this entity, and a null is stored as
        // NULL.
        if (value.getColourUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColourUid());
        }
        stmt.bindDouble(9, value.getMeanY());
        stmt.bindLong(10, value.getIdx());
        stmt.bindLong(11, value.getGroupId());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationSeedPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key alone: every other field of the passed entity is ignored, and an
        // id that matches no row deletes nothing.
        return "DELETE FROM `my_idea_visualization_seed_point_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationSeedPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationSeedPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, id included, on the row whose id equals the last placeholder.
        // OR ABORT makes a constraint violation throw and undo this one statement.
        return "UPDATE OR ABORT `my_idea_visualization_seed_point_table` SET `id` = ?,`my_idea_visualization_id` = ?,`x` = ?,`y` = ?,`r` = ?,`g` = ?,`b` = ?,`colour_uid` = ?,`mean_y` = ?,`idx` = ?,`group_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationSeedPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        stmt.bindDouble(3, value.getX());
        stmt.bindDouble(4, value.getY());
        stmt.bindLong(5, value.getR());
        stmt.bindLong(6, value.getG());
        stmt.bindLong(7, value.getB());
        if (value.getColourUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColourUid());
        }
        stmt.bindDouble(9, value.getMeanY());
        stmt.bindLong(10, value.getIdx());
        stmt.bindLong(11, value.getGroupId());
        // The twelfth placeholder is the WHERE id, read from the same getter as the first. An
        // update therefore always targets the row carrying the entity's current id and writes that
        // same id back.
        stmt.bindLong(12, value.getMyIdeaVisualizationSeedPointId());
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationSeedPoint entity) {
    // Room's guard against running this blocking write inside a suspending transaction; it throws
    // rather than continue.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, for example the key SQLite chose when the entity's
      // id was 0.
      final long _result = __insertionAdapterOfMyIdeaVisualizationSeedPoint.insertAndReturnId(entity);
      // If the insert throws, this line is skipped, and endTransaction in the finally block rolls
      // the transaction back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationSeedPoint> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes through the same compiled statement inside one transaction. A failure
      // on any element rolls back those already inserted, and the new ids are not returned to the
      // caller.
      __insertionAdapterOfMyIdeaVisualizationSeedPoint.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationSeedPoint entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected. Since the match is on id alone, that is 1 when
      // the row existed and 0 when it did not.
      _total += __deletionAdapterOfMyIdeaVisualizationSeedPoint.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationSeedPoint> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple counts rows, but this overload returns void, so the count is dropped. All
      // the deletes still commit or roll back together.
      __deletionAdapterOfMyIdeaVisualizationSeedPoint.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationSeedPoint entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A result of 0 means no row had the entity's id. Update never inserts a missing row.
      _total += __updateAdapterOfMyIdeaVisualizationSeedPoint.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationSeedPoint> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the affected rows over the list. For example, three entities of which two exist in
      // the table give 2.
      _total += __updateAdapterOfMyIdeaVisualizationSeedPoint.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationSeedPoint>> getVisualizationSeedPointsByVizId(final int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_seed_point_table WHERE my_idea_visualization_id = ?";
    // Taken from Room's query pool with one argument slot and bound once here, so every rerun of
    // the Callable reuses the same vizId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    _argIndex++;
    // RxRoom emits once on subscribe and again after any write to this table, even one touching
    // another visualization, rerunning the whole query each time.
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_seed_point_table"}, new Callable<List<MyIdeaVisualizationSeedPoint>>() {
      @Override
      public List<MyIdeaVisualizationSeedPoint> call() throws Exception {
        // Runs the bound query with no cancellation signal and without first copying the cursor
        // into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop. A missing
          // column makes this throw instead of reading the wrong field.
          final int _cursorIndexOfMyIdeaVisualizationSeedPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfColourUid = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_uid");
          final int _cursorIndexOfMeanY = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_y");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          // Presized to the row count. A visualization with no seed points yields an empty list,
          // not null.
          final List<MyIdeaVisualizationSeedPoint> _result = new ArrayList<MyIdeaVisualizationSeedPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaVisualizationSeedPoint _item;
            _item = new MyIdeaVisualizationSeedPoint();
            final int _tmpMyIdeaVisualizationSeedPointId;
            // The row id is read as an int, while the visualization id below is read as a Long,
            // matching the setter types of the entity.
            _tmpMyIdeaVisualizationSeedPointId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationSeedPointId);
            _item.setMyIdeaVisualizationSeedPointId(_tmpMyIdeaVisualizationSeedPointId);
            final Long _tmpMyIdeaVisualizationId;
            // NULL is tested first because getLong returns 0 for a NULL, which the entity could
            // not tell apart from visualization 0.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final double _tmpX;
            // Coordinates, channels, mean_y, idx and group_id are read without an isNull check, so
            // any NULL among them reaches the entity as 0.
            _tmpX = _cursor.getDouble(_cursorIndexOfX);
            _item.setX(_tmpX);
            final double _tmpY;
            _tmpY = _cursor.getDouble(_cursorIndexOfY);
            _item.setY(_tmpY);
            final int _tmpR;
            _tmpR = _cursor.getInt(_cursorIndexOfR);
            _item.setR(_tmpR);
            final int _tmpG;
            _tmpG = _cursor.getInt(_cursorIndexOfG);
            _item.setG(_tmpG);
            final int _tmpB;
            _tmpB = _cursor.getInt(_cursorIndexOfB);
            _item.setB(_tmpB);
            final String _tmpColourUid;
            if (_cursor.isNull(_cursorIndexOfColourUid)) {
              _tmpColourUid = null;
            } else {
              _tmpColourUid = _cursor.getString(_cursorIndexOfColourUid);
            }
            _item.setColourUid(_tmpColourUid);
            final double _tmpMeanY;
            _tmpMeanY = _cursor.getDouble(_cursorIndexOfMeanY);
            _item.setMeanY(_tmpMeanY);
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an exception from a column lookup or setter does not leave the
          // cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is given back only when this Callable is garbage-collected, because
        // every rerun still needs the bound statement.
        _statement.release();
      }
    });
  }

  // Empty because every column here maps to a primitive, a boxed Long or a String, none of which
  // needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
