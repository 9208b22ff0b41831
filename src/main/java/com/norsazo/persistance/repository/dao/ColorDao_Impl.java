/*
 * Runs ColorDao's colour and colour-wall SQL against the Room database. Writes go through three
 * entity adapters (insert, update, delete by key) or three shared statements, each inside a
 * transaction that commits only when the call returns normally. Reads build a RoomSQLiteQuery,
 * expanding each IN list to one placeholder per element, and bind every argument at call time.
 * They then hand a callable to LiveData, an RxRoom Observable or a Maybe. That callable runs the
 * query, maps each cursor row to a Color, a CieLab or a scalar, and closes the cursor.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.model.CieLab;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

// Implementation of ColorDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorDao_Impl implements ColorDao {
  // Database that every adapter, shared statement and query in this class runs against.
  private final RoomDatabase __db;

  // Binds all 31 Color columns for INSERT OR REPLACE, so a row that conflicts on a key is deleted
  // and replaced rather than raising an error.
  private final EntityInsertionAdapter<Color> __insertionAdapterOfColor;

  // Deletes by primary_key_color_id alone; the other fields of the passed Color are ignored.
  private final EntityDeletionOrUpdateAdapter<Color> __deletionAdapterOfColor;

  // Rewrites every column of the row whose primary_key_color_id equals the entity's own key.
  private final EntityDeletionOrUpdateAdapter<Color> __updateAdapterOfColor;

  // Shared statements are compiled once and lent out through acquire and release, so repeated
  // calls reuse the compiled SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Takes three arguments, in placeholder order isFavourite, uid, collectionId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoritesForColor;

  // Takes no arguments; the statement is built from color_table and my_idea_colors_table alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavouriteColors;

  public ColorDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColor = new EntityInsertionAdapter<Color>(__db) {
      @Override
      public String createQuery() {
        // Column order here sets the bind indices below: index 1 is the primary key, 26 is uid and
        // 31 is isFavourite. Adding a column means renumbering every later bind, both here and in
        // the update adapter.
        return "INSERT OR REPLACE INTO `color_table` (`primary_key_color_id`,`cieA`,`cieB`,`cieL`,`collectionId`,`collectionName`,`family`,`colorId`,`displayColumn`,`displayPage`,`displayRow`,`id`,`luminosity`,`primaryLabel`,`rgb`,`r`,`g`,`b`,`schemesDesignerCombinations`,`schemesNeutralCombinations`,`schemesTonalCombinations`,`secondaryLabel`,`sensation`,`swappable`,`testerAvailable`,`uid`,`useInColourPicker`,`productAvailable`,`rowNumber`,`columnNumber`,`isFavourite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        // The primary key is a primitive and has no null branch; every nullable getter below maps
        // null to SQL NULL.
        stmt.bindLong(1, value.getPrimaryKeyColorId());
        // Lab components are bound with bindDouble but read back with getFloat in the cursor
        // converter, so stored values come back at float precision.
        if (value.getCieA() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getCieA());
        }
        if (value.getCieB() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCieB());
        }
        if (value.getCieL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCieL());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionId());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCollectionName());
        }
        if (value.getFamily() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFamily());
        }
        if (value.getColorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColorId());
        }
        // The display position, id, luminosity and the r, g and b channels are integer columns
        // bound through bindLong.
        if (value.getDisplayColumn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDisplayColumn());
        }
        if (value.getDisplayPage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDisplayPage());
        }
        if (value.getDisplayRow() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDisplayRow());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getLuminosity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLuminosity());
        }
        if (value.getPrimaryLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrimaryLabel());
        }
        if (value.getRgb() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRgb());
        }
        if (value.getR() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getR());
        }
        if (value.getG() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getG());
        }
        if (value.getB() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getB());
        }
        // Each of the three scheme lists is stored as one string produced by
        // StringListTypeConvertor; a null from the converter stores NULL.
        final String _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesDesignerCombinations());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesNeutralCombinations());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesTonalCombinations());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getSecondaryLabel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondaryLabel());
        }
        if (value.getSensation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSensation());
        }
        // Swappable is stored as the string that SwappableConvertor produces, and the cursor
        // converter parses it back with toSwappable.
        final String _tmp_3 = SwappableConvertor.fromSwappable(value.getSwappable());
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_3);
        }
        // Nullable Booleans keep three states: null stores NULL, true stores 1 and false stores 0.
        final Integer _tmp_4 = value.getTesterAvailable() == null ? null : (value.getTesterAvailable() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getUid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUid());
        }
        final Integer _tmp_5 = value.getUseInColourPicker() == null ? null : (value.getUseInColourPicker() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_5);
        }
        final Integer _tmp_6 = value.getProductAvailable() == null ? null : (value.getProductAvailable() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_6);
        }
        // rowNumber and columnNumber are columns of color_table too; getColorWalls reads the wall
        // table's values in their place.
        if (value.getRowNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getRowNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getColumnNumber());
        }
        // isFavourite is a primitive boolean, so it is always stored as 0 or 1 and never as NULL.
        final int _tmp_7 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
      }
    };
    this.__deletionAdapterOfColor = new EntityDeletionOrUpdateAdapter<Color>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a Color built with just its primary key set is enough to
        // delete its row.
        return "DELETE FROM `color_table` WHERE `primary_key_color_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        stmt.bindLong(1, value.getPrimaryKeyColorId());
      }
    };
    this.__updateAdapterOfColor = new EntityDeletionOrUpdateAdapter<Color>(__db) {
      @Override
      public String createQuery() {
        // The same 31 columns as the insert, plus a 32nd placeholder for the WHERE key. With
        // UPDATE OR ABORT, a constraint conflict throws, and the caller's transaction is then
        // rolled back.
        return "UPDATE OR ABORT `color_table` SET `primary_key_color_id` = ?,`cieA` = ?,`cieB` = ?,`cieL` = ?,`collectionId` = ?,`collectionName` = ?,`family` = ?,`colorId` = ?,`displayColumn` = ?,`displayPage` = ?,`displayRow` = ?,`id` = ?,`luminosity` = ?,`primaryLabel` = ?,`rgb` = ?,`r` = ?,`g` = ?,`b` = ?,`schemesDesignerCombinations` = ?,`schemesNeutralCombinations` = ?,`schemesTonalCombinations` = ?,`secondaryLabel` = ?,`sensation` = ?,`swappable` = ?,`testerAvailable` = ?,`uid` = ?,`useInColourPicker` = ?,`productAvailable` = ?,`rowNumber` = ?,`columnNumber` = ?,`isFavourite` = ? WHERE `primary_key_color_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        stmt.bindLong(1, value.getPrimaryKeyColorId());
        if (value.getCieA() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getCieA());
        }
        if (value.getCieB() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCieB());
        }
        if (value.getCieL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCieL());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionId());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCollectionName());
        }
        if (value.getFamily() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFamily());
        }
        if (value.getColorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColorId());
        }
        if (value.getDisplayColumn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDisplayColumn());
        }
        if (value.getDisplayPage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDisplayPage());
        }
        if (value.getDisplayRow() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDisplayRow());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getLuminosity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLuminosity());
        }
        if (value.getPrimaryLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrimaryLabel());
        }
        if (value.getRgb() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRgb());
        }
        if (value.getR() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getR());
        }
        if (value.getG() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getG());
        }
        if (value.getB() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getB());
        }
        final String _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesDesignerCombinations());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesNeutralCombinations());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesTonalCombinations());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getSecondaryLabel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondaryLabel());
        }
        if (value.getSensation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSensation());
        }
        final String _tmp_3 = SwappableConvertor.fromSwappable(value.getSwappable());
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_3);
        }
        final Integer _tmp_4 = value.getTesterAvailable() == null ? null : (value.getTesterAvailable() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getUid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUid());
        }
        final Integer _tmp_5 = value.getUseInColourPicker() == null ? null : (value.getUseInColourPicker() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_5);
        }
        final Integer _tmp_6 = value.getProductAvailable() == null ? null : (value.getProductAvailable() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_6);
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getRowNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getColumnNumber());
        }
        final int _tmp_7 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
        // The key fills both the SET list and the WHERE clause with one value, so an update never
        // moves a row to a new key; a Color whose key is not stored changes 0 rows.
        stmt.bindLong(32, value.getPrimaryKeyColorId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavoritesForColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updateFavoritesForColor binds its arguments in this placeholder order.
        final String _query = "UPDATE color_table SET isFavourite = ? WHERE uid = ? AND collectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavouriteColors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every colour row is rewritten: 1 when its uid has any entry in
        // my_idea_colors_table, 0 otherwise.
        final String _query = "UPDATE color_table SET isFavourite = CASE WHEN EXISTS (SELECT 1 FROM my_idea_colors_table WHERE my_idea_colors_table.uid = color_table.uid) THEN 1 ELSE 0 END";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Color entity) {
    // Fails fast when called inside a suspending transaction, where this blocking call cannot run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfColor.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Color> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in one transaction, so a failure on any element also undoes the elements
      // before it; no ids are returned.
      __insertionAdapterOfColor.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Color entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 1 when the key was stored, 0 otherwise.
      _total += __deletionAdapterOfColor.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Color> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the whole list in one transaction; the count that handleMultiple returns is
      // discarded.
      __deletionAdapterOfColor.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Color entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a stored row had the entity's key and 0 when none did; a conflict throws
      // instead.
      _total += __updateAdapterOfColor.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Color> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of the rows changed across the list; for example, three entities of which one is not
      // stored give 2.
      _total += __updateAdapterOfColor.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, inside finally, so the statement
    // goes back for reuse even if the delete throws.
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
  public int updateFavoritesForColor(final String uid, final String collectionId, final int isFavourite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoritesForColor.acquire();
    int _argIndex = 1;
    // isFavourite is bound first because its placeholder sits in the SET clause, ahead of the two
    // WHERE terms.
    _stmt.bindLong(_argIndex, isFavourite);
    _argIndex++;
    // A null uid or collectionId binds NULL, and NULL = NULL is not true in SQL, so no row matches
    // and the method returns 0.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    if (collectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // Returns the number of rows that matched both uid and collectionId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavoritesForColor.release(_stmt);
    }
  }

  @Override
  public int updateFavouriteColors() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavouriteColors.acquire();
    __db.beginTransaction();
    try {
      // Every row is touched, so the result equals the number of rows in color_table, not the
      // number whose flag actually changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavouriteColors.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Color>> getSetOfColors(final String[] uids) {
    // The SQL is assembled on each call because the number of IN placeholders depends on the array
    // length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.length;
    // appendPlaceholders writes one ? per element, comma-separated: 3 uids give IN (?,?,?). An
    // empty array gives IN (), which SQLite accepts and which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    _stringBuilder.append(") GROUP BY uid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids;
    // Takes a pooled query object sized for exactly _argCount bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements bind to indices 1 to n in array order, and a null element binds NULL and matches no
    // row. Values are bound now, so later changes to the caller's array do not affect the query.
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The LiveData re-runs the callable whenever color_table is invalidated while it has active
    // observers; false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        // Runs the bound statement; false means the returned cursor is not copied into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, and each row becomes one Color through the
          // shared cursor converter.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an exception from the converter does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound statement serves every re-run, so it goes back to the pool only when this
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Color>> getSetOfColorsnew(final List<String> uids) {
    // Same SQL and binding as getSetOfColors, with the placeholder count taken from the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    _stringBuilder.append(") GROUP BY uid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids;
    // The pooled query is taken at call time, before any observer exists, and holds the uids for
    // every later re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Maybe<List<Color>> getSetOfCombinationColors(final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    _stringBuilder.append(") GROUP BY uid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Maybe.fromCallable runs the query at subscription rather than at this call, and again for
    // each subscriber. It does not follow later table changes, and it emits the list even when the
    // list is empty.
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public LiveData<List<Color>> getColorCollectionsByIDs(final Set<String> collectionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE collectionId IN (");
    final int _inputSizeCollectionIds = collectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeCollectionIds);
    // Rows come back in display order: page, then row, then column. The Set's iteration order only
    // sets which placeholder each id fills, which does not change an IN match.
    _stringBuilder.append(") ORDER BY displayPage, displayRow, displayColumn");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeCollectionIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : collectionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public LiveData<Color> getColorCollectionByID(final String collectionId) {
    // LIMIT 1 combined with display ordering yields the collection's first-displayed colour.
    final String _sql = "SELECT * FROM color_table WHERE collectionId = ? ORDER BY displayPage, displayRow, displayColumn LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Color _result;
          // When no row matches, the result is null, and the LiveData takes null as its value.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Color>> getColorsDetails(final String[] uids, final String colorId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    // The colorId placeholder follows the IN list: with 3 uids the SQL ends IN (?,?,?) AND colorId
    // = ? and takes 4 arguments.
    _stringBuilder.append(") AND colorId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // After the loop _argIndex is n+1, so colorId binds to the final placeholder.
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorId);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Maybe<List<Color>> getColorPalleteData(final String[] uids, final String collectionId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    // Ordered by display position, unlike getColorPalletteCustomData, which orders by luminosity.
    _stringBuilder.append(" ORDER BY displayPage, displayRow, displayColumn");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Maybe<List<Color>> getColorPalletteCustomData(final String[] uids, final String collectionId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    // Brightest first; SQLite sorts NULL below every value, so rows with a NULL luminosity come
    // last in descending order.
    _stringBuilder.append(" ORDER BY luminosity DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Maybe<List<Color>> getColorsDetailsForProduct(final String[] uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    // Grouping happens before ordering, so one row is chosen per uid and those rows are then
    // sorted by luminosity.
    _stringBuilder.append(") GROUP BY uid ORDER BY luminosity DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Observable<List<Color>> getColorsByCollectionId(final String collectionId) {
    final String _sql = "SELECT * FROM color_table WHERE collectionId = ? ORDER BY displayPage, displayRow, displayColumn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    // RxRoom re-runs the query on every color_table invalidation and emits each new list for as
    // long as the Observable is subscribed.
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Maybe<Color> getColorDetail(final String uid) {
    final String _sql = "SELECT * FROM color_table WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    // A null result makes the Maybe complete without a value, so a missing uid shows up as an
    // empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Color _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
        _statement.release();
      }
    });
  }

  @Override
  public Observable<ColorWallCount> getColorWallCount() {
    // An aggregate over the whole wall table: MAX yields one row even when the table is empty, and
    // that row then holds NULL.
    final String _sql = "SELECT MAX(columnNumber) AS columnCount FROM color_wall_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"color_wall_table"}, new Callable<ColorWallCount>() {
      @Override
      public ColorWallCount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result has no column named columnCount, so the SQL alias and this lookup
          // must match.
          final int _cursorIndexOfColumnCount = CursorUtil.getColumnIndexOrThrow(_cursor, "columnCount");
          final ColorWallCount _result;
          if (_cursor.moveToFirst()) {
            _result = new ColorWallCount();
            final int _tmpColumnCount;
            // Read with getInt and no null check, so the NULL from an empty wall table is not told
            // apart from a number.
            _tmpColumnCount = _cursor.getInt(_cursorIndexOfColumnCount);
            _result.columnCount = _tmpColumnCount;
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
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Color>> getColors() {
    final String _sql = "SELECT * FROM color_table ORDER BY displayPage, displayRow, displayColumn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Observable<List<Color>> getColorWalls(final int fromColumn, final int toColumn) {
    // Lists color_table's columns one by one but takes rowNumber and columnNumber from
    // color_wall_table, so each Color carries its wall position. A colour placed on the wall more
    // than once appears once per placement.
    final String _sql = "SELECT color_table.primary_key_color_id, color_table.cieA, color_table.cieB, color_table.cieL, color_table.collectionId, color_table.collectionName, color_table.family, color_table.colorId, color_table.displayColumn, color_table.displayPage, color_table.displayRow, color_table.id, color_table.luminosity, color_table.primaryLabel, color_table.rgb, color_table.r, color_table.g, color_table.b, color_table.schemesDesignerCombinations, color_table.schemesNeutralCombinations, color_table.schemesTonalCombinations, color_table.secondaryLabel, color_table.sensation, color_table.swappable, color_table.testerAvailable, color_table.uid, color_table.useInColourPicker, color_table.productAvailable, color_wall_table.rowNumber, color_wall_table.columnNumber, color_table.isFavourite FROM color_table INNER JOIN color_wall_table ON color_table.colorId = color_wall_table.colorId WHERE color_wall_table.columnNumber BETWEEN ? AND ? ORDER BY color_wall_table.columnNumber, color_wall_table.rowNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // BETWEEN is inclusive: fromColumn 1 and toColumn 3 return columns 1, 2 and 3, sorted by
    // column and then row. A fromColumn above toColumn returns nothing.
    _statement.bindLong(_argIndex, fromColumn);
    _argIndex++;
    _statement.bindLong(_argIndex, toColumn);
    _argIndex++;
    // Both joined tables are observed, so a change to either one re-emits the list.
    return RxRoom.createObservable(__db, new String[]{"color_table", "color_wall_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Observable<Integer> getPageCount(final List<String> uids, final String collectionId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Counts distinct display pages among the matching colours: colours on pages 1, 1 and 2 give
    // 2. NULL pages are not counted.
    _stringBuilder.append("SELECT COUNT(DISTINCT displayPage) FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per uid plus one for collectionId, which binds last.
    final int _argCount = _inputSizeUids + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Color>> searchColorList(final String searchKey) {
    // The same key binds both LIKE placeholders. The caller adds any wildcards, as in "%grey%",
    // and SQLite's LIKE ignores ASCII letter case by default.
    final String _sql = "SELECT * FROM color_table WHERE primaryLabel LIKE ? OR colorId LIKE ? GROUP BY uid ORDER BY primaryLabel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex++;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex++;
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Observable<List<Color>> searchColorListForTester(final String searchKey) {
    // The parentheses keep the tester filter on both LIKE alternatives; without them a colorId
    // match would skip testerAvailable = 1.
    final String _sql = "SELECT * FROM color_table WHERE testerAvailable = 1 AND (primaryLabel LIKE ? OR colorId LIKE ?) GROUP BY uid ORDER BY primaryLabel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex++;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex++;
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Observable<List<CieLab>> getCieLabValues(final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only four columns, and rows are mapped by the CieLab converter rather than the Color
    // converter.
    _stringBuilder.append("SELECT cieA, cieB, cieL, uid FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    _stringBuilder.append(") GROUP BY uid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Re-emits the Lab values whenever color_table changes, for as long as the Observable is
    // subscribed.
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<CieLab>>() {
      @Override
      public List<CieLab> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CieLab> _result = new ArrayList<CieLab>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CieLab _item;
            _item = __entityCursorConverter_comNorsazoModelCieLab(_cursor);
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
  public Maybe<List<CieLab>> getBatchCieLabValues(final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT cieA, cieB, cieL, uid FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    _stringBuilder.append(") GROUP BY uid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single read of the same Lab query, run on subscription, that does not follow later
    // changes.
    return Maybe.fromCallable(new Callable<List<CieLab>>() {
      @Override
      public List<CieLab> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CieLab> _result = new ArrayList<CieLab>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CieLab _item;
            _item = __entityCursorConverter_comNorsazoModelCieLab(_cursor);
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
  public Maybe<List<Color>> getAllColorsForIdea(final String ideaId) {
    // Returns one row per my_idea_colors_table entry of the idea. An entry matches the colour in
    // its own collection, or any copy of it when collection_id is NULL, and GROUP BY on the entry
    // id keeps one copy. Rows are ordered newest entry first by time_stamp.
    final String _sql = "SELECT color_table.* FROM color_table INNER JOIN my_idea_colors_table ON color_table.uid = my_idea_colors_table.uid AND (my_idea_colors_table.collection_id IS NULL OR color_table.collectionId = my_idea_colors_table.collection_id) WHERE my_idea_colors_table.my_idea_name_id = ? GROUP BY my_idea_colors_table.id ORDER BY my_idea_colors_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ideaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ideaId);
    }
    _argIndex++;
    // Only color_table columns are selected, so the converter fills Color from the colour row
    // alone, using the colour table's own wall columns.
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public LiveData<Color> getColorDetails(final String uid) {
    // Same lookup as getColorDetail, but observed: the value turns null when the colour's row is
    // removed.
    final String _sql = "SELECT * FROM color_table WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Color _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Color> getColorDetailsByColorId(final String uid) {
    // RxRoom drops null results, so a uid with no row emits nothing instead of failing the stream.
    final String _sql = "SELECT * FROM color_table WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Color _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Color> getColor(final String uid) {
    final String _sql = "SELECT * FROM color_table WHERE uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    // Maybe form of the same uid lookup; a missing uid completes the Maybe empty.
    return Maybe.fromCallable(new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Color _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Color>> searchAllColourWithSameName(final String name) {
    // NOCASE makes the equality ignore ASCII letter case only; the name must otherwise match
    // exactly, and no wildcards apply.
    final String _sql = "SELECT * FROM color_table WHERE primaryLabel = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Observable<List<Color>> getAllColorsForCollectionIds(final Set<String> collectionIds) {
    // Observable form of getColorCollectionsByIDs, with the same display ordering.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE collectionId IN (");
    final int _inputSizeCollectionIds = collectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeCollectionIds);
    _stringBuilder.append(") ORDER BY displayPage, displayRow, displayColumn");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeCollectionIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : collectionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Emits the list again on each color_table change for as long as the Observable is subscribed.
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Observable<List<Color>> getSetOfColorsById(final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    _stringBuilder.append(") GROUP BY uid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Observable form of the grouped uid lookup, with no ORDER BY.
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Maybe<List<Color>> getSetOfColorsMayBe(final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    // Grouped by uid and then sorted brightest first, as in getColorsDetailsForProduct, but taking
    // a List instead of an array.
    _stringBuilder.append(") GROUP BY uid ORDER BY luminosity DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Maybe<List<Color>> getSetOfColorsMayBeAsIs(final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    // Same filter without an ORDER BY, so the query sets no order for the rows.
    _stringBuilder.append(") GROUP BY uid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Maybe<List<Color>> getSetOfColorsMayBeForExpert(final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    // testerAvailable = 1 drops colours whose flag is 0 or NULL, before grouping and sorting.
    _stringBuilder.append(") AND testerAvailable = 1 GROUP BY uid ORDER BY luminosity DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeUids;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Maybe<Integer> isColorExistsInWalls(final String uid) {
    // Counts the wall rows joined through colorId. COUNT always returns one row, so the Maybe
    // emits 0 rather than completing empty when the colour is absent.
    final String _sql = "SELECT COUNT(*) FROM color_wall_table INNER JOIN color_table ON color_wall_table.colorId = color_table.colorId WHERE color_table.uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Integer> getColourPillarNumber(final String uid) {
    // Casts pageNumber to INTEGER: text such as '7' gives 7, and text with no leading digits gives
    // 0. LIMIT 1 takes the first join match, with no ordering.
    final String _sql = "SELECT CAST(color_wall_table.pageNumber AS INTEGER) FROM color_wall_table INNER JOIN color_table ON color_wall_table.colorId = color_table.colorId WHERE color_table.uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // A NULL pageNumber stays NULL through the cast and becomes a null result, so the
            // Maybe completes empty, just as it does when no wall row matches.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Color>> getColorsData(final List<String> uids, final String collectionId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSizeUids = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeUids);
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY displayPage, displayRow, displayColumn");
    final String _sql = _stringBuilder.toString();
    // The uids fill the IN list and collectionId takes the last placeholder, as in
    // getColorPalleteData, but the result is observed.
    final int _argCount = _inputSizeUids + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public Observable<List<Color>> getColorListUsingColorId(final String uid) {
    // No LIMIT or grouping: every stored row with this uid is returned, one per collection copy.
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
  public LiveData<Color> getColorDetails(final String uid, final String collectionId) {
    // Both keys select one collection's copy; a null for either binds NULL and matches no row, so
    // the LiveData holds null.
    final String _sql = "SELECT * FROM color_table WHERE uid = ? AND collectionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Color _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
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
        _statement.release();
      }
    });
  }

  // Returns an empty list because the converters used here are called only as static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to a Color by column name, so it serves both SELECT * and
  // getColorWalls's explicit column list. Column indices are looked up again for each row.
  public static Color __entityCursorConverter_comNorsazoEntityColorsColor(Cursor cursor) {
    final Color _entity;
    // getColumnIndex returns -1 for a column the result does not have; the matching setter is then
    // skipped.
    final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndex(cursor, "primary_key_color_id");
    final int _cursorIndexOfCieA = CursorUtil.getColumnIndex(cursor, "cieA");
    final int _cursorIndexOfCieB = CursorUtil.getColumnIndex(cursor, "cieB");
    final int _cursorIndexOfCieL = CursorUtil.getColumnIndex(cursor, "cieL");
    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndex(cursor, "collectionId");
    final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndex(cursor, "collectionName");
    final int _cursorIndexOfFamily = CursorUtil.getColumnIndex(cursor, "family");
    final int _cursorIndexOfColorId = CursorUtil.getColumnIndex(cursor, "colorId");
    final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndex(cursor, "displayColumn");
    final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndex(cursor, "displayPage");
    final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndex(cursor, "displayRow");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndex(cursor, "luminosity");
    final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndex(cursor, "primaryLabel");
    final int _cursorIndexOfRgb = CursorUtil.getColumnIndex(cursor, "rgb");
    final int _cursorIndexOfR = CursorUtil.getColumnIndex(cursor, "r");
    final int _cursorIndexOfG = CursorUtil.getColumnIndex(cursor, "g");
    final int _cursorIndexOfB = CursorUtil.getColumnIndex(cursor, "b");
    final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndex(cursor, "schemesDesignerCombinations");
    final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndex(cursor, "schemesNeutralCombinations");
    final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndex(cursor, "schemesTonalCombinations");
    final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndex(cursor, "secondaryLabel");
    final int _cursorIndexOfSensation = CursorUtil.getColumnIndex(cursor, "sensation");
    final int _cursorIndexOfSwappable = CursorUtil.getColumnIndex(cursor, "swappable");
    final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndex(cursor, "testerAvailable");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndex(cursor, "useInColourPicker");
    final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndex(cursor, "productAvailable");
    final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndex(cursor, "rowNumber");
    final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndex(cursor, "columnNumber");
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(cursor, "isFavourite");
    // The entity starts from its no-argument constructor, so any field whose column is absent
    // keeps that default.
    _entity = new Color();
    if (_cursorIndexOfPrimaryKeyColorId != -1) {
      final int _tmpPrimaryKeyColorId;
      // The primary key is read as a primitive int with no null check.
      _tmpPrimaryKeyColorId = cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
      _entity.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
    }
    if (_cursorIndexOfCieA != -1) {
      final Float _tmpCieA;
      // Lab values are read with getFloat, and a NULL stays null rather than turning into 0.
      if (cursor.isNull(_cursorIndexOfCieA)) {
        _tmpCieA = null;
      } else {
        _tmpCieA = cursor.getFloat(_cursorIndexOfCieA);
      }
      _entity.setCieA(_tmpCieA);
    }
    if (_cursorIndexOfCieB != -1) {
      final Float _tmpCieB;
      if (cursor.isNull(_cursorIndexOfCieB)) {
        _tmpCieB = null;
      } else {
        _tmpCieB = cursor.getFloat(_cursorIndexOfCieB);
      }
      _entity.setCieB(_tmpCieB);
    }
    if (_cursorIndexOfCieL != -1) {
      final Float _tmpCieL;
      if (cursor.isNull(_cursorIndexOfCieL)) {
        _tmpCieL = null;
      } else {
        _tmpCieL = cursor.getFloat(_cursorIndexOfCieL);
      }
      _entity.setCieL(_tmpCieL);
    }
    if (_cursorIndexOfCollectionId != -1) {
      final String _tmpCollectionId;
      if (cursor.isNull(_cursorIndexOfCollectionId)) {
        _tmpCollectionId = null;
      } else {
        _tmpCollectionId = cursor.getString(_cursorIndexOfCollectionId);
      }
      _entity.setCollectionId(_tmpCollectionId);
    }
    if (_cursorIndexOfCollectionName != -1) {
      final String _tmpCollectionName;
      if (cursor.isNull(_cursorIndexOfCollectionName)) {
        _tmpCollectionName = null;
      } else {
        _tmpCollectionName = cursor.getString(_cursorIndexOfCollectionName);
      }
      _entity.setCollectionName(_tmpCollectionName);
    }
    if (_cursorIndexOfFamily != -1) {
      final String _tmpFamily;
      if (cursor.isNull(_cursorIndexOfFamily)) {
        _tmpFamily = null;
      } else {
        _tmpFamily = cursor.getString(_cursorIndexOfFamily);
      }
      _entity.setFamily(_tmpFamily);
    }
    if (_cursorIndexOfColorId != -1) {
      final String _tmpColorId;
      if (cursor.isNull(_cursorIndexOfColorId)) {
        _tmpColorId = null;
      } else {
        _tmpColorId = cursor.getString(_cursorIndexOfColorId);
      }
      _entity.setColorId(_tmpColorId);
    }
    if (_cursorIndexOfDisplayColumn != -1) {
      final Integer _tmpDisplayColumn;
      if (cursor.isNull(_cursorIndexOfDisplayColumn)) {
        _tmpDisplayColumn = null;
      } else {
        _tmpDisplayColumn = cursor.getInt(_cursorIndexOfDisplayColumn);
      }
      _entity.setDisplayColumn(_tmpDisplayColumn);
    }
    if (_cursorIndexOfDisplayPage != -1) {
      final Integer _tmpDisplayPage;
      if (cursor.isNull(_cursorIndexOfDisplayPage)) {
        _tmpDisplayPage = null;
      } else {
        _tmpDisplayPage = cursor.getInt(_cursorIndexOfDisplayPage);
      }
      _entity.setDisplayPage(_tmpDisplayPage);
    }
    if (_cursorIndexOfDisplayRow != -1) {
      final Integer _tmpDisplayRow;
      if (cursor.isNull(_cursorIndexOfDisplayRow)) {
        _tmpDisplayRow = null;
      } else {
        _tmpDisplayRow = cursor.getInt(_cursorIndexOfDisplayRow);
      }
      _entity.setDisplayRow(_tmpDisplayRow);
    }
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfLuminosity != -1) {
      final Integer _tmpLuminosity;
      if (cursor.isNull(_cursorIndexOfLuminosity)) {
        _tmpLuminosity = null;
      } else {
        _tmpLuminosity = cursor.getInt(_cursorIndexOfLuminosity);
      }
      _entity.setLuminosity(_tmpLuminosity);
    }
    if (_cursorIndexOfPrimaryLabel != -1) {
      final String _tmpPrimaryLabel;
      if (cursor.isNull(_cursorIndexOfPrimaryLabel)) {
        _tmpPrimaryLabel = null;
      } else {
        _tmpPrimaryLabel = cursor.getString(_cursorIndexOfPrimaryLabel);
      }
      _entity.setPrimaryLabel(_tmpPrimaryLabel);
    }
    if (_cursorIndexOfRgb != -1) {
      final String _tmpRgb;
      if (cursor.isNull(_cursorIndexOfRgb)) {
        _tmpRgb = null;
      } else {
        _tmpRgb = cursor.getString(_cursorIndexOfRgb);
      }
      _entity.setRgb(_tmpRgb);
    }
    if (_cursorIndexOfR != -1) {
      final Integer _tmpR;
      if (cursor.isNull(_cursorIndexOfR)) {
        _tmpR = null;
      } else {
        _tmpR = cursor.getInt(_cursorIndexOfR);
      }
      _entity.setR(_tmpR);
    }
    if (_cursorIndexOfG != -1) {
      final Integer _tmpG;
      if (cursor.isNull(_cursorIndexOfG)) {
        _tmpG = null;
      } else {
        _tmpG = cursor.getInt(_cursorIndexOfG);
      }
      _entity.setG(_tmpG);
    }
    if (_cursorIndexOfB != -1) {
      final Integer _tmpB;
      if (cursor.isNull(_cursorIndexOfB)) {
        _tmpB = null;
      } else {
        _tmpB = cursor.getInt(_cursorIndexOfB);
      }
      _entity.setB(_tmpB);
    }
    if (_cursorIndexOfSchemesDesignerCombinations != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
      }
      // The converter is called even when the column is NULL, so the converter decides what a NULL
      // list becomes.
      _entity.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
    }
    if (_cursorIndexOfSchemesNeutralCombinations != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
      }
      _entity.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
    }
    if (_cursorIndexOfSchemesTonalCombinations != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfSchemesTonalCombinations);
      }
      _entity.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
    }
    if (_cursorIndexOfSecondaryLabel != -1) {
      final String _tmpSecondaryLabel;
      if (cursor.isNull(_cursorIndexOfSecondaryLabel)) {
        _tmpSecondaryLabel = null;
      } else {
        _tmpSecondaryLabel = cursor.getString(_cursorIndexOfSecondaryLabel);
      }
      _entity.setSecondaryLabel(_tmpSecondaryLabel);
    }
    if (_cursorIndexOfSensation != -1) {
      final String _tmpSensation;
      if (cursor.isNull(_cursorIndexOfSensation)) {
        _tmpSensation = null;
      } else {
        _tmpSensation = cursor.getString(_cursorIndexOfSensation);
      }
      _entity.setSensation(_tmpSensation);
    }
    if (_cursorIndexOfSwappable != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfSwappable)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfSwappable);
      }
      // The stored swappable string, null included, is parsed by SwappableConvertor.
      _entity.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
    }
    if (_cursorIndexOfTesterAvailable != -1) {
      final Boolean _tmpTesterAvailable;
      final Integer _tmp_4;
      if (cursor.isNull(_cursorIndexOfTesterAvailable)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfTesterAvailable);
      }
      // Any non-zero integer reads as true: 2 becomes true, 0 becomes false and NULL stays null.
      _tmpTesterAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
      _entity.setTesterAvailable(_tmpTesterAvailable);
    }
    if (_cursorIndexOfUid != -1) {
      final String _tmpUid;
      if (cursor.isNull(_cursorIndexOfUid)) {
        _tmpUid = null;
      } else {
        _tmpUid = cursor.getString(_cursorIndexOfUid);
      }
      _entity.setUid(_tmpUid);
    }
    if (_cursorIndexOfUseInColourPicker != -1) {
      final Boolean _tmpUseInColourPicker;
      final Integer _tmp_5;
      if (cursor.isNull(_cursorIndexOfUseInColourPicker)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getInt(_cursorIndexOfUseInColourPicker);
      }
      _tmpUseInColourPicker = _tmp_5 == null ? null : _tmp_5 != 0;
      _entity.setUseInColourPicker(_tmpUseInColourPicker);
    }
    if (_cursorIndexOfProductAvailable != -1) {
      final Boolean _tmpProductAvailable;
      final Integer _tmp_6;
      if (cursor.isNull(_cursorIndexOfProductAvailable)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(_cursorIndexOfProductAvailable);
      }
      _tmpProductAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
      _entity.setProductAvailable(_tmpProductAvailable);
    }
    if (_cursorIndexOfRowNumber != -1) {
      final Integer _tmpRowNumber;
      if (cursor.isNull(_cursorIndexOfRowNumber)) {
        _tmpRowNumber = null;
      } else {
        _tmpRowNumber = cursor.getInt(_cursorIndexOfRowNumber);
      }
      _entity.setRowNumber(_tmpRowNumber);
    }
    if (_cursorIndexOfColumnNumber != -1) {
      final Integer _tmpColumnNumber;
      if (cursor.isNull(_cursorIndexOfColumnNumber)) {
        _tmpColumnNumber = null;
      } else {
        _tmpColumnNumber = cursor.getInt(_cursorIndexOfColumnNumber);
      }
      _entity.setColumnNumber(_tmpColumnNumber);
    }
    if (_cursorIndexOfFavourite != -1) {
      final boolean _tmpFavourite;
      final int _tmp_7;
      // isFavourite is read with getInt and no null check, which fits its storage as 0 or 1 only.
      _tmp_7 = cursor.getInt(_cursorIndexOfFavourite);
      _tmpFavourite = _tmp_7 != 0;
      _entity.setFavourite(_tmpFavourite);
    }
    return _entity;
  }

  // Builds a CieLab from the four columns that the Lab queries select, passing them to the
  // constructor in the order a, b, L, uid.
  private CieLab __entityCursorConverter_comNorsazoModelCieLab(Cursor cursor) {
    final CieLab _entity;
    final int _cursorIndexOfCieA = CursorUtil.getColumnIndex(cursor, "cieA");
    final int _cursorIndexOfCieB = CursorUtil.getColumnIndex(cursor, "cieB");
    final int _cursorIndexOfCieL = CursorUtil.getColumnIndex(cursor, "cieL");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final float _tmpCieA;
    // A missing Lab column gives 0f; a present Lab value is read by getFloat with no isNull check,
    // unlike in the Color converter.
    if (_cursorIndexOfCieA == -1) {
      _tmpCieA = 0f;
    } else {
      _tmpCieA = cursor.getFloat(_cursorIndexOfCieA);
    }
    final float _tmpCieB;
    if (_cursorIndexOfCieB == -1) {
      _tmpCieB = 0f;
    } else {
      _tmpCieB = cursor.getFloat(_cursorIndexOfCieB);
    }
    final float _tmpCieL;
    if (_cursorIndexOfCieL == -1) {
      _tmpCieL = 0f;
    } else {
      _tmpCieL = cursor.getFloat(_cursorIndexOfCieL);
    }
    final String _tmpUid;
    if (_cursorIndexOfUid == -1) {
      _tmpUid = null;
    } else {
      // Only uid keeps a null check, so a NULL uid arrives as null.
      if (cursor.isNull(_cursorIndexOfUid)) {
        _tmpUid = null;
      } else {
        _tmpUid = cursor.getString(_cursorIndexOfUid);
      }
    }
    // A new CieLab is built for every row, even when several rows share the same values.
    _entity = new CieLab(_tmpCieA, _tmpCieB, _tmpCieL, _tmpUid);
    return _entity;
  }
}
