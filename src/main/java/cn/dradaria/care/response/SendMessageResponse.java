package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;
import com.google.gson.annotations.Expose;

/**
 * Reply of the send-message calls: the id the server gave the message and its stored content.
 */
public class SendMessageResponse extends BaseResponse {
    @Expose
    private String id;
    @Expose
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
