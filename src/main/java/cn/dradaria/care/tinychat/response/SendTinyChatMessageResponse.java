/*
 * Maps the data object of a send-message reply to a TinyChatMessage, which stays null whenever the
 * reply carries no data.
 */
package cn.dradaria.care.tinychat.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import com.lk.baselibrary.base.BaseResponse;


public class SendTinyChatMessageResponse extends BaseResponse {

	@Expose
	private TinyChatMessage data;

	public TinyChatMessage getData() {
		return data;
	}

	public void setData(TinyChatMessage data) {
		this.data = data;
	}

}
