/*
 * Maps LocalMessage objects to rows of the tb_local_message table and back, using the Room
 * RoomDatabase passed to the constructor. The constructor builds three statement adapters, for
 * insert, delete and update, and each binds an entity's fields to SQL parameters in a fixed column
 * order. Each write method runs its adapter call inside its own transaction. Each read method
 * binds its arguments into a pooled query and copies the cursor, column by column, into new
 * LocalMessage objects. The read methods close the cursor and release the query in a finally
 * block, so this happens even when reading throws.
 */
package com.lk.baselibrary.dao.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lk.baselibrary.dao.LocalMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalMessageDao_Impl implements LocalMessageDao {
  /**
   * Shared by the three adapters and all queries; each method checks it is not inside a suspending
   * transaction before using it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT statement; insert and insertAll both reuse it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocalMessage;

  /**
   * Deletes by long_id alone; the other fields of the passed entity are not bound.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocalMessage;

  /**
   * Rewrites every column of the row whose long_id equals the entity's long_id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalMessage;

  public LocalMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalMessage = new EntityInsertionAdapter<LocalMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in long_id, so an entity whose id was never set
        // goes in as NULL (long_id 0 binds NULL, long_id 42 binds 42). OR ABORT makes a constraint
        // violation abort the statement and throw.
        return "INSERT OR ABORT INTO `tb_local_message` (`long_id`,`message_id`,`type`,`file_path`,`duration`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMessage value) {
        // Parameter indexes follow the column list above: 1 long_id, 2 message_id, 3 type, 4
        // file_path, 5 duration. Reordering either side would put values in the wrong columns.
        stmt.bindLong(1, value.getLong_id());
        // Null strings are bound explicitly as SQL NULL, because bindString on Android's SQLite
        // statements does not accept null.
        if (value.getMessage_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage_id());
        }
        stmt.bindLong(3, value.getType());
        if (value.getFile_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFile_path());
        }
        // The float duration is widened to double for binding.
        stmt.bindDouble(5, value.getDuration());
      }
    };
    this.__deletionAdapterOfLocalMessage = new EntityDeletionOrUpdateAdapter<LocalMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_local_message` WHERE `long_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMessage value) {
        // If no row has this long_id, nothing is deleted and no error is raised.
        stmt.bindLong(1, value.getLong_id());
      }
    };
    this.__updateAdapterOfLocalMessage = new EntityDeletionOrUpdateAdapter<LocalMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_local_message` SET `long_id` = ?,`message_id` = ?,`type` = ?,`file_path` = ?,`duration` = ? WHERE `long_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMessage value) {
        stmt.bindLong(1, value.getLong_id());
        if (value.getMessage_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage_id());
        }
        stmt.bindLong(3, value.getType());
        if (value.getFile_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFile_path());
        }
        stmt.bindDouble(5, value.getDuration());
        // Parameter 6 is the WHERE key and gets the same long_id as parameter 1, so an update can
        // never move a row to another id.
        stmt.bindLong(6, value.getLong_id());
      }
    };
  }

  @Override
  public void insert(final LocalMessage localMessage) {
    // This is Room's check that this blocking call is not made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert succeeds. If the insert throws,
    // endTransaction in the finally block rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalMessage.insert(localMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LocalMessage> localMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in as one transaction, so if one row aborts, none of the rows in the
      // list are kept.
      __insertionAdapterOfLocalMessage.insert(localMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalMessage localMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows it affected; that count is discarded here.
      __deletionAdapterOfLocalMessage.handle(localMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final LocalMessage localMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched by long_id; an entity whose long_id has no row changes nothing.
      __updateAdapterOfLocalMessage.handle(localMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalMessage> getAll() {
    final String _sql = "SELECT * FROM tb_local_message";
    // The query comes from Room's statement pool with zero parameters and must be released in
    // finally to return it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks one of the five columns.
      final int _cursorIndexOfLongId = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // Capacity comes from the row count; an empty table yields an empty list, not null.
      final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalMessage _item;
        _item = new LocalMessage();
        final long _tmpLong_id;
        _tmpLong_id = _cursor.getLong(_cursorIndexOfLongId);
        _item.setLong_id(_tmpLong_id);
        final String _tmpMessage_id;
        // Nullable text columns are tested with isNull first, so SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessage_id = null;
        } else {
          _tmpMessage_id = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessage_id(_tmpMessage_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final float _tmpDuration;
        // The stored duration is read back narrowed to float.
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is handed back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalMessage getById(final long id) {
    final String _sql = "SELECT * FROM tb_local_message WHERE long_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLongId = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final LocalMessage _result;
      // Only the first row is read; when no row matches the id the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new LocalMessage();
        final long _tmpLong_id;
        _tmpLong_id = _cursor.getLong(_cursorIndexOfLongId);
        _result.setLong_id(_tmpLong_id);
        final String _tmpMessage_id;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessage_id = null;
        } else {
          _tmpMessage_id = _cursor.getString(_cursorIndexOfMessageId);
        }
        _result.setMessage_id(_tmpMessage_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFile_path(_tmpFile_path);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalMessage> getByMessageId(final String message_id) {
    final String _sql = "SELECT * FROM tb_local_message WHERE message_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument is bound as NULL, but `message_id = NULL` is never true in SQL, so passing
    // null returns an empty list.
    if (message_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, message_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLongId = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // One LocalMessage is added per matching row, in cursor order; no matches give an empty
      // list.
      final List<LocalMessage> _result = new ArrayList<LocalMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalMessage _item;
        _item = new LocalMessage();
        final long _tmpLong_id;
        _tmpLong_id = _cursor.getLong(_cursorIndexOfLongId);
        _item.setLong_id(_tmpLong_id);
        final String _tmpMessage_id;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessage_id = null;
        } else {
          _tmpMessage_id = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessage_id(_tmpMessage_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFile_path(_tmpFile_path);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because none of this DAO's columns need a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
