/*
 * Adds an @Expose text content field to the send-request fields inherited from SendAudioPicBody.
 */
package cn.dradaria.care.body;

import com.google.gson.annotations.Expose;

public class SendTextBody extends SendAudioPicBody{
    @Expose
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
