/*
 * Reads and writes Brand rows in brand_table through one RoomDatabase. The constructor prepares
 * four statements once: insert-or-replace, delete by id, update by id and clear-all. The write
 * methods reuse them, and each runs inside its own transaction that commits only when no exception
 * escapes. getAllBrands hands RxRoom a query callable that re-runs whenever brand_table changes.
 * Every row it reads is mapped to a Brand by the private cursor converter at the end of the class.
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

import com.norsazo.entity.brands.Brand;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
    // Every adapter and the clear-all statement are bound to this database, and every method opens
    // its transaction on it.
    private final RoomDatabase __db;

    // Binds the five Brand columns in the order of the INSERT column list, so the bind numbers
    // must follow that list.
    private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

    // Matches rows on id alone, so the other fields of the Brand passed in play no part in a
    // delete.
    private final EntityDeletionOrUpdateAdapter<Brand> __deletionAdapterOfBrand;

    // Rewrites all five columns of the row with the entity's id. Its OR REPLACE clause replaces a
    // conflicting row instead of aborting the update.
    private final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

    // Compiled once and lent out through acquire and release, so repeated deleteAll calls reuse
    // one statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BrandDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means inserting a Brand whose id is already stored removes the old
                // row and writes the new one, so writing brand 3 again overwrites it instead of
                // failing.
                return "INSERT OR REPLACE INTO `brand_table` (`id`,`heroImage`,`name`,`rank`,`tagline`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Brand value) {
                stmt.bindLong(1, value.getBrandId());
                // Nullable text is sent as SQL NULL through bindNull rather than bindString. The
                // name and tagline columns below follow the same pattern.
                if (value.getHeroImage() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHeroImage());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // rank is a primitive int here, so it is always bound as a number and never as
                // NULL.
                stmt.bindLong(4, value.getRank());
                if (value.getTagline() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTagline());
                }
            }
        };
        this.__deletionAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `brand_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Brand value) {
                stmt.bindLong(1, value.getBrandId());
            }
        };
        this.__updateAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `brand_table` SET `id` = ?,`heroImage` = ?,`name` = ?,`rank` = ?,`tagline` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Brand value) {
                stmt.bindLong(1, value.getBrandId());
                if (value.getHeroImage() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHeroImage());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.getRank());
                if (value.getTagline() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTagline());
                }
                // Parameter 6 feeds the WHERE clause from the same getter as the SET id, so a
                // Brand with id 7 becomes SET id = 7 ... WHERE id = 7.
                stmt.bindLong(6, value.getBrandId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM brand_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Brand entity) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id that the insert reported for this entity.
            final long _result = __insertionAdapterOfBrand.insertAndReturnId(entity);
            // endTransaction in the finally block commits only after this mark. An exception from
            // the adapter skips the mark, and the insert is rolled back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<Brand> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so an exception on any element leaves
            // none of them stored.
            __insertionAdapterOfBrand.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final Brand entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows the DELETE removed: 1 when the id is stored, 0
            // when it is not.
            _total += __deletionAdapterOfBrand.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Brand> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // List deletes report no count. Each Brand is deleted by its id under the shared
            // transaction.
            __deletionAdapterOfBrand.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Brand entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // A result of 0 means no stored row had this Brand's id, so nothing changed.
            _total += __updateAdapterOfBrand.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<Brand> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple adds up the rows changed per element, so updating three Brands of
            // which two are stored yields 2.
            _total += __updateAdapterOfBrand.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the finally block after
        // it ends, so it goes back to the shared slot even if the delete throws.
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
    public Observable<List<Brand>> getAllBrands() {
        // Rows come back in ascending rank order.
        final String _sql = "SELECT * FROM brand_table ORDER BY rank";
        // The SQL has no placeholders, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Observable emits the list on subscription. It re-runs the callable each time
        // brand_table is reported as changed, so subscribers see every later insert, update or
        // delete.
        return RxRoom.createObservable(__db, new String[]{"brand_table"}, new Callable<List<Brand>>() {
            @Override
            public List<Brand> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized from the row count. An empty table yields an empty list,
                    // never null.
                    final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Brand _item;
                        _item = __entityCursorConverter_Brand(_cursor);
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

    // Mapping Brand columns needs no type converter classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps the cursor's current row to a Brand. Column positions are looked up by name on each
    // call, which means once per row. getColumnIndex gives -1 for a missing column; the matching
    // setter is then skipped and the Brand keeps its default for that field.
    private Brand __entityCursorConverter_Brand(Cursor cursor) {
        final Brand _entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndex(cursor, "heroImage");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "rank");
        final int _cursorIndexOfTagline = CursorUtil.getColumnIndex(cursor, "tagline");
        _entity = new Brand();
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setBrandId(_tmpId);
        }
        if (_cursorIndexOfHeroImage != -1) {
            final String _tmpHeroImage;
            // A SQL NULL stays null in the entity instead of being read as a string.
            if (cursor.isNull(_cursorIndexOfHeroImage)) {
                _tmpHeroImage = null;
            } else {
                _tmpHeroImage = cursor.getString(_cursorIndexOfHeroImage);
            }
            _entity.setHeroImage(_tmpHeroImage);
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
            final int _tmpRank;
            _tmpRank = cursor.getInt(_cursorIndexOfRank);
            _entity.setRank(_tmpRank);
        }
        if (_cursorIndexOfTagline != -1) {
            final String _tmpTagline;
            if (cursor.isNull(_cursorIndexOfTagline)) {
                _tmpTagline = null;
            } else {
                _tmpTagline = cursor.getString(_cursorIndexOfTagline);
            }
            _entity.setTagline(_tmpTagline);
        }
        return _entity;
    }

}
