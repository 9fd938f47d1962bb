package cn.dradaria.care.fragments.mime;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseFragment;
import com.lk.baselibrary.bean.ChangeLocationViewDevices;
import com.lk.baselibrary.bean.ESIMEvent;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import app.data.DataCache;
import app.data.ResourceIds;

import app.binding.PagerScrollBinding;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItem;

import network.ApiModule;

import org.greenrobot.eventbus.ThreadMode;

import app.common.PrefsStore;

import app.res3.IconRes;

import app.common.ClickUtils;

/**
 * Main tab fragment: a pager of bound devices with one extra "add watch" page after the last one,
 * above five menu lists. The lists are rebuilt whenever the device set or the current device
 * changes.
 */
public class MyFragment extends BaseFragment implements MyFragmentView {

    private PagerScrollBinding binding;

    private DevicePagerAdapter pagerAdapter;

    private List<DeviceInfo> deviceList = new ArrayList<>();

    private int autoScrollCount = 0;
    /**
     * This is the message code, not a delay; it only happens to equal scrollInterval, which is the
     * delay in milliseconds.
     */
    private int scrollMessage = 1000;

    MyFragmentPresenter presenter;

    MyDataBase database;

    DataCache deviceManager;

    private boolean isLoaded = false;
    private boolean isVisible = false;

    private int scrollInterval = 1000;

    MainFunctionAdapter menuAdapter;

