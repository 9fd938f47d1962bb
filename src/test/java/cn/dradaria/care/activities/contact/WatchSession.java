package cn.dradaria.care.activities.contact;

import static org.junit.Assert.assertTrue;

import app.data.DataCache;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import tools.TestServers;

/** A signed-in parent with the stand-in server's first watch bound and selected. */
public final class WatchSession {
    public static final String IMEI = "860000000000001";

    private WatchSession() {
    }

    public static DeviceInfo signIn() throws Exception {
        TestServers.start();
        MyDataBase db = MyApplication.getAppComponent().database();
        DataCache cache = MyApplication.getAppComponent().dataCache();
        UserInfo user = new UserInfo();
        user.setOpenid("settings-parent");
        user.setAccesstoken("settings-token");
        db.getUserInfoDao().insertOrReplace(user);
        cache.setUser(user);
        DeviceInfo device = new DeviceInfo();
        device.setImei(IMEI);
        device.setName("Watch 0001");
        device.setIdentity("admin");
        db.getDeviceInfoDao().insertOrReplace(device);
        cache.setDevice2(device);
        return device;
    }

    /** A private field of a screen, such as its view binding. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** Lets requests already sent come back before the test goes on. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
