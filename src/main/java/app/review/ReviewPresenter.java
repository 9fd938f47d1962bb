/*
 * Sends review decisions and read marks for review messages through ApiService, binding each
 * request to appInfo through the inherited rxSchedulers. Both submit methods report through
 * ReviewView.onOperationResult, using type 0 for the detailed form and 1 for the simple form. The
 * status is 0 on success and 2 on failure, with the exception message attached. They skip the
 * callback when view is null. markMessageRead only logs its outcome. Credentials come from a
 * UserInfo snapshot read from DataCache once, in the constructor.
 */
package app.review;

import o3.ApiService;
import rx.RxSchedulers;
import app.common.ResultSubscriber;
import app.data.DataCache;
import info.AppInfo;
import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import cn.dradaria.care.request.ReviewMessageRequest;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 审核presenter
 */
public class ReviewPresenter extends BasePresenter implements ConfigContract {

    private final ApiService api;
    private final DataCache userProvider;
    private final UserInfo userInfo;
    private final MyDataBase database;


    public ReviewPresenter(BaseView view, AppInfo appInfo, RxSchedulers rxSchedulers, ApiService api,
                           DataCache userProvider, MyDataBase database) {
        super(view, appInfo, rxSchedulers);
        this.api = api;
        this.userProvider = userProvider;
        this.database = database;
        userInfo = userProvider.getUserInfo2();
    }


    /**
     * Detailed review: sends the comments and status with the fixed value 1, the error text, the
     * message id and remindNum. The user's own openid fills both of the first two arguments.
     */
    public void submitReviewDetail(String comments, String status, int remindNum, String messageId, String error) {
        rxSchedulers.bind(api.setAttentionPermissions(userInfo.getOpenid(),
                userInfo.getOpenid(), userInfo.getAccesstoken(), comments, status, 1, error, messageId, remindNum), appInfo).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (view != null) {
                            ((ReviewView) view).onOperationResult(0, 0, "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, so the view may receive null as the error
                        // text.
                        super.onError(e);
                        if (view != null) {
                            ((ReviewView) view).onOperationResult(0, 2, e.getMessage());
                        }

                    }
                });

    }

    /**
     * Simple review: uses the same leading arguments as the detailed form, with the fixed value 0
     * and no message id, error text or remind count.
     */
    public void submitReviewSimple(String comments, String status) {
        rxSchedulers.bind(api.respondAttention(userInfo.getOpenid(), userInfo.getOpenid(),
                userInfo.getAccesstoken(), comments, status, 0), appInfo).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    ((ReviewView) view).onOperationResult(1, 0, "");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    ((ReviewView) view).onOperationResult(1, 2, e.getMessage());
                }
            }


        });
    }

    public void markMessageRead(String messageId) {
        ReviewMessageRequest req = new ReviewMessageRequest();
        req.setMessageId(messageId);
        // In RxJava, subscribeOn takes effect even when placed after observeOn, so the request is
        // subscribed on IO while results are still delivered on the main thread.
        rxSchedulers.bind(api.changeMessageStatus(req), appInfo).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse response) {
                Logs.infoWithTag("RxSubscriber", "updateReviewMessage success");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logs.warnWithTag("RxSubscriber", "updateReviewMessage failure:" + e.getMessage());
            }


        });

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
