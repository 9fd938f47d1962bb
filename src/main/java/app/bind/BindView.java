package app.bind;

import mvp.BaseView;

/**
 * The scan screen as QrCodePresenter drives it while a watch is looked up for binding.
 */
public interface BindView extends BaseView {
    void restartScan();

    void onClose();

    void onSendImei(String imei);
}
