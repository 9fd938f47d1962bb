/*
 * Holds login result fields as plain fields, with a getter and setter for each: tokens, an openid,
 * costs, a message and a ret value.
 */
package cn.dradaria.care.response;

public class QQLoginResponse {
    private String access_token;
    /**
     * The cost fields and ret are doubles, so an absent key leaves 0.0, not null.
     */
    private double authority_cost;
    private String expires_in;
    private double login_cost;
    private String msg;
    private String openid;

    public String getPay_token() {
        return pay_token;
    }

    public String getPf() {
        return pf;
    }

    public String getPfkey() {
        return pfkey;
    }

    public double getQuery_authority_cost() {
        return query_authority_cost;
    }

    public double getRet() {
        return ret;
    }

    private String pay_token;
    private String pf;
    private String pfkey;
    private double query_authority_cost;
    private double ret;

    public String getAccess_token() {
        return access_token;
    }

    public double getAuthority_cost() {
        return authority_cost;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public double getLogin_cost() {
        return login_cost;
    }

    public String getMsg() {
        return msg;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }

    public void setQuery_authority_cost(double query_authority_cost) {
        this.query_authority_cost = query_authority_cost;
    }

    public void setRet(double ret) {
        this.ret = ret;
    }



    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuthority_cost(double authority_cost) {
        this.authority_cost = authority_cost;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setLogin_cost(double login_cost) {
        this.login_cost = login_cost;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }
}
