/*
 * Declares the white-list contact store: single and bulk insert, delete, update, and reading
 * either every contact or only those of one IMEI.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.WhiteContactInfo;

import java.util.List;

public interface WhiteContactInfoDao {
    void insert(WhiteContactInfo whiteContactInfo);

    void insertAll(List<WhiteContactInfo> list);

    void delete(WhiteContactInfo whiteContactInfo);

    void Update(WhiteContactInfo whiteContactInfo);

    List<WhiteContactInfo> getAll();

    List<WhiteContactInfo> getByImei(String imei);
}
