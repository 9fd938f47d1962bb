/*
 * Maps HistoryRemark objects to rows of tb_history_remark through prepared SQLite statements on a
 * RoomDatabase. The constructor builds four entity adapters once, for insert, insert-or-replace,
 * delete and update; each holds SQL and bind code that copies fields into numbered parameters, and
 * a shared statement handles the delete by userId. The four query methods bind their arguments,
 * resolve each column index by name, and copy every cursor row into a new HistoryRemark. They
 * close the cursor and release the pooled query in finally. Every DAO method first asserts it is
 * not running inside a suspending transaction.
 */
package com.lk.baselibrary.dao.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lk.baselibrary.dao.HistoryRemark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for tb_history_remark. Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryRemarkDao_Impl implements HistoryRemarkDao {
  // The database on which every statement and transaction of this DAO runs.
  private final RoomDatabase __db;

  // INSERT OR ABORT: a row whose remarkId already exists makes the insert throw instead of
  // overwriting.
  private final EntityInsertionAdapter<HistoryRemark> __insertionAdapterOfHistoryRemark;

  // INSERT OR REPLACE: on a key conflict SQLite deletes the old row and inserts this one in its
  // place.
  private final EntityInsertionAdapter<HistoryRemark> __insertOrReplaceAdapterOfHistoryRemark;

  // The delete adapter uses only the entity's remarkId to find its row.
  private final EntityDeletionOrUpdateAdapter<HistoryRemark> __deletionAdapterOfHistoryRemark;

  // The update adapter rewrites all ten columns of the row with the entity's remarkId.
  private final EntityDeletionOrUpdateAdapter<HistoryRemark> __updateAdapterOfHistoryRemark;

  // One compiled DELETE statement, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // Builds each adapter once against the given database; they compile their SQL on first use.
  public HistoryRemarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryRemark = new EntityInsertionAdapter<HistoryRemark>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a remarkId of 0 into NULL, which lets SQLite choose a new key if the
        // column is an integer primary key. A new remark with id 0 gets the next rowid, while id 5
        // targets key 5.
        return "INSERT OR ABORT INTO `tb_history_remark` (`remarkId`,`log`,`lat`,`name`,`address`,`userId`,`radius`,`deticalAddress`,`msg`,`code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryRemark value) {
        // Parameters follow the column list: 1 remarkId, 2 log, 3 lat, 4 name, 5 address, 6
        // userId, 7 radius, 8 deticalAddress, 9 msg, 10 code.
        stmt.bindLong(1, value.getRemarkId());
        stmt.bindDouble(2, value.getLog());
        stmt.bindDouble(3, value.getLat());
        // Null strings are bound as SQL NULL explicitly, because bindString rejects a null value.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        // radius is bound as a double; code below, an int, is widened to long.
        stmt.bindDouble(7, value.getRadius());
        if (value.getDeticalAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeticalAddress());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsg());
        }
        // code is the last parameter; adding a column means extending both the column list and
        // this bind sequence.
        stmt.bindLong(10, value.getCode());
      }
    };
    // Same bind sequence as the plain insert; only the conflict rule in the SQL differs.
    this.__insertOrReplaceAdapterOfHistoryRemark = new EntityInsertionAdapter<HistoryRemark>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, an existing row with the same remarkId is removed first, so every one of
        // its columns takes the new values.
        return "INSERT OR REPLACE INTO `tb_history_remark` (`remarkId`,`log`,`lat`,`name`,`address`,`userId`,`radius`,`deticalAddress`,`msg`,`code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryRemark value) {
        stmt.bindLong(1, value.getRemarkId());
        stmt.bindDouble(2, value.getLog());
        stmt.bindDouble(3, value.getLat());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        stmt.bindDouble(7, value.getRadius());
        if (value.getDeticalAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeticalAddress());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsg());
        }
        stmt.bindLong(10, value.getCode());
      }
    };
    this.__deletionAdapterOfHistoryRemark = new EntityDeletionOrUpdateAdapter<HistoryRemark>(__db) {
      @Override
      public String createQuery() {
        // Only remarkId is bound; a missing row leads to zero deletions and no error.
        return "DELETE FROM `tb_history_remark` WHERE `remarkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryRemark value) {
        stmt.bindLong(1, value.getRemarkId());
      }
    };
    this.__updateAdapterOfHistoryRemark = new EntityDeletionOrUpdateAdapter<HistoryRemark>(__db) {
      @Override
      public String createQuery() {
        // SET also rewrites remarkId, with the same value as the WHERE parameter, so the key does
        // not change.
        return "UPDATE OR ABORT `tb_history_remark` SET `remarkId` = ?,`log` = ?,`lat` = ?,`name` = ?,`address` = ?,`userId` = ?,`radius` = ?,`deticalAddress` = ?,`msg` = ?,`code` = ? WHERE `remarkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryRemark value) {
        // Parameters 1 to 10 fill the SET list in column order, and parameter 11 below fills the
        // WHERE clause.
        stmt.bindLong(1, value.getRemarkId());
        stmt.bindDouble(2, value.getLog());
        stmt.bindDouble(3, value.getLat());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        stmt.bindDouble(7, value.getRadius());
        if (value.getDeticalAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeticalAddress());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsg());
        }
        stmt.bindLong(10, value.getCode());
        // The row is found by the entity's current remarkId; if none matches, the update changes
        // nothing.
        stmt.bindLong(11, value.getRemarkId());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With NULL bound, userId = ? is never true in SQL, so a null userId deletes no rows.
        final String _query = "DELETE FROM tb_history_remark WHERE userId = ?";
        return _query;
      }
    };
  }

  // Returns every row, with no order fixed by the SQL.
  @Override
  public List<HistoryRemark> getAll() {
    final String _sql = "SELECT * FROM tb_history_remark";
    // Takes a pooled query with zero arguments; the finally block must release it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without copying it and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop and throw if a column is missing,
      // so renaming a column breaks every query here.
      final int _cursorIndexOfRemarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkId");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDeticalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deticalAddress");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      // The list is sized from the row count; an empty table returns an empty list, not null.
      final List<HistoryRemark> _result = new ArrayList<HistoryRemark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryRemark _item;
        _item = new HistoryRemark();
        final long _tmpRemarkId;
        _tmpRemarkId = _cursor.getLong(_cursorIndexOfRemarkId);
        _item.setRemarkId(_tmpRemarkId);
        final double _tmpLog;
        _tmpLog = _cursor.getDouble(_cursorIndexOfLog);
        _item.setLog(_tmpLog);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpName;
        // Strings are checked with isNull so a SQL NULL becomes a Java null; numeric columns are
        // read directly.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final double _tmpRadius;
        _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
        _item.setRadius(_tmpRadius);
        final String _tmpDeticalAddress;
        if (_cursor.isNull(_cursorIndexOfDeticalAddress)) {
          _tmpDeticalAddress = null;
        } else {
          _tmpDeticalAddress = _cursor.getString(_cursorIndexOfDeticalAddress);
        }
        _item.setDeticalAddress(_tmpDeticalAddress);
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        _item.setMsg(_tmpMsg);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryRemark> getByUserId(String userId) {
    // Rows of one user; callers get an empty list when none match.
    final String _sql = "SELECT * FROM tb_history_remark WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId binds NULL, and since userId = NULL matches nothing, the result is an empty
    // list.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRemarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkId");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDeticalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deticalAddress");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final List<HistoryRemark> _result = new ArrayList<HistoryRemark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryRemark _item;
        _item = new HistoryRemark();
        final long _tmpRemarkId;
        _tmpRemarkId = _cursor.getLong(_cursorIndexOfRemarkId);
        _item.setRemarkId(_tmpRemarkId);
        final double _tmpLog;
        _tmpLog = _cursor.getDouble(_cursorIndexOfLog);
        _item.setLog(_tmpLog);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final double _tmpRadius;
        _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
        _item.setRadius(_tmpRadius);
        final String _tmpDeticalAddress;
        if (_cursor.isNull(_cursorIndexOfDeticalAddress)) {
          _tmpDeticalAddress = null;
        } else {
          _tmpDeticalAddress = _cursor.getString(_cursorIndexOfDeticalAddress);
        }
        _item.setDeticalAddress(_tmpDeticalAddress);
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        _item.setMsg(_tmpMsg);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks for remarks of one user at one exact point, with the type argument compared against the
  // name column.
  @Override
  public List<HistoryRemark> getAll(String relativeUserId, String type, double lat, double lon) {
    // Coordinates are matched with exact equality. A remark saved at lat 22.5, log 114.0 is found
    // only if the same two doubles are passed.
    final String _sql = "SELECT * FROM tb_history_remark WHERE userId = ? AND name = ? AND lat = ? AND log = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (relativeUserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, relativeUserId);
    }
    if (type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, type);
    }
    // lat goes to parameter 3 (the lat column) and lon to parameter 4 (the log column).
    _statement.bindDouble(3, lat);
    _statement.bindDouble(4, lon);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRemarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkId");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDeticalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deticalAddress");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      // Several rows can share the same user, name and point, so the result is a list.
      final List<HistoryRemark> _result = new ArrayList<HistoryRemark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryRemark _item;
        _item = new HistoryRemark();
        final long _tmpRemarkId;
        _tmpRemarkId = _cursor.getLong(_cursorIndexOfRemarkId);
        _item.setRemarkId(_tmpRemarkId);
        final double _tmpLog;
        _tmpLog = _cursor.getDouble(_cursorIndexOfLog);
        _item.setLog(_tmpLog);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final double _tmpRadius;
        _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
        _item.setRadius(_tmpRadius);
        final String _tmpDeticalAddress;
        if (_cursor.isNull(_cursorIndexOfDeticalAddress)) {
          _tmpDeticalAddress = null;
        } else {
          _tmpDeticalAddress = _cursor.getString(_cursorIndexOfDeticalAddress);
        }
        _item.setDeticalAddress(_tmpDeticalAddress);
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        _item.setMsg(_tmpMsg);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with this key, or null.
  @Override
  public HistoryRemark getById(long id) {
    final String _sql = "SELECT * FROM tb_history_remark WHERE remarkId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRemarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkId");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDeticalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deticalAddress");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final HistoryRemark _result;
      // Only the first row is read; with no match the method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = new HistoryRemark();
        final long _tmpRemarkId;
        _tmpRemarkId = _cursor.getLong(_cursorIndexOfRemarkId);
        _result.setRemarkId(_tmpRemarkId);
        final double _tmpLog;
        _tmpLog = _cursor.getDouble(_cursorIndexOfLog);
        _result.setLog(_tmpLog);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final double _tmpRadius;
        _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
        _result.setRadius(_tmpRadius);
        final String _tmpDeticalAddress;
        if (_cursor.isNull(_cursorIndexOfDeticalAddress)) {
          _tmpDeticalAddress = null;
        } else {
          _tmpDeticalAddress = _cursor.getString(_cursorIndexOfDeticalAddress);
        }
        _result.setDeticalAddress(_tmpDeticalAddress);
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        _result.setMsg(_tmpMsg);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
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
  public void insert(HistoryRemark value) {
    // Write methods begin their own transaction; if one is already open, it nests inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key conflict throws here, so setTransactionSuccessful is skipped and endTransaction
      // rolls the insert back.
      __insertionAdapterOfHistoryRemark.insert(value);
      // Marking success has to come after the write and before endTransaction; a transaction that
      // is not marked is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(HistoryRemark value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped, so callers cannot tell
      // whether the row existed.
      __updateAdapterOfHistoryRemark.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HistoryRemark value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an absent remark changes nothing and raises no error.
      __deletionAdapterOfHistoryRemark.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(String userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts, then released in
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even if the delete throws.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<HistoryRemark> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction. If the second of three remarks conflicts, the exception
      // skips setTransactionSuccessful and none of the three is stored.
      __insertionAdapterOfHistoryRemark.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(HistoryRemark value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row; with REPLACE this is the row that now holds the
      // key.
      long _result = __insertOrReplaceAdapterOfHistoryRemark.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      // The return sits inside try, so the finally block still ends the transaction after success
      // is marked.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column is a primitive or a String, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
