package cn.dradaria.care.tinychat.response;

import cn.dradaria.care.tinychat.bean.MessageListData;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

public class MessageListResponse extends BaseResponse {

	@BeanField
	private MessageListData data;

	/**
	 * Returns the stored object itself. It is null until setData is called.
	 */
	public MessageListData getData() {
		return data;
	}

	public void setData(MessageListData data) {
		this.data = data;
	}


}
