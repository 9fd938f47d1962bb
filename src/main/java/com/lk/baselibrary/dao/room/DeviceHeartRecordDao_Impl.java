/*
 * Implements DeviceHeartRecordDao on a RoomDatabase, mapping the four columns of
 * tb_device_heart_record (imei, lastHeart, lastHeartStamp, timeOutMillions) to and from
 * DeviceHeartRecord. The constructor builds the write adapters and a shared delete statement once.
 * Each write runs inside its own transaction, which rolls back if the statement throws. Reads bind
 * a pooled RoomSQLiteQuery, map rows by column index, and close the cursor and release the query
 * in finally. imei is the text key that every delete, update and single lookup matches on.
 */
package com.lk.baselibrary.dao.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lk.baselibrary.dao.DeviceHeartRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceHeartRecordDao_Impl implements DeviceHeartRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceHeartRecord> __insertionAdapterOfDeviceHeartRecord;

  private final EntityDeletionOrUpdateAdapter<DeviceHeartRecord> __deletionAdapterOfDeviceHeartRecord;

  private final EntityDeletionOrUpdateAdapter<DeviceHeartRecord> __updateAdapterOfDeviceHeartRecord;

  // Compiled DELETE by imei, reused by deleteByIMEI through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIMEI;

  public DeviceHeartRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceHeartRecord = new EntityInsertionAdapter<DeviceHeartRecord>(__db) {
      @Override
      public String createQuery() {
        // No nullif on imei: it is stored exactly as given, so the caller supplies the key; OR
        // ABORT makes an insert with an imei already in the table throw.
        return "INSERT OR ABORT INTO `tb_device_heart_record` (`imei`,`lastHeart`,`lastHeartStamp`,`timeOutMillions`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceHeartRecord value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getLastHeart() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastHeart());
        }
        // The two long fields are bound without null checks; imei and lastHeart bind NULL when
        // null.
        stmt.bindLong(3, value.getLastHeartStamp());
        stmt.bindLong(4, value.getTimeOutMillions());
      }
    };
    this.__deletionAdapterOfDeviceHeartRecord = new EntityDeletionOrUpdateAdapter<DeviceHeartRecord>(__db) {
      @Override
      public String createQuery() {
        // Room matches @Delete rows by primary key, which makes imei the key of this table.
        return "DELETE FROM `tb_device_heart_record` WHERE `imei` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceHeartRecord value) {
        // A null imei binds NULL, and imei = NULL matches no row, so deleting such a record
        // changes nothing.
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
      }
    };
    this.__updateAdapterOfDeviceHeartRecord = new EntityDeletionOrUpdateAdapter<DeviceHeartRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_device_heart_record` SET `imei` = ?,`lastHeart` = ?,`lastHeartStamp` = ?,`timeOutMillions` = ? WHERE `imei` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceHeartRecord value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getLastHeart() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastHeart());
        }
        stmt.bindLong(3, value.getLastHeartStamp());
        stmt.bindLong(4, value.getTimeOutMillions());
        // Position 5 repeats imei for the WHERE clause, so the row updated is the one the record
        // already names and its key is rewritten unchanged.
        if (value.getImei() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImei());
        }
      }
    };
    this.__preparedStmtOfDeleteByIMEI = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_device_heart_record WHERE imei = ?";
        return _query;
      }
    };
  }

  // Single insert in its own transaction; a thrown conflict skips setTransactionSuccessful, so
  // endTransaction rolls it back.
  @Override
  public void insert(DeviceHeartRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceHeartRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction, so one failing record discards the batch.
  @Override
  public void insertAll(List<DeviceHeartRecord> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceHeartRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with record's imei; the affected-row count is not returned.
  @Override
  public void delete(DeviceHeartRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceHeartRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all four columns of the row with record's imei; a record whose imei matches no row
  // changes nothing.
  @Override
  public void Update(DeviceHeartRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceHeartRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // deviceIMEI is bound before the transaction starts; a null value binds NULL and deletes
  // nothing. release in finally returns the shared statement for later calls.
  @Override
  public void deleteByIMEI(String deviceIMEI) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIMEI.acquire();
    int _argIndex = 1;
    if (deviceIMEI == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceIMEI);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIMEI.release(_stmt);
    }
  }

  // Returns every record; an empty table gives an empty list.
  @Override
  public List<DeviceHeartRecord> getAll() {
    final String _sql = "SELECT * FROM tb_device_heart_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfLastHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHeart");
      final int _cursorIndexOfLastHeartStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHeartStamp");
      final int _cursorIndexOfTimeOutMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOutMillions");
      // Capacity is the row count so the list does not grow while filling.
      final List<DeviceHeartRecord> _result = new ArrayList<DeviceHeartRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceHeartRecord _item;
        _item = new DeviceHeartRecord();
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpLastHeart;
        if (_cursor.isNull(_cursorIndexOfLastHeart)) {
          _tmpLastHeart = null;
        } else {
          _tmpLastHeart = _cursor.getString(_cursorIndexOfLastHeart);
        }
        _item.setLastHeart(_tmpLastHeart);
        // lastHeartStamp and timeOutMillions are read with getLong and no isNull test, unlike the
        // two text columns.
        final long _tmpLastHeartStamp;
        _tmpLastHeartStamp = _cursor.getLong(_cursorIndexOfLastHeartStamp);
        _item.setLastHeartStamp(_tmpLastHeartStamp);
        final long _tmpTimeOutMillions;
        _tmpTimeOutMillions = _cursor.getLong(_cursorIndexOfTimeOutMillions);
        _item.setTimeOutMillions(_tmpTimeOutMillions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the record for the given imei or null; a null id binds NULL and so matches no row.
  @Override
  public DeviceHeartRecord getById(String id) {
    final String _sql = "SELECT * FROM tb_device_heart_record WHERE imei = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfLastHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHeart");
      final int _cursorIndexOfLastHeartStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHeartStamp");
      final int _cursorIndexOfTimeOutMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOutMillions");
      final DeviceHeartRecord _result;
      // Only the first row is mapped; imei is the key, so at most one row matches.
      if(_cursor.moveToFirst()) {
        _result = new DeviceHeartRecord();
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final String _tmpLastHeart;
        if (_cursor.isNull(_cursorIndexOfLastHeart)) {
          _tmpLastHeart = null;
        } else {
          _tmpLastHeart = _cursor.getString(_cursorIndexOfLastHeart);
        }
        _result.setLastHeart(_tmpLastHeart);
        final long _tmpLastHeartStamp;
        _tmpLastHeartStamp = _cursor.getLong(_cursorIndexOfLastHeartStamp);
        _result.setLastHeartStamp(_tmpLastHeartStamp);
        final long _tmpTimeOutMillions;
        _tmpTimeOutMillions = _cursor.getLong(_cursorIndexOfTimeOutMillions);
        _result.setTimeOutMillions(_tmpTimeOutMillions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed; every field is stored as text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