    /**
     * Reposts itself only while autoScrollCount equals bannerLayoutManager.findFirstVisibleItemPosition(). The increment
     * breaks that equality unless W1() moves with it, so the loop stops by itself.
     */
    protected Handler scrollHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == scrollMessage && autoScrollCount == bannerLayoutManager.findFirstVisibleItemPosition()) {
                autoScrollCount++;
                scrollHandler.sendEmptyMessageDelayed(scrollMessage, scrollInterval);
            }

            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    private ArrayList buildSingleMenu() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(16, IconRes.menu_icon_16, context.getString(ResourceIds.menu_title_16)));
        return menuItems;
    }

    private ArrayList buildUnboundMenu() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(1, IconRes.menu_icon_1, context.getString(ResourceIds.menu_title_1)));
        menuItems.add(new MenuItem(2, IconRes.menu_icon_2, context.getString(ResourceIds.menu_title_2)));
        menuItems.add(new MenuItem(3, IconRes.menu_icon_3, context.getString(ResourceIds.menu_title_3)));

        return menuItems;
    }

    /**
     * Item 17 needs both the global switch and the current device's support (see isSupportMcloud),
     * so it can disappear when the device changes.
     */
    private ArrayList buildDeviceMenu(boolean isSupportMcloud) {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(9, IconRes.menu_icon_9, context.getString(ResourceIds.menu_title_9)));
        menuItems.add(new MenuItem(11, IconRes.menu_icon_11, context.getString(ResourceIds.menu_title_11)));
        if (ClickUtils.isMcloudEnabled() && isSupportMcloud) {
            menuItems.add(new MenuItem(17, IconRes.menu_icon_17, context.getString(ResourceIds.menu_title_17)));
        }

        return menuItems;
    }

    private ArrayList buildSettingsMenu() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        MenuItem item = new MenuItem(12, IconRes.menu_icon_12, context.getString(ResourceIds.menu_title_12));
        // The check state of item 12 mirrors the presenter's bound-device state each time the menu
        // is rebuilt.
        if (presenter.hasBoundDevice()) {
            item.setChecked(true);
        } else {
            item.setChecked(false);
        }
        menuItems.add(item);
        // Item 13 is left out in eSIM mode.
        if (!ClickUtils.isEsimMode()) {
            menuItems.add(new MenuItem(13, IconRes.menu_icon_13, context.getString(ResourceIds.menu_title_13)));
        }
        menuItems.add(new MenuItem(14, IconRes.menu_icon_14, context.getString(ResourceIds.menu_title_14)));
        menuItems.add(new MenuItem(15, IconRes.menu_icon_15, context.getString(ResourceIds.menu_title_15)));

        return menuItems;
    }

    private ArrayList buildToolMenu() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(4, IconRes.menu_icon_4, context.getString(ResourceIds.menu_title_4)));
        menuItems.add(new MenuItem(7, IconRes.menu_icon_7, context.getString(ResourceIds.menu_title_7)));
        menuItems.add(new MenuItem(5, IconRes.menu_icon_5, context.getString(ResourceIds.menu_title_5)));
        menuItems.add(new MenuItem(8, IconRes.menu_icon_8, context.getString(ResourceIds.menu_title_8)));

        return menuItems;
    }

    /**
     * Item 1 is always present. Items 2 and 3 are added only when onlyActivate is true, which
     * updateMenu passes when the current device has a non-empty eSIM id.
     */
    private ArrayList buildActivateMenu(boolean onlyActivate) {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(1, IconRes.menu_icon_1, context.getString(ResourceIds.menu_title_1)));
        if (onlyActivate) {
            menuItems.add(new MenuItem(2, IconRes.menu_icon_2, context.getString(ResourceIds.menu_title_2)));
            menuItems.add(new MenuItem(3, IconRes.menu_icon_3, context.getString(ResourceIds.menu_title_3)));
        }

        return menuItems;
    }

    private void initViewPager() {
        pagerAdapter = new DevicePagerAdapter(context);


        binding.pager.setClipToPadding(false);
        // Right padding is the screen width minus 325dp, so each page is 325dp wide and the next
        // page peeks in. For example, a 1080px screen at density 3 gives 975px pages and 105px of
        // padding. clipToPadding(false) lets that next page draw into the padding.
        binding.pager.setPadding(ClickUtils.dp2px(context, 0),
                0, ClickUtils.getScreenWidth() - ClickUtils.dp2px(context, 325), 0);
        binding.pager.setPageMargin(ClickUtils.dp2px(context, 0));
        // Keeps up to three pages on each side alive, so nearby device pages are not rebuilt while
        // swiping.
        binding.pager.setOffscreenPageLimit(3);

        binding.pager.setAdapter(pagerAdapter);

        // Reset before the listener is attached; it only becomes true when the page after the last
        // device is selected.
        PrefsStore.getInstance().putBoolean("is_add_watch", false);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                Logs.infoWithTag("MyFragment", "onPageSelected:" + position);
                // Positions 0 to size-1 are devices. Any position beyond the add-watch page is
                // ignored.
                if (position >= 0 && position < deviceList.size()) {
                    PrefsStore.getInstance().putBoolean("is_add_watch", false);
                    binding.container.setForeground(null);

                    DeviceInfo deviceInfo = deviceList.get(position);
                    deviceManager.switchDevice(deviceInfo.getImei());

                    // A null list keeps the current unread data and only redraws the album list.
                    refreshDevices(null);

                    // updateMenu replaces menuAdapter, so setItems must come after it.
                    updateMenu();
                    menuAdapter.setItems(buildDeviceMenu(isSupportMcloud()));
                } else if (position == deviceList.size()) {
                    // the page after the last device is the "add watch" page
                    PrefsStore.getInstance().putBoolean("is_add_watch", true);
                    binding.container.setForeground(context.getDrawable(IconRes.add_watch_foreground));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        binding.indicator.setViewPager2(binding.pager);
        updateMenu();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PagerScrollBinding.inflate(inflater, container, false);

        // initViewPager must run first: loadDevices only pushes devices and selects the current
        // one once pagerAdapter exists.
        initViewPager();
        loadDevices();

        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad(boolean isVisible) {
        super.lazyLoad(isVisible);
        Logs.debugWithTag("MyFragment", "MyFragment onFragmentVisibleChange：" + isVisible);

        // Reloads everything each time the fragment becomes visible, because devices may have
        // changed while it was hidden.
        if (isVisible) {
            loadDevices();

            updateMenu();
            menuAdapter.setItems(buildDeviceMenu(isSupportMcloud()));

            refreshPresenter();

            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
            }
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void updateMenu() {
        // database is set by the injection in onCreate. Until then, deviceManager and presenter are
        // unset too, so nothing can be built.
        if (database == null) {
            Logs.infoWithTag("MyFragment", "updateMenu invalid, fragment not init");
            return;
        }

        if (ClickUtils.isEsimMode()) {
            boolean showActivateMenu;
            // With a non-empty eSIM id, the full activation menu plus the tool and device lists
            // are shown. Otherwise those two lists are hidden.
            if (deviceManager.getOrSwitchDevice() != null && !TextUtils.isEmpty(deviceManager.getOrSwitchDevice().getEsimid())) {
                binding.secondList.setLayoutManager(new LinearLayoutManager(context));
                binding.secondList.setAdapter(new MainFunctionAdapter(context, buildActivateMenu(true), deviceManager));
                showActivateMenu = true;

                binding.fifthList.setVisibility(View.VISIBLE);
                binding.thirdList.setVisibility(View.VISIBLE);
            } else {
                binding.secondList.setLayoutManager(new LinearLayoutManager(context));
                binding.secondList.setAdapter(new MainFunctionAdapter(context, buildActivateMenu(false), deviceManager));
                showActivateMenu = false;

                binding.fifthList.setVisibility(View.GONE);
                binding.thirdList.setVisibility(View.GONE);
            }

            DeviceInfo currentDevice = deviceManager.getOrSwitchDevice();
            Logs.debugWithTag("MyFragment", "updateMenu isActivate:" + showActivateMenu +
                    " " + (currentDevice != null ? currentDevice.getName() : null) +
                    " " + (currentDevice != null ? currentDevice.getEsimid() : null));

            // firstList is shown only in eSIM mode, and its adapter is told whether the eSIM
            // counts as activated.
            binding.firstList.setVisibility(View.VISIBLE);
            binding.firstList.setLayoutManager(new LinearLayoutManager(context));
            MainFunctionAdapter singleAdapter = new MainFunctionAdapter(context, buildSingleMenu(), deviceManager);
            singleAdapter.setEsimActivated(showActivateMenu);
            binding.firstList.setAdapter(singleAdapter);

            binding.fifthList.setLayoutManager(new LinearLayoutManager(context));
            binding.fifthList.setAdapter(new MainFunctionAdapter(context, buildToolMenu(), deviceManager));

            binding.thirdList.setLayoutManager(new LinearLayoutManager(context));
            menuAdapter = new MainFunctionAdapter(context, buildDeviceMenu(isSupportMcloud()), deviceManager);
            binding.thirdList.setAdapter(menuAdapter);

            binding.fourthList.setLayoutManager(new LinearLayoutManager(context));
            binding.fourthList.setAdapter(new MainFunctionAdapter(context, buildSettingsMenu(), deviceManager));
        } else {
            binding.firstList.setVisibility(View.GONE);
            binding.secondList.setLayoutManager(new LinearLayoutManager(context));
            binding.secondList.setAdapter(new MainFunctionAdapter(context, buildUnboundMenu(), deviceManager));

            binding.fifthList.setLayoutManager(new LinearLayoutManager(context));
            binding.fifthList.setAdapter(new MainFunctionAdapter(context, buildToolMenu(), deviceManager));

            binding.thirdList.setLayoutManager(new LinearLayoutManager(context));
            menuAdapter = new MainFunctionAdapter(context, buildDeviceMenu(isSupportMcloud()), deviceManager);
            binding.thirdList.setAdapter(menuAdapter);

            binding.fourthList.setLayoutManager(new LinearLayoutManager(context));
            binding.fourthList.setAdapter(new MainFunctionAdapter(context, buildSettingsMenu(), deviceManager));
        }
    }

    /**
     * Read only by scrollHandler; nothing in this class assigns it.
     */
    LinearLayoutManager bannerLayoutManager;

    /**
     * Matches the current device by IMEI and acts only on the first match. If no stored device
     * matches, the pager and menus are left as they are.
     */
    private void selectBoundDevice() {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfo deviceInfo = deviceList.get(i);
            if (deviceInfo.getImei().equals(deviceManager.getOrSwitchDevice().getImei())) {
                binding.pager.setCurrentItem(i, false);
                PrefsStore.getInstance().putBoolean("is_add_watch", false);
                binding.container.setForeground(null);

                menuAdapter.setItems(buildDeviceMenu(isSupportMcloud()));
                refreshDevices(null);
                break;
            }
        }
    }

    /**
     * menuAdapter is assigned only inside updateMenu, so the setItems call depends on updateMenu
     * having passed its database check.
     */
    @Override
    public void onDeviceChanged(String imei) {
        loadDevices();
        updateMenu();
        menuAdapter.setItems(buildDeviceMenu(isSupportMcloud()));

        refreshPresenter();
    }

    @Override
    public void onEsimChanged(String imei) {
        loadDevices();
        updateMenu();
        menuAdapter.setItems(buildDeviceMenu(isSupportMcloud()));
        refreshPresenter();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logs.debugWithTag("MyFragment", "MyFragment onPause：" + isVisibleToUser);
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.debugWithTag("MyFragment", "MyFragment onResume：" + isVisibleToUser);
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void refreshDevices(List idList) {
        // Unread data only exists for album-capable devices. The cast assumes thirdList still
        // holds a MainFunctionAdapter.
        if (isSupportMcloud()) {
            MainFunctionAdapter adapter = (MainFunctionAdapter) binding.thirdList.getAdapter();
            if (adapter != null) {
                if (idList != null) {
                    adapter.setAlbumUnreadData(idList);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    boolean isSupportMcloud() {

        // A current device is required. Only getSupportMcloud() == 1 counts as support; any other
        // value is treated as no support.
        return ClickUtils.isMcloudEnabled() && deviceManager.getOrSwitchDevice() != null && deviceManager.getOrSwitchDevice().getSupportMcloud() == 1;

    }

    @Override
    public void onNoDevice() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills presenter, database and deviceManager. Methods that guard on database or presenter
        // do nothing until this has run.
        DaggerMimeComponent.builder()
                .setAppComponent(MyApplication.getAppComponent())
                .setFragmentModule(new MyFragmentModule(this, this))
                .setNetModule(new ApiModule())
                .build()
                .inject(this);
    }

    /**
     * Delivered on the main thread because the handler rebuilds views. With sticky = true, an
     * event posted before registration is still delivered.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void changeBindDevice(ChangeLocationViewDevices event) {
        Logs.infoWithTag("MyFragment", "changeBindDevice==222==>" + context);
        if (context != null) {
            loadDevices();
            updateMenu();
            menuAdapter.setItems(buildDeviceMenu(isSupportMcloud()));

            refreshPresenter();
        }
    }

    public void loadDevices() {
        if (database != null) {
            // Replaces the whole list with the stored rows, so pager positions always follow the
            // DAO order.
            deviceList = database.getDeviceInfoDao().getAll();
            if (pagerAdapter != null) {
                pagerAdapter.setDevices(deviceList);

                selectBoundDevice();
            }
        } else {
            Logs.infoWithTag("MyFragment", "myDataBase is null");
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onESIMEventReceived(ESIMEvent event) {
        Logs.infoWithTag("MyFragment", "MyFragment onESIMEventReceived：" + event.getImei() + " " + event.isActivate());
        presenter.refreshDevice2(event);
    }

    /**
     * The presenter can still be null before injection; album unread data is requested only for
     * capable devices.
     */
    public void refreshPresenter() {
        if (isSupportMcloud()) {
            if (presenter != null) {
                presenter.loadAlbumUnread();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }
}
