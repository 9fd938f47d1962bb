/*
 * Pairs a UserInfo with a bindWxNow flag. With only the default constructor, these start as null
 * and false until the setters are called.
 */
package cn.dradaria.care.bean;

import com.lk.baselibrary.dao.UserInfo;

public class NowBindEvent {

    private UserInfo userInfo;
    private boolean bindWxNow;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isBindWxNow() {
        return bindWxNow;
    }

    public void setBindWxNow(boolean bindWxNow) {
        this.bindWxNow = bindWxNow;
    }
}
