/*
 * Maps JuHuoDeviceInfo objects to rows of the tb_juhuo_device table and back through a Room
 * database. Four statement adapters are built once in the constructor and reused on every call: an
 * insert, an insert-or-replace, an update and a delete. Each binds an object's fields to the
 * positional parameters of its SQL, and the update and delete find their row by imei. Each write
 * runs inside its own transaction, which commits only when the adapter call returns normally. The
 * two reads take a pooled query, copy the cursor column by column into new objects, and always
 * close the cursor and release the query before returning.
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

import com.lk.baselibrary.dao.JuHuoDeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set in the constructor, so calls share only the database handle and the
 * four adapters and keep no per-call state in the instance.
 */
public final class JuHuoDeviceInfoDao_Impl implements JuHuoDeviceInfoDao {
  /**
   * Database that every method checks against, opens transactions on and queries; the same handle
   * is given to all four adapters so their statements run against it.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert adapter used by insert and insertAll; because its SQL says OR ABORT, a row that
   * breaks a table constraint, such as a duplicate key, raises an error instead of being written.
   */
  private final EntityInsertionAdapter<JuHuoDeviceInfo> __insertionAdapterOfJuHuoDeviceInfo;

  /**
   * Insert adapter whose SQL says OR REPLACE, so a row clashing on a unique key is removed and the
   * new one written in its place; only insertOrReplace uses it.
   */
  private final EntityInsertionAdapter<JuHuoDeviceInfo> __insertionAdapterOfJuHuoDeviceInfoReplace;

  /**
   * Deletes by imei alone; the object's other fields play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<JuHuoDeviceInfo> __deletionAdapterOfJuHuoDeviceInfo;

  /**
   * Rewrites every column of the row whose imei equals the object's imei.
   */
  private final EntityDeletionOrUpdateAdapter<JuHuoDeviceInfo> __updateAdapterOfJuHuoDeviceInfo;

