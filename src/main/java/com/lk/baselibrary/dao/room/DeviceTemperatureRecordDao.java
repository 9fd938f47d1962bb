/*
 * Declares the reads and writes for DeviceTemperatureRecord rows, looked up by imei; deleteByIMEI
 * removes a row given only the imei string, with no record object.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.DeviceTemperatureRecord;

import java.util.List;

public interface DeviceTemperatureRecordDao {
    List<DeviceTemperatureRecord> getAll();

    DeviceTemperatureRecord getById(String imei);

    void insert(DeviceTemperatureRecord location);

    void Update(DeviceTemperatureRecord location);

    void delete(DeviceTemperatureRecord location);

    void deleteByIMEI(String imei);

    void insertAll(List<DeviceTemperatureRecord> locationList);
}
