/*
 * Provides one shared Room database for the app, holding the tables behind the DAOs returned by
 * the abstract getters, and defines the steps that bring an existing database from schema version
 * 1 up to 7. getInstance builds the database on first call, with double-checked locking on the
 * class. It allows queries on the main thread and registers every migration. Each migration only
 * adds columns or creates a table, so existing rows survive an upgrade.
 */
package com.lk.baselibrary.dao.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class MyDataBase extends RoomDatabase {
    /**
     * The database file name on the device; changing it would open a new, empty database.
     */
    private static final String DB_NAME = "db_nubia_childwatch";
    /**
     * Stays null until the first getInstance call and is then reused by every later call.
     */
    private static MyDataBase dataBaseInstance;

    //通过单例模式获取MyDataBase示例
    public static MyDataBase getInstance(Context context) {
        // The outer check skips the lock once the database exists. The inner check stops two
        // threads that both saw null from building it twice.
        if (dataBaseInstance == null) {
            synchronized (MyDataBase.class) {
                if (dataBaseInstance == null) {
                    // Uses the application context so the long-lived instance does not hold on to
                    // the caller's Activity.
                    dataBaseInstance = Room.databaseBuilder(context.getApplicationContext(), MyDataBase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .addMigrations(MIGRATION_5_6)
                            .addMigrations(MIGRATION_6_7)
                            .build();
                }
            }
        }
        return dataBaseInstance;
    }

    /**
     * Room supplies implementations of these getters, for example LocalMessageDao_Impl for
     * getLocalMessageDao.
     */
    public abstract UserInfoDao getUserInfoDao();

    public abstract WhiteContactInfoDao getWhiteContactInfoDao();

    public abstract HistoryRemarkDao getHistoryRemarkDao();

    public abstract ChatMessageDao getChatMessageDao();

    public abstract ChatUnplayDao getChatUnplayDao();

    public abstract DeviceInfoDao getDeviceInfoDao();

    public abstract HomeContactInfoDao getHomeContactInfoDao();

    public abstract OwnedDevicesInfoDao getOwnedDevicesInfoDao();

    public abstract ChatGroupContactInfoDao getChatGroupContactInfoDao();

    public abstract LocalMessageDao getLocalMessageDao();

    public abstract VoiceRemindInfoDao getVoiceRemindInfoDao();

    public abstract CourseV2Dao getCourseV2Dao();

    public abstract DeviceHeartRecordDao getDeviceHeartRecordDao();

    public abstract DeviceTemperatureRecordDao getDeviceTemperatureRecordDao();

    public abstract DeviceLocationDao getDeviceLocationDao();

    public abstract SosNumberDao getSosNumberDao();

    public abstract ChatGroupDevicesInfoDao getChatGroupDevicesInfoDao();

    public abstract JuHuoDeviceInfoDao getJuHuoDeviceInfoDao();

    public abstract CourseGroupDao getCourseGroupDao();

    public abstract LessonTimeDao getLessonTimeDao();

    public abstract TinyChatMessageDao getTinyChatMessageDao();


    //region 数据库升级
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //数据库中已存在的某张表添加字段
            database.execSQL("ALTER TABLE `tb_device_info` ADD COLUMN `permissions` TEXT" );
            // SQLite only lets ALTER TABLE add a NOT NULL column with a DEFAULT, so existing rows
            // get 0.
            database.execSQL("ALTER TABLE `tb_device_info` ADD COLUMN `stepNum` INTEGER " +
                    "NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_device_info` ADD COLUMN `membersNum` INTEGER" +
                    " NOT NULL DEFAULT 0");
        }
    };

    /**
     * Each migration covers a single step, and Room chains them. A database at version 3 runs 3→4,
     * 4→5, 5→6 and 6→7 in that order.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //数据库中已存在的某张表添加字段
            database.execSQL("ALTER TABLE `tb_device_info` ADD COLUMN `bindNo` TEXT");
            database.execSQL("ALTER TABLE `tb_device_info` ADD COLUMN `bindUrl` TEXT");
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //数据库中已存在的某张表添加字段
            database.execSQL("ALTER TABLE `tb_white_contact` ADD COLUMN `email` TEXT" );
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //数据库中不存在的表根据表实体new一个新表
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_tiny_chat_message` (`id` TEXT NOT NULL, `sendID` TEXT, `groupID` TEXT, `recvID` TEXT, `senderNickname` TEXT, `senderAvator` TEXT, `contentType` INTEGER NOT NULL, `content` TEXT, `seq` INTEGER NOT NULL, `sendTime` INTEGER NOT NULL, `duration` INTEGER, `sendState` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))" );
        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //数据库中已存在的某张表添加字段
            database.execSQL("ALTER TABLE `tb_device_info` ADD COLUMN `supportMcloud` INTEGER " +
                    "NOT NULL DEFAULT 0");
        }
    };

    /**
     * This is the last step. A new version needs a MIGRATION_7_8 that is also passed to
     * addMigrations in getInstance, or Room cannot find an upgrade path when it opens.
     */
    static final Migration MIGRATION_6_7= new Migration(6,7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //数据库中已存在的某张表添加字段
            database.execSQL("ALTER TABLE `tb_device_info` ADD COLUMN `esimid` TEXT");
        }
    };

    //endregion
}
