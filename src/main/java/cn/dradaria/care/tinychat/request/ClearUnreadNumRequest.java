/*
 * Carries an openId, a chatId and an int type for clearing an unread count, each exposed to Gson
 * with a getter and setter.
 */
package cn.dradaria.care.tinychat.request;

import com.google.gson.annotations.Expose;

public class ClearUnreadNumRequest {

	@Expose
	private String openId;

	@Expose
	private String chatId;

	/**
	 * An unset type goes out as 0 rather than being left out.
	 */
	@Expose
	private int type;

	public String getChatId() {
		return chatId;
	}

	public String getOpenId() {
		return openId;
	}

	public int getType() {
		return type;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setType(int type) {
		this.type = type;
	}

}
