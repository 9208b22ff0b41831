/*
 * Stores ArticleIdsForProducts rows in article_ids_products_table through Room, each pairing a
 * product_sku_map_id number with an article_id_products string under its own id. The constructor
 * compiles an OR REPLACE insert, a delete by id, an OR REPLACE update by id and a statement that
 * clears the table. The public methods each run one of these inside their own transaction on the
 * shared RoomDatabase. Because inserts replace on a duplicate id, calling insert again with the
 * same key refreshes the row.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleIdsForProducts;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleIdsForProductsDao_Impl implements ArticleIdsForProductsDao {
  // Database every adapter is bound to; transactions on it bracket each operation.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleIdsForProducts> __insertionAdapterOfArticleIdsForProducts;

  private final EntityDeletionOrUpdateAdapter<ArticleIdsForProducts> __deletionAdapterOfArticleIdsForProducts;

  private final EntityDeletionOrUpdateAdapter<ArticleIdsForProducts> __updateAdapterOfArticleIdsForProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleIdsForProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1, 2 and 3 follow the column list id, product_sku_map_id, article_id_products;
    // changing either side alone misaligns the values.
    this.__insertionAdapterOfArticleIdsForProducts = new EntityInsertionAdapter<ArticleIdsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_ids_products_table` (`id`,`product_sku_map_id`,`article_id_products`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
        stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());
        // The nullable sku map id and article string are bound as SQL NULL when absent; the
        // primitive key is bound unconditionally.
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getArticleIdProducts() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleIdProducts());
        }
      }
    };
    // Deletion is matched on the key only, so two entities sharing an id delete the same row.
    this.__deletionAdapterOfArticleIdsForProducts = new EntityDeletionOrUpdateAdapter<ArticleIdsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `article_ids_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
        stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());
      }
    };
    // Parameter 4 repeats the key for the WHERE clause: entity id 3 updates row 3. OR REPLACE
    // drops a row that would clash with the new values instead of aborting.
    this.__updateAdapterOfArticleIdsForProducts = new EntityDeletionOrUpdateAdapter<ArticleIdsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `article_ids_products_table` SET `id` = ?,`product_sku_map_id` = ?,`article_id_products` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
        stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getArticleIdProducts() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleIdProducts());
        }
        // Without this fourth bind the WHERE placeholder would stay unbound and match no row.
        stmt.bindLong(4, value.getArticleIdsProductsPrimaryKey());
      }
    };
    // Compiled once and reused; callers must release every statement they acquire.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM article_ids_products_table";
      }
    };
  }

  @Override
  public long insert(ArticleIdsForProducts entity) {
    // Fails fast if invoked inside a suspending Room transaction, which this blocking call cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Result is the row id SQLite assigns to the written row, also when an existing row was
      // replaced.
      long _result = __insertionAdapterOfArticleIdsForProducts.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without setTransactionSuccessful having run, ending the transaction discards the insert.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ArticleIdsForProducts> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the list atomically: a failure midway rolls back every earlier element.
      __insertionAdapterOfArticleIdsForProducts.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ArticleIdsForProducts entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Reports 1 when a row with that key existed and was removed, otherwise 0.
      _total += __deletionAdapterOfArticleIdsForProducts.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ArticleIdsForProducts> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs every key delete in one transaction; this overload returns no count.
      __deletionAdapterOfArticleIdsForProducts.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ArticleIdsForProducts entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Yields 0 when no row has the entity's key, so callers can detect a missing row.
      _total += __updateAdapterOfArticleIdsForProducts.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<ArticleIdsForProducts> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds up rows changed over the list, e.g. four entities with one unknown key gives 3.
      _total += __updateAdapterOfArticleIdsForProducts.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally only after endTransaction, keeping
    // the shared statement available after errors.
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

  // No converter classes are required: all columns are longs or strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
