/*
 * Screen callbacks for loaded configuration data and a confirmed mode change.
 */
package config;

import cn.dradaria.care.bean.ConfigData;

import mvp.BaseView;

public interface ConfigView extends BaseView {
    void showConfig(ConfigData configData);
    void onModeModified(int mode);
}
