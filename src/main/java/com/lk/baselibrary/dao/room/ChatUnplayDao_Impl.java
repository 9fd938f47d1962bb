/*
 * Maps ChatUnplay objects to rows of tb_chat_unplay and back through a RoomDatabase. The
 * constructor builds three statement adapters, for insert, delete and update. Each write method
 * runs one of these adapters inside its own transaction. Each read method binds its argument to a
 * pooled query, walks the cursor and copies the id, groupid and audio_url columns into new
 * ChatUnplay objects. It then closes the cursor and releases the query in a finally block, so an
 * exception leaks neither.
 */
package com.lk.baselibrary.dao.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lk.baselibrary.dao.ChatUnplay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatUnplayDao_Impl implements ChatUnplayDao {
  private final RoomDatabase db;

  /**
   * Built once per DAO and reused by insert and insertAll; it binds id, groupid and audio_url to
   * the three placeholders in that order.
   */
  private final EntityInsertionAdapter<ChatUnplay> __insertionAdapterOfChatUnplay;

  private final EntityDeletionOrUpdateAdapter<ChatUnplay> __deletionAdapterOfChatUnplay;

  private final EntityDeletionOrUpdateAdapter<ChatUnplay> __updateAdapterOfChatUnplay;

  public ChatUnplayDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfChatUnplay = new EntityInsertionAdapter<ChatUnplay>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object with id 0 does not store 0 as its
        // key; if id is an INTEGER PRIMARY KEY, SQLite then assigns the next rowid. OR ABORT makes
        // a constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `tb_chat_unplay` (`id`,`groupid`,`audio_url`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUnplay value) {
        stmt.bindLong(1, value.getId());
        // A null String is bound with bindNull because bindString rejects null; each nullable
        // column below follows the same pattern.
        if (value.getGroupid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupid());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudio_url());
        }
      }
    };
    this.__deletionAdapterOfChatUnplay = new EntityDeletionOrUpdateAdapter<ChatUnplay>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the passed object's other fields do not affect which
        // row is removed.
        return "DELETE FROM `tb_chat_unplay` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUnplay value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChatUnplay = new EntityDeletionOrUpdateAdapter<ChatUnplay>(__db) {
      @Override
      public String createQuery() {
        // The id is written back to itself and reused in the WHERE clause, so Update never moves a
        // row to another id; an id that matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `tb_chat_unplay` SET `id` = ?,`groupid` = ?,`audio_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUnplay value) {
        stmt.bindLong(1, value.getId());
        if (value.getGroupid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupid());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudio_url());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  /**
   * Empty because every column here is a long or a String, which SQLite stores without a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
   * block rolls the write back.
   */
  @Override
  public void insert(final ChatUnplay item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfChatUnplay.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The whole list goes in one transaction, so one failing row, for example a conflict under OR
   * ABORT, rolls back every row of the list.
   */
  @Override
  public void insertAll(final List<ChatUnplay> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfChatUnplay.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatUnplay item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfChatUnplay.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void Update(final ChatUnplay item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfChatUnplay.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<ChatUnplay> getAll() {
    final String _sql = "SELECT * FROM tb_chat_unplay";
    // acquire takes a query object from Room's pool, sized here for 0 arguments; it must be
    // released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; OrThrow makes a missing
      // column fail at once instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<ChatUnplay> _result = new ArrayList<ChatUnplay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatUnplay _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        final String _tmpAudio_url;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudio_url = null;
        } else {
          _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item = new ChatUnplay();
        _item.setId(_tmpId);
        _item.setGroupid(_tmpGroupid);
        _item.setAudio_url(_tmpAudio_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatUnplay> getByGroupId(final String groupId) {
    final String _sql = "SELECT * FROM tb_chat_unplay WHERE groupid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, `groupid = NULL` is never true, so a null groupId returns an empty list rather than
    // the rows whose groupid is NULL.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final List<ChatUnplay> _result = new ArrayList<ChatUnplay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatUnplay _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        final String _tmpAudio_url;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudio_url = null;
        } else {
          _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item = new ChatUnplay();
        _item.setId(_tmpId);
        _item.setGroupid(_tmpGroupid);
        _item.setAudio_url(_tmpAudio_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatUnplay getById(final long id) {
    final String _sql = "SELECT * FROM tb_chat_unplay WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final ChatUnplay _result;
      // Only the first matching row is read; with no match the method returns null, so callers
      // must check the result.
      if (_cursor.moveToFirst()) {
        _result = new ChatUnplay();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _result.setGroupid(_tmpGroupid);
        final String _tmpAudio_url;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudio_url = null;
        } else {
          _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _result.setAudio_url(_tmpAudio_url);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
