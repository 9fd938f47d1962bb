/*
 * Holds a token, chatID, int clearType and msgId for clearing messages, as one Gson-mapped object
 * filled through setters and read through getters.
 */
package cn.dradaria.care.tinychat.request;

import com.google.gson.annotations.Expose;

public class ClearMessageRequest {

	@Expose
	private String token;

	@Expose
	private String chatID;

	/**
	 * Being a primitive int, clearType starts at 0, and Gson still writes that 0 when no setter
	 * was called.
	 */
	@Expose
	private int clearType;

	@Expose
	private String msgId;

	public String getChatID() {
		return chatID;
	}

	public int getClearType() {
		return clearType;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getToken() {
		return token;
	}

	public void setChatID(String chatID) {
		this.chatID = chatID;
	}

	public void setClearType(int clearType) {
		this.clearType = clearType;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
