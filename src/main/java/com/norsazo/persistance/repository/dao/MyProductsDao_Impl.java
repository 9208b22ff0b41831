/*
 * Implements MyProductsDao on top of a RoomDatabase. The constructor builds three statement
 * adapters, one each for insert, delete and update. Each write method runs its adapter inside its
 * own transaction, so a list is written completely or not at all. The two read methods bind their
 * SQL when called but only query when the returned Maybe is subscribed. On each subscription they
 * turn every cursor row into a MyProductsCustomObject, field by field. All methods share the
 * single database handle and the prepared adapters, so one instance serves all calls.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.MyProducts;
import com.norsazo.entity.brands.Packshots;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.model.MyProductsCustomObject;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Implementation of MyProductsDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyProductsDao_Impl implements MyProductsDao {
  // The database handle used for transactions and cursor queries. The adapters below are built
  // against the same handle.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it for each entity passed to either insert overload.
  private final EntityInsertionAdapter<MyProducts> __insertionAdapterOfMyProducts;

  // Deletes rows by primary key only. The other fields of the entity passed in do not affect which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<MyProducts> __deletionAdapterOfMyProducts;

  // Rewrites every column of the row whose id equals the entity's current id.
  private final EntityDeletionOrUpdateAdapter<MyProducts> __updateAdapterOfMyProducts;

  public MyProductsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyProducts = new EntityInsertionAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid; an entity with id 0
        // therefore gets a new row, such as rowid 7 after rowid 6. A non-zero id, such as 5, hits
        // the REPLACE path and overwrites row 5 if it exists.
        return "INSERT OR REPLACE INTO `my_products_table` (`id`,`products_id`,`product_id`,`color_uid`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyProducts value) {
        // Parameter positions follow the column list in the INSERT: 1 id, 2 products_id, 3
        // product_id, 4 color_uid.
        stmt.bindLong(1, value.getMyProductsId());
        stmt.bindLong(2, value.getProductsId());
        // The string columns are nullable, so a null value is bound as SQL NULL rather than passed
        // to bindString.
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getColorUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorUid());
        }
      }
    };
    this.__deletionAdapterOfMyProducts = new EntityDeletionOrUpdateAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, the delete affects 0 rows and no error is raised.
        return "DELETE FROM `my_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyProducts value) {
        stmt.bindLong(1, value.getMyProductsId());
      }
    };
    this.__updateAdapterOfMyProducts = new EntityDeletionOrUpdateAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation during the update fails the statement. The
        // surrounding transaction in update is then ended without being marked successful.
        return "UPDATE OR ABORT `my_products_table` SET `id` = ?,`products_id` = ?,`product_id` = ?,`color_uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyProducts value) {
        stmt.bindLong(1, value.getMyProductsId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getColorUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorUid());
        }
        // The fifth parameter is the WHERE key. It repeats the id bound to the first parameter, so
        // the id column is rewritten with its own value.
        stmt.bindLong(5, value.getMyProductsId());
      }
    };
  }

  @Override
  public long insert(final MyProducts entity) {
    // Fails fast if called from inside a suspending transaction. A blocking transaction is begun
    // right after this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted or replaced row, which is the generated id when
      // the entity's id was 0.
      final long _result = __insertionAdapterOfMyProducts.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. Without setTransactionSuccessful having been called first, ending the
      // transaction rolls back the insert.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyProducts> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through one transaction. If one insert throws, none of the list is kept.
      // An empty list commits nothing.
      __insertionAdapterOfMyProducts.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyProducts entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 or 1 for a primary-key match, and that count
      // is passed straight back to the caller.
      _total += __deletionAdapterOfMyProducts.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyProducts> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the entities one by one through the shared adapter. The per-row counts are not
      // returned by this overload.
      __deletionAdapterOfMyProducts.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyProducts entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the entity's id existed and was rewritten, and 0 when none did.
      _total += __updateAdapterOfMyProducts.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyProducts> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed across the list. For example, three entities of
      // which two ids exist returns 2.
      _total += __updateAdapterOfMyProducts.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<MyProductsCustomObject>> getMyAllProducts() {
    final String _sql = "SELECT products_table.productId AS productId, products_table.brand AS brand, products_table.productType AS productType, products_table.packshotFilepath AS packshotFilepath, products_table.name AS name, products_table.packshots AS packshots, products_table.displayCollections AS displayCollections, products_table.displayProductType AS displayProductType, products_table.category_id AS categoryId, products_table.id AS productsId, products_table.category_name AS categoryName, products_table.rank AS rank, products_table.category_rank AS categoryRank, my_idea_name_table.idea_name AS ideaName FROM my_idea_product_table INNER JOIN products_table ON my_idea_product_table.product_id = products_table.productId INNER JOIN my_idea_name_table ON my_idea_product_table.my_idea_name_id = my_idea_name_table.id ORDER BY my_idea_name_table.time_stamp DESC, my_idea_product_table.time_stamp DESC";
    // Acquires a pooled query with zero bind arguments. This same query object is reused by every
    // subscription until it is released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No query runs here. It runs on whatever scheduler subscribes, once per subscription, and
    // does not re-run when the tables change later. Because the callable always returns a list,
    // the Maybe emits a value, possibly an empty list, rather than completing empty.
    return Maybe.fromCallable(new Callable<List<MyProductsCustomObject>>() {
      @Override
      public List<MyProductsCustomObject> call() throws Exception {
        // The query is run without cancellation support and outside any transaction, so each
        // subscription sees the tables as they are at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by alias once per query rather than once per row. A
          // missing alias throws before any row is read.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshots = CursorUtil.getColumnIndexOrThrow(_cursor, "packshots");
          final int _cursorIndexOfDisplayCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayProductType");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "productsId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRank");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaName");
          // The row count is known up front, so the list is sized once.
          final List<MyProductsCustomObject> _result = new ArrayList<MyProductsCustomObject>(_cursor.getCount());
          // moveToNext starts before the first row and returns false once the rows are exhausted.
          // With no matching rows, the loop is skipped and an empty list is returned.
          while (_cursor.moveToNext()) {
            final MyProductsCustomObject _item;
            _item = new MyProductsCustomObject();
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item.setProductType(_tmpProductType);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // The packshots column is stored as text, and PackshotsTypeConvertor turns it into the
            // object set on the item.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp));
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item.setDisplayProductType(_tmpDisplayProductType);
            // category_id may be NULL, so it is read into an Integer and null is kept, rather than
            // forced to a number.
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            // productsId, rank and categoryRank are read as primitive ints with no null branch,
            // unlike the nullable columns around them.
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item.setProductsId(_tmpProductsId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query for reuse only when the callable is finalized. Every
        // subscription made before then reuses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MyProductsCustomObject>> getMyAllProductsForSelectedColor(final String colorUid) {
    final String _sql = "SELECT products_table.productId AS productId, products_table.brand AS brand, products_table.productType AS productType, products_table.packshotFilepath AS packshotFilepath, products_table.name AS name, products_table.packshots AS packshots, products_table.displayCollections AS displayCollections, products_table.displayProductType AS displayProductType, products_table.category_id AS categoryId, products_table.id AS productsId, products_table.category_name AS categoryName, products_table.rank AS rank, products_table.category_rank AS categoryRank, my_idea_name_table.idea_name AS ideaName FROM my_idea_product_table INNER JOIN products_table ON my_idea_product_table.product_id = products_table.productId INNER JOIN my_idea_name_table ON my_idea_product_table.my_idea_name_id = my_idea_name_table.id WHERE my_idea_product_table.colour_uid = ? ORDER BY my_idea_name_table.time_stamp DESC, my_idea_product_table.time_stamp DESC";
    // Acquires a pooled query with exactly one bind slot, matching the single placeholder in the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The colour argument is bound immediately. Later subscriptions therefore all filter by the
    // value passed at call time.
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    _argIndex++;
    return Maybe.fromCallable(new Callable<List<MyProductsCustomObject>>() {
      @Override
      public List<MyProductsCustomObject> call() throws Exception {
        // Runs the bound query each time the Maybe is subscribed. The mapping below is identical
        // to getMyAllProducts.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshots = CursorUtil.getColumnIndexOrThrow(_cursor, "packshots");
          final int _cursorIndexOfDisplayCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayProductType");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "productsId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRank");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaName");
          final List<MyProductsCustomObject> _result = new ArrayList<MyProductsCustomObject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyProductsCustomObject _item;
            _item = new MyProductsCustomObject();
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item.setProductType(_tmpProductType);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp));
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item.setDisplayProductType(_tmpDisplayProductType);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item.setProductsId(_tmpProductsId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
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

  // Returns an empty, immutable list of converter classes that would have to be supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
