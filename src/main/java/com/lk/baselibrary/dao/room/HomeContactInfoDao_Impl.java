/*
 * Stores and reads HomeContactInfo rows in the Room table tb_home_contact. The constructor builds
 * one reusable adapter or shared statement per write operation, and every write method then runs
 * its adapter inside its own transaction on the shared RoomDatabase. A write commits only when the
 * adapter call returns without throwing; otherwise endTransaction rolls it back. The read methods
 * run a SELECT, resolve column indexes by name, and copy each row into a new HomeContactInfo,
 * turning SQL NULL into null for the string fields.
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

import com.lk.baselibrary.dao.HomeContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeContactInfoDao_Impl implements HomeContactInfoDao {
  // Every adapter, shared statement and query in this class runs against this one database, and
  // each public method opens and closes its own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeContactInfo> __insertionAdapterOfHomeContactInfo;

  // Uses the same columns and bindings as the plain insertion adapter, but OR REPLACE makes a row
  // that conflicts on a unique key replace the existing row instead of failing.
  private final EntityInsertionAdapter<HomeContactInfo> __insertOrReplaceAdapterOfHomeContactInfo;

  private final EntityDeletionOrUpdateAdapter<HomeContactInfo> __deletionAdapterOfHomeContactInfo;

  private final EntityDeletionOrUpdateAdapter<HomeContactInfo> __updateAdapterOfHomeContactInfo;

  // One statement object is shared across deleteAll calls, so each acquire must be matched by a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeContactInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeContactInfo = new EntityInsertionAdapter<HomeContactInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL rather than 0 into long_id, so an entity whose long_id is still
        // 0 is not stored with a literal 0 key. OR ABORT makes a constraint conflict fail the
        // statement.
        return "INSERT OR ABORT INTO `tb_home_contact` (`long_id`,`imei`,`id`,`name`,`phone`,`number`,`type`,`openid`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeContactInfo value) {
        // Slot numbers must follow the column order in createQuery: 1 is long_id, 2 is imei, and
        // so on up to 9 for time.
        stmt.bindLong(1, value.getLong_id());
        // Each nullable String field binds an explicit SQL NULL, because binding a null String
        // directly is rejected by the statement API.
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
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumber());
        }
        // type and time are primitives with no null case; time is stored as a double.
        stmt.bindLong(7, value.getType());
        if (value.getOpenid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenid());
        }
        stmt.bindDouble(9, value.getTime());
      }
    };
    this.__insertOrReplaceAdapterOfHomeContactInfo = new EntityInsertionAdapter<HomeContactInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a key conflict deletes the old row before inserting, and the rowid
        // returned for that element belongs to the new row.
        return "INSERT OR REPLACE INTO `tb_home_contact` (`long_id`,`imei`,`id`,`name`,`phone`,`number`,`type`,`openid`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeContactInfo value) {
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
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumber());
        }
        stmt.bindLong(7, value.getType());
        if (value.getOpenid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenid());
        }
        stmt.bindDouble(9, value.getTime());
      }
    };
    this.__deletionAdapterOfHomeContactInfo = new EntityDeletionOrUpdateAdapter<HomeContactInfo>(__db) {
      @Override
      public String createQuery() {
        // Only long_id is matched, so every other field of the entity passed to delete is ignored.
        return "DELETE FROM `tb_home_contact` WHERE `long_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeContactInfo value) {
        stmt.bindLong(1, value.getLong_id());
      }
    };
    this.__updateAdapterOfHomeContactInfo = new EntityDeletionOrUpdateAdapter<HomeContactInfo>(__db) {
      @Override
      public String createQuery() {
        // Slot 10 is the WHERE key. An entity whose long_id matches no row updates nothing and
        // raises no error.
        return "UPDATE OR ABORT `tb_home_contact` SET `long_id` = ?,`imei` = ?,`id` = ?,`name` = ?,`phone` = ?,`number` = ?,`type` = ?,`openid` = ?,`time` = ? WHERE `long_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeContactInfo value) {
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
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumber());
        }
        stmt.bindLong(7, value.getType());
        if (value.getOpenid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenid());
        }
        stmt.bindDouble(9, value.getTime());
        // The WHERE key is the same long_id bound in slot 1, so this update can change every
        // column of a row except its key.
        stmt.bindLong(10, value.getLong_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM tb_home_contact";
        return _query;
      }
    };
  }

  @Override
  public void insert(HomeContactInfo handlers) {
    // Fails fast if this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeContactInfo.insert(handlers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<HomeContactInfo> addressList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any element aborts on a conflict, the
      // exception skips the commit and none of the list is kept.
      __insertionAdapterOfHomeContactInfo.insert(addressList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(List<HomeContactInfo> addressList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per element, in list order; for example, a list of 3 contacts gives an
      // array of length 3. The array is returned only after the transaction has been marked
      // successful.
      long[] _result = __insertOrReplaceAdapterOfHomeContactInfo.insertAndReturnIdsArray(addressList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HomeContactInfo handlers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were affected, but that count is discarded here.
      __deletionAdapterOfHomeContactInfo.handle(handlers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(HomeContactInfo handlers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error; the transaction still commits with no changes.
      __updateAdapterOfHomeContactInfo.handle(handlers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it is returned to the pool even if the delete throws.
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
  public List<HomeContactInfo> getAll() {
    final String _sql = "SELECT * FROM tb_home_contact";
    // This query has no placeholders, so it takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the row loop. getColumnIndexOrThrow fails if the
      // result set lacks a column, for example when the table schema does not match.
      final int _cursorIndexOfLongId = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized to the row count up front. An empty table yields an empty list, not null.
      final List<HomeContactInfo> _result = new ArrayList<HomeContactInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeContactInfo _item;
        _item = new HomeContactInfo();
        final long _tmpLong_id;
        _tmpLong_id = _cursor.getLong(_cursorIndexOfLongId);
        _item.setLong_id(_tmpLong_id);
        final String _tmpImei;
        // String columns are checked with isNull first so SQL NULL becomes Java null. The
        // primitive columns long_id, type and time are read directly.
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
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released in finally, even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HomeContactInfo getById(long long_id) {
    final String _sql = "SELECT * FROM tb_home_contact WHERE long_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the lookup key to the single placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, long_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLongId = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final HomeContactInfo _result;
      // moveToFirst reads only the first row, so if several rows share the key, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new HomeContactInfo();
        final long _tmpLong_id;
        _tmpLong_id = _cursor.getLong(_cursorIndexOfLongId);
        _result.setLong_id(_tmpLong_id);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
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
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _result.setOpenid(_tmpOpenid);
        final double _tmpTime;
        _tmpTime = _cursor.getDouble(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
