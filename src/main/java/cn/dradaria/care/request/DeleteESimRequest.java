/*
 * Request body holding only an imei string, which Gson writes under the key imei.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class DeleteESimRequest {
    @Expose
    private String imei;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
