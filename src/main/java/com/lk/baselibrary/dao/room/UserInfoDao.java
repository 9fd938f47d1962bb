/*
 * Declares the user data operations: single and bulk writes, deletes, lookups by imei or id, and
 * reads that pair each user with its devices or history remarks.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.UserInfo;

import java.util.List;

public interface UserInfoDao{
    long insert(UserInfo user);
    long insertOrReplace(UserInfo user);
    void Update(UserInfo user);
    void delete(UserInfo user);

    void deleteAll();


    void insertAll(List<UserInfo> list);

    List<UserInfo> getUserInfo(int imei);
    List<UserInfo> getAll();
    UserInfo getById(String id);

    List<UserInfoWithDeviceInfo> getUserInfoWithDeviceInfo();

    List<UserInfoWithHistoryRemark> getUserInfoWithHistoryRemark();
}
