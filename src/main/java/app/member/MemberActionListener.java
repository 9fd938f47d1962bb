package app.member;

import mvp.BaseView;

/**
 * View that receives one onRequestResult call for each finished member request.
 */
public interface MemberActionListener extends BaseView {
    //type:1-删除 2-转让 3-编辑；result：0-成功 1-失败 2-异常
    void onRequestResult(int type, int result,String msg);
}
