/*
 * Stores and reads white-list contacts in the tb_white_contact table through Room. The constructor
 * builds three statement adapters on the shared RoomDatabase. insert, insertAll, delete and Update
 * each wrap one adapter call in a begin, success and end transaction. getAll and getByImei borrow
 * a pooled query, walk the cursor and copy each row into a new WhiteContactInfo. Writes and reads
 * use the same 13 columns, with long_id as the key that delete and Update match on.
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

import com.lk.baselibrary.dao.WhiteContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for tb_white_contact. Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WhiteContactInfoDao_Impl implements WhiteContactInfoDao {
  // The database that every adapter and query below runs against; all transactions and pooled
  // statements come from it.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it for each row, so insert and insertAll share one
  // statement.
  private final EntityInsertionAdapter<WhiteContactInfo> __insertionAdapterOfWhiteContactInfo;

  // Deletes by long_id alone; every other field of the contact passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<WhiteContactInfo> __deletionAdapterOfWhiteContactInfo;

  // Rewrites all 13 columns of the row whose long_id equals the contact's long_id.
  private final EntityDeletionOrUpdateAdapter<WhiteContactInfo> __updateAdapterOfWhiteContactInfo;

  public WhiteContactInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWhiteContactInfo = new EntityInsertionAdapter<WhiteContactInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when long_id is 0, so a contact with long_id 0 is written with
        // a NULL key, which lets SQLite assign one if long_id is an integer primary key; a long_id
        // of 7 is stored as 7. With OR ABORT, a constraint conflict throws instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `tb_white_contact` (`long_id`,`imei`,`id`,`name`,`phone`,`type`,`avator`,`relationship_image_id`,`identity`,`openid`,`time`,`permissions`,`email`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WhiteContactInfo value) {
        // Bind positions 1 to 13 follow the column list in the query one for one; reordering
        // either side writes values into the wrong columns.
        stmt.bindLong(1, value.getLong_id());
        // Each nullable String is bound as SQL NULL rather than passed to bindString, which does
        // not accept a null value.
        if (value.getImei() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImei());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        // type and time are primitives, so they are always bound with a value and never as NULL.
        stmt.bindLong(6, value.getType());
        if (value.getAvator() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvator());
        }
        if (value.getRelationship_image_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRelationship_image_id());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentity());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOpenid());
        }
        // time is written as a double, matching the getDouble reads in getAll and getByImei.
        stmt.bindDouble(11, value.getTime());
        if (value.getPermissions() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPermissions());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmail());
        }
      }
    };
    this.__deletionAdapterOfWhiteContactInfo = new EntityDeletionOrUpdateAdapter<WhiteContactInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on long_id only; a contact that is not in the table deletes nothing and raises
        // no error.
        return "DELETE FROM `tb_white_contact` WHERE `long_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WhiteContactInfo value) {
        stmt.bindLong(1, value.getLong_id());
      }
    };
    this.__updateAdapterOfWhiteContactInfo = new EntityDeletionOrUpdateAdapter<WhiteContactInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_white_contact` SET `long_id` = ?,`imei` = ?,`id` = ?,`name` = ?,`phone` = ?,`type` = ?,`avator` = ?,`relationship_image_id` = ?,`identity` = ?,`openid` = ?,`time` = ?,`permissions` = ?,`email` = ? WHERE `long_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WhiteContactInfo value) {
        // long_id is bound twice, here as the new value and at position 14 in the WHERE clause,
        // both from the same getter, so Update can never change a row's key.
        stmt.bindLong(1, value.getLong_id());
        if (value.getImei() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImei());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getType());
        if (value.getAvator() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvator());
        }
        if (value.getRelationship_image_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRelationship_image_id());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentity());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOpenid());
        }
        stmt.bindDouble(11, value.getTime());
        if (value.getPermissions() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPermissions());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmail());
        }
        // Position 14 selects the row to rewrite; if no row has this long_id, nothing is updated.
        stmt.bindLong(14, value.getLong_id());
      }
    };
  }

  @Override
  public void insert(WhiteContactInfo value) {
    // Room's guard against running this blocking write from a coroutine inside a suspending
    // transaction; it throws in that case.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, or rolls back after an OR ABORT conflict, before the exception reaches
    // the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWhiteContactInfo.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<WhiteContactInfo> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction, so a conflict on any entry throws and rolls
    // back the entries inserted before it; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWhiteContactInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WhiteContactInfo value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is dropped, so callers cannot
      // tell a missing row from a deleted one.
      __deletionAdapterOfWhiteContactInfo.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(WhiteContactInfo value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded; a contact whose long_id is not in the
      // table leaves the table unchanged.
      __updateAdapterOfWhiteContactInfo.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WhiteContactInfo> getAll() {
    final String _sql = "SELECT * FROM tb_white_contact";
    // Borrows a statement with zero arguments from Room's pool; it has to be released in finally
    // so that it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal; the cursor stays open until finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws.
      final int _cursorIndexOfLong_id = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfRelationship_image_id = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship_image_id");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      // Sized to the row count up front; with no rows the method returns an empty list, never
      // null.
      final List<WhiteContactInfo> _result = new ArrayList<WhiteContactInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WhiteContactInfo _item;
        _item = new WhiteContactInfo();
        final long _tmpLong_id;
        // long_id, type and time are read straight into primitives without an isNull check, unlike
        // the String columns.
        _tmpLong_id = _cursor.getLong(_cursorIndexOfLong_id);
        _item.setLong_id(_tmpLong_id);
        final String _tmpImei;
        // Each String column is checked with isNull first, so a NULL cell becomes a null field.
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpAvator;
        if (_cursor.isNull(_cursorIndexOfAvator)) {
          _tmpAvator = null;
        } else {
          _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
        }
        _item.setAvator(_tmpAvator);
        final String _tmpRelationship_image_id;
        if (_cursor.isNull(_cursorIndexOfRelationship_image_id)) {
          _tmpRelationship_image_id = null;
        } else {
          _tmpRelationship_image_id = _cursor.getString(_cursorIndexOfRelationship_image_id);
        }
        _item.setRelationship_image_id(_tmpRelationship_image_id);
        final String _tmpIdentity;
        if (_cursor.isNull(_cursorIndexOfIdentity)) {
          _tmpIdentity = null;
        } else {
          _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
        }
        _item.setIdentity(_tmpIdentity);
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _item.setOpenid(_tmpOpenid);
        final double _tmpTime;
        // Read as a double, the same type it was bound with on insert and update.
        _tmpTime = _cursor.getDouble(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        _item.setPermissions(_tmpPermissions);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      // The result is a new ArrayList the caller owns; its entities do not depend on the cursor,
      // which closes next.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WhiteContactInfo> getByImei(String imei) {
    // imei = ? uses SQL equality, so binding NULL matches no row: getByImei(null) returns an empty
    // list, not the contacts that have no imei.
    final String _sql = "SELECT * FROM tb_white_contact WHERE imei = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (imei == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, imei);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup and row mapping as getAll; a change to one mapping has to be
      // made in both.
      final int _cursorIndexOfLong_id = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfRelationship_image_id = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship_image_id");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final List<WhiteContactInfo> _result = new ArrayList<WhiteContactInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WhiteContactInfo _item;
        _item = new WhiteContactInfo();
        final long _tmpLong_id;
        _tmpLong_id = _cursor.getLong(_cursorIndexOfLong_id);
        _item.setLong_id(_tmpLong_id);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpAvator;
        if (_cursor.isNull(_cursorIndexOfAvator)) {
          _tmpAvator = null;
        } else {
          _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
        }
        _item.setAvator(_tmpAvator);
        final String _tmpRelationship_image_id;
        if (_cursor.isNull(_cursorIndexOfRelationship_image_id)) {
          _tmpRelationship_image_id = null;
        } else {
          _tmpRelationship_image_id = _cursor.getString(_cursorIndexOfRelationship_image_id);
        }
        _item.setRelationship_image_id(_tmpRelationship_image_id);
        final String _tmpIdentity;
        if (_cursor.isNull(_cursorIndexOfIdentity)) {
          _tmpIdentity = null;
        } else {
          _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
        }
        _item.setIdentity(_tmpIdentity);
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _item.setOpenid(_tmpOpenid);
        final double _tmpTime;
        _tmpTime = _cursor.getDouble(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        _item.setPermissions(_tmpPermissions);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped field is a primitive or a String, so Room needs no
  // type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
