/*
 * Persists Store rows in store_table and answers store-finder queries: all stores, the first N,
 * stores ranked by nearness to a position, and stores having enough attributes from a given set,
 * found through attribute_table. Nearness is scored in SQL from four stored columns per store,
 * cos_lat, sin_lat, cos_lng and sin_lng, multiplied with the same four values for the caller's
 * position, so SQLite needs no trigonometric functions. Writes wrap an adapter in a transaction as
 * in the other DAOs. Reads block the calling thread, bind arguments in placeholder order and turn
 * every row into a Store through one cursor mapper. The brands and hours lists travel as single
 * strings through StringListTypeConvertor in both directions.
 */
package com.norsazo.persistance.repository.dao.stores;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.stores.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
    // Database that every statement here is compiled against and every transaction is opened on.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

    private final EntityDeletionOrUpdateAdapter<Store> __deletionAdapterOfStore;

    private final EntityDeletionOrUpdateAdapter<Store> __updateAdapterOfStore;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoreDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: a store whose id is already present replaces the stored row,
                // so reloading a store list overwrites rows instead of failing on duplicates.
                return "INSERT OR REPLACE INTO `store_table` (`id`,`address`,`address_addition`,`brands`,`city`,`company_name`,`country_code`,`district`,`email_address`,`hours`,`latitude`,`longitude`,`mobile`,`phone`,`region`,`store_id`,`website_url`,`zipcode`,`cos_lat`,`sin_lat`,`cos_lng`,`sin_lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Store value) {
                // The id is bound unconditionally; nullable text fields below become SQL NULL when
                // null.
                stmt.bindLong(1, value.getStoresPrimaryKeyId());
                if (value.getAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAddress());
                }
                if (value.getAddressAddition() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAddressAddition());
                }
                // The brands list is flattened into one string by StringListTypeConvertor; a null
                // result binds NULL, and the cursor mapper turns the string back with
                // toPaintCategoryList.
                final String _tmpBrands = StringListTypeConvertor.fromPaintCategoryList(value.getBrands());
                if (_tmpBrands == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpBrands);
                }
                if (value.getCity() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCity());
                }
                if (value.getCompanyName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCompanyName());
                }
                if (value.getCountryCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCountryCode());
                }
                if (value.getDistrict() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDistrict());
                }
                if (value.getEmailAddress() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmailAddress());
                }
                // The hours list goes through the same converter as brands.
                final String _tmpHours = StringListTypeConvertor.fromPaintCategoryList(value.getHours());
                if (_tmpHours == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmpHours);
                }
                // Latitude and longitude are bound without a null check, unlike the four trig
                // columns that follow.
                stmt.bindDouble(11, value.getLatitude());
                stmt.bindDouble(12, value.getLongitude());
                if (value.getMobile() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMobile());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPhone());
                }
                if (value.getRegion() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRegion());
                }
                if (value.getStoreId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getStoreId());
                }
                if (value.getWebsiteUrl() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getWebsiteUrl());
                }
                if (value.getZipcode() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getZipcode());
                }
                // The trig columns are nullable; a store saved without them makes every proximity
                // score NULL, so it is dropped by the radius filter and ranked last by the DESC
                // orderings, since SQLite sorts NULL below every number.
                if (value.getCosLatitude() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindDouble(19, value.getCosLatitude());
                }
                if (value.getSinLatitude() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindDouble(20, value.getSinLatitude());
                }
                if (value.getCosLongitude() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindDouble(21, value.getCosLongitude());
                }
                if (value.getSinLongitude() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindDouble(22, value.getSinLongitude());
                }
            }
        };
        this.__deletionAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id only; the other Store fields are ignored.
                return "DELETE FROM `store_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Store value) {
                stmt.bindLong(1, value.getStoresPrimaryKeyId());
            }
        };
        this.__updateAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
            @Override
            public String createQuery() {
                // Twenty-two SET values plus the WHERE id, 23 placeholders in all. The id is set
                // to the value it is matched on, so an update keeps the key, and OR REPLACE
                // deletes a conflicting row instead of failing.
                return "UPDATE OR REPLACE `store_table` SET `id` = ?,`address` = ?,`address_addition` = ?,`brands` = ?,`city` = ?,`company_name` = ?,`country_code` = ?,`district` = ?,`email_address` = ?,`hours` = ?,`latitude` = ?,`longitude` = ?,`mobile` = ?,`phone` = ?,`region` = ?,`store_id` = ?,`website_url` = ?,`zipcode` = ?,`cos_lat` = ?,`sin_lat` = ?,`cos_lng` = ?,`sin_lng` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Store value) {
                stmt.bindLong(1, value.getStoresPrimaryKeyId());
                if (value.getAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAddress());
                }
                if (value.getAddressAddition() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAddressAddition());
                }
                final String _tmpBrands = StringListTypeConvertor.fromPaintCategoryList(value.getBrands());
                if (_tmpBrands == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpBrands);
                }
                if (value.getCity() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCity());
                }
                if (value.getCompanyName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCompanyName());
                }
                if (value.getCountryCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCountryCode());
                }
                if (value.getDistrict() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDistrict());
                }
                if (value.getEmailAddress() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmailAddress());
                }
                final String _tmpHours = StringListTypeConvertor.fromPaintCategoryList(value.getHours());
                if (_tmpHours == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmpHours);
                }
                // Same unconditional binding of latitude and longitude as on insert.
                stmt.bindDouble(11, value.getLatitude());
                stmt.bindDouble(12, value.getLongitude());
                if (value.getMobile() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMobile());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPhone());
                }
                if (value.getRegion() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRegion());
                }
                if (value.getStoreId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getStoreId());
                }
                if (value.getWebsiteUrl() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getWebsiteUrl());
                }
                if (value.getZipcode() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getZipcode());
                }
                if (value.getCosLatitude() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindDouble(19, value.getCosLatitude());
                }
                if (value.getSinLatitude() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindDouble(20, value.getSinLatitude());
                }
                if (value.getCosLongitude() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindDouble(21, value.getCosLongitude());
                }
                if (value.getSinLongitude() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindDouble(22, value.getSinLongitude());
                }
                // The 23rd placeholder is the WHERE id; binding it with the same value as the
                // first keeps the key unchanged.
                stmt.bindLong(23, value.getStoresPrimaryKeyId());
            }
        };
        // Reusable delete-all statement, handed out by acquire and given back by release in
        // deleteAll.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM store_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Store entity) {
        // Room's check that this blocking call is not made from a coroutine context that inherited
        // a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the inserted row.
            final long _result = __insertionAdapterOfStore.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<Store> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so bulk loading is all-or-nothing:
            // one failing store rolls back the batch.
            __insertionAdapterOfStore.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final Store entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns 1 when the store's id was found and deleted, 0 otherwise.
            _total += __deletionAdapterOfStore.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Store> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The delete count from handleMultiple is not returned by this void overload.
            __deletionAdapterOfStore.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Store entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, 0 when no stored row has this id.
            _total += __updateAdapterOfStore.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<Store> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Sums changed rows over the list; for example four stores of which three are stored
            // give 3.
            _total += __updateAdapterOfStore.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Released in finally after the transaction ends, so the shared statement is returned even
        // if the delete throws.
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
    public List<Store> getStoresDataBasedOnDistance(final Double cosLat, final Double sinLat, final Double cosLng, final Double sinLng, final Double minCosDistance) {
        // If the stored columns hold cos and sin of each store's latitude and longitude and the
        // arguments those of the user's position, the score is cos φ1 cos φ2 (cos λ1 cos λ2 + sin
        // λ1 sin λ2) + sin φ1 sin φ2. Because the bracket equals cos(λ1 − λ2), the score is the
        // cosine of the angle between the two points on a sphere: 1 at the same point and falling
        // as they move apart. So >= minCosDistance keeps stores within a radius and DESC puts the
        // nearest first.
        final String _sql = "SELECT * FROM store_table WHERE (cos_lat * ? * (cos_lng * ? + sin_lng * ?) + sin_lat * ?) >= ? ORDER BY (cos_lat * ? * (cos_lng * ? + sin_lng * ?) + sin_lat * ?) DESC";
        // Nine arguments: four coordinates in the WHERE, the threshold, then the same four
        // coordinates again for the ORDER BY, since each ? is filled separately.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
        // Binding follows placeholder order (cosLat, cosLng, sinLng, sinLat), not parameter order,
        // which lists sinLat second; swapping them would silently give wrong distances.
        int _argIndex = 1;
        // A null coordinate binds NULL, making every score NULL, so the WHERE keeps no store and
        // the list comes back empty.
        if (cosLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLat);
        }
        _argIndex++;
        if (cosLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLng);
        }
        _argIndex++;
        if (sinLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLng);
        }
        _argIndex++;
        if (sinLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLat);
        }
        _argIndex++;
        // Threshold example: for a 10 km radius on a sphere of radius 6371 km the angle is 10/6371
        // ≈ 0.00157 rad, so minCosDistance ≈ cos(0.00157) ≈ 0.9999988; a larger radius gives a
        // smaller threshold.
        if (minCosDistance == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, minCosDistance);
        }
        _argIndex++;
        // Arguments six to nine repeat the first four coordinates in the same order for the ORDER
        // BY expression.
        if (cosLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLat);
        }
        _argIndex++;
        if (cosLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLng);
        }
        _argIndex++;
        if (sinLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLng);
        }
        _argIndex++;
        if (sinLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLat);
        }
        _argIndex++;
        // Checked before the query runs on the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The cursor's row count only sizes the result list.
            final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Store _item;
                // Every row goes through the single Store mapper, which looks columns up by name.
                _item = __entityCursorConverter_Store(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor close and query release both sit in finally, so they happen even if mapping
            // throws; the query object goes back to Room's pool and must not be touched
            // afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Store> getLimitedStoresData(final int limit) {
        // LIMIT without ORDER BY, so which stores are returned is up to SQLite. A limit of 0 gives
        // an empty list, and a negative limit means no limit in SQLite.
        final String _sql = "SELECT * FROM store_table LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int limit is bound as a long.
        _statement.bindLong(_argIndex, limit);
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Store _item;
                _item = __entityCursorConverter_Store(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Store> getStoresData() {
        // Reads every store with no filter or ordering.
        final String _sql = "SELECT * FROM store_table";
        // Zero arguments, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Store _item;
                _item = __entityCursorConverter_Store(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The pooled query is released after the cursor closes, even on failure.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Store> getStoresByAttribute(final List<String> categories, final int deviation) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Joins each store to its attribute rows, keeps those whose store_attribute is in
        // categories, groups per store and keeps stores whose count of matching rows exceeds
        // deviation. Example: categories [a, b, c] with deviation 1 keep a store having a and c
        // (count 2) and drop one having only b (count 1); deviation 0 keeps any store with at
        // least one match.
        _stringBuilder.append("SELECT store_table.* FROM store_table INNER JOIN attribute_table ON store_table.id = attribute_table.store_id WHERE attribute_table.store_attribute IN (");
        // size() is called on categories, so the list must not be null. An empty list produces IN
        // (), which SQLite treats as matching nothing, so the result is then empty.
        final int _inputSizeCategories = categories.size();
        // Appends one comma-separated ? per category inside the IN brackets.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeCategories);
        _stringBuilder.append(") GROUP BY store_table.id HAVING COUNT(*) > ?");
        final String _sql = _stringBuilder.toString();
        // One placeholder per category plus one for deviation; three categories give four
        // arguments, the categories at positions 1 to 3 and deviation at 4.
        final int _argCount = 1 + _inputSizeCategories;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : categories) {
            // A null element binds NULL, which never matches through IN.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Deviation comes after the categories because the HAVING placeholder follows the IN list
        // in the SQL.
        _statement.bindLong(_argIndex, deviation);
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Store _item;
                // One row per store comes back because of GROUP BY store_table.id, and only
                // store_table columns are projected.
                _item = __entityCursorConverter_Store(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Store> getLimitedStoresByAttribute(final List<String> categories, final int deviation, final int limit) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same attribute filter as getStoresByAttribute, with a LIMIT but no ORDER BY, so which
        // qualifying stores are kept is up to SQLite.
        _stringBuilder.append("SELECT store_table.* FROM store_table INNER JOIN attribute_table ON store_table.id = attribute_table.store_id WHERE attribute_table.store_attribute IN (");
        final int _inputSizeCategories = categories.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeCategories);
        _stringBuilder.append(") GROUP BY store_table.id HAVING COUNT(*) > ? LIMIT ?");
        final String _sql = _stringBuilder.toString();
        // Two fixed arguments after the n categories: deviation, then limit.
        final int _argCount = 2 + _inputSizeCategories;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : categories) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _statement.bindLong(_argIndex, deviation);
        _argIndex++;
        // The limit is bound last because LIMIT ? ends the SQL.
        _statement.bindLong(_argIndex, limit);
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Store _item;
                _item = __entityCursorConverter_Store(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Store> getStoresByAttributeByLocation(final List<String> categories, final int deviation, final Double cosLat, final Double sinLat, final Double cosLng, final Double sinLng) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Combines the attribute filter with the nearness ranking from
        // getStoresDataBasedOnDistance but without a radius cut, so every qualifying store is
        // returned, nearest first.
        _stringBuilder.append("SELECT store_table.* FROM store_table INNER JOIN attribute_table ON store_table.id = attribute_table.store_id WHERE attribute_table.store_attribute IN (");
        final int _inputSizeCategories = categories.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeCategories);
        _stringBuilder.append(") GROUP BY store_table.id HAVING COUNT(*) > ? ORDER BY (cos_lat * ? * (cos_lng * ? + sin_lng * ?) + sin_lat * ?) DESC");
        final String _sql = _stringBuilder.toString();
        // Five fixed arguments after the n categories: deviation, then four coordinates; two
        // categories give seven, with the coordinates at positions 4 to 7.
        final int _argCount = 5 + _inputSizeCategories;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : categories) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Deviation is bound before the coordinates because HAVING precedes ORDER BY in the SQL.
        _statement.bindLong(_argIndex, deviation);
        _argIndex++;
        // Coordinates again in placeholder order (cosLat, cosLng, sinLng, sinLat). A null one
        // leaves every score NULL; stores are still returned, as no WHERE uses the score, but
        // their order is then not by distance.
        if (cosLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLat);
        }
        _argIndex++;
        if (cosLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLng);
        }
        _argIndex++;
        if (sinLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLng);
        }
        _argIndex++;
        if (sinLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLat);
        }
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Store _item;
                _item = __entityCursorConverter_Store(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Store> getLimitedStoresByAttributeByLocation(final List<String> categories, final int deviation, final Double cosLat, final Double sinLat, final Double cosLng, final Double sinLng, final int limit) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // As getStoresByAttributeByLocation plus LIMIT, so the limit keeps the nearest qualifying
        // stores; limit 3 returns the three highest-scoring stores that pass the HAVING.
        _stringBuilder.append("SELECT store_table.* FROM store_table INNER JOIN attribute_table ON store_table.id = attribute_table.store_id WHERE attribute_table.store_attribute IN (");
        final int _inputSizeCategories = categories.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeCategories);
        _stringBuilder.append(") GROUP BY store_table.id HAVING COUNT(*) > ? ORDER BY (cos_lat * ? * (cos_lng * ? + sin_lng * ?) + sin_lat * ?) DESC LIMIT ?");
        final String _sql = _stringBuilder.toString();
        // Six fixed arguments: deviation, four coordinates and the limit, after the n categories.
        final int _argCount = 6 + _inputSizeCategories;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : categories) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _statement.bindLong(_argIndex, deviation);
        _argIndex++;
        // Coordinates are bound in placeholder order, not parameter order.
        if (cosLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLat);
        }
        _argIndex++;
        if (cosLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLng);
        }
        _argIndex++;
        if (sinLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLng);
        }
        _argIndex++;
        if (sinLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLat);
        }
        _argIndex++;
        // The limit is the last placeholder, after the ORDER BY coordinates.
        _statement.bindLong(_argIndex, limit);
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Store _item;
                _item = __entityCursorConverter_Store(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Store> getAllStoresByLocation(final Double cosLat, final Double sinLat, final Double cosLng, final Double sinLng) {
        // Ranks every store by the nearness score with no filter; stores with NULL trig columns
        // come last because SQLite places NULL below any number in a DESC sort.
        final String _sql = "SELECT * FROM store_table ORDER BY (cos_lat * ? * (cos_lng * ? + sin_lng * ?) + sin_lat * ?) DESC";
        // Four arguments, one per ? in the ORDER BY expression.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Bound in placeholder order (cosLat, cosLng, sinLng, sinLat); a null coordinate leaves
        // the order of the returned stores unspecified.
        if (cosLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLat);
        }
        _argIndex++;
        if (cosLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLng);
        }
        _argIndex++;
        if (sinLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLng);
        }
        _argIndex++;
        if (sinLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLat);
        }
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Store _item;
                _item = __entityCursorConverter_Store(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Store> getLimitedStoresByLocation(final Double cosLat, final Double sinLat, final Double cosLng, final Double sinLng, final int limit) {
        // The nearest limit stores by the same score; limit 5 returns the five highest scores, and
        // ties among them are ordered by SQLite.
        final String _sql = "SELECT * FROM store_table ORDER BY (cos_lat * ? * (cos_lng * ? + sin_lng * ?) + sin_lat * ?) DESC LIMIT ?";
        // Four coordinate arguments plus the limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (cosLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLat);
        }
        _argIndex++;
        if (cosLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, cosLng);
        }
        _argIndex++;
        if (sinLng == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLng);
        }
        _argIndex++;
        if (sinLat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindDouble(_argIndex, sinLat);
        }
        _argIndex++;
        // The limit follows the four coordinates because LIMIT ? comes after the ORDER BY in the
        // SQL.
        _statement.bindLong(_argIndex, limit);
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Store _item;
                _item = __entityCursorConverter_Store(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reports no converter instances for the database to supply; StringListTypeConvertor is only
    // called through static methods here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Builds a Store from the cursor's current row, looking columns up by name so it serves both
    // SELECT * and the joined SELECT store_table.*; a column absent from the result (index -1)
    // leaves that field at the Store default.
    private Store __entityCursorConverter_Store(Cursor cursor) {
        final Store _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
        final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndex(cursor, "address_addition");
        final int _cursorIndexOfBrands = CursorUtil.getColumnIndex(cursor, "brands");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "city");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndex(cursor, "company_name");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "country_code");
        final int _cursorIndexOfDistrict = CursorUtil.getColumnIndex(cursor, "district");
        final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndex(cursor, "email_address");
        final int _cursorIndexOfHours = CursorUtil.getColumnIndex(cursor, "hours");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
        final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(cursor, "mobile");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "phone");
        final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(cursor, "region");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(cursor, "store_id");
        final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndex(cursor, "website_url");
        final int _cursorIndexOfZipcode = CursorUtil.getColumnIndex(cursor, "zipcode");
        final int _cursorIndexOfCosLat = CursorUtil.getColumnIndex(cursor, "cos_lat");
        final int _cursorIndexOfSinLat = CursorUtil.getColumnIndex(cursor, "sin_lat");
        final int _cursorIndexOfCosLng = CursorUtil.getColumnIndex(cursor, "cos_lng");
        final int _cursorIndexOfSinLng = CursorUtil.getColumnIndex(cursor, "sin_lng");
        _entity = new Store();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            // The id is read with getInt and no NULL check.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setStoresPrimaryKeyId(_tmpId);
        }
        if (_cursorIndexOfAddress != -1) {
            final String _tmpAddress;
            if (cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
            } else {
                _tmpAddress = cursor.getString(_cursorIndexOfAddress);
            }
            _entity.setAddress(_tmpAddress);
        }
        if (_cursorIndexOfAddressAddition != -1) {
            final String _tmpAddressAddition;
            if (cursor.isNull(_cursorIndexOfAddressAddition)) {
                _tmpAddressAddition = null;
            } else {
                _tmpAddressAddition = cursor.getString(_cursorIndexOfAddressAddition);
            }
            _entity.setAddressAddition(_tmpAddressAddition);
        }
        if (_cursorIndexOfBrands != -1) {
            final String _tmpStringBrands;
            if (cursor.isNull(_cursorIndexOfBrands)) {
                _tmpStringBrands = null;
            } else {
                _tmpStringBrands = cursor.getString(_cursorIndexOfBrands);
            }
            // The converter also receives null when the column is NULL; what it returns for that
            // is up to StringListTypeConvertor.
            final List<String> _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmpStringBrands);
            _entity.setBrands(_tmpBrands);
        }
        if (_cursorIndexOfCity != -1) {
            final String _tmpCity;
            if (cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
            } else {
                _tmpCity = cursor.getString(_cursorIndexOfCity);
            }
            _entity.setCity(_tmpCity);
        }
        if (_cursorIndexOfCompanyName != -1) {
            final String _tmpCompanyName;
            if (cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompanyName = null;
            } else {
                _tmpCompanyName = cursor.getString(_cursorIndexOfCompanyName);
            }
            _entity.setCompanyName(_tmpCompanyName);
        }
        if (_cursorIndexOfCountryCode != -1) {
            final String _tmpCountryCode;
            if (cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
            } else {
                _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
            }
            _entity.setCountryCode(_tmpCountryCode);
        }
        if (_cursorIndexOfDistrict != -1) {
            final String _tmpDistrict;
            if (cursor.isNull(_cursorIndexOfDistrict)) {
                _tmpDistrict = null;
            } else {
                _tmpDistrict = cursor.getString(_cursorIndexOfDistrict);
            }
            _entity.setDistrict(_tmpDistrict);
        }
        if (_cursorIndexOfEmailAddress != -1) {
            final String _tmpEmailAddress;
            if (cursor.isNull(_cursorIndexOfEmailAddress)) {
                _tmpEmailAddress = null;
            } else {
                _tmpEmailAddress = cursor.getString(_cursorIndexOfEmailAddress);
            }
            _entity.setEmailAddress(_tmpEmailAddress);
        }
        if (_cursorIndexOfHours != -1) {
            final String _tmpStringHours;
            if (cursor.isNull(_cursorIndexOfHours)) {
                _tmpStringHours = null;
            } else {
                _tmpStringHours = cursor.getString(_cursorIndexOfHours);
            }
            // Hours are decoded the same way as brands.
            final List<String> _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmpStringHours);
            _entity.setHours(_tmpHours);
        }
        if (_cursorIndexOfLatitude != -1) {
            final float _tmpLatitude;
            // Latitude and longitude are read as float with no NULL check, so a NULL column gives
            // 0. A double stored by bindDouble is narrowed to float precision here, about seven
            // significant digits.
            _tmpLatitude = cursor.getFloat(_cursorIndexOfLatitude);
            _entity.setLatitude(_tmpLatitude);
        }
        if (_cursorIndexOfLongitude != -1) {
            final float _tmpLongitude;
            _tmpLongitude = cursor.getFloat(_cursorIndexOfLongitude);
            _entity.setLongitude(_tmpLongitude);
        }
        if (_cursorIndexOfMobile != -1) {
            final String _tmpMobile;
            if (cursor.isNull(_cursorIndexOfMobile)) {
                _tmpMobile = null;
            } else {
                _tmpMobile = cursor.getString(_cursorIndexOfMobile);
            }
            _entity.setMobile(_tmpMobile);
        }
        if (_cursorIndexOfPhone != -1) {
            final String _tmpPhone;
            if (cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
            } else {
                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
            }
            _entity.setPhone(_tmpPhone);
        }
        if (_cursorIndexOfRegion != -1) {
            final String _tmpRegion;
            if (cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
            } else {
                _tmpRegion = cursor.getString(_cursorIndexOfRegion);
            }
            _entity.setRegion(_tmpRegion);
        }
        if (_cursorIndexOfStoreId != -1) {
            final String _tmpStoreId;
            if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
            } else {
                _tmpStoreId = cursor.getString(_cursorIndexOfStoreId);
            }
            _entity.setStoreId(_tmpStoreId);
        }
        if (_cursorIndexOfWebsiteUrl != -1) {
            final String _tmpWebsiteUrl;
            if (cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                _tmpWebsiteUrl = null;
            } else {
                _tmpWebsiteUrl = cursor.getString(_cursorIndexOfWebsiteUrl);
            }
            _entity.setWebsiteUrl(_tmpWebsiteUrl);
        }
        if (_cursorIndexOfZipcode != -1) {
            final String _tmpZipcode;
            if (cursor.isNull(_cursorIndexOfZipcode)) {
                _tmpZipcode = null;
            } else {
                _tmpZipcode = cursor.getString(_cursorIndexOfZipcode);
            }
            _entity.setZipcode(_tmpZipcode);
        }
        if (_cursorIndexOfCosLat != -1) {
            final Double _tmpCosLat;
            // The trig columns stay null when NULL, matching the nullable binds on insert and
            // update, so a Store read back keeps the difference between 0 and missing.
            if (cursor.isNull(_cursorIndexOfCosLat)) {
                _tmpCosLat = null;
            } else {
                _tmpCosLat = cursor.getDouble(_cursorIndexOfCosLat);
            }
            _entity.setCosLatitude(_tmpCosLat);
        }
        if (_cursorIndexOfSinLat != -1) {
            final Double _tmpSinLat;
            if (cursor.isNull(_cursorIndexOfSinLat)) {
                _tmpSinLat = null;
            } else {
                _tmpSinLat = cursor.getDouble(_cursorIndexOfSinLat);
            }
            _entity.setSinLatitude(_tmpSinLat);
        }
        if (_cursorIndexOfCosLng != -1) {
            final Double _tmpCosLng;
            if (cursor.isNull(_cursorIndexOfCosLng)) {
                _tmpCosLng = null;
            } else {
                _tmpCosLng = cursor.getDouble(_cursorIndexOfCosLng);
            }
            _entity.setCosLongitude(_tmpCosLng);
        }
        if (_cursorIndexOfSinLng != -1) {
            final Double _tmpSinLng;
            if (cursor.isNull(_cursorIndexOfSinLng)) {
                _tmpSinLng = null;
            } else {
                _tmpSinLng = cursor.getDouble(_cursorIndexOfSinLng);
            }
            _entity.setSinLongitude(_tmpSinLng);
        }
        return _entity;
    }

}
