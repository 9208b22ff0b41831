/*
 * Stores and watches Feedback rows in feedback_table. Each write method follows the same sequence:
 * begin, run the adapter or shared statement, mark successful, end, so a throw before the mark
 * rolls the change back. getFeedBackList returns an RxRoom Observable that runs the id-ordered
 * select on subscription and again whenever feedback_table is reported changed. Writes made
 * through this class's methods therefore cause fresh emissions. Rows map to Feedback objects, with
 * screenName and passiveFormId kept null where the column is NULL.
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

import com.norsazo.entity.feedback.Feedback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of FeedbackDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackDao_Impl implements FeedbackDao {
  // Also the database whose invalidation tracking RxRoom listens to for getFeedBackList.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: saving a Feedback with an existing id replaces that row, which also
  // triggers a new emission from getFeedBackList.
  private final EntityInsertionAdapter<Feedback> __insertionAdapterOfFeedback;

  private final EntityDeletionOrUpdateAdapter<Feedback> __deletionAdapterOfFeedback;

  private final EntityDeletionOrUpdateAdapter<Feedback> __updateAdapterOfFeedback;

  // One compiled delete-all statement is shared by every deleteAll call through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeedbackDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedback = new EntityInsertionAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feedback_table` (`id`,`screenName`,`passiveFormId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feedback value) {
        // Primitive id is always bound; an unset id writes row 0.
        stmt.bindLong(1, value.getId());
        if (value.getScreenName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreenName());
        }
        // passiveFormId is optional; null is stored as NULL and read back as null.
        if (value.getPassiveFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassiveFormId());
        }
      }
    };
    this.__deletionAdapterOfFeedback = new EntityDeletionOrUpdateAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feedback_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feedback value) {
        // Only the id is bound, so deletion matches by id alone.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFeedback = new EntityDeletionOrUpdateAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint failure into an exception instead of a silent skip.
        return "UPDATE OR ABORT `feedback_table` SET `id` = ?,`screenName` = ?,`passiveFormId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feedback value) {
        stmt.bindLong(1, value.getId());
        if (value.getScreenName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreenName());
        }
        if (value.getPassiveFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassiveFormId());
        }
        // The WHERE id repeats the SET id value, so the primary key stays the same.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedback_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Feedback entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new or replacing row.
      final long _result = __insertionAdapterOfFeedback.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Feedback> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch insert under one transaction: all rows commit together or none do.
      __insertionAdapterOfFeedback.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Feedback entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Count of removed rows: 0 if the id was absent, 1 if present.
      _total += __deletionAdapterOfFeedback.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Feedback> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeedback.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Feedback entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfFeedback.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Feedback> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds up changed rows over the whole list, for example 2 when two of three ids exist.
      _total += __updateAdapterOfFeedback.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so it is released in finally on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removing every row notifies observers of feedback_table, so getFeedBackList emits an empty
      // list afterwards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<Feedback>> getFeedBackList() {
    final String _sql = "SELECT * FROM feedback_table ORDER BY id";
    // Zero arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching feedback_table means any committed change to that table reruns the callable and
    // emits the full list again. Subscribers get the current rows first.
    return RxRoom.createObservable(__db, new String[]{"feedback_table"}, new Callable<List<Feedback>>() {
      @Override
      public List<Feedback> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A renamed or missing column makes the lookup throw, so the Observable ends with an
          // error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfPassiveFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "passiveFormId");
          // Presized from the row count; an empty table yields an empty list, which is still
          // emitted.
          final List<Feedback> _result = new ArrayList<Feedback>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Feedback _item;
            _item = new Feedback();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpScreenName;
            // NULL is kept distinct from an empty screen name by checking isNull before getString.
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            _item.setScreenName(_tmpScreenName);
            final String _tmpPassiveFormId;
            if (_cursor.isNull(_cursorIndexOfPassiveFormId)) {
              _tmpPassiveFormId = null;
            } else {
              _tmpPassiveFormId = _cursor.getString(_cursorIndexOfPassiveFormId);
            }
            _item.setPassiveFormId(_tmpPassiveFormId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path so repeated emissions do not leak cursors.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the callable is collected, since every re-run of
        // the query needs it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Plain columns only, so the database needs no converter classes for this DAO.
    return Collections.emptyList();
  }
}
