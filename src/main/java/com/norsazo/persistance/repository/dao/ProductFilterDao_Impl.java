/*
 * Implements the product filter DAO on a Room database, mapping ProductFilter objects to rows of
 * product_filter_table. The constructor builds three statement adapters and one reusable DELETE.
 * Each write method wraps its adapter call in a transaction that commits only if the call returns
 * without throwing. The two read methods build a query, bind its arguments once, and give RxRoom a
 * callable that reruns the query and rebuilds the list each time the table changes. Both reads
 * turn each cursor row back into a ProductFilter through __entityCursorConverter_ProductFilter.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.ProductFilter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductFilterDao_Impl implements ProductFilterDao {
    // Database that every adapter, shared statement and query in this class runs against; set once
    // by the constructor.
    private final RoomDatabase __db;

    // Writes one ProductFilter per row; because the SQL is INSERT OR REPLACE, a row that conflicts
    // on a unique column is replaced instead of failing the insert.
    private final EntityInsertionAdapter<ProductFilter> __insertionAdapterOfProductFilter;

    private final EntityDeletionOrUpdateAdapter<ProductFilter> __deletionAdapterOfProductFilter;

    private final EntityDeletionOrUpdateAdapter<ProductFilter> __updateAdapterOfProductFilter;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductFilterDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductFilter = new EntityInsertionAdapter<ProductFilter>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `product_filter_table` (`id`,`active`,`filter_name`,`filter_order`) VALUES (?,?,?,?)";
            }

            // Parameter positions must match the column list in createQuery: id, active,
            // filter_name, filter_order. Active is stored as 1 or 0, and a null name or order is
            // stored as SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, ProductFilter value) {
                stmt.bindLong(1, value.getProductFilterId());
                final int _tmpActive = value.isActive() ? 1 : 0;
                stmt.bindLong(2, _tmpActive);
                if (value.getFilterName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilterName());
                }
                if (value.getOrder() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOrder());
                }
            }
        };
        // Deletes by id alone, so only getProductFilterId of the passed object matters; its other
        // fields are ignored.
        this.__deletionAdapterOfProductFilter = new EntityDeletionOrUpdateAdapter<ProductFilter>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `product_filter_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductFilter value) {
                stmt.bindLong(1, value.getProductFilterId());
            }
        };
        // Rewrites all four columns of the row whose id matches. The id is bound twice, at
        // position 1 for SET and at position 5 for WHERE, so the row keeps its id. OR REPLACE lets
        // the update overwrite another row it would collide with on a unique column instead of
        // aborting.
        this.__updateAdapterOfProductFilter = new EntityDeletionOrUpdateAdapter<ProductFilter>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `product_filter_table` SET `id` = ?,`active` = ?,`filter_name` = ?,`filter_order` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductFilter value) {
                stmt.bindLong(1, value.getProductFilterId());
                final int _tmpActive = value.isActive() ? 1 : 0;
                stmt.bindLong(2, _tmpActive);
                if (value.getFilterName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilterName());
                }
                if (value.getOrder() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOrder());
                }
                stmt.bindLong(5, value.getProductFilterId());
            }
        };
        // One compiled DELETE of the whole table, reused across deleteAll calls through acquire
        // and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM product_filter_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ProductFilter entity) {
        // Returns the SQLite row id of the written row. endTransaction in finally commits only if
        // setTransactionSuccessful was reached, so a failing insert leaves the table unchanged.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfProductFilter.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<ProductFilter> entity) {
        // The whole list goes into one transaction, so either every row is written or, if any bind
        // or insert throws, none is.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductFilter.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final ProductFilter entity) {
        // Returns the number of rows removed: 1 when a row with that id existed, 0 otherwise.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfProductFilter.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<ProductFilter> entity) {
        // Removes each entity's row by id inside one transaction; the count of removed rows is not
        // returned.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfProductFilter.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ProductFilter entity) {
        // Returns 1 if a row with the entity's id was updated, or 0 if none matched, in which case
        // nothing is inserted.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfProductFilter.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<ProductFilter> entity) {
        // Sums the rows changed across the list; for three entities where only two ids exist, the
        // result is 2.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfProductFilter.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Empties the table. The shared statement is released in finally, after the transaction
        // ends, so it goes back for reuse even when the delete throws.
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
    public Observable<List<ProductFilter>> getProductFilters() {
        // Only active rows are returned, sorted by filter_order read as a number: stored orders
        // '10', '2' and '1' come back as 1, 2, 10, where a text sort would give 1, 10, 2. Text
        // without a leading number casts to 0, and a NULL order sorts before all numbers.
        final String _sql = "SELECT * FROM product_filter_table WHERE active = 1 ORDER BY CAST(filter_order AS INTEGER)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom emits a list on subscription and again whenever product_filter_table changes,
        // rerunning this callable each time.
        return RxRoom.createObservable(__db, new String[]{"product_filter_table"}, new Callable<List<ProductFilter>>() {
            @Override
            public List<ProductFilter> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Presized to the row count; an empty result emits an empty list, not null.
                    final List<ProductFilter> _result = new ArrayList<ProductFilter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductFilter _item;
                        _item = __entityCursorConverter_ProductFilter(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Every rerun reuses the same query object, so it is returned to Room's pool only when
            // this callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<ProductFilter>> getProductFiltersWithNames(final List<String> filterNames) {
        // Builds the IN list with one placeholder per name: for ["Matt", "Gloss"] the SQL ends "IN
        // (?,?) ORDER BY ...", with Matt bound at 1 and Gloss at 2. A null list throws at size().
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM product_filter_table WHERE active = 1 AND filter_name IN (");
        final int _inputSizeFilterNames = filterNames.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeFilterNames);
        _stringBuilder.append(") ORDER BY CAST(filter_order AS INTEGER)");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSizeFilterNames;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Names are bound here, once, so later changes to the caller's list do not affect later
        // emissions. A null entry binds NULL, which IN never matches.
        for (String _item : filterNames) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Emits and reruns the same way as getProductFilters, but over the name-filtered query.
        return RxRoom.createObservable(__db, new String[]{"product_filter_table"}, new Callable<List<ProductFilter>>() {
            @Override
            public List<ProductFilter> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ProductFilter> _result = new ArrayList<ProductFilter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductFilter _item;
                        _item = __entityCursorConverter_ProductFilter(_cursor);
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

    // Tells Room that this DAO needs no type converter instances.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Builds a ProductFilter from the cursor's current row, looking up each column by name. A
    // column missing from the result (index -1) leaves that field as the no-argument constructor
    // set it.
    private ProductFilter __entityCursorConverter_ProductFilter(Cursor cursor) {
        final ProductFilter _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
        final int _cursorIndexOfFilterName = CursorUtil.getColumnIndex(cursor, "filter_name");
        final int _cursorIndexOfFilterOrder = CursorUtil.getColumnIndex(cursor, "filter_order");
        _entity = new ProductFilter();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setProductFilterId(_tmpId);
        }
        if (_cursorIndexOfActive != -1) {
            final boolean _tmpActive;
            final int _tmpIntActive;
            _tmpIntActive = cursor.getInt(_cursorIndexOfActive);
            // Any non-zero stored value reads as active, the inverse of the 1 or 0 that the
            // adapters write.
            _tmpActive = _tmpIntActive != 0;
            _entity.setActive(_tmpActive);
        }
        if (_cursorIndexOfFilterName != -1) {
            final String _tmpFilterName;
            if (cursor.isNull(_cursorIndexOfFilterName)) {
                _tmpFilterName = null;
            } else {
                _tmpFilterName = cursor.getString(_cursorIndexOfFilterName);
            }
            _entity.setFilterName(_tmpFilterName);
        }
        if (_cursorIndexOfFilterOrder != -1) {
            final String _tmpFilterOrder;
            if (cursor.isNull(_cursorIndexOfFilterOrder)) {
                _tmpFilterOrder = null;
            } else {
                _tmpFilterOrder = cursor.getString(_cursorIndexOfFilterOrder);
            }
            _entity.setOrder(_tmpFilterOrder);
        }
        return _entity;
    }

}
