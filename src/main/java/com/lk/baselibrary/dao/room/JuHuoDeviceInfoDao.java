/*
 * Declares the storage operations for JuHuoDeviceInfo records: single and batch inserts,
 * insert-or-replace, delete, update, listing all records, and lookup by a String key.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.JuHuoDeviceInfo;

import java.util.List;

public interface JuHuoDeviceInfoDao {
    void insert(JuHuoDeviceInfo handlers);

    void insertAll(List<JuHuoDeviceInfo> username);

    void insertOrReplace(JuHuoDeviceInfo juHuoDeviceInfo);

    void delete(JuHuoDeviceInfo handlers);

    void Update(JuHuoDeviceInfo handlers);

    List<JuHuoDeviceInfo> getAll();

    JuHuoDeviceInfo getById(String long_id);
}
