/*
 * Plain serializable holder of one eSIM profile's fields, with a getter and setter for each. Being
 * Serializable lets activities pass it whole as an intent extra, as ESimDeleteProcessActivity does
 * with INTENT_DATA.
 */
package cn.dradaria.care.activitys.ug.data;

import java.io.Serializable;

/**
 * One eSIM profile as handed between the manage, edit, rename and reset screens.
 */
public class BaseProfileInfo implements Serializable {
    private boolean canRemove;
    private String iccid;
    private String name;
    private int status;
    /**
     * The m-prefixed fields keep the prefix in their accessor names, as in getmProfileName and
     * setmServiceProviderName.
     */
    private String mProfileName;
    private String mServiceProviderName;

    public boolean isCanRemove() {
        return canRemove;
    }

    public void setCanRemove(boolean canRemove) {
        this.canRemove = canRemove;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getmProfileName() {
        return mProfileName;
    }

    public void setmProfileName(String mProfileName) {
        this.mProfileName = mProfileName;
    }

    public String getmServiceProviderName() {
        return mServiceProviderName;
    }

    public void setmServiceProviderName(String mServiceProviderName) {
        this.mServiceProviderName = mServiceProviderName;
    }
}
