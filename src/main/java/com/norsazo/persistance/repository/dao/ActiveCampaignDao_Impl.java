/*
 * Implements the active campaign DAO on a Room database. Each write opens its own transaction,
 * runs a prepared insert, update or delete adapter, marks success and ends the transaction. Reads
 * return an RxJava Observable that reruns its query when the table changes. The adapters and the
 * shared delete-all statement are built once in the constructor and reused for every call, and
 * entity fields are bound to statement slots and copied back from cursor columns by name.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.feedback.ActiveCampaign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveCampaignDao_Impl implements ActiveCampaignDao {
    // Database whose transactions and queries every method goes through.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ActiveCampaign> __insertionAdapterOfActiveCampaign;

    private final EntityDeletionOrUpdateAdapter<ActiveCampaign> __deletionAdapterOfActiveCampaign;

    private final EntityDeletionOrUpdateAdapter<ActiveCampaign> __updateAdapterOfActiveCampaign;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ActiveCampaignDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means inserting an id that already exists overwrites that row instead
        // of failing.
        this.__insertionAdapterOfActiveCampaign = new EntityInsertionAdapter<ActiveCampaign>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `active_campaign_table` (`id`,`eventName`,`formName`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ActiveCampaign value) {
                statement.bindLong(1, value.getId());
                // Null names are stored as SQL NULL via bindNull rather than bindString, so an
                // absent name reads back as null through the cursor code below.
                if (value.getEventName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getEventName());
                }
                if (value.getFormName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFormName());
                }
            }
        };
        this.__deletionAdapterOfActiveCampaign = new EntityDeletionOrUpdateAdapter<ActiveCampaign>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id alone, so only the entity's id needs binding and its
                // other fields are ignored.
                return "DELETE FROM `active_campaign_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             ActiveCampaign value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfActiveCampaign = new EntityDeletionOrUpdateAdapter<ActiveCampaign>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice: slot 1 sets the new id and slot 4 picks the row by the
                // same id, so an entity whose row is missing updates nothing.
                return "UPDATE OR REPLACE `active_campaign_table` SET `id` = ?,`eventName` = ?,`formName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             ActiveCampaign value) {
                statement.bindLong(1, value.getId());
                if (value.getEventName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getEventName());
                }
                if (value.getFormName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFormName());
                }
                statement.bindLong(4, value.getId());
            }
        };
        // One compiled DELETE is shared across calls; acquire and release must pair so the
        // statement can be reused.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM active_campaign_table";
            }
        };
    }

    // No type converters are needed because every column is an integer or a string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // Without setTransactionSuccessful before endTransaction the delete is rolled back; the
        // finally block still ends the transaction and returns the statement if the delete throws.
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
    public io.reactivex.Observable<List<ActiveCampaign>> getActiveCampaignList() {
        // The statement has no bind arguments, hence a count of 0, and rows come back in ascending
        // id order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ACTIVE_CAMPAIGN_TABLE ORDER BY id ", 0);
        // RxRoom reruns the callable and emits a fresh list each time the named table is
        // invalidated by a write.
        return RxRoom.createObservable(__db, new String[]{"ACTIVE_CAMPAIGN_TABLE"}, new Callable<List<ActiveCampaign>>() {
            @Override
            public List<ActiveCampaign> call() {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
                    final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // not null.
                    final List<ActiveCampaign> _result = new ArrayList<ActiveCampaign>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ActiveCampaign _item;
                        _item = new ActiveCampaign();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpEventName;
                        // SQL NULL columns become null fields, mirroring how the insert adapter
                        // binds null names.
                        if (_cursor.isNull(_cursorIndexOfEventName)) {
                            _tmpEventName = null;
                        } else {
                            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                        }
                        _item.setEventName(_tmpEventName);
                        final String _tmpFormName;
                        if (_cursor.isNull(_cursorIndexOfFormName)) {
                            _tmpFormName = null;
                        } else {
                            _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
                        }
                        _item.setFormName(_tmpFormName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor closes even if a column lookup throws, for example when the table
                    // lacks a formName column.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released only when this callable is finalized, since the
                // observable may rerun it many times.
                _statement.release();
            }
        });
    }

    @Override
    public int delete(final ActiveCampaign obj) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the count of rows deleted, 0 when no row has that id.
            _total += __deletionAdapterOfActiveCampaign.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final ActiveCampaign model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted row.
            final long _result = __insertionAdapterOfActiveCampaign.insertAndReturnId(model);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ActiveCampaign obj) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Counts the rows updated; an entity with no matching row contributes 0.
            _total += __updateAdapterOfActiveCampaign.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<ActiveCampaign> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletions share one transaction, so a failure partway rolls back the whole list.
            __deletionAdapterOfActiveCampaign.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<ActiveCampaign> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction; an exception leaves none of it saved.
            __insertionAdapterOfActiveCampaign.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<ActiveCampaign> list) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple sums the affected rows across the list, so the return value is the
            // total updated.
            _total += __updateAdapterOfActiveCampaign.handleMultiple(list);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
