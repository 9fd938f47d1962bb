package cn.dradaria.care.tinychat.response;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

public class SendTinyChatMessageResponse extends BaseResponse {

	@BeanField
	private TinyChatMessage data;

	/**
	 * Returns the stored message itself. It is null until setData is called.
	 */
	public TinyChatMessage getData() {
		return data;
	}

	public void setData(TinyChatMessage data) {
		this.data = data;
	}

}
