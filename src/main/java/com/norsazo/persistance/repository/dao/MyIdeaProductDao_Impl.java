/*
 * Implements the data-access interface for `my_idea_product_table` on top of Room, mapping
 * `MyIdeaProduct` objects to and from its seventeen columns. The constructor builds the write
 * statements once, as entity adapters and shared statements. Each write method runs them inside
 * its own transaction, so an exception before `setTransactionSuccessful` rolls the change back.
 * Reads bind their arguments into a pooled `RoomSQLiteQuery` and run it through `DBUtil.query`,
 * then turn the cursor into either a count or, through the private row converter, an entity. The
 * single-row lookup is returned as an RxJava `Observable` that Room re-runs when the table
 * changes; every other method runs synchronously on the caller's thread.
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

import com.norsazo.entity.myidea.MyIdeaProduct;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaProductDao_Impl implements MyIdeaProductDao {
    // Database that every adapter and statement below is tied to; the transactions begun and ended
    // on it wrap each adapter call, so their statements run inside them.
    private final RoomDatabase __db;

    // Builds and binds the `INSERT OR REPLACE` statement for one entity; both insert overloads
    // share it.
    private final EntityInsertionAdapter<MyIdeaProduct> __insertionAdapterOfMyIdeaProduct;

    // Deletes rows by primary key only; both delete overloads share it.
    private final EntityDeletionOrUpdateAdapter<MyIdeaProduct> __deletionAdapterOfMyIdeaProduct;

    // Rewrites every column of the row whose id equals the entity's id; both update overloads
    // share it.
    private final EntityDeletionOrUpdateAdapter<MyIdeaProduct> __updateAdapterOfMyIdeaProduct;

    // Reusable compiled statement, one per fixed DELETE below. Each call acquires it and releases
    // it in that call's finally block, so the next call can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaProduct;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaProductsForIdea;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductWithAssetsId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMyIdeasProducts;

    // The SQL strings are supplied through `createQuery` overrides, which Room calls when a
    // statement is first acquired, so constructing this object does no database work.
    public MyIdeaProductDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyIdeaProduct = new EntityInsertionAdapter<MyIdeaProduct>(__db) {
            @Override
            public String createQuery() {
                // `nullif(?, 0)` turns an id of 0 into NULL. When `id` is an integer primary key,
                // SQLite then assigns a fresh id. For example, id 0 yields a new row, while id 5
                // replaces the existing row 5.
                return "INSERT OR REPLACE INTO `my_idea_product_table` (`id`,`my_idea_name_id`,`name`,`ref_pid`,`type`,`space_id`,`asset_id`,`product_id`,`product_category_id`,`colour_uid`,`colour_collection_id`,`association_id`,`association_ref`,`association_type`,`time_stamp`,`modifiedAssetDate`,`createdAssetDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaProduct value) {
                // Positions 1 to 17 follow the column order in `createQuery`. Each nullable getter
                // gets an explicit `bindNull` branch, because a null must be bound as NULL rather
                // than passed to `bindString` or `bindLong`.
                stmt.bindLong(1, value.getMyIdeaProductDetailsId());
                if (value.getMyIdeaNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaNameId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getRef_pid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRef_pid());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getType());
                }
                if (value.getSpaceId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSpaceId());
                }
                if (value.getAssetId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAssetId());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProductId());
                }
                // The category and, further down, the timestamp use `bindLong` with no null
                // branch, so these two columns always receive a number.
                stmt.bindLong(9, value.getProductCategoryId());
                if (value.getColorUid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getColorUid());
                }
                if (value.getColorCollectionId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getColorCollectionId());
                }
                if (value.getAssociation_id() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAssociation_id());
                }
                if (value.getAssociation_ref() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAssociation_ref());
                }
                if (value.getAssociation_type() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAssociation_type());
                }
                stmt.bindLong(15, value.getTimeStamp());
                if (value.getModifiedAssetDate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getModifiedAssetDate());
                }
                if (value.getCreatedAssetDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCreatedAssetDate());
                }
            }
        };
        this.__deletionAdapterOfMyIdeaProduct = new EntityDeletionOrUpdateAdapter<MyIdeaProduct>(__db) {
            @Override
            public String createQuery() {
                // Only the id takes part; the other fields of the passed entity are ignored, so an
                // out-of-date object still deletes the current row with that id.
                return "DELETE FROM `my_idea_product_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaProduct value) {
                stmt.bindLong(1, value.getMyIdeaProductDetailsId());
            }
        };
        this.__updateAdapterOfMyIdeaProduct = new EntityDeletionOrUpdateAdapter<MyIdeaProduct>(__db) {
            @Override
            public String createQuery() {
                // `SET` lists all seventeen columns in insert order, and `WHERE` adds an
                // eighteenth placeholder for the id. With `OR REPLACE`, a clash with another
                // uniqueness constraint removes the clashing row instead of failing the update.
                return "UPDATE OR REPLACE `my_idea_product_table` SET `id` = ?,`my_idea_name_id` = ?,`name` = ?,`ref_pid` = ?,`type` = ?,`space_id` = ?,`asset_id` = ?,`product_id` = ?,`product_category_id` = ?,`colour_uid` = ?,`colour_collection_id` = ?,`association_id` = ?,`association_ref` = ?,`association_type` = ?,`time_stamp` = ?,`modifiedAssetDate` = ?,`createdAssetDate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaProduct value) {
                // Positions 1 to 17 mirror the insertion binder exactly; a column added to one
                // binder must be added to the other at the same position.
                stmt.bindLong(1, value.getMyIdeaProductDetailsId());
                if (value.getMyIdeaNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaNameId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getRef_pid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRef_pid());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getType());
                }
                if (value.getSpaceId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSpaceId());
                }
                if (value.getAssetId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAssetId());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProductId());
                }
                stmt.bindLong(9, value.getProductCategoryId());
                if (value.getColorUid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getColorUid());
                }
                if (value.getColorCollectionId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getColorCollectionId());
                }
                if (value.getAssociation_id() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAssociation_id());
                }
                if (value.getAssociation_ref() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAssociation_ref());
                }
                if (value.getAssociation_type() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAssociation_type());
                }
                stmt.bindLong(15, value.getTimeStamp());
                if (value.getModifiedAssetDate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getModifiedAssetDate());
                }
                if (value.getCreatedAssetDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCreatedAssetDate());
                }
                // The `WHERE` id is the same value as the `SET` id at position 1, so the row keeps
                // its key. An entity whose id is 0, or is not in the table, updates nothing.
                stmt.bindLong(18, value.getMyIdeaProductDetailsId());
            }
        };
        this.__preparedStmtOfDeleteIdeaProduct = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unlike the entity deletion adapter, this statement takes a bare id, so callers
                // need no loaded entity.
                final String _query = "DELETE FROM my_idea_product_table WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteIdeaProductsForIdea = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every product row of one idea in a single statement.
                final String _query = "DELETE FROM my_idea_product_table WHERE my_idea_name_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllProductWithAssetsId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears only rows that carry an asset id; rows whose `asset_id` is NULL remain.
                final String _query = "DELETE FROM my_idea_product_table WHERE asset_id IS NOT NULL";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMyIdeasProducts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No `WHERE` clause, so the whole table is emptied.
                final String _query = "DELETE FROM my_idea_product_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final MyIdeaProduct entity) {
        // Room's check that this blocking call is not made inside a suspending transaction. It
        // runs before `beginTransaction`, so nothing is left open when it throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfMyIdeaProduct.insertAndReturnId(entity);
            // Marking success before `endTransaction` is what commits. An exception from the
            // insert skips this line, and the finally block then rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<MyIdeaProduct> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMyIdeaProduct.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final MyIdeaProduct entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfMyIdeaProduct.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<MyIdeaProduct> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMyIdeaProduct.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final MyIdeaProduct entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfMyIdeaProduct.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<MyIdeaProduct> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfMyIdeaProduct.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteIdeaProduct(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaProduct.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
        __db.beginTransaction();
        try {
            // `executeUpdateDelete` gives the number of rows removed: 0 when nothing had this id.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteIdeaProduct.release(_stmt);
        }
    }

    @Override
    public int deleteIdeaProductsForIdea(final int myIdeaId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaProductsForIdea.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, myIdeaId);
        _argIndex++;
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteIdeaProductsForIdea.release(_stmt);
        }
    }

    @Override
    public int deleteAllProductWithAssetsId() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductWithAssetsId.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllProductWithAssetsId.release(_stmt);
        }
    }

    @Override
    public void deleteMyIdeasProducts() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyIdeasProducts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMyIdeasProducts.release(_stmt);
        }
    }

    @Override
    public Observable<MyIdeaProduct> getIdeaProductByID(final int myIdeaId, final String productId) {
        final String _sql = "SELECT * FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaId);
        _argIndex++;
        // A null `productId` binds NULL, and `product_id = NULL` is never true in SQL, so no row
        // can then match.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        // The table name array tells Room which table's changes trigger a fresh run of the
        // callable.
        return RxRoom.createObservable(__db, new String[]{"my_idea_product_table"}, new Callable<MyIdeaProduct>() {
            @Override
            public MyIdeaProduct call() throws Exception {
                // Runs once per query. Because of `LIMIT 1`, at most the first matching row is
                // converted, and with no match the callable returns null.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final MyIdeaProduct _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_MyIdeaProduct(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in the finally block frees the cursor even if conversion throws.
                    _cursor.close();
                }
            }

            // The pooled query is released only when the callable itself is garbage-collected,
            // because every re-run needs it still bound.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int getCountOfProductWithColor(final int myIdeaId, final String productId, final int productCategoryId, final String colourUid, final String colourCollectionId) {
        final String _sql = "SELECT COUNT(*) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid = ? AND colour_collection_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaId);
        _argIndex++;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, productCategoryId);
        _argIndex++;
        // A null `colourUid` or `colourCollectionId` binds NULL, and `colour_uid = NULL` never
        // matches. The count is then 0 even if rows without a colour exist;
        // `getCountOfProductWithoutColor` counts those.
        if (colourUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourUid);
        }
        _argIndex++;
        if (colourCollectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourCollectionId);
        }
        _argIndex++;
        // The check runs after binding and before the query executes.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // `COUNT(*)` yields exactly one row, so the branch returning 0 only covers an empty
            // cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are released in the finally block; the query
            // must not be touched after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCountOfProductWithColorForViz(final int myIdeaId, final String productId, final int productCategoryId, final String colourUid) {
        final String _sql = "SELECT COUNT(*) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaId);
        _argIndex++;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, productCategoryId);
        _argIndex++;
        if (colourUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourUid);
        }
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCountOfProductWithoutColor(final int myIdeaId, final String productId, final int productCategoryId) {
        // Uses `IS NULL` instead of a bound value, because `=` cannot match NULL; only rows with
        // no `colour_uid` are counted.
        final String _sql = "SELECT COUNT(*) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaId);
        _argIndex++;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, productCategoryId);
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int isProductAssetsPresent(final String assetId) {
        final String _sql = "SELECT COUNT(*) FROM my_idea_product_table WHERE asset_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (assetId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, assetId);
        }
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the type converters this DAO needs. The list is empty because every column is bound
    // and read directly as a string or a number.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Looks each column up by name, so it works for any `SELECT` that returns a subset of the
    // columns. A column missing from the cursor gives index -1, its setter is skipped, and the
    // entity keeps its default for that field.
    private MyIdeaProduct __entityCursorConverter_MyIdeaProduct(Cursor cursor) {
        final MyIdeaProduct _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndex(cursor, "my_idea_name_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfRefPid = CursorUtil.getColumnIndex(cursor, "ref_pid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
        final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndex(cursor, "space_id");
        final int _cursorIndexOfAssetId = CursorUtil.getColumnIndex(cursor, "asset_id");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "product_id");
        final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndex(cursor, "product_category_id");
        final int _cursorIndexOfColourUid = CursorUtil.getColumnIndex(cursor, "colour_uid");
        final int _cursorIndexOfColourCollectionId = CursorUtil.getColumnIndex(cursor, "colour_collection_id");
        final int _cursorIndexOfAssociationId = CursorUtil.getColumnIndex(cursor, "association_id");
        final int _cursorIndexOfAssociationRef = CursorUtil.getColumnIndex(cursor, "association_ref");
        final int _cursorIndexOfAssociationType = CursorUtil.getColumnIndex(cursor, "association_type");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(cursor, "time_stamp");
        final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndex(cursor, "modifiedAssetDate");
        final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndex(cursor, "createdAssetDate");
        _entity = new MyIdeaProduct();
        // `id`, `product_category_id` and `time_stamp` are read without an `isNull` test, matching
        // their unconditional `bindLong` on write.
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setMyIdeaProductDetailsId(_tmpId);
        }
        // Nullable columns are tested with `isNull` first, so a stored NULL `my_idea_name_id`
        // becomes a null `Integer` rather than 0.
        if (_cursorIndexOfMyIdeaNameId != -1) {
            final Integer _tmpMyIdeaNameId;
            if (cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
                _tmpMyIdeaNameId = null;
            } else {
                _tmpMyIdeaNameId = cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _entity.setMyIdeaNameId(_tmpMyIdeaNameId);
        }
        if (_cursorIndexOfName != -1) {
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            _entity.setName(_tmpName);
        }
        if (_cursorIndexOfRefPid != -1) {
            final String _tmpRefPid;
            if (cursor.isNull(_cursorIndexOfRefPid)) {
                _tmpRefPid = null;
            } else {
                _tmpRefPid = cursor.getString(_cursorIndexOfRefPid);
            }
            _entity.setRef_pid(_tmpRefPid);
        }
        if (_cursorIndexOfType != -1) {
            final String _tmpType;
            if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
            }
            _entity.setType(_tmpType);
        }
        if (_cursorIndexOfSpaceId != -1) {
            final String _tmpSpaceId;
            if (cursor.isNull(_cursorIndexOfSpaceId)) {
                _tmpSpaceId = null;
            } else {
                _tmpSpaceId = cursor.getString(_cursorIndexOfSpaceId);
            }
            _entity.setSpaceId(_tmpSpaceId);
        }
        if (_cursorIndexOfAssetId != -1) {
            final String _tmpAssetId;
            if (cursor.isNull(_cursorIndexOfAssetId)) {
                _tmpAssetId = null;
            } else {
                _tmpAssetId = cursor.getString(_cursorIndexOfAssetId);
            }
            _entity.setAssetId(_tmpAssetId);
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
        if (_cursorIndexOfProductCategoryId != -1) {
            final int _tmpProductCategoryId;
            _tmpProductCategoryId = cursor.getInt(_cursorIndexOfProductCategoryId);
            _entity.setProductCategoryId(_tmpProductCategoryId);
        }
        if (_cursorIndexOfColourUid != -1) {
            final String _tmpColourUid;
            if (cursor.isNull(_cursorIndexOfColourUid)) {
                _tmpColourUid = null;
            } else {
                _tmpColourUid = cursor.getString(_cursorIndexOfColourUid);
            }
            // `colour_uid` feeds `setColorUid` and `colour_collection_id` feeds
            // `setColorCollectionId`; the column and setter spellings differ, so keep them paired
            // when renaming.
            _entity.setColorUid(_tmpColourUid);
        }
        if (_cursorIndexOfColourCollectionId != -1) {
            final String _tmpColourCollectionId;
            if (cursor.isNull(_cursorIndexOfColourCollectionId)) {
                _tmpColourCollectionId = null;
            } else {
                _tmpColourCollectionId = cursor.getString(_cursorIndexOfColourCollectionId);
            }
            _entity.setColorCollectionId(_tmpColourCollectionId);
        }
        if (_cursorIndexOfAssociationId != -1) {
            final String _tmpAssociationId;
            if (cursor.isNull(_cursorIndexOfAssociationId)) {
                _tmpAssociationId = null;
            } else {
                _tmpAssociationId = cursor.getString(_cursorIndexOfAssociationId);
            }
            _entity.setAssociation_id(_tmpAssociationId);
        }
        if (_cursorIndexOfAssociationRef != -1) {
            final String _tmpAssociationRef;
            if (cursor.isNull(_cursorIndexOfAssociationRef)) {
                _tmpAssociationRef = null;
            } else {
                _tmpAssociationRef = cursor.getString(_cursorIndexOfAssociationRef);
            }
            _entity.setAssociation_ref(_tmpAssociationRef);
        }
        if (_cursorIndexOfAssociationType != -1) {
            final String _tmpAssociationType;
            if (cursor.isNull(_cursorIndexOfAssociationType)) {
                _tmpAssociationType = null;
            } else {
                _tmpAssociationType = cursor.getString(_cursorIndexOfAssociationType);
            }
            _entity.setAssociation_type(_tmpAssociationType);
        }
        if (_cursorIndexOfTimeStamp != -1) {
            final long _tmpTimeStamp;
            _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
            _entity.setTimeStamp(_tmpTimeStamp);
        }
        if (_cursorIndexOfModifiedAssetDate != -1) {
            final String _tmpModifiedAssetDate;
            if (cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
                _tmpModifiedAssetDate = null;
            } else {
                _tmpModifiedAssetDate = cursor.getString(_cursorIndexOfModifiedAssetDate);
            }
            _entity.setModifiedAssetDate(_tmpModifiedAssetDate);
        }
        if (_cursorIndexOfCreatedAssetDate != -1) {
            final String _tmpCreatedAssetDate;
            if (cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
                _tmpCreatedAssetDate = null;
            } else {
                _tmpCreatedAssetDate = cursor.getString(_cursorIndexOfCreatedAssetDate);
            }
            _entity.setCreatedAssetDate(_tmpCreatedAssetDate);
        }
        // With a cursor that lacks every column, the result is a bare new `MyIdeaProduct` with no
        // setter applied.
        return _entity;
    }

}
