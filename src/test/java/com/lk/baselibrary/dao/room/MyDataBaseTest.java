/*
 * Robolectric round-trip tests for the Room database, opened through MyDataBase.getInstance with
 * the application context. Each test writes through one DAO and reads back through the same DAO:
 * device info by key and by openid, a device location's timestamp, and a page of chat messages.
 */
package com.lk.baselibrary.dao.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.DeviceLocation;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** What a DAO stores, MyDataBase (opened as the app opens it) reads back. */
@RunWith(RobolectricTestRunner.class)
public class MyDataBaseTest {

    @Test
    public void deviceRoundTrip() {
        MyDataBase db = MyDataBase.getInstance(RuntimeEnvironment.getApplication());
        DeviceInfo device = new DeviceInfo();
        device.setImei("860000000000001");
        device.setName("Watch");
        device.setOpenid("owner");
        // insertOrReplace stores the device keyed by its IMEI, which getById then looks up.
        db.getDeviceInfoDao().insertOrReplace(device);
        assertEquals("Watch", db.getDeviceInfoDao().getById("860000000000001").getName());
        assertEquals(1, db.getDeviceInfoDao().getDevicesByOpenId("owner").size());
        db.getDeviceInfoDao().delete(device);
        // After delete, the lookup by the same IMEI returns null.
        assertNull(db.getDeviceInfoDao().getById("860000000000001"));
    }

    @Test
    public void deviceLocationKeepsItsTime() {
        DeviceLocationDao dao = MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getDeviceLocationDao();
        DeviceLocation location = new DeviceLocation();
        location.setImei("860000000000001");
        location.setTimestamp(1766000000123L);
        dao.insert(location);
        // The timestamp is read back as a long equal to the value stored, with no loss of
        // precision.
        assertEquals(1766000000123L, (long) dao.getAll().get(0).getTimestamp());
    }

    @Test
    public void tinyChatPageIsOlderMessagesOldestFirst() {
        TinyChatMessageDao dao = MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getTinyChatMessageDao();
        // Five messages in group "g" are sent at 10, 20, 30, 40 and 50.
        for (int i = 1; i <= 5; i++) {
            TinyChatMessage m = new TinyChatMessage();
            m.setId("m" + i);
            m.setGroupID("g");
            m.setSendTime(i * 10L);
            dao.insert(m);
        }
        // A page of 2 before time 45 takes from m1 to m4 (10 to 40) the two newest, m3 and m4, and
        // returns them oldest first.
        List<TinyChatMessage> page = dao.getMessageByPage("g", 2, 45L);
        assertEquals(2, page.size());
        assertEquals("m3", page.get(0).getId());
        assertEquals("m4", page.get(1).getId());
    }
}
