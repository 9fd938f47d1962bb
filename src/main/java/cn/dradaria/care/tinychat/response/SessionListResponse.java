/*
 * Maps the data array of a session-list reply to a list of SessionData alongside the BaseResponse
 * fields. An absent array leaves the list null.
 */
package cn.dradaria.care.tinychat.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.tinychat.bean.SessionData;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class SessionListResponse extends BaseResponse {

	@Expose
	private List<SessionData> data;

	public List<SessionData> getData() {
		return data;
	}

	public void setData(List<SessionData> data) {
		this.data = data;
	}

}
