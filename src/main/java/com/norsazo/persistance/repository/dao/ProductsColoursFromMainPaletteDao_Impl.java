/*
 * Implements the tester colour DAO on a Room database, storing ProductsColoursForTesters rows that
 * pair a colour_uid with a product_id in products_colors_for_testers_table. Writes go through
 * three statement adapters and one shared DELETE of the whole table, each inside a transaction
 * that commits only when no exception is thrown. getColorUIDFromTester is a live RxRoom stream of
 * the distinct colour ids. getProductsForTesters joins that table to products_table to fetch one
 * product for a colour, reusing the products DAO's row converter. Any write to the colours table
 * makes the colour stream emit again.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.Attributes;
import com.norsazo.entity.brands.Feature;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Packshots;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.FeatureListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.KeySellingPointListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;
import com.norsazo.entity.testers.ProductsColoursForTesters;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsColoursFromMainPaletteDao_Impl implements ProductsColoursFromMainPaletteDao {
    // Database shared by every adapter, statement and query in this class.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ProductsColoursForTesters> __insertionAdapterOfProductsColoursForTesters;

    private final EntityDeletionOrUpdateAdapter<ProductsColoursForTesters> __deletionAdapterOfProductsColoursForTesters;

    private final EntityDeletionOrUpdateAdapter<ProductsColoursForTesters> __updateAdapterOfProductsColoursForTesters;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductsColoursFromMainPaletteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductsColoursForTesters = new EntityInsertionAdapter<ProductsColoursForTesters>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: a row that clashes on a unique column is replaced instead of
                // failing. Values are bound in column order id, colour_uid, product_id, with an
                // absent colour or product id stored as NULL.
                return "INSERT OR REPLACE INTO `products_colors_for_testers_table` (`id`,`colour_uid`,`product_id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductsColoursForTesters value) {
                stmt.bindLong(1, value.getProductColoursId());
                if (value.getColourUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getColourUid());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductId());
                }
            }
        };
        // Deletes by id only; the colour and product fields of the passed object are ignored.
        this.__deletionAdapterOfProductsColoursForTesters = new EntityDeletionOrUpdateAdapter<ProductsColoursForTesters>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `products_colors_for_testers_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductsColoursForTesters value) {
                stmt.bindLong(1, value.getProductColoursId());
            }
        };
        // Takes four parameters: positions 1 to 3 set id, colour_uid and product_id, and position
        // 4 repeats the id in WHERE so the matched row keeps its id.
        this.__updateAdapterOfProductsColoursForTesters = new EntityDeletionOrUpdateAdapter<ProductsColoursForTesters>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `products_colors_for_testers_table` SET `id` = ?,`colour_uid` = ?,`product_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductsColoursForTesters value) {
                stmt.bindLong(1, value.getProductColoursId());
                if (value.getColourUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getColourUid());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductId());
                }
                stmt.bindLong(4, value.getProductColoursId());
            }
        };
        // Compiled once; deleteAll borrows it with acquire and returns it with release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM products_colors_for_testers_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ProductsColoursForTesters entity) {
        // Returns the SQLite row id of the written row. A throw before setTransactionSuccessful
        // makes endTransaction roll back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfProductsColoursForTesters.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<ProductsColoursForTesters> entity) {
        // Uses one transaction for the whole list, so a failure part way through leaves none of
        // its rows written.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductsColoursForTesters.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final ProductsColoursForTesters entity) {
        // Returns 1 when a row with this id was removed, 0 when there was none.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfProductsColoursForTesters.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<ProductsColoursForTesters> entity) {
        // Removes each listed row by id in a single transaction; no count is returned.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfProductsColoursForTesters.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ProductsColoursForTesters entity) {
        // Returns 0 without inserting anything when no row has the entity's id.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfProductsColoursForTesters.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<ProductsColoursForTesters> entity) {
        // Returns the total rows changed over the list; three entities with two matching ids give
        // 2.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfProductsColoursForTesters.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Wipes the table; because the colour stream watches this table, its subscribers then
        // receive an empty list.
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

    @Override
    public Observable<List<String>> getColorUIDFromTester() {
        // DISTINCT collapses repeats: rows (A, p1), (A, p2) and (B, p3) give [A, B]. The order is
        // not fixed because the query has no ORDER BY, and all NULL colour ids collapse into a
        // single null entry.
        final String _sql = "SELECT DISTINCT colour_uid FROM products_colors_for_testers_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns the query and emits a new list on subscription and after every committed change
        // to products_colors_for_testers_table.
        return RxRoom.createObservable(__db, new String[]{"products_colors_for_testers_table"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Only one column is selected, so it is read at index 0, and a NULL is
                        // kept as a null element.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is held for every rerun, so it is returned to Room's pool only when this
            // callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<Products> getProductsForTesters(final String colourUid) {
        // Joins on products_table.productId = product_id and keeps the first match. When a colour
        // has several products, LIMIT 1 without ORDER BY leaves the choice to SQLite. A null
        // colourUid binds NULL, which "=" never matches, so the result is empty.
        final String _sql = "SELECT products_table.* FROM products_table INNER JOIN products_colors_for_testers_table ON products_table.productId = products_colors_for_testers_table.product_id WHERE products_colors_for_testers_table.colour_uid = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (colourUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourUid);
        }
        _argIndex++;
        // Unlike the colour stream, this does not watch any table: the query runs once per
        // subscription. Returning null from the callable makes the Maybe complete empty instead of
        // emitting.
        return Maybe.fromCallable(new Callable<Products>() {
            @Override
            public Products call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Products _result;
                    // Only the first row is read; the products DAO's converter maps it from the
                    // products_table columns.
                    if (_cursor.moveToFirst()) {
                        _result = ProductsDao_Impl.__entityCursorConverter_Products(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released only when the callable is garbage-collected, because each new subscription
            // reruns the same bound query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Reports that this DAO needs no type converter instances.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps the current cursor row to a ProductsColoursForTesters by looking up columns by name.
    // Any column absent from the result (index -1) leaves its field unset, and NULL text columns
    // come back as null.
    private ProductsColoursForTesters __entityCursorConverter_ProductsColoursForTesters(Cursor cursor) {
        final ProductsColoursForTesters _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfColourUid = CursorUtil.getColumnIndex(cursor, "colour_uid");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "product_id");
        _entity = new ProductsColoursForTesters();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setProductColoursId(_tmpId);
        }
        if (_cursorIndexOfColourUid != -1) {
            final String _tmpColourUid;
            if (cursor.isNull(_cursorIndexOfColourUid)) {
                _tmpColourUid = null;
            } else {
                _tmpColourUid = cursor.getString(_cursorIndexOfColourUid);
            }
            _entity.setColourUid(_tmpColourUid);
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
