/*
 * Turns a scanned or typed code into a device IMEI and routes the user to the next screen of the
 * watch-binding flow. onDecodeResult and bindByCode are the entry points; when the IMEI is not
 * simply handed back to the view, checkDeviceBinding asks the server for the device's after-sale
 * binding status and then always calls bindDevice. bindDevice fetches device details and checks
 * the local database for a device already bound to this account. openConsentPage then opens
 * exactly one follow-up screen. It builds every Intent from the context set by attach, so attach
 * must run before any result arrives, and resetNavigation must run before a second navigation.
 */
package cn.dradaria.care.activities.qr_code;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.common.PrefsStore;
import app.common.ResultSubscriber;
import app.data.ResourceIds;

import cn.dradaria.care.activities.edit_user_phone.EditUserPhoneActivity;
import cn.dradaria.care.activities.relationship.RelationshipActivity;
import cn.dradaria.care.activities.submit_application.SubmitApplicationActivity;
import cn.dradaria.care.activities.user_consent.UserConsentActivity;
import cn.dradaria.care.response.DeviceResponse;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.trello.rxlifecycle4.android.ActivityEvent;

import app.util.ToastUtils;
import app.util.UrlParamUtils;

import info.AppInfo;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.regex.Pattern;

import rx.RxSchedulers;

import o3.ApiService;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;

import app.bind.BindView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.common.ClickUtils;

public class QrCodePresenter extends BasePresenter implements ConfigContract {

    private final ApiService api;
    private final PrefsStore sharedPrefs;
    /**
     * Admin details are copied from the after-sale response only when its binded_status is "1".
     * Otherwise they are left as they were, and they are forwarded to the next screen only in the
     * "1" case.
     */
    private String adminOpenId;

    private String adminPhone;

    private int relationshipImageId;

    private String relationName;

    /**
     * The device-details request; bindUntilEvent ends it when the activity reaches DESTROY.
     */
    private Disposable disposable;
    private Disposable pendingDisposable;
    private int bindType;
    private final MyDataBase database;
    private Context context;
    /**
     * Once set, openConsentPage does nothing, so repeated responses cannot open several screens;
     * only resetNavigation clears it.
     */
    boolean navigated;
    private final boolean unused = false;
    private DeviceInfo deviceInfo;

    /**
     * Empty until the first after-sale response arrives; every routing decision compares it with
     * "1".
     */
    private String bindStatus = "";

    QrCodePresenter(
            BaseView baseView,
            AppInfo baseModel,
            RxSchedulers baseScheduler,
            ApiService api,
            MyDataBase database,
            PrefsStore sharedPrefs
    ) {
        super(baseView, baseModel, baseScheduler);
        this.api = api;
        this.database = database;
        this.sharedPrefs = sharedPrefs;
    }

    /**
     * Returns the "imei" query parameter when the text parses as a URL that carries one; otherwise
     * accepts the whole text if it is purely alphanumeric; otherwise shows a toast and returns
     * null.
     */
    private String parseImei(String content) {
        String imei = UrlParamUtils.getQueryParam(content, "imei");
        if (imei != null) {
            return imei;
        }

        // The repeat count is the text's own length, so this tests that every character is a
        // letter or digit; for "AB12" the pattern is "[0-9a-zA-Z]{4}$" and matches, while "AB-12"
        // fails.
        String pattern = "[0-9a-zA-Z]{" + content.length() + "}$";
        if (Pattern.compile(pattern).matcher(content).matches()) {
            return content;
        }

        ToastUtils.showShortToastDirect(ResourceIds.IMEI_INVALID);
        return null;
    }

