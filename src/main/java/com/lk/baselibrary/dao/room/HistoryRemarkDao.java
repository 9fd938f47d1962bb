/*
 * Declares the reads and writes for HistoryRemark rows, with lookups by numeric id, by user id, or
 * by a related user, type and coordinates; the overloaded getAll takes lat before lon.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.HistoryRemark;

import java.util.List;

public interface HistoryRemarkDao {
    List<HistoryRemark> getAll();

    List<HistoryRemark> getByUserId(String userId);

    List<HistoryRemark> getAll(String relativeUserId, String type, double lat, double lon);

    HistoryRemark getById(long id);

    void insert(HistoryRemark users);

    void Update(HistoryRemark users);

    void delete(HistoryRemark users);

    /**
     * 按用户ID删除数据
     */
    void deleteByUserId(String userId);

    void insertAll(List<HistoryRemark> usersList);

    long insertOrReplace(HistoryRemark location);
}
