/*
 * Stores and reads idea records and their linked notes, photos, wall types, products, colours and
 * visualizations in a SQLite database through Room, mapping rows to entity objects and back. The
 * constructor builds one insertion adapter, three delete or update adapters and four shared
 * statements, all tied to the one RoomDatabase, and the write methods reuse them inside a
 * transaction opened per call. Read methods bind their arguments into a pooled RoomSQLiteQuery and
 * then either run it once or wrap it in a Callable that RxRoom or the invalidation tracker re-runs
 * whenever a listed table changes. User filters use SQL `IS`, so a null user id selects rows whose
 * user_id is NULL.
 */
package com.norsazo.persistance.repository.dao;

import app.consent.support.EnumNames;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaWallType;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MyIdeaNameDao against the RoomDatabase handed to the constructor; every adapter and
 * shared statement below is created with that same database, so they all write through the same
 * connection pool and transaction state.
 */
public final class MyIdeaNameDao_Impl implements MyIdeaNameDao {
  /**
   * Database used to open and close transactions, run the read queries and reach the invalidation
   * tracker behind the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one row per MyIdeaName with INSERT OR REPLACE; used by both insert overloads, and its
   * bind order must match the column list in its query.
   */
  private final EntityInsertionAdapter<MyIdeaName> __insertionAdapterOfMyIdeaName;

  /**
   * Deletes by primary key only; the other fields of the passed MyIdeaName are ignored, so an
   * object with just the right id removes the row.
   */
  private final EntityDeletionOrUpdateAdapter<MyIdeaName> __deletionAdapterOfMyIdeaName;

  /**
   * UPDATE OR REPLACE adapter; only the list overload of update uses it, so a batch update that
   * collides with another row's unique key replaces that row.
   */
  private final EntityDeletionOrUpdateAdapter<MyIdeaName> __updateAdapterOfMyIdeaName;

  /**
   * UPDATE OR IGNORE adapter; only the single-object update uses it, so a constraint conflict
   * leaves the row unchanged and the call reports zero rows changed instead of throwing.
   */
  private final EntityDeletionOrUpdateAdapter<MyIdeaName> __updateAdapterOfMyIdeaName_1;

