/*
 * Holds one user together with the list of history remarks linked to that user.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.HistoryRemark;
import com.lk.baselibrary.dao.UserInfo;

import java.util.List;

public class UserInfoWithHistoryRemark {
    public UserInfo userInfo;

    public List<HistoryRemark> remarks;
}
