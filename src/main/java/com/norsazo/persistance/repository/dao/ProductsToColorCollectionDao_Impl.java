/*
 * Stores and reads rows of products_to_color_collection_table and reads matching rows of
 * collection_table, all through one RoomDatabase. The constructor builds an insert adapter, a
 * delete adapter, an update adapter and a shared delete-all statement. Each write method wraps its
 * adapter or statement call in a transaction on that database. Each read method takes a pooled
 * RoomSQLiteQuery, binds its arguments in placeholder order and passes a Callable to RxRoom, which
 * runs the query again whenever a listed table changes. The Callable maps every cursor row to an
 * entity and hands the statement back to the pool when it is finalized.
 */
package com.norsazo.persistance.repository.dao;

import app.consent.support.EnumNames;

import android.database.Cursor;

import androidx.fragment.a_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.typeconvertors.LayoutConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductsToColorCollectionDao_Impl implements ProductsToColorCollectionDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; write
   * methods also use its transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads; its SQL replaces any row whose id already exists.
   */
  private final EntityInsertionAdapter<ProductsToColorCollection> __insertionAdapterOfProductsToColorCollection;

  /**
   * Used by both delete overloads; it matches rows by id only.
   */
  private final EntityDeletionOrUpdateAdapter<ProductsToColorCollection> __deletionAdapterOfProductsToColorCollection;

  /**
   * Used by both update overloads; it rewrites every column of the row found by id.
   */
  private final EntityDeletionOrUpdateAdapter<ProductsToColorCollection> __updateAdapterOfProductsToColorCollection;

  /**
   * Acquired and released around each deleteAll call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductsToColorCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductsToColorCollection = new EntityInsertionAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on id into a delete of the old row plus an insert, so calling
        // insert twice with the same id leaves one row holding the newer values.
        return "INSERT OR REPLACE INTO `products_to_color_collection_table` (`id`,`collections_for_products_id`,`collection_id`,`collection_type_id`,`collection_type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorCollection value) {
        // The id is a primitive, so it is bound with no null check. The other four columns are
        // nullable, and a null getter result binds SQL NULL instead of throwing.
        stmt.bindLong(1, value.getCollectionPrimaryKeyId());
        if (value.getCollectionsForProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionsForProductsId());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionId());
        }
        if (value.getCollectionTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionTypeId());
        }
        if (value.getCollectionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionType());
        }
      }
    };
    this.__deletionAdapterOfProductsToColorCollection = new EntityDeletionOrUpdateAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed entity matters; its other fields are ignored.
        return "DELETE FROM `products_to_color_collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorCollection value) {
        stmt.bindLong(1, value.getCollectionPrimaryKeyId());
      }
    };
    this.__updateAdapterOfProductsToColorCollection = new EntityDeletionOrUpdateAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, at position 1 to set it and at position 6 to find the row, both
        // from the same getter, so a row keeps its key. OR REPLACE makes a uniqueness clash
        // replace the clashing row instead of aborting.
        return "UPDATE OR REPLACE `products_to_color_collection_table` SET `id` = ?,`collections_for_products_id` = ?,`collection_id` = ?,`collection_type_id` = ?,`collection_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorCollection value) {
        stmt.bindLong(1, value.getCollectionPrimaryKeyId());
        if (value.getCollectionsForProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionsForProductsId());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionId());
        }
        if (value.getCollectionTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionTypeId());
        }
        if (value.getCollectionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionType());
        }
        // Must be the same value as position 1, or the update would target one row and move it to
        // another key.
        stmt.bindLong(6, value.getCollectionPrimaryKeyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears the whole table, including rows that no entity in
        // memory refers to.
        final String query = "DELETE FROM products_to_color_collection_table";
        return query;
      }
    };
  }

  /**
   * Returns an empty list because the layout conversion is done by calling LayoutConvertor
   * statically in the read methods, not through a registered converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Fails fast if called from a suspending transaction, where this blocking write would run on
    // the wrong context.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and is released in finally, so it
    // returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(stmt);
    }
  }

  /**
   * Returns the link rows for one product whose collection_id is in the given list. The product id
   * is first mapped to a collections_for_products_table id through a subquery.
   */
  @Override
  public Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(final String productId,
      final List<String> collectionIds) {
    // If the subquery finds no product row, it yields NULL, the equality matches nothing, and the
    // list comes back empty.
    StringBuilder _stringBuilder = EnumNames.concat("Select * from products_to_color_collection_table WHERE collections_for_products_id = (Select id from collections_for_products_table WHERE products_id = ", "?", ")AND collection_id IN (");
    final int _inputSize = collectionIds.size();
    a_2.b(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for productId plus one for each collection id. For productId "P" and ids
    // ["A","B"], the count is 3: "P" goes to slot 1, "A" to slot 2 and "B" to slot 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null productId binds NULL, and products_id = NULL is never true in SQL, so the result is
    // empty.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    // Ids are bound in list order starting at slot 2. A null entry binds NULL, which no IN test
    // matches, so it adds no rows.
    for (String _item : collectionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Both tables are listed because the subquery reads collections_for_products_table, so a
    // change to either table makes the query run again.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorCollection>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ProductsToColorCollection> call() throws Exception {
        // Runs the same bound statement on each call. The cursor is closed in finally even if
        // mapping throws.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Throws if a column is missing from the result, so a schema mismatch fails loudly
          // instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionsForProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_for_products_id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfCollectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_type_id");
          final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_type");
          // Sized to the row count so the list does not grow while rows are added.
          final List<ProductsToColorCollection> _result = new ArrayList<ProductsToColorCollection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductsToColorCollection _item_1;
            _item_1 = new ProductsToColorCollection();
            final int _tmpCollectionPrimaryKeyId;
            // The id column is read as a plain int with no null check, matching its primitive
            // setter.
            _tmpCollectionPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setCollectionPrimaryKeyId(_tmpCollectionPrimaryKeyId);
            final Integer _tmpCollectionsForProductsId;
            // SQL NULL becomes Java null here. A bare getInt would return 0 and look like a real
            // id.
            if (_cursor.isNull(_cursorIndexOfCollectionsForProductsId)) {
              _tmpCollectionsForProductsId = null;
            } else {
              _tmpCollectionsForProductsId = _cursor.getInt(_cursorIndexOfCollectionsForProductsId);
            }
            _item_1.setCollectionsForProductsId(_tmpCollectionsForProductsId);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionTypeId;
            if (_cursor.isNull(_cursorIndexOfCollectionTypeId)) {
              _tmpCollectionTypeId = null;
            } else {
              _tmpCollectionTypeId = _cursor.getString(_cursorIndexOfCollectionTypeId);
            }
            _item_1.setCollectionTypeId(_tmpCollectionTypeId);
            final String _tmpCollectionType;
            if (_cursor.isNull(_cursorIndexOfCollectionType)) {
              _tmpCollectionType = null;
            } else {
              _tmpCollectionType = _cursor.getString(_cursorIndexOfCollectionType);
            }
            _item_1.setCollectionType(_tmpCollectionType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the first collection_table row whose collectionId equals the argument, or null when none
   * matches. A null argument binds NULL and so always gives null.
   */
  @Override
  public Observable<Collection> getCollectionDetailByCollectionId(final String collectionId) {
    final String _sql = "Select * FROM collection_table where collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // Only collection_table is watched, since the query reads nothing else.
    return RxRoom.createObservable(__db, new String[]{"collection_table"}, new Callable<Collection>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Collection call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final Collection _result;
          // Only the first row is read. Any further rows with the same collectionId are ignored.
          if (_cursor.moveToFirst()) {
            _result = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfId);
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
            final String _val;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _val = null;
            } else {
              _val = _cursor.getString(_cursorIndexOfLayout);
            }
            // The layout text, possibly null, goes through LayoutConvertor before it reaches the
            // entity.
            _result.setLayout(LayoutConvertor.toLayout(_val));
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
    });
  }

  /**
   * Returns every collection_table row whose collectionId appears in the list, with no product
   * filter.
   */
  @Override
  public Observable<List<Collection>> getCollectionDetails(final List<String> collectionIds) {
    StringBuilder _stringBuilder = EnumNames.startBuilder("Select * FROM collection_table where collectionId in (");
    final int _inputSize = collectionIds.size();
    a_2.b(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id and no fixed ones, so binding starts at slot 1. For ids ["A","B"], "A"
    // goes to slot 1 and "B" to slot 2.
    int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : collectionIds) {
      // A null id binds NULL, which matches no row in an IN test.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createObservable(__db, new String[]{"collection_table"}, new Callable<List<Collection>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Collection> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Mapping matches the single-row lookup above but runs once per row, so every match is
          // kept.
          final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Collection _item_1;
            _item_1 = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpImageDetailFilepath;
            if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
              _tmpImageDetailFilepath = null;
            } else {
              _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
            }
            _item_1.setImageDetailFilepath(_tmpImageDetailFilepath);
            final String _val;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _val = null;
            } else {
              _val = _cursor.getString(_cursorIndexOfLayout);
            }
            _item_1.setLayout(LayoutConvertor.toLayout(_val));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item_1.setRank(_tmpRank);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Looks up the collection_id of one link row by its primary key.
   */
  @Override
  public Observable<String> getCollectionId(final Integer id) {
    final String _sql = "Select collection_id FROM products_to_color_collection_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createObservable(__db, new String[]{"products_to_color_collection_table"}, new Callable<String>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is the only column, since the query selects just collection_id.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // No matching row also gives null, so a caller cannot tell a missing row from a row
            // whose collection_id is NULL.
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
   * Returns the number of rows removed: 1 when a row with that id existed, 0 otherwise.
   */
  @Override
  public int delete(final ProductsToColorCollection colorCollection) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfProductsToColorCollection.handle(colorCollection);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ProductsToColorCollection colorCollection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, including when OR REPLACE replaced an
      // existing one.
      long _result = __insertionAdapterOfProductsToColorCollection.insertAndReturnId(colorCollection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductsToColorCollection colorCollection) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 if a row with the entity's id existed and 0 if not; an update never inserts.
      _total += __updateAdapterOfProductsToColorCollection.handle(colorCollection);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ProductsToColorCollection> colorCollections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so an exception on any element rolls back the whole
      // batch. The removed-row count is not returned.
      __deletionAdapterOfProductsToColorCollection.handleMultiple(colorCollections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProductsToColorCollection> colorCollections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element in one transaction, so either all rows are written or none are.
      __insertionAdapterOfProductsToColorCollection.insert(colorCollections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ProductsToColorCollection> colorCollections) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the total rows changed across the list. Elements whose id matches no row add 0.
      _total += __updateAdapterOfProductsToColorCollection.handleMultiple(colorCollections);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
