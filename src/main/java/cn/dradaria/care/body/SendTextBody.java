package cn.dradaria.care.body;

import g9.BeanField;

/**
 * The token, openid, type and duration are inherited. Only content is added here.
 */
public class SendTextBody extends SendAudioPicBody{
    @BeanField
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
