/*
 * Bundles a token, a chatID and an int chatType as a Gson-mapped request, with one getter and
 * setter per field.
 */
package cn.dradaria.care.tinychat.request;

import com.google.gson.annotations.Expose;

public class GetMembersRequest {


	@Expose
	private String token;


	@Expose
	private String chatID;

	/**
	 * chatType defaults to 0 when not set, and Gson serializes that 0.
	 */
	@Expose
	private int chatType;

	public String getChatID() {
		return chatID;
	}

	public int getChatType() {
		return chatType;
	}

	public String getToken() {
		return token;
	}

	public void setChatID(String chatID) {
		this.chatID = chatID;
	}

	public void setChatType(int chatType) {
		this.chatType = chatType;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
