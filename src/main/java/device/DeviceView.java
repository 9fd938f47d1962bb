package device;

import mvp.BaseView;

/**
 * Callbacks that CyvaTorPresenter calls after loading related devices.
 */
public interface DeviceView extends BaseView {
    void showRelatedDevices();
    void showLoadError();
    void bindPresenter(Object presenter);
}
