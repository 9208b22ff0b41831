/*
 * Stores ArticleIdsForColors rows in article_ids_colors_table through Room, each holding an
 * article_for_colors_id number and an article_id string under its own id. The constructor compiles
 * four statements once: OR REPLACE insert, delete by id, OR REPLACE update by id, and an
 * unconditional delete. Every public method wraps one of them in a transaction on the shared
 * RoomDatabase. Insert overwrites an existing row with the same id rather than failing.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleIdsForColors;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleIdsForColorsDao_Impl implements ArticleIdsForColorsDao {
  // Single database all four statements were compiled against; each method opens and closes a
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleIdsForColors> __insertionAdapterOfArticleIdsForColors;

  private final EntityDeletionOrUpdateAdapter<ArticleIdsForColors> __deletionAdapterOfArticleIdsForColors;

  private final EntityDeletionOrUpdateAdapter<ArticleIdsForColors> __updateAdapterOfArticleIdsForColors;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleIdsForColorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order id, article_for_colors_id, article_id must match the bind indexes 1 to 3 below;
    // OR REPLACE turns a duplicate id into an overwrite.
    this.__insertionAdapterOfArticleIdsForColors = new EntityInsertionAdapter<ArticleIdsForColors>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_ids_colors_table` (`id`,`article_for_colors_id`,`article_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForColors value) {
        stmt.bindLong(1, value.getArticleIdsPrimaryKey());
        // Both non-key values are nullable objects and fall back to bindNull; the primitive key
        // never does.
        if (value.getArticleForColorsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getArticleForColorsId());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
      }
    };
    // Only the key is bound, so deleting an entity matches on id alone and ignores its other
    // fields.
    this.__deletionAdapterOfArticleIdsForColors = new EntityDeletionOrUpdateAdapter<ArticleIdsForColors>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `article_ids_colors_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForColors value) {
        stmt.bindLong(1, value.getArticleIdsPrimaryKey());
      }
    };
    // Index 4 repeats the key for the WHERE clause; an entity with id 12 rewrites row 12, and a
    // uniqueness conflict deletes the other row instead of aborting.
    this.__updateAdapterOfArticleIdsForColors = new EntityDeletionOrUpdateAdapter<ArticleIdsForColors>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `article_ids_colors_table` SET `id` = ?,`article_for_colors_id` = ?,`article_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForColors value) {
        stmt.bindLong(1, value.getArticleIdsPrimaryKey());
        if (value.getArticleForColorsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getArticleForColorsId());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
        stmt.bindLong(4, value.getArticleIdsPrimaryKey());
      }
    };
    // Shared statement reused between calls; acquire and release must stay paired.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM article_ids_colors_table";
      }
    };
  }

  @Override
  public long insert(ArticleIdsForColors entity) {
    // Refuses to run while a suspending Room transaction is in progress, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfArticleIdsForColors.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits only if setTransactionSuccessful ran; an exception before it rolls the insert
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ArticleIdsForColors> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list, so either every element is written or none is.
      __insertionAdapterOfArticleIdsForColors.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ArticleIdsForColors entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Result is 0 when the id is absent and 1 when the row is removed.
      _total += __deletionAdapterOfArticleIdsForColors.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ArticleIdsForColors> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by key in one transaction; the total removed is not returned by
      // this overload.
      __deletionAdapterOfArticleIdsForColors.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ArticleIdsForColors entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfArticleIdsForColors.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<ArticleIdsForColors> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the total rows changed across the list, e.g. two of three ids present gives 2.
      _total += __updateAdapterOfArticleIdsForColors.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction and given back in finally after
    // endTransaction, so it is released even on failure.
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

  // Empty list: no type converters are needed for long and string columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
