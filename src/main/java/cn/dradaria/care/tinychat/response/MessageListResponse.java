/*
 * Maps a reply's data object to one MessageListData, added to what BaseResponse supplies. It stays
 * null if data is absent.
 */
package cn.dradaria.care.tinychat.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.tinychat.bean.MessageListData;

import com.lk.baselibrary.base.BaseResponse;


public class MessageListResponse extends BaseResponse {

	@Expose
	private MessageListData data;

	public MessageListData getData() {
		return data;
	}

	public void setData(MessageListData data) {
		this.data = data;
	}


}
