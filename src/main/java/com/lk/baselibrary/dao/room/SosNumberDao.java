/*
 * Declares single and bulk inserts, a bulk insertOrReplace returning long[], delete, Update, and
 * full or by-id reads of SosNumber records.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.SosNumber;

import java.util.List;

public interface SosNumberDao {

    void insert(SosNumber sosNumber);

    void insertAll(List<SosNumber> sosNumbers);

    long[] insertOrReplace(List<SosNumber> wifi_datas);

    void delete(SosNumber sosNumber);

    void Update(SosNumber sosNumber);

    List<SosNumber> getAll();

    SosNumber getById(long id);
}
