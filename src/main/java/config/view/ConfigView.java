/*
 * Screen callbacks for loading config data: progress as a count out of a total, an error, hiding
 * the loader and showing the result.
 */
package config.view;

import cn.dradaria.care.bean.ConfigData;

import mvp.BaseView;

public interface ConfigView extends BaseView {

    void showProgress(int progress, int total);

    void showError(int sortName);

    void hideLoading();

    void showConfig(ConfigData sortData);
}
