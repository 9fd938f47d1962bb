/*
 * Implements ChatGroupContactInfoDao on Room and SQLite against table tb_chat_group_contact, whose
 * seven columns map to ChatGroupContactInfo. Four statement adapters built in the constructor hold
 * the SQL and bind an entity's getters to its placeholders; each write method wraps one adapter
 * call in its own transaction, so a failure rolls back everything that call did. The two read
 * methods run a query, copy each row into a new ChatGroupContactInfo through its setters, and
 * always close the cursor and release the pooled query.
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

import com.lk.baselibrary.dao.ChatGroupContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChatGroupContactInfoDao_Impl implements ChatGroupContactInfoDao {
  /**
   * Database shared by every adapter and method; all writes and reads go through it.
   */
  private final RoomDatabase __db;

  /**
   * Insert with OR ABORT: a constraint conflict throws instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatGroupContactInfo;

  /**
   * Same column list with OR REPLACE, used by the insertOrReplace methods to overwrite a
   * conflicting row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatGroupContactInfo_1;

  /**
   * Delete and update adapters both locate the row by openid alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChatGroupContactInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChatGroupContactInfo;

  public ChatGroupContactInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatGroupContactInfo = new EntityInsertionAdapter<ChatGroupContactInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tb_chat_group_contact` (`imei`,`openid`,`name`,`phone`,`avator`,`groupid`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupContactInfo value) {
        // Each nullable String getter is checked so a null value is stored as SQL NULL;
        // placeholders are numbered from 1 in the column order of the query.
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOpenid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getAvator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvator());
        }
        if (value.getGroupid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupid());
        }
        // type is a primitive int, so it is always bound, widened to long, and never NULL.
        stmt.bindLong(7, value.getType());
      }
    };
    this.__insertionAdapterOfChatGroupContactInfo_1 = new EntityInsertionAdapter<ChatGroupContactInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_chat_group_contact` (`imei`,`openid`,`name`,`phone`,`avator`,`groupid`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupContactInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOpenid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getAvator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvator());
        }
        if (value.getGroupid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupid());
        }
        stmt.bindLong(7, value.getType());
      }
    };
    this.__deletionAdapterOfChatGroupContactInfo = new EntityDeletionOrUpdateAdapter<ChatGroupContactInfo>(__db) {
      @Override
      public String createQuery() {
        // With a null openid the clause becomes openid = NULL, which is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `tb_chat_group_contact` WHERE `openid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupContactInfo value) {
        if (value.getOpenid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpenid());
        }
      }
    };
    this.__updateAdapterOfChatGroupContactInfo = new EntityDeletionOrUpdateAdapter<ChatGroupContactInfo>(__db) {
      @Override
      public String createQuery() {
        // Sets all seven columns, openid included, on the row whose openid equals the entity's;
        // placeholders 1 to 7 are the new values and 8 is the key.
        return "UPDATE OR ABORT `tb_chat_group_contact` SET `imei` = ?,`openid` = ?,`name` = ?,`phone` = ?,`avator` = ?,`groupid` = ?,`type` = ? WHERE `openid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupContactInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOpenid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getAvator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvator());
        }
        if (value.getGroupid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupid());
        }
        stmt.bindLong(7, value.getType());
        // The WHERE key is the same openid bound again, so an update cannot move a row to a
        // different openid; a null openid matches no row.
        if (value.getOpenid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenid());
        }
      }
    };
  }

  @Override
  public void insertAll(List<ChatGroupContactInfo> chatGroupDevicesInfoList) {
    // Room's check, before any work, that this blocking call is not made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the list one row at a time in this transaction; if the third item hits a conflict,
      // the exception skips setTransactionSuccessful and endTransaction rolls back the first two
      // as well.
      __insertionAdapterOfChatGroupContactInfo.insert((Iterable)chatGroupDevicesInfoList);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only when setTransactionSuccessful ran, and otherwise
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ChatGroupContactInfo chatGroupDevicesInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatGroupContactInfo.insert(chatGroupDevicesInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceAll(List<ChatGroupContactInfo> chatGroupContactInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE removes and replaces a row that conflicts on a unique key instead of raising an
      // error, so of two list items conflicting on the same key, the later one remains.
      __insertionAdapterOfChatGroupContactInfo_1.insert((Iterable)chatGroupContactInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(ChatGroupContactInfo chatGroupContactInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatGroupContactInfo_1.insert(chatGroupContactInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ChatGroupContactInfo chatGroupDevicesInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's openid and runs the DELETE; a missing row is not an error.
      __deletionAdapterOfChatGroupContactInfo.handle(chatGroupDevicesInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(ChatGroupContactInfo chatGroupDevicesInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE keyed by openid; if no row matches, nothing changes and no error is
      // raised.
      __updateAdapterOfChatGroupContactInfo.handle(chatGroupDevicesInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatGroupContactInfo> getAll() {
    final String _sql = "SELECT * FROM tb_chat_group_contact";
    // Borrows a pooled query object for zero arguments; it must be handed back with release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is not copied into memory first; null: no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws rather than
      // reading the wrong one.
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<ChatGroupContactInfo> _result = new ArrayList<ChatGroupContactInfo>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once.
      while(_cursor.moveToNext()) {
        final ChatGroupContactInfo _item;
        _item = new ChatGroupContactInfo();
        final String _tmpImei;
        // Each String column is checked with isNull first, so a stored NULL becomes a null field
        // rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _item.setOpenid(_tmpOpenid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpAvator;
        if (_cursor.isNull(_cursorIndexOfAvator)) {
          _tmpAvator = null;
        } else {
          _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
        }
        _item.setAvator(_tmpAvator);
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _item.setGroupid(_tmpGroupid);
        final int _tmpType;
        // type is read with getInt directly, with no NULL check, as it is always written from a
        // primitive.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor closes before the query object goes back to the pool, on success or exception.
      _statement.release();
    }
  }

  @Override
  public ChatGroupContactInfo getById(String id) {
    final String _sql = "SELECT * FROM tb_chat_group_contact WHERE openid = ?";
    // One argument slot, for the openid placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and openid = NULL matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final ChatGroupContactInfo _result;
      // Only the first row is used; with no match _result stays null, and any further rows with
      // the same openid are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ChatGroupContactInfo();
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _result.setOpenid(_tmpOpenid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpAvator;
        if (_cursor.isNull(_cursorIndexOfAvator)) {
          _tmpAvator = null;
        } else {
          _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
        }
        _result.setAvator(_tmpAvator);
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _result.setGroupid(_tmpGroupid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No TypeConverters are needed, since every column is a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
