package sosnumber;

import cn.dradaria.care.bean.ConfigData;

import mvp.BaseView;

public interface SosNumberView extends BaseView {
    void onConfigLoaded(ConfigData configData);

    /**
     * The load has ended, with or without a config.
     */
    void onRetry();
}
