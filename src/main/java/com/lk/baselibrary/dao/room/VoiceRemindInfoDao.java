/*
 * Declares the voice-reminder data operations: plain and replacing inserts, update, delete, bulk
 * insert, and lookups by imei, by id or of every row.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.VoiceRemindInfo;

import java.util.List;

public interface VoiceRemindInfoDao {

    void insert(VoiceRemindInfo voiceRemindInfo);
    long insertOrReplace(VoiceRemindInfo voiceRemindInfo);
    void Update(VoiceRemindInfo voiceRemindInfo);
    void delete(VoiceRemindInfo voiceRemindInfo);

    void insertAll(List<VoiceRemindInfo> list);

    List<VoiceRemindInfo> getByImei(String imei);
    List<VoiceRemindInfo> getAll();
    VoiceRemindInfo getById(String id);
}
