/*
 * Keeps in-memory state for the signed-in user, the selected device, the last device-message
 * response and pending firmware info, backed by the device and user DAOs of the database passed
 * in. The user and the selected device are cached in fields; getOrSwitchDevice re-reads the
 * selection from the DAO and falls back to the last stored device when it is gone. Only the
 * firmware map is a concurrent collection; the other fields are plain and unsynchronized.
 */
package app.data;

import cn.dradaria.care.bean.FirmwareInfo;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.bean.DeviceMsgResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 对数据操作的封转
 */

public class DataCache {

    private final MyDataBase dao;
    /**
     * Loaded lazily by getUserInfo2 and replaced by setUser.
     */
    private UserInfo user;
    private boolean deviceSwitched = true;
    /**
     * Current selection; null until setDevice, switchDevice, updateDevice or getOrSwitchDevice
     * assigns it.
     */
    private DeviceInfo device;
    private DeviceMsgResponse msgResponse;
    /**
     * Raw map from the key given to setNewOtaVersion to its FirmwareInfo; as a ConcurrentHashMap
     * it throws NullPointerException for null keys or values, containsKey included.
     */
    private ConcurrentHashMap otaVersions = new ConcurrentHashMap();

    public DataCache(MyDataBase dao) {
        this.dao = dao;
    }

    public List getAllDevices() {
        return dao.getDeviceInfoDao().getAll();
    }

    /**
     * With a selection, reloads it by IMEI so stored changes show up; if that row is gone, or
     * nothing was selected, the last element of getAll becomes the selection. With an empty table
     * it returns a fresh DeviceInfo without storing it, so the next call queries again. E.g.
     * stored A, B, C with nothing selected gives C.
     */
    public DeviceInfo getOrSwitchDevice() {
        if (device == null) {
            List<DeviceInfo> deviceInfos = dao.getDeviceInfoDao().getAll();
            if (deviceInfos.size() > 0) {
                device = deviceInfos.get(deviceInfos.size() - 1);
                Logs.infoWithTag("DataCache", "switch to device:" + device.getImei());
                return device;
            } else {
                Logs.warnWithTag("DataCache", "no device to switch");
                return new DeviceInfo();
            }
        } else {
            // getById may return null here, which clears the selection before the fallback below.
            device = dao.getDeviceInfoDao().getById(device.getImei());
            if (device == null) {
                List<DeviceInfo> deviceInfos = dao.getDeviceInfoDao().getAll();
                if (deviceInfos.size() > 0) {
                    device = deviceInfos.get(deviceInfos.size() - 1);
                    Logs.infoWithTag("DataCache", "2 switch to device:" + device.getImei());
                    return device;
                } else {
                    Logs.warnWithTag("DataCache", "2 no device to switch");
                    return new DeviceInfo();
                }
            }
        }
        return device;
    }


    /**
     * Linear scan returning the first device whose IMEI equals imei, or null when none does or the
     * table is empty.
     */
    public DeviceInfo findDeviceByImei(String imei) {
        List<DeviceInfo> all = dao.getDeviceInfoDao().getAll();
        if (all != null && all.size() > 0) {
            for (DeviceInfo deviceInfo : all) {
                if (deviceInfo.getImei().equals(imei)) {
                    return deviceInfo;
                }
            }
        }
        return null;
    }

    public DeviceMsgResponse getMsgResponse() {
        return msgResponse;
    }

    /**
     * Caches the first row from getUserInfo(1); with no row it returns null and queries again on
     * the next call.
     */
    public UserInfo getUserInfo2() {
        if (user == null) {
            List<UserInfo> userInfos = dao.getUserInfoDao().getUserInfo(1);
            if (userInfos != null && userInfos.size() > 0) {
                user = userInfos.get(0);
            }
        }
        return user;
    }

    public boolean hasNewOtaVersion(String serialNo) {
        Logs.debugWithTag("DataCache", "hasNewOtaVersion:" + serialNo + " " + otaVersions + "  " + otaVersions.size());
        return otaVersions.containsKey(serialNo);
    }

    /**
     * Removes by key, so pass the same string used with setNewOtaVersion and hasNewOtaVersion.
     */
    public void removeOtaVersion(String newVersion) {
        otaVersions.remove(newVersion);
    }

    public void setDevice(DeviceInfo deviceInfo) {
        device = deviceInfo;
        Logs.infoWithTag("DataCache", "setDevice() switch to device:" + (deviceInfo != null ? deviceInfo.getImei() : "null"));
    }

    public void setMsgResponse(DeviceMsgResponse newResponse) {
        msgResponse = newResponse;
    }

    /**
     * A later call with the same key replaces the earlier FirmwareInfo.
     */
    public void setNewOtaVersion(String version, FirmwareInfo response) {
        Logs.debugWithTag("DataCache", "setNewOtaVersion:" + version + " " + otaVersions);
        otaVersions.put(version, response);
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * The loop has no break, so with duplicate IMEIs the last match wins; when nothing matches,
     * the current selection is left unchanged and only a warning is logged.
     */
    public void switchDevice(String id) {
        boolean switched = false;
        List<DeviceInfo> devices = dao.getDeviceInfoDao().getAll();
        if (devices != null && devices.size() > 0) {
            for (DeviceInfo d : devices) {
                if (d.getImei().equals(id)) {
                    device = d;
                    switched = true;
                }
            }
            if (switched) {
                Logs.infoWithTag("DataCache", "switch to device:" + id);
                return;
            }
        }
        Logs.warnWithTag("DataCache", "switch device failure:" + id + ",all:" + devices);
    }

    public void updateDevice(DeviceInfo response) {
        dao.getDeviceInfoDao().Update(response);
        setDevice(response);
        Logs.infoWithTag("DataCache", "switch to device:" + response.getImei() + ",by update device");

    }

    @Override
    public String toString() {
        if (user != null && device != null) {
            return "user:" + user + " device:" + device.toString();
        }
        return super.toString();
    }

    /**
     * The selected device; with none selected an empty one (no IMEI), which is not kept.
     */
    public DeviceInfo getCurrentDevice() {
        return device != null ? device : new DeviceInfo();
    }

    /**
     * The selected device, or null when none is selected.
     */
    public DeviceInfo getSelectedDevice() {
        return device;
    }
}
