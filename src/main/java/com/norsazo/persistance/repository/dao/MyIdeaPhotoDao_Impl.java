/*
 * Implements MyIdeaPhotoDao on Room against my_idea_photo_table, which stores a photo path, a
 * timestamp and a user id for each photo of an idea. The constructor builds insert, delete and
 * update adapters that bind a MyIdeaPhoto to SQL parameters, plus shared statements for deleting
 * by photo id and by idea id. Every public write checks that it is not inside a suspending
 * transaction, runs in its own transaction, and ends that transaction in a finally block.
 * setTransactionSuccessful is reached only when the write did not throw, so failures roll back.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaPhoto;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaPhotoDao_Impl implements MyIdeaPhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaPhoto> __insertionAdapterOfMyIdeaPhoto;

  private final EntityDeletionOrUpdateAdapter<MyIdeaPhoto> __deletionAdapterOfMyIdeaPhoto;

  private final EntityDeletionOrUpdateAdapter<MyIdeaPhoto> __updateAdapterOfMyIdeaPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaPhotosForIdea;

  public MyIdeaPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaPhoto = new EntityInsertionAdapter<MyIdeaPhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) maps a photo id of 0 to NULL so SQLite assigns a new rowid, while INSERT OR
        // REPLACE overwrites the row when a nonzero id already exists.
        return "INSERT OR REPLACE INTO `my_idea_photo_table` (`id`,`my_idea_name_id`,`photo_path`,`time_stamp`,`user_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaPhoto value) {
        stmt.bindLong(1, value.getMyPhotoId());
        // A null idea id is bound as SQL NULL instead of being unboxed, which would throw a
        // NullPointerException.
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getPhotoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoPath());
        }
        stmt.bindLong(4, value.getTimeStamp());
        // user_id is optional per photo; null is stored as SQL NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaPhoto = new EntityDeletionOrUpdateAdapter<MyIdeaPhoto>(__db) {
      @Override
      public String createQuery() {
        // Deletes by photo id only; path, timestamp and user are not compared.
        return "DELETE FROM `my_idea_photo_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaPhoto value) {
        stmt.bindLong(1, value.getMyPhotoId());
      }
    };
    this.__updateAdapterOfMyIdeaPhoto = new EntityDeletionOrUpdateAdapter<MyIdeaPhoto>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including user_id, from the object, so a null user id in the object
        // clears it in the row. A uniqueness conflict replaces the other row instead of failing.
        return "UPDATE OR REPLACE `my_idea_photo_table` SET `id` = ?,`my_idea_name_id` = ?,`photo_path` = ?,`time_stamp` = ?,`user_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaPhoto value) {
        stmt.bindLong(1, value.getMyPhotoId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getPhotoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoPath());
        }
        stmt.bindLong(4, value.getTimeStamp());
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        // The WHERE key repeats parameter 1, so the row keeps its id.
        stmt.bindLong(6, value.getMyPhotoId());
      }
    };
    // The compiled statement is shared; acquire and the release in each caller's finally block
    // must stay paired.
    this.__preparedStmtOfDeleteIdeaPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_photo_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaPhotosForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_photo_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
  }

  @Override
  public int deleteIdeaPhoto(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaPhoto.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Yields the number of rows deleted: 1 for an existing photo id, 0 otherwise.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaPhoto.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaPhotosForIdea(int myIdeaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaPhotosForIdea.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, myIdeaId);
    __db.beginTransaction();
    try {
      // Counts all photos of the idea, for example 4 for an idea holding four photos; 0 if it has
      // none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaPhotosForIdea.release(_stmt);
    }
  }

  @Override
  public int delete(MyIdeaPhoto element) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle gives the rows removed for this photo's id, 0 if absent.
      _total +=__deletionAdapterOfMyIdeaPhoto.handle(element);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(MyIdeaPhoto element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replaced row; with an id of 0 this is the freshly
      // assigned id.
      final long _result = __insertionAdapterOfMyIdeaPhoto.insertAndReturnId(element);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyIdeaPhoto element) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when the photo's id has no row; the update never inserts.
      _total +=__updateAdapterOfMyIdeaPhoto.handle(element);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyIdeaPhoto> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is removed inside one transaction, so an error undoes the deletes already done;
      // the count is discarded.
      __deletionAdapterOfMyIdeaPhoto.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MyIdeaPhoto> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Either every photo of the list is stored or, on an exception, none are; the row ids are
      // not returned.
      __insertionAdapterOfMyIdeaPhoto.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<MyIdeaPhoto> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows updated for each photo: three photos with one unknown id
      // give 2.
      _total +=__updateAdapterOfMyIdeaPhoto.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Only strings and numbers are bound, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
