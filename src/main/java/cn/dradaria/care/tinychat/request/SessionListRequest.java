/*
 * Wraps just a token as a single-field Gson-mapped request.
 */
package cn.dradaria.care.tinychat.request;

import com.google.gson.annotations.Expose;

public class SessionListRequest {

	@Expose
	private String token;


	public String getToken() {
		return token;
	}


	public void setToken(String token) {
		this.token = token;
	}

}