  /**
   * Reusable statement that deletes one idea only when both its id and owning user match; bound
   * fresh on each deleteIdea call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdea;

  /**
   * Reusable statement that clears the whole idea table with no filter, for every user at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyIdeas;

  /**
   * Reusable statement that deletes all ideas of one user, or all user-less ideas when bound with
   * NULL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaForUser;

  /**
   * Reusable statement that hands every idea with a NULL user_id to the user id bound at run time;
   * rows that already have an owner are left alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllMyIdeaWithUserId;

  /**
   * Builds all write adapters and shared statements up front; none of them compiles SQL here, they
   * only hold the text until first use.
   */
  public MyIdeaNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaName = new EntityInsertionAdapter<MyIdeaName>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, which makes SQLite choose a fresh rowid for
        // the primary key; any other id is kept, and OR REPLACE then overwrites an existing row
        // with that id. For example id 0 inserts a new row, id 7 replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `my_idea_name_table` (`id`,`idea_name`,`idea_desc`,`type`,`space_id`,`modifiedSpaceDate`,`createdSpaceDate`,`time_stamp`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaName value) {
        // Parameter 1 is the id that nullif checks; the index order of the binds below must follow
        // the column list in createQuery exactly or values land in the wrong columns.
        stmt.bindLong(1, value.getIdeaId());
        // Each nullable string field is bound as SQL NULL when absent, because binding a null
        // String directly is not allowed by the statement API.
        if (value.getIdeaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdeaName());
        }
        if (value.getIdeaDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdeaDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSpaceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpaceId());
        }
        if (value.getModifiedSpaceDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModifiedSpaceDate());
        }
        if (value.getCreatedSpaceDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedSpaceDate());
        }
        // The timestamp is a primitive long, so it needs no null branch and a never-set timestamp
        // is stored as 0.
        stmt.bindLong(8, value.getTimeStamp());
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaName = new EntityDeletionOrUpdateAdapter<MyIdeaName>(__db) {
      @Override
      public String createQuery() {
        // Matches on `id` alone, so the row is removed whatever its user_id; ownership checks
        // belong to deleteIdea instead.
        return "DELETE FROM `my_idea_name_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaName value) {
        // Only the primary key is bound; this is what makes a partially filled MyIdeaName enough
        // for delete.
        stmt.bindLong(1, value.getIdeaId());
      }
    };
    this.__updateAdapterOfMyIdeaName = new EntityDeletionOrUpdateAdapter<MyIdeaName>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches; OR REPLACE means that if the new
        // values clash with a unique key held by another row, that other row is deleted first.
        return "UPDATE OR REPLACE `my_idea_name_table` SET `id` = ?,`idea_name` = ?,`idea_desc` = ?,`type` = ?,`space_id` = ?,`modifiedSpaceDate` = ?,`createdSpaceDate` = ?,`time_stamp` = ?,`user_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaName value) {
        // Parameters 1 to 9 are the new values and parameter 10 is the WHERE key; both come from
        // getIdeaId, so the id itself never changes through this adapter.
        stmt.bindLong(1, value.getIdeaId());
        if (value.getIdeaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdeaName());
        }
        if (value.getIdeaDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdeaDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSpaceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpaceId());
        }
        if (value.getModifiedSpaceDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModifiedSpaceDate());
        }
        if (value.getCreatedSpaceDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedSpaceDate());
        }
        stmt.bindLong(8, value.getTimeStamp());
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
        // The WHERE key is the same id bound at parameter 1, so an object whose id has no row
        // updates nothing and adds 0 to the returned count.
        stmt.bindLong(10, value.getIdeaId());
      }
    };
    this.__updateAdapterOfMyIdeaName_1 = new EntityDeletionOrUpdateAdapter<MyIdeaName>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the OR REPLACE adapter, but OR IGNORE skips the update on a
        // constraint conflict rather than removing the conflicting row.
        return "UPDATE OR IGNORE `my_idea_name_table` SET `id` = ?,`idea_name` = ?,`idea_desc` = ?,`type` = ?,`space_id` = ?,`modifiedSpaceDate` = ?,`createdSpaceDate` = ?,`time_stamp` = ?,`user_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaName value) {
        // Binding is identical to the OR REPLACE adapter, so a new column has to be added to both
        // bind methods and both queries to keep single and batch updates in step.
        stmt.bindLong(1, value.getIdeaId());
        if (value.getIdeaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdeaName());
        }
        if (value.getIdeaDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdeaDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSpaceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpaceId());
        }
        if (value.getModifiedSpaceDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModifiedSpaceDate());
        }
        if (value.getCreatedSpaceDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedSpaceDate());
        }
        stmt.bindLong(8, value.getTimeStamp());
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
        // Parameter 10 again takes the id, which keys the update; with id 0 no row matches because
        // inserted ids are never 0 after nullif.
        stmt.bindLong(10, value.getIdeaId());
      }
    };
    this.__preparedStmtOfDeleteIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `user_id IS ?` treats NULL as equal to NULL, so deleteIdea with a null userId deletes
        // only an idea that has no owner; with `=` a null would match nothing.
        final String _query = "DELETE FROM my_idea_name_table WHERE id = ? and user_id IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMyIdeas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this removes ideas of all users, not just the signed-in one.
        final String _query = "DELETE FROM my_idea_name_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null argument `IS` matches the rows whose user_id is NULL, so this also serves to
        // clear user-less ideas.
        final String _query = "DELETE FROM my_idea_name_table WHERE user_id IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllMyIdeaWithUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with NULL user_id are touched, so running it twice with different ids assigns
        // all orphan rows to the first id; the second run finds no NULL rows.
        final String _query = "UPDATE my_idea_name_table set user_id = ? where user_id is null";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction and returns the rowid SQLite assigned or kept; for an
   * object with id 0 that is the new id, for id 7 it is 7.
   */
  @Override
  public long insert(final MyIdeaName myIdea) {
    // Checks that no suspending transaction is in progress, since this blocking call opens its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMyIdeaName.insertAndReturnId(myIdea);
      // Marked successful only after the insert returned; if the insert throws, endTransaction in
      // the finally block rolls it back and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has that id and 1 when it does,
   * since id is the key.
   */
  @Override
  public int delete(final MyIdeaName myIdea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the bound DELETE and returns the changed-row count, which is added to the
      // running total.
      _total +=__deletionAdapterOfMyIdeaName.handle(myIdea);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the OR IGNORE adapter, so the result is 0 both when no row has the id and when a
   * constraint conflict caused SQLite to skip the update.
   */
  @Override
  public int update(final MyIdeaName myIdea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Selects the `_1` adapter, the OR IGNORE variant; switching to the other field would make
      // single updates delete conflicting rows.
      _total +=__updateAdapterOfMyIdeaName_1.handle(myIdea);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction: if any row fails, none of them stay. The generated
   * ids are not returned, so callers needing them must use the single-object insert.
   */
  @Override
  public void insert(final List<MyIdeaName> myIdeaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same nullif binding, so list elements with id 0 each get
      // their own new rowid.
      __insertionAdapterOfMyIdeaName.insert(myIdeaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each element by id inside a single transaction; ids with no row are skipped silently
   * and the count of removed rows is discarded.
   */
  @Override
  public void delete(final List<MyIdeaName> myIdeaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaName.handleMultiple(myIdeaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch update with the OR REPLACE adapter, unlike the single update; the return value sums the
   * rows changed over all elements, e.g. three ideas of which two exist gives 2.
   */
  @Override
  public int update(final List<MyIdeaName> myIdeaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMyIdeaName.handleMultiple(myIdeaList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes an idea only when both id and owner match, returning the rows removed; a null userId
   * targets an owner-less idea.
   */
  @Override
  public int deleteIdea(final int ideaId, final String userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins and released only
    // after it ends, so no other caller reuses it while it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdea.acquire();
    // The int id is widened to long for the bind; parameter order matches `id = ?` first and
    // `user_id IS ?` second in the query.
    _stmt.bindLong(1, ideaId);
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the changed-row count, which is the method's result.
      final int _tmp = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _tmp;
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction so the statement is handed back even when execution
      // throws.
      __preparedStmtOfDeleteIdea.release(_stmt);
    }
  }

  /**
   * Empties the idea table for every user; nothing is bound because the statement has no
   * parameters.
   */
  @Override
  public void deleteMyIdeas() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyIdeas.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; the method gives no way to tell whether the table
      // was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMyIdeas.release(_stmt);
    }
  }

  /**
   * Returns how many ideas were removed for that user; 0 if the user has none.
   */
  @Override
  public int deleteIdeaForUser(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaForUser.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    __db.beginTransaction();
    try {
      final int _tmp = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _tmp;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaForUser.release(_stmt);
    }
  }

  /**
   * Claims all ideas that have no owner for the given uid, typically rows written before a user id
   * was known; a null uid rewrites NULL to NULL and changes nothing.
   */
  @Override
  public void updateAllMyIdeaWithUserId(final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllMyIdeaWithUserId.acquire();
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    __db.beginTransaction();
    try {
      // The update count is dropped, so callers cannot learn how many orphan rows were claimed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllMyIdeaWithUserId.release(_stmt);
    }
  }

  /**
   * Emits the user's ideas newest first and, because it is built with RxRoom, runs the query again
   * whenever my_idea_name_table changes.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaName>> getAllIdeaNames(final String user_id) {
    // `user_id IS ?` lets a null user_id return the ideas without an owner; ORDER BY time_stamp
    // DESC puts the largest timestamp first, e.g. 300 before 200 before 100.
    final String _sql = "SELECT * from my_idea_name_table WHERE user_id IS ? ORDER BY my_idea_name_table.time_stamp DESC";
    // The query comes from a shared pool sized for one argument; it is handed back in finalize
    // rather than after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (user_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, user_id);
    }
    // The table list tells RxRoom which invalidations should trigger a re-query; only
    // my_idea_name_table is watched here.
    return RxRoom.createObservable(__db, new String[]{"my_idea_name_table"}, new Callable<List<MyIdeaName>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaName> call() {
        // Runs on whatever thread subscribes the observable; the null argument means the query has
        // no cancellation signal.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name once per run, before the loop, and the lookup
          // throws if a column is missing, so a schema rename surfaces as an error instead of
          // wrong data.
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // The list is sized from the row count so the loop never has to grow it.
          final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaName _item;
            _item = new MyIdeaName();
            // The id is a non-null integer column read directly; the string columns below need an
            // isNull check because getString alone cannot tell NULL apart from the absence of a
            // value.
            _item.setIdeaId(_cursor.getInt(_cursorIndexOfIdeaId));
            final String _tmpIdeaName;
            // A NULL idea_name becomes a null field on the entity, mirroring how insert binds a
            // null name as NULL.
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _item.setIdeaDesc(_tmpIdeaDesc);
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
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _item.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _item.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            // The timestamp is read as a primitive long, matching the primitive setter and the
            // unconditional bind on write.
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          // With no matching rows the loop never runs and an empty list is returned, never null.
          return _result;
        } finally {
          // The cursor is closed in finally so a mapping failure does not leak it; the query
          // object stays open for the next re-run.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same query and mapping as getAllIdeaNames, but runs once when subscribed and does not watch
   * the table for changes.
   */
  @Override
  public Maybe<List<MyIdeaName>> getAllIdeaNamesMaybe(final String user_id) {
    final String _sql = "SELECT * from my_idea_name_table WHERE user_id IS ? ORDER BY my_idea_name_table.time_stamp DESC";
    // Acquired here with one argument and bound immediately, so the value of user_id is fixed at
    // call time, not at subscription time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (user_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, user_id);
    }
    // Maybe.fromCallable emits the list as its single value; since call never returns null here,
    // an empty table yields an empty list rather than an empty Maybe.
    return Maybe.fromCallable(new Callable<List<MyIdeaName>>() {
      @Override
      public void finalize() {
        // Released on garbage collection of the Callable, after which the query may be reused by
        // the pool.
        _statement.release();
      }

      @Override
      public List<MyIdeaName> call() {
        // Runs on the subscribing thread; callers must subscribe off the main thread if Room is
        // set to forbid main-thread queries.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaName _item;
            _item = new MyIdeaName();
            _item.setIdeaId(_cursor.getInt(_cursorIndexOfIdeaId));
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _item.setIdeaDesc(_tmpIdeaDesc);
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
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _item.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _item.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          // Returns the fully built list once the cursor is exhausted; each element is a new
          // MyIdeaName, so callers may mutate them freely.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the first idea with that exact name for the given owner and re-runs on table changes; a
   * null ideaName never matches because `=` with NULL is not true.
   */
  @Override
  public io.reactivex.Observable<MyIdeaName> getIdeaByName(final String ideaName, final String user_id) {
    // Name uses `=` while user_id uses `IS`, so only the owner side accepts null as a real value.
    final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ? AND user_id IS ?";
    // Two arguments: 1 is the name, 2 is the user id, bound in that order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (ideaName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, ideaName);
    }
    if (user_id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, user_id);
    }
    // Watches my_idea_name_table, so renaming or deleting the idea makes the observable run this
    // query again.
    return RxRoom.createObservable(__db, new String[]{"my_idea_name_table"}, new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final MyIdeaName _result;
          // Only the first row is mapped; with no ORDER BY, which duplicate-named idea comes first
          // is up to SQLite.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            _result.setIdeaId(_cursor.getInt(_cursorIndexOfIdeaId));
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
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
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
          } else {
            // No matching row yields a null result instead of an empty object.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * One-shot version of getIdeaByName: the Maybe succeeds with the idea, or completes empty when
   * call returns null because nothing matched.
   */
  @Override
  public Maybe<MyIdeaName> getMaybeIdeaByName(final String ideaName, final String user_id) {
    // Same filter as getIdeaByName; the lowercase `and` makes no difference to SQLite.
    final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ? and user_id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (ideaName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, ideaName);
    }
    if (user_id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, user_id);
    }
    // Maybe.fromCallable turns a null return into an empty completion, so callers can use
    // defaultIfEmpty or switchIfEmpty to handle a missing idea.
    return Maybe.fromCallable(new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final MyIdeaName _result;
          // moveToFirst returns false on an empty cursor, which is the path that yields null and
          // thus an empty Maybe.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            _result.setIdeaId(_cursor.getInt(_cursorIndexOfIdeaId));
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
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
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Looks up one idea by id for an owner and re-queries on table changes; the id arrives as a
   * String and is bound as text against the id column.
   */
  @Override
  public io.reactivex.Observable<MyIdeaName> getIdeaById(final String ideaId, final String user_id) {
    // Both conditions must hold, so an idea with the right id but another owner yields null.
    final String _sql = "SELECT * FROM my_idea_name_table WHERE id = ? AND user_id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null ideaId binds NULL, and `id = NULL` matches nothing, so the result is null.
    if (ideaId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, ideaId);
    }
    if (user_id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, user_id);
    }
    return RxRoom.createObservable(__db, new String[]{"my_idea_name_table"}, new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final MyIdeaName _result;
          // At most one row can match since id is the key, so moveToFirst picks the idea or falls
          // through to null.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            _result.setIdeaId(_cursor.getInt(_cursorIndexOfIdeaId));
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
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
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits how many of the user's ideas carry that name and re-counts on table changes; 0 means the
   * name is free.
   */
  @Override
  public io.reactivex.Observable<Integer> isIdeaExists(final String ideaName, final String user_id) {
    // COUNT is an aggregate, so the query returns one row holding the count, e.g. 2 when two ideas
    // of this user share the name.
    final String _sql = "SELECT COUNT(idea_name) FROM my_idea_name_table WHERE idea_name = ? AND user_id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (ideaName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, ideaName);
    }
    if (user_id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, user_id);
    }
    // The watched table is the only one read, so the count stays current as ideas are added,
    // renamed or removed.
    return RxRoom.createObservable(__db, new String[]{"my_idea_name_table"}, new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final Integer _result;
          // The count sits in column 0 of the single result row.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The isNull check keeps the boxed Integer path uniform with other single-column
            // reads; the count itself is a number.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns all ideas of all users as LiveData, with no filter and no ORDER BY, so row order
   * follows SQLite's scan order.
   */
  @Override
  public LiveData<List<MyIdeaName>> getAllColorIdeas1() {
    final String _sql = "SELECT * FROM my_idea_name_table";
    // Zero arguments, so nothing is bound before the query is handed to the tracker.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the Callable whenever my_idea_name_table changes while the
    // LiveData is active and posts the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_name_table"}, new Callable<List<MyIdeaName>>() {
      @Override
      public void finalize() {
        // As with the Rx queries, the pooled statement must outlive every re-run, so it goes back
        // to the pool only on finalization.
        _statement.release();
      }

      @Override
      public List<MyIdeaName> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaName _item;
            _item = new MyIdeaName();
            _item.setIdeaId(_cursor.getInt(_cursorIndexOfIdeaId));
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _item.setIdeaDesc(_tmpIdeaDesc);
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
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _item.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _item.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          // An empty table gives an empty list, so observers see an empty list instead of null.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData of the first idea with the given name across all users; posts null when no idea
   * carries the name.
   */
  @Override
  public LiveData<MyIdeaName> getIdeaName(final String ideaName) {
    // No user filter here, unlike getIdeaByName, so an idea of another user with the same name can
    // be returned.
    final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (ideaName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, ideaName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_name_table"}, new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final MyIdeaName _result;
          // Only the first matching row is mapped; with several same-named ideas the choice
          // depends on SQLite's scan order.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            _result.setIdeaId(_cursor.getInt(_cursorIndexOfIdeaId));
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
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
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the notes attached to one idea, newest first, and re-queries when the note table
   * changes.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(final int ideaId) {
    // Links notes to ideas through my_idea_name_id; ORDER BY time_stamp DESC puts the most recent
    // note first.
    final String _sql = "SELECT * from my_idea_note_table WHERE my_idea_name_id = ? ORDER BY my_idea_note_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int id is widened to long for binding; an idea with no notes yields an empty list.
    _statement.bindLong(1, ideaId);
    // Only my_idea_note_table is watched, so changes to the idea row itself do not re-run this
    // query.
    return RxRoom.createObservable(__db, new String[]{"my_idea_note_table"}, new Callable<List<MyIdeaNote>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaNote> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // The note's own key is also named id; the index lookup is by column name, so it finds
          // the note table's id.
          final int _cursorIndexOfMyNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfNoteDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "note_desc");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaNote> _result = new ArrayList<MyIdeaNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaNote _item;
            _item = new MyIdeaNote();
            _item.setMyNoteId(_cursor.getInt(_cursorIndexOfMyNoteId));
            // The idea link is read into a boxed Integer so a note with a NULL link keeps a null
            // instead of 0.
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpNoteName;
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _tmpNoteName = null;
            } else {
              _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            _item.setNoteName(_tmpNoteName);
            final String _tmpNoteDesc;
            if (_cursor.isNull(_cursorIndexOfNoteDesc)) {
              _tmpNoteDesc = null;
            } else {
              _tmpNoteDesc = _cursor.getString(_cursorIndexOfNoteDesc);
            }
            _item.setNoteDesc(_tmpNoteDesc);
            // Note timestamps are primitive longs, read straight into the entity.
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the photo rows of one idea, newest first, and re-queries whenever the photo table
   * changes.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaPhoto>> getAllIdeaPhotosByIdeaId(final int ideaId) {
    // Photos are filtered by idea only, not by user, even though each photo row also carries a
    // user_id that is read below.
    final String _sql = "SELECT * from my_idea_photo_table WHERE my_idea_name_id = ? ORDER BY my_idea_photo_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, ideaId);
    return RxRoom.createObservable(__db, new String[]{"my_idea_photo_table"}, new Callable<List<MyIdeaPhoto>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaPhoto> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfMyPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<MyIdeaPhoto> _result = new ArrayList<MyIdeaPhoto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaPhoto _item;
            _item = new MyIdeaPhoto();
            // The photo key is a non-null integer; the idea link and path below are nullable and
            // read with isNull checks.
            _item.setMyPhotoId(_cursor.getInt(_cursorIndexOfMyPhotoId));
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpPhotoPath;
            if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
              _tmpPhotoPath = null;
            } else {
              _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
            }
            _item.setPhotoPath(_tmpPhotoPath);
            // Timestamp read before user_id because each read is by named index, so the order of
            // these steps does not matter to the result.
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the wall-type rows of one idea, newest first, and re-queries on changes to the wall-type
   * table.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaWallType>> getAllIdeaWallTypeByIdeaId(final int ideaId) {
    final String _sql = "SELECT * from my_idea_wall_type_table WHERE my_idea_name_id = ? ORDER BY my_idea_wall_type_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, ideaId);
    return RxRoom.createObservable(__db, new String[]{"my_idea_wall_type_table"}, new Callable<List<MyIdeaWallType>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaWallType> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfMyWallTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          // The column is wall_type and the entity setter keeps that underscore name,
          // setWall_type.
          final int _cursorIndexOfWallType = CursorUtil.getColumnIndexOrThrow(_cursor, "wall_type");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaWallType> _result = new ArrayList<MyIdeaWallType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaWallType _item;
            _item = new MyIdeaWallType();
            _item.setMyWallTypeId(_cursor.getInt(_cursorIndexOfMyWallTypeId));
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpWall_type;
            if (_cursor.isNull(_cursorIndexOfWallType)) {
              _tmpWall_type = null;
            } else {
              _tmpWall_type = _cursor.getString(_cursorIndexOfWallType);
            }
            _item.setWall_type(_tmpWall_type);
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the idea's products together with their colour details in one joined row each,
   * re-querying when the idea-product, product or colour table changes.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaId(final int ideaId) {
    // LEFT JOIN keeps an idea product even when its product is missing from products_table,
    // leaving the PRODUCT columns NULL; the plain JOIN on colour drops products whose colour uid
    // and collection pair has no colour row, including products with a NULL colour_uid.
    final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath,IDEAPRODUCT.space_id, IDEAPRODUCT.asset_id, IDEAPRODUCT.association_id, IDEAPRODUCT.type, IDEAPRODUCT.createdAssetDate, IDEAPRODUCT.modifiedAssetDate,IDEAPRODUCT.ref_pid,IDEAPRODUCT.association_ref,IDEAPRODUCT.association_type, \n" +
        "            COLOR.uid, IDEAPRODUCT.colour_collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel\n" +
        "            FROM my_idea_product_table AS IDEAPRODUCT\n" +
        "            LEFT JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n" +
        "            JOIN color_table AS COLOR ON (IDEAPRODUCT.colour_uid = COLOR.uid AND IDEAPRODUCT.colour_collection_id = COLOR.collectionId)\n" +
        "            WHERE IDEAPRODUCT.my_idea_name_id = ? ";
    // One argument, the idea id, bound below as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, ideaId);
    // All three joined tables are watched, so a colour or product catalogue update also refreshes
    // this list.
    return RxRoom.createObservable(__db, new String[]{"my_idea_product_table","products_table","color_table"}, new Callable<List<MyIdeaProductDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaProductDetails> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Columns are read by position, not name, because several joined tables share names such
          // as id and type; positions follow the SELECT list starting at 0.
          final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaProductDetails _item;
            _item = new MyIdeaProductDetails();
            final String _tmpId;
            // Position 0 is IDEAPRODUCT.id, read as text into a String id; position 1, the idea
            // link, is selected but not read.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item.setId(_tmpId);
            // Position 2 is IDEAPRODUCT.time_stamp, read as a primitive long.
            _item.setTimeStamp(_cursor.getLong(2));
            final String _tmpProductId;
            if (_cursor.isNull(3)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(3);
            }
            _item.setProductId(_tmpProductId);
            // Position 4 is PRODUCT.category_id, read with getInt and no isNull check, unlike the
            // neighbouring product columns.
            _item.setProductCategoryId(_cursor.getInt(4));
            final String _tmpProductName;
            if (_cursor.isNull(5)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(5);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpPackShotFilepath;
            if (_cursor.isNull(6)) {
              _tmpPackShotFilepath = null;
            } else {
              _tmpPackShotFilepath = _cursor.getString(6);
            }
            _item.setPackShotFilepath(_tmpPackShotFilepath);
            final String _tmpSpaceId;
            if (_cursor.isNull(7)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(7);
            }
            // Positions 7 to 9 are the idea product's space, asset and association ids.
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(8)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(8);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpAssociation_id;
            if (_cursor.isNull(9)) {
              _tmpAssociation_id = null;
            } else {
              _tmpAssociation_id = _cursor.getString(9);
            }
            _item.setAssociation_id(_tmpAssociation_id);
            final String _tmpCreatedAssetDate;
            // Position 10, IDEAPRODUCT.type, is selected but not mapped, so the read jumps from 9
            // to 11 for the asset dates.
            if (_cursor.isNull(11)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(11);
            }
            _item.setCreatedAssetDate(_tmpCreatedAssetDate);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(12)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(12);
            }
            _item.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpAssociation_ref;
            // Position 13, ref_pid, is likewise selected and skipped; 14 and 15 hold the
            // association reference and type.
            if (_cursor.isNull(14)) {
              _tmpAssociation_ref = null;
            } else {
              _tmpAssociation_ref = _cursor.getString(14);
            }
            _item.setAssociation_ref(_tmpAssociation_ref);
            final String _tmpAssociation_type;
            if (_cursor.isNull(15)) {
              _tmpAssociation_type = null;
            } else {
              _tmpAssociation_type = _cursor.getString(15);
            }
            _item.setAssociation_type(_tmpAssociation_type);
            final String _tmpColorUid;
            // Positions 16 to 23 come from the colour side: uid, the idea product's collection id,
            // rgb, r, g, b and the two labels.
            if (_cursor.isNull(16)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(16);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(17)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(17);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            if (_cursor.isNull(18)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(18);
            }
            _item.setColourRgb(_tmpColourRgb);
            // The r, g and b channels are boxed Integers so a colour with NULL channels maps to
            // nulls rather than 0.
            final Integer _tmpColorR;
            if (_cursor.isNull(19)) {
              _tmpColorR = null;
            } else {
              _tmpColorR = _cursor.getInt(19);
            }
            _item.setColorR(_tmpColorR);
            final Integer _tmpColorG;
            if (_cursor.isNull(20)) {
              _tmpColorG = null;
            } else {
              _tmpColorG = _cursor.getInt(20);
            }
            _item.setColorG(_tmpColorG);
            final Integer _tmpColorB;
            if (_cursor.isNull(21)) {
              _tmpColorB = null;
            } else {
              _tmpColorB = _cursor.getInt(21);
            }
            _item.setColorB(_tmpColorB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(22)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(22);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpColourSecondaryLabel;
            if (_cursor.isNull(23)) {
              _tmpColourSecondaryLabel = null;
            } else {
              _tmpColourSecondaryLabel = _cursor.getString(23);
            }
            _item.setColourSecondaryLabel(_tmpColourSecondaryLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same columns and mapping as getAllIdeaProductsWithColoursByIdeaId, but the colour join matches
   * on uid only, so a product whose colour uid exists in several collections appears once per
   * matching colour row.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaIdForViz(
      final int ideaId) {
    // The only difference from the previous query is the JOIN condition on color_table; position
    // 17 still reports the idea product's own collection id, not the matched colour's.
    final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath,IDEAPRODUCT.space_id, IDEAPRODUCT.asset_id, IDEAPRODUCT.association_id, IDEAPRODUCT.type, IDEAPRODUCT.createdAssetDate, IDEAPRODUCT.modifiedAssetDate,IDEAPRODUCT.ref_pid,IDEAPRODUCT.association_ref,IDEAPRODUCT.association_type, \n" +
        "            COLOR.uid, IDEAPRODUCT.colour_collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel\n" +
        "            FROM my_idea_product_table AS IDEAPRODUCT\n" +
        "            LEFT JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n" +
        "            JOIN color_table AS COLOR ON (IDEAPRODUCT.colour_uid = COLOR.uid )\n" +
        "            WHERE IDEAPRODUCT.my_idea_name_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, ideaId);
    // Watches the same three tables as the collection-aware variant.
    return RxRoom.createObservable(__db, new String[]{"my_idea_product_table","products_table","color_table"}, new Callable<List<MyIdeaProductDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaProductDetails> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Reads positions exactly as the collection-aware variant, so changing one SELECT list
          // means changing the positions in both methods.
          final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaProductDetails _item;
            _item = new MyIdeaProductDetails();
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item.setId(_tmpId);
            _item.setTimeStamp(_cursor.getLong(2));
            final String _tmpProductId;
            if (_cursor.isNull(3)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(3);
            }
            _item.setProductId(_tmpProductId);
            _item.setProductCategoryId(_cursor.getInt(4));
            final String _tmpProductName;
            if (_cursor.isNull(5)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(5);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpPackShotFilepath;
            if (_cursor.isNull(6)) {
              _tmpPackShotFilepath = null;
            } else {
              _tmpPackShotFilepath = _cursor.getString(6);
            }
            _item.setPackShotFilepath(_tmpPackShotFilepath);
            final String _tmpSpaceId;
            if (_cursor.isNull(7)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(7);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(8)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(8);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpAssociation_id;
            if (_cursor.isNull(9)) {
              _tmpAssociation_id = null;
            } else {
              _tmpAssociation_id = _cursor.getString(9);
            }
            _item.setAssociation_id(_tmpAssociation_id);
            final String _tmpCreatedAssetDate;
            if (_cursor.isNull(11)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(11);
            }
            _item.setCreatedAssetDate(_tmpCreatedAssetDate);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(12)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(12);
            }
            _item.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpAssociation_ref;
            if (_cursor.isNull(14)) {
              _tmpAssociation_ref = null;
            } else {
              _tmpAssociation_ref = _cursor.getString(14);
            }
            _item.setAssociation_ref(_tmpAssociation_ref);
            final String _tmpAssociation_type;
            if (_cursor.isNull(15)) {
              _tmpAssociation_type = null;
            } else {
              _tmpAssociation_type = _cursor.getString(15);
            }
            _item.setAssociation_type(_tmpAssociation_type);
            final String _tmpColorUid;
            if (_cursor.isNull(16)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(16);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(17)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(17);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            if (_cursor.isNull(18)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(18);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColorR;
            if (_cursor.isNull(19)) {
              _tmpColorR = null;
            } else {
              _tmpColorR = _cursor.getInt(19);
            }
            _item.setColorR(_tmpColorR);
            final Integer _tmpColorG;
            if (_cursor.isNull(20)) {
              _tmpColorG = null;
            } else {
              _tmpColorG = _cursor.getInt(20);
            }
            _item.setColorG(_tmpColorG);
            final Integer _tmpColorB;
            if (_cursor.isNull(21)) {
              _tmpColorB = null;
            } else {
              _tmpColorB = _cursor.getInt(21);
            }
            _item.setColorB(_tmpColorB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(22)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(22);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpColourSecondaryLabel;
            if (_cursor.isNull(23)) {
              _tmpColourSecondaryLabel = null;
            } else {
              _tmpColourSecondaryLabel = _cursor.getString(23);
            }
            _item.setColourSecondaryLabel(_tmpColourSecondaryLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the idea's products that have no colour assigned, with product details, re-querying on
   * idea-product or product table changes.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithoutColorByIdeaId(
      final int ideaId) {
    // The SELECT list has 16 columns: nine real ones followed by seven NULL literals that are
    // never read; `colour_uid IS NULL` picks out products saved without a colour.
    final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.space_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath, IDEAPRODUCT.asset_id, \n" +
        "null, null, null, null, null, null, null \n" +
        "FROM my_idea_product_table AS IDEAPRODUCT\n" +
        "LEFT JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n" +
        "WHERE IDEAPRODUCT.my_idea_name_id = ? AND IDEAPRODUCT.colour_uid IS NULL";
    // One argument, the idea id; the NULL literals need no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, ideaId);
    // color_table is not read here, so it is not in the watched list.
    return RxRoom.createObservable(__db, new String[]{"my_idea_product_table","products_table"}, new Callable<List<MyIdeaProductDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaProductDetails> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Positions differ from the coloured queries: here 2 is space_id and 3 is time_stamp, so
          // the index reads cannot be shared between these methods.
          final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaProductDetails _item;
            _item = new MyIdeaProductDetails();
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item.setId(_tmpId);
            final String _tmpSpaceId;
            if (_cursor.isNull(2)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(2);
            }
            _item.setSpaceId(_tmpSpaceId);
            // Position 3 is the timestamp, read as a long.
            _item.setTimeStamp(_cursor.getLong(3));
            final String _tmpProductId;
            if (_cursor.isNull(4)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(4);
            }
            _item.setProductId(_tmpProductId);
            // Position 5 is PRODUCT.category_id, read with getInt and no isNull check.
            _item.setProductCategoryId(_cursor.getInt(5));
            final String _tmpProductName;
            if (_cursor.isNull(6)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(6);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpPackShotFilepath;
            if (_cursor.isNull(7)) {
              _tmpPackShotFilepath = null;
            } else {
              _tmpPackShotFilepath = _cursor.getString(7);
            }
            _item.setPackShotFilepath(_tmpPackShotFilepath);
            // Position 8 is the asset id; colour fields on the result stay at their defaults since
            // no colour is selected.
            final String _tmpAssetId;
            if (_cursor.isNull(8)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(8);
            }
            _item.setAssetId(_tmpAssetId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * One-shot lookup of the idea linked to a space id, with no user filter; the Maybe completes
   * empty when no idea has that space.
   */
  @Override
  public Maybe<MyIdeaName> getMyIdeaNameBySpaceId(final String spaceId) {
    // A null spaceId binds NULL and `space_id = NULL` matches nothing, so it always yields an
    // empty Maybe.
    final String _sql = "SELECT * FROM my_idea_name_table WHERE space_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (spaceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, spaceId);
    }
    return Maybe.fromCallable(new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final MyIdeaName _result;
          // Only the first row is mapped if several ideas share a space id.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            _result.setIdeaId(_cursor.getInt(_cursorIndexOfIdeaId));
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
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
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observable counterpart of getMyIdeaNameBySpaceId: re-runs on each idea-table change and yields
   * null when no idea has the space id.
   */
  @Override
  public io.reactivex.Observable<MyIdeaName> getMyIdeaBySpaceId(final String spaceId) {
    final String _sql = "SELECT * FROM my_idea_name_table WHERE space_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (spaceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, spaceId);
    }
    // Watches my_idea_name_table, so an idea gaining its space id later triggers a new result.
    return RxRoom.createObservable(__db, new String[]{"my_idea_name_table"}, new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final MyIdeaName _result;
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            _result.setIdeaId(_cursor.getInt(_cursorIndexOfIdeaId));
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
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
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the ids of the visualizations that belong to one idea and one owner, re-querying when
   * the visualization table changes.
   */
  @Override
  public io.reactivex.Observable<List<Integer>> getAllVisualizationIdsByIdeaId(final int myIdeaNameId,
      final String user_id) {
    // The idea match uses `=` and the owner match `IS`, so a null user_id returns visualizations
    // with no owner.
    final String _sql = "SELECT id FROM my_idea_visualization_table WHERE my_idea_visualization_table.my_idea_name_id = ? and my_idea_visualization_table.user_id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Parameter 1 takes the idea id and parameter 2 the user id, in the order they appear in the
    // WHERE clause.
    _statement.bindLong(1, myIdeaNameId);
    if (user_id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, user_id);
    }
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_table"}, new Callable<List<Integer>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Integer> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL id would be kept as a null list element rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the colours used in one visualization in the order they were added, oldest first,
   * re-querying when either the colour or the visualization-colour table changes.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizId(
      final int myVisualizationId) {
    // DISTINCT removes duplicate rows produced by the joins; the visualization id appears twice,
    // once in the IN subquery and once in the outer filter, and ORDER BY time_stamp ASC puts the
    // earliest added colour first.
    final String _sql = "SELECT DISTINCT COLOR.uid, IDEAVIZCOLOR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEAVIZCOLOR.time_stamp,IDEAVIZCOLOR.id FROM color_table AS COLOR JOIN my_idea_visualization_colour_table ON (IDEAVIZCOLOR.colour_uid = COLOR.uid AND IDEAVIZCOLOR.collection_id = COLOR.collectionId), my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE COLOR.uid IN (SELECT IDEAVIZCOLOR.colour_uid FROM my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE IDEAVIZCOLOR.my_idea_visualization_id = ?) AND IDEAVIZCOLOR.my_idea_visualization_id = ? ORDER BY IDEAVIZCOLOR.time_stamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same visualization id is bound to both placeholders, 1 for the subquery and 2 for the
    // outer filter.
    _statement.bindLong(1, myVisualizationId);
    _statement.bindLong(2, myVisualizationId);
    return RxRoom.createObservable(__db, new String[]{"color_table","my_idea_visualization_colour_table"}, new Callable<List<MyIdeaVisualizationColorDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaVisualizationColorDetails> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Results are read by position: 0 uid, 1 collection id, 2 rgb, 3 to 5 the channels, 6
          // and 7 the labels, 8 the timestamp, 9 the row id.
          final List<MyIdeaVisualizationColorDetails> _result = new ArrayList<MyIdeaVisualizationColorDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationColorDetails _item;
            _item = new MyIdeaVisualizationColorDetails();
            final String _tmpColorUid;
            if (_cursor.isNull(0)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(0);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(1)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(1);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            if (_cursor.isNull(2)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(2);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColorR;
            if (_cursor.isNull(3)) {
              _tmpColorR = null;
            } else {
              _tmpColorR = _cursor.getInt(3);
            }
            _item.setColourR(_tmpColorR);
            final Integer _tmpColorG;
            if (_cursor.isNull(4)) {
              _tmpColorG = null;
            } else {
              _tmpColorG = _cursor.getInt(4);
            }
            _item.setColourG(_tmpColorG);
            final Integer _tmpColorB;
            if (_cursor.isNull(5)) {
              _tmpColorB = null;
            } else {
              _tmpColorB = _cursor.getInt(5);
            }
            _item.setColourB(_tmpColorB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(6)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(6);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(7)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(7);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            // Position 8 is the visualization-colour timestamp and position 9 its row id, both
            // read as primitives.
            _item.setTimeStamp(_cursor.getLong(8));
            _item.setId(_cursor.getInt(9));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same ordering and tables as getAllVisualizationColorsByVizId, but the colour join matches on
   * uid only and the collection id comes from the colour row.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizIdForViz(
      final int myVisualizationId) {
    // COLOR.collectionId is selected at position 1 here, but the mapping below never reads it.
    final String _sql = "SELECT DISTINCT COLOR.uid, COLOR.collectionId, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEAVIZCOLOR.time_stamp,IDEAVIZCOLOR.id FROM color_table AS COLOR JOIN my_idea_visualization_colour_table ON (IDEAVIZCOLOR.colour_uid = COLOR.uid), my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE COLOR.uid IN (SELECT IDEAVIZCOLOR.colour_uid FROM my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE IDEAVIZCOLOR.my_idea_visualization_id = ?) AND IDEAVIZCOLOR.my_idea_visualization_id = ? ORDER BY IDEAVIZCOLOR.time_stamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, myVisualizationId);
    // Both placeholders get the same visualization id, exactly as in the collection-aware variant.
    _statement.bindLong(2, myVisualizationId);
    return RxRoom.createObservable(__db, new String[]{"color_table","my_idea_visualization_colour_table"}, new Callable<List<MyIdeaVisualizationColorDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaVisualizationColorDetails> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final List<MyIdeaVisualizationColorDetails> _result = new ArrayList<MyIdeaVisualizationColorDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationColorDetails _item;
            _item = new MyIdeaVisualizationColorDetails();
            final String _tmpColorUid;
            if (_cursor.isNull(0)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(0);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpColourRgb;
            // Reading resumes at position 2, so the result's collection id stays at the entity's
            // default.
            if (_cursor.isNull(2)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(2);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColorR;
            if (_cursor.isNull(3)) {
              _tmpColorR = null;
            } else {
              _tmpColorR = _cursor.getInt(3);
            }
            _item.setColourR(_tmpColorR);
            final Integer _tmpColorG;
            if (_cursor.isNull(4)) {
              _tmpColorG = null;
            } else {
              _tmpColorG = _cursor.getInt(4);
            }
            _item.setColourG(_tmpColorG);
            final Integer _tmpColorB;
            if (_cursor.isNull(5)) {
              _tmpColorB = null;
            } else {
              _tmpColorB = _cursor.getInt(5);
            }
            _item.setColourB(_tmpColorB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(6)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(6);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(7)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(7);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            _item.setTimeStamp(_cursor.getLong(8));
            _item.setId(_cursor.getInt(9));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the core row of one visualization, its id, idea link and timestamp, and re-queries on
   * visualization-table changes; null when the id does not exist.
   */
  @Override
  public io.reactivex.Observable<MyIdeaVisualizationData> getVisualizationDataByVizId(
      final int visualizationId) {
    final String _sql = "SELECT IDEAVISUALIZATION.id, IDEAVISUALIZATION.my_idea_name_id, IDEAVISUALIZATION.time_stamp FROM my_idea_visualization_table as IDEAVISUALIZATION WHERE IDEAVISUALIZATION.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, visualizationId);
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_table"}, new Callable<MyIdeaVisualizationData>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaVisualizationData call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final MyIdeaVisualizationData _result;
          // Only the first row is mapped, and the id is the key, so at most one row can match.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaVisualizationData();
            _result.setId(_cursor.getInt(0));
            // The idea link is read as a String here, although other queries read the same kind of
            // link as an Integer.
            final String _tmpMyIdeaNameId;
            if (_cursor.isNull(1)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getString(1);
            }
            _result.setMyIdeaNameId(_tmpMyIdeaNameId);
            _result.setTimeStamp(_cursor.getLong(2));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the first image row attached to a visualization, or null if none, re-querying when the
   * image table changes.
   */
  @Override
  public io.reactivex.Observable<MyIdeaVisualizationImageDetails> getVisualizationImageByVizId(
      final int visualizationId) {
    // Filters the image table by its visualization link; without ORDER BY, which image comes first
    // when several exist is up to SQLite.
    final String _sql = "SELECT IDEAVISUALIZATION.id, IDEAVISUALIZATION.image_path, IDEAVISUALIZATION.time_stamp FROM my_idea_visualization_image_table as IDEAVISUALIZATION WHERE IDEAVISUALIZATION.my_idea_visualization_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, visualizationId);
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_image_table"}, new Callable<MyIdeaVisualizationImageDetails>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaVisualizationImageDetails call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final MyIdeaVisualizationImageDetails _result;
          // moveToFirst picks one image; any further images for the same visualization are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaVisualizationImageDetails();
            _result.setId(_cursor.getInt(0));
            final String _tmpImagePath;
            if (_cursor.isNull(1)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(1);
            }
            _result.setImagePath(_tmpImagePath);
            _result.setTimeStamp(_cursor.getLong(2));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking read of the full Color rows an idea uses, newest link first; runs on the calling
   * thread and returns once.
   */
  @Override
  public List<Color> getAllIdeaColorObjectByIdeaId(final int mynameId) {
    // INNER JOIN drops idea-colour links whose uid has no colour row; SELECT * returns the columns
    // of both tables, so names such as id and uid occur twice in the cursor.
    final String _sql = "SELECT * FROM color_table AS COLOR INNER JOIN my_idea_colors_table as IDEACOLOUR ON COLOR.uid = IDEACOLOUR.uid WHERE IDEACOLOUR.my_idea_name_id = ? ORDER BY IDEACOLOUR.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, mynameId);
    // The check sits after binding but before the query, so the blocking read is refused inside a
    // suspending transaction before any cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Each index is resolved by name before the loop; for names both tables share, which table's
      // column the lookup returns is decided by CursorUtil.
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // Sized from the row count; an idea with no colours returns an empty list.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColorId;
        // The colour's own key is a non-null int and needs no null check.
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          // CIE components are read as floats and boxed, so NULL stays null instead of turning
          // into 0.0.
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item.setB(_tmpB);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        // The three scheme columns hold text that StringListTypeConvertor turns into lists; the
        // raw string is passed as null when the column is NULL, and the converter decides what
        // that becomes.
        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        // The swappable column is text decoded by SwappableConvertor, with null passed through
        // when the column is NULL.
        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        // Booleans are stored as integers: NULL stays null, 0 becomes false and any other value
        // becomes true, so 1 maps to true and 0 to false.
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if (_tmp_4 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_4 != 0;
        }
        _item.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_5 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_5 != 0;
        }
        _item.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_6 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_6 != 0;
        }
        _item.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        // isFavourite is a primitive boolean, so it is read without a null check; 0 is false,
        // anything else true.
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId_1);
        final String _tmpUid_1;
        if (_cursor.isNull(_cursorIndexOfUid_1)) {
          _tmpUid_1 = null;
        } else {
          _tmpUid_1 = _cursor.getString(_cursorIndexOfUid_1);
        }
        _item.setUid(_tmpUid_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This query runs once, so the pooled statement is released right after the cursor closes
      // instead of waiting for finalization.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the idea's colour links joined with colour details, newest first, re-querying when
   * either table changes.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaId(final int mynameId) {
    // The join matches both uid and collection, so a link only yields a row when its exact colour
    // in that collection exists; positions run 0 id, 1 uid, 2 collection id, 3 rgb, 4 to 6
    // channels, 7 and 8 labels, 9 timestamp, 10 space id, 11 asset id.
    final String _sql = "SELECT IDEACOLOUR.id, COLOR.uid, IDEACOLOUR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEACOLOUR.time_stamp, IDEACOLOUR.space_id, IDEACOLOUR.asset_id from color_table as COLOR INNER JOIN my_idea_colors_table as IDEACOLOUR ON COLOR.uid = IDEACOLOUR.uid AND COLOR.collectionId = IDEACOLOUR.collection_id where IDEACOLOUR.my_idea_name_id = ?  ORDER BY IDEACOLOUR.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The idea id is the only argument; note the double space before ORDER BY makes no difference
    // to SQLite.
    _statement.bindLong(1, mynameId);
    return RxRoom.createObservable(__db, new String[]{"color_table","my_idea_colors_table"}, new Callable<List<MyIdeaColourDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaColourDetails> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final List<MyIdeaColourDetails> _result = new ArrayList<MyIdeaColourDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaColourDetails _item;
            _item = new MyIdeaColourDetails();
            final String _tmpId;
            // Position 0 is the link row's id, read as text into a String.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item.setId(_tmpId);
            final String _tmpColorUid;
            if (_cursor.isNull(1)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(1);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(2)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(2);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            if (_cursor.isNull(3)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(3);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColourR;
            if (_cursor.isNull(4)) {
              _tmpColourR = null;
            } else {
              _tmpColourR = _cursor.getInt(4);
            }
            _item.setColourR(_tmpColourR);
            final Integer _tmpColourG;
            if (_cursor.isNull(5)) {
              _tmpColourG = null;
            } else {
              _tmpColourG = _cursor.getInt(5);
            }
            _item.setColourG(_tmpColourG);
            final Integer _tmpColourB;
            if (_cursor.isNull(6)) {
              _tmpColourB = null;
            } else {
              _tmpColourB = _cursor.getInt(6);
            }
            _item.setColourB(_tmpColourB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(7)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(7);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(8)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(8);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            // Position 9 is the link's timestamp, read as a primitive long.
            _item.setTimeStamp(_cursor.getLong(9));
            final String _tmpSpaceId;
            if (_cursor.isNull(10)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(10);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(11)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(11);
            }
            _item.setAssetId(_tmpAssetId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same columns and mapping as getAllIdeaColorsByIdeaId, but joins on uid alone, so a uid present
   * in several collections yields one row per collection; the collection id reported still comes
   * from the link row.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaIdForViz(
      final int mynameId) {
    // The only change from the collection-aware query is the missing collectionId condition in the
    // ON clause.
    final String _sql = "SELECT IDEACOLOUR.id, COLOR.uid, IDEACOLOUR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEACOLOUR.time_stamp, IDEACOLOUR.space_id, IDEACOLOUR.asset_id from color_table as COLOR INNER JOIN my_idea_colors_table as IDEACOLOUR ON COLOR.uid = IDEACOLOUR.uid where IDEACOLOUR.my_idea_name_id = ?  ORDER BY IDEACOLOUR.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, mynameId);
    // Watches the same two tables as the collection-aware variant.
    return RxRoom.createObservable(__db, new String[]{"color_table","my_idea_colors_table"}, new Callable<List<MyIdeaColourDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaColourDetails> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final List<MyIdeaColourDetails> _result = new ArrayList<MyIdeaColourDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaColourDetails _item;
            _item = new MyIdeaColourDetails();
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item.setId(_tmpId);
            final String _tmpColorUid;
            if (_cursor.isNull(1)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(1);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(2)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(2);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            if (_cursor.isNull(3)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(3);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColourR;
            if (_cursor.isNull(4)) {
              _tmpColourR = null;
            } else {
              _tmpColourR = _cursor.getInt(4);
            }
            _item.setColourR(_tmpColourR);
            final Integer _tmpColourG;
            if (_cursor.isNull(5)) {
              _tmpColourG = null;
            } else {
              _tmpColourG = _cursor.getInt(5);
            }
            _item.setColourG(_tmpColourG);
            final Integer _tmpColourB;
            if (_cursor.isNull(6)) {
              _tmpColourB = null;
            } else {
              _tmpColourB = _cursor.getInt(6);
            }
            _item.setColourB(_tmpColourB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(7)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(7);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(8)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(8);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            _item.setTimeStamp(_cursor.getLong(9));
            final String _tmpSpaceId;
            if (_cursor.isNull(10)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(10);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(11)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(11);
            }
            _item.setAssetId(_tmpAssetId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking lookup of full Color rows for a list of uids; the IN clause is built with as many
   * placeholders as the list has elements.
   */
  @Override
  public List<Color> getAllColorForGivenUids(final List<String> uidList) {
    // The SQL text is assembled in a StringBuilder because the placeholder count depends on the
    // list size.
    StringBuilder _stringBuilder = EnumNames.startBuilder("SELECT * FROM color_table WHERE uid IN (");
    // Calling size on a null list throws NullPointerException before any SQL is built.
    final int _inputSize = uidList.size();
    // one bind placeholder per requested uid
    androidx.fragment.a_2.b(_inputSize, _stringBuilder);
    // Closes the IN list opened in the starting text.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled statement is acquired with one argument slot per uid; an empty list asks for zero
    // slots and binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    // Bind indexes start at 1 and follow the list order, so for three uids the first goes to 1 and
    // the last to 3.
    int _argIndex = 1;
    for (String _item : uidList) {
      // A null uid binds NULL, which matches no row in an IN comparison, so null entries add
      // nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Results are not ordered and duplicates in the input do not duplicate output rows, since IN
    // only tests membership.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // The row count sizes the list; colours whose uid is not in the table simply produce no row.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item_1;
        _item_1 = new Color();
        final int _tmpPrimaryKeyColorId;
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item_1.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item_1.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item_1.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item_1.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item_1.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item_1.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item_1.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item_1.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item_1.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item_1.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item_1.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item_1.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item_1.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item_1.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item_1.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item_1.setB(_tmpB);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_3));
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item_1.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item_1.setSensation(_tmpSensation);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSwappable);
        }
        _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_4));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if (_tmp_5 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_5 != 0;
        }
        _item_1.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_6 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_6 != 0;
        }
        _item_1.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_7 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_7 != 0;
        }
        _item_1.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item_1.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item_1.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_8 != 0;
        // isFavourite is read as a primitive int and turned into a boolean, 0 being false.
        _item_1.setFavourite(_tmpIsFavourite);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally together with the cursor, as this query runs only once.
      _statement.release();
    }
  }

  /**
   * Blocking read of the full colours an idea links to through my_idea_colors_table; the IN
   * subquery returns each colour row once even if the idea links its uid several times.
   */
  @Override
  public List<Color> getColorsFromMyIdeaColorsByIdeaId(final int ideaId) {
    // The subquery matches on uid only, so a uid present in more than one collection returns each
    // of those colour rows.
    final String _sql = "SELECT * FROM color_table where uid in ( select uid from my_idea_colors_table where my_idea_name_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The idea id fills the single placeholder inside the subquery.
    _statement.bindLong(1, ideaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // No ORDER BY, so the list follows SQLite's scan order of color_table.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColorId;
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item.setB(_tmpB);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if (_tmp_4 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_4 != 0;
        }
        _item.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_5 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_5 != 0;
        }
        _item.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_6 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_6 != 0;
        }
        _item.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool right after use.
      _statement.release();
    }
  }

  /**
   * Blocking read of the full colours used by an idea's products; products with a NULL colour_uid
   * add nothing because NULL never matches in IN.
   */
  @Override
  public List<Color> getColorsFromMyIdeaProductsByIdeaId(final int ideaId) {
    // Each colour appears once however many products of the idea use it, since IN tests membership
    // rather than joining.
    final String _sql = "SELECT * FROM color_table where uid in ( select colour_uid from my_idea_product_table where my_idea_name_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The idea id fills the placeholder inside the product subquery.
    _statement.bindLong(1, ideaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // An idea whose products carry no colours yields an empty list.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColorId;
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item.setB(_tmpB);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if (_tmp_4 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_4 != 0;
        }
        _item.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_5 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_5 != 0;
        }
        _item.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_6 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_6 != 0;
        }
        _item.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the full colours used in any visualization of an idea, resolved through two
   * nested subqueries: idea to visualization ids, then visualization ids to colour uids.
   */
  @Override
  public List<Color> getColorsFromMyIdeaVisualzerByIdeaId(final int ideaId) {
    // The innermost SELECT finds the idea's visualizations, the middle one their colour uids, and
    // the outer query the colour rows; a colour used in several visualizations is returned once.
    final String _sql = "SELECT * FROM color_table where uid in ( SELECT colour_uid from my_idea_visualization_colour_table where my_idea_visualization_id in (SELECT id from my_idea_visualization_table where my_idea_name_id = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The idea id is bound once, to the innermost subquery.
    _statement.bindLong(1, ideaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // No ORDER BY, so the list follows SQLite's scan of color_table, not the order colours were
      // added.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColorId;
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item.setB(_tmpB);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if (_tmp_4 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_4 != 0;
        }
        _item.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_5 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_5 != 0;
        }
        _item.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_6 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_6 != 0;
        }
        _item.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released together with the cursor, as the query is not re-run.
      _statement.release();
    }
  }

  /**
   * Returns an empty list: the type conversions used in this class call StringListTypeConvertor
   * and SwappableConvertor through static methods, and this list names no converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
