/*
 * Manages the members of the selected device: transferring it, removing members, and editing a
 * member's permissions or relationship. Each action reads the device IMEI and the user's openid
 * and access token from the DataCache session and calls ApiService on an IO thread. It then
 * reports on the main thread through MemberActionListener.onRequestResult with an action code and
 * a result code: 0 for success, 1 for a server-reported failure and 2 for an exception. Every
 * callback casts the view to MemberActionListener, so the BaseView passed in must implement it. A
 * code-0 self-unbind also removes the device from the local database and the session.
 */
package app.member;

import o3.ApiService;
import o3.BaseResponseObserver;
import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;
import app.common.ResultSubscriber;
import app.data.DataCache;
import info.AppInfo;
import rx.RxSchedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.AppUtils;

import cn.dradaria.care.bean.DevicesValue;

import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class DeviceMemberPresenter extends BasePresenter implements ConfigContract {

    private final Picasso picasso;
    private final ApiService api;
    private final DataCache session;
    /**
     * Used only to delete the device row after a code-0 unbind.
     */
    private final MyDataBase database;

    public DeviceMemberPresenter(BaseView v, AppInfo appInfo, RxSchedulers rxSchedulers,
                                 Picasso picasso, ApiService api, DataCache session, MyDataBase database) {
        super(v, appInfo, rxSchedulers);
        this.picasso = picasso;
        this.api = api;
        this.session = session;
        this.database = database;
    }

    /**
     * Called from doOnNext on an IO thread, before the result is delivered to the main thread. A
     * code of 0 deletes the current device from the local table and clears the session device; any
     * other code leaves local state as it is.
     */
    private void onUnbindResponse(BaseResponse response) {
        if (response.getCode() == 0) {
            // Runs before setDevice(null) because the device to delete is read from the session
            // here.
            database.getDeviceInfoDao().delete(session.getOrSwitchDevice());
            session.setDevice(null);
        }
    }

    /**
     * Assumes the session holds a device, since getOrSwitchDevice's result is dereferenced
     * directly.
     */
    public String getDeviceName() {
        return session.getOrSwitchDevice().getName();
    }

    /**
     * Posts an updateContact form with transfer set to 1 and the target member's openid as id, and
     * reports under action code 2.
     */
    public void transferDevice(String targetOpenid) {
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        hashMap.put("imei", AppUtils.toRequestBody(session.getOrSwitchDevice().getImei()));
        hashMap.put("openid", AppUtils.toRequestBody(session.getUserInfo2().getOpenid()));
        hashMap.put("accesstoken", AppUtils.toRequestBody(session.getUserInfo2().getAccesstoken()));
        hashMap.put("transfer", AppUtils.toRequestBody("1"));
        hashMap.put("id", AppUtils.toRequestBody(targetOpenid));
       // The IMEI goes both in the path argument and in the form body.
       rxSchedulers.bind(this.api.updateContact(session.getOrSwitchDevice().getImei(), hashMap), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    // The three callbacks map onto result codes: showError gives 1 with the server
                    // message, handleSuccess gives 0 with an empty message, and onError gives 2
                    // with the exception message.
                    @Override
                    public void showError(BaseResponse baseResponse) {
                        // Assumes the failed response is a DevicesValue, as handleSuccess does.
                        handleShowError((DevicesValue)baseResponse);
                    }

                    @Override
                    public void handleSuccess(BaseResponse baseResponse) {
                        handleSuccessResult((DevicesValue) baseResponse);
                    }

                    public void handleShowError(DevicesValue devicesValue) {
                        // The base error display runs before the view is notified.
                        super.showError(devicesValue);
                        if (view != null) {
                            ((MemberActionListener) view).onRequestResult(2, 1,devicesValue.getMsg());
                        }
                    }

                    public void handleSuccessResult(DevicesValue devicesValue) {
                        if (view != null) {
                            ((MemberActionListener) view).onRequestResult(2, 0,"");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // throwable.getMessage() may be null, so the view can receive a null
                        // message here.
                        if (view != null) {
                            ((MemberActionListener) view).onRequestResult(2, 2,throwable.getMessage());
                        }
                    }
                });

    }

    /**
     * Chooses between two requests. When role equals the current user's openid, the device is
     * unbound for that user; otherwise the contact given by openid is deleted from the device.
     * Both report action code 1 with result 0 or 2.
     */
    public void removeMember(String role, String openid) {
        if (role.equals(session.getUserInfo2().getOpenid())) {
            // The response is first observed on an IO thread so that onUnbindResponse's database
            // delete stays off the main thread, then switched to the main thread for the view.
            rxSchedulers.bind(
                            this.api.unbindDevice(
                                    role,
                                    session.getUserInfo2().getOpenid(),
                                    session.getUserInfo2().getAccesstoken(),
                                    session.getOrSwitchDevice().getImei()),
                            appInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext(xx -> onUnbindResponse(xx))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ResultSubscriber() {
                        // Every signal passes doOnNext first, so by now a code-0 unbind has
                        // already cleared the local device.
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            if (view != null) {
                                ((MemberActionListener) view).onRequestResult(1, 0,"");
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            if (view != null) {
                                ((MemberActionListener) view).onRequestResult(1, 2,throwable.getMessage());
                            }
                        }
                    });


        } else {
            // deleteContacts takes a JSON array of ids, so a single openid abc is sent as ["abc"].
            List<String> list = new ArrayList<>();
            list.add(openid);
            String ids = new Gson().toJson(list);
            // Only this path also binds to the activity's DESTROY event through bindUntilEvent;
            // the unbind path uses plain bind.
            rxSchedulers.bindUntilEvent(ActivityEvent.DESTROY)
                    .bind(
                            this.api.deleteContacts(
                                    session.getOrSwitchDevice().getImei(),
                                    session.getUserInfo2().getOpenid(),
                                    session.getUserInfo2().getAccesstoken(),
                                    ids),
                            appInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ResultSubscriber() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            if (view != null) {
                                ((MemberActionListener) view).onRequestResult(1, 0,"");
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            if (view != null) {
                                ((MemberActionListener) view).onRequestResult(1, 2,throwable.getMessage());
                            }
                        }
                    });

        }
    }

    /**
     * The current user's openid; assumes user info is cached.
     */
    public String getOpenid2() {
        return session.getUserInfo2().getOpenid();
    }

    /**
     * Sends updateContact with type 2, the target member's openid and the permissions string, and
     * reports under action code 5.
     */
    public void updatePermissions(String permissions, String targetOpenid) {
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        hashMap.put("imei", AppUtils.toRequestBody(session.getOrSwitchDevice().getImei()));
        hashMap.put("openid", AppUtils.toRequestBody(session.getUserInfo2().getOpenid()));
        hashMap.put("accesstoken", AppUtils.toRequestBody(session.getUserInfo2().getAccesstoken()));
        hashMap.put("type", AppUtils.toRequestBody("2"));
        hashMap.put("id", AppUtils.toRequestBody(targetOpenid));
        hashMap.put("permissions", AppUtils.toRequestBody(permissions));
        // Same request and callback shape as transferDevice; only the form fields and the action
        // code differ.
        rxSchedulers.bind(this.api.updateContact(session.getOrSwitchDevice().getImei(), hashMap), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse baseResponse) {
                        handleShowError((DevicesValue)baseResponse);
                    }

                    @Override
                    public void handleSuccess(BaseResponse baseResponse) {
                        handleSuccessResult((DevicesValue) baseResponse);
                    }

                    public void handleShowError(DevicesValue devicesValue) {
                        super.showError(devicesValue);
                        if (view != null) {
                            ((MemberActionListener) view).onRequestResult(5, 1,devicesValue.getMsg());
                        }
                    }

                    public void handleSuccessResult(DevicesValue devicesValue) {
                        if (view != null) {
                            ((MemberActionListener) view).onRequestResult(5, 0,"");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            ((MemberActionListener) view).onRequestResult(5, 2,throwable.getMessage());
                        }
                    }
                });

    }


    /**
     * No lifecycle work; requests are neither started nor cancelled here.
     */
    @Override
    public void onStart() {
        // empty
    }

    @Override
    public void onStop() {
        // empty
    }

    /**
     * Sends updateContact with type 1, the target member's openid, the new name and the
     * relationship image id, and reports under action code 3.
     */
    public void updateRelationship(int relationshipImageId, String name, String targetOpenid) {
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        hashMap.put("imei", AppUtils.toRequestBody(session.getOrSwitchDevice().getImei()));
        hashMap.put("openid", AppUtils.toRequestBody(session.getUserInfo2().getOpenid()));
        hashMap.put("accesstoken", AppUtils.toRequestBody(session.getUserInfo2().getAccesstoken()));
        hashMap.put("type", AppUtils.toRequestBody("1"));
        hashMap.put("id", AppUtils.toRequestBody(targetOpenid));
        hashMap.put("name", AppUtils.toRequestBody(name));
        // The integer becomes its decimal text, e.g. 4 is sent as "4".
        hashMap.put("relationship_image_id", AppUtils.toRequestBody(relationshipImageId + ""));
        rxSchedulers.bind(this.api.updateContact(session.getOrSwitchDevice().getImei(), hashMap), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse baseResponse) {
                        handleShowError((DevicesValue)baseResponse);
                    }

                    @Override
                    public void handleSuccess(BaseResponse baseResponse) {
                        handleSuccessResult((DevicesValue) baseResponse);
                    }

                    public void handleShowError(DevicesValue devicesValue) {
                        super.showError(devicesValue);
                        if (view != null) {
                            ((MemberActionListener) view).onRequestResult(3, 1,devicesValue.getMsg());
                        }
                    }

                    public void handleSuccessResult(DevicesValue devicesValue) {
                        if (view != null) {
                            ((MemberActionListener) view).onRequestResult(3, 0,"");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            ((MemberActionListener) view).onRequestResult(3, 2,throwable.getMessage());
                        }
                    }
                });

    }
}
