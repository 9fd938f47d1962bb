/*
 * Holds a token, a chatID and two ints, num and maxSeq, as a Gson-mapped request object with
 * paired accessors.
 */
package cn.dradaria.care.tinychat.request;

import com.google.gson.annotations.Expose;

public class MessageListRequest {

	@Expose
	private String token;

	@Expose
	private String chatID;

	/**
	 * Both num and maxSeq are primitives, so each is sent as 0 unless a setter gave it another
	 * value.
	 */
	@Expose
	private int num;

	@Expose
	private int maxSeq;

	public String getChatID() {
		return chatID;
	}

	public int getMaxSeq() {
		return maxSeq;
	}

	public int getNum() {
		return num;
	}

	public String getToken() {
		return token;
	}

	public void setChatID(String chatID) {
		this.chatID = chatID;
	}

	public void setMaxSeq(int maxSeq) {
		this.maxSeq = maxSeq;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
