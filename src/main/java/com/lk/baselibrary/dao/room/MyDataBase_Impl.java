/*
 * Implements the concrete Room database: it declares the SQLite schema, checks an existing file
 * against it, empties or drops every table, and hands out DAO objects. Room's open helper drives
 * the lifecycle: the delegate built in createOpenHelper creates tables on first open, drops them
 * on a destructive migration, and validates them after a migration. On every open it also turns on
 * foreign keys and starts the invalidation tracker. clearAllTables and createInvalidationTracker
 * must name the same tables as createAllTables, or clearing and change notification will miss a
 * table. Each DAO getter builds its object once and caches it in a volatile field shared across
 * threads.
 */
package com.lk.baselibrary.dao.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the abstract MyDataBase, whose abstract DAO getters are overridden below. The
 * suppression covers the raw generic collections passed to Room helpers and the deprecated Room
 * APIs this class calls. The class is final, so schema behaviour cannot be changed by subclassing.
 * Changes belong in the entity and DAO declarations that this class mirrors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDataBase_Impl extends MyDataBase {
  // Cached DAO for getChatGroupContactInfoDao. It stays null until the first call, then holds one
  // instance for the life of this database object. The field is volatile, so a thread that reads
  // it outside the lock sees a fully constructed object rather than a half-published reference.
  // The other DAO fields below follow the same rule.
  private volatile ChatGroupContactInfoDao _chatGroupContactInfoDao;

  // Filled by getChatGroupDevicesInfoDao on first use and never reset afterwards.
  private volatile ChatGroupDevicesInfoDao _chatGroupDevicesInfoDao;

  // Filled by getChatMessageDao under the shared lock on this object. Once set, it is returned
  // without locking.
  private volatile ChatMessageDao _chatMessageDao;

  private volatile ChatUnplayDao _chatUnplayDao;

  // Filled lazily by getCourseGroupDao and read without a lock once it is non-null.
  private volatile CourseGroupDao _courseGroupDao;

  // Filled lazily by getCourseV2Dao. Like the others, it is bound to this database instance
  // through the constructor argument.
  private volatile CourseV2Dao _courseV2Dao;

  private volatile DeviceHeartRecordDao _deviceHeartRecordDao;

  private volatile DeviceInfoDao _deviceInfoDao;

  private volatile DeviceLocationDao _deviceLocationDao;

  private volatile DeviceTemperatureRecordDao _deviceTemperatureRecordDao;

  private volatile HistoryRemarkDao _historyRemarkDao;

  private volatile HomeContactInfoDao _homeContactInfoDao;

  // Filled lazily by getJuHuoDeviceInfoDao.
  private volatile JuHuoDeviceInfoDao _juHuoDeviceInfoDao;

  private volatile LessonTimeDao _lessonTimeDao;

  private volatile LocalMessageDao _localMessageDao;

  private volatile OwnedDevicesInfoDao _ownedDevicesInfoDao;

  private volatile SosNumberDao _sosNumberDao;

  // Filled lazily by getTinyChatMessageDao.
  private volatile TinyChatMessageDao _tinyChatMessageDao;

  // Filled lazily by getUserInfoDao.
  private volatile UserInfoDao _userInfoDao;

  private volatile VoiceRemindInfoDao _voiceRemindInfoDao;

  // Filled lazily by getWhiteContactInfoDao. It is the last cached DAO, and no field here caches a
  // DAO for tb_watch.
  private volatile WhiteContactInfoDao _whiteContactInfoDao;

  // Deletes every row from every entity table in one transaction, but keeps the tables, indices
  // and room_master_table. After the transaction it checkpoints the write-ahead log and, when no
  // outer transaction is still open, runs VACUUM so the file can shrink. A failed DELETE rolls the
  // whole clear back, because setTransactionSuccessful is then never reached. The table list must
  // be kept in step with createAllTables whenever an entity is added.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the builder allowed main-thread
    // queries. Clearing many tables and running VACUUM can take long enough to block the UI.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet. That can run onCreate,
    // migrations or onOpen from the delegate below before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own transaction methods rather than calling _db directly, so Room's
      // transaction bookkeeping and invalidation tracking see this transaction. If a caller
      // already holds a transaction, this nests inside it.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // A DELETE without a WHERE clause removes all rows. The table definition stays, so DAO
      // queries keep working afterwards.
      _db.execSQL("DELETE FROM `tb_chat_group_contact`");
      _db.execSQL("DELETE FROM `tb_chat_group_devices`");
      _db.execSQL("DELETE FROM `tb_chat_message`");
      _db.execSQL("DELETE FROM `tb_chat_unplay`");
      // tb_course_v2 rows reference this table with ON DELETE CASCADE. With foreign keys on,
      // emptying it here may already remove those child rows, and the explicit DELETE on
      // tb_course_v2 then finds fewer rows or none.
      _db.execSQL("DELETE FROM `tb_course_group`");
      _db.execSQL("DELETE FROM `tb_course_v2`");
      _db.execSQL("DELETE FROM `tb_device_heart_record`");
      _db.execSQL("DELETE FROM `tb_device_info`");
      _db.execSQL("DELETE FROM `tb_device_location`");
      _db.execSQL("DELETE FROM `tb_device_temperature_record`");
      _db.execSQL("DELETE FROM `tb_history_remark`");
      _db.execSQL("DELETE FROM `tb_home_contact`");
      _db.execSQL("DELETE FROM `tb_juhuo_device`");
      // This table's name has a different prefix from the rest. Any code that lists tables by name
      // must use it as written.
      _db.execSQL("DELETE FROM `t_lesson`");
      _db.execSQL("DELETE FROM `tb_local_message`");
      _db.execSQL("DELETE FROM `tb_owned_devices`");
      _db.execSQL("DELETE FROM `tb_sos_number`");
      // tb_history_remark.userId references tb_user.openid with ON DELETE CASCADE, so emptying
      // tb_user also clears matching remark rows when foreign keys are enforced.
      _db.execSQL("DELETE FROM `tb_user`");
      _db.execSQL("DELETE FROM `tb_voice_remind`");
      _db.execSQL("DELETE FROM `tb_white_contact`");
      // tb_watch is emptied like the others even though no DAO getter in this class serves it.
      _db.execSQL("DELETE FROM `tb_watch`");
      _db.execSQL("DELETE FROM `tb_tiny_chat_message`");
      // Without this mark, endTransaction below rolls back every DELETE. This happens, for
      // example, when an exception escapes from one of the statements above.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed on success and on failure
      // alike. If this call was nested inside a caller's transaction, only the inner level ends
      // here.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If an outer transaction is still open, the
      // vacuum is skipped and the deleted pages stay free inside the file until a later vacuum.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the database file, so pages freed by the deletes above can be returned
        // to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that watches writes to the listed tables, so Room observers such as
  // LiveData or Flow queries re-run after a change. A table left out of the list is still written
  // normally, but observers of it are never told. The tracker is wired to the open database in
  // onOpen through internalInitInvalidationTracker.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Maps shadow tables to their content tables. This is used only for full-text-search entities;
    // none are declared here, so the map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each database view to the tables it reads. No views exist in this schema, so the map is
    // empty.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked names match exactly the tables created in createAllTables and cleared in
    // clearAllTables. room_master_table is left out, because it is not an entity table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_chat_group_contact","tb_chat_group_devices","tb_chat_message","tb_chat_unplay","tb_course_group","tb_course_v2","tb_device_heart_record","tb_device_info","tb_device_location","tb_device_temperature_record","tb_history_remark","tb_home_contact","tb_juhuo_device","t_lesson","tb_local_message","tb_owned_devices","tb_sos_number","tb_user","tb_voice_remind","tb_white_contact","tb_watch","tb_tiny_chat_message");
  }

  // Creates the SQLite open helper Room uses for every connection. It wraps the schema delegate in
  // a RoomOpenHelper callback, sets the database name and context from the builder configuration,
  // and builds the helper with the factory that configuration holds. No connection is opened here;
  // the callbacks run later, when a readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 7 is the schema version. RoomOpenHelper compares it with the version stored in the file to
    // decide between create, upgrade or downgrade. The two hash strings passed after the delegate
    // are the current and the legacy identity hashes checked against room_master_table on open.
    // The first one must equal the value inserted by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs when the file has no schema yet, and again after a destructive migration has dropped
      // everything. Each statement uses IF NOT EXISTS, so running it over partly present tables
      // does not fail on the ones that already exist. Column names, types, NOT NULL flags, keys
      // and indices here must match onValidateSchema exactly, or validation reports a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is the TEXT column openid, declared NOT NULL. SQLite would otherwise
        // allow NULL in a non-integer primary key. A second row with the same openid conflicts;
        // how that resolves depends on each insert's conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_chat_group_contact` (`imei` TEXT, `openid` TEXT NOT NULL, `name` TEXT, `phone` TEXT, `avator` TEXT, `groupid` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`openid`))");
        // Keyed by imei. The many support flags are stored as NOT NULL INTEGER columns, so their
        // Java fields must be primitives. A null from code that writes rows directly would violate
        // the constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_chat_group_devices` (`imei` TEXT NOT NULL, `avator` TEXT, `name` TEXT, `vendor` INTEGER NOT NULL, `phone` TEXT, `groupid` TEXT, `identity` TEXT, `sex` TEXT, `model` TEXT, `supportVideoCall` INTEGER NOT NULL, `supportStep` INTEGER NOT NULL, `supportPhoto` INTEGER NOT NULL, `supportFindDevice` INTEGER NOT NULL, `supportFlow` INTEGER NOT NULL, `supportReward` INTEGER NOT NULL, `supportRecharge` INTEGER NOT NULL, `supportTemperature` INTEGER NOT NULL, `supportHeartRate` INTEGER NOT NULL, `supportWiFi` INTEGER NOT NULL, `supportTiming` INTEGER NOT NULL, `videoTime` INTEGER NOT NULL, `waitDuration` INTEGER NOT NULL, `videoId` TEXT, `opDialSwitch` INTEGER NOT NULL, `supportWhiteList` INTEGER NOT NULL, `supportFamily` INTEGER NOT NULL, `supportHealthCode` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `supportCallPhone` INTEGER NOT NULL, `supportMonitor` INTEGER NOT NULL, `supportAlarm` INTEGER NOT NULL, `supportDisturb` INTEGER NOT NULL, `supportSOS` INTEGER NOT NULL, `supportSafeArea` INTEGER NOT NULL, `supportChat` INTEGER NOT NULL, `supportBTAvoidLosing` INTEGER NOT NULL, `height` TEXT, `weight` TEXT, `birthday` TEXT, `realName` TEXT, PRIMARY KEY(`imei`))");
        // INTEGER PRIMARY KEY AUTOINCREMENT makes chatId an alias of the rowid that is never
        // reused, even after the highest row is deleted. duration, timestamp and timestamp_d are
        // REAL columns, so they store doubles.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_chat_message` (`chatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupid` TEXT, `message_id` TEXT, `senderID` TEXT, `senderType` TEXT, `type` INTEGER NOT NULL, `content` TEXT, `duration` REAL NOT NULL, `timestamp` REAL NOT NULL, `online` INTEGER NOT NULL, `relationship` TEXT, `relationshipIndex` INTEGER NOT NULL, `timestamp_d` REAL NOT NULL, `sendState` INTEGER NOT NULL)");
        // A plain auto-increment id with two nullable text columns. There is no index, so lookups
        // by groupid scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_chat_unplay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupid` TEXT, `audio_url` TEXT)");
        // Parent table for tb_course_v2. It is created first here, although SQLite does not
        // require the parent to exist when the child is created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_course_group` (`cgId` TEXT NOT NULL, `cgName` TEXT, `cgSchool` TEXT, PRIMARY KEY(`cgId`))");
        // couCgId refers to tb_course_group.cgId. ON UPDATE CASCADE rewrites child keys when a
        // group id changes, and ON DELETE CASCADE removes a group's courses with the group. Both
        // take effect only while foreign keys are on, which onOpen ensures. The other course
        // columns are nullable, so their Java fields are boxed types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_course_v2` (`couId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `couName` TEXT, `couLocation` TEXT, `couTeacher` TEXT, `couWeek` INTEGER, `couStartNode` INTEGER, `couNodeCount` INTEGER, `couAllWeek` TEXT, `couColor` INTEGER, `couCgId` TEXT, `couOnlyId` TEXT, `couDeleted` INTEGER, FOREIGN KEY(`couCgId`) REFERENCES `tb_course_group`(`cgId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // A non-unique index on the child key, so cascades and lookups by group do not scan
        // tb_course_v2. validateSchema expects exactly this name and column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_course_v2_couCgId` ON `tb_course_v2` (`couCgId`)");
        // One row per imei. The timestamp and timeout columns are NOT NULL INTEGER values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_device_heart_record` (`imei` TEXT NOT NULL, `lastHeart` TEXT, `lastHeartStamp` INTEGER NOT NULL, `timeOutMillions` INTEGER NOT NULL, PRIMARY KEY(`imei`))");
        // The widest table, keyed by imei. Its 53 columns are mirrored column for column in
        // onValidateSchema, so adding a field to the entity changes both places and needs a schema
        // version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_device_info` (`imei` TEXT NOT NULL, `openid` TEXT, `vendor` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `avator` TEXT, `groupid` TEXT, `sex` TEXT, `identity` TEXT, `esimid` TEXT, `model` TEXT, `accountNum` INTEGER NOT NULL, `chatGroupNum` INTEGER NOT NULL, `supportVideoCall` INTEGER NOT NULL, `supportStep` INTEGER NOT NULL, `supportPhoto` INTEGER NOT NULL, `supportFindDevice` INTEGER NOT NULL, `supportFlow` INTEGER NOT NULL, `supportReward` INTEGER NOT NULL, `supportRecharge` INTEGER NOT NULL, `supportTemperature` INTEGER NOT NULL, `supportHeartRate` INTEGER NOT NULL, `supportWiFi` INTEGER NOT NULL, `supportTiming` INTEGER NOT NULL, `videoTime` INTEGER NOT NULL, `waitDuration` INTEGER NOT NULL, `videoId` TEXT, `countTimeEndMillions` INTEGER NOT NULL, `opDialSwitch` INTEGER NOT NULL, `supportWhiteList` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `supportFamily` INTEGER NOT NULL, `supportHealthCode` INTEGER NOT NULL, `supportCallPhone` INTEGER NOT NULL, `supportMonitor` INTEGER NOT NULL, `supportAlarm` INTEGER NOT NULL, `supportDisturb` INTEGER NOT NULL, `supportSOS` INTEGER NOT NULL, `supportSafeArea` INTEGER NOT NULL, `supportChat` INTEGER NOT NULL, `supportBTAvoidLosing` INTEGER NOT NULL, `supportMcloud` INTEGER NOT NULL, `realName` TEXT, `height` TEXT, `weight` TEXT, `birthday` TEXT, `schoolInfo` TEXT, `singleGroupId` TEXT, `permissions` TEXT, `stepNum` INTEGER NOT NULL, `membersNum` INTEGER NOT NULL, `bindNo` TEXT, `bindUrl` TEXT, PRIMARY KEY(`imei`))");
        // long_id is the surrogate key. imei is nullable here, unlike the device tables keyed by
        // imei.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_device_location` (`long_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imei` TEXT, `id` TEXT, `lon` REAL NOT NULL, `lat` REAL NOT NULL, `radius` INTEGER NOT NULL, `address` TEXT, `timestamp` REAL NOT NULL)");
        // The unique index allows at most one location row per non-null imei. Inserting a second
        // row for the same imei violates it, unless the insert replaces or ignores on conflict.
        // Rows with a NULL imei do not collide with each other.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_device_location_imei` ON `tb_device_location` (`imei`)");
        // Same layout as tb_device_heart_record, keyed by imei with NOT NULL timestamp and timeout
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_device_temperature_record` (`imei` TEXT NOT NULL, `lastTemp` TEXT, `lastTimeStamp` INTEGER NOT NULL, `timeOutMillions` INTEGER NOT NULL, PRIMARY KEY(`imei`))");
        // userId refers to tb_user.openid with cascading update and delete. tb_user is created
        // further down, which SQLite accepts because it resolves the parent only when the key is
        // used.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_history_remark` (`remarkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `log` REAL NOT NULL, `lat` REAL NOT NULL, `name` TEXT, `address` TEXT, `userId` TEXT, `radius` REAL NOT NULL, `deticalAddress` TEXT, `msg` TEXT, `code` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `tb_user`(`openid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The index on the child column keeps cascades from tb_user from scanning
        // tb_history_remark.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_history_remark_userId` ON `tb_history_remark` (`userId`)");
        // long_id is the row key, while id is the external identifier that is made unique just
        // below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_home_contact` (`long_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imei` TEXT, `id` TEXT, `name` TEXT, `phone` TEXT, `number` TEXT, `type` INTEGER NOT NULL, `openid` TEXT, `time` REAL NOT NULL)");
        // Unique on id. SQLite treats NULLs as distinct, so several rows with a NULL id are
        // allowed, but two rows with id "a" are not.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_home_contact_id` ON `tb_home_contact` (`id`)");
        // Keyed by imei. The three location_model and location_interval slots are fixed columns
        // rather than a child table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_juhuo_device` (`imei` TEXT NOT NULL, `vendor` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `avator` TEXT, `opRejectStrangeCall` INTEGER NOT NULL, `opSettingVolume` INTEGER NOT NULL, `opLocationMode` INTEGER NOT NULL, `voltage` REAL NOT NULL, `location_model1` TEXT, `location_model2` TEXT, `location_model3` TEXT, `location_interval1` INTEGER NOT NULL, `location_interval2` INTEGER NOT NULL, `location_interval3` INTEGER NOT NULL, `msg` TEXT, `code` INTEGER NOT NULL, PRIMARY KEY(`imei`))");
        // The lesson table, an auto-increment ltId plus nullable text fields. Its name does not
        // follow the tb_ prefix used elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_lesson` (`ltId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` TEXT, `lesson_order` TEXT, `start_time` TEXT, `end_time` TEXT)");
        // Keyed by an auto-increment long_id. duration is a NOT NULL REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_local_message` (`long_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT, `type` INTEGER NOT NULL, `file_path` TEXT, `duration` REAL NOT NULL)");
        // Keyed by imei. openid is a nullable plain column with no foreign key to tb_user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_owned_devices` (`openid` TEXT, `imei` TEXT NOT NULL, `groupid` TEXT, `avator` TEXT, `vendor` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `model` TEXT, `supportVideoCall` INTEGER NOT NULL, `supportStep` INTEGER NOT NULL, `supportPhoto` INTEGER NOT NULL, `supportFindDevice` INTEGER NOT NULL, `supportFlow` INTEGER NOT NULL, `supportReward` INTEGER NOT NULL, `supportRecharge` INTEGER NOT NULL, `supportTemperature` INTEGER NOT NULL, `supportHeartRate` INTEGER NOT NULL, `supportWiFi` INTEGER NOT NULL, `supportTiming` INTEGER NOT NULL, `videoTime` INTEGER NOT NULL, `waitDuration` INTEGER NOT NULL, `videoId` TEXT, `height` TEXT, `weight` TEXT, `birthday` TEXT, `realName` TEXT, PRIMARY KEY(`imei`))");
        // Both id and imei are nullable TEXT columns; the row key is the auto-increment long_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_sos_number` (`long_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imei` TEXT, `phone` TEXT, `id` TEXT)");
        // Makes id unique among non-null values. A second non-null id that is already present is
        // rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_sos_number_id` ON `tb_sos_number` (`id`)");
        // A non-unique index, since several rows may share an imei.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_sos_number_imei` ON `tb_sos_number` (`imei`)");
        // Parent of tb_history_remark through openid, which is the TEXT primary key declared NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user` (`openid` TEXT NOT NULL, `accesstoken` TEXT, `name` TEXT, `phone` TEXT, `avator` TEXT, `groupid` TEXT, `creatorid` TEXT, `loginType` INTEGER NOT NULL, `wxName` TEXT, `wxStatus` INTEGER NOT NULL, `accountStatus` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, `id` TEXT, `email` TEXT, PRIMARY KEY(`openid`))");
        // Unlike most tables, the key is the TEXT id. imei is a nullable column indexed just
        // below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_voice_remind` (`imei` TEXT, `id` TEXT NOT NULL, `voiceURL` TEXT, `duration` REAL NOT NULL, `text` TEXT, `week` TEXT, `time` TEXT, `status` INTEGER NOT NULL, `localAudioPath` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_voice_remind_imei` ON `tb_voice_remind` (`imei`)");
        // Contact rows with an auto-increment key, a unique external id and an imei index created
        // below. time is a NOT NULL REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_white_contact` (`long_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imei` TEXT, `id` TEXT, `name` TEXT, `phone` TEXT, `type` INTEGER NOT NULL, `avator` TEXT, `relationship_image_id` TEXT, `identity` TEXT, `openid` TEXT, `time` REAL NOT NULL, `permissions` TEXT, `email` TEXT)");
        // Enforces at most one row per non-null id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_white_contact_id` ON `tb_white_contact` (`id`)");
        // Non-unique, so many contacts can share one imei.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_white_contact_imei` ON `tb_white_contact` (`imei`)");
        // A single-column table whose only column, imei, is also its primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_watch` (`imei` TEXT NOT NULL, PRIMARY KEY(`imei`))");
        // Keyed by the TEXT id. duration is the only nullable INTEGER column here, so the matching
        // field must be boxed. seq, sendTime and timestamp are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_tiny_chat_message` (`id` TEXT NOT NULL, `sendID` TEXT, `groupID` TEXT, `recvID` TEXT, `senderNickname` TEXT, `senderAvator` TEXT, `contentType` INTEGER NOT NULL, `content` TEXT, `seq` INTEGER NOT NULL, `sendTime` INTEGER NOT NULL, `duration` INTEGER, `sendState` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It holds the identity hash that RoomOpenHelper reads on later
        // opens to detect a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, even if this runs twice.
        // The stored string must equal the identity hash passed to RoomOpenHelper, or a later open
        // fails the integrity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b173876ef30deda693f447b930f5b642')");
      }

      // Called by RoomOpenHelper during a destructive migration, before createAllTables rebuilds
      // the schema. All user data in these tables is lost. Dropping a table also drops its
      // indices, so no index statements are needed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed on a file where some tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `tb_chat_group_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_chat_group_devices`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_chat_message`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_chat_unplay`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_course_group`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_course_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_device_heart_record`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_device_info`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_device_location`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_device_temperature_record`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_history_remark`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_home_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_juhuo_device`");
        _db.execSQL("DROP TABLE IF EXISTS `t_lesson`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_local_message`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_owned_devices`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_sos_number`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_user`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_voice_remind`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_white_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_watch`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_tiny_chat_message`");
        // mCallbacks holds the callbacks added on the database builder and may be null when none
        // were added. Each callback is told of the destructive migration after the tables are
        // gone, on the same connection.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards to the builder's
      // callbacks, which can seed data into the fresh tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create, migrate or validation step. The order matters: the
      // connection is stored first, then foreign keys are enforced, and only then is the tracker
      // initialised, so builder callbacks see a fully ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the connection in the base class, which uses it for its own transaction and query
        // calls.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker built by createInvalidationTracker on this connection, so later
        // writes to the tracked tables can notify observers.
        internalInitInvalidationTracker(_db);
        // Builder callbacks get onOpen last. Work they do here runs with foreign keys already on.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, this removes any triggers Room uses to keep full-text-search tables
      // in sync, so migration SQL can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after a migration, because validation is done separately by
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table and compares it with what SQLite reports for
      // the file, table by table in a fixed order. The first mismatch returns an invalid result
      // naming the table, the entity and both descriptions, and the remaining tables are not
      // checked. RoomOpenHelper then fails the open with that message, which is how a migration
      // that left a wrong column, key or index is caught.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, here 7; it only sizes the map. Map entries
        // are matched by column name, so declaration order does not matter, but every column of
        // the table must be present.
        final HashMap<String, TableInfo.Column> _columnsTbChatGroupContact = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, type affinity, NOT NULL flag, primary key position (0 when
        // not part of the key), default value and origin. For imei this reads as TEXT, nullable,
        // not in the key and no default.
        _columnsTbChatGroupContact.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The 1 marks openid as the first and only primary key column, and true records its NOT
        // NULL constraint. This must agree with PRIMARY KEY(`openid`) in createAllTables.
        _columnsTbChatGroupContact.put("openid", new TableInfo.Column("openid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupContact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupContact.put("avator", new TableInfo.Column("avator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupContact.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupContact.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still take part in the comparison. If a foreign key or index existed on the
        // live table, validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbChatGroupContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbChatGroupContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbChatGroupContact = new TableInfo("tb_chat_group_contact", _columnsTbChatGroupContact, _foreignKeysTbChatGroupContact, _indicesTbChatGroupContact);
        // Reads the live table's columns, foreign keys and indices from SQLite. If the table is
        // missing, the result has no columns and cannot equal the expected description.
        final TableInfo _existingTbChatGroupContact = TableInfo.read(_db, "tb_chat_group_contact");
        // Equality covers the table name, columns, foreign keys and indices. For example, a
        // migration that left the NOT NULL off `type` gives a column whose notNull is false, so
        // the descriptions differ.
        if (! _infoTbChatGroupContact.equals(_existingTbChatGroupContact)) {
          // The message lists the table, the entity class, and then both descriptions, which is
          // the quickest way to spot the differing column.
          return new RoomOpenHelper.ValidationResult(false, "tb_chat_group_contact(com.lk.baselibrary.dao.ChatGroupContactInfo).\n"
                  + " Expected:\n" + _infoTbChatGroupContact + "\n"
                  + " Found:\n" + _existingTbChatGroupContact);
        }
        // 40 entries follow, one per column of tb_chat_group_devices. Removing one here without
        // removing it from the table definition makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsTbChatGroupDevices = new HashMap<String, TableInfo.Column>(40);
        _columnsTbChatGroupDevices.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("avator", new TableInfo.Column("avator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("vendor", new TableInfo.Column("vendor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportVideoCall", new TableInfo.Column("supportVideoCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportStep", new TableInfo.Column("supportStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportPhoto", new TableInfo.Column("supportPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportFindDevice", new TableInfo.Column("supportFindDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportFlow", new TableInfo.Column("supportFlow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportReward", new TableInfo.Column("supportReward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportRecharge", new TableInfo.Column("supportRecharge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportTemperature", new TableInfo.Column("supportTemperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportHeartRate", new TableInfo.Column("supportHeartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportWiFi", new TableInfo.Column("supportWiFi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportTiming", new TableInfo.Column("supportTiming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("videoTime", new TableInfo.Column("videoTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("waitDuration", new TableInfo.Column("waitDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("opDialSwitch", new TableInfo.Column("opDialSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportWhiteList", new TableInfo.Column("supportWhiteList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportFamily", new TableInfo.Column("supportFamily", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportHealthCode", new TableInfo.Column("supportHealthCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportCallPhone", new TableInfo.Column("supportCallPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportMonitor", new TableInfo.Column("supportMonitor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportAlarm", new TableInfo.Column("supportAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportDisturb", new TableInfo.Column("supportDisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportSOS", new TableInfo.Column("supportSOS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportSafeArea", new TableInfo.Column("supportSafeArea", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportChat", new TableInfo.Column("supportChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("supportBTAvoidLosing", new TableInfo.Column("supportBTAvoidLosing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatGroupDevices.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbChatGroupDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbChatGroupDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbChatGroupDevices = new TableInfo("tb_chat_group_devices", _columnsTbChatGroupDevices, _foreignKeysTbChatGroupDevices, _indicesTbChatGroupDevices);
        final TableInfo _existingTbChatGroupDevices = TableInfo.read(_db, "tb_chat_group_devices");
        if (! _infoTbChatGroupDevices.equals(_existingTbChatGroupDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_chat_group_devices(com.lk.baselibrary.dao.ChatGroupDevicesInfo).\n"
                  + " Expected:\n" + _infoTbChatGroupDevices + "\n"
                  + " Found:\n" + _existingTbChatGroupDevices);
        }
        // The auto-increment primary key chatId appears as INTEGER, NOT NULL, key position 1. The
        // AUTOINCREMENT keyword itself is not part of what is compared.
        final HashMap<String, TableInfo.Column> _columnsTbChatMessage = new HashMap<String, TableInfo.Column>(14);
        _columnsTbChatMessage.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("senderID", new TableInfo.Column("senderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("senderType", new TableInfo.Column("senderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity with NOT NULL must match the SQL table, where duration is declared REAL
        // NOT NULL.
        _columnsTbChatMessage.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("timestamp", new TableInfo.Column("timestamp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("relationshipIndex", new TableInfo.Column("relationshipIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("timestamp_d", new TableInfo.Column("timestamp_d", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatMessage.put("sendState", new TableInfo.Column("sendState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbChatMessage = new TableInfo("tb_chat_message", _columnsTbChatMessage, _foreignKeysTbChatMessage, _indicesTbChatMessage);
        final TableInfo _existingTbChatMessage = TableInfo.read(_db, "tb_chat_message");
        if (! _infoTbChatMessage.equals(_existingTbChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_chat_message(com.lk.baselibrary.dao.ChatMessage).\n"
                  + " Expected:\n" + _infoTbChatMessage + "\n"
                  + " Found:\n" + _existingTbChatMessage);
        }
        // Three columns, with the auto-increment id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsTbChatUnplay = new HashMap<String, TableInfo.Column>(3);
        _columnsTbChatUnplay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatUnplay.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatUnplay.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbChatUnplay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbChatUnplay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbChatUnplay = new TableInfo("tb_chat_unplay", _columnsTbChatUnplay, _foreignKeysTbChatUnplay, _indicesTbChatUnplay);
        final TableInfo _existingTbChatUnplay = TableInfo.read(_db, "tb_chat_unplay");
        if (! _infoTbChatUnplay.equals(_existingTbChatUnplay)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_chat_unplay(com.lk.baselibrary.dao.ChatUnplay).\n"
                  + " Expected:\n" + _infoTbChatUnplay + "\n"
                  + " Found:\n" + _existingTbChatUnplay);
        }
        // The parent table of tb_course_v2. cgId is the TEXT key in position 1.
        final HashMap<String, TableInfo.Column> _columnsTbCourseGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsTbCourseGroup.put("cgId", new TableInfo.Column("cgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseGroup.put("cgName", new TableInfo.Column("cgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseGroup.put("cgSchool", new TableInfo.Column("cgSchool", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCourseGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCourseGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbCourseGroup = new TableInfo("tb_course_group", _columnsTbCourseGroup, _foreignKeysTbCourseGroup, _indicesTbCourseGroup);
        final TableInfo _existingTbCourseGroup = TableInfo.read(_db, "tb_course_group");
        if (! _infoTbCourseGroup.equals(_existingTbCourseGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_course_group(com.lk.baselibrary.dao.CourseGroup).\n"
                  + " Expected:\n" + _infoTbCourseGroup + "\n"
                  + " Found:\n" + _existingTbCourseGroup);
        }
        // Most columns here are declared nullable (false), including the INTEGER ones, matching
        // the plain INTEGER declarations without NOT NULL in the table.
        final HashMap<String, TableInfo.Column> _columnsTbCourseV2 = new HashMap<String, TableInfo.Column>(12);
        _columnsTbCourseV2.put("couId", new TableInfo.Column("couId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couName", new TableInfo.Column("couName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couLocation", new TableInfo.Column("couLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couTeacher", new TableInfo.Column("couTeacher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couWeek", new TableInfo.Column("couWeek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couStartNode", new TableInfo.Column("couStartNode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couNodeCount", new TableInfo.Column("couNodeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couAllWeek", new TableInfo.Column("couAllWeek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couColor", new TableInfo.Column("couColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couCgId", new TableInfo.Column("couCgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couOnlyId", new TableInfo.Column("couOnlyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCourseV2.put("couDeleted", new TableInfo.Column("couDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign key lists the parent table, the ON DELETE and ON UPDATE actions,
        // the child columns and the parent columns. Changing the cascade rule in SQL without
        // changing it here, or the reverse, fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCourseV2 = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTbCourseV2.add(new TableInfo.ForeignKey("tb_course_group", "CASCADE", "CASCADE", Arrays.asList("couCgId"), Arrays.asList("cgId")));
        final HashSet<TableInfo.Index> _indicesTbCourseV2 = new HashSet<TableInfo.Index>(1);
        // The index is expected to be non-unique, on couCgId, ascending, and under this exact
        // name. An index with another name counts as a mismatch even if it covers the same column.
        _indicesTbCourseV2.add(new TableInfo.Index("index_tb_course_v2_couCgId", false, Arrays.asList("couCgId"), Arrays.asList("ASC")));
        final TableInfo _infoTbCourseV2 = new TableInfo("tb_course_v2", _columnsTbCourseV2, _foreignKeysTbCourseV2, _indicesTbCourseV2);
        final TableInfo _existingTbCourseV2 = TableInfo.read(_db, "tb_course_v2");
        if (! _infoTbCourseV2.equals(_existingTbCourseV2)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_course_v2(com.lk.baselibrary.dao.CourseV2).\n"
                  + " Expected:\n" + _infoTbCourseV2 + "\n"
                  + " Found:\n" + _existingTbCourseV2);
        }
        // Four columns, with imei as the TEXT key.
        final HashMap<String, TableInfo.Column> _columnsTbDeviceHeartRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsTbDeviceHeartRecord.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceHeartRecord.put("lastHeart", new TableInfo.Column("lastHeart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceHeartRecord.put("lastHeartStamp", new TableInfo.Column("lastHeartStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceHeartRecord.put("timeOutMillions", new TableInfo.Column("timeOutMillions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDeviceHeartRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDeviceHeartRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDeviceHeartRecord = new TableInfo("tb_device_heart_record", _columnsTbDeviceHeartRecord, _foreignKeysTbDeviceHeartRecord, _indicesTbDeviceHeartRecord);
        final TableInfo _existingTbDeviceHeartRecord = TableInfo.read(_db, "tb_device_heart_record");
        if (! _infoTbDeviceHeartRecord.equals(_existingTbDeviceHeartRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_device_heart_record(com.lk.baselibrary.dao.DeviceHeartRecord).\n"
                  + " Expected:\n" + _infoTbDeviceHeartRecord + "\n"
                  + " Found:\n" + _existingTbDeviceHeartRecord);
        }
        // 53 column entries follow for tb_device_info. This is the largest check and the likeliest
        // to drift when fields are added.
        final HashMap<String, TableInfo.Column> _columnsTbDeviceInfo = new HashMap<String, TableInfo.Column>(53);
        _columnsTbDeviceInfo.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("openid", new TableInfo.Column("openid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("vendor", new TableInfo.Column("vendor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("avator", new TableInfo.Column("avator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("esimid", new TableInfo.Column("esimid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("accountNum", new TableInfo.Column("accountNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("chatGroupNum", new TableInfo.Column("chatGroupNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportVideoCall", new TableInfo.Column("supportVideoCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportStep", new TableInfo.Column("supportStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportPhoto", new TableInfo.Column("supportPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportFindDevice", new TableInfo.Column("supportFindDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportFlow", new TableInfo.Column("supportFlow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportReward", new TableInfo.Column("supportReward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportRecharge", new TableInfo.Column("supportRecharge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportTemperature", new TableInfo.Column("supportTemperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportHeartRate", new TableInfo.Column("supportHeartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportWiFi", new TableInfo.Column("supportWiFi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportTiming", new TableInfo.Column("supportTiming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("videoTime", new TableInfo.Column("videoTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("waitDuration", new TableInfo.Column("waitDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("countTimeEndMillions", new TableInfo.Column("countTimeEndMillions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("opDialSwitch", new TableInfo.Column("opDialSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportWhiteList", new TableInfo.Column("supportWhiteList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportFamily", new TableInfo.Column("supportFamily", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportHealthCode", new TableInfo.Column("supportHealthCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportCallPhone", new TableInfo.Column("supportCallPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportMonitor", new TableInfo.Column("supportMonitor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportAlarm", new TableInfo.Column("supportAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportDisturb", new TableInfo.Column("supportDisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportSOS", new TableInfo.Column("supportSOS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportSafeArea", new TableInfo.Column("supportSafeArea", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportChat", new TableInfo.Column("supportChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportBTAvoidLosing", new TableInfo.Column("supportBTAvoidLosing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("supportMcloud", new TableInfo.Column("supportMcloud", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("schoolInfo", new TableInfo.Column("schoolInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("singleGroupId", new TableInfo.Column("singleGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("stepNum", new TableInfo.Column("stepNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("membersNum", new TableInfo.Column("membersNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("bindNo", new TableInfo.Column("bindNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceInfo.put("bindUrl", new TableInfo.Column("bindUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDeviceInfo = new TableInfo("tb_device_info", _columnsTbDeviceInfo, _foreignKeysTbDeviceInfo, _indicesTbDeviceInfo);
        final TableInfo _existingTbDeviceInfo = TableInfo.read(_db, "tb_device_info");
        if (! _infoTbDeviceInfo.equals(_existingTbDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_device_info(com.lk.baselibrary.dao.DeviceInfo).\n"
                  + " Expected:\n" + _infoTbDeviceInfo + "\n"
                  + " Found:\n" + _existingTbDeviceInfo);
        }
        // long_id is the key, and imei is nullable.
        final HashMap<String, TableInfo.Column> _columnsTbDeviceLocation = new HashMap<String, TableInfo.Column>(8);
        _columnsTbDeviceLocation.put("long_id", new TableInfo.Column("long_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceLocation.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceLocation.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceLocation.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceLocation.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceLocation.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceLocation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceLocation.put("timestamp", new TableInfo.Column("timestamp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDeviceLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDeviceLocation = new HashSet<TableInfo.Index>(1);
        // true marks the index as unique. It must match CREATE UNIQUE INDEX on imei, or a
        // migration that built a plain index would be rejected.
        _indicesTbDeviceLocation.add(new TableInfo.Index("index_tb_device_location_imei", true, Arrays.asList("imei"), Arrays.asList("ASC")));
        final TableInfo _infoTbDeviceLocation = new TableInfo("tb_device_location", _columnsTbDeviceLocation, _foreignKeysTbDeviceLocation, _indicesTbDeviceLocation);
        final TableInfo _existingTbDeviceLocation = TableInfo.read(_db, "tb_device_location");
        if (! _infoTbDeviceLocation.equals(_existingTbDeviceLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_device_location(com.lk.baselibrary.dao.DeviceLocation).\n"
                  + " Expected:\n" + _infoTbDeviceLocation + "\n"
                  + " Found:\n" + _existingTbDeviceLocation);
        }
        // Same structure as the heart record check, with lastTemp and lastTimeStamp.
        final HashMap<String, TableInfo.Column> _columnsTbDeviceTemperatureRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsTbDeviceTemperatureRecord.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceTemperatureRecord.put("lastTemp", new TableInfo.Column("lastTemp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceTemperatureRecord.put("lastTimeStamp", new TableInfo.Column("lastTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDeviceTemperatureRecord.put("timeOutMillions", new TableInfo.Column("timeOutMillions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDeviceTemperatureRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDeviceTemperatureRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDeviceTemperatureRecord = new TableInfo("tb_device_temperature_record", _columnsTbDeviceTemperatureRecord, _foreignKeysTbDeviceTemperatureRecord, _indicesTbDeviceTemperatureRecord);
        final TableInfo _existingTbDeviceTemperatureRecord = TableInfo.read(_db, "tb_device_temperature_record");
        if (! _infoTbDeviceTemperatureRecord.equals(_existingTbDeviceTemperatureRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_device_temperature_record(com.lk.baselibrary.dao.DeviceTemperatureRecord).\n"
                  + " Expected:\n" + _infoTbDeviceTemperatureRecord + "\n"
                  + " Found:\n" + _existingTbDeviceTemperatureRecord);
        }
        // Ten columns, including NOT NULL REAL log, lat and radius.
        final HashMap<String, TableInfo.Column> _columnsTbHistoryRemark = new HashMap<String, TableInfo.Column>(10);
        _columnsTbHistoryRemark.put("remarkId", new TableInfo.Column("remarkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHistoryRemark.put("log", new TableInfo.Column("log", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHistoryRemark.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHistoryRemark.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHistoryRemark.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHistoryRemark.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHistoryRemark.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHistoryRemark.put("deticalAddress", new TableInfo.Column("deticalAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHistoryRemark.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHistoryRemark.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHistoryRemark = new HashSet<TableInfo.ForeignKey>(1);
        // The expected foreign key points userId at tb_user.openid, with CASCADE for both delete
        // and update.
        _foreignKeysTbHistoryRemark.add(new TableInfo.ForeignKey("tb_user", "CASCADE", "CASCADE", Arrays.asList("userId"), Arrays.asList("openid")));
        final HashSet<TableInfo.Index> _indicesTbHistoryRemark = new HashSet<TableInfo.Index>(1);
        _indicesTbHistoryRemark.add(new TableInfo.Index("index_tb_history_remark_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoTbHistoryRemark = new TableInfo("tb_history_remark", _columnsTbHistoryRemark, _foreignKeysTbHistoryRemark, _indicesTbHistoryRemark);
        final TableInfo _existingTbHistoryRemark = TableInfo.read(_db, "tb_history_remark");
        if (! _infoTbHistoryRemark.equals(_existingTbHistoryRemark)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_history_remark(com.lk.baselibrary.dao.HistoryRemark).\n"
                  + " Expected:\n" + _infoTbHistoryRemark + "\n"
                  + " Found:\n" + _existingTbHistoryRemark);
        }
        // Nine columns, with long_id as the key and id covered by a unique index.
        final HashMap<String, TableInfo.Column> _columnsTbHomeContact = new HashMap<String, TableInfo.Column>(9);
        _columnsTbHomeContact.put("long_id", new TableInfo.Column("long_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHomeContact.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHomeContact.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHomeContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHomeContact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHomeContact.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHomeContact.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHomeContact.put("openid", new TableInfo.Column("openid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHomeContact.put("time", new TableInfo.Column("time", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHomeContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbHomeContact = new HashSet<TableInfo.Index>(1);
        // The unique index on id, named index_tb_home_contact_id.
        _indicesTbHomeContact.add(new TableInfo.Index("index_tb_home_contact_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTbHomeContact = new TableInfo("tb_home_contact", _columnsTbHomeContact, _foreignKeysTbHomeContact, _indicesTbHomeContact);
        final TableInfo _existingTbHomeContact = TableInfo.read(_db, "tb_home_contact");
        if (! _infoTbHomeContact.equals(_existingTbHomeContact)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_home_contact(com.lk.baselibrary.dao.HomeContactInfo).\n"
                  + " Expected:\n" + _infoTbHomeContact + "\n"
                  + " Found:\n" + _existingTbHomeContact);
        }
        // Seventeen columns, keyed by imei.
        final HashMap<String, TableInfo.Column> _columnsTbJuhuoDevice = new HashMap<String, TableInfo.Column>(17);
        _columnsTbJuhuoDevice.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("vendor", new TableInfo.Column("vendor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("avator", new TableInfo.Column("avator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("opRejectStrangeCall", new TableInfo.Column("opRejectStrangeCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("opSettingVolume", new TableInfo.Column("opSettingVolume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("opLocationMode", new TableInfo.Column("opLocationMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("voltage", new TableInfo.Column("voltage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("location_model1", new TableInfo.Column("location_model1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("location_model2", new TableInfo.Column("location_model2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("location_model3", new TableInfo.Column("location_model3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("location_interval1", new TableInfo.Column("location_interval1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("location_interval2", new TableInfo.Column("location_interval2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("location_interval3", new TableInfo.Column("location_interval3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbJuhuoDevice.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbJuhuoDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbJuhuoDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbJuhuoDevice = new TableInfo("tb_juhuo_device", _columnsTbJuhuoDevice, _foreignKeysTbJuhuoDevice, _indicesTbJuhuoDevice);
        final TableInfo _existingTbJuhuoDevice = TableInfo.read(_db, "tb_juhuo_device");
        if (! _infoTbJuhuoDevice.equals(_existingTbJuhuoDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_juhuo_device(com.lk.baselibrary.dao.JuHuoDeviceInfo).\n"
                  + " Expected:\n" + _infoTbJuhuoDevice + "\n"
                  + " Found:\n" + _existingTbJuhuoDevice);
        }
        // Checks t_lesson, whose entity is the lesson time type.
        final HashMap<String, TableInfo.Column> _columnsTLesson = new HashMap<String, TableInfo.Column>(5);
        _columnsTLesson.put("ltId", new TableInfo.Column("ltId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLesson.put("course_id", new TableInfo.Column("course_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLesson.put("lesson_order", new TableInfo.Column("lesson_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLesson.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTLesson.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTLesson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTLesson = new TableInfo("t_lesson", _columnsTLesson, _foreignKeysTLesson, _indicesTLesson);
        final TableInfo _existingTLesson = TableInfo.read(_db, "t_lesson");
        if (! _infoTLesson.equals(_existingTLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "t_lesson(com.lk.baselibrary.dao.LessonTime).\n"
                  + " Expected:\n" + _infoTLesson + "\n"
                  + " Found:\n" + _existingTLesson);
        }
        // Five columns, keyed by the auto-increment long_id.
        final HashMap<String, TableInfo.Column> _columnsTbLocalMessage = new HashMap<String, TableInfo.Column>(5);
        _columnsTbLocalMessage.put("long_id", new TableInfo.Column("long_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLocalMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLocalMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLocalMessage.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbLocalMessage.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbLocalMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbLocalMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbLocalMessage = new TableInfo("tb_local_message", _columnsTbLocalMessage, _foreignKeysTbLocalMessage, _indicesTbLocalMessage);
        final TableInfo _existingTbLocalMessage = TableInfo.read(_db, "tb_local_message");
        if (! _infoTbLocalMessage.equals(_existingTbLocalMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_local_message(com.lk.baselibrary.dao.LocalMessage).\n"
                  + " Expected:\n" + _infoTbLocalMessage + "\n"
                  + " Found:\n" + _existingTbLocalMessage);
        }
        // Twenty-six columns. openid is listed first but is not part of the key; imei holds key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsTbOwnedDevices = new HashMap<String, TableInfo.Column>(26);
        _columnsTbOwnedDevices.put("openid", new TableInfo.Column("openid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("avator", new TableInfo.Column("avator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("vendor", new TableInfo.Column("vendor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportVideoCall", new TableInfo.Column("supportVideoCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportStep", new TableInfo.Column("supportStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportPhoto", new TableInfo.Column("supportPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportFindDevice", new TableInfo.Column("supportFindDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportFlow", new TableInfo.Column("supportFlow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportReward", new TableInfo.Column("supportReward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportRecharge", new TableInfo.Column("supportRecharge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportTemperature", new TableInfo.Column("supportTemperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportHeartRate", new TableInfo.Column("supportHeartRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportWiFi", new TableInfo.Column("supportWiFi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("supportTiming", new TableInfo.Column("supportTiming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("videoTime", new TableInfo.Column("videoTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("waitDuration", new TableInfo.Column("waitDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOwnedDevices.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbOwnedDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbOwnedDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbOwnedDevices = new TableInfo("tb_owned_devices", _columnsTbOwnedDevices, _foreignKeysTbOwnedDevices, _indicesTbOwnedDevices);
        final TableInfo _existingTbOwnedDevices = TableInfo.read(_db, "tb_owned_devices");
        if (! _infoTbOwnedDevices.equals(_existingTbOwnedDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_owned_devices(com.lk.baselibrary.dao.OwnedDevicesInfo).\n"
                  + " Expected:\n" + _infoTbOwnedDevices + "\n"
                  + " Found:\n" + _existingTbOwnedDevices);
        }
        // Four columns, with two indices expected below.
        final HashMap<String, TableInfo.Column> _columnsTbSosNumber = new HashMap<String, TableInfo.Column>(4);
        _columnsTbSosNumber.put("long_id", new TableInfo.Column("long_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSosNumber.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSosNumber.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSosNumber.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSosNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbSosNumber = new HashSet<TableInfo.Index>(2);
        // Both indices must be present. A live table with only one of them fails the check.
        _indicesTbSosNumber.add(new TableInfo.Index("index_tb_sos_number_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTbSosNumber.add(new TableInfo.Index("index_tb_sos_number_imei", false, Arrays.asList("imei"), Arrays.asList("ASC")));
        final TableInfo _infoTbSosNumber = new TableInfo("tb_sos_number", _columnsTbSosNumber, _foreignKeysTbSosNumber, _indicesTbSosNumber);
        final TableInfo _existingTbSosNumber = TableInfo.read(_db, "tb_sos_number");
        if (! _infoTbSosNumber.equals(_existingTbSosNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_sos_number(com.lk.baselibrary.dao.SosNumber).\n"
                  + " Expected:\n" + _infoTbSosNumber + "\n"
                  + " Found:\n" + _existingTbSosNumber);
        }
        // openid is the key here, and several status columns are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsTbUser = new HashMap<String, TableInfo.Column>(15);
        _columnsTbUser.put("openid", new TableInfo.Column("openid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("accesstoken", new TableInfo.Column("accesstoken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("avator", new TableInfo.Column("avator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("creatorid", new TableInfo.Column("creatorid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("loginType", new TableInfo.Column("loginType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("wxName", new TableInfo.Column("wxName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("wxStatus", new TableInfo.Column("wxStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("accountStatus", new TableInfo.Column("accountStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbUser = new TableInfo("tb_user", _columnsTbUser, _foreignKeysTbUser, _indicesTbUser);
        final TableInfo _existingTbUser = TableInfo.read(_db, "tb_user");
        if (! _infoTbUser.equals(_existingTbUser)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_user(com.lk.baselibrary.dao.UserInfo).\n"
                  + " Expected:\n" + _infoTbUser + "\n"
                  + " Found:\n" + _existingTbUser);
        }
        // id is the TEXT key, and imei is covered by a non-unique index.
        final HashMap<String, TableInfo.Column> _columnsTbVoiceRemind = new HashMap<String, TableInfo.Column>(9);
        _columnsTbVoiceRemind.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVoiceRemind.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVoiceRemind.put("voiceURL", new TableInfo.Column("voiceURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVoiceRemind.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVoiceRemind.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVoiceRemind.put("week", new TableInfo.Column("week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVoiceRemind.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVoiceRemind.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVoiceRemind.put("localAudioPath", new TableInfo.Column("localAudioPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbVoiceRemind = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbVoiceRemind = new HashSet<TableInfo.Index>(1);
        // The non-unique imei index named index_tb_voice_remind_imei.
        _indicesTbVoiceRemind.add(new TableInfo.Index("index_tb_voice_remind_imei", false, Arrays.asList("imei"), Arrays.asList("ASC")));
        final TableInfo _infoTbVoiceRemind = new TableInfo("tb_voice_remind", _columnsTbVoiceRemind, _foreignKeysTbVoiceRemind, _indicesTbVoiceRemind);
        final TableInfo _existingTbVoiceRemind = TableInfo.read(_db, "tb_voice_remind");
        if (! _infoTbVoiceRemind.equals(_existingTbVoiceRemind)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_voice_remind(com.lk.baselibrary.dao.VoiceRemindInfo).\n"
                  + " Expected:\n" + _infoTbVoiceRemind + "\n"
                  + " Found:\n" + _existingTbVoiceRemind);
        }
        // Thirteen columns for tb_white_contact.
        final HashMap<String, TableInfo.Column> _columnsTbWhiteContact = new HashMap<String, TableInfo.Column>(13);
        _columnsTbWhiteContact.put("long_id", new TableInfo.Column("long_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("avator", new TableInfo.Column("avator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("relationship_image_id", new TableInfo.Column("relationship_image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("openid", new TableInfo.Column("openid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("time", new TableInfo.Column("time", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWhiteContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbWhiteContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbWhiteContact = new HashSet<TableInfo.Index>(2);
        // Like tb_sos_number, this table is expected to have a unique id index and a non-unique
        // imei index.
        _indicesTbWhiteContact.add(new TableInfo.Index("index_tb_white_contact_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTbWhiteContact.add(new TableInfo.Index("index_tb_white_contact_imei", false, Arrays.asList("imei"), Arrays.asList("ASC")));
        final TableInfo _infoTbWhiteContact = new TableInfo("tb_white_contact", _columnsTbWhiteContact, _foreignKeysTbWhiteContact, _indicesTbWhiteContact);
        final TableInfo _existingTbWhiteContact = TableInfo.read(_db, "tb_white_contact");
        if (! _infoTbWhiteContact.equals(_existingTbWhiteContact)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_white_contact(com.lk.baselibrary.dao.WhiteContactInfo).\n"
                  + " Expected:\n" + _infoTbWhiteContact + "\n"
                  + " Found:\n" + _existingTbWhiteContact);
        }
        // A single column, imei, in key position 1.
        final HashMap<String, TableInfo.Column> _columnsTbWatch = new HashMap<String, TableInfo.Column>(1);
        _columnsTbWatch.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbWatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbWatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbWatch = new TableInfo("tb_watch", _columnsTbWatch, _foreignKeysTbWatch, _indicesTbWatch);
        final TableInfo _existingTbWatch = TableInfo.read(_db, "tb_watch");
        if (! _infoTbWatch.equals(_existingTbWatch)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_watch(com.lk.baselibrary.dao.watchinfo).\n"
                  + " Expected:\n" + _infoTbWatch + "\n"
                  + " Found:\n" + _existingTbWatch);
        }
        // Thirteen columns, with the TEXT id as the key.
        final HashMap<String, TableInfo.Column> _columnsTbTinyChatMessage = new HashMap<String, TableInfo.Column>(13);
        _columnsTbTinyChatMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("sendID", new TableInfo.Column("sendID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("groupID", new TableInfo.Column("groupID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("recvID", new TableInfo.Column("recvID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("senderNickname", new TableInfo.Column("senderNickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("senderAvator", new TableInfo.Column("senderAvator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // duration is the only nullable INTEGER column in this table. Making it NOT NULL on either
        // side would fail validation.
        _columnsTbTinyChatMessage.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("sendState", new TableInfo.Column("sendState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTinyChatMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTinyChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbTinyChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbTinyChatMessage = new TableInfo("tb_tiny_chat_message", _columnsTbTinyChatMessage, _foreignKeysTbTinyChatMessage, _indicesTbTinyChatMessage);
        final TableInfo _existingTbTinyChatMessage = TableInfo.read(_db, "tb_tiny_chat_message");
        if (! _infoTbTinyChatMessage.equals(_existingTbTinyChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_tiny_chat_message(cn.dradaria.care.tinychat.bean.TinyChatMessage).\n"
                  + " Expected:\n" + _infoTbTinyChatMessage + "\n"
                  + " Found:\n" + _existingTbTinyChatMessage);
        }
        // Reached only when every table matched. RoomOpenHelper then proceeds, and for a file
        // without a stored hash it records the current identity hash.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b173876ef30deda693f447b930f5b642", "730c1bc77116a422dba93a4f589bd509");
    // Builds the helper configuration from the builder's context and name. A null name gives an
    // in-memory database in the standard SupportSQLite helper. The callback is the RoomOpenHelper
    // built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so a custom SQLite helper factory set on
    // the builder is used here instead of the framework default.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Returns an empty list, so no automatic migrations exist. Moving past schema version 7 depends
  // on migrations or destructive fallback set on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // No auto-migration spec classes are required, in line with the empty migration list above.
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  // Maps each DAO interface to the type converter classes its implementation reports as required.
  // Room uses this when the database is initialised to tie converter instances given to the
  // builder to the DAOs that need them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the DAO implementation for its own list. Adding a DAO means adding a line
    // here as well as a getter below.
    _typeConvertersMap.put(ChatGroupContactInfoDao.class, ChatGroupContactInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatGroupDevicesInfoDao.class, ChatGroupDevicesInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatUnplayDao.class, ChatUnplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseGroupDao.class, CourseGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseV2Dao.class, CourseV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceHeartRecordDao.class, DeviceHeartRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceLocationDao.class, DeviceLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceTemperatureRecordDao.class, DeviceTemperatureRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryRemarkDao.class, HistoryRemarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeContactInfoDao.class, HomeContactInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JuHuoDeviceInfoDao.class, JuHuoDeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonTimeDao.class, LessonTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalMessageDao.class, LocalMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OwnedDevicesInfoDao.class, OwnedDevicesInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SosNumberDao.class, SosNumberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoiceRemindInfoDao.class, VoiceRemindInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WhiteContactInfoDao.class, WhiteContactInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TinyChatMessageDao.class, TinyChatMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns one shared instance per database object, using double-checked locking. A lock-free
  // volatile read serves later calls, and the lock is taken only while the field is still null.
  // Two threads racing on the first call both enter the synchronized block, but only the first
  // builds the object.
  @Override
  public ChatGroupContactInfoDao getChatGroupContactInfoDao() {
    // Fast path: after the first call this read is the only work done, with no lock taken.
    if (_chatGroupContactInfoDao != null) {
      return _chatGroupContactInfoDao;
    } else {
      // Every DAO getter locks on this same object. First calls to different getters therefore
      // wait on each other briefly, but this happens only once per field.
      synchronized(this) {
        // Second check inside the lock, so a thread that waited does not build a second instance
        // after another thread has already set the field.
        if(_chatGroupContactInfoDao == null) {
          _chatGroupContactInfoDao = new ChatGroupContactInfoDao_Impl(this);
        }
        // Returns under the lock, which guarantees the caller sees the value just stored.
        return _chatGroupContactInfoDao;
      }
    }
  }

  // Uses the same double-checked, lazily cached pattern as getChatGroupContactInfoDao. The
  // instance is bound to this database through the constructor argument.
  @Override
  public ChatGroupDevicesInfoDao getChatGroupDevicesInfoDao() {
    if (_chatGroupDevicesInfoDao != null) {
      return _chatGroupDevicesInfoDao;
    } else {
      synchronized(this) {
        if(_chatGroupDevicesInfoDao == null) {
          _chatGroupDevicesInfoDao = new ChatGroupDevicesInfoDao_Impl(this);
        }
        return _chatGroupDevicesInfoDao;
      }
    }
  }

  // Built once on the first call and cached in the volatile field. Later calls return it without
  // locking.
  @Override
  public ChatMessageDao getChatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  // Lazily creates and caches the DAO under the shared lock on this object.
  @Override
  public ChatUnplayDao getChatUnplayDao() {
    if (_chatUnplayDao != null) {
      return _chatUnplayDao;
    } else {
      synchronized(this) {
        if(_chatUnplayDao == null) {
          _chatUnplayDao = new ChatUnplayDao_Impl(this);
        }
        return _chatUnplayDao;
      }
    }
  }

  // Lazily creates and caches the DAO. Repeated calls return the same object, so callers may hold
  // it for the life of the database.
  @Override
  public CourseGroupDao getCourseGroupDao() {
    if (_courseGroupDao != null) {
      return _courseGroupDao;
    } else {
      synchronized(this) {
        if(_courseGroupDao == null) {
          _courseGroupDao = new CourseGroupDao_Impl(this);
        }
        return _courseGroupDao;
      }
    }
  }

  // Lazily creates and caches the DAO that the CourseV2Dao type exposes. The check inside the lock
  // stops duplicate construction when calls race.
  @Override
  public CourseV2Dao getCourseV2Dao() {
    if (_courseV2Dao != null) {
      return _courseV2Dao;
    } else {
      synchronized(this) {
        if(_courseV2Dao == null) {
          _courseV2Dao = new CourseV2Dao_Impl(this);
        }
        return _courseV2Dao;
      }
    }
  }

  // Same lazy pattern: a null check, then the lock, a second check, and construction with this
  // database.
  @Override
  public DeviceHeartRecordDao getDeviceHeartRecordDao() {
    if (_deviceHeartRecordDao != null) {
      return _deviceHeartRecordDao;
    } else {
      synchronized(this) {
        if(_deviceHeartRecordDao == null) {
          _deviceHeartRecordDao = new DeviceHeartRecordDao_Impl(this);
        }
        return _deviceHeartRecordDao;
      }
    }
  }

  // Lazily creates and caches the DAO. Once set, the field is never cleared, even by
  // clearAllTables, which removes rows but not objects.
  @Override
  public DeviceInfoDao getDeviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  // Lazily creates and caches the DAO. The instance is built with a reference to this database, so
  // it uses the same open helper and transactions.
  @Override
  public DeviceLocationDao getDeviceLocationDao() {
    if (_deviceLocationDao != null) {
      return _deviceLocationDao;
    } else {
      synchronized(this) {
        if(_deviceLocationDao == null) {
          _deviceLocationDao = new DeviceLocationDao_Impl(this);
        }
        return _deviceLocationDao;
      }
    }
  }

  // Lazily creates and caches the DAO under the shared monitor.
  @Override
  public DeviceTemperatureRecordDao getDeviceTemperatureRecordDao() {
    if (_deviceTemperatureRecordDao != null) {
      return _deviceTemperatureRecordDao;
    } else {
      synchronized(this) {
        if(_deviceTemperatureRecordDao == null) {
          _deviceTemperatureRecordDao = new DeviceTemperatureRecordDao_Impl(this);
        }
        return _deviceTemperatureRecordDao;
      }
    }
  }

  @Override
  public HistoryRemarkDao getHistoryRemarkDao() {
    if (_historyRemarkDao != null) {
      return _historyRemarkDao;
    } else {
      synchronized(this) {
        if(_historyRemarkDao == null) {
          _historyRemarkDao = new HistoryRemarkDao_Impl(this);
        }
        return _historyRemarkDao;
      }
    }
  }

  // Lazily creates and caches the DAO, with one instance per database object.
  @Override
  public HomeContactInfoDao getHomeContactInfoDao() {
    if (_homeContactInfoDao != null) {
      return _homeContactInfoDao;
    } else {
      synchronized(this) {
        if(_homeContactInfoDao == null) {
          _homeContactInfoDao = new HomeContactInfoDao_Impl(this);
        }
        return _homeContactInfoDao;
      }
    }
  }

  // Lazily creates and caches the DAO, using the same volatile field and second check inside the
  // lock as the other getters.
  @Override
  public JuHuoDeviceInfoDao getJuHuoDeviceInfoDao() {
    if (_juHuoDeviceInfoDao != null) {
      return _juHuoDeviceInfoDao;
    } else {
      synchronized(this) {
        if(_juHuoDeviceInfoDao == null) {
          _juHuoDeviceInfoDao = new JuHuoDeviceInfoDao_Impl(this);
        }
        return _juHuoDeviceInfoDao;
      }
    }
  }

  // Lazily creates and caches the DAO.
  @Override
  public LessonTimeDao getLessonTimeDao() {
    if (_lessonTimeDao != null) {
      return _lessonTimeDao;
    } else {
      synchronized(this) {
        if(_lessonTimeDao == null) {
          _lessonTimeDao = new LessonTimeDao_Impl(this);
        }
        return _lessonTimeDao;
      }
    }
  }

  // Lazily creates and caches the DAO. The lock is held only during the first construction.
  @Override
  public LocalMessageDao getLocalMessageDao() {
    if (_localMessageDao != null) {
      return _localMessageDao;
    } else {
      synchronized(this) {
        if(_localMessageDao == null) {
          _localMessageDao = new LocalMessageDao_Impl(this);
        }
        return _localMessageDao;
      }
    }
  }

  // Lazily creates and caches the DAO under the shared lock on this object.
  @Override
  public OwnedDevicesInfoDao getOwnedDevicesInfoDao() {
    if (_ownedDevicesInfoDao != null) {
      return _ownedDevicesInfoDao;
    } else {
      synchronized(this) {
        if(_ownedDevicesInfoDao == null) {
          _ownedDevicesInfoDao = new OwnedDevicesInfoDao_Impl(this);
        }
        return _ownedDevicesInfoDao;
      }
    }
  }

  // Lazily creates and caches the DAO. Constructing it does not open the database; that happens
  // when a query first needs a connection.
  @Override
  public SosNumberDao getSosNumberDao() {
    if (_sosNumberDao != null) {
      return _sosNumberDao;
    } else {
      synchronized(this) {
        if(_sosNumberDao == null) {
          _sosNumberDao = new SosNumberDao_Impl(this);
        }
        return _sosNumberDao;
      }
    }
  }

  // Lazily creates and caches the DAO. It follows the same double-checked pattern, though its
  // field is declared after the SOS field.
  @Override
  public TinyChatMessageDao getTinyChatMessageDao() {
    if (_tinyChatMessageDao != null) {
      return _tinyChatMessageDao;
    } else {
      synchronized(this) {
        if(_tinyChatMessageDao == null) {
          _tinyChatMessageDao = new TinyChatMessageDao_Impl(this);
        }
        return _tinyChatMessageDao;
      }
    }
  }

  // Lazily creates and caches the DAO, with one shared instance returned to every caller.
  @Override
  public UserInfoDao getUserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Lazily creates and caches the DAO.
  @Override
  public VoiceRemindInfoDao getVoiceRemindInfoDao() {
    if (_voiceRemindInfoDao != null) {
      return _voiceRemindInfoDao;
    } else {
      synchronized(this) {
        if(_voiceRemindInfoDao == null) {
          _voiceRemindInfoDao = new VoiceRemindInfoDao_Impl(this);
        }
        return _voiceRemindInfoDao;
      }
    }
  }

  // Lazily creates and caches the DAO. This is the last getter, and like the others it never
  // replaces an instance once set.
  @Override
  public WhiteContactInfoDao getWhiteContactInfoDao() {
    if (_whiteContactInfoDao != null) {
      return _whiteContactInfoDao;
    } else {
      synchronized(this) {
        if(_whiteContactInfoDao == null) {
          _whiteContactInfoDao = new WhiteContactInfoDao_Impl(this);
        }
        return _whiteContactInfoDao;
      }
    }
  }
}
