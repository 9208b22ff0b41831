/*
 * Stores and reads colour-family rows of products_to_color_family_table through Room on SQLite,
 * implementing ProductsToColorFamilyDao against one shared RoomDatabase. The constructor builds
 * the insert, delete and update adapters and the delete-all statement once, and each write method
 * runs its adapter inside its own transaction. Most reads join the family table to
 * products_to_color_collection_table and collections_for_products_table, and to colour_uid_for_ar
 * for colour lookups, to filter by product. They return Observables that re-run when a listed
 * table changes, mapping rows through the two private converters at the end.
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

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorChipConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor, so the adapters and the shared statement
 * always act on the same database the reads query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsToColorFamilyDao_Impl implements ProductsToColorFamilyDao {
    // The database every adapter, statement and query runs against; it owns the transactions the
    // writes open and the table-change tracking that RxRoom uses to refresh the Observables.
    private final RoomDatabase __db;

    // Uses INSERT OR REPLACE, so inserting a family whose id already exists replaces the stored
    // row instead of failing with a constraint error.
    private final EntityInsertionAdapter<ProductsToColorFamily> __insertionAdapterOfProductsToColorFamily;

    // Matches rows by id alone, so every other field of the entity passed to delete is ignored.
    private final EntityDeletionOrUpdateAdapter<ProductsToColorFamily> __deletionAdapterOfProductsToColorFamily;

    // Uses UPDATE OR REPLACE, so a uniqueness conflict caused by the new values removes the
    // conflicting row rather than aborting the update.
    private final EntityDeletionOrUpdateAdapter<ProductsToColorFamily> __updateAdapterOfProductsToColorFamily;

    // Compiled once and borrowed through acquire and release in deleteAll, instead of being
    // prepared again on every call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductsToColorFamilyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductsToColorFamily = new EntityInsertionAdapter<ProductsToColorFamily>(__db) {
            @Override
            public String createQuery() {
                // The seven placeholders follow the column list in order, so bind must use index 1
                // for id through index 7 for rank; reordering either side would write values into
                // the wrong columns.
                return "INSERT OR REPLACE INTO `products_to_color_family_table` (`id`,`collection_id`,`chip`,`colours`,`key`,`name`,`rank`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
                // The family id is bound with no null check, unlike the nullable columns that
                // follow.
                stmt.bindLong(1, value.getFamilyId());
                // Nullable boxed values are bound as SQL NULL; passing a null Integer straight to
                // bindLong would unbox it and throw NullPointerException.
                if (value.getCollectionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCollectionId());
                }
                // The chip is flattened to text by ProductsToColorChipConvertor, and a null result
                // is stored as NULL; the entity converter below reverses this with toChip.
                final String _tmpChip = ProductsToColorChipConvertor.fromChip(value.getChip());
                if (_tmpChip == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmpChip);
                }
                // The whole colours list is stored as one text column, which is why
                // getFamilyDetailsOfColour has to search it with LIKE instead of a join.
                final String _tmpColours = StringListTypeConvertor.fromPaintCategoryList(value.getColours());
                if (_tmpColours == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpColours);
                }
                if (value.getKey() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getKey());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                // Rank may be NULL; SQLite sorts NULL below every number, so the ORDER BY rank
                // queries list unranked families first.
                if (value.getRank() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getRank());
                }
            }
        };
        this.__deletionAdapterOfProductsToColorFamily = new EntityDeletionOrUpdateAdapter<ProductsToColorFamily>(__db) {
            @Override
            public String createQuery() {
                // handle returns the number of rows this statement removed, which is 0 when no row
                // has the entity's id.
                return "DELETE FROM `products_to_color_family_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
                stmt.bindLong(1, value.getFamilyId());
            }
        };
        this.__updateAdapterOfProductsToColorFamily = new EntityDeletionOrUpdateAdapter<ProductsToColorFamily>(__db) {
            @Override
            public String createQuery() {
                // Eight placeholders: the first seven set the columns and the eighth picks the row
                // to change, so the family id is bound twice.
                return "UPDATE OR REPLACE `products_to_color_family_table` SET `id` = ?,`collection_id` = ?,`chip` = ?,`colours` = ?,`key` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
                stmt.bindLong(1, value.getFamilyId());
                if (value.getCollectionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCollectionId());
                }
                final String _tmpChip = ProductsToColorChipConvertor.fromChip(value.getChip());
                if (_tmpChip == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmpChip);
                }
                final String _tmpColours = StringListTypeConvertor.fromPaintCategoryList(value.getColours());
                if (_tmpColours == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpColours);
                }
                if (value.getKey() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getKey());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getRank() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getRank());
                }
                // The WHERE id gets the same value as the SET id at index 1, so a row keeps its
                // id; an entity whose id is not stored updates nothing and counts 0.
                stmt.bindLong(8, value.getFamilyId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so the statement clears every family row regardless of product
                // or collection.
                final String _query = "DELETE FROM products_to_color_family_table";
                return _query;
            }
        };
    }

    // The transaction commits only if setTransactionSuccessful runs; if the adapter throws, that
    // call is skipped and endTransaction in the finally block rolls the insert back.
    @Override
    public long insert(final ProductsToColorFamily entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite assigns to the inserted row, and the transaction still has
            // to be marked successful before that value is returned.
            final long _result = __insertionAdapterOfProductsToColorFamily.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list is written in one transaction, so a failure on any element rolls back the
    // rows already inserted from the same list; no ids are returned.
    @Override
    public void insert(final List<ProductsToColorFamily> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductsToColorFamily.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the deleted-row count: 1 when a row with the entity's id existed, otherwise 0.
    @Override
    public int delete(final ProductsToColorFamily entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfProductsToColorFamily.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // All deletions share one transaction and the per-row counts are discarded, so callers cannot
    // tell how many ids were actually present.
    @Override
    public void delete(final List<ProductsToColorFamily> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfProductsToColorFamily.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns how many rows the update changed, 0 when the entity's id is not in the table.
    @Override
    public int update(final ProductsToColorFamily entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfProductsToColorFamily.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // handleMultiple sums the count per entity; for example, three entities of which two ids exist
    // in the table give 2.
    @Override
    public int update(final List<ProductsToColorFamily> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfProductsToColorFamily.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when executeUpdateDelete throws.
    @Override
    public void deleteAll() {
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
    public Observable<List<ProductsToColorFamily>> getAllColorsFromFamily(final String productId) {
        // Walks each family's collection_id to a collection link row and that row's
        // collections_for_products_id to a product row; ordering is by rank alone, so families of
        // different collections interleave, e.g. collection A ranks 1 and 3 and collection B rank
        // 2 give A1, B2, A3.
        final String _sql = "SELECT products_to_color_family_table.* FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id WHERE collections_for_products_table.products_id = ? ORDER BY products_to_color_family_table.rank";
        // Borrows a pooled query with one argument slot, matching the single placeholder in the
        // SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null productId is bound as NULL, and products_id = NULL is never true in SQL, so the
        // result is an empty list rather than an error.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        // The Observable emits once on subscription and again whenever any listed table changes;
        // the list has to name every table in the SQL, or a change to an omitted table would not
        // refresh subscribers.
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table", "products_to_color_collection_table", "collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
            @Override
            public List<ProductsToColorFamily> call() throws Exception {
                // Runs on every refresh with the same bound statement; the cursor is closed in
                // finally even when conversion throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized to the row count up front so it does not grow while rows
                    // are added.
                    final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductsToColorFamily _item;
                        // The query selects products_to_color_family_table.*, so the converter
                        // finds every entity column by name.
                        _item = __entityCursorConverter_ProductsToColorFamily(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound statement is reused on every refresh, so it can only go back to the pool
            // once this callable is garbage-collected, not after each call.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<ProductsToColorFamily> getFamilyDetailsOfColour(final String colourId) {
        // The argument is used as the LIKE pattern exactly as passed; no wildcards are added here,
        // so a bare id matches only a row whose whole colours text equals it, ignoring ASCII case.
        // With no ORDER BY, LIMIT 1 keeps whichever matching row SQLite returns first.
        final String _sql = "SELECT * FROM products_to_color_family_table WHERE colours LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (colourId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourId);
        }
        _argIndex++;
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table"}, new Callable<ProductsToColorFamily>() {
            @Override
            public ProductsToColorFamily call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final ProductsToColorFamily _result;
                    // No matching row gives null rather than an empty entity.
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_ProductsToColorFamily(_cursor);
                    } else {
                        _result = null;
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

    @Override
    public Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(final String productId) {
        // Same joins as getAllColorsFromFamily, but sorted by collection link id first, so
        // families stay grouped per collection; for example, link 5 with ranks 2 and 1 and link 7
        // with rank 1 give 5/1, 5/2, 7/1.
        final String _sql = "SELECT products_to_color_family_table.* FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id WHERE collections_for_products_table.products_id = ? ORDER BY products_to_color_collection_table.id, products_to_color_family_table.rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table", "products_to_color_collection_table", "collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
            @Override
            public List<ProductsToColorFamily> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductsToColorFamily _item;
                        _item = __entityCursorConverter_ProductsToColorFamily(_cursor);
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

    @Override
    public Observable<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(final String productId, final String colourUid) {
        // The extra inner join to colour_uid_for_ar keeps only families linked to colourUid; a
        // family with several matching link rows appears once per row. Only name and colours are
        // selected, matching the model converter.
        final String _sql = "SELECT products_to_color_family_table.name, products_to_color_family_table.colours FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id INNER JOIN colour_uid_for_ar ON colour_uid_for_ar.products_to_color_family_id = products_to_color_family_table.id WHERE collections_for_products_table.products_id = ? AND colour_uid_for_ar.colour_uid = ? ORDER BY products_to_color_family_table.rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        if (colourUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourUid);
        }
        _argIndex++;
        // colour_uid_for_ar is included because the SQL reads it, so new colour links also refresh
        // subscribers.
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table", "products_to_color_collection_table", "collections_for_products_table", "colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
            @Override
            public List<ProductToColourModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductToColourModel _item;
                        // The model converter reads only name and colours, the two columns this
                        // query selects.
                        _item = __entityCursorConverter_ProductToColourModel(_cursor);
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

    @Override
    public Observable<List<ProductToColourModel>> getAllProductToClourModelForAr(final String productId, final String collectionId) {
        // collectionId is compared with products_to_color_collection_table.collection_id, not with
        // the family's collection_id, which the join matches to the link table's id; mixing the
        // two would filter on a different key.
        final String _sql = "SELECT products_to_color_family_table.name, products_to_color_family_table.colours FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id WHERE collections_for_products_table.products_id = ? AND products_to_color_collection_table.collection_id = ? ORDER BY products_to_color_family_table.rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        if (collectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collectionId);
        }
        _argIndex++;
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table", "products_to_color_collection_table", "collections_for_products_table"}, new Callable<List<ProductToColourModel>>() {
            @Override
            public List<ProductToColourModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductToColourModel _item;
                        _item = __entityCursorConverter_ProductToColourModel(_cursor);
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

    @Override
    public Observable<List<ProductToColourModel>> getAllProductToClourModelForArSet(final String colourUid, final String productId) {
        // Same SQL as getFamilyDetailsWhenProductHasColor; although the signature takes colourUid
        // first, productId is bound first because the placeholders appear in that order.
        final String _sql = "SELECT products_to_color_family_table.name, products_to_color_family_table.colours FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id INNER JOIN colour_uid_for_ar ON colour_uid_for_ar.products_to_color_family_id = products_to_color_family_table.id WHERE collections_for_products_table.products_id = ? AND colour_uid_for_ar.colour_uid = ? ORDER BY products_to_color_family_table.rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        if (colourUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourUid);
        }
        _argIndex++;
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table", "products_to_color_collection_table", "collections_for_products_table", "colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
            @Override
            public List<ProductToColourModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductToColourModel _item;
                        _item = __entityCursorConverter_ProductToColourModel(_cursor);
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

    @Override
    public Observable<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(final String productId, final String collectionId) {
        // Returns whole entities, filtered by product and by the link table's collection_id,
        // ordered by rank.
        final String _sql = "SELECT products_to_color_family_table.* FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id WHERE collections_for_products_table.products_id = ? AND products_to_color_collection_table.collection_id = ? ORDER BY products_to_color_family_table.rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        if (collectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collectionId);
        }
        _argIndex++;
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table", "products_to_color_collection_table", "collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
            @Override
            public List<ProductsToColorFamily> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductsToColorFamily _item;
                        _item = __entityCursorConverter_ProductsToColorFamily(_cursor);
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

    @Override
    public Observable<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(final String colourUid, final String productId, final String collectionId) {
        // The EXISTS subquery never refers to the outer row, so it acts as one switch: if the
        // product has any family linked to colourUid in any collection, every family of the
        // product in collectionId is returned; otherwise the list is empty.
        final String _sql = "SELECT products_to_color_family_table.name, products_to_color_family_table.colours FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id WHERE collections_for_products_table.products_id = ? AND products_to_color_collection_table.collection_id = ? AND EXISTS (SELECT 1 FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id INNER JOIN colour_uid_for_ar ON colour_uid_for_ar.products_to_color_family_id = products_to_color_family_table.id WHERE collections_for_products_table.products_id = ? AND colour_uid_for_ar.colour_uid = ?) ORDER BY products_to_color_family_table.rank";
        // Four slots for four placeholders: productId and collectionId for the outer query, then
        // productId and colourUid for the subquery.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        if (collectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collectionId);
        }
        _argIndex++;
        // This third placeholder sits inside the EXISTS subquery, so productId is bound a second
        // time.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        if (colourUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourUid);
        }
        _argIndex++;
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table", "products_to_color_collection_table", "collections_for_products_table", "colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
            @Override
            public List<ProductToColourModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductToColourModel _item;
                        _item = __entityCursorConverter_ProductToColourModel(_cursor);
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

    @Override
    public List<Color> getSetOfColorsById(final List<String> setOfColors) {
        // The SQL is assembled per call because the IN list needs one placeholder per id; for
        // three ids it reads IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
        final int _inputSizeSetOfColors = setOfColors.size();
        // An empty list appends no placeholders, giving IN (), which SQLite accepts and matches
        // nothing, so the result is empty; a null list throws at size() before any query runs.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSetOfColors);
        // GROUP BY uid keeps one row per uid, so duplicate ids such as a, a, b give two colours;
        // row order is not tied to input order.
        _stringBuilder.append(") GROUP BY uid");
        final String _sql = _stringBuilder.toString();
        // One argument per id; a list longer than SQLite's host-parameter limit fails when the
        // statement is prepared.
        final int _argCount = 0 + _inputSizeSetOfColors;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : setOfColors) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Unlike the Observable reads, this runs at once on the calling thread, and the statement
        // is released in finally because nothing refers to it afterwards.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Color _item;
                // Rows are mapped with ColorDao_Impl's Color converter, so colours read here match
                // those that DAO returns.
                _item = ColorDao_Impl.__entityCursorConverter_comNorsazoEntityColorsColor(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(final String productId, final String colourUid, final String collectionId) {
        // Narrows getFamilyDetailsWhenProductHasColor further by the link table's collection_id;
        // the three placeholders take productId, colourUid and collectionId in that order.
        final String _sql = "SELECT products_to_color_family_table.name, products_to_color_family_table.colours FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id INNER JOIN colour_uid_for_ar ON colour_uid_for_ar.products_to_color_family_id = products_to_color_family_table.id WHERE collections_for_products_table.products_id = ? AND colour_uid_for_ar.colour_uid = ? AND products_to_color_collection_table.collection_id = ? ORDER BY products_to_color_family_table.rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        if (colourUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourUid);
        }
        _argIndex++;
        if (collectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collectionId);
        }
        _argIndex++;
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table", "products_to_color_collection_table", "collections_for_products_table", "colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
            @Override
            public List<ProductToColourModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductToColourModel _item;
                        _item = __entityCursorConverter_ProductToColourModel(_cursor);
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

    @Override
    public Observable<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(final String colourUid, final String productId, final String collectionId) {
        // Same SQL as getDetailsWhenProductHasColorInExpert; despite colourUid coming first in the
        // signature, productId is bound to the first placeholder.
        final String _sql = "SELECT products_to_color_family_table.name, products_to_color_family_table.colours FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id INNER JOIN colour_uid_for_ar ON colour_uid_for_ar.products_to_color_family_id = products_to_color_family_table.id WHERE collections_for_products_table.products_id = ? AND colour_uid_for_ar.colour_uid = ? AND products_to_color_collection_table.collection_id = ? ORDER BY products_to_color_family_table.rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        if (colourUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourUid);
        }
        _argIndex++;
        if (collectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collectionId);
        }
        _argIndex++;
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table", "products_to_color_collection_table", "collections_for_products_table", "colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
            @Override
            public List<ProductToColourModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductToColourModel _item;
                        _item = __entityCursorConverter_ProductToColourModel(_cursor);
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

    @Override
    public Observable<List<ColorFamilyInfo>> getColorFamilyInfo() {
        // Covers the whole table with no product filter, one row per distinct key, with NULL keys
        // forming one group. Groups are ordered by their lowest rank: key red with ranks 4 and 2
        // and key blue with rank 3 give red, then blue. Chip and name come from one row of the
        // group, and nothing here chooses which.
        final String _sql = "SELECT chip, name, `key` FROM products_to_color_family_table GROUP BY `key` ORDER BY MIN(rank)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table"}, new Callable<List<ColorFamilyInfo>>() {
            @Override
            public List<ColorFamilyInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are fixed because the select list is always chip, name, key in that
                    // order; changing the SQL means changing these.
                    final int _cursorIndexOfChip = 0;
                    final int _cursorIndexOfName = 1;
                    final int _cursorIndexOfKey = 2;
                    final List<ColorFamilyInfo> _result = new ArrayList<ColorFamilyInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ColorFamilyInfo _item;
                        final String _tmpStringChip;
                        if (_cursor.isNull(_cursorIndexOfChip)) {
                            _tmpStringChip = null;
                        } else {
                            _tmpStringChip = _cursor.getString(_cursorIndexOfChip);
                        }
                        final ProductsToColorFamily.Chip _tmpChip = ProductsToColorChipConvertor.toChip(_tmpStringChip);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // ColorFamilyInfo takes chip and name through its constructor, and the key
                        // is set afterwards.
                        _item = new ColorFamilyInfo(_tmpChip, _tmpName);
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        _item.setKey(_tmpKey);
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

    // Lists no converter classes for the database to provide; the chip and colours conversions in
    // this class are static calls.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Looks up each column by name and skips any that is absent (index -1), so the same converter
    // serves both SELECT * and table.* results; skipped fields keep whatever a new entity starts
    // with.
    private ProductsToColorFamily __entityCursorConverter_ProductsToColorFamily(Cursor cursor) {
        final ProductsToColorFamily _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndex(cursor, "collection_id");
        final int _cursorIndexOfChip = CursorUtil.getColumnIndex(cursor, "chip");
        final int _cursorIndexOfColours = CursorUtil.getColumnIndex(cursor, "colours");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "rank");
        _entity = new ProductsToColorFamily();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            // The id is read as a plain int with no null check, matching the unchecked bind on
            // insert.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setFamilyId(_tmpId);
        }
        if (_cursorIndexOfCollectionId != -1) {
            final Integer _tmpCollectionId;
            if (cursor.isNull(_cursorIndexOfCollectionId)) {
                _tmpCollectionId = null;
            } else {
                _tmpCollectionId = cursor.getInt(_cursorIndexOfCollectionId);
            }
            _entity.setCollectionId(_tmpCollectionId);
        }
        if (_cursorIndexOfChip != -1) {
            final String _tmpStringChip;
            if (cursor.isNull(_cursorIndexOfChip)) {
                _tmpStringChip = null;
            } else {
                _tmpStringChip = cursor.getString(_cursorIndexOfChip);
            }
            // toChip receives null whenever the column is NULL, mirroring the null handling of
            // fromChip on write.
            final ProductsToColorFamily.Chip _tmpChip = ProductsToColorChipConvertor.toChip(_tmpStringChip);
            _entity.setChip(_tmpChip);
        }
        if (_cursorIndexOfColours != -1) {
            final String _tmpStringColours;
            if (cursor.isNull(_cursorIndexOfColours)) {
                _tmpStringColours = null;
            } else {
                _tmpStringColours = cursor.getString(_cursorIndexOfColours);
            }
            // The stored text is turned back into a list by the same converter class that
            // serialized it on insert and update.
            final List<String> _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmpStringColours);
            _entity.setColours(_tmpColours);
        }
        if (_cursorIndexOfKey != -1) {
            final String _tmpKey;
            if (cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
            } else {
                _tmpKey = cursor.getString(_cursorIndexOfKey);
            }
            _entity.setKey(_tmpKey);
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
        if (_cursorIndexOfRank != -1) {
            final Integer _tmpRank;
            if (cursor.isNull(_cursorIndexOfRank)) {
                _tmpRank = null;
            } else {
                _tmpRank = cursor.getInt(_cursorIndexOfRank);
            }
            _entity.setRank(_tmpRank);
        }
        return _entity;
    }

    // Fills only name and colours, and skips either one when the query did not select it.
    private ProductToColourModel __entityCursorConverter_ProductToColourModel(Cursor cursor) {
        final ProductToColourModel _entity;
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfColours = CursorUtil.getColumnIndex(cursor, "colours");
        _entity = new ProductToColourModel();
        if (_cursorIndexOfName != -1) {
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            _entity.setName(_tmpName);
        }
        if (_cursorIndexOfColours != -1) {
            final String _tmpStringColours;
            if (cursor.isNull(_cursorIndexOfColours)) {
                _tmpStringColours = null;
            } else {
                _tmpStringColours = cursor.getString(_cursorIndexOfColours);
            }
            final List<String> _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmpStringColours);
            _entity.setColours(_tmpColours);
        }
        return _entity;
    }

}
