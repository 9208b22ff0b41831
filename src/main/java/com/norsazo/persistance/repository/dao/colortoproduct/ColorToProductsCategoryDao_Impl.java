/*
 * Maps ColorToProductsCategory objects to rows of color_to_products_category_table, each row
 * holding an id, the id of the colour row it belongs to, a name and a rank. The constructor pairs
 * each SQL statement with a bind method that copies entity fields into numbered placeholders,
 * turning null fields into SQL NULL. Every public method opens a transaction on __db and runs one
 * statement or a batch. It marks the transaction successful only after the statement returns, and
 * endTransaction in finally then commits, or rolls back if anything threw. All calls block the
 * calling thread.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;

import java.util.Collections;
import java.util.List;

// Implementation of ColorToProductsCategoryDao as Room 2.6.1 generates it.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorToProductsCategoryDao_Impl implements ColorToProductsCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColorToProductsCategory> __insertionAdapterOfColorToProductsCategory;

  private final EntityDeletionOrUpdateAdapter<ColorToProductsCategory> __deletionAdapterOfColorToProductsCategory;

  private final EntityDeletionOrUpdateAdapter<ColorToProductsCategory> __updateAdapterOfColorToProductsCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorToProductsCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose id already exists is deleted and the new one inserted,
    // so inserting an object with a stored id overwrites that row instead of failing.
    this.__insertionAdapterOfColorToProductsCategory = new EntityInsertionAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `color_to_products_category_table` (`id`,`products_for_color_id`,`name`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        // The id is a primitive and is bound unconditionally; the three nullable fields below
        // become SQL NULL when null.
        stmt.bindLong(1, value.getColorToProductsCategoryId());
        if (value.getProductsForColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsForColorId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
      }
    };
    // Deletion matches on id alone, so only getColorToProductsCategoryId of the passed object
    // matters.
    this.__deletionAdapterOfColorToProductsCategory = new EntityDeletionOrUpdateAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `color_to_products_category_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
      }
    };
    this.__updateAdapterOfColorToProductsCategory = new EntityDeletionOrUpdateAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        // The id is set to the same value it is matched on, so an update never changes the key; an
        // object with no stored row updates nothing and is not inserted. OR ABORT makes a
        // constraint violation throw and roll back, where the other two colour DAOs use OR
        // REPLACE.
        return "UPDATE OR ABORT `color_to_products_category_table` SET `id` = ?,`products_for_color_id` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
        if (value.getProductsForColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsForColorId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
        // The fifth placeholder is the WHERE id, bound after the four SET values because
        // placeholders are numbered in the order they appear in the SQL.
        stmt.bindLong(5, value.getColorToProductsCategoryId());
      }
    };
    // Reusable statement for deleteAll; acquire hands out the compiled statement and release gives
    // it back for the next call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_to_products_category_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ColorToProductsCategory entity) {
    // Room's check that this blocking call is not made from a coroutine context that inherited a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row.
      final long _result = __insertionAdapterOfColorToProductsCategory.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColorToProductsCategory> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, none of the list is
      // kept.
      __insertionAdapterOfColorToProductsCategory.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColorToProductsCategory entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 1 when the id was stored, 0 when it was not.
      _total += __deletionAdapterOfColorToProductsCategory.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColorToProductsCategory> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple's row count is dropped because this overload returns void.
      __deletionAdapterOfColorToProductsCategory.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColorToProductsCategory entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows changed, 0 when no row has this id.
      _total += __updateAdapterOfColorToProductsCategory.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ColorToProductsCategory> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts are summed over the list; for example three objects, one of which has no stored
      // row, give 2.
      _total += __updateAdapterOfColorToProductsCategory.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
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

  // Declares that the database needs to supply no converter instances for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
