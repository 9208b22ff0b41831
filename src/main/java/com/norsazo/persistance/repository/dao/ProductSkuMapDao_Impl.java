/*
 * Implements the product-to-SKU map DAO on a Room database, storing ProductSkuMap objects as id
 * and product_id rows of product_sku_map_table. The constructor builds insert, delete and update
 * adapters plus one reusable DELETE of the whole table. Each public write runs its adapter inside
 * a transaction that commits only when no exception is thrown. No read query is exposed;
 * __entityCursorConverter_ProductSkuMap maps a cursor row back to an entity.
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

import com.norsazo.entity.sku.ProductSkuMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductSkuMapDao_Impl implements ProductSkuMapDao {
    // Database that every adapter, shared statement and transaction in this class uses.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ProductSkuMap> __insertionAdapterOfProductSkuMap;

    private final EntityDeletionOrUpdateAdapter<ProductSkuMap> __deletionAdapterOfProductSkuMap;

    private final EntityDeletionOrUpdateAdapter<ProductSkuMap> __updateAdapterOfProductSkuMap;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductSkuMapDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductSkuMap = new EntityInsertionAdapter<ProductSkuMap>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: a row that clashes on a unique column is replaced instead of
                // failing the insert. The product id is bound as text, or as NULL when absent.
                return "INSERT OR REPLACE INTO `product_sku_map_table` (`id`,`product_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductSkuMap value) {
                stmt.bindLong(1, value.getProductSkuMapId());
                if (value.getProductId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProductId());
                }
            }
        };
        // Matches on id only; the product_id of the passed object plays no part.
        this.__deletionAdapterOfProductSkuMap = new EntityDeletionOrUpdateAdapter<ProductSkuMap>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `product_sku_map_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductSkuMap value) {
                stmt.bindLong(1, value.getProductSkuMapId());
            }
        };
        // The id is bound at position 1 for SET and again at position 3 for WHERE, so the row
        // keeps its id while product_id is rewritten.
        this.__updateAdapterOfProductSkuMap = new EntityDeletionOrUpdateAdapter<ProductSkuMap>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `product_sku_map_table` SET `id` = ?,`product_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductSkuMap value) {
                stmt.bindLong(1, value.getProductSkuMapId());
                if (value.getProductId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProductId());
                }
                stmt.bindLong(3, value.getProductSkuMapId());
            }
        };
        // Compiled once and shared by deleteAll calls through acquire and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM product_sku_map_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ProductSkuMap entity) {
        // Returns the SQLite row id of the written row. Ending the transaction in finally without
        // the success flag rolls back a failed insert.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfProductSkuMap.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<ProductSkuMap> entity) {
        // All or nothing: one transaction covers the whole list.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductSkuMap.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final ProductSkuMap entity) {
        // Returns 1 if a row with this id was removed, otherwise 0.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfProductSkuMap.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<ProductSkuMap> entity) {
        // Deletes each entity's row by id in one transaction, without reporting how many rows were
        // found.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfProductSkuMap.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ProductSkuMap entity) {
        // Returns the number of rows changed, 0 when no row has that id; a missing row is not
        // inserted.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfProductSkuMap.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<ProductSkuMap> entity) {
        // Sums the rows changed across the list; for example, two of three ids present gives 2.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfProductSkuMap.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Clears the table; the shared statement is handed back in finally, after the transaction
        // ends.
        __db.assertNotSuspendingTransaction();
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

    // Reports that this DAO needs no type converter instances.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Looks up columns by name. An absent column (index -1) leaves that field unset, and a NULL
    // product_id is read back as null.
    private ProductSkuMap __entityCursorConverter_ProductSkuMap(Cursor cursor) {
        final ProductSkuMap _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "product_id");
        _entity = new ProductSkuMap();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setProductSkuMapId(_tmpId);
        }
        if (_cursorIndexOfProductId != -1) {
            final String _tmpProductId;
            if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
            } else {
                _tmpProductId = cursor.getString(_cursorIndexOfProductId);
            }
            _entity.setProductId(_tmpProductId);
        }
        return _entity;
    }

}
