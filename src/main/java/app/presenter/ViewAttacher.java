/*
 * Declares two methods that bind an implementation to the firmware update and app management
 * activities.
 */
package app.presenter;

import cn.dradaria.care.activities.morefunction.AppManagerActivity;
import cn.dradaria.care.activities.morefunction.FirmwareUpdateActivity;

public interface ViewAttacher {
    void bindFirmwareActivity(FirmwareUpdateActivity activity);//绑定固件升级界面
    void bindAppManagerActivity(AppManagerActivity activity);//绑定应用管理界面
}
