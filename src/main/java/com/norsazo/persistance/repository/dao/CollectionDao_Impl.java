/*
 * Stores and reads Collection rows in collection_table. The constructor prepares an
 * insert-or-replace adapter, delete and update adapters that find rows by id, and a shared
 * clear-all statement. Each write method runs its adapter inside a transaction that commits only
 * when no exception escapes. Reads come in three shapes over the same row mapping: LiveData and an
 * RxRoom Observable, which re-query when collection_table changes, and Maybe results, which query
 * once per subscription. The layout field is written as text from LayoutConvertor.fromLayout and
 * read back through LayoutConvertor.toLayout.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.typeconvertors.LayoutConvertor;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of CollectionDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDao_Impl implements CollectionDao {
  // Every adapter, the clear-all statement and every transaction below use this one database.
  private final RoomDatabase __db;

  // Binds seven columns in the order of the INSERT column list, including the converted layout.
  private final EntityInsertionAdapter<Collection> __insertionAdapterOfCollection;

  // Matches rows on id alone, so the other fields of the Collection passed in play no part in a
  // delete.
  private final EntityDeletionOrUpdateAdapter<Collection> __deletionAdapterOfCollection;

  // Rewrites all seven columns of the row with the entity's id. A conflict aborts the statement
  // rather than replacing the row.
  private final EntityDeletionOrUpdateAdapter<Collection> __updateAdapterOfCollection;

  // One compiled DELETE is lent out by acquire and handed back by release, so repeated clears
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollectionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollection = new EntityInsertionAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a Collection whose id is already stored replaces the old row, so
        // writing a list again overwrites rows that share ids instead of failing.
        return "INSERT OR REPLACE INTO `collection_table` (`id`,`brand`,`collectionId`,`imageDetailFilepath`,`layout`,`name`,`rank`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        // The numeric id fills parameter 1. collectionId in parameter 3 is a separate text column.
        stmt.bindLong(1, value.getColorCollectionId());
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionId());
        }
        if (value.getImageDetailFilepath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageDetailFilepath());
        }
        // layout is stored as the string LayoutConvertor.fromLayout returns for the entity's
        // value. A null result is bound as NULL.
        final String _tmp = LayoutConvertor.fromLayout(value.getLayout());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // rank is a nullable Integer, so it must be checked before unboxing into bindLong. A
        // missing rank is stored as NULL.
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfCollection = new EntityDeletionOrUpdateAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        stmt.bindLong(1, value.getColorCollectionId());
      }
    };
    this.__updateAdapterOfCollection = new EntityDeletionOrUpdateAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes the statement fail on a constraint violation. The exception skips
        // setTransactionSuccessful, so the enclosing transaction is rolled back.
        return "UPDATE OR ABORT `collection_table` SET `id` = ?,`brand` = ?,`collectionId` = ?,`imageDetailFilepath` = ?,`layout` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        stmt.bindLong(1, value.getColorCollectionId());
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionId());
        }
        if (value.getImageDetailFilepath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageDetailFilepath());
        }
        final String _tmp = LayoutConvertor.fromLayout(value.getLayout());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
        // Parameter 8 is the WHERE id, taken from the same getter as the SET id, so an entity with
        // id 12 updates the row whose id is 12.
        stmt.bindLong(8, value.getColorCollectionId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Collection entity) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id the insert produced.
      final long _result = __insertionAdapterOfCollection.insertAndReturnId(entity);
      // endTransaction commits only after this mark. Any earlier exception leaves it unset, and
      // the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Collection> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any element keeps all of
      // them out.
      __insertionAdapterOfCollection.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Collection entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle yields the rows deleted: 1 if the id was stored, 0 otherwise.
      _total += __deletionAdapterOfCollection.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Collection> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List deletes report no count. Each element is deleted by its id under the shared
      // transaction.
      __deletionAdapterOfCollection.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Collection entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A result of 0 means no stored row has this entity's id.
      _total += __updateAdapterOfCollection.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Collection> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds the per-element counts, so updating five Collections of which three
      // are stored returns 3.
      _total += __updateAdapterOfCollection.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so the shared statement comes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Collection>> getAllCollections() {
    // Rows are sorted by ascending rank. SQLite sorts NULL below any value, so collections without
    // a rank come first.
    final String _sql = "SELECT * FROM collection_table ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker re-runs call whenever collection_table is invalidated while the LiveData is
    // observed. false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_table"}, false, new Callable<List<Collection>>() {
      @Override
      public List<Collection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if an expected column is absent from the result,
          // instead of silently leaving a field unset.
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // The list is sized from the row count. An empty table yields an empty list, not null.
          final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Collection _item;
            _item = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            _item.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpImageDetailFilepath;
            if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
              _tmpImageDetailFilepath = null;
            } else {
              _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
            }
            _item.setImageDetailFilepath(_tmpImageDetailFilepath);
            final String _tmp;
            // The layout text is read only when the column is not NULL. toLayout receives null for
            // a NULL column.
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLayout);
            }
            _item.setLayout(LayoutConvertor.toLayout(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            // A NULL rank stays null rather than being read as a number, matching how a null rank
            // is written.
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
  public Observable<Collection> getAllCollections(final String collectionId) {
    // LIMIT 1 keeps at most one row. If several rows share a collectionId, the query does not fix
    // which one is returned.
    final String _sql = "SELECT * FROM collection_table WHERE collectionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null collectionId is bound as NULL. Since collectionId = NULL is never true in SQL, such a
    // lookup matches no row.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    // Queries on subscription and again on every change to collection_table. RxRoom runs the
    // callable through a Maybe, so a null result from a missing row emits nothing for that run.
    return RxRoom.createObservable(__db, new String[]{"collection_table"}, new Callable<Collection>() {
      @Override
      public Collection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final Collection _result;
          // Only the first row is mapped. An empty cursor takes the else branch and yields null.
          if (_cursor.moveToFirst()) {
            _result = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            _result.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _result.setBrand(_tmpBrand);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpImageDetailFilepath;
            if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
              _tmpImageDetailFilepath = null;
            } else {
              _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
            }
            _result.setImageDetailFilepath(_tmpImageDetailFilepath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLayout);
            }
            _result.setLayout(LayoutConvertor.toLayout(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _result.setRank(_tmpRank);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is reused by every re-run, so it is released only once the callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Collection>> getAllMainPaletteCollections() {
    // Same SQL as getAllCollections, but read once per subscription with no change tracking.
    final String _sql = "SELECT * FROM collection_table ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable is cold: the query runs on each subscription and never re-runs on its
    // own. An empty table still succeeds, with an empty list, because the list is never null.
    return Maybe.fromCallable(new Callable<List<Collection>>() {
      @Override
      public List<Collection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Collection _item;
            _item = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            _item.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpImageDetailFilepath;
            if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
              _tmpImageDetailFilepath = null;
            } else {
              _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
            }
            _item.setImageDetailFilepath(_tmpImageDetailFilepath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLayout);
            }
            _item.setLayout(LayoutConvertor.toLayout(_tmp));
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
          // Ends in success with the rank-ordered list, however many rows it holds.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound query serves every subscription of this Maybe, so it is released only on
        // garbage collection.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Collection> getCollectionForCollectionId(final String collectionId) {
    // Same lookup as the Observable overload, but read once per subscription.
    final String _sql = "SELECT * FROM collection_table WHERE collectionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null collectionId binds as NULL, matches no row, and so gives an empty Maybe.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    // When no row matches, call returns null. Maybe.fromCallable turns that into completion
    // without a value rather than an error.
    return Maybe.fromCallable(new Callable<Collection>() {
      @Override
      public Collection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final Collection _result;
          if (_cursor.moveToFirst()) {
            _result = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            _result.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _result.setBrand(_tmpBrand);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpImageDetailFilepath;
            if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
              _tmpImageDetailFilepath = null;
            } else {
              _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
            }
            _result.setImageDetailFilepath(_tmpImageDetailFilepath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLayout);
            }
            _result.setLayout(LayoutConvertor.toLayout(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _result.setRank(_tmpRank);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because every subscription reuses this
        // bound query.
        _statement.release();
      }
    });
  }

  // Reports no converter instances to supply, because LayoutConvertor is reached through static
  // calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
