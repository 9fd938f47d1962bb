/*
 * Server reply carrying a LoginData payload in its @Expose data field; shared fields such as the
 * message come from BaseResponse.
 */
package cn.dradaria.care.user.newaccount.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.LoginData;

import com.lk.baselibrary.base.BaseResponse;


public class LoginResponse  extends BaseResponse {

    @Expose
    LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }
}
