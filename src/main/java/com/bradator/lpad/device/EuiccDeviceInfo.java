/*
 * Value holder for the vendor, device name, IMEI, serial number and capability strings a device
 * reports. The constructor sets them once and getters read them. toString lists them all, and
 * Arrays.toString prints each capability element, or null when the array is null.
 */
package com.bradator.lpad.device;

import com.bradator.lpad.StringBuilderFactory;

import java.util.Arrays;

public class EuiccDeviceInfo {
    private String[] capability;

    private String imei;

    private String sn;

    private String vendor;

    private String deviceName;

    public EuiccDeviceInfo(String vendor, String deviceName, String imei, String sn, String[] capability) {
        this.vendor = vendor;
        this.deviceName = deviceName;
        this.imei = imei;
        this.sn = sn;
        this.capability = capability;
    }

    public String[] getCapability() {
        return capability;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getImei() {
        return imei;
    }

    public String getSn() {
        return sn;
    }

    public String getVendor() {
        return vendor;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("EuiccDeviceInfo [capability=").append(Arrays.toString(capability)).append(", imei=").append(imei).append(", sn=").append(sn)
                .append(", vendor=").append(vendor).append(", deviceName=").append(deviceName).append("]").toString();
    }
}
