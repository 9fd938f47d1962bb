/*
 * Declares the reads and writes for FollowGuardInfo rows, looked up by imei; insertOrReplace here
 * returns nothing, unlike the DeviceInfoDao form that returns a long.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.FollowGuardInfo;

import java.util.List;

public interface FollowGuardInfoDao {
    List<FollowGuardInfo> getAll();

    FollowGuardInfo getById(String imei);

    void insert(FollowGuardInfo users);

    void Update(FollowGuardInfo users);

    void delete(FollowGuardInfo users);

    void insertAll(List<FollowGuardInfo> usersList);

    void insertOrReplace(FollowGuardInfo user);
}
