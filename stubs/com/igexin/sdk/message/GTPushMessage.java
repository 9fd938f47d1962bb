// Stand-in for the Getui push SDK's message base class (com.igexin.sdk.message, not served).
package com.igexin.sdk.message;

public class GTPushMessage {
    private final String taskId;
    private final String messageId;
    private final String pkgName;
    private final String clientId;

    public GTPushMessage(String taskId, String messageId, String pkgName, String clientId) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }

    /**
     * Gives one fixed string for every message, not the app id the Getui SDK reports.
     */
    public String getAppid() {
        return "stand-in";
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
