package cn.dradaria.care.fragments.mime;

import java.util.List;

import mvp.BaseView;

/**
 * Callbacks MyFragment implements; refreshDevices with a null list only redraws.
 */
public interface MyFragmentView extends BaseView {
    void refreshDevices(List idList);
    void onNoDevice();

    void onDeviceChanged(String imei);

    void onEsimChanged(String imei);

}
