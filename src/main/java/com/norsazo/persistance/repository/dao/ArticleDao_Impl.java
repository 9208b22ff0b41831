/*
 * Implements ArticleDao for article_table on top of Room. The constructor builds an insert
 * adapter, a delete adapter, an update adapter and a shared delete-all statement, and each write
 * runs one of them inside a transaction that commits only if the adapter returns normally. Reads
 * bind the product id, and for one query a colour uid, into pooled RoomSQLiteQuery objects, then
 * map each cursor row to an Article in __entityCursorConverter_Article. The two Rx reads run their
 * query on subscription; the List reads query at once on the calling thread. On both the write and
 * read paths a Boolean is stored as 0 or 1, and the hazard icon list as text through
 * GhsHazardIconsTypeConvertor.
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

import com.norsazo.entity.sku.Article;
import com.norsazo.entity.sku.GhsHazardIcons;
import com.norsazo.entity.sku.GhsHazardIconsTypeConvertor;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
    // Database behind every statement and query here; it also supplies the begin, mark-successful
    // and end transaction calls used by each write.
    private final RoomDatabase __db;

    // Writes all 20 columns with INSERT OR REPLACE, so inserting an id that already exists
    // replaces that row instead of failing.
    private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

    // Matches rows on the primary key only.
    private final EntityDeletionOrUpdateAdapter<Article> __deletionAdapterOfArticle;

    // Rewrites every column of the row that has the article's id.
    private final EntityDeletionOrUpdateAdapter<Article> __updateAdapterOfArticle;

    // One reusable DELETE statement; deleteAll must release it after each acquire so later calls
    // can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ArticleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Each adapter supplies its SQL through createQuery and fills the placeholders through
        // bind, against the same database.
        this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
            @Override
            public String createQuery() {
                // The column order here must match bind indices 1 to 20 below, and also the update
                // query and the column names read by the cursor converter; adding a column means
                // changing all of them.
                return "INSERT OR REPLACE INTO `article_table` (`id`,`articleNumber`,`ecommerceAvailable`,`exclTaxPrice`,`friendlyPackSize`,`friendlyPrice`,`packSize`,`price`,`productId`,`skuId`,`tintedOrReadyMix`,`unit`,`ean_code`,`ghsHazardIcons`,`ghsHazardIngredients`,`ghsHazardPictograms`,`ghsHazardStatements`,`ghsPrecautionaryStatements`,`ghsSignalWord`,`ghsSupplementalInformation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Article value) {
                // Unlike every other column, id is bound without a null check.
                stmt.bindLong(1, value.getArticleId());
                if (value.getArticleNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getArticleNumber());
                }
                // The Boolean is kept as an integer: true gives 1, false gives 0 and null gives
                // SQL NULL, which is bound on the next branch.
                final Integer _tmpEcommerceAvailable = value.getEcommerceAvailable() == null ? null : (value.getEcommerceAvailable() ? 1 : 0);
                if (_tmpEcommerceAvailable == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmpEcommerceAvailable);
                }
                if (value.getExclTaxPrice() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getExclTaxPrice());
                }
                if (value.getFriendlyPackSize() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFriendlyPackSize());
                }
                if (value.getFriendlyPrice() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFriendlyPrice());
                }
                if (value.getPackSize() == null) {
                    stmt.bindNull(7);
                } else {
                    // packSize is bound as a double, so the ORDER BY packSize reads compare it as
                    // a number, for example 2.5 before 10.0, rather than as text.
                    stmt.bindDouble(7, value.getPackSize());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPrice());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getProductId());
                }
                if (value.getSkuId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSkuId());
                }
                if (value.getTintedOrReadyMix() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTintedOrReadyMix());
                }
                if (value.getUnit() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUnit());
                }
                if (value.getEan_code() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEan_code());
                }
                // The icon list is turned into a single string by the converter; a null result is
                // stored as NULL, and reads turn it back through toGhsHazardIconsList.
                final String _tmpGhsHazardIcons = GhsHazardIconsTypeConvertor.fromGhsHazardIconsList(value.getGhs_hazard_icons());
                if (_tmpGhsHazardIcons == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmpGhsHazardIcons);
                }
                if (value.getGhs_hazard_ingredients() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getGhs_hazard_ingredients());
                }
                if (value.getGhs_hazard_pictograms() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getGhs_hazard_pictograms());
                }
                if (value.getGhs_hazard_statements() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGhs_hazard_statements());
                }
                if (value.getGhs_precautionary_statements() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGhs_precautionary_statements());
                }
                if (value.getGhs_signal_word() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getGhs_signal_word());
                }
                if (value.getGhs_supplemental_information() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getGhs_supplemental_information());
                }
            }
        };
        this.__deletionAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
            @Override
            public String createQuery() {
                // Only the id counts, so an Article whose other fields differ from the stored row
                // still deletes that row.
                return "DELETE FROM `article_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Article value) {
                // Only placeholder 1 exists, the id of the article being removed.
                stmt.bindLong(1, value.getArticleId());
            }
        };
        this.__updateAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, if the row would clash with a unique constraint held by another
                // row, SQLite removes the other row instead of aborting the update.
                return "UPDATE OR REPLACE `article_table` SET `id` = ?,`articleNumber` = ?,`ecommerceAvailable` = ?,`exclTaxPrice` = ?,`friendlyPackSize` = ?,`friendlyPrice` = ?,`packSize` = ?,`price` = ?,`productId` = ?,`skuId` = ?,`tintedOrReadyMix` = ?,`unit` = ?,`ean_code` = ?,`ghsHazardIcons` = ?,`ghsHazardIngredients` = ?,`ghsHazardPictograms` = ?,`ghsHazardStatements` = ?,`ghsPrecautionaryStatements` = ?,`ghsSignalWord` = ?,`ghsSupplementalInformation` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Article value) {
                // Slots 1 to 20 repeat the insert adapter's bindings in the same order, so any
                // column change must be made in both.
                stmt.bindLong(1, value.getArticleId());
                if (value.getArticleNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getArticleNumber());
                }
                final Integer _tmpEcommerceAvailable = value.getEcommerceAvailable() == null ? null : (value.getEcommerceAvailable() ? 1 : 0);
                if (_tmpEcommerceAvailable == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmpEcommerceAvailable);
                }
                if (value.getExclTaxPrice() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getExclTaxPrice());
                }
                if (value.getFriendlyPackSize() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFriendlyPackSize());
                }
                if (value.getFriendlyPrice() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFriendlyPrice());
                }
                if (value.getPackSize() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getPackSize());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPrice());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getProductId());
                }
                if (value.getSkuId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSkuId());
                }
                if (value.getTintedOrReadyMix() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTintedOrReadyMix());
                }
                if (value.getUnit() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUnit());
                }
                if (value.getEan_code() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEan_code());
                }
                final String _tmpGhsHazardIcons = GhsHazardIconsTypeConvertor.fromGhsHazardIconsList(value.getGhs_hazard_icons());
                if (_tmpGhsHazardIcons == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmpGhsHazardIcons);
                }
                if (value.getGhs_hazard_ingredients() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getGhs_hazard_ingredients());
                }
                if (value.getGhs_hazard_pictograms() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getGhs_hazard_pictograms());
                }
                if (value.getGhs_hazard_statements() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGhs_hazard_statements());
                }
                if (value.getGhs_precautionary_statements() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGhs_precautionary_statements());
                }
                if (value.getGhs_signal_word() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getGhs_signal_word());
                }
                if (value.getGhs_supplemental_information() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getGhs_supplemental_information());
                }
                // Slot 21 is the WHERE id. Because slot 1 uses the same getter, an update never
                // changes an article's id; an Article whose id is not stored changes no row.
                stmt.bindLong(21, value.getArticleId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so it clears every row of article_table.
                final String _query = "DELETE FROM article_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Article entity) {
        // Room's check that this blocking write is not being run inside a suspending transaction;
        // it runs before the transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The insert uses REPLACE, so its returned row id comes back even when an older row
            // with the same id was replaced.
            final long _result = __insertionAdapterOfArticle.insertAndReturnId(entity);
            // Without this mark, endTransaction in finally rolls the write back, which is what
            // happens if the adapter throws.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<Article> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction: if any row fails, none of them is
            // kept. An empty list commits nothing.
            __insertionAdapterOfArticle.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final Article entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, 0 when no row has that id; _total only
            // carries that count out.
            _total += __deletionAdapterOfArticle.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Article> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count from handleMultiple is dropped here, unlike in update(List); all deletes
            // commit together or not at all.
            __deletionAdapterOfArticle.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Article entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // The result is 0 when no stored row has the article's id and 1 when one is rewritten.
            _total += __updateAdapterOfArticle.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<Article> entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple adds up the rows changed across the list; for example, three articles
            // of which one is not stored give 2.
            _total += __updateAdapterOfArticle.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and given back in finally, so the shared
        // instance returns for reuse even when the delete throws.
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
    public Single<List<Article>> getArticlesForProduct(final String productId) {
        // Ascending packSize puts the smallest pack first; rows with a NULL packSize come before
        // every other row in SQLite.
        final String _sql = "SELECT * FROM article_table WHERE productId = ? ORDER BY packSize";
        // The query holds one argument slot. It must outlive this method because the Callable runs
        // it later, so it is only released in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null productId binds NULL, and since productId = NULL is never true in SQL, the list
        // comes back empty.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        // createSingle runs the Callable when subscribed and emits its list; no matching rows
        // gives an empty list.
        return RxRoom.createSingle(new Callable<List<Article>>() {
            @Override
            public List<Article> call() throws Exception {
                // The cursor is closed in finally whether or not mapping a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sizing the list to the row count avoids regrowth; rows are added in query
                    // order, smallest pack first.
                    final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Article _item;
                        _item = __entityCursorConverter_Article(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement goes back only once the Callable is finalized, because each
                // subscription may run the query again.
                _statement.release();
            }
        });
    }

    @Override
    public Observable<Article> getArticlesByProductId(final String productId) {
        // LIMIT 1 after ORDER BY packSize leaves only the product's article with the smallest
        // pack.
        final String _sql = "SELECT * FROM article_table WHERE productId = ? ORDER BY packSize LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        // The tables array tells RxRoom to run the Callable again whenever article_table is
        // reported as changed, so subscribers get the current smallest-pack article after writes.
        return RxRoom.createObservable(__db, new String[]{"article_table"}, new Callable<Article>() {
            @Override
            public Article call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Article _result;
                    // moveToFirst is false when no row matches, and then the Callable returns null
                    // instead of an Article.
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_Article(_cursor);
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
                // Released here for the same reason as in getArticlesForProduct: the query may run
                // again after this method returns.
                _statement.release();
            }
        });
    }

    @Override
    public List<Article> getArticlesForGivenProduct(final String productId) {
        final String _sql = "SELECT * FROM article_table WHERE productId = ? ORDER BY packSize";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        // Unlike the Rx reads, this query runs at once on the caller's thread and blocks until
        // every row is mapped.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Article _item;
                _item = __entityCursorConverter_Article(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Here the statement goes back to the pool right after use, because the query runs
            // only once.
            _statement.release();
        }
    }

    @Override
    public List<Article> getArticlesForGivenProductAndColor(final String colorId, final String productId) { // both callers pass the colour uid first
        // The subquery follows article_ids_colors_table to article_for_colors_table and then to
        // product_sku_map_table, keeping article ids listed for this product and colour uid; the
        // outer query keeps the product's articles whose articleNumber is among those ids.
        final String _sql = "SELECT * FROM article_table WHERE productId = ? AND articleNumber IN (SELECT article_ids_colors_table.article_id FROM article_ids_colors_table INNER JOIN article_for_colors_table ON article_ids_colors_table.article_for_colors_id = article_for_colors_table.id INNER JOIN product_sku_map_table ON article_for_colors_table.product_sku_map_id = product_sku_map_table.id WHERE product_sku_map_table.product_id = ? AND article_for_colors_table.uid = ?) ORDER BY packSize";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // productId fills placeholders 1 and 2, the outer productId and the inner
        // product_sku_map_table.product_id, so both filters use the same product; colorId fills
        // placeholder 3, the uid. For example, productId P1 and colorId C7 bind P1, P1, C7.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex++;
        // A null colour uid binds NULL, so the uid test never matches and the result is empty.
        if (colorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, colorId);
        }
        _argIndex++;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each row is mapped the same way as in the other reads; no match gives an empty list,
            // never null.
            final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Article _item;
                _item = __entityCursorConverter_Article(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No converter classes are listed, since GhsHazardIconsTypeConvertor is called directly
    // through its static methods.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps the cursor's current row without moving the cursor. Columns are looked up by name, so
    // any projection works, and a column the cursor lacks is skipped, leaving that field as new
    // Article() set it.
    private Article __entityCursorConverter_Article(Cursor cursor) {
        final Article _entity;
        // getColumnIndex gives -1 for a column that is absent, which each guarded block below
        // tests before reading.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndex(cursor, "articleNumber");
        final int _cursorIndexOfEcommerceAvailable = CursorUtil.getColumnIndex(cursor, "ecommerceAvailable");
        final int _cursorIndexOfExclTaxPrice = CursorUtil.getColumnIndex(cursor, "exclTaxPrice");
        final int _cursorIndexOfFriendlyPackSize = CursorUtil.getColumnIndex(cursor, "friendlyPackSize");
        final int _cursorIndexOfFriendlyPrice = CursorUtil.getColumnIndex(cursor, "friendlyPrice");
        final int _cursorIndexOfPackSize = CursorUtil.getColumnIndex(cursor, "packSize");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "productId");
        final int _cursorIndexOfSkuId = CursorUtil.getColumnIndex(cursor, "skuId");
        final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndex(cursor, "tintedOrReadyMix");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(cursor, "unit");
        final int _cursorIndexOfEanCode = CursorUtil.getColumnIndex(cursor, "ean_code");
        final int _cursorIndexOfGhsHazardIcons = CursorUtil.getColumnIndex(cursor, "ghsHazardIcons");
        final int _cursorIndexOfGhsHazardIngredients = CursorUtil.getColumnIndex(cursor, "ghsHazardIngredients");
        final int _cursorIndexOfGhsHazardPictograms = CursorUtil.getColumnIndex(cursor, "ghsHazardPictograms");
        final int _cursorIndexOfGhsHazardStatements = CursorUtil.getColumnIndex(cursor, "ghsHazardStatements");
        final int _cursorIndexOfGhsPrecautionaryStatements = CursorUtil.getColumnIndex(cursor, "ghsPrecautionaryStatements");
        final int _cursorIndexOfGhsSignalWord = CursorUtil.getColumnIndex(cursor, "ghsSignalWord");
        final int _cursorIndexOfGhsSupplementalInformation = CursorUtil.getColumnIndex(cursor, "ghsSupplementalInformation");
        _entity = new Article();
        // Unlike every other column, id is read without a NULL check.
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _entity.setArticleId(_tmpId);
        }
        if (_cursorIndexOfArticleNumber != -1) {
            final String _tmpArticleNumber;
            if (cursor.isNull(_cursorIndexOfArticleNumber)) {
                _tmpArticleNumber = null;
            } else {
                _tmpArticleNumber = cursor.getString(_cursorIndexOfArticleNumber);
            }
            _entity.setArticleNumber(_tmpArticleNumber);
        }
        if (_cursorIndexOfEcommerceAvailable != -1) {
            final Boolean _tmpEcommerceAvailable;
            final Integer _tmpIntEcommerceAvailable;
            // NULL stays null, and any stored integer other than 0 reads back as true, for example
            // 1 becomes true and 0 becomes false.
            if (cursor.isNull(_cursorIndexOfEcommerceAvailable)) {
                _tmpIntEcommerceAvailable = null;
            } else {
                _tmpIntEcommerceAvailable = cursor.getInt(_cursorIndexOfEcommerceAvailable);
            }
            _tmpEcommerceAvailable = _tmpIntEcommerceAvailable == null ? null : _tmpIntEcommerceAvailable != 0;
            _entity.setEcommerceAvailable(_tmpEcommerceAvailable);
        }
        if (_cursorIndexOfExclTaxPrice != -1) {
            final String _tmpExclTaxPrice;
            if (cursor.isNull(_cursorIndexOfExclTaxPrice)) {
                _tmpExclTaxPrice = null;
            } else {
                _tmpExclTaxPrice = cursor.getString(_cursorIndexOfExclTaxPrice);
            }
            _entity.setExclTaxPrice(_tmpExclTaxPrice);
        }
        if (_cursorIndexOfFriendlyPackSize != -1) {
            final String _tmpFriendlyPackSize;
            if (cursor.isNull(_cursorIndexOfFriendlyPackSize)) {
                _tmpFriendlyPackSize = null;
            } else {
                _tmpFriendlyPackSize = cursor.getString(_cursorIndexOfFriendlyPackSize);
            }
            _entity.setFriendlyPackSize(_tmpFriendlyPackSize);
        }
        if (_cursorIndexOfFriendlyPrice != -1) {
            final String _tmpFriendlyPrice;
            if (cursor.isNull(_cursorIndexOfFriendlyPrice)) {
                _tmpFriendlyPrice = null;
            } else {
                _tmpFriendlyPrice = cursor.getString(_cursorIndexOfFriendlyPrice);
            }
            _entity.setFriendlyPrice(_tmpFriendlyPrice);
        }
        if (_cursorIndexOfPackSize != -1) {
            final Double _tmpPackSize;
            // A NULL packSize stays null instead of becoming 0.0, so a missing size still shows as
            // missing.
            if (cursor.isNull(_cursorIndexOfPackSize)) {
                _tmpPackSize = null;
            } else {
                _tmpPackSize = cursor.getDouble(_cursorIndexOfPackSize);
            }
            _entity.setPackSize(_tmpPackSize);
        }
        if (_cursorIndexOfPrice != -1) {
            final String _tmpPrice;
            if (cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
            } else {
                _tmpPrice = cursor.getString(_cursorIndexOfPrice);
            }
            _entity.setPrice(_tmpPrice);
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
        if (_cursorIndexOfSkuId != -1) {
            final String _tmpSkuId;
            if (cursor.isNull(_cursorIndexOfSkuId)) {
                _tmpSkuId = null;
            } else {
                _tmpSkuId = cursor.getString(_cursorIndexOfSkuId);
            }
            _entity.setSkuId(_tmpSkuId);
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
        if (_cursorIndexOfUnit != -1) {
            final String _tmpUnit;
            if (cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
            } else {
                _tmpUnit = cursor.getString(_cursorIndexOfUnit);
            }
            _entity.setUnit(_tmpUnit);
        }
        if (_cursorIndexOfEanCode != -1) {
            final String _tmpEanCode;
            if (cursor.isNull(_cursorIndexOfEanCode)) {
                _tmpEanCode = null;
            } else {
                _tmpEanCode = cursor.getString(_cursorIndexOfEanCode);
            }
            _entity.setEan_code(_tmpEanCode);
        }
        // The icon text is read first and then turned back into a list by the same converter that
        // bind uses.
        if (_cursorIndexOfGhsHazardIcons != -1) {
            final String _tmpStringGhsHazardIcons;
            if (cursor.isNull(_cursorIndexOfGhsHazardIcons)) {
                _tmpStringGhsHazardIcons = null;
            } else {
                _tmpStringGhsHazardIcons = cursor.getString(_cursorIndexOfGhsHazardIcons);
            }
            // The converter gets null when the column is NULL; whatever it returns for that is
            // stored on the entity as it is.
            final List<GhsHazardIcons> _tmpGhsHazardIcons = GhsHazardIconsTypeConvertor.toGhsHazardIconsList(_tmpStringGhsHazardIcons);
            _entity.setGhs_hazard_icons(_tmpGhsHazardIcons);
        }
        if (_cursorIndexOfGhsHazardIngredients != -1) {
            final String _tmpGhsHazardIngredients;
            if (cursor.isNull(_cursorIndexOfGhsHazardIngredients)) {
                _tmpGhsHazardIngredients = null;
            } else {
                _tmpGhsHazardIngredients = cursor.getString(_cursorIndexOfGhsHazardIngredients);
            }
            _entity.setGhs_hazard_ingredients(_tmpGhsHazardIngredients);
        }
        if (_cursorIndexOfGhsHazardPictograms != -1) {
            final String _tmpGhsHazardPictograms;
            if (cursor.isNull(_cursorIndexOfGhsHazardPictograms)) {
                _tmpGhsHazardPictograms = null;
            } else {
                _tmpGhsHazardPictograms = cursor.getString(_cursorIndexOfGhsHazardPictograms);
            }
            _entity.setGhs_hazard_pictograms(_tmpGhsHazardPictograms);
        }
        if (_cursorIndexOfGhsHazardStatements != -1) {
            final String _tmpGhsHazardStatements;
            if (cursor.isNull(_cursorIndexOfGhsHazardStatements)) {
                _tmpGhsHazardStatements = null;
            } else {
                _tmpGhsHazardStatements = cursor.getString(_cursorIndexOfGhsHazardStatements);
            }
            _entity.setGhs_hazard_statements(_tmpGhsHazardStatements);
        }
        if (_cursorIndexOfGhsPrecautionaryStatements != -1) {
            final String _tmpGhsPrecautionaryStatements;
            if (cursor.isNull(_cursorIndexOfGhsPrecautionaryStatements)) {
                _tmpGhsPrecautionaryStatements = null;
            } else {
                _tmpGhsPrecautionaryStatements = cursor.getString(_cursorIndexOfGhsPrecautionaryStatements);
            }
            _entity.setGhs_precautionary_statements(_tmpGhsPrecautionaryStatements);
        }
        if (_cursorIndexOfGhsSignalWord != -1) {
            final String _tmpGhsSignalWord;
            if (cursor.isNull(_cursorIndexOfGhsSignalWord)) {
                _tmpGhsSignalWord = null;
            } else {
                _tmpGhsSignalWord = cursor.getString(_cursorIndexOfGhsSignalWord);
            }
            _entity.setGhs_signal_word(_tmpGhsSignalWord);
        }
        if (_cursorIndexOfGhsSupplementalInformation != -1) {
            final String _tmpGhsSupplementalInformation;
            if (cursor.isNull(_cursorIndexOfGhsSupplementalInformation)) {
                _tmpGhsSupplementalInformation = null;
            } else {
                _tmpGhsSupplementalInformation = cursor.getString(_cursorIndexOfGhsSupplementalInformation);
            }
            _entity.setGhs_supplemental_information(_tmpGhsSupplementalInformation);
        }
        // A new Article is built for each row; the callers add it to their own result or return
        // it.
        return _entity;
    }

}
