package cn.dradaria.care.tinychat.request;

import annotation.BeanField;

/**
 * Carries only the token, which reads as null until set.
 */
public class SessionListRequest {

	@BeanField
	private String token;


	public String getToken() {
		return token;
	}


	public void setToken(String token) {
		this.token = token;
	}

}
