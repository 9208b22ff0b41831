/*
 * Implements AttributeDao on a Room database, writing to attribute_table. The constructor compiles
 * three adapters (insert, delete by id, update by id) and one shared statement that empties the
 * table. Each public method wraps one adapter call in its own transaction and calls
 * setTransactionSuccessful only after the statement runs, so an exception makes endTransaction
 * roll back. The list overloads apply the statement to every entity inside that single
 * transaction, so a failure part way through undoes the earlier rows too.
 */
package com.norsazo.persistance.repository.dao.stores;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.stores.Attribute;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttributeDao_Impl implements AttributeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Attribute> __insertionAdapterOfAttribute;

  private final EntityDeletionOrUpdateAdapter<Attribute> __deletionAdapterOfAttribute;

  private final EntityDeletionOrUpdateAdapter<Attribute> __updateAdapterOfAttribute;

  // One compiled DELETE reused across deleteAll calls; acquire hands it out and release returns it
  // for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttribute = new EntityInsertionAdapter<Attribute>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an Attribute whose id already exists overwrites that row instead of
        // failing, so insert acts as an upsert keyed on id.
        return "INSERT OR REPLACE INTO `attribute_table` (`id`,`store_id`,`store_attribute`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attribute value) {
        // Placeholders are 1-based and follow the column list: id, store_id, store_attribute; a
        // null store id or null attribute text is bound as SQL NULL.
        stmt.bindLong(1, value.getAttributeId());
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getAttribute() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttribute());
        }
      }
    };
    this.__deletionAdapterOfAttribute = new EntityDeletionOrUpdateAdapter<Attribute>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attribute_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attribute value) {
        stmt.bindLong(1, value.getAttributeId());
      }
    };
    this.__updateAdapterOfAttribute = new EntityDeletionOrUpdateAdapter<Attribute>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched from the same getter, so an update never moves a row to a new
        // key: for id 5, slots 1 and 4 both get 5. OR REPLACE lets a unique-constraint clash
        // replace the other row.
        return "UPDATE OR REPLACE `attribute_table` SET `id` = ?,`store_id` = ?,`store_attribute` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attribute value) {
        stmt.bindLong(1, value.getAttributeId());
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getAttribute() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttribute());
        }
        stmt.bindLong(4, value.getAttributeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attribute_table";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran and rolls back otherwise; the
      // statement is released after that in either case.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int delete(final Attribute attribute) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the statement changed, so deleting an Attribute whose id is
      // absent returns 0.
      _total +=__deletionAdapterOfAttribute.handle(attribute);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Attribute attribute) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite rowid of the row just written, including when OR
      // REPLACE swapped out an old row.
      long _result = __insertionAdapterOfAttribute.insertAndReturnId(attribute);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Attribute attribute) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAttribute.handle(attribute);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Attribute> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-row delete counts are discarded because this overload returns void.
      __deletionAdapterOfAttribute.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Attribute> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttribute.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Attribute> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the changed-row counts: updating three Attributes of which two exist
      // returns 2.
      _total +=__updateAdapterOfAttribute.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every bound column is a long, a string or NULL.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
