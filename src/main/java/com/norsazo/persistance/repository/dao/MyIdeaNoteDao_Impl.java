/*
 * Implements MyIdeaNoteDao on Room against my_idea_note_table. The constructor builds insert,
 * delete and update adapters that bind a MyIdeaNote's fields to SQL parameters, plus two shared
 * statements for deleting by note id and by idea id. Every public write first checks it is not
 * inside a suspending transaction, then runs in its own transaction on __db. That transaction ends
 * in a finally block, and setTransactionSuccessful is reached only when the statement did not
 * throw, so a failure rolls the write back.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaNote;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaNoteDao_Impl implements MyIdeaNoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaNote> __insertionAdapterOfMyIdeaNote;

  private final EntityDeletionOrUpdateAdapter<MyIdeaNote> __deletionAdapterOfMyIdeaNote;

  private final EntityDeletionOrUpdateAdapter<MyIdeaNote> __updateAdapterOfMyIdeaNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaNotesForIdea;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaNote;

  public MyIdeaNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaNote = new EntityInsertionAdapter<MyIdeaNote>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose id already exists, and nullif(?, 0) turns an id
        // of 0 into NULL so SQLite assigns a new rowid: a note with id 0 gets the next free id,
        // while a note with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `my_idea_note_table` (`id`,`my_idea_name_id`,`note_name`,`note_desc`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaNote value) {
        stmt.bindLong(1, value.getMyNoteId());
        // The idea id is boxed and may be null; it is bound as SQL NULL rather than unboxed, which
        // would throw a NullPointerException.
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getNoteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNoteName());
        }
        if (value.getNoteDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNoteDesc());
        }
        stmt.bindLong(5, value.getTimeStamp());
      }
    };
    // Matches on the id alone, so the note's other fields do not affect which row is deleted.
    this.__deletionAdapterOfMyIdeaNote = new EntityDeletionOrUpdateAdapter<MyIdeaNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_note_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaNote value) {
        stmt.bindLong(1, value.getMyNoteId());
      }
    };
    this.__updateAdapterOfMyIdeaNote = new EntityDeletionOrUpdateAdapter<MyIdeaNote>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches. OR REPLACE means a uniqueness
        // conflict removes the conflicting row instead of failing the update.
        return "UPDATE OR REPLACE `my_idea_note_table` SET `id` = ?,`my_idea_name_id` = ?,`note_name` = ?,`note_desc` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaNote value) {
        stmt.bindLong(1, value.getMyNoteId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getNoteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNoteName());
        }
        if (value.getNoteDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNoteDesc());
        }
        stmt.bindLong(5, value.getTimeStamp());
        // The WHERE key is the same note id bound to parameter 1, so the id column itself is left
        // unchanged.
        stmt.bindLong(6, value.getMyNoteId());
      }
    };
    // A SharedSQLiteStatement compiles its query once and hands the compiled statement out through
    // acquire; each acquire must be paired with a release.
    this.__preparedStmtOfDeleteIdeaNotesForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_note_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_note_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public int deleteIdeaNote(int id) {
    __db.assertNotSuspendingTransaction();
    // Releasing in the finally block below returns the statement for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaNote.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when no note has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaNote.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaNotesForIdea(int myIdeaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaNotesForIdea.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, myIdeaId);
    __db.beginTransaction();
    try {
      // Counts every note of the idea: an idea with three notes returns 3, and an unknown idea id
      // returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaNotesForIdea.release(_stmt);
    }
  }

  @Override
  public int delete(MyIdeaNote element) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the rows deleted for this note, 0 if its id is not in the table.
      _total +=__deletionAdapterOfMyIdeaNote.handle(element);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(MyIdeaNote element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replaced row, so for an id of 0 the caller learns the
      // newly assigned id.
      final long _result = __insertionAdapterOfMyIdeaNote.insertAndReturnId(element);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyIdeaNote element) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives 0 when no row has the note's id; nothing is inserted in that case.
      _total +=__updateAdapterOfMyIdeaNote.handle(element);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyIdeaNote> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction, so a failure partway undoes the earlier
      // deletes; the row count is not returned.
      __deletionAdapterOfMyIdeaNote.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MyIdeaNote> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the list, so an exception leaves none of it stored; the new ids are
      // not returned.
      __insertionAdapterOfMyIdeaNote.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<MyIdeaNote> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums rows updated across the list: two notes found and one missing give 2.
      _total +=__updateAdapterOfMyIdeaNote.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The bound fields are strings and numbers only, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
