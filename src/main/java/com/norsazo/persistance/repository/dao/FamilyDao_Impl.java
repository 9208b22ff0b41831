/*
 * Persists and reads Family rows in family_table through one RoomDatabase. The constructor builds
 * one statement adapter per write kind: insert-or-replace, delete by id, update by id and
 * delete-all. Each write method wraps its adapter call in its own transaction, which commits only
 * if the call returns. A throw rolls that transaction back. The two read methods bind their
 * argument when called but defer the query to a Maybe. Each cursor row becomes a new Family, with
 * nullable columns kept as null. The chip column passes through ChipConvertor in both directions.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.Family;
import com.norsazo.entity.colors.typeconvertors.ChipConvertor;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of FamilyDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyDao_Impl implements FamilyDao {
  // Every adapter and shared statement below is tied to this database, and all transactions begin
  // and end on it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row whose id already exists is removed and the new values take
  // its place, rather than the insert failing.
  private final EntityInsertionAdapter<Family> __insertionAdapterOfFamily;

  // Matches rows by id alone, so only getFamilyId of the passed Family decides what is deleted.
  private final EntityDeletionOrUpdateAdapter<Family> __deletionAdapterOfFamily;

  // Binds seven parameters: all six columns for SET plus the id again for WHERE.
  private final EntityDeletionOrUpdateAdapter<Family> __updateAdapterOfFamily;

  // Reused across deleteAll calls. acquire hands out the compiled statement and release must
  // return it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FamilyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamily = new EntityInsertionAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `family_table` (`id`,`color_collection_id`,`chip`,`key`,`name`,`rank`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Family value) {
        // The id is a primitive, so it is always bound; a Family that was never given an id is
        // written with id 0.
        stmt.bindLong(1, value.getFamilyId());
        // Each nullable wrapper value is checked first because bindLong and bindString take
        // non-null values. Absent values become SQL NULL.
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getColorCollectionId());
        }
        // Whatever string ChipConvertor.fromChip produces is stored in the chip column. A null
        // result is stored as NULL.
        final String _tmp = ChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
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
    this.__deletionAdapterOfFamily = new EntityDeletionOrUpdateAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `family_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Family value) {
        stmt.bindLong(1, value.getFamilyId());
      }
    };
    this.__updateAdapterOfFamily = new EntityDeletionOrUpdateAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw, so the surrounding
        // transaction is not marked successful and rolls back.
        return "UPDATE OR ABORT `family_table` SET `id` = ?,`color_collection_id` = ?,`chip` = ?,`key` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Family value) {
        stmt.bindLong(1, value.getFamilyId());
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getColorCollectionId());
        }
        final String _tmp = ChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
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
        // Binding the same getFamilyId value into both SET id and WHERE id means an update never
        // moves a row to a different key.
        stmt.bindLong(7, value.getFamilyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM family_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Family entity) {
    // Fails fast when called from inside a suspending (coroutine) transaction, where this blocking
    // transaction would not work correctly.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfFamily.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Family> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any element fails, none of the list
      // stays in the table.
      __insertionAdapterOfFamily.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Family entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, so the result is 0 when no row has that id and
      // 1 when one does.
      _total += __deletionAdapterOfFamily.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Family> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFamily.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Family entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfFamily.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Family> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the affected-row counts: updating three families of which two exist
      // returns 2.
      _total += __updateAdapterOfFamily.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction so the finally block can release it even
    // when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the compiled statement is back in the pool for the next
      // deleteAll call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Family>> getAllFamiliesForACollection(final int colorCollectionId) {
    // Ascending rank puts NULL ranks first in SQLite: ranks 2, NULL, 1 come back as NULL, 1, 2.
    final String _sql = "SELECT * FROM family_table WHERE color_collection_id = ? ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound now, not at subscription. Every subscription to the returned Maybe
    // reruns the query with this same value.
    _statement.bindLong(_argIndex, colorCollectionId);
    _argIndex++;
    // Nothing touches the database until subscription. The callable always returns a list, so the
    // Maybe emits an empty list rather than completing empty when no family matches.
    return Maybe.fromCallable(new Callable<List<Family>>() {
      @Override
      public List<Family> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query. A missing column makes the read throw
          // instead of returning partly filled objects.
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Presized to the cursor's row count so the loop adds without resizing.
          final List<Family> _result = new ArrayList<Family>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Family _item;
            _item = new Family();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpColorCollectionId;
            // isNull is checked before getInt because getInt would turn NULL into 0, losing the
            // difference between no collection and collection 0.
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _tmpColorCollectionId = null;
            } else {
              _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            }
            _item.setColorCollectionId(_tmpColorCollectionId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            // The stored chip string, or null, is converted back with ChipConvertor.toChip before
            // being set.
            _item.setChip(ChipConvertor.toChip(_tmp));
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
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
        // The pooled query object is returned only when the callable itself is garbage-collected,
        // so it stays bound for every later subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Family>> getFamiliesForColourHueBar(final String collectionId) {
    // Only family_table columns are selected. Names such as id therefore resolve to the family's
    // id, not the collection's.
    final String _sql = "SELECT family_table.* FROM family_table INNER JOIN collection_table ON family_table.color_collection_id = collection_table.id WHERE collection_table.collectionId = ? ORDER BY family_table.rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null collectionId binds NULL, and comparing with NULL is never true in SQL, so the Maybe
    // emits an empty list.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    return Maybe.fromCallable(new Callable<List<Family>>() {
      @Override
      public List<Family> call() throws Exception {
        // The cursor is read directly without a cancellation signal and closed in finally even
        // when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Rows are mapped exactly as in getAllFamiliesForACollection.
          final List<Family> _result = new ArrayList<Family>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Family _item;
            _item = new Family();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpColorCollectionId;
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _tmpColorCollectionId = null;
            } else {
              _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            }
            _item.setColorCollectionId(_tmpColorCollectionId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(ChipConvertor.toChip(_tmp));
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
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

  // Empty because ChipConvertor is called through its static methods rather than supplied to the
  // database as a converter instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
