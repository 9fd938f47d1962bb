/*
 * Feeds a RecyclerView of function entries: each MenuItem becomes a badge item with an icon, a
 * subtitle, an optional section title and a dot. A click routes the item's integer type through
 * jumpToActivity2. That method first requires a bound device from DataCache, then checks that
 * device's permissions before starting an activity or posting an EventBus event. Type 17 also
 * reads albumUnreadData: it shows the dot when the current device has unread data and clears that
 * status on click. setAlbumUnreadData and setEsimActivated only store values, which take effect at
 * the next bind or click.
 */
package cn.dradaria.care.fragments.mime;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBadgeBinding;

import app.common.PrefsStore;

import app.data.DataCache;
import app.data.ResourceIds;

import org.greenrobot.eventbus.EventBus;

import menu.MenuItem;

import app.util.AppUtils;
import app.util.ToastUtils;

import cn.dradaria.care.activities.battery_saving.BatterySavingActivity;
import cn.dradaria.care.activities.cloud_album.CloudAlbumStatusActivity;
import cn.dradaria.care.activities.contact.DeviceContactActivity;
import cn.dradaria.care.activities.contact.WatchContactsActivity;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.morefunction.AppManagerActivity;
import cn.dradaria.care.activities.morefunction.FirmwareUpdateActivity;
import cn.dradaria.care.activities.no_disturb.NoDisturbActivity;
import cn.dradaria.care.activities.sos_number.SosNumberActivity;
import cn.dradaria.care.activities.watch_management.WatchManagementActivity;
import cn.dradaria.care.activities.white_list.CallWhiteListActivity;
import cn.dradaria.care.bean.AlbumUnreadData;
import cn.dradaria.care.function.about_us.AboutActivity;
import cn.dradaria.care.function.web.WebActivity;
import cn.dradaria.care.user_data.UserDataActivity;
import cn.dradaria.care.utils.Event;
import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.function.security_guard.SecurityGuardActivity;

import java.util.List;

