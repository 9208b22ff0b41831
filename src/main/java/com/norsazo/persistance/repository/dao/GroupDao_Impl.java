/*
 * Maps Group objects to and from group_table rows through Room. Writes go through three statement
 * adapters built in the constructor plus a shared DELETE statement. Each write runs inside its own
 * transaction on __db, so a thrown error rolls the change back. Reads bind their argument into a
 * pooled RoomSQLiteQuery, and a Callable runs it when the returned Maybe or Observable is
 * subscribed, turning every cursor row into a Group with the same column mapping. Nullable columns
 * are checked with isNull first, colourChips passes through StringListTypeConvertor, and
 * isRecommended is stored as 1/0.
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

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Group;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of GroupDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  // Database that every write and read runs against; the adapters, the shared statement and the
  // queries all compile their SQL on it.
  private final RoomDatabase __db;

  // Used by both insert overloads; its SQL replaces any existing row that conflicts with the new
  // one, so re-inserting a group with a known id overwrites it instead of failing.
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  // Deletes by id alone, so the other fields of the passed Group play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfGroup;

  // Rewrites every column of the row whose id equals the Group's id; a Group whose id matches no
  // row changes nothing and counts 0.
  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  // Reusable compiled statement for deleteAll, borrowed with acquire and handed back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and builds the adapter objects; their SQL is compiled when a
  // statement is first acquired, not here.
  public GroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `group_table` (`id`,`family_id`,`colourChips`,`isRecommended`,`name`,`rank`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // The id comes from a primitive getter and is always bound, while each nullable wrapper
        // field below is bound as NULL when absent.
        stmt.bindLong(1, value.getGroupId());
        if (value.getFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFamilyId());
        }
        // The chip list is stored as one string column; whatever the converter returns, including
        // null, is written as is.
        final String _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getColourChips());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Booleans become 1 or 0 and a null Boolean stays NULL, so all three states survive a
        // write and a later read.
        final Integer _tmp_1 = value.getRecommended() == null ? null : (value.getRecommended() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation raises an exception, which skips
        // setTransactionSuccessful in update and so rolls the change back.
        return "UPDATE OR ABORT `group_table` SET `id` = ?,`family_id` = ?,`colourChips` = ?,`isRecommended` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getGroupId());
        if (value.getFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFamilyId());
        }
        final String _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getColourChips());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1 = value.getRecommended() == null ? null : (value.getRecommended() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
        // The id is bound twice, once as the new value of id and once in the WHERE clause, so the
        // row is found by its current id and its id is rewritten to the same value.
        stmt.bindLong(7, value.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Group entity) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls the insert back.
    __db.beginTransaction();
    try {
      // SQLite row id of the row just written.
      final long _result = __insertionAdapterOfGroup.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Group> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any item leaves none of the list
      // written.
      __insertionAdapterOfGroup.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Group entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed, 0 when no row has the Group's id.
      _total += __deletionAdapterOfGroup.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Group> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handleMultiple is discarded because this overload returns void.
      __deletionAdapterOfGroup.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Group entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfGroup.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Group> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts add up across the list; for example, three Groups of which one id has no row yield
      // 2.
      _total += __updateAdapterOfGroup.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared slot even when the DELETE throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every group row of every family; this statement itself touches only group_table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Group>> getAllGroupsForAFamily(final int familyId) {
    final String _sql = "SELECT * FROM group_table WHERE family_id = ? ORDER BY rank";
    // Takes a pooled query object sized for one argument; the argument is bound now, when the
    // method is called, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // familyId is a primitive int, so no NULL branch is needed here, unlike the key-based lookups.
    _statement.bindLong(_argIndex, familyId);
    _argIndex++;
    // Nothing touches the database until the Maybe is subscribed. Because the callable never
    // returns null, the Maybe always succeeds with a list, empty when the family has no groups,
    // rather than completing without a value.
    return Maybe.fromCallable(new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        // No cursor copy and no cancellation signal; the cursor is read in place and closed in
        // finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Presized to the row count so the list never grows while filling.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            // Read without an isNull check, matching the primitive id that insert always binds.
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            // Checked before getInt so that a NULL column yields a null Integer rather than a
            // number.
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            // The stored string, or null, goes back through the converter to rebuild the chip
            // list.
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            // Any non-zero value reads as true: a stored 2 gives true, 0 gives false and NULL
            // gives null.
            _tmpRecommended = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setRecommended(_tmpRecommended);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when a row fails to map.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query returns to RoomSQLiteQuery's pool only when this callable is finalized,
        // so every subscription to the same Maybe reruns the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Group>> getAllGroupsForFirstFamily(final String familyId) {
    // The inner SELECT picks one family id, the first row with this key by rank. With key rows
    // ranked 3 and 1, only the groups of the rank-1 family come back. If no family has the key,
    // the inner SELECT yields NULL, family_id = NULL matches nothing and the list is empty.
    final String _sql = "SELECT * FROM group_table WHERE family_id = (SELECT id FROM family_table WHERE `key` = ? ORDER BY rank LIMIT 1) ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which equals nothing in SQL, so the caller gets an empty list rather
    // than an error.
    if (familyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyId);
    }
    _argIndex++;
    return Maybe.fromCallable(new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        // The row mapping below matches getAllGroupsForAFamily; only the SQL and the bound key
        // differ.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            _tmpRecommended = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setRecommended(_tmpRecommended);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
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
  public Maybe<List<Group>> getAllGroupsForOneFamily(final String familyId) {
    // Joins instead of picking one family: if several family rows share the key, the groups of all
    // of them come back together in one rank order.
    final String _sql = "SELECT group_table.* FROM group_table INNER JOIN family_table ON group_table.family_id = family_table.id WHERE family_table.`key` = ? ORDER BY group_table.rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (familyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyId);
    }
    _argIndex++;
    return Maybe.fromCallable(new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With group_table.* the result columns keep their plain names, so looking up id and
          // family_id by name still works despite the join.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            _tmpRecommended = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setRecommended(_tmpRecommended);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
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
  public Observable<List<Group>> getGroupDetailsOfAFamily(final String familyId) {
    // Same SQL as getAllGroupsForOneFamily; only the delivery differs.
    final String _sql = "SELECT group_table.* FROM group_table INNER JOIN family_table ON group_table.family_id = family_table.id WHERE family_table.`key` = ? ORDER BY group_table.rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (familyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, familyId);
    }
    _argIndex++;
    // RxRoom reruns the callable and emits a fresh list whenever Room reports a change in
    // group_table or family_table, so editing a family's key also refreshes the groups it matches.
    // The first list is emitted on subscription.
    return RxRoom.createObservable(__db, new String[]{"group_table", "family_table"}, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Each rerun builds a new list of new Group objects; lists emitted earlier are not
          // updated in place.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            _tmpRecommended = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setRecommended(_tmpRecommended);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since the Observable keeps re-executing
        // this same bound statement on every change.
        _statement.release();
      }
    });
  }

  // Empty: StringListTypeConvertor is reached through static calls, so no converter instance has
  // to be supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
