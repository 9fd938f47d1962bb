/*
 * Declares the reads and writes for DeviceLocation rows; getById here takes the numeric long id,
 * not a string.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.DeviceLocation;

import java.util.List;

public interface DeviceLocationDao {
    List<DeviceLocation> getAll();

    DeviceLocation getById(long id);

    void insert(DeviceLocation location);

    void Update(DeviceLocation location);

    void delete(DeviceLocation location);

    void insertAll(List<DeviceLocation> locationList);
}
