/*
 * Maps ColorToProducts objects, an int id and a nullable uid string, to rows of
 * color_to_products_table. Insert, update, delete and delete-all each run inside their own
 * transaction on __db. Each uses an adapter built in the constructor that binds entity fields to
 * placeholders; the transaction is marked successful only after the statement returns, and
 * endTransaction in finally commits or rolls back. A private cursor mapper turns a result row back
 * into a ColorToProducts by column name.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorstoproducts.ColorToProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsForColorDao_Impl implements ProductsForColorDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ColorToProducts> __insertionAdapterOfColorToProducts;

    private final EntityDeletionOrUpdateAdapter<ColorToProducts> __deletionAdapterOfColorToProducts;

    private final EntityDeletionOrUpdateAdapter<ColorToProducts> __updateAdapterOfColorToProducts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductsForColorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfColorToProducts = new EntityInsertionAdapter<ColorToProducts>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: an object whose id is already stored replaces that row
                // instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `color_to_products_table` (`id`,`uid`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
                // The id is bound unconditionally; a null uid is stored as SQL NULL.
                stmt.bindLong(1, value.getProductsForColorId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
            }
        };
        this.__deletionAdapterOfColorToProducts = new EntityDeletionOrUpdateAdapter<ColorToProducts>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id only; the uid of the passed object is ignored.
                return "DELETE FROM `color_to_products_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
                stmt.bindLong(1, value.getProductsForColorId());
            }
        };
        this.__updateAdapterOfColorToProducts = new EntityDeletionOrUpdateAdapter<ColorToProducts>(__db) {
            @Override
            public String createQuery() {
                // The id is bound to both SET and WHERE, so the key stays the same and only uid
                // can change. OR REPLACE lets SQLite delete any other row that would conflict with
                // the new values instead of failing the update.
                return "UPDATE OR REPLACE `color_to_products_table` SET `id` = ?,`uid` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
                stmt.bindLong(1, value.getProductsForColorId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                // The third placeholder is the WHERE id, after the two SET values.
                stmt.bindLong(3, value.getProductsForColorId());
            }
        };
        // Reusable delete-all statement, handed out by acquire and returned by release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM color_to_products_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ColorToProducts entity) {
        // Room's guard against calling this blocking method from a coroutine context that
        // inherited a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid SQLite assigns to the inserted row.
            final long _result = __insertionAdapterOfColorToProducts.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<ColorToProducts> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction for the whole list: an exception on any element rolls back every
            // element written before it.
            __insertionAdapterOfColorToProducts.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final ColorToProducts entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns 1 when a row with this id existed and 0 when none did.
            _total += __deletionAdapterOfColorToProducts.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<ColorToProducts> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The number of deleted rows from handleMultiple is not passed back, since this
            // overload returns void.
            __deletionAdapterOfColorToProducts.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ColorToProducts entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns how many rows the update changed, 0 when the id is not stored.
            _total += __updateAdapterOfColorToProducts.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<ColorToProducts> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Adds up changed rows over the list; two objects both found give 2.
            _total += __updateAdapterOfColorToProducts.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is released in finally after the transaction ends, so it goes back to the
        // shared holder even on failure.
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

    // No converter instances are required from the database for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Builds a ColorToProducts from the cursor's current row, looking columns up by name so it
    // works with any projection that includes them; a column absent from the result (index -1)
    // leaves that field at its default.
    private ColorToProducts __entityCursorConverter_ColorToProducts(Cursor cursor) {
        final ColorToProducts _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
        _entity = new ColorToProducts();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            // Read with getInt and no NULL check, so a NULL id would arrive as 0.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setProductsForColorId(_tmpId);
        }
        if (_cursorIndexOfUid != -1) {
            final String _tmpUid;
            // A NULL uid stays null instead of becoming a string.
            if (cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
            } else {
                _tmpUid = cursor.getString(_cursorIndexOfUid);
            }
            _entity.setUid(_tmpUid);
        }
        return _entity;
    }

}
