/*
 * Stores and reads rows of the tb_user table as UserInfo objects through a RoomDatabase, and loads
 * each user together with related rows from tb_device_info and tb_history_remark. Each write wraps
 * a prepared-statement adapter in a transaction. That transaction commits only when the statement
 * finishes without throwing. Each read binds its arguments, runs the query and copies every cursor
 * row, column by column, into a new object. The two relation reads pass over the user cursor
 * twice: first to collect distinct openid keys into a map of empty lists, then, after a helper has
 * filled those lists from the child table, to pair each user with its list.
 */
package com.lk.baselibrary.dao.room;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.HistoryRemark;
import com.lk.baselibrary.dao.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and is assigned once in the constructor. Methods keep their query state in
 * locals, so apart from the statements the adapters hold, nothing carries over from one call to
 * the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // Database that runs every statement and query here. Its beginTransaction and endTransaction
  // pair brackets each write and each relation read.
  private final RoomDatabase __db;

  // Insert adapter that uses INSERT OR ABORT. A constraint conflict makes the statement throw
  // instead of overwriting the existing row. Both insert and insertAll use it.
  private final EntityInsertionAdapter __insertionAdapterOfUserInfo;

  // Binds exactly like the adapter above but uses INSERT OR REPLACE. On a uniqueness conflict
  // SQLite removes the conflicting row and inserts the new one. Only insertOrReplace uses it.
  private final EntityInsertionAdapter __insertionAdapterOfUserInfo_1;

  // Delete adapter that picks the row by openid alone. No other field of the passed object affects
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserInfo;

  // Update adapter that rewrites all fifteen columns of the row whose openid equals the object's
  // own openid.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserInfo;

  // Argument-free statement that empties tb_user. deleteAll borrows it with acquire and hands it
  // back with release on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates the four entity adapters and the delete-all statement for the given database. The
  // constructor only builds these objects and runs no SQL itself.
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders are positional. bind must fill index 1 with openid through
        // index 15 with email in exactly this column order, or values are written into the wrong
        // columns.
        return "INSERT OR ABORT INTO `tb_user` (`openid`,`accesstoken`,`name`,`phone`,`avator`,`groupid`,`creatorid`,`loginType`,`wxName`,`wxStatus`,`accountStatus`,`status`,`isAdmin`,`id`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the fields of one UserInfo into the placeholders. Each insert call invokes it once
      // per row before the statement executes.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Each nullable String getter is checked first, so a null field is written as SQL NULL and
        // is never handed to bindString.
        if (value.getOpenid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpenid());
        }
        if (value.getAccesstoken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccesstoken());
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
        if (value.getCreatorid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatorid());
        }
        // loginType, wxStatus, accountStatus and status are bound through bindLong with no null
        // branch. This method never writes those four columns as NULL.
        stmt.bindLong(8, value.getLoginType());
        if (value.getWxName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWxName());
        }
        stmt.bindLong(10, value.getWxStatus());
        stmt.bindLong(11, value.getAccountStatus());
        stmt.bindLong(12, value.getStatus());
        // SQLite has no boolean type, so isAdmin is stored as the integer 1 for true and 0 for
        // false. The readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getIsAdmin() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
      }
    };
    // Same column list and placeholder order as the OR ABORT adapter. A column added to the table
    // has to be added to both insert adapters, the update adapter and every reader below.
    this.__insertionAdapterOfUserInfo_1 = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_user` (`openid`,`accesstoken`,`name`,`phone`,`avator`,`groupid`,`creatorid`,`loginType`,`wxName`,`wxStatus`,`accountStatus`,`status`,`isAdmin`,`id`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding mirrors the OR ABORT adapter position for position, including the 1/0 encoding of
      // isAdmin at index 13.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getOpenid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpenid());
        }
        if (value.getAccesstoken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccesstoken());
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
        if (value.getCreatorid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatorid());
        }
        stmt.bindLong(8, value.getLoginType());
        if (value.getWxName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWxName());
        }
        stmt.bindLong(10, value.getWxStatus());
        stmt.bindLong(11, value.getAccountStatus());
        stmt.bindLong(12, value.getStatus());
        final int _tmp;
        _tmp = value.getIsAdmin() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Only openid identifies the row. When the object's openid is null, NULL is bound and
        // `openid = NULL` is never true in SQL, so no row is deleted.
        return "DELETE FROM `tb_user` WHERE `openid` = ?";
      }

      // Binds only the key; the other fields of the object are not read for a delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getOpenid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpenid());
        }
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: the first fifteen carry the new column values and the sixteenth is
        // the WHERE key. OR ABORT makes a constraint violation throw and undo this statement.
        return "UPDATE OR ABORT `tb_user` SET `openid` = ?,`accesstoken` = ?,`name` = ?,`phone` = ?,`avator` = ?,`groupid` = ?,`creatorid` = ?,`loginType` = ?,`wxName` = ?,`wxStatus` = ?,`accountStatus` = ?,`status` = ?,`isAdmin` = ?,`id` = ?,`email` = ? WHERE `openid` = ?";
      }

      // Fills positions 1 to 15 in the same order as the insert adapters, then appends the key at
      // position 16.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getOpenid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpenid());
        }
        if (value.getAccesstoken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccesstoken());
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
        if (value.getCreatorid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatorid());
        }
        stmt.bindLong(8, value.getLoginType());
        if (value.getWxName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWxName());
        }
        stmt.bindLong(10, value.getWxStatus());
        stmt.bindLong(11, value.getAccountStatus());
        stmt.bindLong(12, value.getStatus());
        final int _tmp;
        _tmp = value.getIsAdmin() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        // The key comes from the same getOpenid as position 1. The row found is therefore the one
        // already holding this openid, and its openid is rewritten to the same value, so this
        // method cannot move a user to a new openid.
        if (value.getOpenid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOpenid());
        }
      }
    };
    // The compiled DELETE is handed out through acquire and release, so repeated deleteAll calls
    // reuse one statement object.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_user";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a String, int, long, double or boolean
  // field that is handled inline without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds one user with abort-on-conflict semantics and returns the rowid SQLite assigned to the
  // new row.
  @Override
  public long insert(final UserInfo user) {
    // Guard against being called while a suspending transaction is in progress, checked before
    // this method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT a conflict throws here, so setTransactionSuccessful is skipped and
      // endTransaction rolls the insert back. On success the value returned is the new rowid.
      long _result = __insertionAdapterOfUserInfo.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs after both success and exceptions. If setTransactionSuccessful was not reached,
      // ending the transaction discards its work.
      __db.endTransaction();
    }
  }

  // Adds a user or, on a uniqueness conflict, replaces the stored row, and returns the rowid of
  // the row now written.
  @Override
  public long insertOrReplace(final UserInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR REPLACE the old row is deleted and a new one inserted, so the returned rowid may
      // differ from the rowid of the row that was replaced.
      long _result = __insertionAdapterOfUserInfo_1.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every user in the list inside one transaction, so the batch is kept whole or not at
  // all.
  @Override
  public void insertAll(final List<UserInfo> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row conflicts, the exception propagates before setTransactionSuccessful and none of
      // the list is kept. An empty list just opens and commits an empty transaction.
      __insertionAdapterOfUserInfo.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose openid matches the given user.
  @Override
  public void delete(final UserInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but that count is dropped, so callers cannot
      // tell whether a matching row existed.
      __deletionAdapterOfUserInfo.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row for this user's openid with every field of the passed object,
  // including nulls.
  @Override
  public void Update(final UserInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded here too. Updating a user whose openid is not in the
      // table changes nothing and raises no error.
      __updateAdapterOfUserInfo.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of tb_user in one statement inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed. That count is ignored, and an
      // already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every user row with no filter and no ordering.
  @Override
  public List<UserInfo> getAll() {
    final String _sql = "SELECT * FROM tb_user";
    // Takes a pooled query object sized for zero arguments. It must be released once the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag fits a cursor read in one forward pass. The relation reads below pass true
    // because they rewind theirs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by position, so SELECT * works whatever the table's
      // physical column order. A missing column makes getColumnIndexOrThrow throw before any row
      // is read.
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "accesstoken");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfCreatorid = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorid");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
      final int _cursorIndexOfWxName = CursorUtil.getColumnIndexOrThrow(_cursor, "wxName");
      final int _cursorIndexOfWxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wxStatus");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      // getCount presizes the list. An empty table gives an empty list, never null.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        final String _tmpOpenid;
        // For String columns the isNull check keeps SQL NULL as Java null instead of reading it
        // through getString.
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _item.setOpenid(_tmpOpenid);
        final String _tmpAccesstoken;
        if (_cursor.isNull(_cursorIndexOfAccesstoken)) {
          _tmpAccesstoken = null;
        } else {
          _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
        }
        _item.setAccesstoken(_tmpAccesstoken);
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
        final String _tmpCreatorid;
        if (_cursor.isNull(_cursorIndexOfCreatorid)) {
          _tmpCreatorid = null;
        } else {
          _tmpCreatorid = _cursor.getString(_cursorIndexOfCreatorid);
        }
        _item.setCreatorid(_tmpCreatorid);
        final int _tmpLoginType;
        // Integer columns are read with getInt and no null check. On Android's SQLite cursor a
        // stored NULL comes back as 0.
        _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
        _item.setLoginType(_tmpLoginType);
        final String _tmpWxName;
        if (_cursor.isNull(_cursorIndexOfWxName)) {
          _tmpWxName = null;
        } else {
          _tmpWxName = _cursor.getString(_cursorIndexOfWxName);
        }
        _item.setWxName(_tmpWxName);
        final int _tmpWxStatus;
        _tmpWxStatus = _cursor.getInt(_cursorIndexOfWxStatus);
        _item.setWxStatus(_tmpWxStatus);
        final int _tmpAccountStatus;
        _tmpAccountStatus = _cursor.getInt(_cursorIndexOfAccountStatus);
        _item.setAccountStatus(_tmpAccountStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        // A stored 1 gives true and 0 gives false. Any other nonzero value, such as 2, also gives
        // true.
        _tmpIsAdmin = _tmp != 0;
        _item.setIsAdmin(_tmpIsAdmin);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
      // The cursor and then the pooled query are released in finally, so an exception from a
      // setter or a column lookup does not leave either open.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one user by openid and returns it, or null when no row matches.
  @Override
  public UserInfo getById(final String openid) {
    // A null argument binds NULL, and `openid = NULL` is never true in SQL, so the method returns
    // null for a null openid.
    final String _sql = "SELECT * FROM tb_user WHERE openid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (openid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "accesstoken");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfCreatorid = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorid");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
      final int _cursorIndexOfWxName = CursorUtil.getColumnIndexOrThrow(_cursor, "wxName");
      final int _cursorIndexOfWxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wxStatus");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final UserInfo _result;
      // Only the first row is turned into an object. If several rows share the openid the rest are
      // ignored, and an empty result gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _result.setOpenid(_tmpOpenid);
        final String _tmpAccesstoken;
        if (_cursor.isNull(_cursorIndexOfAccesstoken)) {
          _tmpAccesstoken = null;
        } else {
          _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
        }
        _result.setAccesstoken(_tmpAccesstoken);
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
        final String _tmpCreatorid;
        if (_cursor.isNull(_cursorIndexOfCreatorid)) {
          _tmpCreatorid = null;
        } else {
          _tmpCreatorid = _cursor.getString(_cursorIndexOfCreatorid);
        }
        _result.setCreatorid(_tmpCreatorid);
        final int _tmpLoginType;
        _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
        _result.setLoginType(_tmpLoginType);
        final String _tmpWxName;
        if (_cursor.isNull(_cursorIndexOfWxName)) {
          _tmpWxName = null;
        } else {
          _tmpWxName = _cursor.getString(_cursorIndexOfWxName);
        }
        _result.setWxName(_tmpWxName);
        final int _tmpWxStatus;
        _tmpWxStatus = _cursor.getInt(_cursorIndexOfWxStatus);
        _result.setWxStatus(_tmpWxStatus);
        final int _tmpAccountStatus;
        _tmpAccountStatus = _cursor.getInt(_cursorIndexOfAccountStatus);
        _result.setAccountStatus(_tmpAccountStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpIsAdmin = _tmp != 0;
        _result.setIsAdmin(_tmpIsAdmin);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most num users, read with the same column mapping as getAll.
  @Override
  public List<UserInfo> getUserInfo(final int num) {
    // LIMIT is bound as a parameter. A num of 0 returns an empty list, and a negative num is
    // treated by SQLite as no limit, so every row comes back. With no ORDER BY, which rows fill
    // the limit follows SQLite's scan order.
    final String _sql = "SELECT * FROM tb_user LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "accesstoken");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfCreatorid = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorid");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
      final int _cursorIndexOfWxName = CursorUtil.getColumnIndexOrThrow(_cursor, "wxName");
      final int _cursorIndexOfWxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wxStatus");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _item.setOpenid(_tmpOpenid);
        final String _tmpAccesstoken;
        if (_cursor.isNull(_cursorIndexOfAccesstoken)) {
          _tmpAccesstoken = null;
        } else {
          _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
        }
        _item.setAccesstoken(_tmpAccesstoken);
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
        final String _tmpCreatorid;
        if (_cursor.isNull(_cursorIndexOfCreatorid)) {
          _tmpCreatorid = null;
        } else {
          _tmpCreatorid = _cursor.getString(_cursorIndexOfCreatorid);
        }
        _item.setCreatorid(_tmpCreatorid);
        final int _tmpLoginType;
        _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
        _item.setLoginType(_tmpLoginType);
        final String _tmpWxName;
        if (_cursor.isNull(_cursorIndexOfWxName)) {
          _tmpWxName = null;
        } else {
          _tmpWxName = _cursor.getString(_cursorIndexOfWxName);
        }
        _item.setWxName(_tmpWxName);
        final int _tmpWxStatus;
        _tmpWxStatus = _cursor.getInt(_cursorIndexOfWxStatus);
        _item.setWxStatus(_tmpWxStatus);
        final int _tmpAccountStatus;
        _tmpAccountStatus = _cursor.getInt(_cursorIndexOfAccountStatus);
        _item.setAccountStatus(_tmpAccountStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpIsAdmin = _tmp != 0;
        _item.setIsAdmin(_tmpIsAdmin);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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

  // Returns one entry per tb_user row, each holding the user and the tb_device_info rows whose
  // openid equals the user's openid.
  @Override
  public List<UserInfoWithDeviceInfo> getUserInfoWithDeviceInfo() {
    final String _sql = "SELECT * FROM tb_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction spans both the user query and the device query that the helper runs, so both
    // sets of rows are read within the same transaction.
    __db.beginTransaction();
    try {
      // true is passed because this cursor is walked twice, with a rewind in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
        final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "accesstoken");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
        final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
        final int _cursorIndexOfCreatorid = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorid");
        final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
        final int _cursorIndexOfWxName = CursorUtil.getColumnIndexOrThrow(_cursor, "wxName");
        final int _cursorIndexOfWxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wxStatus");
        final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        // Maps each distinct openid to the list that will receive its devices. Collecting the keys
        // first lets the helper fetch devices for all users in one IN query instead of one query
        // per user.
        final ArrayMap<String, ArrayList<DeviceInfo>> _collectionDevices = new ArrayMap<String, ArrayList<DeviceInfo>>();
        while (_cursor.moveToNext()) {
          // A row with a null openid adds no key, since NULL cannot match in the IN clause. A
          // repeated openid reuses the list already stored, so users sharing an openid share one
          // list object.
          if (!_cursor.isNull(_cursorIndexOfOpenid)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfOpenid);
            ArrayList<DeviceInfo> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
            if (_tmpDevicesCollection == null) {
              _tmpDevicesCollection = new ArrayList<DeviceInfo>();
              _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
            }
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
        // Without it the second pass would find no rows.
        _cursor.moveToPosition(-1);
        // The helper appends DeviceInfo objects into the lists already stored in the map, so the
        // second pass only has to look them up.
        __fetchRelationshiptbDeviceInfoAscomLkBaselibraryDaoDeviceInfo(_collectionDevices);
        final List<UserInfoWithDeviceInfo> _result = new ArrayList<UserInfoWithDeviceInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UserInfoWithDeviceInfo _item;
          final UserInfo _tmpUserInfo;
          // userInfo is left null only when all fifteen columns of the row are NULL. A single
          // non-null column is enough to build the object.
          if (!(_cursor.isNull(_cursorIndexOfOpenid) && _cursor.isNull(_cursorIndexOfAccesstoken) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAvator) && _cursor.isNull(_cursorIndexOfGroupid) && _cursor.isNull(_cursorIndexOfCreatorid) && _cursor.isNull(_cursorIndexOfLoginType) && _cursor.isNull(_cursorIndexOfWxName) && _cursor.isNull(_cursorIndexOfWxStatus) && _cursor.isNull(_cursorIndexOfAccountStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsAdmin) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEmail))) {
            _tmpUserInfo = new UserInfo();
            final String _tmpOpenid;
            if (_cursor.isNull(_cursorIndexOfOpenid)) {
              _tmpOpenid = null;
            } else {
              _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            }
            _tmpUserInfo.setOpenid(_tmpOpenid);
            final String _tmpAccesstoken;
            if (_cursor.isNull(_cursorIndexOfAccesstoken)) {
              _tmpAccesstoken = null;
            } else {
              _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
            }
            _tmpUserInfo.setAccesstoken(_tmpAccesstoken);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpUserInfo.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpUserInfo.setPhone(_tmpPhone);
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _tmpUserInfo.setAvator(_tmpAvator);
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _tmpUserInfo.setGroupid(_tmpGroupid);
            final String _tmpCreatorid;
            if (_cursor.isNull(_cursorIndexOfCreatorid)) {
              _tmpCreatorid = null;
            } else {
              _tmpCreatorid = _cursor.getString(_cursorIndexOfCreatorid);
            }
            _tmpUserInfo.setCreatorid(_tmpCreatorid);
            final int _tmpLoginType;
            _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            _tmpUserInfo.setLoginType(_tmpLoginType);
            final String _tmpWxName;
            if (_cursor.isNull(_cursorIndexOfWxName)) {
              _tmpWxName = null;
            } else {
              _tmpWxName = _cursor.getString(_cursorIndexOfWxName);
            }
            _tmpUserInfo.setWxName(_tmpWxName);
            final int _tmpWxStatus;
            _tmpWxStatus = _cursor.getInt(_cursorIndexOfWxStatus);
            _tmpUserInfo.setWxStatus(_tmpWxStatus);
            final int _tmpAccountStatus;
            _tmpAccountStatus = _cursor.getInt(_cursorIndexOfAccountStatus);
            _tmpUserInfo.setAccountStatus(_tmpAccountStatus);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _tmpUserInfo.setStatus(_tmpStatus);
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _tmpUserInfo.setIsAdmin(_tmpIsAdmin);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpUserInfo.setId(_tmpId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpUserInfo.setEmail(_tmpEmail);
          }  else  {
            _tmpUserInfo = null;
          }
          final ArrayList<DeviceInfo> _tmpDevicesCollection_1;
          // The lookup uses the same openid string that served as the key in the first pass. A
          // null openid, or a key with no entry, falls through to a new empty list, so devices is
          // never null.
          if (!_cursor.isNull(_cursorIndexOfOpenid)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOpenid);
            _tmpDevicesCollection_1 = _collectionDevices.get(_tmpKey_1);
          }  else  {
            _tmpDevicesCollection_1 = null;
          }
          ArrayList<DeviceInfo> _tmpDevices = _tmpDevicesCollection_1;
          if (_tmpDevices == null) {
            _tmpDevices = new ArrayList<DeviceInfo>();
          }
          // The pair's fields are assigned directly, with no setters or constructor arguments.
          _item = new UserInfoWithDeviceInfo();
          _item.userInfo = _tmpUserInfo;
          _item.devices = _tmpDevices;
          _result.add(_item);
        }
        // Marked successful only after every row is built. Any exception skips this line, and the
        // outer finally then ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the query before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one entry per tb_user row, each holding the user and the tb_history_remark rows whose
  // userId equals that user's openid.
  @Override
  public List<UserInfoWithHistoryRemark> getUserInfoWithHistoryRemark() {
    final String _sql = "SELECT * FROM tb_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // As with devices, one transaction covers the user query and the remark query the helper
    // issues.
    __db.beginTransaction();
    try {
      // true again, because this cursor is read in two passes with a rewind in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
        final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "accesstoken");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
        final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
        final int _cursorIndexOfCreatorid = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorid");
        final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
        final int _cursorIndexOfWxName = CursorUtil.getColumnIndexOrThrow(_cursor, "wxName");
        final int _cursorIndexOfWxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wxStatus");
        final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        // Same two-pass scheme as for devices, keyed by the user's openid. The helper compares
        // these keys with the userId column of tb_history_remark.
        final ArrayMap<String, ArrayList<HistoryRemark>> _collectionRemarks = new ArrayMap<String, ArrayList<HistoryRemark>>();
        while (_cursor.moveToNext()) {
          // Null openids are skipped, and duplicate openids share a single remark list.
          if (!_cursor.isNull(_cursorIndexOfOpenid)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfOpenid);
            ArrayList<HistoryRemark> _tmpRemarksCollection = _collectionRemarks.get(_tmpKey);
            if (_tmpRemarksCollection == null) {
              _tmpRemarksCollection = new ArrayList<HistoryRemark>();
              _collectionRemarks.put(_tmpKey, _tmpRemarksCollection);
            }
          }
        }
        // Rewinds the cursor before the second pass, for the same reason as in the device read.
        _cursor.moveToPosition(-1);
        // Fills each list in _collectionRemarks in place with the remarks that belong to its key.
        __fetchRelationshiptbHistoryRemarkAscomLkBaselibraryDaoHistoryRemark(_collectionRemarks);
        final List<UserInfoWithHistoryRemark> _result = new ArrayList<UserInfoWithHistoryRemark>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UserInfoWithHistoryRemark _item;
          final UserInfo _tmpUserInfo;
          // userInfo becomes null only when all fifteen user columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfOpenid) && _cursor.isNull(_cursorIndexOfAccesstoken) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAvator) && _cursor.isNull(_cursorIndexOfGroupid) && _cursor.isNull(_cursorIndexOfCreatorid) && _cursor.isNull(_cursorIndexOfLoginType) && _cursor.isNull(_cursorIndexOfWxName) && _cursor.isNull(_cursorIndexOfWxStatus) && _cursor.isNull(_cursorIndexOfAccountStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsAdmin) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEmail))) {
            _tmpUserInfo = new UserInfo();
            final String _tmpOpenid;
            if (_cursor.isNull(_cursorIndexOfOpenid)) {
              _tmpOpenid = null;
            } else {
              _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            }
            _tmpUserInfo.setOpenid(_tmpOpenid);
            final String _tmpAccesstoken;
            if (_cursor.isNull(_cursorIndexOfAccesstoken)) {
              _tmpAccesstoken = null;
            } else {
              _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
            }
            _tmpUserInfo.setAccesstoken(_tmpAccesstoken);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpUserInfo.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpUserInfo.setPhone(_tmpPhone);
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _tmpUserInfo.setAvator(_tmpAvator);
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _tmpUserInfo.setGroupid(_tmpGroupid);
            final String _tmpCreatorid;
            if (_cursor.isNull(_cursorIndexOfCreatorid)) {
              _tmpCreatorid = null;
            } else {
              _tmpCreatorid = _cursor.getString(_cursorIndexOfCreatorid);
            }
            _tmpUserInfo.setCreatorid(_tmpCreatorid);
            final int _tmpLoginType;
            _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            _tmpUserInfo.setLoginType(_tmpLoginType);
            final String _tmpWxName;
            if (_cursor.isNull(_cursorIndexOfWxName)) {
              _tmpWxName = null;
            } else {
              _tmpWxName = _cursor.getString(_cursorIndexOfWxName);
            }
            _tmpUserInfo.setWxName(_tmpWxName);
            final int _tmpWxStatus;
            _tmpWxStatus = _cursor.getInt(_cursorIndexOfWxStatus);
            _tmpUserInfo.setWxStatus(_tmpWxStatus);
            final int _tmpAccountStatus;
            _tmpAccountStatus = _cursor.getInt(_cursorIndexOfAccountStatus);
            _tmpUserInfo.setAccountStatus(_tmpAccountStatus);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _tmpUserInfo.setStatus(_tmpStatus);
            final boolean _tmpIsAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp != 0;
            _tmpUserInfo.setIsAdmin(_tmpIsAdmin);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpUserInfo.setId(_tmpId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpUserInfo.setEmail(_tmpEmail);
          }  else  {
            _tmpUserInfo = null;
          }
          final ArrayList<HistoryRemark> _tmpRemarksCollection_1;
          // A null openid or a missing key leads to a new empty list below, so remarks is never
          // null.
          if (!_cursor.isNull(_cursorIndexOfOpenid)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOpenid);
            _tmpRemarksCollection_1 = _collectionRemarks.get(_tmpKey_1);
          }  else  {
            _tmpRemarksCollection_1 = null;
          }
          ArrayList<HistoryRemark> _tmpRemarks = _tmpRemarksCollection_1;
          if (_tmpRemarks == null) {
            _tmpRemarks = new ArrayList<HistoryRemark>();
          }
          _item = new UserInfoWithHistoryRemark();
          _item.userInfo = _tmpUserInfo;
          _item.remarks = _tmpRemarks;
          _result.add(_item);
        }
        // Commits only after the full result list has been built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the device lists in _map, one query per batch of at most 999 keys, matching
  // tb_device_info.openid against the map's keys.
  private void __fetchRelationshiptbDeviceInfoAscomLkBaselibraryDaoDeviceInfo(
      final ArrayMap<String, ArrayList<DeviceInfo>> _map) {
    // Only the keys are bound as query arguments. The values are the caller's lists and are filled
    // in place.
    final Set<String> __mapKeySet = _map.keySet();
    // With an empty map there is nothing to ask for, so the method returns without touching the
    // database.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 to stay within SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // 2500 keys, for example, become chunks of 999, 999 and 502. Each chunk is passed back into
      // this method and takes the direct path because its size is at most 999. The chunk maps hold
      // the same list objects as _map, so rows added through a chunk reach the caller.
      ArrayMap<String, ArrayList<DeviceInfo>> _tmpInnerMap = new ArrayMap<String, ArrayList<DeviceInfo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks _map by index with keyAt and valueAt, copying each pair into the current chunk.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A chunk is sent as soon as it reaches 999 entries, and a new chunk map replaces it.
        if (_tmpIndex == 999) {
          __fetchRelationshiptbDeviceInfoAscomLkBaselibraryDaoDeviceInfo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DeviceInfo>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the size is an exact multiple of 999 the counter is 0
      // here, so no empty chunk is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshiptbDeviceInfoAscomLkBaselibraryDaoDeviceInfo(_tmpInnerMap);
      }
      // Returns so the oversized map is never turned into a single query itself.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is written out so the cursor positions are fixed. That is why the indexes
    // below are the constants 0 to 52 rather than name lookups, and adding a column means shifting
    // every index after its position.
    _stringBuilder.append("SELECT `imei`,`openid`,`vendor`,`name`,`phone`,`avator`,`groupid`,`sex`,`identity`,`esimid`,`model`,`accountNum`,`chatGroupNum`,`supportVideoCall`,`supportStep`,`supportPhoto`,`supportFindDevice`,`supportFlow`,`supportReward`,`supportRecharge`,`supportTemperature`,`supportHeartRate`,`supportWiFi`,`supportTiming`,`videoTime`,`waitDuration`,`videoId`,`countTimeEndMillions`,`opDialSwitch`,`supportWhiteList`,`deviceType`,`supportFamily`,`supportHealthCode`,`supportCallPhone`,`supportMonitor`,`supportAlarm`,`supportDisturb`,`supportSOS`,`supportSafeArea`,`supportChat`,`supportBTAvoidLosing`,`supportMcloud`,`realName`,`height`,`weight`,`birthday`,`schoolInfo`,`singleGroupId`,`permissions`,`stepNum`,`membersNum`,`bindNo`,`bindUrl` FROM `tb_device_info` WHERE `openid` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one question mark per key, separated by commas. For three keys the
    // query ends with `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order from index 1 upward. The order does not matter for
    // IN; the count must equal _argCount.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The helper opens no transaction of its own and relies on the one held by its caller.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an openid column in the result the rows cannot be attached to users, so the method
      // returns and leaves the lists as they are. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "openid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfImei = 0;
      final int _cursorIndexOfOpenid = 1;
      final int _cursorIndexOfVendor = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfPhone = 4;
      final int _cursorIndexOfAvator = 5;
      final int _cursorIndexOfGroupid = 6;
      final int _cursorIndexOfSex = 7;
      final int _cursorIndexOfIdentity = 8;
      final int _cursorIndexOfEsimid = 9;
      final int _cursorIndexOfModel = 10;
      final int _cursorIndexOfAccountNum = 11;
      final int _cursorIndexOfChatGroupNum = 12;
      final int _cursorIndexOfSupportVideoCall = 13;
      final int _cursorIndexOfSupportStep = 14;
      final int _cursorIndexOfSupportPhoto = 15;
      final int _cursorIndexOfSupportFindDevice = 16;
      final int _cursorIndexOfSupportFlow = 17;
      final int _cursorIndexOfSupportReward = 18;
      final int _cursorIndexOfSupportRecharge = 19;
      final int _cursorIndexOfSupportTemperature = 20;
      final int _cursorIndexOfSupportHeartRate = 21;
      final int _cursorIndexOfSupportWiFi = 22;
      final int _cursorIndexOfSupportTiming = 23;
      final int _cursorIndexOfVideoTime = 24;
      final int _cursorIndexOfWaitDuration = 25;
      final int _cursorIndexOfVideoId = 26;
      final int _cursorIndexOfCountTimeEndMillions = 27;
      final int _cursorIndexOfOpDialSwitch = 28;
      final int _cursorIndexOfSupportWhiteList = 29;
      final int _cursorIndexOfDeviceType = 30;
      final int _cursorIndexOfSupportFamily = 31;
      final int _cursorIndexOfSupportHealthCode = 32;
      final int _cursorIndexOfSupportCallPhone = 33;
      final int _cursorIndexOfSupportMonitor = 34;
      final int _cursorIndexOfSupportAlarm = 35;
      final int _cursorIndexOfSupportDisturb = 36;
      final int _cursorIndexOfSupportSOS = 37;
      final int _cursorIndexOfSupportSafeArea = 38;
      final int _cursorIndexOfSupportChat = 39;
      final int _cursorIndexOfSupportBTAvoidLosing = 40;
      final int _cursorIndexOfSupportMcloud = 41;
      final int _cursorIndexOfRealName = 42;
      final int _cursorIndexOfHeight = 43;
      final int _cursorIndexOfWeight = 44;
      final int _cursorIndexOfBirthday = 45;
      final int _cursorIndexOfSchoolInfo = 46;
      final int _cursorIndexOfSingleGroupId = 47;
      final int _cursorIndexOfPermissions = 48;
      final int _cursorIndexOfStepNum = 49;
      final int _cursorIndexOfMembersNum = 50;
      final int _cursorIndexOfBindNo = 51;
      final int _cursorIndexOfBindUrl = 52;
      while (_cursor.moveToNext()) {
        // Child rows with a null key, or a key with no list in _map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<DeviceInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DeviceInfo _item_1;
            _item_1 = new DeviceInfo();
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _item_1.setImei(_tmpImei);
            final String _tmpOpenid;
            if (_cursor.isNull(_cursorIndexOfOpenid)) {
              _tmpOpenid = null;
            } else {
              _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            }
            _item_1.setOpenid(_tmpOpenid);
            final int _tmpVendor;
            // Integer fields such as vendor read as 0 when stored as NULL. String fields keep null
            // through their isNull checks.
            _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
            _item_1.setVendor(_tmpVendor);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName_1);
            final String _tmpPhone_1;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone_1 = null;
            } else {
              _tmpPhone_1 = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone_1);
            final String _tmpAvator_1;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator_1 = null;
            } else {
              _tmpAvator_1 = _cursor.getString(_cursorIndexOfAvator);
            }
            _item_1.setAvator(_tmpAvator_1);
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _item_1.setGroupid(_tmpGroupid);
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            _item_1.setSex(_tmpSex);
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            _item_1.setIdentity(_tmpIdentity);
            final String _tmpEsimid;
            if (_cursor.isNull(_cursorIndexOfEsimid)) {
              _tmpEsimid = null;
            } else {
              _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
            }
            _item_1.setEsimid(_tmpEsimid);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _item_1.setModel(_tmpModel);
            final int _tmpAccountNum;
            _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
            _item_1.setAccountNum(_tmpAccountNum);
            final int _tmpChatGroupNum;
            _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
            _item_1.setChatGroupNum(_tmpChatGroupNum);
            final int _tmpSupportVideoCall;
            _tmpSupportVideoCall = _cursor.getInt(_cursorIndexOfSupportVideoCall);
            _item_1.setSupportVideoCall(_tmpSupportVideoCall);
            final int _tmpSupportStep;
            _tmpSupportStep = _cursor.getInt(_cursorIndexOfSupportStep);
            _item_1.setSupportStep(_tmpSupportStep);
            final int _tmpSupportPhoto;
            _tmpSupportPhoto = _cursor.getInt(_cursorIndexOfSupportPhoto);
            _item_1.setSupportPhoto(_tmpSupportPhoto);
            final int _tmpSupportFindDevice;
            _tmpSupportFindDevice = _cursor.getInt(_cursorIndexOfSupportFindDevice);
            _item_1.setSupportFindDevice(_tmpSupportFindDevice);
            final int _tmpSupportFlow;
            _tmpSupportFlow = _cursor.getInt(_cursorIndexOfSupportFlow);
            _item_1.setSupportFlow(_tmpSupportFlow);
            final int _tmpSupportReward;
            _tmpSupportReward = _cursor.getInt(_cursorIndexOfSupportReward);
            _item_1.setSupportReward(_tmpSupportReward);
            final int _tmpSupportRecharge;
            _tmpSupportRecharge = _cursor.getInt(_cursorIndexOfSupportRecharge);
            _item_1.setSupportRecharge(_tmpSupportRecharge);
            final int _tmpSupportTemperature;
            _tmpSupportTemperature = _cursor.getInt(_cursorIndexOfSupportTemperature);
            _item_1.setSupportTemperature(_tmpSupportTemperature);
            final int _tmpSupportHeartRate;
            _tmpSupportHeartRate = _cursor.getInt(_cursorIndexOfSupportHeartRate);
            _item_1.setSupportHeartRate(_tmpSupportHeartRate);
            final int _tmpSupportWiFi;
            _tmpSupportWiFi = _cursor.getInt(_cursorIndexOfSupportWiFi);
            _item_1.setSupportWiFi(_tmpSupportWiFi);
            final int _tmpSupportTiming;
            _tmpSupportTiming = _cursor.getInt(_cursorIndexOfSupportTiming);
            _item_1.setSupportTiming(_tmpSupportTiming);
            final int _tmpVideoTime;
            _tmpVideoTime = _cursor.getInt(_cursorIndexOfVideoTime);
            _item_1.setVideoTime(_tmpVideoTime);
            final int _tmpWaitDuration;
            _tmpWaitDuration = _cursor.getInt(_cursorIndexOfWaitDuration);
            _item_1.setWaitDuration(_tmpWaitDuration);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            _item_1.setVideoId(_tmpVideoId);
            final long _tmpCountTimeEndMillions;
            // countTimeEndMillions is read with getLong, the only 64-bit integer among the device
            // fields, so values beyond the int range are kept intact.
            _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
            _item_1.setCountTimeEndMillions(_tmpCountTimeEndMillions);
            final int _tmpOpDialSwitch;
            _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
            _item_1.setOpDialSwitch(_tmpOpDialSwitch);
            final int _tmpSupportWhiteList;
            _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
            _item_1.setSupportWhiteList(_tmpSupportWhiteList);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _item_1.setDeviceType(_tmpDeviceType);
            final int _tmpSupportFamily;
            _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
            _item_1.setSupportFamily(_tmpSupportFamily);
            final int _tmpSupportHealthCode;
            _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
            _item_1.setSupportHealthCode(_tmpSupportHealthCode);
            final int _tmpSupportCallPhone;
            _tmpSupportCallPhone = _cursor.getInt(_cursorIndexOfSupportCallPhone);
            _item_1.setSupportCallPhone(_tmpSupportCallPhone);
            final int _tmpSupportMonitor;
            _tmpSupportMonitor = _cursor.getInt(_cursorIndexOfSupportMonitor);
            _item_1.setSupportMonitor(_tmpSupportMonitor);
            final int _tmpSupportAlarm;
            _tmpSupportAlarm = _cursor.getInt(_cursorIndexOfSupportAlarm);
            _item_1.setSupportAlarm(_tmpSupportAlarm);
            final int _tmpSupportDisturb;
            _tmpSupportDisturb = _cursor.getInt(_cursorIndexOfSupportDisturb);
            _item_1.setSupportDisturb(_tmpSupportDisturb);
            final int _tmpSupportSOS;
            _tmpSupportSOS = _cursor.getInt(_cursorIndexOfSupportSOS);
            _item_1.setSupportSOS(_tmpSupportSOS);
            final int _tmpSupportSafeArea;
            _tmpSupportSafeArea = _cursor.getInt(_cursorIndexOfSupportSafeArea);
            _item_1.setSupportSafeArea(_tmpSupportSafeArea);
            final int _tmpSupportChat;
            _tmpSupportChat = _cursor.getInt(_cursorIndexOfSupportChat);
            _item_1.setSupportChat(_tmpSupportChat);
            final int _tmpSupportBTAvoidLosing;
            _tmpSupportBTAvoidLosing = _cursor.getInt(_cursorIndexOfSupportBTAvoidLosing);
            _item_1.setSupportBTAvoidLosing(_tmpSupportBTAvoidLosing);
            final int _tmpSupportMcloud;
            _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
            _item_1.setSupportMcloud(_tmpSupportMcloud);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _item_1.setRealName(_tmpRealName);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _item_1.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _item_1.setWeight(_tmpWeight);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _item_1.setBirthday(_tmpBirthday);
            final String _tmpSchoolInfo;
            if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
              _tmpSchoolInfo = null;
            } else {
              _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
            }
            _item_1.setSchoolInfo(_tmpSchoolInfo);
            final String _tmpSingleGroupId;
            if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
              _tmpSingleGroupId = null;
            } else {
              _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
            }
            _item_1.setSingleGroupId(_tmpSingleGroupId);
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _item_1.setPermissions(_tmpPermissions);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            _item_1.setStepNum(_tmpStepNum);
            final int _tmpMembersNum;
            _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
            _item_1.setMembersNum(_tmpMembersNum);
            final String _tmpBindNo;
            if (_cursor.isNull(_cursorIndexOfBindNo)) {
              _tmpBindNo = null;
            } else {
              _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
            }
            _item_1.setBindNo(_tmpBindNo);
            final String _tmpBindUrl;
            if (_cursor.isNull(_cursorIndexOfBindUrl)) {
              _tmpBindUrl = null;
            } else {
              _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
            }
            _item_1.setBindUrl(_tmpBindUrl);
            // Rows are appended in cursor order. With no ORDER BY, the order of devices within one
            // user follows SQLite's scan order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor whether the loop completes, returns early or throws.
      _cursor.close();
    }
  }

  // Fills the remark lists in _map by matching tb_history_remark.userId against the map's keys, in
  // batches of at most 999 keys.
  private void __fetchRelationshiptbHistoryRemarkAscomLkBaselibraryDaoHistoryRemark(
      final ArrayMap<String, ArrayList<HistoryRemark>> _map) {
    // Only the keys are used as arguments; the lists are filled in place.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means no users had an openid, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 to stay within SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Same chunking as for devices: each chunk of at most 999 keys shares its list objects with
      // _map and is fetched by a call back into this method.
      ArrayMap<String, ArrayList<HistoryRemark>> _tmpInnerMap = new ArrayMap<String, ArrayList<HistoryRemark>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptbHistoryRemarkAscomLkBaselibraryDaoHistoryRemark(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<HistoryRemark>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. For 1000 keys, for example, one full chunk of 999 goes out in the
      // loop and this call handles the last key.
      if (_tmpIndex > 0) {
        __fetchRelationshiptbHistoryRemarkAscomLkBaselibraryDaoHistoryRemark(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // userId is the column that links a remark to a user. It is compared with the openid strings
    // used as map keys.
    _stringBuilder.append("SELECT `remarkId`,`log`,`lat`,`name`,`address`,`userId`,`radius`,`deticalAddress`,`msg`,`code` FROM `tb_history_remark` WHERE `userId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, matching the number of arguments bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // With no userId column in the result the remarks cannot be grouped, so every list is left
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the explicit SELECT list, from remarkId at 0 to code at 9.
      final int _cursorIndexOfRemarkId = 0;
      final int _cursorIndexOfLog = 1;
      final int _cursorIndexOfLat = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfAddress = 4;
      final int _cursorIndexOfUserId = 5;
      final int _cursorIndexOfRadius = 6;
      final int _cursorIndexOfDeticalAddress = 7;
      final int _cursorIndexOfMsg = 8;
      final int _cursorIndexOfCode = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<HistoryRemark> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HistoryRemark _item_1;
            _item_1 = new HistoryRemark();
            final long _tmpRemarkId;
            // remarkId is read with getLong, and log, lat and radius with getDouble. A stored NULL
            // in these columns reads as 0 or 0.0.
            _tmpRemarkId = _cursor.getLong(_cursorIndexOfRemarkId);
            _item_1.setRemarkId(_tmpRemarkId);
            final double _tmpLog;
            _tmpLog = _cursor.getDouble(_cursorIndexOfLog);
            _item_1.setLog(_tmpLog);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item_1.setLat(_tmpLat);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item_1.setAddress(_tmpAddress);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item_1.setUserId(_tmpUserId);
            final double _tmpRadius;
            _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
            _item_1.setRadius(_tmpRadius);
            final String _tmpDeticalAddress;
            if (_cursor.isNull(_cursorIndexOfDeticalAddress)) {
              _tmpDeticalAddress = null;
            } else {
              _tmpDeticalAddress = _cursor.getString(_cursorIndexOfDeticalAddress);
            }
            _item_1.setDeticalAddress(_tmpDeticalAddress);
            final String _tmpMsg;
            if (_cursor.isNull(_cursorIndexOfMsg)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            }
            _item_1.setMsg(_tmpMsg);
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            _item_1.setCode(_tmpCode);
            // The remark is added to the list shared with the caller's map, so it appears in the
            // matching UserInfoWithHistoryRemark.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit path, including the early return above.
      _cursor.close();
    }
  }
}
