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
                return "INSERT OR REPLACE INTO `products_for_colors_products_ids_table` (`id`,`category_id`,`product_ids`) VALUES (?,?,?)";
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
            }
        };
        this.__deletionAdapterOfProductsIds = new EntityDeletionOrUpdateAdapter<ProductsIds>(__db) {
            @Override
            public String createQuery() {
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
                stmt.bindLong(4, value.getProductsPrimaryKeyId());
            }
        };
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
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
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
        final String _sql = "SELECT products_table.* FROM products_table INNER JOIN products_for_colors_products_ids_table ON products_table.productId = products_for_colors_products_ids_table.product_ids INNER JOIN color_to_products_category_table ON products_for_colors_products_ids_table.category_id = color_to_products_category_table.id INNER JOIN color_to_products_table ON color_to_products_category_table.products_for_color_id = color_to_products_table.id WHERE color_to_products_table.uid = ? ORDER BY color_to_products_category_table.rank, products_table.rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (colourUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colourUid);
        }
        _argIndex++;
        return Maybe.fromCallable(new Callable<List<Products>>() {
            @Override
            public List<Products> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Products _item;
                        _item = __entityCursorConverter_Products(_cursor);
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
            if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
            } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
            }
            _entity.setCategoryId(_tmpCategoryId);
        }
        if (_cursorIndexOfProductIds != -1) {
            final String _tmpProductIds;
            if (cursor.isNull(_cursorIndexOfProductIds)) {
                _tmpProductIds = null;
            } else {
                _tmpProductIds = cursor.getString(_cursorIndexOfProductIds);
            }
            _entity.setProductsIds(_tmpProductIds);
        }
        return _entity;
    }

    private Products __entityCursorConverter_Products(Cursor cursor) {
        final Products _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "category_id");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(cursor, "category_name");
        final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndex(cursor, "category_rank");
        final int _cursorIndexOfApplicationDescription = CursorUtil.getColumnIndex(cursor, "applicationDescription");
        final int _cursorIndexOfAttributes = CursorUtil.getColumnIndex(cursor, "attributes");
        final int _cursorIndexOfBrand = CursorUtil.getColumnIndex(cursor, "brand");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(cursor, "categories");
        final int _cursorIndexOfComposition = CursorUtil.getColumnIndex(cursor, "composition");
        final int _cursorIndexOfCoverage = CursorUtil.getColumnIndex(cursor, "coverage");
        final int _cursorIndexOfDisplayCollections = CursorUtil.getColumnIndex(cursor, "displayCollections");
        final int _cursorIndexOfDisplayProductType = CursorUtil.getColumnIndex(cursor, "displayProductType");
        final int _cursorIndexOfDryingTimeRecoat = CursorUtil.getColumnIndex(cursor, "dryingTimeRecoat");
        final int _cursorIndexOfDryingTimeTouchDry = CursorUtil.getColumnIndex(cursor, "dryingTimeTouchDry");
        final int _cursorIndexOfEcommEnabled = CursorUtil.getColumnIndex(cursor, "ecommEnabled");
        final int _cursorIndexOfFeatureList = CursorUtil.getColumnIndex(cursor, "featureList");
        final int _cursorIndexOfFromFriendlyPrice = CursorUtil.getColumnIndex(cursor, "fromFriendlyPrice");
        final int _cursorIndexOfHasPatterns = CursorUtil.getColumnIndex(cursor, "hasPatterns");
        final int _cursorIndexOfInteriorOrExterior = CursorUtil.getColumnIndex(cursor, "interiorOrExterior");
        final int _cursorIndexOfKeySellingPointList = CursorUtil.getColumnIndex(cursor, "keySellingPointList");
        final int _cursorIndexOfLocalSlogan = CursorUtil.getColumnIndex(cursor, "localSlogan");
        final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndex(cursor, "longDescription");
        final int _cursorIndexOfMaintenanceDescription = CursorUtil.getColumnIndex(cursor, "maintenanceDescription");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfNumberOfCoats = CursorUtil.getColumnIndex(cursor, "numberOfCoats");
        final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndex(cursor, "packshotFilepath");
        final int _cursorIndexOfPackshots = CursorUtil.getColumnIndex(cursor, "packshots");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "productId");
        final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(cursor, "productType");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "rank");
        final int _cursorIndexOfRoomTypes = CursorUtil.getColumnIndex(cursor, "roomTypes");
        final int _cursorIndexOfSheen = CursorUtil.getColumnIndex(cursor, "sheen");
        final int _cursorIndexOfSheenScale = CursorUtil.getColumnIndex(cursor, "sheenScale");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndex(cursor, "shortDescription");
        final int _cursorIndexOfSpreadingRate = CursorUtil.getColumnIndex(cursor, "spreadingRate");
        final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndex(cursor, "subcategories");
        final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndex(cursor, "subcategory");
        final int _cursorIndexOfSurfaceUsageList = CursorUtil.getColumnIndex(cursor, "surfaceUsageList");
        final int _cursorIndexOfThinning = CursorUtil.getColumnIndex(cursor, "thinning");
        final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndex(cursor, "tintedOrReadyMix");
        final int _cursorIndexOfUsage = CursorUtil.getColumnIndex(cursor, "usage");
        final int _cursorIndexOfUsageDescription = CursorUtil.getColumnIndex(cursor, "usageDescription");
        _entity = new Products();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setProductsId(_tmpId);
        }
        if (_cursorIndexOfCategoryId != -1) {
            final Integer _tmpCategoryId;
            if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
            } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
            }
            _entity.setCategoryId(_tmpCategoryId);
        }
        if (_cursorIndexOfCategoryName != -1) {
            final String _tmpCategoryName;
            if (cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategoryName = null;
            } else {
                _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
            }
            _entity.setCategoryName(_tmpCategoryName);
        }
        if (_cursorIndexOfCategoryRank != -1) {
            final int _tmpCategoryRank;
            _tmpCategoryRank = cursor.getInt(_cursorIndexOfCategoryRank);
            _entity.setCategoryRank(_tmpCategoryRank);
        }
        if (_cursorIndexOfApplicationDescription != -1) {
            final String _tmpApplicationDescription;
            if (cursor.isNull(_cursorIndexOfApplicationDescription)) {
                _tmpApplicationDescription = null;
            } else {
                _tmpApplicationDescription = cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _entity.setApplicationDescription(_tmpApplicationDescription);
        }
        if (_cursorIndexOfAttributes != -1) {
            final String _tmpStringAttributes;
            if (cursor.isNull(_cursorIndexOfAttributes)) {
                _tmpStringAttributes = null;
            } else {
                _tmpStringAttributes = cursor.getString(_cursorIndexOfAttributes);
            }
            final Attributes _tmpAttributes = AttributesTypeConvertor.toAttributes(_tmpStringAttributes);
            _entity.setAttributes(_tmpAttributes);
        }
        if (_cursorIndexOfBrand != -1) {
            final String _tmpBrand;
            if (cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
            } else {
                _tmpBrand = cursor.getString(_cursorIndexOfBrand);
            }
            _entity.setBrand(_tmpBrand);
        }
        if (_cursorIndexOfCategories != -1) {
            final String _tmpStringCategories;
            if (cursor.isNull(_cursorIndexOfCategories)) {
                _tmpStringCategories = null;
            } else {
                _tmpStringCategories = cursor.getString(_cursorIndexOfCategories);
            }
            final List<String> _tmpCategories = StringListTypeConvertor.toPaintCategoryList(_tmpStringCategories);
            _entity.setCategories(_tmpCategories);
        }
        if (_cursorIndexOfComposition != -1) {
            final String _tmpComposition;
            if (cursor.isNull(_cursorIndexOfComposition)) {
                _tmpComposition = null;
            } else {
                _tmpComposition = cursor.getString(_cursorIndexOfComposition);
            }
            _entity.setComposition(_tmpComposition);
        }
        if (_cursorIndexOfCoverage != -1) {
            final String _tmpCoverage;
            if (cursor.isNull(_cursorIndexOfCoverage)) {
                _tmpCoverage = null;
            } else {
                _tmpCoverage = cursor.getString(_cursorIndexOfCoverage);
            }
            _entity.setCoverage(_tmpCoverage);
        }
        if (_cursorIndexOfDisplayCollections != -1) {
            final String _tmpDisplayCollections;
            if (cursor.isNull(_cursorIndexOfDisplayCollections)) {
                _tmpDisplayCollections = null;
            } else {
                _tmpDisplayCollections = cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _entity.setDisplayCollections(_tmpDisplayCollections);
        }
        if (_cursorIndexOfDisplayProductType != -1) {
            final String _tmpDisplayProductType;
            if (cursor.isNull(_cursorIndexOfDisplayProductType)) {
                _tmpDisplayProductType = null;
            } else {
                _tmpDisplayProductType = cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _entity.setDisplayProductType(_tmpDisplayProductType);
        }
        if (_cursorIndexOfDryingTimeRecoat != -1) {
            final String _tmpDryingTimeRecoat;
            if (cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
                _tmpDryingTimeRecoat = null;
            } else {
                _tmpDryingTimeRecoat = cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _entity.setDryingTimeRecoat(_tmpDryingTimeRecoat);
        }
        if (_cursorIndexOfDryingTimeTouchDry != -1) {
            final String _tmpDryingTimeTouchDry;
            if (cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
                _tmpDryingTimeTouchDry = null;
            } else {
                _tmpDryingTimeTouchDry = cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _entity.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
        }
        if (_cursorIndexOfEcommEnabled != -1) {
            final Boolean _tmpEcommEnabled;
            final Integer _tmpIntEcommEnabled;
            if (cursor.isNull(_cursorIndexOfEcommEnabled)) {
                _tmpIntEcommEnabled = null;
            } else {
                _tmpIntEcommEnabled = cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            _tmpEcommEnabled = _tmpIntEcommEnabled == null ? null : _tmpIntEcommEnabled != 0;
            _entity.setEcommEnabled(_tmpEcommEnabled);
        }
        if (_cursorIndexOfFeatureList != -1) {
            final String _tmpStringFeatureList;
            if (cursor.isNull(_cursorIndexOfFeatureList)) {
                _tmpStringFeatureList = null;
            } else {
                _tmpStringFeatureList = cursor.getString(_cursorIndexOfFeatureList);
            }
            final List<Feature> _tmpFeatureList = FeatureListTypeConvertor.toFeatureCopyList(_tmpStringFeatureList);
            _entity.setFeatureList(_tmpFeatureList);
        }
        if (_cursorIndexOfFromFriendlyPrice != -1) {
            final String _tmpFromFriendlyPrice;
            if (cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
                _tmpFromFriendlyPrice = null;
            } else {
                _tmpFromFriendlyPrice = cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _entity.setFromFriendlyPrice(_tmpFromFriendlyPrice);
        }
        if (_cursorIndexOfHasPatterns != -1) {
            final int _tmpHasPatterns;
            _tmpHasPatterns = cursor.getInt(_cursorIndexOfHasPatterns);
            _entity.setHasPatterns(_tmpHasPatterns);
        }
        if (_cursorIndexOfInteriorOrExterior != -1) {
            final String _tmpInteriorOrExterior;
            if (cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
                _tmpInteriorOrExterior = null;
            } else {
                _tmpInteriorOrExterior = cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _entity.setInteriorOrExterior(_tmpInteriorOrExterior);
        }
        if (_cursorIndexOfKeySellingPointList != -1) {
            final String _tmpStringKeySellingPointList;
            if (cursor.isNull(_cursorIndexOfKeySellingPointList)) {
                _tmpStringKeySellingPointList = null;
            } else {
                _tmpStringKeySellingPointList = cursor.getString(_cursorIndexOfKeySellingPointList);
            }
            final List<KeySellingPoint> _tmpKeySellingPointList = KeySellingPointListTypeConvertor.toKeySellingPointCopyList(_tmpStringKeySellingPointList);
            _entity.setKeySellingPointList(_tmpKeySellingPointList);
        }
        if (_cursorIndexOfLocalSlogan != -1) {
            final String _tmpLocalSlogan;
            if (cursor.isNull(_cursorIndexOfLocalSlogan)) {
                _tmpLocalSlogan = null;
            } else {
                _tmpLocalSlogan = cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _entity.setLocalSlogan(_tmpLocalSlogan);
        }
        if (_cursorIndexOfLongDescription != -1) {
            final String _tmpLongDescription;
            if (cursor.isNull(_cursorIndexOfLongDescription)) {
                _tmpLongDescription = null;
            } else {
                _tmpLongDescription = cursor.getString(_cursorIndexOfLongDescription);
            }
            _entity.setLongDescription(_tmpLongDescription);
        }
        if (_cursorIndexOfMaintenanceDescription != -1) {
            final String _tmpMaintenanceDescription;
            if (cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
                _tmpMaintenanceDescription = null;
            } else {
                _tmpMaintenanceDescription = cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _entity.setMaintenanceDescription(_tmpMaintenanceDescription);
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
        if (_cursorIndexOfNumberOfCoats != -1) {
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = cursor.getInt(_cursorIndexOfNumberOfCoats);
            _entity.setNumberOfCoats(_tmpNumberOfCoats);
        }
        if (_cursorIndexOfPackshotFilepath != -1) {
            final String _tmpPackshotFilepath;
            if (cursor.isNull(_cursorIndexOfPackshotFilepath)) {
                _tmpPackshotFilepath = null;
            } else {
                _tmpPackshotFilepath = cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _entity.setPackshotFilepath(_tmpPackshotFilepath);
        }
        if (_cursorIndexOfPackshots != -1) {
            final String _tmpStringPackshots;
            if (cursor.isNull(_cursorIndexOfPackshots)) {
                _tmpStringPackshots = null;
            } else {
                _tmpStringPackshots = cursor.getString(_cursorIndexOfPackshots);
            }
            final Packshots _tmpPackshots = PackshotsTypeConvertor.toPackshots(_tmpStringPackshots);
            _entity.setPackshots(_tmpPackshots);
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
        if (_cursorIndexOfProductType != -1) {
            final String _tmpProductType;
            if (cursor.isNull(_cursorIndexOfProductType)) {
                _tmpProductType = null;
            } else {
                _tmpProductType = cursor.getString(_cursorIndexOfProductType);
            }
            _entity.setProductType(_tmpProductType);
        }
        if (_cursorIndexOfRank != -1) {
            final int _tmpRank;
            _tmpRank = cursor.getInt(_cursorIndexOfRank);
            _entity.setRank(_tmpRank);
        }
        if (_cursorIndexOfRoomTypes != -1) {
            final String _tmpStringRoomTypes;
            if (cursor.isNull(_cursorIndexOfRoomTypes)) {
                _tmpStringRoomTypes = null;
            } else {
                _tmpStringRoomTypes = cursor.getString(_cursorIndexOfRoomTypes);
            }
            final List<String> _tmpRoomTypes = StringListTypeConvertor.toPaintCategoryList(_tmpStringRoomTypes);
            _entity.setRoomTypes(_tmpRoomTypes);
        }
        if (_cursorIndexOfSheen != -1) {
            final String _tmpSheen;
            if (cursor.isNull(_cursorIndexOfSheen)) {
                _tmpSheen = null;
            } else {
                _tmpSheen = cursor.getString(_cursorIndexOfSheen);
            }
            _entity.setSheen(_tmpSheen);
        }
        if (_cursorIndexOfSheenScale != -1) {
            final int _tmpSheenScale;
            _tmpSheenScale = cursor.getInt(_cursorIndexOfSheenScale);
            _entity.setSheenScale(_tmpSheenScale);
        }
        if (_cursorIndexOfShortDescription != -1) {
            final String _tmpShortDescription;
            if (cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
            } else {
                _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
            }
            _entity.setShortDescription(_tmpShortDescription);
        }
        if (_cursorIndexOfSpreadingRate != -1) {
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = cursor.getFloat(_cursorIndexOfSpreadingRate);
            _entity.setSpreadingRate(_tmpSpreadingRate);
        }
        if (_cursorIndexOfSubcategories != -1) {
            final String _tmpStringSubcategories;
            if (cursor.isNull(_cursorIndexOfSubcategories)) {
                _tmpStringSubcategories = null;
            } else {
                _tmpStringSubcategories = cursor.getString(_cursorIndexOfSubcategories);
            }
            final List<String> _tmpSubcategories = StringListTypeConvertor.toPaintCategoryList(_tmpStringSubcategories);
            _entity.setSubcategories(_tmpSubcategories);
        }
        if (_cursorIndexOfSubcategory != -1) {
            final String _tmpSubcategory;
            if (cursor.isNull(_cursorIndexOfSubcategory)) {
                _tmpSubcategory = null;
            } else {
                _tmpSubcategory = cursor.getString(_cursorIndexOfSubcategory);
            }
            _entity.setSubcategory(_tmpSubcategory);
        }
        if (_cursorIndexOfSurfaceUsageList != -1) {
            final String _tmpStringSurfaceUsageList;
            if (cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
                _tmpStringSurfaceUsageList = null;
            } else {
                _tmpStringSurfaceUsageList = cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            final List<SurfaceUsage> _tmpSurfaceUsageList = SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmpStringSurfaceUsageList);
            _entity.setSurfaceUsageList(_tmpSurfaceUsageList);
        }
        if (_cursorIndexOfThinning != -1) {
            final String _tmpThinning;
            if (cursor.isNull(_cursorIndexOfThinning)) {
                _tmpThinning = null;
            } else {
                _tmpThinning = cursor.getString(_cursorIndexOfThinning);
            }
            _entity.setThinning(_tmpThinning);
        }
        if (_cursorIndexOfTintedOrReadyMix != -1) {
            final String _tmpTintedOrReadyMix;
            if (cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
                _tmpTintedOrReadyMix = null;
            } else {
                _tmpTintedOrReadyMix = cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _entity.setTintedOrReadyMix(_tmpTintedOrReadyMix);
        }
        if (_cursorIndexOfUsage != -1) {
            final String _tmpUsage;
            if (cursor.isNull(_cursorIndexOfUsage)) {
                _tmpUsage = null;
            } else {
                _tmpUsage = cursor.getString(_cursorIndexOfUsage);
            }
            _entity.setUsage(_tmpUsage);
        }
        if (_cursorIndexOfUsageDescription != -1) {
            final String _tmpUsageDescription;
            if (cursor.isNull(_cursorIndexOfUsageDescription)) {
                _tmpUsageDescription = null;
            } else {
                _tmpUsageDescription = cursor.getString(_cursorIndexOfUsageDescription);
            }
            _entity.setUsageDescription(_tmpUsageDescription);
        }
        return _entity;
    }

}
