/*
 * Stores rows linking a category id to a product id string in
 * products_for_colors_products_ids_table, and reads back the products recommended for a colour.
 * Writes follow the same adapter-in-a-transaction pattern as the other DAOs here, each committing
 * only if its statement returns. getProductsForColors instead returns an RxJava Maybe that runs a
 * four-table join only when subscribed. The join goes from a colour uid in color_to_products_table
 * to its categories, then to the product ids linked to each category, then to the full
 * products_table rows, which ProductsDao_Impl's cursor mapper turns into Products.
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
import com.norsazo.entity.colorstoproducts.ProductsIds;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsIdsDao_Impl implements ProductsIdsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ProductsIds> __insertionAdapterOfProductsIds;

    private final EntityDeletionOrUpdateAdapter<ProductsIds> __deletionAdapterOfProductsIds;

    private final EntityDeletionOrUpdateAdapter<ProductsIds> __updateAdapterOfProductsIds;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductsIdsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductsIds = new EntityInsertionAdapter<ProductsIds>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: storing an object with an existing id overwrites that row.
                return "INSERT OR REPLACE INTO `products_for_colors_products_ids_table` (`id`,`category_id`,`product_ids`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductsIds value) {
                // The id is bound unconditionally; a null category id or product id string is
                // stored as SQL NULL.
                stmt.bindLong(1, value.getProductsPrimaryKeyId());
                if (value.getCategoryId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCategoryId());
                }
                if (value.getProductsIds() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductsIds());
                }
            }
        };
        this.__deletionAdapterOfProductsIds = new EntityDeletionOrUpdateAdapter<ProductsIds>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id only; category and product ids of the passed object are
                // ignored.
                return "DELETE FROM `products_for_colors_products_ids_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductsIds value) {
                stmt.bindLong(1, value.getProductsPrimaryKeyId());
            }
        };
        this.__updateAdapterOfProductsIds = new EntityDeletionOrUpdateAdapter<ProductsIds>(__db) {
            @Override
            public String createQuery() {
                // The id goes to both SET and WHERE, so the key never changes through an update.
                // OR REPLACE resolves a conflicting row by deleting it rather than failing.
                return "UPDATE OR REPLACE `products_for_colors_products_ids_table` SET `id` = ?,`category_id` = ?,`product_ids` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductsIds value) {
                stmt.bindLong(1, value.getProductsPrimaryKeyId());
                if (value.getCategoryId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCategoryId());
                }
                if (value.getProductsIds() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductsIds());
                }
                // The fourth placeholder is the WHERE id, after the three SET values.
                stmt.bindLong(4, value.getProductsPrimaryKeyId());
            }
        };
        // Reusable delete-all statement, handed out by acquire and given back by release in
        // deleteAll.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM products_for_colors_products_ids_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ProductsIds entity) {
        // Room's check that this blocking call is not made from a coroutine holding a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the new row.
            final long _result = __insertionAdapterOfProductsIds.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<ProductsIds> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is one transaction, so a failure part-way leaves none of it stored.
            __insertionAdapterOfProductsIds.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final ProductsIds entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns 1 if a row with this id was deleted, 0 otherwise.
            _total += __deletionAdapterOfProductsIds.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<ProductsIds> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count from handleMultiple is dropped because this overload returns void.
            __deletionAdapterOfProductsIds.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ProductsIds entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, 0 when no stored row has this id.
            _total += __updateAdapterOfProductsIds.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<ProductsIds> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Sums changed rows across the list, so objects with no stored row add 0.
            _total += __updateAdapterOfProductsIds.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Released in finally after the transaction ends, so the statement is returned even if the
        // delete throws.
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
    public Maybe<List<Products>> getProductsForColors(final String colourUid) {
        // Each link row joins only the product whose productId equals its product_ids value, so a
        // product linked from two categories of the same colour appears twice. Rows come ordered
        // by category rank first, then by product rank within each category.
        final String _sql = "SELECT products_table.* FROM products_table INNER JOIN products_for_colors_products_ids_table ON products_table.productId = products_for_colors_products_ids_table.product_ids INNER JOIN color_to_products_category_table ON products_for_colors_products_ids_table.category_id = color_to_products_category_table.id INNER JOIN color_to_products_table ON color_to_products_category_table.products_for_color_id = color_to_products_table.id WHERE color_to_products_table.uid = ? ORDER BY color_to_products_category_table.rank, products_table.rank";
        // Taken from Room's query pool with room for one argument; it is returned to the pool in
        // finalize below, not after the query runs, so it stays bound for every subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uid binds SQL NULL, and uid = NULL is never true, so the Maybe then succeeds with
        // an empty list.
        if (colourUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourUid);
        }
        _argIndex++;
        // Nothing runs until subscription, and each subscription runs the query again on the
        // subscribing thread. The callable never returns null, so the Maybe succeeds with a list,
        // empty when no rows match, unless the query throws, which is delivered as an error.
        return Maybe.fromCallable(new Callable<List<Products>>() {
            @Override
            public List<Products> call() throws Exception {
                // Runs the query without copying the cursor and without a cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The row count only sizes the list up front.
                    final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Products _item;
                        // Reuses the products table's row mapper; the SELECT projects only
                        // products_table columns, so the mapper sees the same column names as in a
                        // plain products query.
                        _item = com.norsazo.persistance.repository.dao.ProductsDao_Impl.__entityCursorConverter_Products(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query to Room's pool once the callable is garbage-collected, which
                // is after the Maybe can no longer run it.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // No converter instances need to be supplied by the database for this DAO.
        return Collections.emptyList();
    }

    // Builds a ProductsIds from the current row by column name; a column absent from the result
    // (index -1) leaves that field at its default.
    private ProductsIds __entityCursorConverter_ProductsIds(Cursor cursor) {
        final ProductsIds _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "category_id");
        final int _cursorIndexOfProductIds = CursorUtil.getColumnIndex(cursor, "product_ids");
        _entity = new ProductsIds();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setProductsPrimaryKeyId(_tmpId);
        }
        if (_cursorIndexOfCategoryId != -1) {
            final Integer _tmpCategoryId;
            // category_id is an Integer, so a NULL column stays null instead of reading as 0.
            if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
            } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
            }
            _entity.setCategoryId(_tmpCategoryId);
        }
        if (_cursorIndexOfProductIds != -1) {
            final String _tmpProductIds;
            // A NULL product id string is kept as null.
            if (cursor.isNull(_cursorIndexOfProductIds)) {
                _tmpProductIds = null;
            } else {
                _tmpProductIds = cursor.getString(_cursorIndexOfProductIds);
            }
            _entity.setProductsIds(_tmpProductIds);
        }
        return _entity;
    }

}
