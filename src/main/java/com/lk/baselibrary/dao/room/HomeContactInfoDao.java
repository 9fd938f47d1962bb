/*
 * Declares the storage operations for HomeContactInfo records: single and bulk inserts, an
 * insert-or-replace that returns one id per row, update, deletes, a full listing and a lookup by
 * long_id.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.HomeContactInfo;

import java.util.List;

public interface HomeContactInfoDao {
    void insert(HomeContactInfo homeContactInfo);

    void insertAll(List<HomeContactInfo> list);

    long[] insertOrReplace(List<HomeContactInfo> list);

    void delete(HomeContactInfo homeContactInfo);

    void Update(HomeContactInfo homeContactInfo);

    void deleteAll();

    List<HomeContactInfo> getAll();

    HomeContactInfo getById(long long_id);
}
