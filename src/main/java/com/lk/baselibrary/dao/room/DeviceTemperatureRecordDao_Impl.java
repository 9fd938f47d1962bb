/*
 * Implements DeviceTemperatureRecordDao over Room for the tb_device_temperature_record table,
 * where the delete, update and single-row lookup all match rows by imei. The constructor prepares
 * an insert, a delete and an update adapter plus one shared delete-by-imei statement. Each write
 * runs inside a transaction that is marked successful only after its statement returns, so a
 * thrown error rolls the change back in the finally block. Reads map cursor rows to
 * DeviceTemperatureRecord objects by column name and always close the cursor and return the pooled
 * query.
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

import com.lk.baselibrary.dao.DeviceTemperatureRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceTemperatureRecordDao_Impl implements DeviceTemperatureRecordDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DeviceTemperatureRecord> __insertionAdapterOfDeviceTemperatureRecord;

    private final EntityDeletionOrUpdateAdapter<DeviceTemperatureRecord> __deletionAdapterOfDeviceTemperatureRecord;

    private final EntityDeletionOrUpdateAdapter<DeviceTemperatureRecord> __updateAdapterOfDeviceTemperatureRecord;

    /**
     * Reusable compiled DELETE for deleteByIMEI; it is acquired before binding and must be
     * released after each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByIMEI;

    public DeviceTemperatureRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceTemperatureRecord = new EntityInsertionAdapter<DeviceTemperatureRecord>(__db) {
            @Override
            public String createQuery() {
                // No nullif here, unlike the location table: imei is written exactly as given, and
                // OR ABORT turns a constraint clash, such as a duplicate key, into an exception
                // instead of an overwrite.
                return "INSERT OR ABORT INTO `tb_device_temperature_record` (`imei`,`lastTemp`,`lastTimeStamp`,`timeOutMillions`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceTemperatureRecord value) {
                // bindString rejects null, so a null imei or lastTemp goes in as SQL NULL.
                if (value.getImei() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getImei());
                }
                if (value.getLastTemp() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLastTemp());
                }
                // lastTimeStamp and timeOutMillions are bound as SQL integers and read back with
                // getLong by both queries.
                stmt.bindLong(3, value.getLastTimeStamp());
                stmt.bindLong(4, value.getTimeOutMillions());
            }
        };
        this.__deletionAdapterOfDeviceTemperatureRecord = new EntityDeletionOrUpdateAdapter<DeviceTemperatureRecord>(__db) {
            @Override
            public String createQuery() {
                // The record is matched only by imei; a record with a null imei binds NULL, and
                // imei = NULL is never true in SQL, so nothing is deleted.
                return "DELETE FROM `tb_device_temperature_record` WHERE `imei` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceTemperatureRecord value) {
                if (value.getImei() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getImei());
                }
            }
        };
        this.__updateAdapterOfDeviceTemperatureRecord = new EntityDeletionOrUpdateAdapter<DeviceTemperatureRecord>(__db) {
            @Override
            public String createQuery() {
                // Rewrites all four columns on the row whose imei equals the record's; an imei
                // with no stored row leaves the table unchanged without error.
                return "UPDATE OR ABORT `tb_device_temperature_record` SET `imei` = ?,`lastTemp` = ?,`lastTimeStamp` = ?,`timeOutMillions` = ? WHERE `imei` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceTemperatureRecord value) {
                if (value.getImei() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getImei());
                }
                if (value.getLastTemp() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLastTemp());
                }
                stmt.bindLong(3, value.getLastTimeStamp());
                stmt.bindLong(4, value.getTimeOutMillions());
                // Parameter 5 repeats the imei for the WHERE clause, so the update can never move
                // a record to a different imei.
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
                // Same effect as the delete adapter, but bound from a bare imei string, so callers
                // need no record object.
                final String _query = "DELETE FROM tb_device_temperature_record WHERE imei = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final DeviceTemperatureRecord location) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDeviceTemperatureRecord.insert(location);
            // Reached only if insert did not throw; otherwise endTransaction rolls the row back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<DeviceTemperatureRecord> locationList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction for the whole list: with three records where the second clashes, the
            // first is rolled back as well and none remain.
            __insertionAdapterOfDeviceTemperatureRecord.insert(locationList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DeviceTemperatureRecord location) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The deleted-row count from handle is ignored, so deleting an absent imei is silent.
            __deletionAdapterOfDeviceTemperatureRecord.handle(location);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Update(final DeviceTemperatureRecord location) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, discarded here, so an update that matched
            // nothing looks the same as one that succeeded.
            __updateAdapterOfDeviceTemperatureRecord.handle(location);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByIMEI(final String imei) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens and bound fresh on each call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIMEI.acquire();
        int _argIndex = 1;
        // A null imei binds NULL, which matches no row, so deleteByIMEI(null) deletes nothing.
        if (imei == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, imei);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of removed rows; that count is dropped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, even on failure, so the next call can reuse the
            // statement.
            __preparedStmtOfDeleteByIMEI.release(_stmt);
        }
    }

    @Override
    public List<DeviceTemperatureRecord> getAll() {
        final String _sql = "SELECT * FROM tb_device_temperature_record";
        // A pooled query with no arguments; the release in the finally block returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved by name once; a missing column throws instead of letting the
            // loop read the wrong cell.
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfLastTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTemp");
            final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeStamp");
            final int _cursorIndexOfTimeOutMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOutMillions");
            // An empty table gives an empty list, not null.
            final List<DeviceTemperatureRecord> _result = new ArrayList<DeviceTemperatureRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DeviceTemperatureRecord _item;
                _item = new DeviceTemperatureRecord();
                final String _tmpImei;
                if (_cursor.isNull(_cursorIndexOfImei)) {
                    _tmpImei = null;
                } else {
                    _tmpImei = _cursor.getString(_cursorIndexOfImei);
                }
                _item.setImei(_tmpImei);
                final String _tmpLastTemp;
                if (_cursor.isNull(_cursorIndexOfLastTemp)) {
                    _tmpLastTemp = null;
                } else {
                    _tmpLastTemp = _cursor.getString(_cursorIndexOfLastTemp);
                }
                _item.setLastTemp(_tmpLastTemp);
                final long _tmpLastTimeStamp;
                _tmpLastTimeStamp = _cursor.getLong(_cursorIndexOfLastTimeStamp);
                _item.setLastTimeStamp(_tmpLastTimeStamp);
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

    @Override
    public DeviceTemperatureRecord getById(final String imei) {
        // The lookup key is the imei column.
        final String _sql = "SELECT * FROM tb_device_temperature_record WHERE imei = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // getById(null) binds NULL, and imei = NULL matches no row, so the method returns null.
        if (imei == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, imei);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfLastTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTemp");
            final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeStamp");
            final int _cursorIndexOfTimeOutMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOutMillions");
            final DeviceTemperatureRecord _result;
            // Only the first matching row is mapped; any others are ignored.
            if(_cursor.moveToFirst()) {
                _result = new DeviceTemperatureRecord();
                final String _tmpImei;
                if (_cursor.isNull(_cursorIndexOfImei)) {
                    _tmpImei = null;
                } else {
                    _tmpImei = _cursor.getString(_cursorIndexOfImei);
                }
                _result.setImei(_tmpImei);
                final String _tmpLastTemp;
                if (_cursor.isNull(_cursorIndexOfLastTemp)) {
                    _tmpLastTemp = null;
                } else {
                    _tmpLastTemp = _cursor.getString(_cursorIndexOfLastTemp);
                }
                _result.setLastTemp(_tmpLastTemp);
                final long _tmpLastTimeStamp;
                _tmpLastTimeStamp = _cursor.getLong(_cursorIndexOfLastTimeStamp);
                _result.setLastTimeStamp(_tmpLastTimeStamp);
                final long _tmpTimeOutMillions;
                _tmpTimeOutMillions = _cursor.getLong(_cursorIndexOfTimeOutMillions);
                _result.setTimeOutMillions(_tmpTimeOutMillions);
            } else {
                // No matching imei returns null, so callers must check before use.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and pooled query are freed even if reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No converters are needed, since every field is a String or a long.
        return Collections.emptyList();
    }
}
