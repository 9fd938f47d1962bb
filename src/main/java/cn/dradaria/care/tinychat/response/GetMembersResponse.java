/*
 * Maps the data array of a members reply to a list of TinyChatMember, added to the fields
 * inherited from BaseResponse.
 */
package cn.dradaria.care.tinychat.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.tinychat.bean.TinyChatMember;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class GetMembersResponse extends BaseResponse {

	@Expose
	private List<TinyChatMember> data;

	/**
	 * Returns null when the reply had no data field.
	 */
	public List<TinyChatMember> getData() {
		return data;
	}

	public void setData(List<TinyChatMember> data) {
		this.data = data;
	}

}
