/*
 * Declares the Room operations on tb_device_heart_record, keyed by imei: single and batch insert,
 * delete and update of a whole record, delete by imei, and reads of all rows or one.
 */
package com.lk.baselibrary.dao.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lk.baselibrary.dao.DeviceHeartRecord;

import java.util.List;

@Dao
public interface DeviceHeartRecordDao {

    @Insert
    void insert(DeviceHeartRecord record);

    @Insert
    void insertAll(List<DeviceHeartRecord> records);

    @Delete
    void delete(DeviceHeartRecord record);

    @Update
    void Update(DeviceHeartRecord record);

    @Query("DELETE FROM tb_device_heart_record WHERE imei = :deviceIMEI")
    void deleteByIMEI(String deviceIMEI);

    @Query("SELECT * FROM tb_device_heart_record")
    List<DeviceHeartRecord> getAll();

    /**
     * The id argument is matched against imei; the result is null when no row matches.
     */
    @Query("SELECT * FROM tb_device_heart_record WHERE imei = :id")
    DeviceHeartRecord getById(String id);
}
