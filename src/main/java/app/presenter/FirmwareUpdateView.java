package app.presenter;

import cn.dradaria.care.bean.FirmwareInfo;

import app.location2.LoadingView;
import com.lk.baselibrary.base.BaseResponse;

/**
 * 固件升级界面接口，负责固件版本信息及升级结果的显示
 * 继承LoadingView接口
 */
public interface FirmwareUpdateView extends LoadingView {

    /**
     * request timeout view
     */
    void showTimeout();

    /**
     * loadFirmwareVersion success view
     */
    void showFirmwareInfo(FirmwareInfo firmwareInfo);

    /**
     * startUpdateFirmwareVersion success view
     */
    void showUpdateStarted();

    /**
     * request error view
     */
    void onError();

    /**
     * startUpdateFirmwareVersion error view
     */
    void showUpdateError(BaseResponse baseResponse);

    /**
     * loadFirmwareVersion error view
     */
    void showLoadError(BaseResponse getFirmwareResponse);

}
