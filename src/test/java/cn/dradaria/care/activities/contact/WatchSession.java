package cn.dradaria.care.activities.contact;


import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBadgeBinding;
import app.binding.PagerScrollBinding;
import app.data.DataCache;

import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.fragments.mime.MyFragment;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


/** A signed-in parent with the stand-in server's first watch bound and selected. */
public final class WatchSession {
    public static final String IMEI = "860000000000001";
    /** The parent of the last sign-in, who unbinds the watch at the next one. */
    public static TestAccount parent;

    private WatchSession() {
    }

    /** A newly registered parent, signed in on the stand-in, binds the watch (its admin) and is stored as the app's user. */
    public static DeviceInfo signIn() throws Exception {
        parent = TestAccount.register().bind(IMEI); // binding unbinds the last sign-in's parent
        MyDataBase db = MyApplication.getAppComponent().database();
        DataCache cache = MyApplication.getAppComponent().dataCache();
        UserInfo user = new UserInfo();
        user.setOpenid(parent.openid);
        user.setAccesstoken(parent.token);
        user.setPhone(parent.phone);
        db.getUserInfoDao().insertOrReplace(user);
        cache.setUser(user);
        DeviceInfo device = new DeviceInfo();
        device.setImei(IMEI);
        device.setName("Watch 0001");
        device.setIdentity("admin");
        db.getDeviceInfoDao().insertOrReplace(device);
        cache.setDevice(device);
        return device;
    }

    /**
     * Unbinds the last sign-in's parent, so that the next parent to bind the watch is its admin; the
     * app's push connection, still that parent's, closes first, or its unbind event would delete the
     * watch that the next sign-in stores.
     */
    public static void release() {
        if (parent != null) {
            parent.unbind(IMEI);
            parent = null;
        }
    }

    /** Taps the My tab's menu entry of this title and returns the screen it starts. */
    public static Intent tapMenu(MainActivity main, int title) throws Exception {
        TestAccount.tap(menuEntry(main, title).getRoot());
        return TestAccount.waitFor(() -> shadowOf(main).getNextStartedActivity());
    }

    /** The My tab's menu entry of this title, as its list shows it now. */
    public static ItemBadgeBinding menuEntry(MainActivity main, int title) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                PagerScrollBinding b = TestAccount.field(f, "binding");
                for (RecyclerView list : new RecyclerView[] {b.firstList, b.secondList, b.thirdList, b.fourthList, b.fifthList}) {
                    RecyclerView.Adapter adapter = list.getAdapter();
                    for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
                        adapter.onBindViewHolder(holder, i);
                        ItemBadgeBinding entry = (ItemBadgeBinding) holder.itemView.getTag();
                        if (main.getString(title).equals(entry.subtitleView.getText().toString())) {
                            return entry;
                        }
                    }
                }
            }
        }
        throw new AssertionError("no menu entry " + main.getString(title));
    }

    /** Lets requests already sent come back before the test goes on. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}
