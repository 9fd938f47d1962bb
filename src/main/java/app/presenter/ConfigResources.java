/*
 * Maps numeric config types to display resources: one method returns an icon resource id, the
 * other a localized label read through the application context. Both use the same numbering, 1 to
 * 18, and return the caller's value for any other type, so the caller chooses the default. The
 * class has only static methods and, being abstract, cannot be instantiated directly.
 */
package app.presenter;

import app.data.ResourceIds;
import app.res3.IconRes;

import com.lk.baselibrary.MyApplication;

public abstract class ConfigResources {

    // 返回配置类型对应的图标资源，未知类型返回传入的默认值
    public static int resolveConfigId(int type, int resId) {

        // Each case overwrites the fallback with the matching IconRes entry and breaks; there is
        // no default branch, so a type outside 1 to 18 leaves resId as passed. Example: type 8
        // returns IconRes.config_type_8, while type 0 or 19 returns the caller's resId.
        switch (type) {
            case 1:
                resId = IconRes.config_type_1;
                break;
            case 2:
                resId = IconRes.config_type_2;
                break;
            case 3:
                resId = IconRes.config_type_3;
                break;
            case 4:
                resId = IconRes.config_type_4;
                break;
            case 5:
                resId = IconRes.config_type_5;
                break;
            case 6:
                resId = IconRes.config_type_6;
                break;
            case 7:
                resId = IconRes.config_type_7;
                break;
            case 8:
                resId = IconRes.config_type_8;
                break;
            case 9:
                resId = IconRes.config_type_9;
                break;
            case 10:
                resId = IconRes.config_type_10;
                break;
            case 11:
                resId = IconRes.config_type_11;
                break;
            case 12:
                resId = IconRes.config_type_12;
                break;
            case 13:
                resId = IconRes.config_type_13;
                break;
            case 14:
                resId = IconRes.config_type_14;
                break;
            case 15:
                resId = IconRes.config_type_15;
                break;
            case 16:
                resId = IconRes.config_type_16;
                break;
            case 17:
                resId = IconRes.config_type_17;
                break;
            case 18:
                resId = IconRes.config_type_18;
                break;
        }
        // Unknown types never touch IconRes, so any int, negatives included, is accepted.
        return resId;
    }


    // 返回配置类型对应的名称，未知类型返回传入的默认值
    public static String resolveConfigLabel(int type, String resId) {

        // Here resId holds a fallback label, not a resource id; each case replaces it with the
        // string that the application context resolves from ResourceIds for that type. Example:
        // type 3 yields the text of ResourceIds.config_type_3, and type 25 returns the passed
        // string unchanged, even if it is null.
        switch (type) {
            case 1:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_1);
                break;
            case 2:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_2);
                break;
            case 3:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_3);
                break;
            case 4:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_4);
                break;
            case 5:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_5);
                break;
            case 6:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_6);
                break;
            case 7:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_7);
                break;
            case 8:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_8);
                break;
            case 9:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_9);
                break;
            case 10:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_10);
                break;
            case 11:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_11);
                break;
            case 12:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_12);
                break;
            case 13:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_13);
                break;
            case 14:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_14);
                break;
            case 15:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_15);
                break;
            case 16:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_16);
                break;
            case 17:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_17);
                break;
            case 18:
                resId = MyApplication.getAppContext().getString(ResourceIds.config_type_18);
                break;
        }
        // For unknown types the default passes straight through and no string resource is read.
        return resId;
    }


}
