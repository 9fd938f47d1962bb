/*
 * Stores OwnedDevicesInfo objects in the SQLite table tb_owned_devices through Room. On the way
 * in, each object becomes 26 bound statement parameters; on the way out, objects are rebuilt
 * column by column from a cursor. Three adapters hold the insert, delete and update statements;
 * they are built once in the constructor and share the one database handle. Each write method
 * wraps its adapter call in its own transaction, so a thrown failure leaves the table as it was.
 * Reads acquire a pooled query and map rows by column name, and the cursor is closed and the query
 * released on every exit path. Deletes and updates find their row by the imei column.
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

import com.lk.baselibrary.dao.OwnedDevicesInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calling their generic insert and handle
 * methods with an OwnedDevicesInfo produces unchecked warnings, which this annotation suppresses.
 */
@SuppressWarnings("unchecked")
public final class OwnedDevicesInfoDao_Impl implements OwnedDevicesInfoDao {
  /**
   * The single database every transaction and query in this class runs on; all three adapters are
   * built against it as well.
   */
  private final RoomDatabase __db;

  /**
   * Turns one object, or a list of objects one after another, into executions of the INSERT built
   * in createQuery below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOwnedDevicesInfo;

  /**
   * Removes rows by binding only the imei of the passed object.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOwnedDevicesInfo;

  /**
   * Rewrites every column of the row whose imei matches the passed object.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOwnedDevicesInfo;

  /**
   * Only builds the three adapters; no SQL runs until one of the DAO methods is called.
   */
  public OwnedDevicesInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOwnedDevicesInfo = new EntityInsertionAdapter<OwnedDevicesInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint clash, such as a uniqueness conflict, makes the statement
        // throw instead of replacing the stored row. The column order in this list fixes the
        // 1-based parameter positions that bind uses below.
        return "INSERT OR ABORT INTO `tb_owned_devices` (`openid`,`imei`,`groupid`,`avator`,`vendor`,`name`,`phone`,`model`,`supportVideoCall`,`supportStep`,`supportPhoto`,`supportFindDevice`,`supportFlow`,`supportReward`,`supportRecharge`,`supportTemperature`,`supportHeartRate`,`supportWiFi`,`supportTiming`,`videoTime`,`waitDuration`,`videoId`,`height`,`weight`,`birthday`,`realName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions must match the column order in createQuery exactly: 1 is openid, 2 is imei, and
      // so on up to 26, realName. bindString does not accept null, so each String getter is
      // checked first and a null value is bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          OwnedDevicesInfo value) {
        if (value.getOpenid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpenid());
        }
        if (value.getImei() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImei());
        }
        if (value.getGroupid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupid());
        }
        if (value.getAvator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvator());
        }
        // vendor sits at position 5 between string columns, so adding or removing a column
        // anywhere above shifts every later index in both this binding and the update binding.
        stmt.bindLong(5, value.getVendor());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getModel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModel());
        }
        // Positions 9 through 21 are the numeric columns; each is passed straight to bindLong with
        // no null branch.
        stmt.bindLong(9, value.getSupportVideoCall());
        stmt.bindLong(10, value.getSupportStep());
        stmt.bindLong(11, value.getSupportPhoto());
        stmt.bindLong(12, value.getSupportFindDevice());
        stmt.bindLong(13, value.getSupportFlow());
        stmt.bindLong(14, value.getSupportReward());
        stmt.bindLong(15, value.getSupportRecharge());
        stmt.bindLong(16, value.getSupportTemperature());
        stmt.bindLong(17, value.getSupportHeartRate());
        stmt.bindLong(18, value.getSupportWiFi());
        stmt.bindLong(19, value.getSupportTiming());
        stmt.bindLong(20, value.getVideoTime());
        stmt.bindLong(21, value.getWaitDuration());
        // From videoId on, the remaining five columns, 22 to 26, go back to the null-checked
        // string pattern.
        if (value.getVideoId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVideoId());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWeight());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBirthday());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRealName());
        }
      }
    };
    // Only imei is bound, so the other fields of the passed object play no part. A stored row with
    // the same imei is removed whatever its other values are.
    this.__deletionAdapterOfOwnedDevicesInfo = new EntityDeletionOrUpdateAdapter<OwnedDevicesInfo>(__db) {
      @Override
      public String createQuery() {
        // With a null imei the clause becomes imei = NULL, which SQL never treats as true, so no
        // row is deleted.
        return "DELETE FROM `tb_owned_devices` WHERE `imei` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          OwnedDevicesInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
      }
    };
    this.__updateAdapterOfOwnedDevicesInfo = new EntityDeletionOrUpdateAdapter<OwnedDevicesInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, imei included, and the target row is chosen by imei. OR
        // ABORT turns a constraint clash into a thrown exception instead of a silent skip.
        return "UPDATE OR ABORT `tb_owned_devices` SET `openid` = ?,`imei` = ?,`groupid` = ?,`avator` = ?,`vendor` = ?,`name` = ?,`phone` = ?,`model` = ?,`supportVideoCall` = ?,`supportStep` = ?,`supportPhoto` = ?,`supportFindDevice` = ?,`supportFlow` = ?,`supportReward` = ?,`supportRecharge` = ?,`supportTemperature` = ?,`supportHeartRate` = ?,`supportWiFi` = ?,`supportTiming` = ?,`videoTime` = ?,`waitDuration` = ?,`videoId` = ?,`height` = ?,`weight` = ?,`birthday` = ?,`realName` = ? WHERE `imei` = ?";
      }

      // Positions 1 to 26 mirror the insert binding exactly; position 27 binds imei a second time
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          OwnedDevicesInfo value) {
        if (value.getOpenid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpenid());
        }
        if (value.getImei() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImei());
        }
        if (value.getGroupid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupid());
        }
        if (value.getAvator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvator());
        }
        stmt.bindLong(5, value.getVendor());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getModel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModel());
        }
        stmt.bindLong(9, value.getSupportVideoCall());
        stmt.bindLong(10, value.getSupportStep());
        stmt.bindLong(11, value.getSupportPhoto());
        stmt.bindLong(12, value.getSupportFindDevice());
        stmt.bindLong(13, value.getSupportFlow());
        stmt.bindLong(14, value.getSupportReward());
        stmt.bindLong(15, value.getSupportRecharge());
        stmt.bindLong(16, value.getSupportTemperature());
        stmt.bindLong(17, value.getSupportHeartRate());
        stmt.bindLong(18, value.getSupportWiFi());
        stmt.bindLong(19, value.getSupportTiming());
        stmt.bindLong(20, value.getVideoTime());
        stmt.bindLong(21, value.getWaitDuration());
        if (value.getVideoId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVideoId());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWeight());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBirthday());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRealName());
        }
        // The WHERE value comes from the same object as the SET values, so Update cannot move a
        // row to a new imei. For example, an object whose imei was changed from "A" to "B" targets
        // the row with imei "B", and row "A" is left untouched.
        if (value.getImei() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getImei());
        }
      }
    };
  }

  /**
   * Runs a single insert in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped, and endTransaction then rolls the transaction back.
   */
  @Override
  public void insert(final OwnedDevicesInfo ownedDevicesInfo) {
    // Room's guard that throws if this blocking call is made while a suspending, coroutine-based
    // transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOwnedDevicesInfo.insert(ownedDevicesInfo);
      __db.setTransactionSuccessful();
    } finally {
      // Running in finally, this always closes the transaction, but it commits only if
      // setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes in under one transaction, so a single aborted row rolls back all of them.
   * For example, in a list of three whose second item clashes, none of the three is stored. An
   * empty list commits without changing anything.
   */
  @Override
  public void insertAll(final List<OwnedDevicesInfo> ownedDevicesInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOwnedDevicesInfo.insert(ownedDevicesInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of affected rows, but that count is dropped here. Deleting an object
   * with no stored row therefore completes silently.
   */
  @Override
  public void delete(final OwnedDevicesInfo ownedDevicesInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOwnedDevicesInfo.handle(ownedDevicesInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * As with delete, a missing row goes unreported: the update matches zero rows and the
   * transaction still commits.
   */
  @Override
  public void Update(final OwnedDevicesInfo ownedDevicesInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOwnedDevicesInfo.handle(ownedDevicesInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every stored row as a fresh list. An empty table gives an empty list, not null.
   */
  @Override
  public List<OwnedDevicesInfo> getAll() {
    final String _sql = "SELECT * FROM tb_owned_devices";
    // The 0 is the number of bind arguments. The query object comes from a shared pool and must be
    // released afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal is supplied, so the read cannot be cancelled
    // from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop, so the mapping does not depend on the
      // order SELECT * returns them in. A missing column makes getColumnIndexOrThrow throw before
      // any row is read.
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfSupportVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "supportVideoCall");
      final int _cursorIndexOfSupportStep = CursorUtil.getColumnIndexOrThrow(_cursor, "supportStep");
      final int _cursorIndexOfSupportPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "supportPhoto");
      final int _cursorIndexOfSupportFindDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFindDevice");
      final int _cursorIndexOfSupportFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFlow");
      final int _cursorIndexOfSupportReward = CursorUtil.getColumnIndexOrThrow(_cursor, "supportReward");
      final int _cursorIndexOfSupportRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "supportRecharge");
      final int _cursorIndexOfSupportTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTemperature");
      final int _cursorIndexOfSupportHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHeartRate");
      final int _cursorIndexOfSupportWiFi = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWiFi");
      final int _cursorIndexOfSupportTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTiming");
      final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTime");
      final int _cursorIndexOfWaitDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "waitDuration");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      // The list is presized to the cursor's row count, so adding one item per row never has to
      // grow it.
      final List<OwnedDevicesInfo> _result = new ArrayList<OwnedDevicesInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnedDevicesInfo _item;
        _item = new OwnedDevicesInfo();
        final String _tmpOpenid;
        // String columns are tested with isNull first, so a stored NULL comes back as a Java null
        // rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _item.setOpenid(_tmpOpenid);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _item.setGroupid(_tmpGroupid);
        final String _tmpAvator;
        if (_cursor.isNull(_cursorIndexOfAvator)) {
          _tmpAvator = null;
        } else {
          _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
        }
        _item.setAvator(_tmpAvator);
        // Integer columns are read with getInt directly, with no isNull test around them.
        _item.setVendor(_cursor.getInt(_cursorIndexOfVendor));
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
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        _item.setSupportVideoCall(_cursor.getInt(_cursorIndexOfSupportVideoCall));
        _item.setSupportStep(_cursor.getInt(_cursorIndexOfSupportStep));
        _item.setSupportPhoto(_cursor.getInt(_cursorIndexOfSupportPhoto));
        _item.setSupportFindDevice(_cursor.getInt(_cursorIndexOfSupportFindDevice));
        _item.setSupportFlow(_cursor.getInt(_cursorIndexOfSupportFlow));
        _item.setSupportReward(_cursor.getInt(_cursorIndexOfSupportReward));
        _item.setSupportRecharge(_cursor.getInt(_cursorIndexOfSupportRecharge));
        _item.setSupportTemperature(_cursor.getInt(_cursorIndexOfSupportTemperature));
        _item.setSupportHeartRate(_cursor.getInt(_cursorIndexOfSupportHeartRate));
        _item.setSupportWiFi(_cursor.getInt(_cursorIndexOfSupportWiFi));
        _item.setSupportTiming(_cursor.getInt(_cursorIndexOfSupportTiming));
        _item.setVideoTime(_cursor.getInt(_cursorIndexOfVideoTime));
        _item.setWaitDuration(_cursor.getInt(_cursorIndexOfWaitDuration));
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _item.setVideoId(_tmpVideoId);
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final String _tmpRealName;
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _tmpRealName = null;
        } else {
          _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        }
        _item.setRealName(_tmpRealName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query goes back only
      // once nothing reads through it. Both steps run even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the parameter name, the row is looked up by imei. Only the first matching row is
   * mapped, and no match gives null. A null id binds NULL, and because imei = NULL is never true,
   * that case always returns null.
   */
  @Override
  public OwnedDevicesInfo getById(final String id) {
    final String _sql = "SELECT * FROM tb_owned_devices WHERE imei = ?";
    // The 1 counts the single bind argument, the ? in the WHERE clause.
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
      // Uses the same name-based column lookup as getAll, so the mapping below does not depend on
      // column order.
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfSupportVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "supportVideoCall");
      final int _cursorIndexOfSupportStep = CursorUtil.getColumnIndexOrThrow(_cursor, "supportStep");
      final int _cursorIndexOfSupportPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "supportPhoto");
      final int _cursorIndexOfSupportFindDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFindDevice");
      final int _cursorIndexOfSupportFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFlow");
      final int _cursorIndexOfSupportReward = CursorUtil.getColumnIndexOrThrow(_cursor, "supportReward");
      final int _cursorIndexOfSupportRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "supportRecharge");
      final int _cursorIndexOfSupportTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTemperature");
      final int _cursorIndexOfSupportHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHeartRate");
      final int _cursorIndexOfSupportWiFi = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWiFi");
      final int _cursorIndexOfSupportTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTiming");
      final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTime");
      final int _cursorIndexOfWaitDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "waitDuration");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final OwnedDevicesInfo _result;
      // moveToFirst returns false on an empty cursor, which is the case that leads to the null
      // result. Any rows after the first are never read.
      if(_cursor.moveToFirst()) {
        _result = new OwnedDevicesInfo();
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _result.setOpenid(_tmpOpenid);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _result.setGroupid(_tmpGroupid);
        final String _tmpAvator;
        if (_cursor.isNull(_cursorIndexOfAvator)) {
          _tmpAvator = null;
        } else {
          _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
        }
        _result.setAvator(_tmpAvator);
        _result.setVendor(_cursor.getInt(_cursorIndexOfVendor));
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
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        _result.setSupportVideoCall(_cursor.getInt(_cursorIndexOfSupportVideoCall));
        _result.setSupportStep(_cursor.getInt(_cursorIndexOfSupportStep));
        _result.setSupportPhoto(_cursor.getInt(_cursorIndexOfSupportPhoto));
        _result.setSupportFindDevice(_cursor.getInt(_cursorIndexOfSupportFindDevice));
        _result.setSupportFlow(_cursor.getInt(_cursorIndexOfSupportFlow));
        _result.setSupportReward(_cursor.getInt(_cursorIndexOfSupportReward));
        _result.setSupportRecharge(_cursor.getInt(_cursorIndexOfSupportRecharge));
        _result.setSupportTemperature(_cursor.getInt(_cursorIndexOfSupportTemperature));
        _result.setSupportHeartRate(_cursor.getInt(_cursorIndexOfSupportHeartRate));
        _result.setSupportWiFi(_cursor.getInt(_cursorIndexOfSupportWiFi));
        _result.setSupportTiming(_cursor.getInt(_cursorIndexOfSupportTiming));
        _result.setVideoTime(_cursor.getInt(_cursorIndexOfVideoTime));
        _result.setWaitDuration(_cursor.getInt(_cursorIndexOfWaitDuration));
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _result.setVideoId(_tmpVideoId);
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.setBirthday(_tmpBirthday);
        final String _tmpRealName;
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _tmpRealName = null;
        } else {
          _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        }
        _result.setRealName(_tmpRealName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // As in getAll, the cursor is closed and the pooled statement released whether the method
      // returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column is a String or a number that the statement and cursor
   * handle directly, so no type converter is registered.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
