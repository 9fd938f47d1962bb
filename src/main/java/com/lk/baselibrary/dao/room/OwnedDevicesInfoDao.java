/*
 * Declares operations on OwnedDevicesInfo records: insert one or many, delete, update, list all,
 * and look one up by a String id.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.OwnedDevicesInfo;

import java.util.List;

public interface OwnedDevicesInfoDao {
    void insert(OwnedDevicesInfo devicesInfo);

    void insertAll(List<OwnedDevicesInfo> devicesInfos);

    void delete(OwnedDevicesInfo devicesInfo);

    void Update(OwnedDevicesInfo devicesInfo);

    List<OwnedDevicesInfo> getAll();

    OwnedDevicesInfo getById(String id);
}
