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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsToColorFamilyDao_Impl implements ProductsToColorFamilyDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ProductsToColorFamily> __insertionAdapterOfProductsToColorFamily;

    private final EntityDeletionOrUpdateAdapter<ProductsToColorFamily> __deletionAdapterOfProductsToColorFamily;

    private final EntityDeletionOrUpdateAdapter<ProductsToColorFamily> __updateAdapterOfProductsToColorFamily;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductsToColorFamilyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductsToColorFamily = new EntityInsertionAdapter<ProductsToColorFamily>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `products_to_color_family_table` (`id`,`collection_id`,`chip`,`colours`,`key`,`name`,`rank`) VALUES (?,?,?,?,?,?,?)";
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
            }
        };
        this.__deletionAdapterOfProductsToColorFamily = new EntityDeletionOrUpdateAdapter<ProductsToColorFamily>(__db) {
            @Override
            public String createQuery() {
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
                stmt.bindLong(8, value.getFamilyId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM products_to_color_family_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ProductsToColorFamily entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfProductsToColorFamily.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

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
        final String _sql = "SELECT products_to_color_family_table.* FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id WHERE collections_for_products_table.products_id = ? ORDER BY products_to_color_family_table.rank";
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
    public Observable<ProductsToColorFamily> getFamilyDetailsOfColour(final String colourId) {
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
    public Observable<List<ProductToColourModel>> getAllProductToClourModelForAr(final String productId, final String collectionId) {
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
        final String _sql = "SELECT products_to_color_family_table.name, products_to_color_family_table.colours FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id WHERE collections_for_products_table.products_id = ? AND products_to_color_collection_table.collection_id = ? AND EXISTS (SELECT 1 FROM products_to_color_family_table INNER JOIN products_to_color_collection_table ON products_to_color_family_table.collection_id = products_to_color_collection_table.id INNER JOIN collections_for_products_table ON products_to_color_collection_table.collections_for_products_id = collections_for_products_table.id INNER JOIN colour_uid_for_ar ON colour_uid_for_ar.products_to_color_family_id = products_to_color_family_table.id WHERE collections_for_products_table.products_id = ? AND colour_uid_for_ar.colour_uid = ?) ORDER BY products_to_color_family_table.rank";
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
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
        final int _inputSizeSetOfColors = setOfColors.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSetOfColors);
        _stringBuilder.append(") GROUP BY uid");
        final String _sql = _stringBuilder.toString();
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
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Color _item;
                _item = __entityCursorConverter_Color(_cursor);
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
        final String _sql = "SELECT chip, name, `key` FROM products_to_color_family_table GROUP BY `key` ORDER BY MIN(rank)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table"}, new Callable<List<ColorFamilyInfo>>() {
            @Override
            public List<ColorFamilyInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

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

    private Color __entityCursorConverter_Color(Cursor cursor) {
        final Color _entity;
        final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndex(cursor, "primary_key_color_id");
        final int _cursorIndexOfCieA = CursorUtil.getColumnIndex(cursor, "cieA");
        final int _cursorIndexOfCieB = CursorUtil.getColumnIndex(cursor, "cieB");
        final int _cursorIndexOfCieL = CursorUtil.getColumnIndex(cursor, "cieL");
        final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndex(cursor, "collectionId");
        final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndex(cursor, "collectionName");
        final int _cursorIndexOfFamily = CursorUtil.getColumnIndex(cursor, "family");
        final int _cursorIndexOfColorId = CursorUtil.getColumnIndex(cursor, "colorId");
        final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndex(cursor, "displayColumn");
        final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndex(cursor, "displayPage");
        final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndex(cursor, "displayRow");
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndex(cursor, "luminosity");
        final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndex(cursor, "primaryLabel");
        final int _cursorIndexOfRgb = CursorUtil.getColumnIndex(cursor, "rgb");
        final int _cursorIndexOfR = CursorUtil.getColumnIndex(cursor, "r");
        final int _cursorIndexOfG = CursorUtil.getColumnIndex(cursor, "g");
        final int _cursorIndexOfB = CursorUtil.getColumnIndex(cursor, "b");
        final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndex(cursor, "schemesDesignerCombinations");
        final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndex(cursor, "schemesNeutralCombinations");
        final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndex(cursor, "schemesTonalCombinations");
        final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndex(cursor, "secondaryLabel");
        final int _cursorIndexOfSensation = CursorUtil.getColumnIndex(cursor, "sensation");
        final int _cursorIndexOfSwappable = CursorUtil.getColumnIndex(cursor, "swappable");
        final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndex(cursor, "testerAvailable");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
        final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndex(cursor, "useInColourPicker");
        final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndex(cursor, "productAvailable");
        final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndex(cursor, "rowNumber");
        final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndex(cursor, "columnNumber");
        final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndex(cursor, "isFavourite");
        _entity = new Color();
        if (_cursorIndexOfPrimaryKeyColorId != -1) {
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _entity.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        }
        if (_cursorIndexOfCieA != -1) {
            final Float _tmpCieA;
            if (cursor.isNull(_cursorIndexOfCieA)) {
                _tmpCieA = null;
            } else {
                _tmpCieA = cursor.getFloat(_cursorIndexOfCieA);
            }
            _entity.setCieA(_tmpCieA);
        }
        if (_cursorIndexOfCieB != -1) {
            final Float _tmpCieB;
            if (cursor.isNull(_cursorIndexOfCieB)) {
                _tmpCieB = null;
            } else {
                _tmpCieB = cursor.getFloat(_cursorIndexOfCieB);
            }
            _entity.setCieB(_tmpCieB);
        }
        if (_cursorIndexOfCieL != -1) {
            final Float _tmpCieL;
            if (cursor.isNull(_cursorIndexOfCieL)) {
                _tmpCieL = null;
            } else {
                _tmpCieL = cursor.getFloat(_cursorIndexOfCieL);
            }
            _entity.setCieL(_tmpCieL);
        }
        if (_cursorIndexOfCollectionId != -1) {
            final String _tmpCollectionId;
            if (cursor.isNull(_cursorIndexOfCollectionId)) {
                _tmpCollectionId = null;
            } else {
                _tmpCollectionId = cursor.getString(_cursorIndexOfCollectionId);
            }
            _entity.setCollectionId(_tmpCollectionId);
        }
        if (_cursorIndexOfCollectionName != -1) {
            final String _tmpCollectionName;
            if (cursor.isNull(_cursorIndexOfCollectionName)) {
                _tmpCollectionName = null;
            } else {
                _tmpCollectionName = cursor.getString(_cursorIndexOfCollectionName);
            }
            _entity.setCollectionName(_tmpCollectionName);
        }
        if (_cursorIndexOfFamily != -1) {
            final String _tmpFamily;
            if (cursor.isNull(_cursorIndexOfFamily)) {
                _tmpFamily = null;
            } else {
                _tmpFamily = cursor.getString(_cursorIndexOfFamily);
            }
            _entity.setFamily(_tmpFamily);
        }
        if (_cursorIndexOfColorId != -1) {
            final String _tmpColorId;
            if (cursor.isNull(_cursorIndexOfColorId)) {
                _tmpColorId = null;
            } else {
                _tmpColorId = cursor.getString(_cursorIndexOfColorId);
            }
            _entity.setColorId(_tmpColorId);
        }
        if (_cursorIndexOfDisplayColumn != -1) {
            final Integer _tmpDisplayColumn;
            if (cursor.isNull(_cursorIndexOfDisplayColumn)) {
                _tmpDisplayColumn = null;
            } else {
                _tmpDisplayColumn = cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _entity.setDisplayColumn(_tmpDisplayColumn);
        }
        if (_cursorIndexOfDisplayPage != -1) {
            final Integer _tmpDisplayPage;
            if (cursor.isNull(_cursorIndexOfDisplayPage)) {
                _tmpDisplayPage = null;
            } else {
                _tmpDisplayPage = cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _entity.setDisplayPage(_tmpDisplayPage);
        }
        if (_cursorIndexOfDisplayRow != -1) {
            final Integer _tmpDisplayRow;
            if (cursor.isNull(_cursorIndexOfDisplayRow)) {
                _tmpDisplayRow = null;
            } else {
                _tmpDisplayRow = cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _entity.setDisplayRow(_tmpDisplayRow);
        }
        if (_cursorIndexOfId != -1) {
            final Integer _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
            }
            _entity.setId(_tmpId);
        }
        if (_cursorIndexOfLuminosity != -1) {
            final Integer _tmpLuminosity;
            if (cursor.isNull(_cursorIndexOfLuminosity)) {
                _tmpLuminosity = null;
            } else {
                _tmpLuminosity = cursor.getInt(_cursorIndexOfLuminosity);
            }
            _entity.setLuminosity(_tmpLuminosity);
        }
        if (_cursorIndexOfPrimaryLabel != -1) {
            final String _tmpPrimaryLabel;
            if (cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                _tmpPrimaryLabel = null;
            } else {
                _tmpPrimaryLabel = cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _entity.setPrimaryLabel(_tmpPrimaryLabel);
        }
        if (_cursorIndexOfRgb != -1) {
            final String _tmpRgb;
            if (cursor.isNull(_cursorIndexOfRgb)) {
                _tmpRgb = null;
            } else {
                _tmpRgb = cursor.getString(_cursorIndexOfRgb);
            }
            _entity.setRgb(_tmpRgb);
        }
        if (_cursorIndexOfR != -1) {
            final Integer _tmpR;
            if (cursor.isNull(_cursorIndexOfR)) {
                _tmpR = null;
            } else {
                _tmpR = cursor.getInt(_cursorIndexOfR);
            }
            _entity.setR(_tmpR);
        }
        if (_cursorIndexOfG != -1) {
            final Integer _tmpG;
            if (cursor.isNull(_cursorIndexOfG)) {
                _tmpG = null;
            } else {
                _tmpG = cursor.getInt(_cursorIndexOfG);
            }
            _entity.setG(_tmpG);
        }
        if (_cursorIndexOfB != -1) {
            final Integer _tmpB;
            if (cursor.isNull(_cursorIndexOfB)) {
                _tmpB = null;
            } else {
                _tmpB = cursor.getInt(_cursorIndexOfB);
            }
            _entity.setB(_tmpB);
        }
        if (_cursorIndexOfSchemesDesignerCombinations != -1) {
            final String _tmpStringSchemesDesignerCombinations;
            if (cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                _tmpStringSchemesDesignerCombinations = null;
            } else {
                _tmpStringSchemesDesignerCombinations = cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            final List<String> _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmpStringSchemesDesignerCombinations);
            _entity.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
        }
        if (_cursorIndexOfSchemesNeutralCombinations != -1) {
            final String _tmpStringSchemesNeutralCombinations;
            if (cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                _tmpStringSchemesNeutralCombinations = null;
            } else {
                _tmpStringSchemesNeutralCombinations = cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            final List<String> _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmpStringSchemesNeutralCombinations);
            _entity.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
        }
        if (_cursorIndexOfSchemesTonalCombinations != -1) {
            final String _tmpStringSchemesTonalCombinations;
            if (cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                _tmpStringSchemesTonalCombinations = null;
            } else {
                _tmpStringSchemesTonalCombinations = cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            final List<String> _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmpStringSchemesTonalCombinations);
            _entity.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
        }
        if (_cursorIndexOfSecondaryLabel != -1) {
            final String _tmpSecondaryLabel;
            if (cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                _tmpSecondaryLabel = null;
            } else {
                _tmpSecondaryLabel = cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _entity.setSecondaryLabel(_tmpSecondaryLabel);
        }
        if (_cursorIndexOfSensation != -1) {
            final String _tmpSensation;
            if (cursor.isNull(_cursorIndexOfSensation)) {
                _tmpSensation = null;
            } else {
                _tmpSensation = cursor.getString(_cursorIndexOfSensation);
            }
            _entity.setSensation(_tmpSensation);
        }
        if (_cursorIndexOfSwappable != -1) {
            final String _tmpStringSwappable;
            if (cursor.isNull(_cursorIndexOfSwappable)) {
                _tmpStringSwappable = null;
            } else {
                _tmpStringSwappable = cursor.getString(_cursorIndexOfSwappable);
            }
            final Color.Swappable _tmpSwappable = SwappableConvertor.toSwappable(_tmpStringSwappable);
            _entity.setSwappable(_tmpSwappable);
        }
        if (_cursorIndexOfTesterAvailable != -1) {
            final Boolean _tmpTesterAvailable;
            final Integer _tmpIntTesterAvailable;
            if (cursor.isNull(_cursorIndexOfTesterAvailable)) {
                _tmpIntTesterAvailable = null;
            } else {
                _tmpIntTesterAvailable = cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            _tmpTesterAvailable = _tmpIntTesterAvailable == null ? null : _tmpIntTesterAvailable != 0;
            _entity.setTesterAvailable(_tmpTesterAvailable);
        }
        if (_cursorIndexOfUid != -1) {
            final String _tmpUid;
            if (cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
            } else {
                _tmpUid = cursor.getString(_cursorIndexOfUid);
            }
            _entity.setUid(_tmpUid);
        }
        if (_cursorIndexOfUseInColourPicker != -1) {
            final Boolean _tmpUseInColourPicker;
            final Integer _tmpIntUseInColourPicker;
            if (cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                _tmpIntUseInColourPicker = null;
            } else {
                _tmpIntUseInColourPicker = cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            _tmpUseInColourPicker = _tmpIntUseInColourPicker == null ? null : _tmpIntUseInColourPicker != 0;
            _entity.setUseInColourPicker(_tmpUseInColourPicker);
        }
        if (_cursorIndexOfProductAvailable != -1) {
            final Boolean _tmpProductAvailable;
            final Integer _tmpIntProductAvailable;
            if (cursor.isNull(_cursorIndexOfProductAvailable)) {
                _tmpIntProductAvailable = null;
            } else {
                _tmpIntProductAvailable = cursor.getInt(_cursorIndexOfProductAvailable);
            }
            _tmpProductAvailable = _tmpIntProductAvailable == null ? null : _tmpIntProductAvailable != 0;
            _entity.setProductAvailable(_tmpProductAvailable);
        }
        if (_cursorIndexOfRowNumber != -1) {
            final Integer _tmpRowNumber;
            if (cursor.isNull(_cursorIndexOfRowNumber)) {
                _tmpRowNumber = null;
            } else {
                _tmpRowNumber = cursor.getInt(_cursorIndexOfRowNumber);
            }
            _entity.setRowNumber(_tmpRowNumber);
        }
        if (_cursorIndexOfColumnNumber != -1) {
            final Integer _tmpColumnNumber;
            if (cursor.isNull(_cursorIndexOfColumnNumber)) {
                _tmpColumnNumber = null;
            } else {
                _tmpColumnNumber = cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _entity.setColumnNumber(_tmpColumnNumber);
        }
        if (_cursorIndexOfIsFavourite != -1) {
            final boolean _tmpIsFavourite;
            final int _tmpIntIsFavourite;
            _tmpIntIsFavourite = cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmpIntIsFavourite != 0;
            _entity.setFavourite(_tmpIsFavourite);
        }
        return _entity;
    }

}
