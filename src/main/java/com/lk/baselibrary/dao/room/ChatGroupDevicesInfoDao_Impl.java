/*
 * Stores and loads ChatGroupDevicesInfo records in the SQLite table tb_chat_group_devices through
 * Room, implementing ChatGroupDevicesInfoDao. The constructor builds three statement adapters over
 * the shared RoomDatabase. One inserts all forty columns, one deletes by imei and one rewrites all
 * forty columns of the row whose imei matches. Each write method wraps one adapter call in its own
 * transaction, so a failing write leaves the table unchanged. The two read methods bind their
 * query, walk a cursor and copy every column into a new entity through its setters, then close the
 * cursor and release the pooled query in a finally block.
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

import com.lk.baselibrary.dao.ChatGroupDevicesInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method first asserts that it is not running inside a suspending transaction. All
 * work is synchronous, so each call blocks the calling thread until SQLite returns. Room's own
 * checks reject these calls on the main thread unless the database was built to allow them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatGroupDevicesInfoDao_Impl implements ChatGroupDevicesInfoDao {
  // Database shared by all three adapters and both queries; its transaction methods scope each
  // write, and DBUtil.query runs the reads against it.
  private final RoomDatabase __db;

  // Holds the INSERT OR ABORT statement, reused for a single insert and for every element passed
  // to insertAll.
  private final EntityInsertionAdapter<ChatGroupDevicesInfo> __insertionAdapterOfChatGroupDevicesInfo;

  // Deletes the rows whose imei equals the entity's imei; no other field of the entity is read.
  private final EntityDeletionOrUpdateAdapter<ChatGroupDevicesInfo> __deletionAdapterOfChatGroupDevicesInfo;

  // Rewrites every column of the rows whose imei matches, binding imei both as a new value and as
  // the WHERE key.
  private final EntityDeletionOrUpdateAdapter<ChatGroupDevicesInfo> __updateAdapterOfChatGroupDevicesInfo;

  // Builds the three adapters once, so each DAO instance reuses their statements; building an
  // adapter only stores the database reference, so no SQL runs here.
  public ChatGroupDevicesInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass: createQuery supplies the SQL text and bind fills it for one entity;
    // Room's adapter base class calls both, not this class.
    this.__insertionAdapterOfChatGroupDevicesInfo = new EntityInsertionAdapter<ChatGroupDevicesInfo>(__db) {
      @Override
      public String createQuery() {
        // Forty placeholders, in the same column order that bind fills. With OR ABORT, a row that
        // breaks a table constraint makes the insert throw instead of replacing or skipping the
        // existing row.
        return "INSERT OR ABORT INTO `tb_chat_group_devices` (`imei`,`avator`,`name`,`vendor`,`phone`,`groupid`,`identity`,`sex`,`model`,`supportVideoCall`,`supportStep`,`supportPhoto`,`supportFindDevice`,`supportFlow`,`supportReward`,`supportRecharge`,`supportTemperature`,`supportHeartRate`,`supportWiFi`,`supportTiming`,`videoTime`,`waitDuration`,`videoId`,`opDialSwitch`,`supportWhiteList`,`supportFamily`,`supportHealthCode`,`deviceType`,`supportCallPhone`,`supportMonitor`,`supportAlarm`,`supportDisturb`,`supportSOS`,`supportSafeArea`,`supportChat`,`supportBTAvoidLosing`,`height`,`weight`,`birthday`,`realName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions are 1-based and must match the column list above. For example, name goes to
      // position 3 and vendor to position 4, so a vendor of 2 binds the long 2 at position 4. Null
      // String fields get an explicit NULL, while int fields are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupDevicesInfo value) {
        // bindString does not accept a null value, so each nullable String is tested first and
        // written as SQL NULL.
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getAvator() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvator());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Primitive int getter widened to long; there is no null case to handle.
        stmt.bindLong(4, value.getVendor());
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getGroupid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupid());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdentity());
        }
        if (value.getSex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSex());
        }
        if (value.getModel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModel());
        }
        // Positions 10 to 22 are all int fields in column order. Adding or removing a column means
        // renumbering every later position here, in the update bind and in both SQL strings.
        stmt.bindLong(10, value.getSupportVideoCall());
        stmt.bindLong(11, value.getSupportStep());
        stmt.bindLong(12, value.getSupportPhoto());
        stmt.bindLong(13, value.getSupportFindDevice());
        stmt.bindLong(14, value.getSupportFlow());
        stmt.bindLong(15, value.getSupportReward());
        stmt.bindLong(16, value.getSupportRecharge());
        stmt.bindLong(17, value.getSupportTemperature());
        stmt.bindLong(18, value.getSupportHeartRate());
        stmt.bindLong(19, value.getSupportWiFi());
        stmt.bindLong(20, value.getSupportTiming());
        stmt.bindLong(21, value.getVideoTime());
        stmt.bindLong(22, value.getWaitDuration());
        // videoId is the only String between the two runs of ints, so it alone needs the null test
        // in this stretch.
        if (value.getVideoId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVideoId());
        }
        // opDialSwitch through supportBTAvoidLosing fill positions 24 to 36, all ints, in the same
        // order as the SQL column list.
        stmt.bindLong(24, value.getOpDialSwitch());
        stmt.bindLong(25, value.getSupportWhiteList());
        stmt.bindLong(26, value.getSupportFamily());
        stmt.bindLong(27, value.getSupportHealthCode());
        stmt.bindLong(28, value.getDeviceType());
        stmt.bindLong(29, value.getSupportCallPhone());
        stmt.bindLong(30, value.getSupportMonitor());
        stmt.bindLong(31, value.getSupportAlarm());
        stmt.bindLong(32, value.getSupportDisturb());
        stmt.bindLong(33, value.getSupportSOS());
        stmt.bindLong(34, value.getSupportSafeArea());
        stmt.bindLong(35, value.getSupportChat());
        stmt.bindLong(36, value.getSupportBTAvoidLosing());
        // The last four columns are nullable Strings ending at position 40, which equals the
        // number of placeholders in the INSERT.
        if (value.getHeight() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getWeight());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBirthday());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRealName());
        }
      }
    };
    // handle() binds the imei and runs this DELETE; rows are matched by imei alone.
    this.__deletionAdapterOfChatGroupDevicesInfo = new EntityDeletionOrUpdateAdapter<ChatGroupDevicesInfo>(__db) {
      @Override
      public String createQuery() {
        // If imei is null, the bound NULL makes `imei = NULL` unknown in SQL, so no row is deleted
        // and no error is raised.
        return "DELETE FROM `tb_chat_group_devices` WHERE `imei` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupDevicesInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
      }
    };
    // Binds the same values as the insert for positions 1 to 40, plus the imei again at position
    // 41 for the WHERE clause.
    this.__updateAdapterOfChatGroupDevicesInfo = new EntityDeletionOrUpdateAdapter<ChatGroupDevicesInfo>(__db) {
      @Override
      public String createQuery() {
        // SET writes imei to the same value it is matched by, so this statement cannot move a row
        // to a new imei. OR ABORT makes a constraint violation throw. A null imei matches no row,
        // so the update changes nothing.
        return "UPDATE OR ABORT `tb_chat_group_devices` SET `imei` = ?,`avator` = ?,`name` = ?,`vendor` = ?,`phone` = ?,`groupid` = ?,`identity` = ?,`sex` = ?,`model` = ?,`supportVideoCall` = ?,`supportStep` = ?,`supportPhoto` = ?,`supportFindDevice` = ?,`supportFlow` = ?,`supportReward` = ?,`supportRecharge` = ?,`supportTemperature` = ?,`supportHeartRate` = ?,`supportWiFi` = ?,`supportTiming` = ?,`videoTime` = ?,`waitDuration` = ?,`videoId` = ?,`opDialSwitch` = ?,`supportWhiteList` = ?,`supportFamily` = ?,`supportHealthCode` = ?,`deviceType` = ?,`supportCallPhone` = ?,`supportMonitor` = ?,`supportAlarm` = ?,`supportDisturb` = ?,`supportSOS` = ?,`supportSafeArea` = ?,`supportChat` = ?,`supportBTAvoidLosing` = ?,`height` = ?,`weight` = ?,`birthday` = ?,`realName` = ? WHERE `imei` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupDevicesInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getAvator() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvator());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getVendor());
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getGroupid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupid());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdentity());
        }
        if (value.getSex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSex());
        }
        if (value.getModel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModel());
        }
        // Positions 1 to 40 here must stay identical to the insert bind; if they drift apart,
        // update and insert will write values into different columns.
        stmt.bindLong(10, value.getSupportVideoCall());
        stmt.bindLong(11, value.getSupportStep());
        stmt.bindLong(12, value.getSupportPhoto());
        stmt.bindLong(13, value.getSupportFindDevice());
        stmt.bindLong(14, value.getSupportFlow());
        stmt.bindLong(15, value.getSupportReward());
        stmt.bindLong(16, value.getSupportRecharge());
        stmt.bindLong(17, value.getSupportTemperature());
        stmt.bindLong(18, value.getSupportHeartRate());
        stmt.bindLong(19, value.getSupportWiFi());
        stmt.bindLong(20, value.getSupportTiming());
        stmt.bindLong(21, value.getVideoTime());
        stmt.bindLong(22, value.getWaitDuration());
        if (value.getVideoId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVideoId());
        }
        stmt.bindLong(24, value.getOpDialSwitch());
        stmt.bindLong(25, value.getSupportWhiteList());
        stmt.bindLong(26, value.getSupportFamily());
        stmt.bindLong(27, value.getSupportHealthCode());
        stmt.bindLong(28, value.getDeviceType());
        stmt.bindLong(29, value.getSupportCallPhone());
        stmt.bindLong(30, value.getSupportMonitor());
        stmt.bindLong(31, value.getSupportAlarm());
        stmt.bindLong(32, value.getSupportDisturb());
        stmt.bindLong(33, value.getSupportSOS());
        stmt.bindLong(34, value.getSupportSafeArea());
        stmt.bindLong(35, value.getSupportChat());
        stmt.bindLong(36, value.getSupportBTAvoidLosing());
        if (value.getHeight() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getWeight());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBirthday());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRealName());
        }
        // Position 41 feeds the WHERE clause. With an imei of "A", the statement becomes SET imei
        // = 'A', ... WHERE imei = 'A', so the key itself is left unchanged.
        if (value.getImei() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getImei());
        }
      }
    };
  }

  // Runs one insert in its own transaction. setTransactionSuccessful is reached only if the insert
  // returns, so a thrown exception skips it and endTransaction rolls back.
  @Override
  public void insert(ChatGroupDevicesInfo groupDevicesInfo) {
    // Room check that throws IllegalStateException when called from a context that holds a
    // suspending transaction of this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its cached statement, binds the entity and executes the insert. The
      // new row id it produces is dropped because this method returns nothing.
      __insertionAdapterOfChatGroupDevicesInfo.insert(groupDevicesInfo);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally on every path: it commits when the transaction was marked
      // successful and rolls back otherwise. Leaving it out would keep the transaction open on
      // this connection.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ChatGroupDevicesInfo> groupDevicesInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatGroupDevicesInfo.insert(groupDevicesInfoList);
      // Reached only after the last element has been written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by imei inside a transaction; a missing row is not reported as an error.
  @Override
  public void delete(ChatGroupDevicesInfo groupDevicesInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, zero when no imei matches; the count is not
      // passed back to the caller.
      __deletionAdapterOfChatGroupDevicesInfo.handle(groupDevicesInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the matching row inside a transaction. As with delete, the row count is discarded,
  // so an unknown imei changes nothing and raises no error.
  @Override
  public void Update(ChatGroupDevicesInfo groupDevicesInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatGroupDevicesInfo.handle(groupDevicesInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the whole table into a new list in cursor order. An empty table gives an empty list,
  // never null.
  @Override
  public List<ChatGroupDevicesInfo> getAll() {
    final String _sql = "SELECT * FROM tb_chat_group_devices";
    // The query has no parameters, so the pooled statement is acquired with 0 argument slots; it
    // goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Requests no cursor copy and no cancellation signal; the cursor stays open until the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, so the mapping holds for any
      // column order in the table. A missing column throws IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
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
      final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
      final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
      final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
      final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
      final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
      final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
      final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
      final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
      final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
      final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
      final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      // Presized to the row count so the list does not grow while it is being filled.
      final List<ChatGroupDevicesInfo> _result = new ArrayList<ChatGroupDevicesInfo>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits every row once and runs zero
      // times on an empty cursor.
      while(_cursor.moveToNext()) {
        final ChatGroupDevicesInfo _item;
        _item = new ChatGroupDevicesInfo();
        final String _tmpImei;
        // Nullable String columns are checked with isNull, so SQL NULL comes back as Java null.
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpAvator;
        if (_cursor.isNull(_cursorIndexOfAvator)) {
          _tmpAvator = null;
        } else {
          _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
        }
        _item.setAvator(_tmpAvator);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpVendor;
        // Int columns are read directly with getInt because the setters take primitive ints.
        _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
        _item.setVendor(_tmpVendor);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _item.setGroupid(_tmpGroupid);
        final String _tmpIdentity;
        if (_cursor.isNull(_cursorIndexOfIdentity)) {
          _tmpIdentity = null;
        } else {
          _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
        }
        _item.setIdentity(_tmpIdentity);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpSupportVideoCall;
        _tmpSupportVideoCall = _cursor.getInt(_cursorIndexOfSupportVideoCall);
        _item.setSupportVideoCall(_tmpSupportVideoCall);
        final int _tmpSupportStep;
        _tmpSupportStep = _cursor.getInt(_cursorIndexOfSupportStep);
        _item.setSupportStep(_tmpSupportStep);
        final int _tmpSupportPhoto;
        _tmpSupportPhoto = _cursor.getInt(_cursorIndexOfSupportPhoto);
        _item.setSupportPhoto(_tmpSupportPhoto);
        final int _tmpSupportFindDevice;
        _tmpSupportFindDevice = _cursor.getInt(_cursorIndexOfSupportFindDevice);
        _item.setSupportFindDevice(_tmpSupportFindDevice);
        final int _tmpSupportFlow;
        _tmpSupportFlow = _cursor.getInt(_cursorIndexOfSupportFlow);
        _item.setSupportFlow(_tmpSupportFlow);
        final int _tmpSupportReward;
        _tmpSupportReward = _cursor.getInt(_cursorIndexOfSupportReward);
        _item.setSupportReward(_tmpSupportReward);
        final int _tmpSupportRecharge;
        _tmpSupportRecharge = _cursor.getInt(_cursorIndexOfSupportRecharge);
        _item.setSupportRecharge(_tmpSupportRecharge);
        final int _tmpSupportTemperature;
        _tmpSupportTemperature = _cursor.getInt(_cursorIndexOfSupportTemperature);
        _item.setSupportTemperature(_tmpSupportTemperature);
        final int _tmpSupportHeartRate;
        _tmpSupportHeartRate = _cursor.getInt(_cursorIndexOfSupportHeartRate);
        _item.setSupportHeartRate(_tmpSupportHeartRate);
        final int _tmpSupportWiFi;
        _tmpSupportWiFi = _cursor.getInt(_cursorIndexOfSupportWiFi);
        _item.setSupportWiFi(_tmpSupportWiFi);
        final int _tmpSupportTiming;
        _tmpSupportTiming = _cursor.getInt(_cursorIndexOfSupportTiming);
        _item.setSupportTiming(_tmpSupportTiming);
        final int _tmpVideoTime;
        _tmpVideoTime = _cursor.getInt(_cursorIndexOfVideoTime);
        _item.setVideoTime(_tmpVideoTime);
        final int _tmpWaitDuration;
        _tmpWaitDuration = _cursor.getInt(_cursorIndexOfWaitDuration);
        _item.setWaitDuration(_tmpWaitDuration);
        final String _tmpVideoId;
        // videoId is nullable, unlike its int neighbours, so it gets the isNull check.
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _item.setVideoId(_tmpVideoId);
        final int _tmpOpDialSwitch;
        _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
        _item.setOpDialSwitch(_tmpOpDialSwitch);
        final int _tmpSupportWhiteList;
        _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
        _item.setSupportWhiteList(_tmpSupportWhiteList);
        final int _tmpSupportFamily;
        _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
        _item.setSupportFamily(_tmpSupportFamily);
        final int _tmpSupportHealthCode;
        _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
        _item.setSupportHealthCode(_tmpSupportHealthCode);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final int _tmpSupportCallPhone;
        _tmpSupportCallPhone = _cursor.getInt(_cursorIndexOfSupportCallPhone);
        _item.setSupportCallPhone(_tmpSupportCallPhone);
        final int _tmpSupportMonitor;
        _tmpSupportMonitor = _cursor.getInt(_cursorIndexOfSupportMonitor);
        _item.setSupportMonitor(_tmpSupportMonitor);
        final int _tmpSupportAlarm;
        _tmpSupportAlarm = _cursor.getInt(_cursorIndexOfSupportAlarm);
        _item.setSupportAlarm(_tmpSupportAlarm);
        final int _tmpSupportDisturb;
        _tmpSupportDisturb = _cursor.getInt(_cursorIndexOfSupportDisturb);
        _item.setSupportDisturb(_tmpSupportDisturb);
        final int _tmpSupportSOS;
        _tmpSupportSOS = _cursor.getInt(_cursorIndexOfSupportSOS);
        _item.setSupportSOS(_tmpSupportSOS);
        final int _tmpSupportSafeArea;
        _tmpSupportSafeArea = _cursor.getInt(_cursorIndexOfSupportSafeArea);
        _item.setSupportSafeArea(_tmpSupportSafeArea);
        final int _tmpSupportChat;
        _tmpSupportChat = _cursor.getInt(_cursorIndexOfSupportChat);
        _item.setSupportChat(_tmpSupportChat);
        final int _tmpSupportBTAvoidLosing;
        _tmpSupportBTAvoidLosing = _cursor.getInt(_cursorIndexOfSupportBTAvoidLosing);
        _item.setSupportBTAvoidLosing(_tmpSupportBTAvoidLosing);
        // height, weight, birthday and realName are stored as Strings, so their values come back
        // exactly as written, with no numeric or date parsing.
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
        // Each row gets its own entity, so the list items share no state.
        _result.add(_item);
      }
      // The finally block runs after the list is complete, so the returned entities hold plain
      // values and do not depend on the open cursor.
      return _result;
    } finally {
      // Closes the cursor and releases the statement even when a column lookup or read throws.
      // Release returns the statement to Room's pool, so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose imei equals the argument, or null when none matches. Further rows
  // with the same imei are ignored.
  @Override
  public ChatGroupDevicesInfo getById(String imei) {
    final String _sql = "SELECT * FROM tb_chat_group_devices WHERE imei = ?";
    // One argument slot, for the single imei placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imei binds NULL, and `imei = NULL` is never true in SQL, so getById(null) always
    // returns null.
    if (imei == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imei);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based index lookup as getAll; each query method owns its own cursor and
      // repeats the lookup.
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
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
      final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
      final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
      final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
      final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
      final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
      final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
      final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
      final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
      final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
      final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
      final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final ChatGroupDevicesInfo _result;
      // moveToFirst returns false on an empty cursor, which takes the null branch; otherwise only
      // this first row is copied.
      if(_cursor.moveToFirst()) {
        // The entity is created only after a row is known to exist, so no half-filled object is
        // returned.
        _result = new ChatGroupDevicesInfo();
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final String _tmpAvator;
        if (_cursor.isNull(_cursorIndexOfAvator)) {
          _tmpAvator = null;
        } else {
          _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
        }
        _result.setAvator(_tmpAvator);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpVendor;
        _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
        _result.setVendor(_tmpVendor);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _result.setGroupid(_tmpGroupid);
        final String _tmpIdentity;
        if (_cursor.isNull(_cursorIndexOfIdentity)) {
          _tmpIdentity = null;
        } else {
          _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
        }
        _result.setIdentity(_tmpIdentity);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _result.setSex(_tmpSex);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final int _tmpSupportVideoCall;
        _tmpSupportVideoCall = _cursor.getInt(_cursorIndexOfSupportVideoCall);
        _result.setSupportVideoCall(_tmpSupportVideoCall);
        final int _tmpSupportStep;
        _tmpSupportStep = _cursor.getInt(_cursorIndexOfSupportStep);
        _result.setSupportStep(_tmpSupportStep);
        final int _tmpSupportPhoto;
        _tmpSupportPhoto = _cursor.getInt(_cursorIndexOfSupportPhoto);
        _result.setSupportPhoto(_tmpSupportPhoto);
        final int _tmpSupportFindDevice;
        _tmpSupportFindDevice = _cursor.getInt(_cursorIndexOfSupportFindDevice);
        _result.setSupportFindDevice(_tmpSupportFindDevice);
        final int _tmpSupportFlow;
        _tmpSupportFlow = _cursor.getInt(_cursorIndexOfSupportFlow);
        _result.setSupportFlow(_tmpSupportFlow);
        final int _tmpSupportReward;
        _tmpSupportReward = _cursor.getInt(_cursorIndexOfSupportReward);
        _result.setSupportReward(_tmpSupportReward);
        final int _tmpSupportRecharge;
        _tmpSupportRecharge = _cursor.getInt(_cursorIndexOfSupportRecharge);
        _result.setSupportRecharge(_tmpSupportRecharge);
        final int _tmpSupportTemperature;
        _tmpSupportTemperature = _cursor.getInt(_cursorIndexOfSupportTemperature);
        _result.setSupportTemperature(_tmpSupportTemperature);
        final int _tmpSupportHeartRate;
        _tmpSupportHeartRate = _cursor.getInt(_cursorIndexOfSupportHeartRate);
        _result.setSupportHeartRate(_tmpSupportHeartRate);
        final int _tmpSupportWiFi;
        _tmpSupportWiFi = _cursor.getInt(_cursorIndexOfSupportWiFi);
        _result.setSupportWiFi(_tmpSupportWiFi);
        final int _tmpSupportTiming;
        _tmpSupportTiming = _cursor.getInt(_cursorIndexOfSupportTiming);
        _result.setSupportTiming(_tmpSupportTiming);
        final int _tmpVideoTime;
        _tmpVideoTime = _cursor.getInt(_cursorIndexOfVideoTime);
        _result.setVideoTime(_tmpVideoTime);
        final int _tmpWaitDuration;
        _tmpWaitDuration = _cursor.getInt(_cursorIndexOfWaitDuration);
        _result.setWaitDuration(_tmpWaitDuration);
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _result.setVideoId(_tmpVideoId);
        final int _tmpOpDialSwitch;
        _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
        _result.setOpDialSwitch(_tmpOpDialSwitch);
        final int _tmpSupportWhiteList;
        _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
        _result.setSupportWhiteList(_tmpSupportWhiteList);
        final int _tmpSupportFamily;
        _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
        _result.setSupportFamily(_tmpSupportFamily);
        final int _tmpSupportHealthCode;
        _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
        _result.setSupportHealthCode(_tmpSupportHealthCode);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final int _tmpSupportCallPhone;
        _tmpSupportCallPhone = _cursor.getInt(_cursorIndexOfSupportCallPhone);
        _result.setSupportCallPhone(_tmpSupportCallPhone);
        final int _tmpSupportMonitor;
        _tmpSupportMonitor = _cursor.getInt(_cursorIndexOfSupportMonitor);
        _result.setSupportMonitor(_tmpSupportMonitor);
        final int _tmpSupportAlarm;
        _tmpSupportAlarm = _cursor.getInt(_cursorIndexOfSupportAlarm);
        _result.setSupportAlarm(_tmpSupportAlarm);
        final int _tmpSupportDisturb;
        _tmpSupportDisturb = _cursor.getInt(_cursorIndexOfSupportDisturb);
        _result.setSupportDisturb(_tmpSupportDisturb);
        final int _tmpSupportSOS;
        _tmpSupportSOS = _cursor.getInt(_cursorIndexOfSupportSOS);
        _result.setSupportSOS(_tmpSupportSOS);
        final int _tmpSupportSafeArea;
        _tmpSupportSafeArea = _cursor.getInt(_cursorIndexOfSupportSafeArea);
        _result.setSupportSafeArea(_tmpSupportSafeArea);
        final int _tmpSupportChat;
        _tmpSupportChat = _cursor.getInt(_cursorIndexOfSupportChat);
        _result.setSupportChat(_tmpSupportChat);
        final int _tmpSupportBTAvoidLosing;
        _tmpSupportBTAvoidLosing = _cursor.getInt(_cursorIndexOfSupportBTAvoidLosing);
        _result.setSupportBTAvoidLosing(_tmpSupportBTAvoidLosing);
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
        // When no row matches, the caller gets null rather than an exception.
        _result = null;
      }
      // The finally block closes the cursor before the caller receives the result, which is safe
      // because the entity holds only copied values.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converter classes this DAO depends on. Every column maps to a String or an
  // int, so an immutable empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
