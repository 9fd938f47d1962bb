/*
 * Maps DeviceInfo objects to rows of the 53-column tb_device_info table and back, alone or paired
 * with rows of six related tables. Write methods run one adapter or shared statement, built once
 * in the constructor, inside a transaction that is marked successful only after the statement
 * returns, so a thrown exception rolls the call back. Plain reads bind at most one argument, walk
 * a cursor and copy each row into a new DeviceInfo. Relation reads scan the device rows twice
 * inside one transaction: the first pass collects join keys into an ArrayMap, a private helper
 * fills that map from the child table, and the second pass pairs each device with its entry.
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

import com.lk.baselibrary.dao.ChatGroupContactInfo;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.JuHuoDeviceInfo;
import com.lk.baselibrary.dao.SosNumber;
import com.lk.baselibrary.dao.VoiceRemindInfo;
import com.lk.baselibrary.dao.WhiteContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter fields below have raw types, and the helper for tb_juhuo_device casts an ArrayMap to
 * java.util.Map, so unchecked warnings are silenced for the whole class rather than line by line.
 */
@SuppressWarnings("unchecked")
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  /**
   * The one database every method here runs against. It opens and ends each transaction, answers
   * every query, and is also handed to each adapter and the shared statement built in the
   * constructor. All work happens on the calling thread, because none of the methods hand anything
   * off.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapter with conflict mode ABORT, used by insert and insertAll. When a row breaks a
   * table constraint, SQLite aborts the statement and the adapter throws, so the caller's
   * transaction is never marked successful and endTransaction rolls it back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDeviceInfo;

  /**
   * Same column list and bindings as the ABORT adapter, but with REPLACE: a row that conflicts on
   * a unique key is deleted and the passed object is inserted in its place, so no value from the
   * old row survives. Only the two insertOrReplace overloads use it, and both return the new row
   * ids.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDeviceInfo_1;

  /**
   * Deletes one row per entity, matching on imei alone; every other field of the passed DeviceInfo
   * is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDeviceInfo;

  /**
   * Rewrites all 53 columns of the row whose imei equals the entity's imei, with conflict mode
   * ABORT, so a constraint failure throws and rolls back the caller's transaction.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDeviceInfo;

  /**
   * Holds the argument-free DELETE run by deleteAll. SharedSQLiteStatement hands out its compiled
   * statement on acquire and takes it back on release, so repeated calls can reuse one compiled
   * form.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the four entity adapters and the shared statement around the given database. Each
   * adapter supplies its SQL through createQuery and its values through bind. No SQL runs until a
   * DAO method is called.
   */
  public DeviceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions used in bind below: imei is 1, openid 2, and
        // so on up to bindUrl at 53. The 53 placeholders must match the 53 bind calls one for one.
        // Adding a DeviceInfo column means extending this list, the REPLACE and UPDATE adapters,
        // and every cursor read in this class.
        return "INSERT OR ABORT INTO `tb_device_info` (`imei`,`openid`,`vendor`,`name`,`phone`,`avator`,`groupid`,`sex`,`identity`,`esimid`,`model`,`accountNum`,`chatGroupNum`,`supportVideoCall`,`supportStep`,`supportPhoto`,`supportFindDevice`,`supportFlow`,`supportReward`,`supportRecharge`,`supportTemperature`,`supportHeartRate`,`supportWiFi`,`supportTiming`,`videoTime`,`waitDuration`,`videoId`,`countTimeEndMillions`,`opDialSwitch`,`supportWhiteList`,`deviceType`,`supportFamily`,`supportHealthCode`,`supportCallPhone`,`supportMonitor`,`supportAlarm`,`supportDisturb`,`supportSOS`,`supportSafeArea`,`supportChat`,`supportBTAvoidLosing`,`supportMcloud`,`realName`,`height`,`weight`,`birthday`,`schoolInfo`,`singleGroupId`,`permissions`,`stepNum`,`membersNum`,`bindNo`,`bindUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each entity before it executes the statement. Object getters
      // fill the 53 slots in the order createQuery names the columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        // Each String field is null-checked first because the framework statement's bindString
        // rejects a null value. A null field is stored as SQL NULL instead, and the readers below
        // turn that NULL back into a Java null.
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOpenid());
        }
        // vendor comes from a primitive int getter, so no null check is needed; bindLong widens
        // the int to 64 bits, which SQLite stores as an INTEGER value.
        stmt.bindLong(3, value.getVendor());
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
        if (value.getAvator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvator());
        }
        if (value.getGroupid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupid());
        }
        if (value.getSex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSex());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentity());
        }
        if (value.getEsimid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEsimid());
        }
        if (value.getModel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModel());
        }
        // Slots 12 to 26 are all int getters (counters, support switches, video timings) bound the
        // same widening way. Their values go into the database unchanged, whatever range the
        // caller puts in them.
        stmt.bindLong(12, value.getAccountNum());
        stmt.bindLong(13, value.getChatGroupNum());
        stmt.bindLong(14, value.getSupportVideoCall());
        stmt.bindLong(15, value.getSupportStep());
        stmt.bindLong(16, value.getSupportPhoto());
        stmt.bindLong(17, value.getSupportFindDevice());
        stmt.bindLong(18, value.getSupportFlow());
        stmt.bindLong(19, value.getSupportReward());
        stmt.bindLong(20, value.getSupportRecharge());
        stmt.bindLong(21, value.getSupportTemperature());
        stmt.bindLong(22, value.getSupportHeartRate());
        stmt.bindLong(23, value.getSupportWiFi());
        stmt.bindLong(24, value.getSupportTiming());
        stmt.bindLong(25, value.getVideoTime());
        stmt.bindLong(26, value.getWaitDuration());
        // videoId sits between numeric fields, so slot 27 takes the nullable-string path while 26
        // and 28 do not. The type of each slot follows its getter, not its neighbours, and any
        // reordering must keep that pairing.
        if (value.getVideoId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVideoId());
        }
        // countTimeEndMillions is a long on both sides (the readers use getLong), so it is bound
        // without narrowing and values beyond the int range survive the round trip.
        stmt.bindLong(28, value.getCountTimeEndMillions());
        stmt.bindLong(29, value.getOpDialSwitch());
        stmt.bindLong(30, value.getSupportWhiteList());
        stmt.bindLong(31, value.getDeviceType());
        stmt.bindLong(32, value.getSupportFamily());
        stmt.bindLong(33, value.getSupportHealthCode());
        stmt.bindLong(34, value.getSupportCallPhone());
        stmt.bindLong(35, value.getSupportMonitor());
        stmt.bindLong(36, value.getSupportAlarm());
        stmt.bindLong(37, value.getSupportDisturb());
        stmt.bindLong(38, value.getSupportSOS());
        stmt.bindLong(39, value.getSupportSafeArea());
        stmt.bindLong(40, value.getSupportChat());
        stmt.bindLong(41, value.getSupportBTAvoidLosing());
        stmt.bindLong(42, value.getSupportMcloud());
        // Slots 43 to 49 are strings again. Each null becomes SQL NULL, so a row read back
        // reproduces null rather than an empty string.
        if (value.getRealName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getRealName());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getWeight());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getBirthday());
        }
        if (value.getSchoolInfo() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSchoolInfo());
        }
        if (value.getSingleGroupId() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSingleGroupId());
        }
        if (value.getPermissions() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getPermissions());
        }
        // stepNum and membersNum are primitives and take slots 50 and 51, between the string
        // fields permissions and bindNo.
        stmt.bindLong(50, value.getStepNum());
        stmt.bindLong(51, value.getMembersNum());
        if (value.getBindNo() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getBindNo());
        }
        // bindUrl fills the last placeholder, 53. SQLite accepts any value type in any slot, so a
        // position that is off by one anywhere above shifts later values into the wrong columns
        // without raising an error.
        if (value.getBindUrl() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getBindUrl());
        }
      }
    };
    // A second insertion adapter exists because the conflict clause is part of the SQL text and
    // one compiled statement carries only one clause. Its bind body repeats the ABORT adapter's
    // slot for slot, so the two must change together.
    this.__insertionAdapterOfDeviceInfo_1 = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE resolves a uniqueness conflict by deleting the existing row and
        // inserting this one. The row id handed back afterwards belongs to the newly inserted row,
        // and it need not equal the id of the row that was replaced.
        return "INSERT OR REPLACE INTO `tb_device_info` (`imei`,`openid`,`vendor`,`name`,`phone`,`avator`,`groupid`,`sex`,`identity`,`esimid`,`model`,`accountNum`,`chatGroupNum`,`supportVideoCall`,`supportStep`,`supportPhoto`,`supportFindDevice`,`supportFlow`,`supportReward`,`supportRecharge`,`supportTemperature`,`supportHeartRate`,`supportWiFi`,`supportTiming`,`videoTime`,`waitDuration`,`videoId`,`countTimeEndMillions`,`opDialSwitch`,`supportWhiteList`,`deviceType`,`supportFamily`,`supportHealthCode`,`supportCallPhone`,`supportMonitor`,`supportAlarm`,`supportDisturb`,`supportSOS`,`supportSafeArea`,`supportChat`,`supportBTAvoidLosing`,`supportMcloud`,`realName`,`height`,`weight`,`birthday`,`schoolInfo`,`singleGroupId`,`permissions`,`stepNum`,`membersNum`,`bindNo`,`bindUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the ABORT adapter does, from slot 1 (imei) to slot 53 (bindUrl), taking
      // nulls as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOpenid());
        }
        stmt.bindLong(3, value.getVendor());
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
        if (value.getAvator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvator());
        }
        if (value.getGroupid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupid());
        }
        if (value.getSex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSex());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentity());
        }
        if (value.getEsimid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEsimid());
        }
        if (value.getModel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModel());
        }
        // Slots 12 to 26 again carry int getters. The SQL names each column, but this code knows
        // only its position, so renaming a field is harmless while moving a column in createQuery
        // is not.
        stmt.bindLong(12, value.getAccountNum());
        stmt.bindLong(13, value.getChatGroupNum());
        stmt.bindLong(14, value.getSupportVideoCall());
        stmt.bindLong(15, value.getSupportStep());
        stmt.bindLong(16, value.getSupportPhoto());
        stmt.bindLong(17, value.getSupportFindDevice());
        stmt.bindLong(18, value.getSupportFlow());
        stmt.bindLong(19, value.getSupportReward());
        stmt.bindLong(20, value.getSupportRecharge());
        stmt.bindLong(21, value.getSupportTemperature());
        stmt.bindLong(22, value.getSupportHeartRate());
        stmt.bindLong(23, value.getSupportWiFi());
        stmt.bindLong(24, value.getSupportTiming());
        stmt.bindLong(25, value.getVideoTime());
        stmt.bindLong(26, value.getWaitDuration());
        if (value.getVideoId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVideoId());
        }
        // countTimeEndMillions keeps its long width in slot 28. The next fourteen slots, 29 to 42,
        // are int switches bound with bindLong.
        stmt.bindLong(28, value.getCountTimeEndMillions());
        stmt.bindLong(29, value.getOpDialSwitch());
        stmt.bindLong(30, value.getSupportWhiteList());
        stmt.bindLong(31, value.getDeviceType());
        stmt.bindLong(32, value.getSupportFamily());
        stmt.bindLong(33, value.getSupportHealthCode());
        stmt.bindLong(34, value.getSupportCallPhone());
        stmt.bindLong(35, value.getSupportMonitor());
        stmt.bindLong(36, value.getSupportAlarm());
        stmt.bindLong(37, value.getSupportDisturb());
        stmt.bindLong(38, value.getSupportSOS());
        stmt.bindLong(39, value.getSupportSafeArea());
        stmt.bindLong(40, value.getSupportChat());
        stmt.bindLong(41, value.getSupportBTAvoidLosing());
        stmt.bindLong(42, value.getSupportMcloud());
        if (value.getRealName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getRealName());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getWeight());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getBirthday());
        }
        if (value.getSchoolInfo() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSchoolInfo());
        }
        if (value.getSingleGroupId() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSingleGroupId());
        }
        if (value.getPermissions() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getPermissions());
        }
        stmt.bindLong(50, value.getStepNum());
        stmt.bindLong(51, value.getMembersNum());
        if (value.getBindNo() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getBindNo());
        }
        // Slot 53 closes the REPLACE binding. The adapter then executes the statement and returns
        // the inserted row id to insertOrReplace.
        if (value.getBindUrl() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getBindUrl());
        }
      }
    };
    // Deletion needs only the key column, so this adapter's bind ignores the other 52 fields of
    // DeviceInfo.
    this.__deletionAdapterOfDeviceInfo = new EntityDeletionOrUpdateAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on imei. A DeviceInfo whose imei is not in the table deletes nothing and raises
        // no error, since a DELETE that matches no row is not a failure in SQL.
        return "DELETE FROM `tb_device_info` WHERE `imei` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        // A null imei is bound as SQL NULL, and the comparison imei = NULL is never true in SQL,
        // so such an entity deletes no row.
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
      }
    };
    // Updates are keyed the same way as deletes: the entity's imei locates the row, and every
    // column, imei included, is overwritten from the entity's getters.
    this.__updateAdapterOfDeviceInfo = new EntityDeletionOrUpdateAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // Fifty-three SET placeholders plus one in WHERE make 54 bindings. The WHERE slot is bound
        // from the same getImei as slot 1, so imei is rewritten with the value it was matched by
        // and the key never changes through this statement.
        return "UPDATE OR ABORT `tb_device_info` SET `imei` = ?,`openid` = ?,`vendor` = ?,`name` = ?,`phone` = ?,`avator` = ?,`groupid` = ?,`sex` = ?,`identity` = ?,`esimid` = ?,`model` = ?,`accountNum` = ?,`chatGroupNum` = ?,`supportVideoCall` = ?,`supportStep` = ?,`supportPhoto` = ?,`supportFindDevice` = ?,`supportFlow` = ?,`supportReward` = ?,`supportRecharge` = ?,`supportTemperature` = ?,`supportHeartRate` = ?,`supportWiFi` = ?,`supportTiming` = ?,`videoTime` = ?,`waitDuration` = ?,`videoId` = ?,`countTimeEndMillions` = ?,`opDialSwitch` = ?,`supportWhiteList` = ?,`deviceType` = ?,`supportFamily` = ?,`supportHealthCode` = ?,`supportCallPhone` = ?,`supportMonitor` = ?,`supportAlarm` = ?,`supportDisturb` = ?,`supportSOS` = ?,`supportSafeArea` = ?,`supportChat` = ?,`supportBTAvoidLosing` = ?,`supportMcloud` = ?,`realName` = ?,`height` = ?,`weight` = ?,`birthday` = ?,`schoolInfo` = ?,`singleGroupId` = ?,`permissions` = ?,`stepNum` = ?,`membersNum` = ?,`bindNo` = ?,`bindUrl` = ? WHERE `imei` = ?";
      }

      // Slots 1 to 53 mirror the insert bindings column for column; only slot 54, the WHERE key,
      // is extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOpenid());
        }
        stmt.bindLong(3, value.getVendor());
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
        if (value.getAvator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvator());
        }
        if (value.getGroupid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupid());
        }
        if (value.getSex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSex());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentity());
        }
        if (value.getEsimid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEsimid());
        }
        if (value.getModel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModel());
        }
        stmt.bindLong(12, value.getAccountNum());
        stmt.bindLong(13, value.getChatGroupNum());
        stmt.bindLong(14, value.getSupportVideoCall());
        stmt.bindLong(15, value.getSupportStep());
        stmt.bindLong(16, value.getSupportPhoto());
        stmt.bindLong(17, value.getSupportFindDevice());
        stmt.bindLong(18, value.getSupportFlow());
        stmt.bindLong(19, value.getSupportReward());
        stmt.bindLong(20, value.getSupportRecharge());
        stmt.bindLong(21, value.getSupportTemperature());
        stmt.bindLong(22, value.getSupportHeartRate());
        stmt.bindLong(23, value.getSupportWiFi());
        stmt.bindLong(24, value.getSupportTiming());
        stmt.bindLong(25, value.getVideoTime());
        stmt.bindLong(26, value.getWaitDuration());
        if (value.getVideoId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVideoId());
        }
        stmt.bindLong(28, value.getCountTimeEndMillions());
        stmt.bindLong(29, value.getOpDialSwitch());
        stmt.bindLong(30, value.getSupportWhiteList());
        stmt.bindLong(31, value.getDeviceType());
        stmt.bindLong(32, value.getSupportFamily());
        stmt.bindLong(33, value.getSupportHealthCode());
        stmt.bindLong(34, value.getSupportCallPhone());
        stmt.bindLong(35, value.getSupportMonitor());
        stmt.bindLong(36, value.getSupportAlarm());
        stmt.bindLong(37, value.getSupportDisturb());
        stmt.bindLong(38, value.getSupportSOS());
        stmt.bindLong(39, value.getSupportSafeArea());
        stmt.bindLong(40, value.getSupportChat());
        stmt.bindLong(41, value.getSupportBTAvoidLosing());
        stmt.bindLong(42, value.getSupportMcloud());
        if (value.getRealName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getRealName());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getWeight());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getBirthday());
        }
        if (value.getSchoolInfo() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSchoolInfo());
        }
        if (value.getSingleGroupId() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSingleGroupId());
        }
        if (value.getPermissions() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getPermissions());
        }
        stmt.bindLong(50, value.getStepNum());
        stmt.bindLong(51, value.getMembersNum());
        if (value.getBindNo() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getBindNo());
        }
        if (value.getBindUrl() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getBindUrl());
        }
        // Slot 54 is the WHERE imei value. Since it comes from getImei again, the update targets
        // the row the object already names; a DeviceInfo carrying a changed imei would look for a
        // row with the new imei and update nothing if none exists.
        if (value.getImei() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getImei());
        }
      }
    };
    // DELETE with no WHERE clause and no arguments, kept as a shared statement so deleteAll can
    // reuse the compiled form between calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_device_info";
        return _query;
      }
    };
  }

  /**
   * Inserts one device with conflict mode ABORT. The adapter call is the only statement in the
   * transaction, and setTransactionSuccessful is reached only if it returns, so a constraint
   * failure propagates as an exception and the transaction is rolled back.
   */
  @Override
  public void insert(DeviceInfo info) {
    // Room's guard against running this blocking call from a coroutine context inherited from a
    // suspending transaction. It throws before any transaction is opened, so a failed check leaves
    // nothing to clean up.
    __db.assertNotSuspendingTransaction();
    // Each write opens its own transaction. If the caller is already inside one, Android nests it:
    // the outermost transaction decides the final commit, and an inner one left unmarked makes the
    // whole outer transaction roll back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      // Commits when setTransactionSuccessful ran, otherwise rolls back. It sits in finally so the
      // transaction ends even when the insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list under one transaction with conflict mode ABORT, so the list is stored
   * all or nothing: a conflict on the third of five devices throws, and the first two are rolled
   * back as well. An empty list inserts nothing and still commits.
   */
  @Override
  public void insertAll(List<DeviceInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of the adapter binds and executes its statement once per element, in
      // list order, reusing one compiled statement for the whole list.
      __insertionAdapterOfDeviceInfo.insert(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one device and returns the SQLite row id of the row now holding it.
   * Because replacing deletes the conflicting row first, the id can differ from the replaced row's
   * id.
   */
  @Override
  public long insertOrReplace(DeviceInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the REPLACE statement and yields its row id. The value is
      // captured inside the try, but Java hands it to the caller only after the finally block has
      // ended the transaction.
      long _result = __insertionAdapterOfDeviceInfo_1.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces or inserts every device in one transaction and returns their row ids in list order,
   * one per element: for three devices the array has length 3 and element 0 belongs to the first
   * device. If any element throws, no array is returned and none of the list's rows are kept.
   */
  @Override
  public long[] insertOrReplace(List<DeviceInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfDeviceInfo_1.insertAndReturnIdsArray(infoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose imei matches the argument. handle reports how many rows it removed, but
   * that count is not passed on, so the method returns normally whether zero or one row was
   * deleted.
   */
  @Override
  public void delete(DeviceInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of the row matching the argument's imei and, like delete, does not return
   * the affected-row count. An argument whose imei has no row updates nothing and returns
   * normally.
   */
  @Override
  public void Update(DeviceInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of tb_device_info in one statement inside its own transaction. Only this
   * table is named in the SQL.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends. Releasing in finally returns it to SharedSQLiteStatement even when the delete throws,
    // so a later deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every device row with no ORDER BY, so list order is whatever order SQLite returns. An
   * empty table yields an empty list, never null.
   */
  @Override
  public List<DeviceInfo> getAll() {
    final String _sql = "SELECT * FROM tb_device_info";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for zero bind arguments. It
    // returns to the pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction. false tells DBUtil not to copy the cursor into memory, which
    // suits a single pass, and the null cancellation signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if the result has no column of that name, so a mismatch
      // between table and entity shows up at once instead of as wrong data.
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfEsimid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimid");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfAccountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNum");
      final int _cursorIndexOfChatGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupNum");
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
      final int _cursorIndexOfCountTimeEndMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimeEndMillions");
      final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
      final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
      final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
      final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
      final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
      final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
      final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
      final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
      final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
      final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
      final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
      final int _cursorIndexOfSupportMcloud = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMcloud");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
      final int _cursorIndexOfSingleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "singleGroupId");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfMembersNum = CursorUtil.getColumnIndexOrThrow(_cursor, "membersNum");
      final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
      final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
      // Presized to the cursor's row count, since the loop adds exactly one DeviceInfo per row.
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row. With no rows the body never runs.
      while(_cursor.moveToNext()) {
        final DeviceInfo _item;
        _item = new DeviceInfo();
        final String _tmpImei;
        // Each nullable string column is checked with isNull before getString, so SQL NULL becomes
        // a Java null explicitly; the setter then stores whatever was read.
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _item.setOpenid(_tmpOpenid);
        final int _tmpVendor;
        // vendor and the other primitive columns are read without isNull because their setters
        // take primitives, which cannot hold a null.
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
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _item.setGroupid(_tmpGroupid);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpIdentity;
        if (_cursor.isNull(_cursorIndexOfIdentity)) {
          _tmpIdentity = null;
        } else {
          _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
        }
        _item.setIdentity(_tmpIdentity);
        final String _tmpEsimid;
        if (_cursor.isNull(_cursorIndexOfEsimid)) {
          _tmpEsimid = null;
        } else {
          _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
        }
        _item.setEsimid(_tmpEsimid);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpAccountNum;
        _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
        _item.setAccountNum(_tmpAccountNum);
        final int _tmpChatGroupNum;
        _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
        _item.setChatGroupNum(_tmpChatGroupNum);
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
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _item.setVideoId(_tmpVideoId);
        final long _tmpCountTimeEndMillions;
        // countTimeEndMillions is read with getLong, matching its long setter and the bindLong on
        // the write side, so values beyond the int range come back intact.
        _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
        _item.setCountTimeEndMillions(_tmpCountTimeEndMillions);
        final int _tmpOpDialSwitch;
        _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
        _item.setOpDialSwitch(_tmpOpDialSwitch);
        final int _tmpSupportWhiteList;
        _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
        _item.setSupportWhiteList(_tmpSupportWhiteList);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final int _tmpSupportFamily;
        _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
        _item.setSupportFamily(_tmpSupportFamily);
        final int _tmpSupportHealthCode;
        _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
        _item.setSupportHealthCode(_tmpSupportHealthCode);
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
        final int _tmpSupportMcloud;
        _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
        _item.setSupportMcloud(_tmpSupportMcloud);
        final String _tmpRealName;
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _tmpRealName = null;
        } else {
          _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        }
        _item.setRealName(_tmpRealName);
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
        final String _tmpSchoolInfo;
        if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
          _tmpSchoolInfo = null;
        } else {
          _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
        }
        _item.setSchoolInfo(_tmpSchoolInfo);
        final String _tmpSingleGroupId;
        if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
          _tmpSingleGroupId = null;
        } else {
          _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
        }
        _item.setSingleGroupId(_tmpSingleGroupId);
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        _item.setPermissions(_tmpPermissions);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        _item.setStepNum(_tmpStepNum);
        final int _tmpMembersNum;
        _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
        _item.setMembersNum(_tmpMembersNum);
        final String _tmpBindNo;
        if (_cursor.isNull(_cursorIndexOfBindNo)) {
          _tmpBindNo = null;
        } else {
          _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
        }
        _item.setBindNo(_tmpBindNo);
        final String _tmpBindUrl;
        if (_cursor.isNull(_cursorIndexOfBindUrl)) {
          _tmpBindUrl = null;
        } else {
          _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
        }
        _item.setBindUrl(_tmpBindUrl);
        // Every field of the row has been copied by now. The object joins the result in cursor
        // order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on success and on any exception from a
      // column lookup or a setter.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every device whose groupid equals the argument, in the order SQLite returns them. Zero
   * matches give an empty list.
   */
  @Override
  public List<DeviceInfo> getByGroupId(String groupId) {
    final String _sql = "SELECT * FROM tb_device_info WHERE groupid = ?";
    // One bind argument. _argIndex starts at 1 because SQLite bind positions are 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId is bound as SQL NULL, and groupid = NULL matches no row, so
    // getByGroupId(null) returns an empty list rather than the devices whose groupid is NULL.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The guard runs after binding and before the query. Binding touches only the pooled query
    // object, not the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfEsimid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimid");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfAccountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNum");
      final int _cursorIndexOfChatGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupNum");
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
      final int _cursorIndexOfCountTimeEndMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimeEndMillions");
      final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
      final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
      final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
      final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
      final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
      final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
      final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
      final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
      final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
      final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
      final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
      final int _cursorIndexOfSupportMcloud = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMcloud");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
      final int _cursorIndexOfSingleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "singleGroupId");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfMembersNum = CursorUtil.getColumnIndexOrThrow(_cursor, "membersNum");
      final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
      final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
      // From here on, rows map with the same field-by-field copy as getAll. A change to one
      // mapping has to be repeated in every reader in this class.
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceInfo _item;
        _item = new DeviceInfo();
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _item.setOpenid(_tmpOpenid);
        final int _tmpVendor;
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
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _item.setGroupid(_tmpGroupid);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpIdentity;
        if (_cursor.isNull(_cursorIndexOfIdentity)) {
          _tmpIdentity = null;
        } else {
          _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
        }
        _item.setIdentity(_tmpIdentity);
        final String _tmpEsimid;
        if (_cursor.isNull(_cursorIndexOfEsimid)) {
          _tmpEsimid = null;
        } else {
          _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
        }
        _item.setEsimid(_tmpEsimid);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpAccountNum;
        _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
        _item.setAccountNum(_tmpAccountNum);
        final int _tmpChatGroupNum;
        _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
        _item.setChatGroupNum(_tmpChatGroupNum);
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
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _item.setVideoId(_tmpVideoId);
        final long _tmpCountTimeEndMillions;
        _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
        _item.setCountTimeEndMillions(_tmpCountTimeEndMillions);
        final int _tmpOpDialSwitch;
        _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
        _item.setOpDialSwitch(_tmpOpDialSwitch);
        final int _tmpSupportWhiteList;
        _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
        _item.setSupportWhiteList(_tmpSupportWhiteList);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final int _tmpSupportFamily;
        _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
        _item.setSupportFamily(_tmpSupportFamily);
        final int _tmpSupportHealthCode;
        _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
        _item.setSupportHealthCode(_tmpSupportHealthCode);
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
        final int _tmpSupportMcloud;
        _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
        _item.setSupportMcloud(_tmpSupportMcloud);
        final String _tmpRealName;
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _tmpRealName = null;
        } else {
          _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        }
        _item.setRealName(_tmpRealName);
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
        final String _tmpSchoolInfo;
        if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
          _tmpSchoolInfo = null;
        } else {
          _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
        }
        _item.setSchoolInfo(_tmpSchoolInfo);
        final String _tmpSingleGroupId;
        if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
          _tmpSingleGroupId = null;
        } else {
          _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
        }
        _item.setSingleGroupId(_tmpSingleGroupId);
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        _item.setPermissions(_tmpPermissions);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        _item.setStepNum(_tmpStepNum);
        final int _tmpMembersNum;
        _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
        _item.setMembersNum(_tmpMembersNum);
        final String _tmpBindNo;
        if (_cursor.isNull(_cursorIndexOfBindNo)) {
          _tmpBindNo = null;
        } else {
          _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
        }
        _item.setBindNo(_tmpBindNo);
        final String _tmpBindUrl;
        if (_cursor.isNull(_cursorIndexOfBindUrl)) {
          _tmpBindUrl = null;
        } else {
          _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
        }
        _item.setBindUrl(_tmpBindUrl);
        _result.add(_item);
      }
      // The list is built fresh for each call, so the caller can change it without affecting the
      // database or later calls.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one device by imei and returns it, or null when no row matches. A null imei also
   * yields null, since imei = NULL is never true.
   */
  @Override
  public DeviceInfo getById(String imei) {
    // The SQL has no LIMIT. If several rows matched, only the first one the cursor yields would be
    // mapped and the rest ignored.
    final String _sql = "SELECT * FROM tb_device_info WHERE imei = ?";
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
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfEsimid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimid");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfAccountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNum");
      final int _cursorIndexOfChatGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupNum");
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
      final int _cursorIndexOfCountTimeEndMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimeEndMillions");
      final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
      final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
      final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
      final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
      final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
      final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
      final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
      final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
      final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
      final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
      final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
      final int _cursorIndexOfSupportMcloud = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMcloud");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
      final int _cursorIndexOfSingleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "singleGroupId");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfMembersNum = CursorUtil.getColumnIndexOrThrow(_cursor, "membersNum");
      final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
      final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
      final DeviceInfo _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch.
      // Otherwise only this first row is read.
      if(_cursor.moveToFirst()) {
        _result = new DeviceInfo();
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _result.setOpenid(_tmpOpenid);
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
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _result.setGroupid(_tmpGroupid);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _result.setSex(_tmpSex);
        final String _tmpIdentity;
        if (_cursor.isNull(_cursorIndexOfIdentity)) {
          _tmpIdentity = null;
        } else {
          _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
        }
        _result.setIdentity(_tmpIdentity);
        final String _tmpEsimid;
        if (_cursor.isNull(_cursorIndexOfEsimid)) {
          _tmpEsimid = null;
        } else {
          _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
        }
        _result.setEsimid(_tmpEsimid);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final int _tmpAccountNum;
        _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
        _result.setAccountNum(_tmpAccountNum);
        final int _tmpChatGroupNum;
        _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
        _result.setChatGroupNum(_tmpChatGroupNum);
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
        final long _tmpCountTimeEndMillions;
        _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
        _result.setCountTimeEndMillions(_tmpCountTimeEndMillions);
        final int _tmpOpDialSwitch;
        _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
        _result.setOpDialSwitch(_tmpOpDialSwitch);
        final int _tmpSupportWhiteList;
        _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
        _result.setSupportWhiteList(_tmpSupportWhiteList);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final int _tmpSupportFamily;
        _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
        _result.setSupportFamily(_tmpSupportFamily);
        final int _tmpSupportHealthCode;
        _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
        _result.setSupportHealthCode(_tmpSupportHealthCode);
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
        final int _tmpSupportMcloud;
        _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
        _result.setSupportMcloud(_tmpSupportMcloud);
        final String _tmpRealName;
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _tmpRealName = null;
        } else {
          _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        }
        _result.setRealName(_tmpRealName);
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
        final String _tmpSchoolInfo;
        if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
          _tmpSchoolInfo = null;
        } else {
          _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
        }
        _result.setSchoolInfo(_tmpSchoolInfo);
        final String _tmpSingleGroupId;
        if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
          _tmpSingleGroupId = null;
        } else {
          _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
        }
        _result.setSingleGroupId(_tmpSingleGroupId);
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        _result.setPermissions(_tmpPermissions);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        _result.setStepNum(_tmpStepNum);
        final int _tmpMembersNum;
        _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
        _result.setMembersNum(_tmpMembersNum);
        final String _tmpBindNo;
        if (_cursor.isNull(_cursorIndexOfBindNo)) {
          _tmpBindNo = null;
        } else {
          _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
        }
        _result.setBindNo(_tmpBindNo);
        final String _tmpBindUrl;
        if (_cursor.isNull(_cursorIndexOfBindUrl)) {
          _tmpBindUrl = null;
        } else {
          _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
        }
        _result.setBindUrl(_tmpBindUrl);
      } else {
        // With no matching row the method returns null instead of throwing, so callers must check
        // the result.
        _result = null;
      }
      // By the time the DeviceInfo or null reaches the caller, the finally block has closed the
      // cursor and released the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entry per device row, each carrying the tb_chat_group_contact rows whose imei
   * equals the device's imei. The device query and the contact query run in one transaction, so
   * both reads see the same data; the transaction only reads, and setTransactionSuccessful just
   * lets it end with a commit instead of a rollback.
   */
  @Override
  public List<DeviceInfoWithChatGroupContactInfo> getDeviceInfoWithChatGroupContactInfo() {
    final String _sql = "SELECT * FROM tb_device_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guard first, so a rejected call never opens the transaction below.
    __db.assertNotSuspendingTransaction();
    // Begun before the device query and ended after the contact query, so both reads happen inside
    // it. endTransaction in the outer finally ends it even if mapping throws.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the rows into an in-memory cursor when they do not fit in one cursor
      // window. This cursor is walked twice, once to collect keys and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are resolved once by name and serve both passes over the cursor.
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
        final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
        final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
        final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
        final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
        final int _cursorIndexOfEsimid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimid");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfAccountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNum");
        final int _cursorIndexOfChatGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupNum");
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
        final int _cursorIndexOfCountTimeEndMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimeEndMillions");
        final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
        final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
        final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
        final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
        final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
        final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
        final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
        final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
        final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
        final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
        final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
        final int _cursorIndexOfSupportMcloud = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMcloud");
        final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
        final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
        final int _cursorIndexOfSingleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "singleGroupId");
        final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
        final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
        final int _cursorIndexOfMembersNum = CursorUtil.getColumnIndexOrThrow(_cursor, "membersNum");
        final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
        final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
        // Maps each distinct device imei to the list that will receive its contacts. The lists are
        // created empty here and filled in place by the fetch helper, so the second pass only has
        // to look them up.
        final ArrayMap<String, ArrayList<ChatGroupContactInfo>> _collectionChatGroupContactInfo = new ArrayMap<String, ArrayList<ChatGroupContactInfo>>();
        // First pass: only the imei column is read. Every other field waits for the second pass,
        // after the contacts are loaded.
        while(_cursor.moveToNext()) {
          // A row with a NULL imei adds no key, so it triggers no contact lookup and later
          // receives an empty list.
          if (!_cursor.isNull(_cursorIndexOfImei)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfImei);
            // If an imei appears on more than one row, the existing list is reused. The key is
            // then sent to the contact query once, and every such row later shares that single
            // list object.
            ArrayList<ChatGroupContactInfo> _tmpChatGroupContactInfoCollection = _collectionChatGroupContactInfo.get(_tmpKey);
            if (_tmpChatGroupContactInfoCollection == null) {
              _tmpChatGroupContactInfoCollection = new ArrayList<ChatGroupContactInfo>();
              _collectionChatGroupContactInfo.put(_tmpKey, _tmpChatGroupContactInfoCollection);
            }
          }
        }
        // Rewinds to before the first row, so the second pass's first moveToNext lands on row 0
        // again. Without it the cursor would already be past the end and the result would come
        // back empty.
        _cursor.moveToPosition(-1);
        // Runs the contact query, or several for a large key set, and appends each contact to its
        // device's list. An empty map skips the query entirely.
        __fetchRelationshiptbChatGroupContactAscomLkBaselibraryDaoChatGroupContactInfo(_collectionChatGroupContactInfo);
        // Sized by row count, since the second pass emits one wrapper per device row, including
        // rows whose imei is NULL.
        final List<DeviceInfoWithChatGroupContactInfo> _result = new ArrayList<DeviceInfoWithChatGroupContactInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DeviceInfoWithChatGroupContactInfo _item;
          final DeviceInfo _tmpDeviceInfo;
          // The DeviceInfo is left null only when all 53 columns of the row are NULL. A single
          // non-null column of any type produces a full object, with the other NULL strings read
          // as nulls.
          if (_cursor.isNull(_cursorIndexOfImei) && _cursor.isNull(_cursorIndexOfOpenid) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAvator) && _cursor.isNull(_cursorIndexOfGroupid) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfIdentity) && _cursor.isNull(_cursorIndexOfEsimid) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfAccountNum) && _cursor.isNull(_cursorIndexOfChatGroupNum) && _cursor.isNull(_cursorIndexOfSupportVideoCall) && _cursor.isNull(_cursorIndexOfSupportStep) && _cursor.isNull(_cursorIndexOfSupportPhoto) && _cursor.isNull(_cursorIndexOfSupportFindDevice) && _cursor.isNull(_cursorIndexOfSupportFlow) && _cursor.isNull(_cursorIndexOfSupportReward) && _cursor.isNull(_cursorIndexOfSupportRecharge) && _cursor.isNull(_cursorIndexOfSupportTemperature) && _cursor.isNull(_cursorIndexOfSupportHeartRate) && _cursor.isNull(_cursorIndexOfSupportWiFi) && _cursor.isNull(_cursorIndexOfSupportTiming) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfWaitDuration) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfCountTimeEndMillions) && _cursor.isNull(_cursorIndexOfOpDialSwitch) && _cursor.isNull(_cursorIndexOfSupportWhiteList) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfSupportFamily) && _cursor.isNull(_cursorIndexOfSupportHealthCode) && _cursor.isNull(_cursorIndexOfSupportCallPhone) && _cursor.isNull(_cursorIndexOfSupportMonitor) && _cursor.isNull(_cursorIndexOfSupportAlarm) && _cursor.isNull(_cursorIndexOfSupportDisturb) && _cursor.isNull(_cursorIndexOfSupportSOS) && _cursor.isNull(_cursorIndexOfSupportSafeArea) && _cursor.isNull(_cursorIndexOfSupportChat) && _cursor.isNull(_cursorIndexOfSupportBTAvoidLosing) && _cursor.isNull(_cursorIndexOfSupportMcloud) && _cursor.isNull(_cursorIndexOfRealName) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfSchoolInfo) && _cursor.isNull(_cursorIndexOfSingleGroupId) && _cursor.isNull(_cursorIndexOfPermissions) && _cursor.isNull(_cursorIndexOfStepNum) && _cursor.isNull(_cursorIndexOfMembersNum) && _cursor.isNull(_cursorIndexOfBindNo) && _cursor.isNull(_cursorIndexOfBindUrl)) {
            _tmpDeviceInfo = null;
          } else {
            // Field copying below matches getAll, one level deeper because it sits inside the else
            // branch of the all-NULL check.
            _tmpDeviceInfo = new DeviceInfo();
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _tmpDeviceInfo.setImei(_tmpImei);
            final String _tmpOpenid;
            if (_cursor.isNull(_cursorIndexOfOpenid)) {
              _tmpOpenid = null;
            } else {
              _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            }
            _tmpDeviceInfo.setOpenid(_tmpOpenid);
            final int _tmpVendor;
            _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
            _tmpDeviceInfo.setVendor(_tmpVendor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpDeviceInfo.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpDeviceInfo.setPhone(_tmpPhone);
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _tmpDeviceInfo.setAvator(_tmpAvator);
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _tmpDeviceInfo.setGroupid(_tmpGroupid);
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            _tmpDeviceInfo.setSex(_tmpSex);
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            _tmpDeviceInfo.setIdentity(_tmpIdentity);
            final String _tmpEsimid;
            if (_cursor.isNull(_cursorIndexOfEsimid)) {
              _tmpEsimid = null;
            } else {
              _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
            }
            _tmpDeviceInfo.setEsimid(_tmpEsimid);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _tmpDeviceInfo.setModel(_tmpModel);
            final int _tmpAccountNum;
            _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
            _tmpDeviceInfo.setAccountNum(_tmpAccountNum);
            final int _tmpChatGroupNum;
            _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
            _tmpDeviceInfo.setChatGroupNum(_tmpChatGroupNum);
            final int _tmpSupportVideoCall;
            _tmpSupportVideoCall = _cursor.getInt(_cursorIndexOfSupportVideoCall);
            _tmpDeviceInfo.setSupportVideoCall(_tmpSupportVideoCall);
            final int _tmpSupportStep;
            _tmpSupportStep = _cursor.getInt(_cursorIndexOfSupportStep);
            _tmpDeviceInfo.setSupportStep(_tmpSupportStep);
            final int _tmpSupportPhoto;
            _tmpSupportPhoto = _cursor.getInt(_cursorIndexOfSupportPhoto);
            _tmpDeviceInfo.setSupportPhoto(_tmpSupportPhoto);
            final int _tmpSupportFindDevice;
            _tmpSupportFindDevice = _cursor.getInt(_cursorIndexOfSupportFindDevice);
            _tmpDeviceInfo.setSupportFindDevice(_tmpSupportFindDevice);
            final int _tmpSupportFlow;
            _tmpSupportFlow = _cursor.getInt(_cursorIndexOfSupportFlow);
            _tmpDeviceInfo.setSupportFlow(_tmpSupportFlow);
            final int _tmpSupportReward;
            _tmpSupportReward = _cursor.getInt(_cursorIndexOfSupportReward);
            _tmpDeviceInfo.setSupportReward(_tmpSupportReward);
            final int _tmpSupportRecharge;
            _tmpSupportRecharge = _cursor.getInt(_cursorIndexOfSupportRecharge);
            _tmpDeviceInfo.setSupportRecharge(_tmpSupportRecharge);
            final int _tmpSupportTemperature;
            _tmpSupportTemperature = _cursor.getInt(_cursorIndexOfSupportTemperature);
            _tmpDeviceInfo.setSupportTemperature(_tmpSupportTemperature);
            final int _tmpSupportHeartRate;
            _tmpSupportHeartRate = _cursor.getInt(_cursorIndexOfSupportHeartRate);
            _tmpDeviceInfo.setSupportHeartRate(_tmpSupportHeartRate);
            final int _tmpSupportWiFi;
            _tmpSupportWiFi = _cursor.getInt(_cursorIndexOfSupportWiFi);
            _tmpDeviceInfo.setSupportWiFi(_tmpSupportWiFi);
            final int _tmpSupportTiming;
            _tmpSupportTiming = _cursor.getInt(_cursorIndexOfSupportTiming);
            _tmpDeviceInfo.setSupportTiming(_tmpSupportTiming);
            final int _tmpVideoTime;
            _tmpVideoTime = _cursor.getInt(_cursorIndexOfVideoTime);
            _tmpDeviceInfo.setVideoTime(_tmpVideoTime);
            final int _tmpWaitDuration;
            _tmpWaitDuration = _cursor.getInt(_cursorIndexOfWaitDuration);
            _tmpDeviceInfo.setWaitDuration(_tmpWaitDuration);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            _tmpDeviceInfo.setVideoId(_tmpVideoId);
            final long _tmpCountTimeEndMillions;
            _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
            _tmpDeviceInfo.setCountTimeEndMillions(_tmpCountTimeEndMillions);
            final int _tmpOpDialSwitch;
            _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
            _tmpDeviceInfo.setOpDialSwitch(_tmpOpDialSwitch);
            final int _tmpSupportWhiteList;
            _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
            _tmpDeviceInfo.setSupportWhiteList(_tmpSupportWhiteList);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _tmpDeviceInfo.setDeviceType(_tmpDeviceType);
            final int _tmpSupportFamily;
            _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
            _tmpDeviceInfo.setSupportFamily(_tmpSupportFamily);
            final int _tmpSupportHealthCode;
            _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
            _tmpDeviceInfo.setSupportHealthCode(_tmpSupportHealthCode);
            final int _tmpSupportCallPhone;
            _tmpSupportCallPhone = _cursor.getInt(_cursorIndexOfSupportCallPhone);
            _tmpDeviceInfo.setSupportCallPhone(_tmpSupportCallPhone);
            final int _tmpSupportMonitor;
            _tmpSupportMonitor = _cursor.getInt(_cursorIndexOfSupportMonitor);
            _tmpDeviceInfo.setSupportMonitor(_tmpSupportMonitor);
            final int _tmpSupportAlarm;
            _tmpSupportAlarm = _cursor.getInt(_cursorIndexOfSupportAlarm);
            _tmpDeviceInfo.setSupportAlarm(_tmpSupportAlarm);
            final int _tmpSupportDisturb;
            _tmpSupportDisturb = _cursor.getInt(_cursorIndexOfSupportDisturb);
            _tmpDeviceInfo.setSupportDisturb(_tmpSupportDisturb);
            final int _tmpSupportSOS;
            _tmpSupportSOS = _cursor.getInt(_cursorIndexOfSupportSOS);
            _tmpDeviceInfo.setSupportSOS(_tmpSupportSOS);
            final int _tmpSupportSafeArea;
            _tmpSupportSafeArea = _cursor.getInt(_cursorIndexOfSupportSafeArea);
            _tmpDeviceInfo.setSupportSafeArea(_tmpSupportSafeArea);
            final int _tmpSupportChat;
            _tmpSupportChat = _cursor.getInt(_cursorIndexOfSupportChat);
            _tmpDeviceInfo.setSupportChat(_tmpSupportChat);
            final int _tmpSupportBTAvoidLosing;
            _tmpSupportBTAvoidLosing = _cursor.getInt(_cursorIndexOfSupportBTAvoidLosing);
            _tmpDeviceInfo.setSupportBTAvoidLosing(_tmpSupportBTAvoidLosing);
            final int _tmpSupportMcloud;
            _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
            _tmpDeviceInfo.setSupportMcloud(_tmpSupportMcloud);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _tmpDeviceInfo.setRealName(_tmpRealName);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpDeviceInfo.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _tmpDeviceInfo.setWeight(_tmpWeight);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _tmpDeviceInfo.setBirthday(_tmpBirthday);
            final String _tmpSchoolInfo;
            if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
              _tmpSchoolInfo = null;
            } else {
              _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
            }
            _tmpDeviceInfo.setSchoolInfo(_tmpSchoolInfo);
            final String _tmpSingleGroupId;
            if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
              _tmpSingleGroupId = null;
            } else {
              _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
            }
            _tmpDeviceInfo.setSingleGroupId(_tmpSingleGroupId);
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpDeviceInfo.setPermissions(_tmpPermissions);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            _tmpDeviceInfo.setStepNum(_tmpStepNum);
            final int _tmpMembersNum;
            _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
            _tmpDeviceInfo.setMembersNum(_tmpMembersNum);
            final String _tmpBindNo;
            if (_cursor.isNull(_cursorIndexOfBindNo)) {
              _tmpBindNo = null;
            } else {
              _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
            }
            _tmpDeviceInfo.setBindNo(_tmpBindNo);
            final String _tmpBindUrl;
            if (_cursor.isNull(_cursorIndexOfBindUrl)) {
              _tmpBindUrl = null;
            } else {
              _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
            }
            _tmpDeviceInfo.setBindUrl(_tmpBindUrl);
          }
          // The contact list is looked up again by imei, the key used in the first pass. It is not
          // copied, so the wrapper holds the very list the helper filled.
          ArrayList<ChatGroupContactInfo> _tmpChatGroupContactInfoCollection = null;
          if (!_cursor.isNull(_cursorIndexOfImei)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfImei);
            _tmpChatGroupContactInfoCollection = _collectionChatGroupContactInfo.get(_tmpKey);
          }
          // A row whose imei was NULL, or whose key has no list, gets a fresh empty list, so
          // chatGroupContactInfo is never null in the result.
          if (_tmpChatGroupContactInfoCollection == null) {
            _tmpChatGroupContactInfoCollection = new ArrayList<ChatGroupContactInfo>();
          }
          // The wrapper's two fields are set directly. deviceInfo may be null after the all-NULL
          // check, while chatGroupContactInfo never is.
          _item = new DeviceInfoWithChatGroupContactInfo();
          _item.deviceInfo = _tmpDeviceInfo;
          _item.chatGroupContactInfo = _tmpChatGroupContactInfoCollection;
          _result.add(_item);
        }
        // Marked successful only after both passes finished. A throw anywhere earlier leaves it
        // unmarked, and endTransaction then rolls back, which for these reads changes no data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the pooled query before the outer
        // finally ends the transaction, so the cursor is not left open after its transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the read transaction on every path, success or exception.
      __db.endTransaction();
    }
  }

  /**
   * Fills every list in _map with the tb_chat_group_contact rows whose imei equals that list's
   * key. The lists are changed in place, so the caller's map needs no copying back, and keys with
   * no contacts keep their empty list.
   */
  private void __fetchRelationshiptbChatGroupContactAscomLkBaselibraryDaoChatGroupContactInfo(
      ArrayMap<String, ArrayList<ChatGroupContactInfo>> _map) {
    // Caps how many keys go into one IN clause, and so how many bind arguments one query carries,
    // keeping each query within 999, the classic SQLite default limit on parameters per statement.
    final int _limit = 999;
    // With nothing to look up, no query is built; devices that all have a NULL imei therefore cost
    // no contact query.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys, the map is split into chunks of at most 999 and the method calls itself once
    // per chunk. For 2,100 keys that is three calls with 999, 999 and 102 keys; for exactly 1,998
    // keys the second full chunk leaves _tmpIndex at 0 and no tail call follows.
    if (_map.size() > _limit) {
      // Each chunk is a new ArrayMap presized to the limit. Its values are the same list objects
      // as in _map, so contacts appended during the recursive call land in the caller's lists.
      ArrayMap<String, ArrayList<ChatGroupContactInfo>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatGroupContactInfo>>(_limit);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limitOfInnerMap = _limit;
      int _numberOfKeys = _map.size();
      while(_mapIndex < _numberOfKeys) {
        // Keys and values are taken by index in _map's own order; the index walk covers every key
        // exactly once.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk of 999 keys is fetched at once, then replaced by a fresh map with the
        // counter reset; reusing the old map would send its keys again.
        if (_tmpIndex == _limitOfInnerMap) {
          __fetchRelationshiptbChatGroupContactAscomLkBaselibraryDaoChatGroupContactInfo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatGroupContactInfo>>(_limit);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. _tmpIndex counts keys added since the last flush, so 0
      // means the keys divided evenly and nothing remains.
      if(_tmpIndex > 0) {
        __fetchRelationshiptbChatGroupContactAscomLkBaselibraryDaoChatGroupContactInfo(_tmpInnerMap);
      }
      // Returns because the chunked calls already did all the work; falling through would build
      // one query holding every key.
      return;
    }
    // The SQL is built by hand because the number of placeholders depends on the key count. The
    // column list is fixed, and its order sets the cursor positions used below.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `imei`,`openid`,`name`,`phone`,`avator`,`groupid`,`type` FROM `tb_chat_group_contact` WHERE `imei` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key, so three keys give IN (?,?,?). The count equals
    // _map.size(), which is at most 999 here.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN keys are the only arguments, since no other placeholder appears in the SQL.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in index order starting at position 1, so the i-th key fills the (i+1)-th
    // placeholder. Matching below is by value, so this order does not affect which list a contact
    // joins.
    for (int i = 0; i < _map.size(); i++) {
        final String _item = _map.keyAt(i);
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
    }
    // No transaction of its own; when called from the relation reader it runs inside that reader's
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is located by name. If the result had no imei column, nothing could be
      // matched, so the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "imei");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 6 follow the SELECT column list exactly. They are constants rather than
      // lookups because this method wrote that list itself.
      final int _cursorIndexOfImei = 0;
      final int _cursorIndexOfOpenid = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPhone = 3;
      final int _cursorIndexOfAvator = 4;
      final int _cursorIndexOfGroupid = 5;
      final int _cursorIndexOfType = 6;
      // Each contact row is read once. Even when its imei repeats across several device rows, it
      // is added only once, to the one list those rows share.
      while(_cursor.moveToNext()) {
        // getString on a NULL imei yields null, which the next check skips.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          // Finds the destination list by the row's imei. A null result means the key is not in
          // this chunk's map, and the row is skipped.
          final ArrayList<ChatGroupContactInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatGroupContactInfo _item_1;
            _item_1 = new ChatGroupContactInfo();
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _item_1.setAvator(_tmpAvator);
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _item_1.setGroupid(_tmpGroupid);
            // type is a primitive int read without a null check; the other contact fields are
            // nullable strings copied the usual way.
            _item_1.setType(_cursor.getInt(_cursorIndexOfType));
            // Appends in cursor order. With no ORDER BY, a device's contacts keep whatever order
            // the query returned them in.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is absent.
      _cursor.close();
    }
  }

  /**
   * Pairs each device row with the tb_chat_message rows that share its groupid. Unlike the other
   * relations here the join key is groupid, not imei, so devices in the same group receive the
   * same message list.
   */
  @Override
  public List<DeviceInfoWithChatMessage> getDeviceInfoWithChatMessage() {
    // Same full-table read as getAll; the messages come from a second query afterwards.
    final String _sql = "SELECT * FROM tb_device_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor may be copied into memory, since it is walked twice inside the transaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
        final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
        final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
        final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
        final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
        final int _cursorIndexOfEsimid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimid");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfAccountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNum");
        final int _cursorIndexOfChatGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupNum");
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
        final int _cursorIndexOfCountTimeEndMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimeEndMillions");
        final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
        final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
        final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
        final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
        final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
        final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
        final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
        final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
        final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
        final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
        final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
        final int _cursorIndexOfSupportMcloud = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMcloud");
        final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
        final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
        final int _cursorIndexOfSingleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "singleGroupId");
        final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
        final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
        final int _cursorIndexOfMembersNum = CursorUtil.getColumnIndexOrThrow(_cursor, "membersNum");
        final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
        final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
        // Keyed by groupid. Two devices with the same groupid map to one entry and so later
        // receive the identical ArrayList object: a message added to one device's chatMessages
        // shows up on the other's.
        final ArrayMap<String, ArrayList<ChatMessage>> _collectionChatMessage = new ArrayMap<String, ArrayList<ChatMessage>>();
        while(_cursor.moveToNext()) {
          // A device with a NULL groupid contributes no key and ends with an empty message list.
          if (!_cursor.isNull(_cursorIndexOfGroupid)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfGroupid);
            ArrayList<ChatMessage> _tmpChatMessageCollection = _collectionChatMessage.get(_tmpKey);
            if (_tmpChatMessageCollection == null) {
              _tmpChatMessageCollection = new ArrayList<ChatMessage>();
              _collectionChatMessage.put(_tmpKey, _tmpChatMessageCollection);
            }
          }
        }
        // Back to before the first row for the building pass.
        _cursor.moveToPosition(-1);
        // Loads messages for every collected groupid and fills the shared lists in place.
        __fetchRelationshiptbChatMessageAscomLkBaselibraryDaoChatMessage(_collectionChatMessage);
        final List<DeviceInfoWithChatMessage> _result = new ArrayList<DeviceInfoWithChatMessage>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DeviceInfoWithChatMessage _item;
          final DeviceInfo _tmpDeviceInfo;
          // As in the other readers, the DeviceInfo is null only when all 53 columns are NULL;
          // such a row also has a NULL groupid and so gets an empty message list.
          if (_cursor.isNull(_cursorIndexOfImei) && _cursor.isNull(_cursorIndexOfOpenid) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAvator) && _cursor.isNull(_cursorIndexOfGroupid) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfIdentity) && _cursor.isNull(_cursorIndexOfEsimid) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfAccountNum) && _cursor.isNull(_cursorIndexOfChatGroupNum) && _cursor.isNull(_cursorIndexOfSupportVideoCall) && _cursor.isNull(_cursorIndexOfSupportStep) && _cursor.isNull(_cursorIndexOfSupportPhoto) && _cursor.isNull(_cursorIndexOfSupportFindDevice) && _cursor.isNull(_cursorIndexOfSupportFlow) && _cursor.isNull(_cursorIndexOfSupportReward) && _cursor.isNull(_cursorIndexOfSupportRecharge) && _cursor.isNull(_cursorIndexOfSupportTemperature) && _cursor.isNull(_cursorIndexOfSupportHeartRate) && _cursor.isNull(_cursorIndexOfSupportWiFi) && _cursor.isNull(_cursorIndexOfSupportTiming) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfWaitDuration) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfCountTimeEndMillions) && _cursor.isNull(_cursorIndexOfOpDialSwitch) && _cursor.isNull(_cursorIndexOfSupportWhiteList) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfSupportFamily) && _cursor.isNull(_cursorIndexOfSupportHealthCode) && _cursor.isNull(_cursorIndexOfSupportCallPhone) && _cursor.isNull(_cursorIndexOfSupportMonitor) && _cursor.isNull(_cursorIndexOfSupportAlarm) && _cursor.isNull(_cursorIndexOfSupportDisturb) && _cursor.isNull(_cursorIndexOfSupportSOS) && _cursor.isNull(_cursorIndexOfSupportSafeArea) && _cursor.isNull(_cursorIndexOfSupportChat) && _cursor.isNull(_cursorIndexOfSupportBTAvoidLosing) && _cursor.isNull(_cursorIndexOfSupportMcloud) && _cursor.isNull(_cursorIndexOfRealName) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfSchoolInfo) && _cursor.isNull(_cursorIndexOfSingleGroupId) && _cursor.isNull(_cursorIndexOfPermissions) && _cursor.isNull(_cursorIndexOfStepNum) && _cursor.isNull(_cursorIndexOfMembersNum) && _cursor.isNull(_cursorIndexOfBindNo) && _cursor.isNull(_cursorIndexOfBindUrl)) {
            _tmpDeviceInfo = null;
          } else {
            _tmpDeviceInfo = new DeviceInfo();
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _tmpDeviceInfo.setImei(_tmpImei);
            final String _tmpOpenid;
            if (_cursor.isNull(_cursorIndexOfOpenid)) {
              _tmpOpenid = null;
            } else {
              _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            }
            _tmpDeviceInfo.setOpenid(_tmpOpenid);
            final int _tmpVendor;
            _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
            _tmpDeviceInfo.setVendor(_tmpVendor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpDeviceInfo.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpDeviceInfo.setPhone(_tmpPhone);
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _tmpDeviceInfo.setAvator(_tmpAvator);
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _tmpDeviceInfo.setGroupid(_tmpGroupid);
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            _tmpDeviceInfo.setSex(_tmpSex);
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            _tmpDeviceInfo.setIdentity(_tmpIdentity);
            final String _tmpEsimid;
            if (_cursor.isNull(_cursorIndexOfEsimid)) {
              _tmpEsimid = null;
            } else {
              _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
            }
            _tmpDeviceInfo.setEsimid(_tmpEsimid);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _tmpDeviceInfo.setModel(_tmpModel);
            final int _tmpAccountNum;
            _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
            _tmpDeviceInfo.setAccountNum(_tmpAccountNum);
            final int _tmpChatGroupNum;
            _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
            _tmpDeviceInfo.setChatGroupNum(_tmpChatGroupNum);
            final int _tmpSupportVideoCall;
            _tmpSupportVideoCall = _cursor.getInt(_cursorIndexOfSupportVideoCall);
            _tmpDeviceInfo.setSupportVideoCall(_tmpSupportVideoCall);
            final int _tmpSupportStep;
            _tmpSupportStep = _cursor.getInt(_cursorIndexOfSupportStep);
            _tmpDeviceInfo.setSupportStep(_tmpSupportStep);
            final int _tmpSupportPhoto;
            _tmpSupportPhoto = _cursor.getInt(_cursorIndexOfSupportPhoto);
            _tmpDeviceInfo.setSupportPhoto(_tmpSupportPhoto);
            final int _tmpSupportFindDevice;
            _tmpSupportFindDevice = _cursor.getInt(_cursorIndexOfSupportFindDevice);
            _tmpDeviceInfo.setSupportFindDevice(_tmpSupportFindDevice);
            final int _tmpSupportFlow;
            _tmpSupportFlow = _cursor.getInt(_cursorIndexOfSupportFlow);
            _tmpDeviceInfo.setSupportFlow(_tmpSupportFlow);
            final int _tmpSupportReward;
            _tmpSupportReward = _cursor.getInt(_cursorIndexOfSupportReward);
            _tmpDeviceInfo.setSupportReward(_tmpSupportReward);
            final int _tmpSupportRecharge;
            _tmpSupportRecharge = _cursor.getInt(_cursorIndexOfSupportRecharge);
            _tmpDeviceInfo.setSupportRecharge(_tmpSupportRecharge);
            final int _tmpSupportTemperature;
            _tmpSupportTemperature = _cursor.getInt(_cursorIndexOfSupportTemperature);
            _tmpDeviceInfo.setSupportTemperature(_tmpSupportTemperature);
            final int _tmpSupportHeartRate;
            _tmpSupportHeartRate = _cursor.getInt(_cursorIndexOfSupportHeartRate);
            _tmpDeviceInfo.setSupportHeartRate(_tmpSupportHeartRate);
            final int _tmpSupportWiFi;
            _tmpSupportWiFi = _cursor.getInt(_cursorIndexOfSupportWiFi);
            _tmpDeviceInfo.setSupportWiFi(_tmpSupportWiFi);
            final int _tmpSupportTiming;
            _tmpSupportTiming = _cursor.getInt(_cursorIndexOfSupportTiming);
            _tmpDeviceInfo.setSupportTiming(_tmpSupportTiming);
            final int _tmpVideoTime;
            _tmpVideoTime = _cursor.getInt(_cursorIndexOfVideoTime);
            _tmpDeviceInfo.setVideoTime(_tmpVideoTime);
            final int _tmpWaitDuration;
            _tmpWaitDuration = _cursor.getInt(_cursorIndexOfWaitDuration);
            _tmpDeviceInfo.setWaitDuration(_tmpWaitDuration);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            _tmpDeviceInfo.setVideoId(_tmpVideoId);
            final long _tmpCountTimeEndMillions;
            _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
            _tmpDeviceInfo.setCountTimeEndMillions(_tmpCountTimeEndMillions);
            final int _tmpOpDialSwitch;
            _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
            _tmpDeviceInfo.setOpDialSwitch(_tmpOpDialSwitch);
            final int _tmpSupportWhiteList;
            _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
            _tmpDeviceInfo.setSupportWhiteList(_tmpSupportWhiteList);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _tmpDeviceInfo.setDeviceType(_tmpDeviceType);
            final int _tmpSupportFamily;
            _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
            _tmpDeviceInfo.setSupportFamily(_tmpSupportFamily);
            final int _tmpSupportHealthCode;
            _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
            _tmpDeviceInfo.setSupportHealthCode(_tmpSupportHealthCode);
            final int _tmpSupportCallPhone;
            _tmpSupportCallPhone = _cursor.getInt(_cursorIndexOfSupportCallPhone);
            _tmpDeviceInfo.setSupportCallPhone(_tmpSupportCallPhone);
            final int _tmpSupportMonitor;
            _tmpSupportMonitor = _cursor.getInt(_cursorIndexOfSupportMonitor);
            _tmpDeviceInfo.setSupportMonitor(_tmpSupportMonitor);
            final int _tmpSupportAlarm;
            _tmpSupportAlarm = _cursor.getInt(_cursorIndexOfSupportAlarm);
            _tmpDeviceInfo.setSupportAlarm(_tmpSupportAlarm);
            final int _tmpSupportDisturb;
            _tmpSupportDisturb = _cursor.getInt(_cursorIndexOfSupportDisturb);
            _tmpDeviceInfo.setSupportDisturb(_tmpSupportDisturb);
            final int _tmpSupportSOS;
            _tmpSupportSOS = _cursor.getInt(_cursorIndexOfSupportSOS);
            _tmpDeviceInfo.setSupportSOS(_tmpSupportSOS);
            final int _tmpSupportSafeArea;
            _tmpSupportSafeArea = _cursor.getInt(_cursorIndexOfSupportSafeArea);
            _tmpDeviceInfo.setSupportSafeArea(_tmpSupportSafeArea);
            final int _tmpSupportChat;
            _tmpSupportChat = _cursor.getInt(_cursorIndexOfSupportChat);
            _tmpDeviceInfo.setSupportChat(_tmpSupportChat);
            final int _tmpSupportBTAvoidLosing;
            _tmpSupportBTAvoidLosing = _cursor.getInt(_cursorIndexOfSupportBTAvoidLosing);
            _tmpDeviceInfo.setSupportBTAvoidLosing(_tmpSupportBTAvoidLosing);
            final int _tmpSupportMcloud;
            _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
            _tmpDeviceInfo.setSupportMcloud(_tmpSupportMcloud);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _tmpDeviceInfo.setRealName(_tmpRealName);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpDeviceInfo.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _tmpDeviceInfo.setWeight(_tmpWeight);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _tmpDeviceInfo.setBirthday(_tmpBirthday);
            final String _tmpSchoolInfo;
            if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
              _tmpSchoolInfo = null;
            } else {
              _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
            }
            _tmpDeviceInfo.setSchoolInfo(_tmpSchoolInfo);
            final String _tmpSingleGroupId;
            if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
              _tmpSingleGroupId = null;
            } else {
              _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
            }
            _tmpDeviceInfo.setSingleGroupId(_tmpSingleGroupId);
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpDeviceInfo.setPermissions(_tmpPermissions);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            _tmpDeviceInfo.setStepNum(_tmpStepNum);
            final int _tmpMembersNum;
            _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
            _tmpDeviceInfo.setMembersNum(_tmpMembersNum);
            final String _tmpBindNo;
            if (_cursor.isNull(_cursorIndexOfBindNo)) {
              _tmpBindNo = null;
            } else {
              _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
            }
            _tmpDeviceInfo.setBindNo(_tmpBindNo);
            final String _tmpBindUrl;
            if (_cursor.isNull(_cursorIndexOfBindUrl)) {
              _tmpBindUrl = null;
            } else {
              _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
            }
            _tmpDeviceInfo.setBindUrl(_tmpBindUrl);
          }
          // The message list is looked up by the groupid column; imei plays no part in this
          // relation.
          ArrayList<ChatMessage> _tmpChatMessageCollection = null;
          if (!_cursor.isNull(_cursorIndexOfGroupid)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfGroupid);
            _tmpChatMessageCollection = _collectionChatMessage.get(_tmpKey);
          }
          // A NULL groupid falls back to a new empty list, so chatMessages is never null.
          if (_tmpChatMessageCollection == null) {
            _tmpChatMessageCollection = new ArrayList<ChatMessage>();
          }
          _item = new DeviceInfoWithChatMessage();
          _item.deviceInfo = _tmpDeviceInfo;
          // Assigned without copying, so devices of one group share this list, as noted at the
          // map.
          _item.chatMessages = _tmpChatMessageCollection;
          _result.add(_item);
        }
        // Reached only after every row was wrapped; the commit that follows just ends the read
        // transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the inner finally has closed the cursor.
      __db.endTransaction();
    }
  }

  /**
   * Appends tb_chat_message rows to the list registered for their groupid. Since several devices
   * can share one list, each message is added once but seen by all of them.
   */
  private void __fetchRelationshiptbChatMessageAscomLkBaselibraryDaoChatMessage(
      ArrayMap<String, ArrayList<ChatMessage>> _map) {
    // The same per-query cap of 999 bound arguments as the other fetch helpers, here counting
    // groupids.
    final int _limit = 999;
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets recurse in chunks of 999: with 1,000 distinct groupids the first call handles
    // 999 keys and the tail call handles 1.
    if (_map.size() > _limit) {
      ArrayMap<String, ArrayList<ChatMessage>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChatMessage>>(_limit);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limitOfInnerMap = _limit;
      int _numberOfKeys = _map.size();
      while(_mapIndex < _numberOfKeys) {
        // Chunk maps share their list values with _map, so nothing has to be merged back after
        // each recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == _limitOfInnerMap) {
          __fetchRelationshiptbChatMessageAscomLkBaselibraryDaoChatMessage(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ChatMessage>>(_limit);
          _tmpIndex = 0;
        }
      }
      // Tail chunk, run only when keys remain after the last full chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshiptbChatMessageAscomLkBaselibraryDaoChatMessage(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns in fixed order. The constant positions 0 to 13 below depend on it, so a
    // column added here must be added at the matching position there.
    _stringBuilder.append("SELECT `chatId`,`groupid`,`message_id`,`senderID`,`senderType`,`type`,`content`,`duration`,`timestamp`,`online`,`relationship`,`relationshipIndex`,`timestamp_d`,`sendState` FROM `tb_chat_message` WHERE `groupid` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The groupids are the only bound values.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Groupids are bound in map order from position 1.
    for (int i = 0; i < _map.size(); i++) {
        final String _item = _map.keyAt(i);
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
    }
    // No ORDER BY, so messages reach each list in SQLite's return order, which is not guaranteed
    // to follow timestamp.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Locates groupid by name; -1 means the column is absent, and the method returns leaving the
      // lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "groupid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions match the SELECT list: chatId is 0 and sendState is 13.
      final int _cursorIndexOfChatId = 0;
      final int _cursorIndexOfGroupid = 1;
      final int _cursorIndexOfMessage_id = 2;
      final int _cursorIndexOfSenderID = 3;
      final int _cursorIndexOfSenderType = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfContent = 6;
      final int _cursorIndexOfDuration = 7;
      final int _cursorIndexOfTimestamp = 8;
      final int _cursorIndexOfOnline = 9;
      final int _cursorIndexOfRelationship = 10;
      final int _cursorIndexOfRelationshipIndex = 11;
      final int _cursorIndexOfTimestampD = 12;
      final int _cursorIndexOfSendState = 13;
      while(_cursor.moveToNext()) {
        // A NULL groupid reads as null and is skipped by the next check.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          // The lookup by groupid returns the list shared by every device in that group.
          final ArrayList<ChatMessage> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatMessage _item_1;
            _item_1 = new ChatMessage();
            // chatId is read as a long with no null check. The string fields that follow use
            // isNull; the numeric ones do not.
            _item_1.setChatId(_cursor.getLong(_cursorIndexOfChatId));
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _item_1.setGroupid(_tmpGroupid);
            final String _tmpMessage_id;
            if (_cursor.isNull(_cursorIndexOfMessage_id)) {
              _tmpMessage_id = null;
            } else {
              _tmpMessage_id = _cursor.getString(_cursorIndexOfMessage_id);
            }
            _item_1.setMessage_id(_tmpMessage_id);
            final String _tmpSenderID;
            if (_cursor.isNull(_cursorIndexOfSenderID)) {
              _tmpSenderID = null;
            } else {
              _tmpSenderID = _cursor.getString(_cursorIndexOfSenderID);
            }
            _item_1.setSenderID(_tmpSenderID);
            final String _tmpSenderType;
            if (_cursor.isNull(_cursorIndexOfSenderType)) {
              _tmpSenderType = null;
            } else {
              _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
            }
            _item_1.setSenderType(_tmpSenderType);
            _item_1.setType(_cursor.getInt(_cursorIndexOfType));
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item_1.setContent(_tmpContent);
            // duration is read as a float and timestamp as a double, matching their setters;
            // timestamp_d below is another double.
            _item_1.setDuration(_cursor.getFloat(_cursorIndexOfDuration));
            _item_1.setTimestamp(_cursor.getDouble(_cursorIndexOfTimestamp));
            _item_1.setOnline(_cursor.getInt(_cursorIndexOfOnline));
            final String _tmpRelationship;
            if (_cursor.isNull(_cursorIndexOfRelationship)) {
              _tmpRelationship = null;
            } else {
              _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
            }
            _item_1.setRelationship(_tmpRelationship);
            _item_1.setRelationshipIndex(_cursor.getInt(_cursorIndexOfRelationshipIndex));
            _item_1.setTimestamp_d(_cursor.getDouble(_cursorIndexOfTimestampD));
            _item_1.setSendState(_cursor.getInt(_cursorIndexOfSendState));
            // One add per message row, into the shared group list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on the normal end and the early return alike.
      _cursor.close();
    }
  }

  /**
   * Pairs each device with its tb_sos_number rows, matched on imei, under one read transaction. A
   * device without such rows, or with a NULL imei, gets an empty list.
   */
  @Override
  public List<DeviceInfoWithSosNumber> getDeviceInfoWithSosNumber() {
    final String _sql = "SELECT * FROM tb_device_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor may be copied into memory because it is scanned twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
        final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
        final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
        final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
        final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
        final int _cursorIndexOfEsimid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimid");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfAccountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNum");
        final int _cursorIndexOfChatGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupNum");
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
        final int _cursorIndexOfCountTimeEndMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimeEndMillions");
        final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
        final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
        final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
        final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
        final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
        final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
        final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
        final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
        final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
        final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
        final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
        final int _cursorIndexOfSupportMcloud = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMcloud");
        final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
        final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
        final int _cursorIndexOfSingleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "singleGroupId");
        final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
        final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
        final int _cursorIndexOfMembersNum = CursorUtil.getColumnIndexOrThrow(_cursor, "membersNum");
        final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
        final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
        // Maps imei to a list; the lists start empty and the SOS fetch appends to them in place.
        final ArrayMap<String, ArrayList<SosNumber>> _collectionSosNumber = new ArrayMap<String, ArrayList<SosNumber>>();
        while(_cursor.moveToNext()) {
          // Only non-NULL imei values become keys, and a repeated imei reuses its existing list.
          if (!_cursor.isNull(_cursorIndexOfImei)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfImei);
            ArrayList<SosNumber> _tmpSosNumberCollection = _collectionSosNumber.get(_tmpKey);
            if (_tmpSosNumberCollection == null) {
              _tmpSosNumberCollection = new ArrayList<SosNumber>();
              _collectionSosNumber.put(_tmpKey, _tmpSosNumberCollection);
            }
          }
        }
        // Rewinds for the second pass.
        _cursor.moveToPosition(-1);
        // Loads SOS numbers for every key, with at most 999 keys per query.
        __fetchRelationshiptbSosNumberAscomLkBaselibraryDaoSosNumber(_collectionSosNumber);
        final List<DeviceInfoWithSosNumber> _result = new ArrayList<DeviceInfoWithSosNumber>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DeviceInfoWithSosNumber _item;
          final DeviceInfo _tmpDeviceInfo;
          // The same all-NULL check as the other relation readers; any non-NULL column yields a
          // DeviceInfo.
          if (_cursor.isNull(_cursorIndexOfImei) && _cursor.isNull(_cursorIndexOfOpenid) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAvator) && _cursor.isNull(_cursorIndexOfGroupid) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfIdentity) && _cursor.isNull(_cursorIndexOfEsimid) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfAccountNum) && _cursor.isNull(_cursorIndexOfChatGroupNum) && _cursor.isNull(_cursorIndexOfSupportVideoCall) && _cursor.isNull(_cursorIndexOfSupportStep) && _cursor.isNull(_cursorIndexOfSupportPhoto) && _cursor.isNull(_cursorIndexOfSupportFindDevice) && _cursor.isNull(_cursorIndexOfSupportFlow) && _cursor.isNull(_cursorIndexOfSupportReward) && _cursor.isNull(_cursorIndexOfSupportRecharge) && _cursor.isNull(_cursorIndexOfSupportTemperature) && _cursor.isNull(_cursorIndexOfSupportHeartRate) && _cursor.isNull(_cursorIndexOfSupportWiFi) && _cursor.isNull(_cursorIndexOfSupportTiming) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfWaitDuration) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfCountTimeEndMillions) && _cursor.isNull(_cursorIndexOfOpDialSwitch) && _cursor.isNull(_cursorIndexOfSupportWhiteList) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfSupportFamily) && _cursor.isNull(_cursorIndexOfSupportHealthCode) && _cursor.isNull(_cursorIndexOfSupportCallPhone) && _cursor.isNull(_cursorIndexOfSupportMonitor) && _cursor.isNull(_cursorIndexOfSupportAlarm) && _cursor.isNull(_cursorIndexOfSupportDisturb) && _cursor.isNull(_cursorIndexOfSupportSOS) && _cursor.isNull(_cursorIndexOfSupportSafeArea) && _cursor.isNull(_cursorIndexOfSupportChat) && _cursor.isNull(_cursorIndexOfSupportBTAvoidLosing) && _cursor.isNull(_cursorIndexOfSupportMcloud) && _cursor.isNull(_cursorIndexOfRealName) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfSchoolInfo) && _cursor.isNull(_cursorIndexOfSingleGroupId) && _cursor.isNull(_cursorIndexOfPermissions) && _cursor.isNull(_cursorIndexOfStepNum) && _cursor.isNull(_cursorIndexOfMembersNum) && _cursor.isNull(_cursorIndexOfBindNo) && _cursor.isNull(_cursorIndexOfBindUrl)) {
            _tmpDeviceInfo = null;
          } else {
            _tmpDeviceInfo = new DeviceInfo();
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _tmpDeviceInfo.setImei(_tmpImei);
            final String _tmpOpenid;
            if (_cursor.isNull(_cursorIndexOfOpenid)) {
              _tmpOpenid = null;
            } else {
              _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            }
            _tmpDeviceInfo.setOpenid(_tmpOpenid);
            final int _tmpVendor;
            _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
            _tmpDeviceInfo.setVendor(_tmpVendor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpDeviceInfo.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpDeviceInfo.setPhone(_tmpPhone);
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _tmpDeviceInfo.setAvator(_tmpAvator);
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _tmpDeviceInfo.setGroupid(_tmpGroupid);
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            _tmpDeviceInfo.setSex(_tmpSex);
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            _tmpDeviceInfo.setIdentity(_tmpIdentity);
            final String _tmpEsimid;
            if (_cursor.isNull(_cursorIndexOfEsimid)) {
              _tmpEsimid = null;
            } else {
              _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
            }
            _tmpDeviceInfo.setEsimid(_tmpEsimid);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _tmpDeviceInfo.setModel(_tmpModel);
            final int _tmpAccountNum;
            _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
            _tmpDeviceInfo.setAccountNum(_tmpAccountNum);
            final int _tmpChatGroupNum;
            _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
            _tmpDeviceInfo.setChatGroupNum(_tmpChatGroupNum);
            final int _tmpSupportVideoCall;
            _tmpSupportVideoCall = _cursor.getInt(_cursorIndexOfSupportVideoCall);
            _tmpDeviceInfo.setSupportVideoCall(_tmpSupportVideoCall);
            final int _tmpSupportStep;
            _tmpSupportStep = _cursor.getInt(_cursorIndexOfSupportStep);
            _tmpDeviceInfo.setSupportStep(_tmpSupportStep);
            final int _tmpSupportPhoto;
            _tmpSupportPhoto = _cursor.getInt(_cursorIndexOfSupportPhoto);
            _tmpDeviceInfo.setSupportPhoto(_tmpSupportPhoto);
            final int _tmpSupportFindDevice;
            _tmpSupportFindDevice = _cursor.getInt(_cursorIndexOfSupportFindDevice);
            _tmpDeviceInfo.setSupportFindDevice(_tmpSupportFindDevice);
            final int _tmpSupportFlow;
            _tmpSupportFlow = _cursor.getInt(_cursorIndexOfSupportFlow);
            _tmpDeviceInfo.setSupportFlow(_tmpSupportFlow);
            final int _tmpSupportReward;
            _tmpSupportReward = _cursor.getInt(_cursorIndexOfSupportReward);
            _tmpDeviceInfo.setSupportReward(_tmpSupportReward);
            final int _tmpSupportRecharge;
            _tmpSupportRecharge = _cursor.getInt(_cursorIndexOfSupportRecharge);
            _tmpDeviceInfo.setSupportRecharge(_tmpSupportRecharge);
            final int _tmpSupportTemperature;
            _tmpSupportTemperature = _cursor.getInt(_cursorIndexOfSupportTemperature);
            _tmpDeviceInfo.setSupportTemperature(_tmpSupportTemperature);
            final int _tmpSupportHeartRate;
            _tmpSupportHeartRate = _cursor.getInt(_cursorIndexOfSupportHeartRate);
            _tmpDeviceInfo.setSupportHeartRate(_tmpSupportHeartRate);
            final int _tmpSupportWiFi;
            _tmpSupportWiFi = _cursor.getInt(_cursorIndexOfSupportWiFi);
            _tmpDeviceInfo.setSupportWiFi(_tmpSupportWiFi);
            final int _tmpSupportTiming;
            _tmpSupportTiming = _cursor.getInt(_cursorIndexOfSupportTiming);
            _tmpDeviceInfo.setSupportTiming(_tmpSupportTiming);
            final int _tmpVideoTime;
            _tmpVideoTime = _cursor.getInt(_cursorIndexOfVideoTime);
            _tmpDeviceInfo.setVideoTime(_tmpVideoTime);
            final int _tmpWaitDuration;
            _tmpWaitDuration = _cursor.getInt(_cursorIndexOfWaitDuration);
            _tmpDeviceInfo.setWaitDuration(_tmpWaitDuration);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            _tmpDeviceInfo.setVideoId(_tmpVideoId);
            final long _tmpCountTimeEndMillions;
            _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
            _tmpDeviceInfo.setCountTimeEndMillions(_tmpCountTimeEndMillions);
            final int _tmpOpDialSwitch;
            _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
            _tmpDeviceInfo.setOpDialSwitch(_tmpOpDialSwitch);
            final int _tmpSupportWhiteList;
            _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
            _tmpDeviceInfo.setSupportWhiteList(_tmpSupportWhiteList);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _tmpDeviceInfo.setDeviceType(_tmpDeviceType);
            final int _tmpSupportFamily;
            _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
            _tmpDeviceInfo.setSupportFamily(_tmpSupportFamily);
            final int _tmpSupportHealthCode;
            _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
            _tmpDeviceInfo.setSupportHealthCode(_tmpSupportHealthCode);
            final int _tmpSupportCallPhone;
            _tmpSupportCallPhone = _cursor.getInt(_cursorIndexOfSupportCallPhone);
            _tmpDeviceInfo.setSupportCallPhone(_tmpSupportCallPhone);
            final int _tmpSupportMonitor;
            _tmpSupportMonitor = _cursor.getInt(_cursorIndexOfSupportMonitor);
            _tmpDeviceInfo.setSupportMonitor(_tmpSupportMonitor);
            final int _tmpSupportAlarm;
            _tmpSupportAlarm = _cursor.getInt(_cursorIndexOfSupportAlarm);
            _tmpDeviceInfo.setSupportAlarm(_tmpSupportAlarm);
            final int _tmpSupportDisturb;
            _tmpSupportDisturb = _cursor.getInt(_cursorIndexOfSupportDisturb);
            _tmpDeviceInfo.setSupportDisturb(_tmpSupportDisturb);
            final int _tmpSupportSOS;
            _tmpSupportSOS = _cursor.getInt(_cursorIndexOfSupportSOS);
            _tmpDeviceInfo.setSupportSOS(_tmpSupportSOS);
            final int _tmpSupportSafeArea;
            _tmpSupportSafeArea = _cursor.getInt(_cursorIndexOfSupportSafeArea);
            _tmpDeviceInfo.setSupportSafeArea(_tmpSupportSafeArea);
            final int _tmpSupportChat;
            _tmpSupportChat = _cursor.getInt(_cursorIndexOfSupportChat);
            _tmpDeviceInfo.setSupportChat(_tmpSupportChat);
            final int _tmpSupportBTAvoidLosing;
            _tmpSupportBTAvoidLosing = _cursor.getInt(_cursorIndexOfSupportBTAvoidLosing);
            _tmpDeviceInfo.setSupportBTAvoidLosing(_tmpSupportBTAvoidLosing);
            final int _tmpSupportMcloud;
            _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
            _tmpDeviceInfo.setSupportMcloud(_tmpSupportMcloud);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _tmpDeviceInfo.setRealName(_tmpRealName);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpDeviceInfo.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _tmpDeviceInfo.setWeight(_tmpWeight);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _tmpDeviceInfo.setBirthday(_tmpBirthday);
            final String _tmpSchoolInfo;
            if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
              _tmpSchoolInfo = null;
            } else {
              _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
            }
            _tmpDeviceInfo.setSchoolInfo(_tmpSchoolInfo);
            final String _tmpSingleGroupId;
            if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
              _tmpSingleGroupId = null;
            } else {
              _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
            }
            _tmpDeviceInfo.setSingleGroupId(_tmpSingleGroupId);
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpDeviceInfo.setPermissions(_tmpPermissions);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            _tmpDeviceInfo.setStepNum(_tmpStepNum);
            final int _tmpMembersNum;
            _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
            _tmpDeviceInfo.setMembersNum(_tmpMembersNum);
            final String _tmpBindNo;
            if (_cursor.isNull(_cursorIndexOfBindNo)) {
              _tmpBindNo = null;
            } else {
              _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
            }
            _tmpDeviceInfo.setBindNo(_tmpBindNo);
            final String _tmpBindUrl;
            if (_cursor.isNull(_cursorIndexOfBindUrl)) {
              _tmpBindUrl = null;
            } else {
              _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
            }
            _tmpDeviceInfo.setBindUrl(_tmpBindUrl);
          }
          // The SOS list is picked by imei and not copied.
          ArrayList<SosNumber> _tmpSosNumberCollection = null;
          if (!_cursor.isNull(_cursorIndexOfImei)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfImei);
            _tmpSosNumberCollection = _collectionSosNumber.get(_tmpKey);
          }
          // An empty default keeps sosNumber non-null.
          if (_tmpSosNumberCollection == null) {
            _tmpSosNumberCollection = new ArrayList<SosNumber>();
          }
          _item = new DeviceInfoWithSosNumber();
          _item.deviceInfo = _tmpDeviceInfo;
          // sosNumber receives the whole list, possibly empty.
          _item.sosNumber = _tmpSosNumberCollection;
          _result.add(_item);
        }
        // Marks the read transaction successful once every wrapper exists.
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

  /**
   * Fills each imei's list with its tb_sos_number rows, changing the lists handed in.
   */
  private void __fetchRelationshiptbSosNumberAscomLkBaselibraryDaoSosNumber(
      ArrayMap<String, ArrayList<SosNumber>> _map) {
    // At most 999 imei arguments per query.
    final int _limit = 999;
    if (_map.isEmpty()) {
      return;
    }
    // Chunking as in the other list helpers: one recursive call per 999-key map, then one for the
    // remainder.
    if (_map.size() > _limit) {
      ArrayMap<String, ArrayList<SosNumber>> _tmpInnerMap = new ArrayMap<String, ArrayList<SosNumber>>(_limit);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limitOfInnerMap = _limit;
      int _numberOfKeys = _map.size();
      while(_mapIndex < _numberOfKeys) {
        // The values copied into the chunk are the same list objects, so no merge-back step is
        // needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == _limitOfInnerMap) {
          __fetchRelationshiptbSosNumberAscomLkBaselibraryDaoSosNumber(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SosNumber>>(_limit);
          _tmpIndex = 0;
        }
      }
      // The remainder chunk is skipped when the key count is a multiple of 999.
      if(_tmpIndex > 0) {
        __fetchRelationshiptbSosNumberAscomLkBaselibraryDaoSosNumber(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns, long_id, imei, phone and id, read below at positions 0 to 3.
    _stringBuilder.append("SELECT `long_id`,`imei`,`phone`,`id` FROM `tb_sos_number` WHERE `imei` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each imei in map order.
    for (int i = 0; i < _map.size(); i++) {
        final String _item = _map.keyAt(i);
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
    }
    // Runs inside the caller's transaction when reached from getDeviceInfoWithSosNumber.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no imei column the method returns, leaving every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "imei");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions taken from the SELECT list above.
      final int _cursorIndexOfLongId = 0;
      final int _cursorIndexOfImei = 1;
      final int _cursorIndexOfPhone = 2;
      final int _cursorIndexOfId = 3;
      while(_cursor.moveToNext()) {
        // A NULL imei reads as null and the row is skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          // Finds the device list for this SOS row; a null result means the key is not in this
          // chunk.
          final ArrayList<SosNumber> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SosNumber _item_1;
            _item_1 = new SosNumber();
            // long_id is read as a long with no null check; phone and id are nullable strings.
            _item_1.setLong_id(_cursor.getLong(_cursorIndexOfLongId));
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _item_1.setImei(_tmpImei);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            // Appends in query order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Pairs each device with its tb_voice_remind rows by imei, using the same two-pass,
   * one-transaction scheme as the other list relations.
   */
  @Override
  public List<DeviceInfoWithVoiceRemindInfo> getDeviceInfoWithVoiceRemindInfo() {
    final String _sql = "SELECT * FROM tb_device_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
        final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
        final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
        final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
        final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
        final int _cursorIndexOfEsimid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimid");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfAccountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNum");
        final int _cursorIndexOfChatGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupNum");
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
        final int _cursorIndexOfCountTimeEndMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimeEndMillions");
        final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
        final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
        final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
        final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
        final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
        final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
        final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
        final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
        final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
        final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
        final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
        final int _cursorIndexOfSupportMcloud = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMcloud");
        final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
        final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
        final int _cursorIndexOfSingleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "singleGroupId");
        final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
        final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
        final int _cursorIndexOfMembersNum = CursorUtil.getColumnIndexOrThrow(_cursor, "membersNum");
        final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
        final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
        // Maps imei to the list of voice reminders, filled in place by the fetch helper.
        final ArrayMap<String, ArrayList<VoiceRemindInfo>> _collectionVoiceRemindInfo = new ArrayMap<String, ArrayList<VoiceRemindInfo>>();
        while(_cursor.moveToNext()) {
          // A row with a NULL imei adds no key.
          if (!_cursor.isNull(_cursorIndexOfImei)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfImei);
            ArrayList<VoiceRemindInfo> _tmpVoiceRemindInfoCollection = _collectionVoiceRemindInfo.get(_tmpKey);
            if (_tmpVoiceRemindInfoCollection == null) {
              _tmpVoiceRemindInfoCollection = new ArrayList<VoiceRemindInfo>();
              _collectionVoiceRemindInfo.put(_tmpKey, _tmpVoiceRemindInfoCollection);
            }
          }
        }
        // Rewinds before building wrappers.
        _cursor.moveToPosition(-1);
        // Runs one or more IN queries on tb_voice_remind, with at most 999 keys each.
        __fetchRelationshiptbVoiceRemindAscomLkBaselibraryDaoVoiceRemindInfo(_collectionVoiceRemindInfo);
        final List<DeviceInfoWithVoiceRemindInfo> _result = new ArrayList<DeviceInfoWithVoiceRemindInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DeviceInfoWithVoiceRemindInfo _item;
          final DeviceInfo _tmpDeviceInfo;
          // The DeviceInfo is null only for a row whose 53 columns are all NULL.
          if (_cursor.isNull(_cursorIndexOfImei) && _cursor.isNull(_cursorIndexOfOpenid) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAvator) && _cursor.isNull(_cursorIndexOfGroupid) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfIdentity) && _cursor.isNull(_cursorIndexOfEsimid) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfAccountNum) && _cursor.isNull(_cursorIndexOfChatGroupNum) && _cursor.isNull(_cursorIndexOfSupportVideoCall) && _cursor.isNull(_cursorIndexOfSupportStep) && _cursor.isNull(_cursorIndexOfSupportPhoto) && _cursor.isNull(_cursorIndexOfSupportFindDevice) && _cursor.isNull(_cursorIndexOfSupportFlow) && _cursor.isNull(_cursorIndexOfSupportReward) && _cursor.isNull(_cursorIndexOfSupportRecharge) && _cursor.isNull(_cursorIndexOfSupportTemperature) && _cursor.isNull(_cursorIndexOfSupportHeartRate) && _cursor.isNull(_cursorIndexOfSupportWiFi) && _cursor.isNull(_cursorIndexOfSupportTiming) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfWaitDuration) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfCountTimeEndMillions) && _cursor.isNull(_cursorIndexOfOpDialSwitch) && _cursor.isNull(_cursorIndexOfSupportWhiteList) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfSupportFamily) && _cursor.isNull(_cursorIndexOfSupportHealthCode) && _cursor.isNull(_cursorIndexOfSupportCallPhone) && _cursor.isNull(_cursorIndexOfSupportMonitor) && _cursor.isNull(_cursorIndexOfSupportAlarm) && _cursor.isNull(_cursorIndexOfSupportDisturb) && _cursor.isNull(_cursorIndexOfSupportSOS) && _cursor.isNull(_cursorIndexOfSupportSafeArea) && _cursor.isNull(_cursorIndexOfSupportChat) && _cursor.isNull(_cursorIndexOfSupportBTAvoidLosing) && _cursor.isNull(_cursorIndexOfSupportMcloud) && _cursor.isNull(_cursorIndexOfRealName) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfSchoolInfo) && _cursor.isNull(_cursorIndexOfSingleGroupId) && _cursor.isNull(_cursorIndexOfPermissions) && _cursor.isNull(_cursorIndexOfStepNum) && _cursor.isNull(_cursorIndexOfMembersNum) && _cursor.isNull(_cursorIndexOfBindNo) && _cursor.isNull(_cursorIndexOfBindUrl)) {
            _tmpDeviceInfo = null;
          } else {
            _tmpDeviceInfo = new DeviceInfo();
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _tmpDeviceInfo.setImei(_tmpImei);
            final String _tmpOpenid;
            if (_cursor.isNull(_cursorIndexOfOpenid)) {
              _tmpOpenid = null;
            } else {
              _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            }
            _tmpDeviceInfo.setOpenid(_tmpOpenid);
            final int _tmpVendor;
            _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
            _tmpDeviceInfo.setVendor(_tmpVendor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpDeviceInfo.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpDeviceInfo.setPhone(_tmpPhone);
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _tmpDeviceInfo.setAvator(_tmpAvator);
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _tmpDeviceInfo.setGroupid(_tmpGroupid);
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            _tmpDeviceInfo.setSex(_tmpSex);
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            _tmpDeviceInfo.setIdentity(_tmpIdentity);
            final String _tmpEsimid;
            if (_cursor.isNull(_cursorIndexOfEsimid)) {
              _tmpEsimid = null;
            } else {
              _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
            }
            _tmpDeviceInfo.setEsimid(_tmpEsimid);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _tmpDeviceInfo.setModel(_tmpModel);
            final int _tmpAccountNum;
            _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
            _tmpDeviceInfo.setAccountNum(_tmpAccountNum);
            final int _tmpChatGroupNum;
            _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
            _tmpDeviceInfo.setChatGroupNum(_tmpChatGroupNum);
            final int _tmpSupportVideoCall;
            _tmpSupportVideoCall = _cursor.getInt(_cursorIndexOfSupportVideoCall);
            _tmpDeviceInfo.setSupportVideoCall(_tmpSupportVideoCall);
            final int _tmpSupportStep;
            _tmpSupportStep = _cursor.getInt(_cursorIndexOfSupportStep);
            _tmpDeviceInfo.setSupportStep(_tmpSupportStep);
            final int _tmpSupportPhoto;
            _tmpSupportPhoto = _cursor.getInt(_cursorIndexOfSupportPhoto);
            _tmpDeviceInfo.setSupportPhoto(_tmpSupportPhoto);
            final int _tmpSupportFindDevice;
            _tmpSupportFindDevice = _cursor.getInt(_cursorIndexOfSupportFindDevice);
            _tmpDeviceInfo.setSupportFindDevice(_tmpSupportFindDevice);
            final int _tmpSupportFlow;
            _tmpSupportFlow = _cursor.getInt(_cursorIndexOfSupportFlow);
            _tmpDeviceInfo.setSupportFlow(_tmpSupportFlow);
            final int _tmpSupportReward;
            _tmpSupportReward = _cursor.getInt(_cursorIndexOfSupportReward);
            _tmpDeviceInfo.setSupportReward(_tmpSupportReward);
            final int _tmpSupportRecharge;
            _tmpSupportRecharge = _cursor.getInt(_cursorIndexOfSupportRecharge);
            _tmpDeviceInfo.setSupportRecharge(_tmpSupportRecharge);
            final int _tmpSupportTemperature;
            _tmpSupportTemperature = _cursor.getInt(_cursorIndexOfSupportTemperature);
            _tmpDeviceInfo.setSupportTemperature(_tmpSupportTemperature);
            final int _tmpSupportHeartRate;
            _tmpSupportHeartRate = _cursor.getInt(_cursorIndexOfSupportHeartRate);
            _tmpDeviceInfo.setSupportHeartRate(_tmpSupportHeartRate);
            final int _tmpSupportWiFi;
            _tmpSupportWiFi = _cursor.getInt(_cursorIndexOfSupportWiFi);
            _tmpDeviceInfo.setSupportWiFi(_tmpSupportWiFi);
            final int _tmpSupportTiming;
            _tmpSupportTiming = _cursor.getInt(_cursorIndexOfSupportTiming);
            _tmpDeviceInfo.setSupportTiming(_tmpSupportTiming);
            final int _tmpVideoTime;
            _tmpVideoTime = _cursor.getInt(_cursorIndexOfVideoTime);
            _tmpDeviceInfo.setVideoTime(_tmpVideoTime);
            final int _tmpWaitDuration;
            _tmpWaitDuration = _cursor.getInt(_cursorIndexOfWaitDuration);
            _tmpDeviceInfo.setWaitDuration(_tmpWaitDuration);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            _tmpDeviceInfo.setVideoId(_tmpVideoId);
            final long _tmpCountTimeEndMillions;
            _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
            _tmpDeviceInfo.setCountTimeEndMillions(_tmpCountTimeEndMillions);
            final int _tmpOpDialSwitch;
            _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
            _tmpDeviceInfo.setOpDialSwitch(_tmpOpDialSwitch);
            final int _tmpSupportWhiteList;
            _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
            _tmpDeviceInfo.setSupportWhiteList(_tmpSupportWhiteList);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _tmpDeviceInfo.setDeviceType(_tmpDeviceType);
            final int _tmpSupportFamily;
            _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
            _tmpDeviceInfo.setSupportFamily(_tmpSupportFamily);
            final int _tmpSupportHealthCode;
            _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
            _tmpDeviceInfo.setSupportHealthCode(_tmpSupportHealthCode);
            final int _tmpSupportCallPhone;
            _tmpSupportCallPhone = _cursor.getInt(_cursorIndexOfSupportCallPhone);
            _tmpDeviceInfo.setSupportCallPhone(_tmpSupportCallPhone);
            final int _tmpSupportMonitor;
            _tmpSupportMonitor = _cursor.getInt(_cursorIndexOfSupportMonitor);
            _tmpDeviceInfo.setSupportMonitor(_tmpSupportMonitor);
            final int _tmpSupportAlarm;
            _tmpSupportAlarm = _cursor.getInt(_cursorIndexOfSupportAlarm);
            _tmpDeviceInfo.setSupportAlarm(_tmpSupportAlarm);
            final int _tmpSupportDisturb;
            _tmpSupportDisturb = _cursor.getInt(_cursorIndexOfSupportDisturb);
            _tmpDeviceInfo.setSupportDisturb(_tmpSupportDisturb);
            final int _tmpSupportSOS;
            _tmpSupportSOS = _cursor.getInt(_cursorIndexOfSupportSOS);
            _tmpDeviceInfo.setSupportSOS(_tmpSupportSOS);
            final int _tmpSupportSafeArea;
            _tmpSupportSafeArea = _cursor.getInt(_cursorIndexOfSupportSafeArea);
            _tmpDeviceInfo.setSupportSafeArea(_tmpSupportSafeArea);
            final int _tmpSupportChat;
            _tmpSupportChat = _cursor.getInt(_cursorIndexOfSupportChat);
            _tmpDeviceInfo.setSupportChat(_tmpSupportChat);
            final int _tmpSupportBTAvoidLosing;
            _tmpSupportBTAvoidLosing = _cursor.getInt(_cursorIndexOfSupportBTAvoidLosing);
            _tmpDeviceInfo.setSupportBTAvoidLosing(_tmpSupportBTAvoidLosing);
            final int _tmpSupportMcloud;
            _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
            _tmpDeviceInfo.setSupportMcloud(_tmpSupportMcloud);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _tmpDeviceInfo.setRealName(_tmpRealName);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpDeviceInfo.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _tmpDeviceInfo.setWeight(_tmpWeight);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _tmpDeviceInfo.setBirthday(_tmpBirthday);
            final String _tmpSchoolInfo;
            if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
              _tmpSchoolInfo = null;
            } else {
              _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
            }
            _tmpDeviceInfo.setSchoolInfo(_tmpSchoolInfo);
            final String _tmpSingleGroupId;
            if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
              _tmpSingleGroupId = null;
            } else {
              _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
            }
            _tmpDeviceInfo.setSingleGroupId(_tmpSingleGroupId);
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpDeviceInfo.setPermissions(_tmpPermissions);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            _tmpDeviceInfo.setStepNum(_tmpStepNum);
            final int _tmpMembersNum;
            _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
            _tmpDeviceInfo.setMembersNum(_tmpMembersNum);
            final String _tmpBindNo;
            if (_cursor.isNull(_cursorIndexOfBindNo)) {
              _tmpBindNo = null;
            } else {
              _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
            }
            _tmpDeviceInfo.setBindNo(_tmpBindNo);
            final String _tmpBindUrl;
            if (_cursor.isNull(_cursorIndexOfBindUrl)) {
              _tmpBindUrl = null;
            } else {
              _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
            }
            _tmpDeviceInfo.setBindUrl(_tmpBindUrl);
          }
          // Looks up the reminder list by imei; a row with a NULL imei falls through to the empty
          // default.
          ArrayList<VoiceRemindInfo> _tmpVoiceRemindInfoCollection = null;
          if (!_cursor.isNull(_cursorIndexOfImei)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfImei);
            _tmpVoiceRemindInfoCollection = _collectionVoiceRemindInfo.get(_tmpKey);
          }
          if (_tmpVoiceRemindInfoCollection == null) {
            _tmpVoiceRemindInfoCollection = new ArrayList<VoiceRemindInfo>();
          }
          _item = new DeviceInfoWithVoiceRemindInfo();
          _item.deviceInfo = _tmpDeviceInfo;
          // voiceRemindInfos holds the list the helper filled, or a new empty list.
          _item.voiceRemindInfos = _tmpVoiceRemindInfoCollection;
          _result.add(_item);
        }
        // Success is marked after the last wrapper is built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // The transaction ends after the cursor has been closed.
      __db.endTransaction();
    }
  }

  /**
   * Appends tb_voice_remind rows to the list of the device with the same imei.
   */
  private void __fetchRelationshiptbVoiceRemindAscomLkBaselibraryDaoVoiceRemindInfo(
      ArrayMap<String, ArrayList<VoiceRemindInfo>> _map) {
    // A cap of 999 keys per query, as in the other helpers.
    final int _limit = 999;
    if (_map.isEmpty()) {
      return;
    }
    // Chunked recursion for large maps: 1,500 keys become calls of 999 and 501.
    if (_map.size() > _limit) {
      ArrayMap<String, ArrayList<VoiceRemindInfo>> _tmpInnerMap = new ArrayMap<String, ArrayList<VoiceRemindInfo>>(_limit);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limitOfInnerMap = _limit;
      int _numberOfKeys = _map.size();
      while(_mapIndex < _numberOfKeys) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == _limitOfInnerMap) {
          __fetchRelationshiptbVoiceRemindAscomLkBaselibraryDaoVoiceRemindInfo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<VoiceRemindInfo>>(_limit);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptbVoiceRemindAscomLkBaselibraryDaoVoiceRemindInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns; imei is position 0 and localAudioPath position 8 in the reads below.
    _stringBuilder.append("SELECT `imei`,`id`,`voiceURL`,`duration`,`text`,`week`,`time`,`status`,`localAudioPath` FROM `tb_voice_remind` WHERE `imei` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The imei keys are bound in map order from position 1.
    for (int i = 0; i < _map.size(); i++) {
        final String _item = _map.keyAt(i);
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; if it is absent the method ends with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "imei");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Constant positions that mirror the SELECT list.
      final int _cursorIndexOfImei = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfVoiceURL = 2;
      final int _cursorIndexOfDuration = 3;
      final int _cursorIndexOfText = 4;
      final int _cursorIndexOfWeek = 5;
      final int _cursorIndexOfTime = 6;
      final int _cursorIndexOfStatus = 7;
      final int _cursorIndexOfLocalAudioPath = 8;
      while(_cursor.moveToNext()) {
        // A NULL imei reads as null and the row is skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          final ArrayList<VoiceRemindInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final VoiceRemindInfo _item_1;
            _item_1 = new VoiceRemindInfo();
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _item_1.setImei(_tmpImei);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpVoiceURL;
            if (_cursor.isNull(_cursorIndexOfVoiceURL)) {
              _tmpVoiceURL = null;
            } else {
              _tmpVoiceURL = _cursor.getString(_cursorIndexOfVoiceURL);
            }
            _item_1.setVoiceURL(_tmpVoiceURL);
            // duration is read as a float and status as an int, both without null checks; id,
            // voiceURL, text, week, time and localAudioPath are nullable strings.
            _item_1.setDuration(_cursor.getFloat(_cursorIndexOfDuration));
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item_1.setText(_tmpText);
            final String _tmpWeek;
            if (_cursor.isNull(_cursorIndexOfWeek)) {
              _tmpWeek = null;
            } else {
              _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
            }
            _item_1.setWeek(_tmpWeek);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item_1.setTime(_tmpTime);
            _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final String _tmpLocalAudioPath;
            if (_cursor.isNull(_cursorIndexOfLocalAudioPath)) {
              _tmpLocalAudioPath = null;
            } else {
              _tmpLocalAudioPath = _cursor.getString(_cursorIndexOfLocalAudioPath);
            }
            _item_1.setLocalAudioPath(_tmpLocalAudioPath);
            // Appends to the device's reminder list in query order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on all paths.
      _cursor.close();
    }
  }

  /**
   * Pairs each device with its tb_white_contact rows by imei in one read transaction; a device
   * without such rows gets an empty list.
   */
  @Override
  public List<DeviceInfoWithWhiteContactInfo> getDeviceInfoWithWhiteContactInfo() {
    final String _sql = "SELECT * FROM tb_device_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
        final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
        final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
        final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
        final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
        final int _cursorIndexOfEsimid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimid");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfAccountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNum");
        final int _cursorIndexOfChatGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupNum");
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
        final int _cursorIndexOfCountTimeEndMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimeEndMillions");
        final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
        final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
        final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
        final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
        final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
        final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
        final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
        final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
        final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
        final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
        final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
        final int _cursorIndexOfSupportMcloud = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMcloud");
        final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
        final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
        final int _cursorIndexOfSingleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "singleGroupId");
        final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
        final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
        final int _cursorIndexOfMembersNum = CursorUtil.getColumnIndexOrThrow(_cursor, "membersNum");
        final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
        final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
        // Maps imei to the list of white contacts.
        final ArrayMap<String, ArrayList<WhiteContactInfo>> _collectionWhiteContactInfo = new ArrayMap<String, ArrayList<WhiteContactInfo>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfImei)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfImei);
            ArrayList<WhiteContactInfo> _tmpWhiteContactInfoCollection = _collectionWhiteContactInfo.get(_tmpKey);
            if (_tmpWhiteContactInfoCollection == null) {
              _tmpWhiteContactInfoCollection = new ArrayList<WhiteContactInfo>();
              _collectionWhiteContactInfo.put(_tmpKey, _tmpWhiteContactInfoCollection);
            }
          }
        }
        // Rewinds before the second pass.
        _cursor.moveToPosition(-1);
        // Fetches white contacts for all keys, in chunks of at most 999.
        __fetchRelationshiptbWhiteContactAscomLkBaselibraryDaoWhiteContactInfo(_collectionWhiteContactInfo);
        final List<DeviceInfoWithWhiteContactInfo> _result = new ArrayList<DeviceInfoWithWhiteContactInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DeviceInfoWithWhiteContactInfo _item;
          final DeviceInfo _tmpDeviceInfo;
          // The DeviceInfo is null only if the whole row is NULL.
          if (_cursor.isNull(_cursorIndexOfImei) && _cursor.isNull(_cursorIndexOfOpenid) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAvator) && _cursor.isNull(_cursorIndexOfGroupid) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfIdentity) && _cursor.isNull(_cursorIndexOfEsimid) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfAccountNum) && _cursor.isNull(_cursorIndexOfChatGroupNum) && _cursor.isNull(_cursorIndexOfSupportVideoCall) && _cursor.isNull(_cursorIndexOfSupportStep) && _cursor.isNull(_cursorIndexOfSupportPhoto) && _cursor.isNull(_cursorIndexOfSupportFindDevice) && _cursor.isNull(_cursorIndexOfSupportFlow) && _cursor.isNull(_cursorIndexOfSupportReward) && _cursor.isNull(_cursorIndexOfSupportRecharge) && _cursor.isNull(_cursorIndexOfSupportTemperature) && _cursor.isNull(_cursorIndexOfSupportHeartRate) && _cursor.isNull(_cursorIndexOfSupportWiFi) && _cursor.isNull(_cursorIndexOfSupportTiming) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfWaitDuration) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfCountTimeEndMillions) && _cursor.isNull(_cursorIndexOfOpDialSwitch) && _cursor.isNull(_cursorIndexOfSupportWhiteList) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfSupportFamily) && _cursor.isNull(_cursorIndexOfSupportHealthCode) && _cursor.isNull(_cursorIndexOfSupportCallPhone) && _cursor.isNull(_cursorIndexOfSupportMonitor) && _cursor.isNull(_cursorIndexOfSupportAlarm) && _cursor.isNull(_cursorIndexOfSupportDisturb) && _cursor.isNull(_cursorIndexOfSupportSOS) && _cursor.isNull(_cursorIndexOfSupportSafeArea) && _cursor.isNull(_cursorIndexOfSupportChat) && _cursor.isNull(_cursorIndexOfSupportBTAvoidLosing) && _cursor.isNull(_cursorIndexOfSupportMcloud) && _cursor.isNull(_cursorIndexOfRealName) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfSchoolInfo) && _cursor.isNull(_cursorIndexOfSingleGroupId) && _cursor.isNull(_cursorIndexOfPermissions) && _cursor.isNull(_cursorIndexOfStepNum) && _cursor.isNull(_cursorIndexOfMembersNum) && _cursor.isNull(_cursorIndexOfBindNo) && _cursor.isNull(_cursorIndexOfBindUrl)) {
            _tmpDeviceInfo = null;
          } else {
            _tmpDeviceInfo = new DeviceInfo();
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _tmpDeviceInfo.setImei(_tmpImei);
            final String _tmpOpenid;
            if (_cursor.isNull(_cursorIndexOfOpenid)) {
              _tmpOpenid = null;
            } else {
              _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            }
            _tmpDeviceInfo.setOpenid(_tmpOpenid);
            final int _tmpVendor;
            _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
            _tmpDeviceInfo.setVendor(_tmpVendor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpDeviceInfo.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpDeviceInfo.setPhone(_tmpPhone);
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _tmpDeviceInfo.setAvator(_tmpAvator);
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _tmpDeviceInfo.setGroupid(_tmpGroupid);
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            _tmpDeviceInfo.setSex(_tmpSex);
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            _tmpDeviceInfo.setIdentity(_tmpIdentity);
            final String _tmpEsimid;
            if (_cursor.isNull(_cursorIndexOfEsimid)) {
              _tmpEsimid = null;
            } else {
              _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
            }
            _tmpDeviceInfo.setEsimid(_tmpEsimid);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _tmpDeviceInfo.setModel(_tmpModel);
            final int _tmpAccountNum;
            _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
            _tmpDeviceInfo.setAccountNum(_tmpAccountNum);
            final int _tmpChatGroupNum;
            _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
            _tmpDeviceInfo.setChatGroupNum(_tmpChatGroupNum);
            final int _tmpSupportVideoCall;
            _tmpSupportVideoCall = _cursor.getInt(_cursorIndexOfSupportVideoCall);
            _tmpDeviceInfo.setSupportVideoCall(_tmpSupportVideoCall);
            final int _tmpSupportStep;
            _tmpSupportStep = _cursor.getInt(_cursorIndexOfSupportStep);
            _tmpDeviceInfo.setSupportStep(_tmpSupportStep);
            final int _tmpSupportPhoto;
            _tmpSupportPhoto = _cursor.getInt(_cursorIndexOfSupportPhoto);
            _tmpDeviceInfo.setSupportPhoto(_tmpSupportPhoto);
            final int _tmpSupportFindDevice;
            _tmpSupportFindDevice = _cursor.getInt(_cursorIndexOfSupportFindDevice);
            _tmpDeviceInfo.setSupportFindDevice(_tmpSupportFindDevice);
            final int _tmpSupportFlow;
            _tmpSupportFlow = _cursor.getInt(_cursorIndexOfSupportFlow);
            _tmpDeviceInfo.setSupportFlow(_tmpSupportFlow);
            final int _tmpSupportReward;
            _tmpSupportReward = _cursor.getInt(_cursorIndexOfSupportReward);
            _tmpDeviceInfo.setSupportReward(_tmpSupportReward);
            final int _tmpSupportRecharge;
            _tmpSupportRecharge = _cursor.getInt(_cursorIndexOfSupportRecharge);
            _tmpDeviceInfo.setSupportRecharge(_tmpSupportRecharge);
            final int _tmpSupportTemperature;
            _tmpSupportTemperature = _cursor.getInt(_cursorIndexOfSupportTemperature);
            _tmpDeviceInfo.setSupportTemperature(_tmpSupportTemperature);
            final int _tmpSupportHeartRate;
            _tmpSupportHeartRate = _cursor.getInt(_cursorIndexOfSupportHeartRate);
            _tmpDeviceInfo.setSupportHeartRate(_tmpSupportHeartRate);
            final int _tmpSupportWiFi;
            _tmpSupportWiFi = _cursor.getInt(_cursorIndexOfSupportWiFi);
            _tmpDeviceInfo.setSupportWiFi(_tmpSupportWiFi);
            final int _tmpSupportTiming;
            _tmpSupportTiming = _cursor.getInt(_cursorIndexOfSupportTiming);
            _tmpDeviceInfo.setSupportTiming(_tmpSupportTiming);
            final int _tmpVideoTime;
            _tmpVideoTime = _cursor.getInt(_cursorIndexOfVideoTime);
            _tmpDeviceInfo.setVideoTime(_tmpVideoTime);
            final int _tmpWaitDuration;
            _tmpWaitDuration = _cursor.getInt(_cursorIndexOfWaitDuration);
            _tmpDeviceInfo.setWaitDuration(_tmpWaitDuration);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            _tmpDeviceInfo.setVideoId(_tmpVideoId);
            final long _tmpCountTimeEndMillions;
            _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
            _tmpDeviceInfo.setCountTimeEndMillions(_tmpCountTimeEndMillions);
            final int _tmpOpDialSwitch;
            _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
            _tmpDeviceInfo.setOpDialSwitch(_tmpOpDialSwitch);
            final int _tmpSupportWhiteList;
            _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
            _tmpDeviceInfo.setSupportWhiteList(_tmpSupportWhiteList);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _tmpDeviceInfo.setDeviceType(_tmpDeviceType);
            final int _tmpSupportFamily;
            _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
            _tmpDeviceInfo.setSupportFamily(_tmpSupportFamily);
            final int _tmpSupportHealthCode;
            _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
            _tmpDeviceInfo.setSupportHealthCode(_tmpSupportHealthCode);
            final int _tmpSupportCallPhone;
            _tmpSupportCallPhone = _cursor.getInt(_cursorIndexOfSupportCallPhone);
            _tmpDeviceInfo.setSupportCallPhone(_tmpSupportCallPhone);
            final int _tmpSupportMonitor;
            _tmpSupportMonitor = _cursor.getInt(_cursorIndexOfSupportMonitor);
            _tmpDeviceInfo.setSupportMonitor(_tmpSupportMonitor);
            final int _tmpSupportAlarm;
            _tmpSupportAlarm = _cursor.getInt(_cursorIndexOfSupportAlarm);
            _tmpDeviceInfo.setSupportAlarm(_tmpSupportAlarm);
            final int _tmpSupportDisturb;
            _tmpSupportDisturb = _cursor.getInt(_cursorIndexOfSupportDisturb);
            _tmpDeviceInfo.setSupportDisturb(_tmpSupportDisturb);
            final int _tmpSupportSOS;
            _tmpSupportSOS = _cursor.getInt(_cursorIndexOfSupportSOS);
            _tmpDeviceInfo.setSupportSOS(_tmpSupportSOS);
            final int _tmpSupportSafeArea;
            _tmpSupportSafeArea = _cursor.getInt(_cursorIndexOfSupportSafeArea);
            _tmpDeviceInfo.setSupportSafeArea(_tmpSupportSafeArea);
            final int _tmpSupportChat;
            _tmpSupportChat = _cursor.getInt(_cursorIndexOfSupportChat);
            _tmpDeviceInfo.setSupportChat(_tmpSupportChat);
            final int _tmpSupportBTAvoidLosing;
            _tmpSupportBTAvoidLosing = _cursor.getInt(_cursorIndexOfSupportBTAvoidLosing);
            _tmpDeviceInfo.setSupportBTAvoidLosing(_tmpSupportBTAvoidLosing);
            final int _tmpSupportMcloud;
            _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
            _tmpDeviceInfo.setSupportMcloud(_tmpSupportMcloud);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _tmpDeviceInfo.setRealName(_tmpRealName);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpDeviceInfo.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _tmpDeviceInfo.setWeight(_tmpWeight);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _tmpDeviceInfo.setBirthday(_tmpBirthday);
            final String _tmpSchoolInfo;
            if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
              _tmpSchoolInfo = null;
            } else {
              _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
            }
            _tmpDeviceInfo.setSchoolInfo(_tmpSchoolInfo);
            final String _tmpSingleGroupId;
            if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
              _tmpSingleGroupId = null;
            } else {
              _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
            }
            _tmpDeviceInfo.setSingleGroupId(_tmpSingleGroupId);
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpDeviceInfo.setPermissions(_tmpPermissions);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            _tmpDeviceInfo.setStepNum(_tmpStepNum);
            final int _tmpMembersNum;
            _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
            _tmpDeviceInfo.setMembersNum(_tmpMembersNum);
            final String _tmpBindNo;
            if (_cursor.isNull(_cursorIndexOfBindNo)) {
              _tmpBindNo = null;
            } else {
              _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
            }
            _tmpDeviceInfo.setBindNo(_tmpBindNo);
            final String _tmpBindUrl;
            if (_cursor.isNull(_cursorIndexOfBindUrl)) {
              _tmpBindUrl = null;
            } else {
              _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
            }
            _tmpDeviceInfo.setBindUrl(_tmpBindUrl);
          }
          // White contacts are resolved by imei.
          ArrayList<WhiteContactInfo> _tmpWhiteContactInfoCollection = null;
          if (!_cursor.isNull(_cursorIndexOfImei)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfImei);
            _tmpWhiteContactInfoCollection = _collectionWhiteContactInfo.get(_tmpKey);
          }
          if (_tmpWhiteContactInfoCollection == null) {
            _tmpWhiteContactInfoCollection = new ArrayList<WhiteContactInfo>();
          }
          _item = new DeviceInfoWithWhiteContactInfo();
          _item.deviceInfo = _tmpDeviceInfo;
          // whiteContactInfo is never null: an empty list stands in when nothing matched.
          _item.whiteContactInfo = _tmpWhiteContactInfoCollection;
          _result.add(_item);
        }
        // Marked successful once the result list is complete.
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

  /**
   * Fills the white-contact list of every imei in _map, in place.
   */
  private void __fetchRelationshiptbWhiteContactAscomLkBaselibraryDaoWhiteContactInfo(
      ArrayMap<String, ArrayList<WhiteContactInfo>> _map) {
    // At most 999 bound imei values per query.
    final int _limit = 999;
    if (_map.isEmpty()) {
      return;
    }
    // Large maps are split into 999-key chunks, each fetched by a recursive call.
    if (_map.size() > _limit) {
      ArrayMap<String, ArrayList<WhiteContactInfo>> _tmpInnerMap = new ArrayMap<String, ArrayList<WhiteContactInfo>>(_limit);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limitOfInnerMap = _limit;
      int _numberOfKeys = _map.size();
      while(_mapIndex < _numberOfKeys) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == _limitOfInnerMap) {
          __fetchRelationshiptbWhiteContactAscomLkBaselibraryDaoWhiteContactInfo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<WhiteContactInfo>>(_limit);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptbWhiteContactAscomLkBaselibraryDaoWhiteContactInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen columns; positions 0 (long_id) to 12 (email) below depend on this order.
    _stringBuilder.append("SELECT `long_id`,`imei`,`id`,`name`,`phone`,`type`,`avator`,`relationship_image_id`,`identity`,`openid`,`time`,`permissions`,`email` FROM `tb_white_contact` WHERE `imei` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the imei keys in map order.
    for (int i = 0; i < _map.size(); i++) {
        final String _item = _map.keyAt(i);
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // With no imei column nothing can be matched, so the method returns with the lists as they
      // are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "imei");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLongId = 0;
      final int _cursorIndexOfImei = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfPhone = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfAvator = 6;
      final int _cursorIndexOfRelationshipImageId = 7;
      final int _cursorIndexOfIdentity = 8;
      final int _cursorIndexOfOpenid = 9;
      final int _cursorIndexOfTime = 10;
      final int _cursorIndexOfPermissions = 11;
      final int _cursorIndexOfEmail = 12;
      // One WhiteContactInfo per result row whose imei is in this chunk.
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          final ArrayList<WhiteContactInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final WhiteContactInfo _item_1;
            _item_1 = new WhiteContactInfo();
            // long_id is read as a long with no null check, as are type as an int and time as a
            // double further down.
            _item_1.setLong_id(_cursor.getLong(_cursorIndexOfLongId));
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _item_1.setImei(_tmpImei);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            _item_1.setType(_cursor.getInt(_cursorIndexOfType));
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _item_1.setAvator(_tmpAvator);
            final String _tmpRelationship_image_id;
            if (_cursor.isNull(_cursorIndexOfRelationshipImageId)) {
              _tmpRelationship_image_id = null;
            } else {
              _tmpRelationship_image_id = _cursor.getString(_cursorIndexOfRelationshipImageId);
            }
            _item_1.setRelationship_image_id(_tmpRelationship_image_id);
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            _item_1.setIdentity(_tmpIdentity);
            final String _tmpOpenid;
            if (_cursor.isNull(_cursorIndexOfOpenid)) {
              _tmpOpenid = null;
            } else {
              _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            }
            _item_1.setOpenid(_tmpOpenid);
            // time is a double in this table, read with getDouble to match the setter.
            _item_1.setTime(_cursor.getDouble(_cursorIndexOfTime));
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _item_1.setPermissions(_tmpPermissions);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item_1.setEmail(_tmpEmail);
            // Added to the device's list in query order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns every device row whose openid equals the argument. A null openId binds SQL NULL and
   * matches nothing.
   */
  @Override
  public List<DeviceInfo> getDevicesByOpenId(String openId) {
    final String _sql = "SELECT * FROM tb_device_info WHERE openid = ?";
    // A single bind slot, for the openid value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (openId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openId);
    }
    __db.assertNotSuspendingTransaction();
    // A plain query outside any transaction; the cursor is not copied because it is read only
    // once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfEsimid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimid");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfAccountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNum");
      final int _cursorIndexOfChatGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupNum");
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
      final int _cursorIndexOfCountTimeEndMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimeEndMillions");
      final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
      final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
      final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
      final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
      final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
      final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
      final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
      final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
      final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
      final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
      final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
      final int _cursorIndexOfSupportMcloud = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMcloud");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
      final int _cursorIndexOfSingleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "singleGroupId");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfMembersNum = CursorUtil.getColumnIndexOrThrow(_cursor, "membersNum");
      final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
      final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
      // One DeviceInfo per matching row, in SQLite's return order.
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceInfo _item;
        _item = new DeviceInfo();
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpOpenid;
        if (_cursor.isNull(_cursorIndexOfOpenid)) {
          _tmpOpenid = null;
        } else {
          _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
        }
        _item.setOpenid(_tmpOpenid);
        final int _tmpVendor;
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
        final String _tmpGroupid;
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _tmpGroupid = null;
        } else {
          _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
        }
        _item.setGroupid(_tmpGroupid);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpIdentity;
        if (_cursor.isNull(_cursorIndexOfIdentity)) {
          _tmpIdentity = null;
        } else {
          _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
        }
        _item.setIdentity(_tmpIdentity);
        final String _tmpEsimid;
        if (_cursor.isNull(_cursorIndexOfEsimid)) {
          _tmpEsimid = null;
        } else {
          _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
        }
        _item.setEsimid(_tmpEsimid);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpAccountNum;
        _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
        _item.setAccountNum(_tmpAccountNum);
        final int _tmpChatGroupNum;
        _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
        _item.setChatGroupNum(_tmpChatGroupNum);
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
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _item.setVideoId(_tmpVideoId);
        final long _tmpCountTimeEndMillions;
        _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
        _item.setCountTimeEndMillions(_tmpCountTimeEndMillions);
        final int _tmpOpDialSwitch;
        _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
        _item.setOpDialSwitch(_tmpOpDialSwitch);
        final int _tmpSupportWhiteList;
        _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
        _item.setSupportWhiteList(_tmpSupportWhiteList);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final int _tmpSupportFamily;
        _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
        _item.setSupportFamily(_tmpSupportFamily);
        final int _tmpSupportHealthCode;
        _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
        _item.setSupportHealthCode(_tmpSupportHealthCode);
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
        final int _tmpSupportMcloud;
        _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
        _item.setSupportMcloud(_tmpSupportMcloud);
        final String _tmpRealName;
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _tmpRealName = null;
        } else {
          _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        }
        _item.setRealName(_tmpRealName);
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
        final String _tmpSchoolInfo;
        if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
          _tmpSchoolInfo = null;
        } else {
          _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
        }
        _item.setSchoolInfo(_tmpSchoolInfo);
        final String _tmpSingleGroupId;
        if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
          _tmpSingleGroupId = null;
        } else {
          _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
        }
        _item.setSingleGroupId(_tmpSingleGroupId);
        final String _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        }
        _item.setPermissions(_tmpPermissions);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        _item.setStepNum(_tmpStepNum);
        final int _tmpMembersNum;
        _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
        _item.setMembersNum(_tmpMembersNum);
        final String _tmpBindNo;
        if (_cursor.isNull(_cursorIndexOfBindNo)) {
          _tmpBindNo = null;
        } else {
          _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
        }
        _item.setBindNo(_tmpBindNo);
        final String _tmpBindUrl;
        if (_cursor.isNull(_cursorIndexOfBindUrl)) {
          _tmpBindUrl = null;
        } else {
          _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
        }
        _item.setBindUrl(_tmpBindUrl);
        _result.add(_item);
      }
      // An empty list when no device has this openid.
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query whatever happens.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pairs each device row with at most one tb_juhuo_device row matched by imei. Unlike the list
   * relations, the map holds a single object per key, filled by replacing map values instead of
   * changing lists, and a device without a match gets null instead of an empty value.
   */
  @Override
  public List<DevieInfoAndJuHuoDeviceInfo> getDevieInfoAndJuHuoDeviceInfo() {
    final String _sql = "SELECT * FROM tb_device_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One read transaction covers the device query and the tb_juhuo_device query.
    __db.beginTransaction();
    try {
      // The cursor may be copied into memory for the two passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
        final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
        final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "avator");
        final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
        final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
        final int _cursorIndexOfEsimid = CursorUtil.getColumnIndexOrThrow(_cursor, "esimid");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfAccountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNum");
        final int _cursorIndexOfChatGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupNum");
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
        final int _cursorIndexOfCountTimeEndMillions = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimeEndMillions");
        final int _cursorIndexOfOpDialSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "opDialSwitch");
        final int _cursorIndexOfSupportWhiteList = CursorUtil.getColumnIndexOrThrow(_cursor, "supportWhiteList");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfSupportFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "supportFamily");
        final int _cursorIndexOfSupportHealthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportHealthCode");
        final int _cursorIndexOfSupportCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCallPhone");
        final int _cursorIndexOfSupportMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMonitor");
        final int _cursorIndexOfSupportAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAlarm");
        final int _cursorIndexOfSupportDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDisturb");
        final int _cursorIndexOfSupportSOS = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSOS");
        final int _cursorIndexOfSupportSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSafeArea");
        final int _cursorIndexOfSupportChat = CursorUtil.getColumnIndexOrThrow(_cursor, "supportChat");
        final int _cursorIndexOfSupportBTAvoidLosing = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBTAvoidLosing");
        final int _cursorIndexOfSupportMcloud = CursorUtil.getColumnIndexOrThrow(_cursor, "supportMcloud");
        final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
        final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
        final int _cursorIndexOfSingleGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "singleGroupId");
        final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
        final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
        final int _cursorIndexOfMembersNum = CursorUtil.getColumnIndexOrThrow(_cursor, "membersNum");
        final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
        final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
        // Maps imei to a JuHuoDeviceInfo. Every key starts with a null value, which the fetch
        // helper replaces when it finds a row.
        final ArrayMap<String, JuHuoDeviceInfo> _collectionJuHuoDeviceInfo = new ArrayMap<String, JuHuoDeviceInfo>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfImei)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfImei);
            // put with null only registers the key; the helper later tells registered keys apart
            // with containsKey, not by value. A repeated imei just overwrites null with null.
            _collectionJuHuoDeviceInfo.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row.
        _cursor.moveToPosition(-1);
        // Replaces null values with loaded objects for the keys that have a tb_juhuo_device row.
        __fetchRelationshiptbJuhuoDeviceAscomLkBaselibraryDaoJuHuoDeviceInfo(_collectionJuHuoDeviceInfo);
        final List<DevieInfoAndJuHuoDeviceInfo> _result = new ArrayList<DevieInfoAndJuHuoDeviceInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DevieInfoAndJuHuoDeviceInfo _item;
          final DeviceInfo _tmpDeviceInfo;
          // An all-NULL row gives a null DeviceInfo, as in the other relation readers.
          if (_cursor.isNull(_cursorIndexOfImei) && _cursor.isNull(_cursorIndexOfOpenid) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAvator) && _cursor.isNull(_cursorIndexOfGroupid) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfIdentity) && _cursor.isNull(_cursorIndexOfEsimid) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfAccountNum) && _cursor.isNull(_cursorIndexOfChatGroupNum) && _cursor.isNull(_cursorIndexOfSupportVideoCall) && _cursor.isNull(_cursorIndexOfSupportStep) && _cursor.isNull(_cursorIndexOfSupportPhoto) && _cursor.isNull(_cursorIndexOfSupportFindDevice) && _cursor.isNull(_cursorIndexOfSupportFlow) && _cursor.isNull(_cursorIndexOfSupportReward) && _cursor.isNull(_cursorIndexOfSupportRecharge) && _cursor.isNull(_cursorIndexOfSupportTemperature) && _cursor.isNull(_cursorIndexOfSupportHeartRate) && _cursor.isNull(_cursorIndexOfSupportWiFi) && _cursor.isNull(_cursorIndexOfSupportTiming) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfWaitDuration) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfCountTimeEndMillions) && _cursor.isNull(_cursorIndexOfOpDialSwitch) && _cursor.isNull(_cursorIndexOfSupportWhiteList) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfSupportFamily) && _cursor.isNull(_cursorIndexOfSupportHealthCode) && _cursor.isNull(_cursorIndexOfSupportCallPhone) && _cursor.isNull(_cursorIndexOfSupportMonitor) && _cursor.isNull(_cursorIndexOfSupportAlarm) && _cursor.isNull(_cursorIndexOfSupportDisturb) && _cursor.isNull(_cursorIndexOfSupportSOS) && _cursor.isNull(_cursorIndexOfSupportSafeArea) && _cursor.isNull(_cursorIndexOfSupportChat) && _cursor.isNull(_cursorIndexOfSupportBTAvoidLosing) && _cursor.isNull(_cursorIndexOfSupportMcloud) && _cursor.isNull(_cursorIndexOfRealName) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfSchoolInfo) && _cursor.isNull(_cursorIndexOfSingleGroupId) && _cursor.isNull(_cursorIndexOfPermissions) && _cursor.isNull(_cursorIndexOfStepNum) && _cursor.isNull(_cursorIndexOfMembersNum) && _cursor.isNull(_cursorIndexOfBindNo) && _cursor.isNull(_cursorIndexOfBindUrl)) {
            _tmpDeviceInfo = null;
          } else {
            _tmpDeviceInfo = new DeviceInfo();
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _tmpDeviceInfo.setImei(_tmpImei);
            final String _tmpOpenid;
            if (_cursor.isNull(_cursorIndexOfOpenid)) {
              _tmpOpenid = null;
            } else {
              _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            }
            _tmpDeviceInfo.setOpenid(_tmpOpenid);
            final int _tmpVendor;
            _tmpVendor = _cursor.getInt(_cursorIndexOfVendor);
            _tmpDeviceInfo.setVendor(_tmpVendor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpDeviceInfo.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpDeviceInfo.setPhone(_tmpPhone);
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _tmpDeviceInfo.setAvator(_tmpAvator);
            final String _tmpGroupid;
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _tmpGroupid = null;
            } else {
              _tmpGroupid = _cursor.getString(_cursorIndexOfGroupid);
            }
            _tmpDeviceInfo.setGroupid(_tmpGroupid);
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            _tmpDeviceInfo.setSex(_tmpSex);
            final String _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            _tmpDeviceInfo.setIdentity(_tmpIdentity);
            final String _tmpEsimid;
            if (_cursor.isNull(_cursorIndexOfEsimid)) {
              _tmpEsimid = null;
            } else {
              _tmpEsimid = _cursor.getString(_cursorIndexOfEsimid);
            }
            _tmpDeviceInfo.setEsimid(_tmpEsimid);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _tmpDeviceInfo.setModel(_tmpModel);
            final int _tmpAccountNum;
            _tmpAccountNum = _cursor.getInt(_cursorIndexOfAccountNum);
            _tmpDeviceInfo.setAccountNum(_tmpAccountNum);
            final int _tmpChatGroupNum;
            _tmpChatGroupNum = _cursor.getInt(_cursorIndexOfChatGroupNum);
            _tmpDeviceInfo.setChatGroupNum(_tmpChatGroupNum);
            final int _tmpSupportVideoCall;
            _tmpSupportVideoCall = _cursor.getInt(_cursorIndexOfSupportVideoCall);
            _tmpDeviceInfo.setSupportVideoCall(_tmpSupportVideoCall);
            final int _tmpSupportStep;
            _tmpSupportStep = _cursor.getInt(_cursorIndexOfSupportStep);
            _tmpDeviceInfo.setSupportStep(_tmpSupportStep);
            final int _tmpSupportPhoto;
            _tmpSupportPhoto = _cursor.getInt(_cursorIndexOfSupportPhoto);
            _tmpDeviceInfo.setSupportPhoto(_tmpSupportPhoto);
            final int _tmpSupportFindDevice;
            _tmpSupportFindDevice = _cursor.getInt(_cursorIndexOfSupportFindDevice);
            _tmpDeviceInfo.setSupportFindDevice(_tmpSupportFindDevice);
            final int _tmpSupportFlow;
            _tmpSupportFlow = _cursor.getInt(_cursorIndexOfSupportFlow);
            _tmpDeviceInfo.setSupportFlow(_tmpSupportFlow);
            final int _tmpSupportReward;
            _tmpSupportReward = _cursor.getInt(_cursorIndexOfSupportReward);
            _tmpDeviceInfo.setSupportReward(_tmpSupportReward);
            final int _tmpSupportRecharge;
            _tmpSupportRecharge = _cursor.getInt(_cursorIndexOfSupportRecharge);
            _tmpDeviceInfo.setSupportRecharge(_tmpSupportRecharge);
            final int _tmpSupportTemperature;
            _tmpSupportTemperature = _cursor.getInt(_cursorIndexOfSupportTemperature);
            _tmpDeviceInfo.setSupportTemperature(_tmpSupportTemperature);
            final int _tmpSupportHeartRate;
            _tmpSupportHeartRate = _cursor.getInt(_cursorIndexOfSupportHeartRate);
            _tmpDeviceInfo.setSupportHeartRate(_tmpSupportHeartRate);
            final int _tmpSupportWiFi;
            _tmpSupportWiFi = _cursor.getInt(_cursorIndexOfSupportWiFi);
            _tmpDeviceInfo.setSupportWiFi(_tmpSupportWiFi);
            final int _tmpSupportTiming;
            _tmpSupportTiming = _cursor.getInt(_cursorIndexOfSupportTiming);
            _tmpDeviceInfo.setSupportTiming(_tmpSupportTiming);
            final int _tmpVideoTime;
            _tmpVideoTime = _cursor.getInt(_cursorIndexOfVideoTime);
            _tmpDeviceInfo.setVideoTime(_tmpVideoTime);
            final int _tmpWaitDuration;
            _tmpWaitDuration = _cursor.getInt(_cursorIndexOfWaitDuration);
            _tmpDeviceInfo.setWaitDuration(_tmpWaitDuration);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            _tmpDeviceInfo.setVideoId(_tmpVideoId);
            final long _tmpCountTimeEndMillions;
            _tmpCountTimeEndMillions = _cursor.getLong(_cursorIndexOfCountTimeEndMillions);
            _tmpDeviceInfo.setCountTimeEndMillions(_tmpCountTimeEndMillions);
            final int _tmpOpDialSwitch;
            _tmpOpDialSwitch = _cursor.getInt(_cursorIndexOfOpDialSwitch);
            _tmpDeviceInfo.setOpDialSwitch(_tmpOpDialSwitch);
            final int _tmpSupportWhiteList;
            _tmpSupportWhiteList = _cursor.getInt(_cursorIndexOfSupportWhiteList);
            _tmpDeviceInfo.setSupportWhiteList(_tmpSupportWhiteList);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _tmpDeviceInfo.setDeviceType(_tmpDeviceType);
            final int _tmpSupportFamily;
            _tmpSupportFamily = _cursor.getInt(_cursorIndexOfSupportFamily);
            _tmpDeviceInfo.setSupportFamily(_tmpSupportFamily);
            final int _tmpSupportHealthCode;
            _tmpSupportHealthCode = _cursor.getInt(_cursorIndexOfSupportHealthCode);
            _tmpDeviceInfo.setSupportHealthCode(_tmpSupportHealthCode);
            final int _tmpSupportCallPhone;
            _tmpSupportCallPhone = _cursor.getInt(_cursorIndexOfSupportCallPhone);
            _tmpDeviceInfo.setSupportCallPhone(_tmpSupportCallPhone);
            final int _tmpSupportMonitor;
            _tmpSupportMonitor = _cursor.getInt(_cursorIndexOfSupportMonitor);
            _tmpDeviceInfo.setSupportMonitor(_tmpSupportMonitor);
            final int _tmpSupportAlarm;
            _tmpSupportAlarm = _cursor.getInt(_cursorIndexOfSupportAlarm);
            _tmpDeviceInfo.setSupportAlarm(_tmpSupportAlarm);
            final int _tmpSupportDisturb;
            _tmpSupportDisturb = _cursor.getInt(_cursorIndexOfSupportDisturb);
            _tmpDeviceInfo.setSupportDisturb(_tmpSupportDisturb);
            final int _tmpSupportSOS;
            _tmpSupportSOS = _cursor.getInt(_cursorIndexOfSupportSOS);
            _tmpDeviceInfo.setSupportSOS(_tmpSupportSOS);
            final int _tmpSupportSafeArea;
            _tmpSupportSafeArea = _cursor.getInt(_cursorIndexOfSupportSafeArea);
            _tmpDeviceInfo.setSupportSafeArea(_tmpSupportSafeArea);
            final int _tmpSupportChat;
            _tmpSupportChat = _cursor.getInt(_cursorIndexOfSupportChat);
            _tmpDeviceInfo.setSupportChat(_tmpSupportChat);
            final int _tmpSupportBTAvoidLosing;
            _tmpSupportBTAvoidLosing = _cursor.getInt(_cursorIndexOfSupportBTAvoidLosing);
            _tmpDeviceInfo.setSupportBTAvoidLosing(_tmpSupportBTAvoidLosing);
            final int _tmpSupportMcloud;
            _tmpSupportMcloud = _cursor.getInt(_cursorIndexOfSupportMcloud);
            _tmpDeviceInfo.setSupportMcloud(_tmpSupportMcloud);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _tmpDeviceInfo.setRealName(_tmpRealName);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpDeviceInfo.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _tmpDeviceInfo.setWeight(_tmpWeight);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            _tmpDeviceInfo.setBirthday(_tmpBirthday);
            final String _tmpSchoolInfo;
            if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
              _tmpSchoolInfo = null;
            } else {
              _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
            }
            _tmpDeviceInfo.setSchoolInfo(_tmpSchoolInfo);
            final String _tmpSingleGroupId;
            if (_cursor.isNull(_cursorIndexOfSingleGroupId)) {
              _tmpSingleGroupId = null;
            } else {
              _tmpSingleGroupId = _cursor.getString(_cursorIndexOfSingleGroupId);
            }
            _tmpDeviceInfo.setSingleGroupId(_tmpSingleGroupId);
            final String _tmpPermissions;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmpPermissions = null;
            } else {
              _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpDeviceInfo.setPermissions(_tmpPermissions);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            _tmpDeviceInfo.setStepNum(_tmpStepNum);
            final int _tmpMembersNum;
            _tmpMembersNum = _cursor.getInt(_cursorIndexOfMembersNum);
            _tmpDeviceInfo.setMembersNum(_tmpMembersNum);
            final String _tmpBindNo;
            if (_cursor.isNull(_cursorIndexOfBindNo)) {
              _tmpBindNo = null;
            } else {
              _tmpBindNo = _cursor.getString(_cursorIndexOfBindNo);
            }
            _tmpDeviceInfo.setBindNo(_tmpBindNo);
            final String _tmpBindUrl;
            if (_cursor.isNull(_cursorIndexOfBindUrl)) {
              _tmpBindUrl = null;
            } else {
              _tmpBindUrl = _cursor.getString(_cursorIndexOfBindUrl);
            }
            _tmpDeviceInfo.setBindUrl(_tmpBindUrl);
          }
          // Starts null and stays null for a NULL imei or for an imei with no matching row.
          JuHuoDeviceInfo _tmpJuHuoDeviceInfo = null;
          if (!_cursor.isNull(_cursorIndexOfImei)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfImei);
            // get returns the loaded object, or null for a key whose value was never replaced.
            _tmpJuHuoDeviceInfo = _collectionJuHuoDeviceInfo.get(_tmpKey);
          }
          // There is no empty default here: juHuoDeviceInfo can be null, and callers must allow
          // for it.
          _item = new DevieInfoAndJuHuoDeviceInfo();
          _item.deviceInfo = _tmpDeviceInfo;
          _item.juHuoDeviceInfo = _tmpJuHuoDeviceInfo;
          _result.add(_item);
        }
        // The read transaction is marked successful once every device row is wrapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the cursor has been closed.
      __db.endTransaction();
    }
  }

  /**
   * Replaces each key's null value in _map with a JuHuoDeviceInfo built from the tb_juhuo_device
   * row having that imei. Results are written with put rather than appended to shared objects, so
   * chunked calls must copy their results back into _map.
   */
  private void __fetchRelationshiptbJuhuoDeviceAscomLkBaselibraryDaoJuHuoDeviceInfo(
      ArrayMap<String, JuHuoDeviceInfo> _map) {
    // At most 999 imei arguments per query.
    final int _limit = 999;
    // With an empty map no query runs, and every device keeps a null JuHuoDeviceInfo.
    if (_map.isEmpty()) {
      return;
    }
    // Chunked path for more than 999 keys: each chunk is filled by the recursive call and then
    // merged back. With 2,000 keys the chunks hold 999, 999 and 2 keys, and _map ends up holding
    // every loaded object.
    if (_map.size() > _limit) {
      ArrayMap<String, JuHuoDeviceInfo> _tmpInnerMap = new ArrayMap<String, JuHuoDeviceInfo>(_limit);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limitOfInnerMap = _limit;
      int _numberOfKeys = _map.size();
      while(_mapIndex < _numberOfKeys) {
        // Chunk keys start with null values because the recursive call decides them; the values
        // already in _map are not carried over.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == _limitOfInnerMap) {
          // The recursive call writes only into _tmpInnerMap.
          __fetchRelationshiptbJuhuoDeviceAscomLkBaselibraryDaoJuHuoDeviceInfo(_tmpInnerMap);
          // Copies the chunk's keys and values into _map, replacing nulls with loaded objects;
          // keys that found no row are copied back as null. The cast picks the java.util.Map
          // overload of putAll. Without this step the loaded objects would be dropped along with
          // the chunk map.
          _map.putAll((java.util.Map<String, JuHuoDeviceInfo>) _tmpInnerMap);
          // A fresh chunk map, since the merged one still holds its keys.
          _tmpInnerMap = new ArrayMap<String, JuHuoDeviceInfo>(_limit);
          _tmpIndex = 0;
        }
      }
      // The remaining keys, fewer than 999, are fetched and merged the same way.
      if(_tmpIndex > 0) {
        __fetchRelationshiptbJuhuoDeviceAscomLkBaselibraryDaoJuHuoDeviceInfo(_tmpInnerMap);
        _map.putAll((java.util.Map<String, JuHuoDeviceInfo>) _tmpInnerMap);
      }
      // The chunked work is complete; the single-query path below serves maps of at most 999 keys.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seventeen columns; positions 0 to 16 in the reads below follow this list.
    _stringBuilder.append("SELECT `imei`,`vendor`,`name`,`phone`,`avator`,`opRejectStrangeCall`,`opSettingVolume`,`opLocationMode`,`voltage`,`location_model1`,`location_model2`,`location_model3`,`location_interval1`,`location_interval2`,`location_interval3`,`msg`,`code` FROM `tb_juhuo_device` WHERE `imei` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the imei keys in map order from position 1.
    for (int i = 0; i < _map.size(); i++) {
        final String _item = _map.keyAt(i);
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
    }
    // Runs inside the caller's transaction when called from getDevieInfoAndJuHuoDeviceInfo.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no imei column the method returns, leaving all values null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "imei");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfImei = 0;
      final int _cursorIndexOfVendor = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPhone = 3;
      final int _cursorIndexOfAvator = 4;
      final int _cursorIndexOfOpRejectStrangeCall = 5;
      final int _cursorIndexOfOpSettingVolume = 6;
      final int _cursorIndexOfOpLocationMode = 7;
      final int _cursorIndexOfVoltage = 8;
      final int _cursorIndexOfLocationModel1 = 9;
      final int _cursorIndexOfLocationModel2 = 10;
      final int _cursorIndexOfLocationModel3 = 11;
      final int _cursorIndexOfLocationInterval1 = 12;
      final int _cursorIndexOfLocationInterval2 = 13;
      final int _cursorIndexOfLocationInterval3 = 14;
      final int _cursorIndexOfMsg = 15;
      final int _cursorIndexOfCode = 16;
      while(_cursor.moveToNext()) {
        // Unlike the list helpers, this one checks isNull before reading the key, so a NULL imei
        // is never used as a key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // containsKey is needed because every registered key maps to null until filled, so get
          // would return null for registered and unknown keys alike.
          if(_map.containsKey(_tmpKey)) {
            final JuHuoDeviceInfo _item_1;
            // A new object per matching row, with its fields copied from the fixed positions.
            _item_1 = new JuHuoDeviceInfo();
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            _item_1.setImei(_tmpImei);
            _item_1.setVendor(_cursor.getInt(_cursorIndexOfVendor));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            final String _tmpAvator;
            if (_cursor.isNull(_cursorIndexOfAvator)) {
              _tmpAvator = null;
            } else {
              _tmpAvator = _cursor.getString(_cursorIndexOfAvator);
            }
            _item_1.setAvator(_tmpAvator);
            _item_1.setOpRejectStrangeCall(_cursor.getInt(_cursorIndexOfOpRejectStrangeCall));
            _item_1.setOpSettingVolume(_cursor.getInt(_cursorIndexOfOpSettingVolume));
            _item_1.setOpLocationMode(_cursor.getInt(_cursorIndexOfOpLocationMode));
            // voltage is read as a float, and the op and interval fields as ints, all without null
            // checks.
            _item_1.setVoltage(_cursor.getFloat(_cursorIndexOfVoltage));
            final String _tmpLocation_model1;
            if (_cursor.isNull(_cursorIndexOfLocationModel1)) {
              _tmpLocation_model1 = null;
            } else {
              _tmpLocation_model1 = _cursor.getString(_cursorIndexOfLocationModel1);
            }
            _item_1.setLocation_model1(_tmpLocation_model1);
            final String _tmpLocation_model2;
            if (_cursor.isNull(_cursorIndexOfLocationModel2)) {
              _tmpLocation_model2 = null;
            } else {
              _tmpLocation_model2 = _cursor.getString(_cursorIndexOfLocationModel2);
            }
            _item_1.setLocation_model2(_tmpLocation_model2);
            final String _tmpLocation_model3;
            if (_cursor.isNull(_cursorIndexOfLocationModel3)) {
              _tmpLocation_model3 = null;
            } else {
              _tmpLocation_model3 = _cursor.getString(_cursorIndexOfLocationModel3);
            }
            _item_1.setLocation_model3(_tmpLocation_model3);
            _item_1.setLocation_interval1(_cursor.getInt(_cursorIndexOfLocationInterval1));
            _item_1.setLocation_interval2(_cursor.getInt(_cursorIndexOfLocationInterval2));
            _item_1.setLocation_interval3(_cursor.getInt(_cursorIndexOfLocationInterval3));
            final String _tmpMsg;
            if (_cursor.isNull(_cursorIndexOfMsg)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            }
            _item_1.setMsg(_tmpMsg);
            _item_1.setCode(_cursor.getInt(_cursorIndexOfCode));
            // Replaces the key's value, so if several rows shared one imei, the last row the
            // cursor returned is the one kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  /**
   * Reports that this DAO declares no type converters: every mapping above uses only the cursor's
   * and the statement's own string and number methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
