/*
 * Writes MyIdeaWallType rows, each a key, a nullable idea id, a nullable wall_type string and a
 * time_stamp, and removes every row belonging to one idea. The constructor prepares three entity
 * adapters plus one shared DELETE statement keyed on my_idea_name_id. Each method opens its own
 * transaction around a single statement, so each call commits or rolls back on its own. Nothing
 * here reads rows back, so there is no observable and no cursor mapping.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaWallType;

import java.util.Collections;
import java.util.List;

// Implementation of MyIdeaWallTypeDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaWallTypeDao_Impl implements MyIdeaWallTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaWallType> __insertionAdapterOfMyIdeaWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaWallType> __deletionAdapterOfMyIdeaWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaWallType> __updateAdapterOfMyIdeaWallType;

  // A compiled DELETE kept for reuse. Calls take it with acquire and must hand it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaWallTypeForIdea;

  public MyIdeaWallTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaWallType = new EntityInsertionAdapter<MyIdeaWallType>(__db) {
      @Override
      public String createQuery() {
        // A zero id becomes NULL through nullif, so SQLite assigns the key. A nonzero id
        // overwrites any row that holds it, because of OR REPLACE.
        return "INSERT OR REPLACE INTO `my_idea_wall_type_table` (`id`,`my_idea_name_id`,`wall_type`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaWallType value) {
        // The key comes from getMyWallTypeId, and the same getter feeds the delete and update
        // WHERE clauses.
        stmt.bindLong(1, value.getMyWallTypeId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getWall_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWall_type());
        }
        // time_stamp is bound with bindLong and no null check, so its getter must return a value
        // that can be converted to long.
        stmt.bindLong(4, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaWallType = new EntityDeletionOrUpdateAdapter<MyIdeaWallType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_wall_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaWallType value) {
        stmt.bindLong(1, value.getMyWallTypeId());
      }
    };
    this.__updateAdapterOfMyIdeaWallType = new EntityDeletionOrUpdateAdapter<MyIdeaWallType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws if a constraint fails, and the surrounding transaction then rolls back.
        return "UPDATE OR ABORT `my_idea_wall_type_table` SET `id` = ?,`my_idea_name_id` = ?,`wall_type` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaWallType value) {
        stmt.bindLong(1, value.getMyWallTypeId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getWall_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWall_type());
        }
        stmt.bindLong(4, value.getTimeStamp());
        // The fifth placeholder repeats the entity's id, so an update rewrites the row that
        // already has that id.
        stmt.bindLong(5, value.getMyWallTypeId());
      }
    };
    this.__preparedStmtOfDeleteIdeaWallTypeForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on my_idea_name_id rather than the row key, so one call can remove many rows.
        final String _query = "DELETE FROM my_idea_wall_type_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyIdeaWallType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid written, for example a newly assigned key when the entity's id was 0.
      final long _result = __insertionAdapterOfMyIdeaWallType.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaWallType> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: an exception on any element undoes all of them.
      __insertionAdapterOfMyIdeaWallType.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaWallType entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // 1 if the keyed row existed, else 0.
      _total += __deletionAdapterOfMyIdeaWallType.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaWallType> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaWallType.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaWallType entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A result of 0 means no row had this id; update does not insert one.
      _total += __updateAdapterOfMyIdeaWallType.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaWallType> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts only the rows that existed, summed across the list.
      _total += __updateAdapterOfMyIdeaWallType.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaWallTypeForIdea(final int myIdeaId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction begins and is harmless, because the statement is not
    // run until executeUpdateDelete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaWallTypeForIdea.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, myIdeaId);
    _argIndex++;
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted. For example, an idea with three wall type rows gives
      // 3, and an idea with none gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside finally, so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteIdeaWallTypeForIdea.release(_stmt);
    }
  }

  // Empty because these columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
