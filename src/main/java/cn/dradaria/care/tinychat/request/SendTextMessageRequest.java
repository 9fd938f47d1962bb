/*
 * Gathers the fields of a text-message send (token, recvID, groupID, chatID, content and three int
 * codes) into one Gson-mapped object. Callers fill it through setters, and nothing here checks
 * that recvID or groupID fits chatType.
 */
package cn.dradaria.care.tinychat.request;

import com.google.gson.annotations.Expose;

public class SendTextMessageRequest {

	@Expose
	private String token;

	@Expose
	private String recvID;

	@Expose
	private String groupID;

	/**
	 * chatType, contentType and userType are primitives, so each defaults to 0 and is written even
	 * if never set. Unset String fields stay null, and default Gson output leaves them out.
	 */
	@Expose
	private int chatType;

	@Expose
	private int contentType;

	@Expose
	private String content;

	@Expose
	private String chatID;

	@Expose
	private int userType;

	public String getChatID() {
		return chatID;
	}

	public int getChatType() {
		return chatType;
	}

	public String getContent() {
		return content;
	}

	public int getContentType() {
		return contentType;
	}

	public String getGroupID() {
		return groupID;
	}

	public String getRecvID() {
		return recvID;
	}

	public String getToken() {
		return token;
	}

	public int getUserType() {
		return userType;
	}

	public void setChatID(String chatID) {
		this.chatID = chatID;
	}

	public void setChatType(int chatType) {
		this.chatType = chatType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public void setRecvID(String recvID) {
		this.recvID = recvID;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

}