    /**
     * Reads openid from preferences rather than taking it as an argument, then requests device
     * details and decides whether this account already has the device.
     */
    private void bindDevice(String imei) {
        String openid = sharedPrefs.getString("openid", "");
        String token = sharedPrefs.getString("accesstoken", "");
        disposable = (Disposable) rxSchedulers
                .bindUntilEvent(ActivityEvent.DESTROY)
                .bind(api.getDevice(imei, openid), appInfo)
                .subscribeWith(new ResultSubscriber() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Any request held in pendingDisposable is disposed as this one starts.
                        if (pendingDisposable != null) {
                            pendingDisposable.dispose();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        onDeviceResponse((DeviceResponse) baseResponse);
                    }

                    public void onDeviceResponse(DeviceResponse response) {
                        if (view != null) {
                            ((BindView) view).dismissLoading();
                        }
                        // A fresh DeviceInfo is built from each response and replaces the field.
                        deviceInfo = new DeviceInfo();
                        deviceInfo.setImei(response.getImei());
                        deviceInfo.setAvator(response.getAvator());
                        deviceInfo.setName(response.getName());
                        deviceInfo.setPhone(response.getPhone());
                        deviceInfo.setVendor(response.getVendor());
                        deviceInfo.setAccountNum(response.getAccountNum());
                        deviceInfo.setChatGroupNum(response.getChatGroupNum());
                        deviceInfo.setDeviceType(response.getDeviceType());
                        Logs.debugWithTag("RxSubscriber", "deviceBean:CyvaTorResponse:" + response);
                        // The duplicate check runs only when the response has at least one chat
                        // group; a null or empty group list goes straight to openConsentPage
                        // without consulting the database.
                        if (response.getChatGroupList() != null) {
                            if (response.getChatGroupList().size() != 0) {
                                String groudid = response.getChatGroupList().get(0).getId();
                                deviceInfo.setGroupid(groudid);
                                Logs.debugWithTag("RxSubscriber", "deviceBean:deviceBean-->Groupid:" + deviceInfo.getGroupid());
                                // Lists the devices stored locally for the current openid; an
                                // empty or null list means nothing can be a duplicate.
                                List<DeviceInfo> deviceBeans = database.getDeviceInfoDao().getDevicesByOpenId(sharedPrefs.getString("openid", null));
                                if (deviceBeans != null && deviceBeans.size() > 0) {
                                    // openConsentPage navigates only while navigated is false.
                                    // It is called only when no stored device has this IMEI.
                                    boolean alreadyBound = false;
                                    // This loop variable hides the deviceInfo field, so the
                                    // comparison is against stored entries, not the one just
                                    // built.
                                    for (DeviceInfo deviceInfo : deviceBeans) {
                                        if (imei.equals(deviceInfo.getImei())) {
                                            alreadyBound = true;
                                            ToastUtils.showShortToastDirect(ResourceIds.DEVICE_ALREADY_BOUND);
                                            // A duplicate leaves the user on the scanner, with the
                                            // scan restarted, instead of navigating.
                                            if (view != null)
                                                ((BindView) view).restartScan();
                                            break;
                                        }
                                    }
                                    if (!alreadyBound) {
                                        openConsentPage(imei, response.getDeviceType(), response.getModeType(), response.getWatchPicture());
                                    }

                                } else {
                                    Logs.infoWithTag("RxSubscriber", "deviceBean:跳转到邀请码页面" + deviceInfo.toString());

                                    openConsentPage(imei, response.getDeviceType(), response.getModeType(), response.getWatchPicture());
                                }
                            } else {
                                Logs.debugWithTag("RxSubscriber", "deviceBean:groudid == null");
                                openConsentPage(imei, response.getDeviceType(), response.getModeType(), response.getWatchPicture());
                            }
                        } else {
                            Logs.debugWithTag("RxSubscriber", "deviceBean:groudid == null");
                            openConsentPage(imei, response.getDeviceType(), response.getModeType(), response.getWatchPicture());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors surface the throwable's message and reopen the scanner so the
                        // user can try again.
                        ToastUtils.showShortToastDirect(e.getMessage());
                        if (view != null) {
                            ((BindView) view).restartScan();
                            ((BindView) view).dismissLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Asks the server whether the device is already bound to an admin. The request is subscribed
     * on the IO scheduler and observed on the main thread, so the callbacks can touch the view.
     */
    private void checkDeviceBinding(String imei, String openid) {
        rxSchedulers.bind(api.getAfterSaleDevice(openid, imei), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        onDeviceResponse((DeviceResponse) baseResponse);
                    }

                    public void onDeviceResponse(DeviceResponse response) {
                        // Overwritten on every response, so routing always follows the latest
                        // scan's status.
                        bindStatus = response.getBinded_status();
                        if ("1".equals(bindStatus)) {
                            adminPhone = response.getAdmin_phone();
                            relationshipImageId = response.getAdminRelationshipIndex();
                            relationName = response.getAdminRelationshipName();
                            adminOpenId = response.getAdmin_openid();
                        }


                        // Runs whatever the status, which chains the two requests in a fixed
                        // order: status first, then device details.
                        bindDevice(imei);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShortToastDirect(e.getMessage());
                        if (view != null) {
                            ((BindView) view).restartScan();
                            ((BindView) view).dismissLoading();
                        }
                    }
                });
    }

    private boolean isValidCode(String code) {
        return true;
    }

    /**
     * Chooses a screen from ClickUtils.isFastClick. When it returns true, status "1" goes to the
     * application screen with admin details and any other status to the relationship picker. When
     * it returns false, the phone-edit screen opens with admin details and bind_status.
     */
    private void openBindingPage(final String imei, final int deviceType) {
        if (ClickUtils.isFastClick()) {
            Intent intent;
            if ("1".equals(bindStatus)) {
                intent = new Intent(context, SubmitApplicationActivity.class);
                intent.putExtra("relation_name", relationName);
                intent.putExtra("relationship_image_id", relationshipImageId);
                intent.putExtra("admin_phone", adminPhone);
                intent.putExtra("admin_open_id", adminOpenId);
            } else {
                intent = new Intent(context, RelationshipActivity.class);
            }

            intent.putExtra("to_add_watch", true);
            intent.putExtra("bind_imei", imei);
            // Cast to long because the receiving screens read device_type with getLongExtra, which
            // ignores an int extra and returns its default.
            intent.putExtra("device_type", (long) deviceType);
            context.startActivity(intent);

        } else {
            Intent intent = new Intent(context, EditUserPhoneActivity.class);
            intent.putExtra("relation_name", relationName);
            intent.putExtra("relationship_image_id", relationshipImageId);
            intent.putExtra("admin_phone", adminPhone);
            intent.putExtra("admin_open_id", adminOpenId);

            intent.putExtra("to_add_watch", true);
            intent.putExtra("bind_imei", imei);
            intent.putExtra("device_type", (long) deviceType);
            intent.putExtra("bind_status", bindStatus);
            context.startActivity(intent);
        }

    }

    /**
     * Runs at most once until resetNavigation. Status "1" is delegated to openBindingPage; any
     * other status opens the consent screen carrying the model and picture URL. Either way the
     * scanner view is then closed.
     */
    private void openConsentPage(final String imei, final int deviceType, String deviceModel, final String deviceUrl) {
        if (!navigated) {
            navigated = true;
            if ("1".equals(bindStatus)) {
                openBindingPage(imei, deviceType);
            } else {
                Intent intent = new Intent(context, UserConsentActivity.class);

                intent.putExtra("to_add_watch", true);
                intent.putExtra("bind_imei", imei);
                intent.putExtra("device_type", (long) deviceType);
                intent.putExtra("device_model", deviceModel);
                intent.putExtra("device_url", deviceUrl);
                intent.putExtra("bind_status", bindStatus);

                if ("1".equals(bindStatus)) {
                    intent.putExtra("relation_name", relationName);
                    intent.putExtra("relationship_image_id", relationshipImageId);
                    intent.putExtra("admin_phone", adminPhone);
                    intent.putExtra("admin_open_id", adminOpenId);
                }
                context.startActivity(intent);
            }
            // Closes the scanner after starting the next screen; this also happens when the view
            // is still attached after openBindingPage.
            if (view != null) {
                ((BindView) view).onClose();
            }
        }
    }

    @Override
    public void onStop() {
    }

    /**
     * Treats the typed code itself as the IMEI, skipping parseImei, and isValidCode currently
     * accepts every code.
     */
    public void bindByCode(String code, String openid) {
        if (isValidCode(code)) {
            checkDeviceBinding(code, openid);
        } else {
            ToastUtils.showShortToastDirect(ResourceIds.INVALID_CODE);
        }
    }

    /**
     * Empty text shows a failure toast and restarts the scan. When isIMEI is true, the parsed IMEI
     * is only passed to the view. Otherwise a loading dialog is shown and the server checks start.
     */
    public void onDecodeResult(Bitmap sourceBitmap, String result, boolean isIMEI, String openid) {
        Logs.infoWithTag("QrCodePresenter", "result: " + result);
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showShortToastDirect(ResourceIds.QR_DECODE_FAILED);
            if (view != null) {
                ((BindView) view).restartScan();
            }
            return;
        }

        // A null here means parseImei has already shown its own toast, so the user sees a second,
        // decode-failed toast as well.
        String imei = parseImei(result);
        if (null != imei) {
            if (isIMEI) {
                if (view != null) {
                    ((BindView) view).onSendImei(imei);
                }
            } else {
                if (view != null) {
                    ((BindView) view).showLoading(ResourceIds.LOADING);
                }
                checkDeviceBinding(imei, openid);
            }
        } else {
            ToastUtils.showShortToastDirect(ResourceIds.QR_DECODE_FAILED);
            if (view != null) {
                ((BindView) view).restartScan();
            }
        }
    }

    /**
     * Stores the context used for every navigation Intent.
     */
    public void attach(int type, Context context) {
        bindType = type;
        this.context = context;
    }

    /**
     * Allows the next successful scan to navigate again.
     */
    @Override
    public void resetNavigation() {
        navigated = false;
    }

}
