/*
 * Persists ArticleForColors rows in article_for_colors_table through Room. The constructor builds
 * one insertion adapter, one delete adapter and one update adapter, all keyed on the id column,
 * plus a shared statement that empties the table. Each public method runs its adapter inside its
 * own transaction on the single RoomDatabase they share. Inserts use OR REPLACE, so inserting an
 * entity whose id already exists overwrites that row instead of failing.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleForColors;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleForColorsDao_Impl implements ArticleForColorsDao {
  // Database handle shared by every adapter; each method opens and closes a transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleForColors> __insertionAdapterOfArticleForColors;

  private final EntityDeletionOrUpdateAdapter<ArticleForColors> __deletionAdapterOfArticleForColors;

  private final EntityDeletionOrUpdateAdapter<ArticleForColors> __updateAdapterOfArticleForColors;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleForColorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters are bound in the order of the column list: id, product_sku_map_id, uid;
    // re-inserting id 7 deletes the old row 7 and writes the new values.
    this.__insertionAdapterOfArticleForColors = new EntityInsertionAdapter<ArticleForColors>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_for_colors_table` (`id`,`product_sku_map_id`,`uid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleForColors value) {
        stmt.bindLong(1, value.getArticleForColorsId());
        // The boxed product_sku_map_id and the uid string may be null and need bindNull; the
        // primitive id is always bound directly.
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfArticleForColors = new EntityDeletionOrUpdateAdapter<ArticleForColors>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `article_for_colors_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleForColors value) {
        stmt.bindLong(1, value.getArticleForColorsId());
      }
    };
    // Four parameters: the three SET values, then the id again for the WHERE clause, so the row is
    // found by the entity's own id; OR REPLACE removes any row that conflicts with the new values
    // instead of aborting.
    this.__updateAdapterOfArticleForColors = new EntityDeletionOrUpdateAdapter<ArticleForColors>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `article_for_colors_table` SET `id` = ?,`product_sku_map_id` = ?,`uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleForColors value) {
        stmt.bindLong(1, value.getArticleForColorsId());
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        stmt.bindLong(4, value.getArticleForColorsId());
      }
    };
    // One compiled statement reused across calls; every acquire must be matched by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM article_for_colors_table";
      }
    };
  }

  @Override
  public long insert(ArticleForColors entity) {
    // Room rejects this blocking call when a suspending Room transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id SQLite reports for the written row; setTransactionSuccessful is reached
      // only if the insert did not throw.
      long _result = __insertionAdapterOfArticleForColors.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; if setTransactionSuccessful was skipped by an exception, the work is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ArticleForColors> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // it stored.
      __insertionAdapterOfArticleForColors.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ArticleForColors entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle reports rows removed: 0 when no row has the entity's id, 1 when one does.
      _total += __deletionAdapterOfArticleForColors.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ArticleForColors> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by id inside one transaction; this overload discards the affected-row
      // count.
      __deletionAdapterOfArticleForColors.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ArticleForColors entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfArticleForColors.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<ArticleForColors> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed, e.g. three entities of which one id is absent gives
      // 2.
      _total += __updateAdapterOfArticleForColors.handleMultiple(entity);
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
    // statement is returned even when the delete throws.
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

  // Reports no type converters, since every column binds directly as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