  /**
   * Each adapter pairs a SQL string with a bind method that fills that SQL's parameters from one
   * object.
   */
  public JuHuoDeviceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJuHuoDeviceInfo = new EntityInsertionAdapter<JuHuoDeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // The seventeen columns match the seventeen ? slots in the order bind fills them: slot 1
        // is imei and slot 17 is code. Adding a column means changing this list, the placeholder
        // count and every bind index together.
        return "INSERT OR ABORT INTO `tb_juhuo_device` (`imei`,`vendor`,`name`,`phone`,`avator`,`opRejectStrangeCall`,`opSettingVolume`,`opLocationMode`,`voltage`,`location_model1`,`location_model2`,`location_model3`,`location_interval1`,`location_interval2`,`location_interval3`,`msg`,`code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JuHuoDeviceInfo value) {
        // Text fields need a null check first because bindString does not accept null; a null imei
        // is stored as SQL NULL.
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        // Primitive ints go through bindLong, which widens them without loss, and they cannot be
        // null, so no check is needed.
        stmt.bindLong(2, value.getVendor());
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
        stmt.bindLong(6, value.getOpRejectStrangeCall());
        stmt.bindLong(7, value.getOpSettingVolume());
        stmt.bindLong(8, value.getOpLocationMode());
        // voltage is written as a double, but getAll and getById read it back with getFloat, so
        // only float precision survives the round trip.
        stmt.bindDouble(9, value.getVoltage());
        if (value.getLocation_model1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation_model1());
        }
        if (value.getLocation_model2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocation_model2());
        }
        if (value.getLocation_model3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation_model3());
        }
        stmt.bindLong(13, value.getLocation_interval1());
        stmt.bindLong(14, value.getLocation_interval2());
        stmt.bindLong(15, value.getLocation_interval3());
        if (value.getMsg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMsg());
        }
        // Last parameter, matching the final ? of the column list.
        stmt.bindLong(17, value.getCode());
      }
    };
    // Binds exactly like the plain insert adapter, slot for slot; only the conflict clause in the
    // SQL differs, so the two bind methods must change together.
    this.__insertionAdapterOfJuHuoDeviceInfoReplace = new EntityInsertionAdapter<JuHuoDeviceInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_juhuo_device` (`imei`,`vendor`,`name`,`phone`,`avator`,`opRejectStrangeCall`,`opSettingVolume`,`opLocationMode`,`voltage`,`location_model1`,`location_model2`,`location_model3`,`location_interval1`,`location_interval2`,`location_interval3`,`msg`,`code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JuHuoDeviceInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        stmt.bindLong(2, value.getVendor());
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
        stmt.bindLong(6, value.getOpRejectStrangeCall());
        stmt.bindLong(7, value.getOpSettingVolume());
        stmt.bindLong(8, value.getOpLocationMode());
        stmt.bindDouble(9, value.getVoltage());
        if (value.getLocation_model1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation_model1());
        }
        if (value.getLocation_model2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocation_model2());
        }
        if (value.getLocation_model3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation_model3());
        }
        stmt.bindLong(13, value.getLocation_interval1());
        stmt.bindLong(14, value.getLocation_interval2());
        stmt.bindLong(15, value.getLocation_interval3());
        if (value.getMsg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMsg());
        }
        stmt.bindLong(17, value.getCode());
      }
    };
    this.__deletionAdapterOfJuHuoDeviceInfo = new EntityDeletionOrUpdateAdapter<JuHuoDeviceInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_juhuo_device` WHERE `imei` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JuHuoDeviceInfo value) {
        // Only imei is bound. If it is null the clause becomes imei = NULL, which in SQL matches
        // no row, so nothing is deleted.
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
      }
    };
    this.__updateAdapterOfJuHuoDeviceInfo = new EntityDeletionOrUpdateAdapter<JuHuoDeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 17 carry the new values and slot 18 is the WHERE key. Both come from the
        // object's imei, so this update keeps the row's imei and changes only the other sixteen
        // columns. OR ABORT makes a constraint clash raise an error.
        return "UPDATE OR ABORT `tb_juhuo_device` SET `imei` = ?,`vendor` = ?,`name` = ?,`phone` = ?,`avator` = ?,`opRejectStrangeCall` = ?,`opSettingVolume` = ?,`opLocationMode` = ?,`voltage` = ?,`location_model1` = ?,`location_model2` = ?,`location_model3` = ?,`location_interval1` = ?,`location_interval2` = ?,`location_interval3` = ?,`msg` = ?,`code` = ? WHERE `imei` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JuHuoDeviceInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        stmt.bindLong(2, value.getVendor());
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
        stmt.bindLong(6, value.getOpRejectStrangeCall());
        stmt.bindLong(7, value.getOpSettingVolume());
        stmt.bindLong(8, value.getOpLocationMode());
        stmt.bindDouble(9, value.getVoltage());
        if (value.getLocation_model1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation_model1());
        }
        if (value.getLocation_model2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocation_model2());
        }
        if (value.getLocation_model3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation_model3());
        }
        stmt.bindLong(13, value.getLocation_interval1());
        stmt.bindLong(14, value.getLocation_interval2());
        stmt.bindLong(15, value.getLocation_interval3());
        if (value.getMsg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMsg());
        }
        stmt.bindLong(17, value.getCode());
        // Slot 18 repeats the imei for the WHERE clause; with a null imei the comparison matches
        // no row and nothing changes.
        if (value.getImei() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImei());
        }
      }
    };
  }

  /**
   * Reports that no type converter is needed, since every mapped field is a String, an int or a
   * float handled directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the update adapter in a transaction. If no row has the object's imei, the statement
   * affects zero rows and raises no error; the count that handle returns is dropped.
   */
  @Override
  public void Update(final JuHuoDeviceInfo JuHuoDeviceInfo) {
    // Room's guard that throws if this blocking method is called while a suspending (coroutine)
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJuHuoDeviceInfo.handle(JuHuoDeviceInfo);
      // Marks the work for commit; if the adapter threw, this line is skipped and endTransaction
      // rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an exception is thrown, so the transaction is always closed; without the
      // success mark it discards the change.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose imei equals the object's in a transaction; zero matching rows is not an
   * error.
   */
  @Override
  public void delete(final JuHuoDeviceInfo JuHuoDeviceInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfJuHuoDeviceInfo.handle(JuHuoDeviceInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every row into a new list in cursor order; an empty table gives an empty list, not null.
   */
  @Override
  public List<JuHuoDeviceInfo> getAll() {
    final String _sql = "SELECT * FROM tb_juhuo_device";
    // Takes a query with no arguments from Room's shared pool; it must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent, so a renamed column fails here instead of reading the wrong data.
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfOpRejectStrangeCall = CursorUtil.getColumnIndexOrThrow(_cursor, "opRejectStrangeCall");
      final int _cursorIndexOfOpSettingVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "opSettingVolume");
      final int _cursorIndexOfOpLocationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "opLocationMode");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfLocationModel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_model1");
      final int _cursorIndexOfLocationModel2 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_model2");
      final int _cursorIndexOfLocationModel3 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_model3");
      final int _cursorIndexOfLocationInterval1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_interval1");
      final int _cursorIndexOfLocationInterval2 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_interval2");
      final int _cursorIndexOfLocationInterval3 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_interval3");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      // Sized to the row count up front so the list never grows while filling.
      final List<JuHuoDeviceInfo> _result = new ArrayList<JuHuoDeviceInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JuHuoDeviceInfo _item;
        _item = new JuHuoDeviceInfo();
        final String _tmpImei;
        // Nullable text columns are tested with isNull first so a stored NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final int _tmpVendor;
        // Int columns are read without a null check; Android's SQLite cursor returns 0 for a NULL
        // there.
        _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
        _item.setVendor(_tmpVendor);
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
        final int _tmpOpRejectStrangeCall;
        _tmpOpRejectStrangeCall = _cursor.getInt(_cursorIndexOfOpRejectStrangeCall);
        _item.setOpRejectStrangeCall(_tmpOpRejectStrangeCall);
        final int _tmpOpSettingVolume;
        _tmpOpSettingVolume = _cursor.getInt(_cursorIndexOfOpSettingVolume);
        _item.setOpSettingVolume(_tmpOpSettingVolume);
        final int _tmpOpLocationMode;
        _tmpOpLocationMode = _cursor.getInt(_cursorIndexOfOpLocationMode);
        _item.setOpLocationMode(_tmpOpLocationMode);
        final float _tmpVoltage;
        _tmpVoltage = _cursor.getFloat(_cursorIndexOfVoltage);
        _item.setVoltage(_tmpVoltage);
        final String _tmpLocation_model1;
        if (_cursor.isNull(_cursorIndexOfLocationModel1)) {
          _tmpLocation_model1 = null;
        } else {
          _tmpLocation_model1 = _cursor.getString(_cursorIndexOfLocationModel1);
        }
        _item.setLocation_model1(_tmpLocation_model1);
        final String _tmpLocation_model2;
        if (_cursor.isNull(_cursorIndexOfLocationModel2)) {
          _tmpLocation_model2 = null;
        } else {
          _tmpLocation_model2 = _cursor.getString(_cursorIndexOfLocationModel2);
        }
        _item.setLocation_model2(_tmpLocation_model2);
        final String _tmpLocation_model3;
        if (_cursor.isNull(_cursorIndexOfLocationModel3)) {
          _tmpLocation_model3 = null;
        } else {
          _tmpLocation_model3 = _cursor.getString(_cursorIndexOfLocationModel3);
        }
        _item.setLocation_model3(_tmpLocation_model3);
        final int _tmpLocation_interval1;
        _tmpLocation_interval1 = _cursor.getInt(_cursorIndexOfLocationInterval1);
        _item.setLocation_interval1(_tmpLocation_interval1);
        final int _tmpLocation_interval2;
        _tmpLocation_interval2 = _cursor.getInt(_cursorIndexOfLocationInterval2);
        _item.setLocation_interval2(_tmpLocation_interval2);
        final int _tmpLocation_interval3;
        _tmpLocation_interval3 = _cursor.getInt(_cursorIndexOfLocationInterval3);
        _item.setLocation_interval3(_tmpLocation_interval3);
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
      // Closing the cursor and releasing the pooled query happen even if a column lookup or
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose imei equals the argument, or null when none matches. A null argument is
   * bound as NULL, which matches no row, so it also yields null.
   */
  @Override
  public JuHuoDeviceInfo getById(final String imei) {
    final String _sql = "SELECT * FROM tb_juhuo_device WHERE imei = ?";
    // Pooled query with room for one argument, bound at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfOpRejectStrangeCall = CursorUtil.getColumnIndexOrThrow(_cursor, "opRejectStrangeCall");
      final int _cursorIndexOfOpSettingVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "opSettingVolume");
      final int _cursorIndexOfOpLocationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "opLocationMode");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfLocationModel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_model1");
      final int _cursorIndexOfLocationModel2 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_model2");
      final int _cursorIndexOfLocationModel3 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_model3");
      final int _cursorIndexOfLocationInterval1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_interval1");
      final int _cursorIndexOfLocationInterval2 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_interval2");
      final int _cursorIndexOfLocationInterval3 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_interval3");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final JuHuoDeviceInfo _result;
      // Only the first row is read; if several rows matched, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new JuHuoDeviceInfo();
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final int _tmpVendor;
        _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
        _result.setVendor(_tmpVendor);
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
        final int _tmpOpRejectStrangeCall;
        _tmpOpRejectStrangeCall = _cursor.getInt(_cursorIndexOfOpRejectStrangeCall);
        _result.setOpRejectStrangeCall(_tmpOpRejectStrangeCall);
        final int _tmpOpSettingVolume;
        _tmpOpSettingVolume = _cursor.getInt(_cursorIndexOfOpSettingVolume);
        _result.setOpSettingVolume(_tmpOpSettingVolume);
        final int _tmpOpLocationMode;
        _tmpOpLocationMode = _cursor.getInt(_cursorIndexOfOpLocationMode);
        _result.setOpLocationMode(_tmpOpLocationMode);
        final float _tmpVoltage;
        _tmpVoltage = _cursor.getFloat(_cursorIndexOfVoltage);
        _result.setVoltage(_tmpVoltage);
        final String _tmpLocation_model1;
        if (_cursor.isNull(_cursorIndexOfLocationModel1)) {
          _tmpLocation_model1 = null;
        } else {
          _tmpLocation_model1 = _cursor.getString(_cursorIndexOfLocationModel1);
        }
        _result.setLocation_model1(_tmpLocation_model1);
        final String _tmpLocation_model2;
        if (_cursor.isNull(_cursorIndexOfLocationModel2)) {
          _tmpLocation_model2 = null;
        } else {
          _tmpLocation_model2 = _cursor.getString(_cursorIndexOfLocationModel2);
        }
        _result.setLocation_model2(_tmpLocation_model2);
        final String _tmpLocation_model3;
        if (_cursor.isNull(_cursorIndexOfLocationModel3)) {
          _tmpLocation_model3 = null;
        } else {
          _tmpLocation_model3 = _cursor.getString(_cursorIndexOfLocationModel3);
        }
        _result.setLocation_model3(_tmpLocation_model3);
        final int _tmpLocation_interval1;
        _tmpLocation_interval1 = _cursor.getInt(_cursorIndexOfLocationInterval1);
        _result.setLocation_interval1(_tmpLocation_interval1);
        final int _tmpLocation_interval2;
        _tmpLocation_interval2 = _cursor.getInt(_cursorIndexOfLocationInterval2);
        _result.setLocation_interval2(_tmpLocation_interval2);
        final int _tmpLocation_interval3;
        _tmpLocation_interval3 = _cursor.getInt(_cursorIndexOfLocationInterval3);
        _result.setLocation_interval3(_tmpLocation_interval3);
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
        // No row matched, so the caller gets null rather than an empty object and must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one row through the OR ABORT adapter; on a constraint clash the exception propagates,
   * the transaction rolls back and the table is left unchanged.
   */
  @Override
  public void insert(final JuHuoDeviceInfo JuHuoDeviceInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJuHuoDeviceInfo.insert(JuHuoDeviceInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction with the same OR ABORT adapter, so one clashing
   * element rolls back every element written before it. An empty list commits without writing
   * anything.
   */
  @Override
  public void insertAll(final List<JuHuoDeviceInfo> JuHuoDeviceInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJuHuoDeviceInfo.insert(JuHuoDeviceInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the object through the OR REPLACE adapter inside one transaction, so a row clashing on
   * a key is removed and the new values stored.
   */
  @Override
  public void insertOrReplace(final JuHuoDeviceInfo JuHuoDeviceInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJuHuoDeviceInfoReplace.insert(JuHuoDeviceInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
