/*
 * Holds the request fields for fetching chat messages: access token, openid, page and page size as
 * strings, a text query, and a sort number with a sort key. Every field carries @Expose, so a Gson
 * instance that honours that annotation serializes all seven. The getters and setters only read
 * and write the fields.
 */
package cn.dradaria.care.body;

import com.google.gson.annotations.Expose;

public class GetChatBody {
    @Expose
    private String accesstoken;
    @Expose
    private String num;
    @Expose
    private String openid;
    @Expose
    private String page;
    @Expose
    private String query;
    /**
     * The only primitive field, so it serializes as 0 when never set, while unset string fields
     * stay null.
     */
    @Expose
    private int sort;

    public String getAccesstoken() {
        return accesstoken;
    }

    public String getNum() {
        return num;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPage() {
        return page;
    }

    public String getQuery() {
        return query;
    }

    public int getSort() {
        return sort;
    }

    public String getSortKey() {
        return sortKey;
    }

    @Expose
    private String sortKey;

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }
}
