/*
 * Implements DeviceLocationDao over Room for the tb_device_location table. The constructor builds
 * three statement adapters on the shared database: an insert, a delete and an update, each binding
 * a DeviceLocation's fields to positional parameters. Every write opens a transaction, runs its
 * adapter and marks success; if the statement throws, the finally block ends the transaction
 * unmarked and the change is rolled back. The two reads run plain SELECTs, map each cursor row to
 * a new DeviceLocation by column name, and always close the cursor and release the pooled query.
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

import com.lk.baselibrary.dao.DeviceLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceLocationDao_Impl implements DeviceLocationDao {
    /**
     * Database handle shared by all adapters and queries in this class; its transaction calls
     * bracket each write.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DeviceLocation> __insertionAdapterOfDeviceLocation;

    private final EntityDeletionOrUpdateAdapter<DeviceLocation> __deletionAdapterOfDeviceLocation;

    private final EntityDeletionOrUpdateAdapter<DeviceLocation> __updateAdapterOfDeviceLocation;

    /**
     * Each adapter holds its SQL text and binding code and is reused for every later call, so the
     * constructor runs no queries itself.
     */
    public DeviceLocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceLocation = new EntityInsertionAdapter<DeviceLocation>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL in place of a long_id of 0, so a new DeviceLocation
                // still at id 0 is not stored with key 0 and the table fills the key in; a nonzero
                // long_id is written as given. OR ABORT makes a clash, such as an existing
                // long_id, throw instead of overwriting.
                return "INSERT OR ABORT INTO `tb_device_location` (`long_id`,`imei`,`id`,`lon`,`lat`,`radius`,`address`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceLocation value) {
                // Parameter positions follow the column list above, 1 long_id, 2 imei, 3 id, on to
                // 8 timestamp; reordering either side shifts every value into the wrong column.
                stmt.bindLong(1, value.getLong_id());
                // bindString does not accept null, so each nullable String column goes in as SQL
                // NULL through bindNull.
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
                // Coordinates are bound as doubles here but read back with getFloat in the queries
                // below.
                stmt.bindDouble(4, value.getLon());
                stmt.bindDouble(5, value.getLat());
                stmt.bindLong(6, value.getRadius());
                if (value.getAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAddress());
                }
                // timestamp is bound as a double and read back with getDouble in both queries, so
                // it keeps double precision.
                stmt.bindDouble(8, value.getTimestamp());
            }
        };
        this.__deletionAdapterOfDeviceLocation = new EntityDeletionOrUpdateAdapter<DeviceLocation>(__db) {
            @Override
            public String createQuery() {
                // Only long_id identifies the row; the other fields of the passed object are not
                // compared, so a stale copy with the right long_id still deletes the row.
                return "DELETE FROM `tb_device_location` WHERE `long_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceLocation value) {
                stmt.bindLong(1, value.getLong_id());
            }
        };
        this.__updateAdapterOfDeviceLocation = new EntityDeletionOrUpdateAdapter<DeviceLocation>(__db) {
            @Override
            public String createQuery() {
                // Sets every column, long_id included, on the row whose long_id matches; if no row
                // matches, nothing changes and no error is raised.
                return "UPDATE OR ABORT `tb_device_location` SET `long_id` = ?,`imei` = ?,`id` = ?,`lon` = ?,`lat` = ?,`radius` = ?,`address` = ?,`timestamp` = ? WHERE `long_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceLocation value) {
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
                stmt.bindDouble(4, value.getLon());
                stmt.bindDouble(5, value.getLat());
                stmt.bindLong(6, value.getRadius());
                if (value.getAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAddress());
                }
                stmt.bindDouble(8, value.getTimestamp());
                // Parameter 9 feeds the WHERE clause, so long_id is bound twice: once as the value
                // to set and once to find the row.
                stmt.bindLong(9, value.getLong_id());
            }
        };
    }

    @Override
    public void insert(final DeviceLocation location) {
        // Room throws here if this thread runs in a context inherited from a suspending
        // transaction, where a blocking transaction cannot be opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDeviceLocation.insert(location);
            // Reached only if the insert did not throw; without this mark, endTransaction in the
            // finally block rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<DeviceLocation> locationList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows share one transaction: if the third of five rows hits a constraint and
            // throws, the first two are rolled back too and none are stored.
            __insertionAdapterOfDeviceLocation.insert(locationList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DeviceLocation location) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of deleted rows, which is dropped here, so deleting a
            // location that is not stored is silent.
            __deletionAdapterOfDeviceLocation.handle(location);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Update(final DeviceLocation location) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The changed-row count is discarded as well, so callers can't tell an update that
            // matched nothing from one that changed a row.
            __updateAdapterOfDeviceLocation.handle(location);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DeviceLocation> getAll() {
        final String _sql = "SELECT * FROM tb_device_location";
        // Takes a pooled query object with room for 0 arguments; it must be handed back through
        // release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false and null mean the cursor is not copied and no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if the result lacks a column rather than letting the loop read a wrong index.
            final int _cursorIndexOfLongId = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // Sized from the row count; an empty table yields an empty list, never null.
            final List<DeviceLocation> _result = new ArrayList<DeviceLocation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DeviceLocation _item;
                _item = new DeviceLocation();
                final long _tmpLong_id;
                _tmpLong_id = _cursor.getLong(_cursorIndexOfLongId);
                _item.setLong_id(_tmpLong_id);
                final String _tmpImei;
                // A NULL cell becomes a null field, and getString is only called on cells that
                // hold a value.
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
                final float _tmpLon;
                _tmpLon = _cursor.getFloat(_cursorIndexOfLon);
                _item.setLon(_tmpLon);
                final float _tmpLat;
                _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
                _item.setLat(_tmpLat);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _item.setRadius(_tmpRadius);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                final double _tmpTimestamp;
                _tmpTimestamp = _cursor.getDouble(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DeviceLocation getById(final long id) {
        final String _sql = "SELECT * FROM tb_device_location WHERE long_id = ?";
        // One argument slot is reserved for the long_id bound at position 1 just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLongId = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final DeviceLocation _result;
            // Only the first matching row is mapped; any further rows are ignored.
            if(_cursor.moveToFirst()) {
                _result = new DeviceLocation();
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
                final float _tmpLon;
                _tmpLon = _cursor.getFloat(_cursorIndexOfLon);
                _result.setLon(_tmpLon);
                final float _tmpLat;
                _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
                _result.setLat(_tmpLat);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _result.setRadius(_tmpRadius);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _result.setAddress(_tmpAddress);
                final double _tmpTimestamp;
                _tmpTimestamp = _cursor.getDouble(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
            } else {
                // No match gives null rather than an exception, so callers must null-check the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because every mapped field is a primitive or String, which Room stores without a
        // TypeConverter.
        return Collections.emptyList();
    }
}