public class MainFunctionAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Holds whichever binding was created or bound last; per-item code must read the holder's own
     * binding from its itemView tag instead.
     */
    private ItemBadgeBinding binding;
    private List<MenuItem> items;
    private DataCache deviceCache;
    /**
     * Decides which of the two eSIM screens type 16 opens.
     */
    private boolean esimActivated = false;
    /**
     * Stays null until setAlbumUnreadData is called, and null skips all unread-dot handling for
     * type 17.
     */
    private List<AlbumUnreadData> albumUnreadData;

    public void setEsimActivated(boolean esiActivated) {
        this.esimActivated = esiActivated;
    }

    /**
     * The raw list's elements are read as MenuItem in onBindViewHolder.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setAlbumUnreadData(List<AlbumUnreadData> albumUnreadData) {
        // Does not notify the adapter, so new unread data shows up only when items are next bound.
        this.albumUnreadData = albumUnreadData;
    }

    static class FunctionViewHolder extends RecyclerView.ViewHolder {
        public FunctionViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder stored the binding as the root's tag, so a recycled holder gets back
        // its own views here.
        binding = (ItemBadgeBinding) holder.itemView.getTag();
        MenuItem functionItem = items.get(position);
        binding.titleView.setVisibility(View.VISIBLE);
        // Only types 1 and 2 carry a section title; other types hide it with GONE so it takes no
        // space.
        if (functionItem.getType() == 1) {
            binding.titleView.setText(ResourceIds.deviceContactTitle);
        } else if (functionItem.getType() == 2) {
            binding.titleView.setText(ResourceIds.watchContactsTitle);
        } else {
            binding.titleView.setText("");
            binding.titleView.setVisibility(View.GONE);
        }
        // The item's own flag sets the dot first; for type 17 the unread-data loop below may
        // override it.
        if (functionItem.isDotShown()) {
            binding.avatarView.setVisibility(View.VISIBLE);
        } else {
            binding.avatarView.setVisibility(View.GONE);
        }
        binding.iconView.setImageResource(functionItem.getIconRes());
        binding.subtitleView.setText(functionItem.getTitle());
        // The bind-time position is captured so a click can refresh exactly this item.
        binding.getRoot().setOnClickListener(view -> onItemClick(functionItem, position, view));
        // The loop scans every unread entry whose device id equals the current device's IMEI. A
        // nonzero status shows the dot and zero hides it, and because there is no break, the last
        // matching entry wins. For example, with entries [A:1, B:0] and current device A, the dot
        // is shown.
        if (functionItem.getType() == 17 && albumUnreadData != null && deviceCache.getOrSwitchDevice() != null) {
            for (AlbumUnreadData data : albumUnreadData) {
                if (deviceCache.getOrSwitchDevice().getImei().equals(data.getDeviceId())) {
                    Logs.info("device:" + deviceCache.getOrSwitchDevice().getImei() + " has new data:" + data.getStatus());
                    if (data.getStatus() != 0) {
                        binding.avatarView.setVisibility(View.VISIBLE);
                    } else {
                        binding.avatarView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void onItemClick(MenuItem functionItem,int position,View view) {
        // Navigation runs first. Even if jumpToActivity2 returns early with a toast, the unread
        // clearing below still runs.
        jumpToActivity2(functionItem.getType());
        if (functionItem.getType() == 17 && albumUnreadData != null && deviceCache.getOrSwitchDevice() != null) {
            for (AlbumUnreadData data : albumUnreadData) {
                if (deviceCache.getOrSwitchDevice().getImei().equals(data.getDeviceId())) {
                    Logs.info("click device:" + deviceCache.getOrSwitchDevice().getImei() + " has new data:" + data.getStatus());
                    // Setting status to 0 changes the shared AlbumUnreadData entry, so the rebind
                    // triggered next hides the dot; only the first match is cleared.
                    data.setStatus(0);
                    notifyItemChanged(position);
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is not attached here because RecyclerView adds item views itself.
        binding = ItemBadgeBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.getRoot().setTag(binding);
        return new FunctionViewHolder(binding.getRoot());
    }

    public MainFunctionAdapter(Context context, List functionItems, DataCache dataCache) {
        this.context = context;
        this.items = functionItems;
        this.deviceCache = dataCache;
        this.albumUnreadData = null;
    }

    private void jumpToActivity2(int type) {
        // Navigation needs a device from the cache, and is also blocked while the "is_add_watch"
        // preference is true; either case only shows a toast.
        if (deviceCache.getOrSwitchDevice() == null || PrefsStore.getInstance().getBoolean("is_add_watch", false)) {
            ToastUtils.showShortToastInContext(context, ResourceIds.noDeviceBound);
            return;
        }
        Logs.info("jumpToActivity(), cache device(" + deviceCache.getOrSwitchDevice().getImei() + ") has permission:" + deviceCache.getOrSwitchDevice().getPermissions());
        final Intent intent = new Intent();
        // The outer cases need no management permission. Type 11 posts a Sport event instead of
        // starting an activity, and type 13 opens WebActivity with WEBTYPE 8.
        switch (type) {
            case 1:
                intent.setClass(context, DeviceContactActivity.class);
                break;
            case 11:
                Event event = new Event(Event.EventType.Sport, null);
                EventBus.getDefault().post(event);
                return;
            case 13:
                intent.setClass(context, WebActivity.class);
                intent.putExtra("WEBTYPE", 8);
                break;
            case 14:
                intent.setClass(context, UserDataActivity.class);
                break;
            case 15:
                intent.setClass(context, AboutActivity.class);
                break;
            case 5:
                // Security guard needs a positioning permission and a cached message response;
                // otherwise a toast is shown and nothing starts.
                if (AppUtils.isPositioningApp(deviceCache.getOrSwitchDevice().getPermissions())) {
                    if (deviceCache.getMsgResponse() != null) {
                        intent.setClass(context, SecurityGuardActivity.class);
                        break;
                    }
                    ToastUtils.showShortToastText(context.getResources().getString(ResourceIds.securityGuardUnavailable));
                } else {
                    ToastUtils.showShortToastDirect(ResourceIds.noPermission);
                }
                return;
            case 17:
                intent.setClass(context, CloudAlbumStatusActivity.class);
                break;
            default:
                // the remaining functions need the management permission
                if (!AppUtils.isManagementPackage(deviceCache.getOrSwitchDevice().getPermissions())) {
                    ToastUtils.showShortToastDirect(ResourceIds.noPermission);
                    return;
                }
                // Reached only with management permission; a type not listed here falls back to
                // MainActivity.
                switch (type) {
                    case 2:
                        intent.setClass(context, WatchContactsActivity.class);
                        break;
                    case 3:
                        intent.setClass(context, CallWhiteListActivity.class);
                        break;
                    case 4:
                        intent.setClass(context, BatterySavingActivity.class);
                        break;
                    case 6:
                        intent.setClass(context, SosNumberActivity.class);
                        break;
                    case 7:
                        intent.setClass(context, NoDisturbActivity.class);
                        break;
                    case 8:
                        intent.setClass(context, WatchManagementActivity.class);
                        break;
                    case 9:
                        intent.setClass(context, AppManagerActivity.class);
                        break;
                    case 10:
                        break;
                    case 12:
                        intent.setClass(context, FirmwareUpdateActivity.class);
                        break;
                    case 16:
                        if (AppUtils.isManagementPackage(deviceCache.getOrSwitchDevice().getPermissions())) {
                            // The target is set by class name, and esimActivated picks the
                            // already-activated screen or the activation screen.
                            if (esimActivated) {
                                intent.setClassName(context.getPackageName(), "cn.dradaria.care.activitys.ESimHadActivateActivity");
                            } else {
                                intent.setClassName(context.getPackageName(), "cn.dradaria.care.activitys.ESimActivateActivity");
                            }

                        } else {
                            ToastUtils.showShortToastDirect(ResourceIds.esimNoPermission);
                            return;
                        }
                        break;
                    default:
                        intent.setClass(context, MainActivity.class);
                        break;
                }
                break;
        }
        // Reached only through a break; every early return above skips it.
        context.startActivity(intent);
    }
}
