package cn.dradaria.care.request;

import json.BeanField;
import json.ServerName;

public class DeleteSmsRequest {
    @ServerName("smsMessageId")
    @BeanField
    private String smsIds;

    public String getSmsIds() {
        return smsIds;
    }

    public void setSmsIds(String smsIds) {
        this.smsIds = smsIds;
    }
}
