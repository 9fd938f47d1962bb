/*
 * Decides whether to show a permission explanation dialog before a request. When showRational is
 * true and ClickUtils allows the click, it shows a dialog whose title carries the app's label and
 * whose message is the denial HTML reduced to plain text. Continue calls onAccepted and cancel
 * calls onRejected. In every other case, including a click that ClickUtils refuses, onAccepted is
 * called at once.
 */
package cn.dradaria.common.utils.permission

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.Html
import app.common.ClickUtils
import app.data.ResourceIds
import app.util.DialogUtils

object PermissionRequester {
    /**
     * 显示权限说明弹框，根据用户的选择触发回调；无需弹框时直接触发 onAccepted
     */
    fun requestWithRationale(context: Context, permissions: Array<String>, showRational:Boolean, listener: PermissionCallback) {
        if ( showRational && ClickUtils.isClickAllowed()) {
            val deniedTitle = PermissionUtils.buildDeniedHtml(
                context,
                permissions
            )

            // Stays empty if the package lookup throws, so the title is then formatted with an
            // empty app name.
            var appName =  ""
            try{
                val applicationInfo: ApplicationInfo =
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.packageManager.getApplicationInfo(
                            context.packageName,
                            PackageManager.ApplicationInfoFlags.of(0)
                        )
                    } else {
                        context.packageManager.getApplicationInfo(context.packageName, 0)
                    }
                appName = applicationInfo.loadLabel(context.packageManager) as String
            } catch ( e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }


            DialogUtils.showMessageWithNeutral(
                context,
                context.getString(ResourceIds.permissionRationaleTitle, appName),
                Html.fromHtml(deniedTitle, Html.FROM_HTML_MODE_LEGACY).toString(),
                context.getString(ResourceIds.permissionRationaleContinue),
                context.getString(ResourceIds.permissionRationaleCancel),
                {
                    listener.onAccepted()
                },
                {
                    listener.onRejected()
                }
            )
        } else {
            //直接申请权限
            listener.onAccepted()
        }

    }

}
