/*
 * Implements ProductsDao against products_table through Room. Three statement adapters and one
 * shared DELETE, built in the constructor, turn a Products into bound SQL for writes, and each
 * write runs in its own transaction. Each read acquires a pooled RoomSQLiteQuery and binds its
 * arguments at call time. It then wraps a Callable that runs the query only when the returned
 * LiveData, Observable, Maybe or Single is observed or subscribed. Every row-returning read sends
 * each cursor row through __entityCursorConverter_Products, which finds columns by name and
 * decodes the serialized list and object columns through the type convertors.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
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

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only the database handle and the write statements built once in the constructor. Each read
 * method builds its own query object per call, so the arguments of one call cannot reach another.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl implements ProductsDao {
    // Every statement, transaction and invalidation-tracker call in this class goes through this
    // database.
    private final RoomDatabase __db;

    // Writes with INSERT OR REPLACE: inserting a Products whose key already exists replaces that
    // row instead of failing with a constraint error.
    private final EntityInsertionAdapter<Products> __insertionAdapterOfProducts;

    // Deletes by the integer id column only; every other field of the passed Products is ignored.
    private final EntityDeletionOrUpdateAdapter<Products> __deletionAdapterOfProducts;

    // Rewrites every column of the row whose id matches. Under OR REPLACE, an update that would
    // clash with another row on a unique constraint removes that other row instead of aborting.
    private final EntityDeletionOrUpdateAdapter<Products> __updateAdapterOfProducts;

    // One compiled DELETE with no arguments. It is acquired and released around each deleteAll
    // call so the same statement can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only creates the adapter objects; their SQL is prepared when a write first needs it, not
    // here.
    public ProductsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProducts = new EntityInsertionAdapter<Products>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind below: the nth
                // column name takes the nth ?. Adding or moving a column means renumbering every
                // bind call after it, in this adapter and in the update adapter.
                return "INSERT OR REPLACE INTO `products_table` (`id`,`category_id`,`category_name`,`category_rank`,`applicationDescription`,`attributes`,`brand`,`categories`,`composition`,`coverage`,`displayCollections`,`displayProductType`,`dryingTimeRecoat`,`dryingTimeTouchDry`,`ecommEnabled`,`featureList`,`fromFriendlyPrice`,`hasPatterns`,`interiorOrExterior`,`keySellingPointList`,`localSlogan`,`longDescription`,`maintenanceDescription`,`name`,`numberOfCoats`,`packshotFilepath`,`packshots`,`productId`,`productType`,`rank`,`roomTypes`,`sheen`,`sheenScale`,`shortDescription`,`spreadingRate`,`subcategories`,`subcategory`,`surfaceUsageList`,`thinning`,`tintedOrReadyMix`,`usage`,`usageDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Products value) {
                // id is bound without a null check. The boxed and String fields that follow test
                // for null first, because unboxing a null Integer or passing null to bindString
                // would throw instead of storing NULL.
                stmt.bindLong(1, value.getProductsId());
                if (value.getCategoryId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCategoryId());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategoryName());
                }
                // category_rank, hasPatterns, numberOfCoats, rank, sheenScale and spreadingRate
                // are bound with no null branch, so this adapter never writes NULL into those
                // columns.
                stmt.bindLong(4, value.getCategoryRank());
                if (value.getApplicationDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getApplicationDescription());
                }
                // Object and list fields are first flattened to a String by their convertor. A
                // null result is stored as SQL NULL; any other result is stored as text, which
                // __entityCursorConverter_Products turns back with the matching to-method of the
                // same convertor.
                final String _tmpAttributes = AttributesTypeConvertor.fromAttributes(value.getAttributes());
                if (_tmpAttributes == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmpAttributes);
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrand());
                }
                // categories, roomTypes and subcategories all go through
                // StringListTypeConvertor.fromPaintCategoryList, so the three columns share one
                // stored string-list format.
                final String _tmpCategories = StringListTypeConvertor.fromPaintCategoryList(value.getCategories());
                if (_tmpCategories == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmpCategories);
                }
                if (value.getComposition() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getComposition());
                }
                if (value.getCoverage() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCoverage());
                }
                if (value.getDisplayCollections() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDisplayCollections());
                }
                if (value.getDisplayProductType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDisplayProductType());
                }
                if (value.getDryingTimeRecoat() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDryingTimeRecoat());
                }
                if (value.getDryingTimeTouchDry() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDryingTimeTouchDry());
                }
                // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null
                // becomes NULL. The reader maps any non-zero value back to true.
                final Integer _tmpEcommEnabled = value.getEcommEnabled() == null ? null : (value.getEcommEnabled() ? 1 : 0);
                if (_tmpEcommEnabled == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmpEcommEnabled);
                }
                final String _tmpFeatureList = FeatureListTypeConvertor.fromFeatureCopyList(value.getFeatureList());
                if (_tmpFeatureList == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmpFeatureList);
                }
                if (value.getFromFriendlyPrice() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFromFriendlyPrice());
                }
                stmt.bindLong(18, value.getHasPatterns());
                if (value.getInteriorOrExterior() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getInteriorOrExterior());
                }
                final String _tmpKeySellingPointList = KeySellingPointListTypeConvertor.fromKeySellingPointCopyList(value.getKeySellingPointList());
                if (_tmpKeySellingPointList == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmpKeySellingPointList);
                }
                if (value.getLocalSlogan() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getLocalSlogan());
                }
                if (value.getLongDescription() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getLongDescription());
                }
                if (value.getMaintenanceDescription() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getMaintenanceDescription());
                }
                if (value.getName() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getName());
                }
                stmt.bindLong(25, value.getNumberOfCoats());
                if (value.getPackshotFilepath() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getPackshotFilepath());
                }
                final String _tmpPackshots = PackshotsTypeConvertor.fromPackshots(value.getPackshots());
                if (_tmpPackshots == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmpPackshots);
                }
                // productId is the string key matched by the single-product lookups and the IN
                // lookup. It is separate from the integer id that delete and update use as their
                // key.
                if (value.getProductId() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getProductId());
                }
                if (value.getProductType() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getProductType());
                }
                stmt.bindLong(30, value.getRank());
                final String _tmpRoomTypes = StringListTypeConvertor.fromPaintCategoryList(value.getRoomTypes());
                if (_tmpRoomTypes == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmpRoomTypes);
                }
                if (value.getSheen() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getSheen());
                }
                stmt.bindLong(33, value.getSheenScale());
                if (value.getShortDescription() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getShortDescription());
                }
                // spreadingRate is written with bindDouble, and the cursor reader takes it back
                // with getFloat.
                stmt.bindDouble(35, value.getSpreadingRate());
                final String _tmpSubcategories = StringListTypeConvertor.fromPaintCategoryList(value.getSubcategories());
                if (_tmpSubcategories == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, _tmpSubcategories);
                }
                if (value.getSubcategory() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getSubcategory());
                }
                // surfaceUsageList is stored here as one text value inside the product row. The
                // surface filter query below does not read it; that query joins
                // surface_usage_table instead.
                final String _tmpSurfaceUsageList = SurfaceUsageListTypeConvertor.fromSurfaceUsageCopyList(value.getSurfaceUsageList());
                if (_tmpSurfaceUsageList == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, _tmpSurfaceUsageList);
                }
                if (value.getThinning() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getThinning());
                }
                if (value.getTintedOrReadyMix() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getTintedOrReadyMix());
                }
                if (value.getUsage() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getUsage());
                }
                if (value.getUsageDescription() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getUsageDescription());
                }
            }
        };
        this.__deletionAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `products_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Products value) {
                // Only id feeds the WHERE clause, so a Products with just its id set is enough to
                // delete the row.
                stmt.bindLong(1, value.getProductsId());
            }
        };
        this.__updateAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
            @Override
            public String createQuery() {
                // The SET list is the insert column list again, followed by one more placeholder,
                // number 43, for the WHERE id.
                return "UPDATE OR REPLACE `products_table` SET `id` = ?,`category_id` = ?,`category_name` = ?,`category_rank` = ?,`applicationDescription` = ?,`attributes` = ?,`brand` = ?,`categories` = ?,`composition` = ?,`coverage` = ?,`displayCollections` = ?,`displayProductType` = ?,`dryingTimeRecoat` = ?,`dryingTimeTouchDry` = ?,`ecommEnabled` = ?,`featureList` = ?,`fromFriendlyPrice` = ?,`hasPatterns` = ?,`interiorOrExterior` = ?,`keySellingPointList` = ?,`localSlogan` = ?,`longDescription` = ?,`maintenanceDescription` = ?,`name` = ?,`numberOfCoats` = ?,`packshotFilepath` = ?,`packshots` = ?,`productId` = ?,`productType` = ?,`rank` = ?,`roomTypes` = ?,`sheen` = ?,`sheenScale` = ?,`shortDescription` = ?,`spreadingRate` = ?,`subcategories` = ?,`subcategory` = ?,`surfaceUsageList` = ?,`thinning` = ?,`tintedOrReadyMix` = ?,`usage` = ?,`usageDescription` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Products value) {
                // Bindings 1 to 42 repeat the insert adapter's exactly, so a column change has to
                // be made in both adapters and in the cursor reader at the end of this class.
                stmt.bindLong(1, value.getProductsId());
                if (value.getCategoryId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCategoryId());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategoryName());
                }
                stmt.bindLong(4, value.getCategoryRank());
                if (value.getApplicationDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getApplicationDescription());
                }
                final String _tmpAttributes = AttributesTypeConvertor.fromAttributes(value.getAttributes());
                if (_tmpAttributes == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmpAttributes);
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrand());
                }
                final String _tmpCategories = StringListTypeConvertor.fromPaintCategoryList(value.getCategories());
                if (_tmpCategories == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmpCategories);
                }
                if (value.getComposition() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getComposition());
                }
                if (value.getCoverage() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCoverage());
                }
                if (value.getDisplayCollections() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDisplayCollections());
                }
                if (value.getDisplayProductType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDisplayProductType());
                }
                if (value.getDryingTimeRecoat() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDryingTimeRecoat());
                }
                if (value.getDryingTimeTouchDry() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDryingTimeTouchDry());
                }
                final Integer _tmpEcommEnabled = value.getEcommEnabled() == null ? null : (value.getEcommEnabled() ? 1 : 0);
                if (_tmpEcommEnabled == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmpEcommEnabled);
                }
                final String _tmpFeatureList = FeatureListTypeConvertor.fromFeatureCopyList(value.getFeatureList());
                if (_tmpFeatureList == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmpFeatureList);
                }
                if (value.getFromFriendlyPrice() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFromFriendlyPrice());
                }
                stmt.bindLong(18, value.getHasPatterns());
                if (value.getInteriorOrExterior() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getInteriorOrExterior());
                }
                final String _tmpKeySellingPointList = KeySellingPointListTypeConvertor.fromKeySellingPointCopyList(value.getKeySellingPointList());
                if (_tmpKeySellingPointList == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmpKeySellingPointList);
                }
                if (value.getLocalSlogan() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getLocalSlogan());
                }
                if (value.getLongDescription() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getLongDescription());
                }
                if (value.getMaintenanceDescription() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getMaintenanceDescription());
                }
                if (value.getName() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getName());
                }
                stmt.bindLong(25, value.getNumberOfCoats());
                if (value.getPackshotFilepath() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getPackshotFilepath());
                }
                final String _tmpPackshots = PackshotsTypeConvertor.fromPackshots(value.getPackshots());
                if (_tmpPackshots == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmpPackshots);
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getProductId());
                }
                if (value.getProductType() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getProductType());
                }
                stmt.bindLong(30, value.getRank());
                final String _tmpRoomTypes = StringListTypeConvertor.fromPaintCategoryList(value.getRoomTypes());
                if (_tmpRoomTypes == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmpRoomTypes);
                }
                if (value.getSheen() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getSheen());
                }
                stmt.bindLong(33, value.getSheenScale());
                if (value.getShortDescription() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getShortDescription());
                }
                stmt.bindDouble(35, value.getSpreadingRate());
                final String _tmpSubcategories = StringListTypeConvertor.fromPaintCategoryList(value.getSubcategories());
                if (_tmpSubcategories == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, _tmpSubcategories);
                }
                if (value.getSubcategory() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getSubcategory());
                }
                final String _tmpSurfaceUsageList = SurfaceUsageListTypeConvertor.fromSurfaceUsageCopyList(value.getSurfaceUsageList());
                if (_tmpSurfaceUsageList == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, _tmpSurfaceUsageList);
                }
                if (value.getThinning() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getThinning());
                }
                if (value.getTintedOrReadyMix() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getTintedOrReadyMix());
                }
                if (value.getUsage() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getUsage());
                }
                if (value.getUsageDescription() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getUsageDescription());
                }
                // id is bound a second time as the WHERE key. SET also writes id from the same
                // getter, so the matched row keeps its id.
                stmt.bindLong(43, value.getProductsId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The statement has no WHERE clause, so it empties the whole table.
                final String _query = "DELETE FROM products_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Products entity) {
        // Fails fast when called from inside a suspending transaction, because this method uses
        // only the blocking begin/end transaction calls.
        __db.assertNotSuspendingTransaction();
        // The begin, mark-successful, end sequence commits only if the insert returns normally.
        // When the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the newly written row, which under OR REPLACE is also
            // the case when an older row was replaced.
            final long _result = __insertionAdapterOfProducts.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<Products> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure on any element also rolls
            // back the elements written before it. An empty list commits nothing.
            __insertionAdapterOfProducts.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final Products entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted: 1 when a row has this id, 0 when none
            // does.
            _total += __deletionAdapterOfProducts.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Products> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is deleted by its own id inside one shared transaction. The per-row
            // counts are dropped because this overload returns nothing.
            __deletionAdapterOfProducts.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Products entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns how many rows the UPDATE changed: 0 when no row has the entity's id, 1
            // otherwise.
            _total += __updateAdapterOfProducts.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<Products> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple sums the changed-row counts over the list. For three entities where
            // one id has no row, the result is 2.
            _total += __updateAdapterOfProducts.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the finally
        // after the transaction ends. It therefore goes back for reuse even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Once the transaction ends, Room's invalidation tracker sees products_table as
            // changed, so the LiveData and Observable reads below re-run their queries.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Products>> getProductsForGivenBrandAndCategory(final String brand, final String category) {
        // Each filter value appears twice, once in the IS NULL test and once in the comparison,
        // which is why two parameters need four arguments. Example: with brand null and category
        // set, the brand test is true for every row and only category_name narrows the result.
        final String _sql = "SELECT * FROM products_table WHERE (? IS NULL OR brand = ?) AND (? IS NULL OR category_name = ?) ORDER BY rank";
        // The pooled query is sized for exactly four arguments. The values bound below are fixed
        // at this call and reused on every re-run of the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (brand == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, brand);
        }
        _argIndex++;
        if (brand == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, brand);
        }
        _argIndex++;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        _argIndex++;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        _argIndex++;
        // The LiveData runs the Callable while it has active observers and runs it again whenever
        // products_table is reported changed. The false argument means the query is not wrapped in
        // a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"products_table"}, false, new Callable<List<Products>>() {
            @Override
            public List<Products> call() throws Exception {
                // The cursor is read in place, without copying and without a cancellation signal,
                // and it is closed in the finally even if a row fails to convert.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is presized from getCount. A filter that matches no row yields an
                    // empty list, not null.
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

            // The pooled query is released only when this Callable is garbage collected, because
            // the LiveData may run it again after any later table change.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<Products>> getAllProducts() {
        // Returns every product, lowest rank first. An empty table still succeeds with an empty
        // list rather than completing the Maybe without a value.
        final String _sql = "SELECT * FROM products_table ORDER BY rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Maybe.fromCallable defers the query until subscription and runs it once for each
        // subscriber, on whatever scheduler the subscriber chose.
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

            // Every subscription reuses this one bound query, so it is released only once the
            // Callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<Products>> getAllSearchedProducts(final String keyword) {
        // The bound keyword is used as a LIKE pattern. 'oak' alone matches only a name equal to
        // it, ignoring ASCII case, while '%oak%' matches any name containing it. A null keyword
        // makes the comparison NULL, so no row matches.
        final String _sql = "SELECT * FROM products_table WHERE name LIKE ? ORDER BY rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex++;
        // The Observable emits a fresh list on subscription and again after each change to
        // products_table, until it is disposed.
        return RxRoom.createObservable(__db, new String[]{"products_table"}, new Callable<List<Products>>() {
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

    @Override
    public Maybe<List<String>> getAllSheenTypes() {
        // GROUP BY keeps each non-empty sheen once and orders the groups by the smallest
        // sheenScale among their products. Example: matt on rows with scales 3 and 1, and gloss on
        // a row with scale 5, give matt (1) and then gloss (5).
        final String _sql = "SELECT sheen FROM products_table WHERE sheen IS NOT NULL AND sheen != '' GROUP BY sheen ORDER BY MIN(sheenScale)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // The WHERE clause already drops NULL sheens, so this branch only keeps
                        // the reader in the same form as for other nullable columns.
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

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<String>> getAllProductTypes() {
        // DISTINCT plus ORDER BY gives each non-empty product type once, sorted with SQLite's
        // default binary collation. Under that collation uppercase sorts before lowercase, so
        // 'Wall' comes before 'ceiling'.
        final String _sql = "SELECT DISTINCT productType FROM products_table WHERE productType IS NOT NULL AND productType != '' ORDER BY productType";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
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

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<String>> getAllSubCategoriesProducts() {
        // Each non-empty subcategory appears once, in binary-collation order. These are the same
        // values that getProductsWithSubcategories compares against its single subcategory column.
        final String _sql = "SELECT DISTINCT subcategory FROM products_table WHERE subcategory IS NOT NULL AND subcategory != '' ORDER BY subcategory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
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

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<String>> getAllLocationsProducts() {
        // Returns location values exactly as stored, original case included.
        // getProductsWithInteriorExterior compares against lower(interiorOrExterior), so these
        // strings must be lowercased before they are passed there.
        final String _sql = "SELECT DISTINCT interiorOrExterior FROM products_table WHERE interiorOrExterior IS NOT NULL AND interiorOrExterior != '' ORDER BY interiorOrExterior";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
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

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<Products> getProductImage(final String productId) {
        // This method and the three after it run the same LIMIT 1 lookup by productId and differ
        // only in the reactive type returned. With no ORDER BY, nothing decides which row comes
        // back if several rows share a productId.
        final String _sql = "SELECT * FROM products_table WHERE productId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        // createSingle runs the Callable once per subscription and does not re-query when the
        // table changes later.
        return RxRoom.createSingle(new Callable<Products>() {
            @Override
            public Products call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Products _result;
                    // moveToFirst returns false on an empty cursor, and that is the only case in
                    // which no row is converted.
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_Products(_cursor);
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
    public Observable<Products> getProductDetail(final String productId) {
        final String _sql = "SELECT * FROM products_table WHERE productId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        // Unlike getProductImage, this stream repeats the lookup after each change to
        // products_table, so subscribers see later edits to the product.
        return RxRoom.createObservable(__db, new String[]{"products_table"}, new Callable<Products>() {
            @Override
            public Products call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Products _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_Products(_cursor);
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
    public Maybe<Products> getProduct(final String productId) {
        final String _sql = "SELECT * FROM products_table WHERE productId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        // Maybe.fromCallable treats a null return as completion without a value, so a productId
        // with no row completes this Maybe empty instead of signalling an error.
        return Maybe.fromCallable(new Callable<Products>() {
            @Override
            public Products call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Products _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_Products(_cursor);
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
    public Maybe<Products> getProductDetailsFromProductId(final String productId) {
        final String _sql = "SELECT * FROM products_table WHERE productId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        // Same query and same empty-on-miss completion as getProduct.
        return Maybe.fromCallable(new Callable<Products>() {
            @Override
            public Products call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Products _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_Products(_cursor);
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
    public Single<List<Products>> getProductInteriorOrExterior(final List<String> productIds) {
        // The IN list is built at call time with one ? per id. For three ids the SQL ends in
        // IN(?,?,?) and three arguments are bound.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM products_table WHERE productId IN (");
        // A null list throws NullPointerException here, before any pooled query is taken.
        final int _inputSizeProductIds = productIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeProductIds);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed arguments plus one per id. This count sizes the pooled query and has to equal
        // the number of placeholders appended.
        final int _argCount = 0 + _inputSizeProductIds;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null id binds NULL, and productId IN (NULL) is never true, so that slot matches
        // nothing.
        for (String _item : productIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // There is no ORDER BY, so rows come back in SQLite's scan order. An id listed twice still
        // yields its row only once, because IN tests membership and does not multiply rows.
        return RxRoom.createSingle(new Callable<List<Products>>() {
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

    @Override
    public Maybe<List<Products>> getProductsWithSurfaceUsage(final String[] surfaceTypes) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The inner join pairs each product with its surface_usage_table rows through the integer
        // id, not productId. DISTINCT stops a product that matches two of the given surface types
        // from appearing twice.
        _stringBuilder.append("SELECT DISTINCT products_table.* FROM products_table INNER JOIN surface_usage_table ON products_table.id = surface_usage_table.products_id WHERE surface_usage_table.surface_type IN (");
        // A null array throws here. An empty array appends no placeholders and leaves IN (), which
        // SQLite accepts as matching nothing, so the result is an empty list.
        final int _inputSizeSurfaceTypes = surfaceTypes.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSurfaceTypes);
        _stringBuilder.append(") ORDER BY products_table.rank");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSizeSurfaceTypes;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Array order sets argument order, one argument per placeholder. A null element binds NULL
        // and never matches.
        for (String _item : surfaceTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The query runs once per subscription and does not follow later table changes.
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

    @Override
    public Maybe<List<Products>> getProductsWithRoomType(final String[] roomTypes) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same shape as the surface filter, but joined to room_type_table. A product is returned
        // once if any of its room types is in the array.
        _stringBuilder.append("SELECT DISTINCT products_table.* FROM products_table INNER JOIN room_type_table ON products_table.id = room_type_table.products_id WHERE room_type_table.room_type IN (");
        final int _inputSizeRoomTypes = roomTypes.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeRoomTypes);
        _stringBuilder.append(") ORDER BY products_table.rank");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSizeRoomTypes;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound in array order, so the first element fills the first ? in the IN
        // list.
        for (String _item : roomTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs once per subscription; with no matching product it succeeds with an empty list.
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

    @Override
    public Maybe<List<Products>> getProductsWithSheen(final String[] sheenTypes) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Compares sheen with the default binary collation, so the match is exact and
        // case-sensitive. The location filter is different, because it lowercases its column.
        _stringBuilder.append("SELECT * FROM products_table WHERE sheen IN (");
        final int _inputSizeSheenTypes = sheenTypes.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSheenTypes);
        _stringBuilder.append(") ORDER BY rank");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSizeSheenTypes;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Values from getAllSheenTypes come straight from this column and can be passed back
        // unchanged.
        for (String _item : sheenTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Results are in rank order; an empty or all-null array yields an empty list.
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

    @Override
    public Maybe<List<Products>> getProductsWithSubcategories(final String[] subcategories) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Filters on the single subcategory column, not the subcategories list column. A product
        // is matched only by its one subcategory value.
        _stringBuilder.append("SELECT * FROM products_table WHERE subcategory IN (");
        final int _inputSizeSubcategories = subcategories.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSubcategories);
        _stringBuilder.append(") ORDER BY rank");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSizeSubcategories;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Each element fills the next ? in the IN list in array order.
        for (String _item : subcategories) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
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

    @Override
    public Maybe<List<Products>> getProductsWithInteriorExterior(final String[] locations) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only the stored column is lowercased; the bound values are compared as given. 'interior'
        // therefore matches a stored 'Interior', but passing 'Interior' matches nothing.
        _stringBuilder.append("SELECT * FROM products_table WHERE lower(interiorOrExterior) IN (");
        final int _inputSizeLocations = locations.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeLocations);
        _stringBuilder.append(") ORDER BY rank");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSizeLocations;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The elements are bound exactly as passed; the lowercasing the WHERE clause needs has to
        // be done by the caller.
        for (String _item : locations) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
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

    @Override
    public Maybe<List<Products>> getProductsWithProductType(final String[] productTypes) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Exact, case-sensitive match on productType, so values from getAllProductTypes can be
        // passed back unchanged.
        _stringBuilder.append("SELECT * FROM products_table WHERE productType IN (");
        final int _inputSizeProductTypes = productTypes.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeProductTypes);
        _stringBuilder.append(") ORDER BY rank");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSizeProductTypes;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // One argument per array element, in order; an element that is null matches no row.
        for (String _item : productTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs once per subscription and returns matches lowest rank first.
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
                // Releases the pooled query once the Callable can no longer be subscribed to
                // again.
                _statement.release();
            }
        });
    }

    // Returns an empty list: the convertor classes used here are reached through static calls, so
    // no convertor instance has to be supplied to the database for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Builds one Products from the cursor's current row without moving the cursor, so callers must
    // position it first with moveToNext or moveToFirst.
    public static Products __entityCursorConverter_Products(Cursor cursor) {
        final Products _entity;
        // Columns are looked up by name, and a missing column gives -1, which skips that field and
        // leaves the value set by the Products constructor. This lets the same reader serve any
        // projection of products_table, including the joined products_table.* queries.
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
            // id is read with getInt although the adapters bind it with bindLong.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setProductsId(_tmpId);
        }
        if (_cursorIndexOfCategoryId != -1) {
            final Integer _tmpCategoryId;
            // Boxed and String fields check isNull first, so a NULL category_id comes back as null
            // rather than as a number.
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
            // The convertor also receives null when the column is NULL; what it returns in that
            // case is up to the convertor.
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
            // The same string-list convertor decodes categories, roomTypes and subcategories,
            // matching how the adapters stored them.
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
            // Example: a stored 1 gives true, 0 gives false, NULL gives null, and any other
            // non-zero integer such as 2 also gives true.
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
            // The feature list is rebuilt from its stored text by the same convertor class that
            // produced it in the adapters.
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
            // Key selling points are decoded the same way as the feature list, through their own
            // convertor.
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
            // Packshots is a single object, not a list, decoded from one text column.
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
            // rank is the value every ORDER BY rank query in this class sorts on.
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
            // sheenScale is the value getAllSheenTypes takes the minimum of to order the sheen
            // names.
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
            // spreadingRate is stored as a double but read as a float, so the value comes back at
            // float precision.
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
            // This list is the copy stored inside the product row. It is separate from
            // surface_usage_table, which the surface filter joins.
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
        // Each call returns a new Products, and the reader keeps no state between rows.
        return _entity;
    }

}
