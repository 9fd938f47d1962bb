/*
 * Carries firmware details as four strings: two version values, a file size and release notes.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class FirmwareInfo {
    @Expose
    private String firmware;
    @Expose
    private String deviceFirmware;
    /**
     * Kept as a String, so size arithmetic or display formatting must parse it first.
     */
    @Expose
    private String fileSize;
    /**
     * Stored exactly as received, with no trimming or formatting.
     */
    @Expose
    private String releaseNote;

    public String getDeviceFirmware() {
        return deviceFirmware;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public void setDeviceFirmware(String deviceFirmware) {
        this.deviceFirmware = deviceFirmware;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }
}
