/*
 * Binds a list of App records to rows of a vertical list, each showing an icon, a resolved label
 * and a switch image chosen from the record's status. setApps swaps the list reference and every
 * bind reads it, so callers must notify the adapter after replacing it. A tap on a row's switch
 * button goes through the view holder to the single OnItemClickListener with the holder's current
 * adapter position. getApp turns that position back into a record, or null when it is out of
 * range.
 */
package cn.dradaria.care.activities.morefunction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppItemBinding;

import app.data.DrawableIds;
import app.data.RawIds;

import app.presenter.ConfigResources;

import app.data.ViewIds;

import cn.dradaria.care.bean.App;

import com.squareup.picasso.Picasso;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final Picasso picasso;
    /**
     * Raw list of App objects; null is allowed and counts as zero items in getItemCount and as no
     * record in getApp.
     */
    private List apps;
    /**
     * Read at click time, so a listener set after rows exist still receives their clicks; while it
     * is null, clicks are dropped.
     */
    public OnItemClickListener listener = null;

    public AppListAdapter(Context context, Picasso picasso, List apps) {
        this.context = context;
        this.apps = apps;
        this.picasso = picasso;
    }

    /**
     * Bounds-checked lookup: with three items, positions 0 to 2 return records, while -1 (what
     * RecyclerView reports for a row that is no longer bound) or 3 return null.
     */
    public App getApp(int position) {
        if (apps == null) return null;
        if (position < 0) return null;
        if (position >= apps.size()) return null;
        return (App) apps.get(position);
    }

    public void bindApp(AppViewHolder holder, int position) {
        // 获取数据
        App app = (App) apps.get(position);
        // The label comes from ConfigResources, keyed by app id, with the app's own name passed
        // alongside it.
        holder.nameView.setText(ConfigResources.resolveConfigLabel(app.getAppId(), app.getAppName()));
        // 获取状态
        if (app.getStatus() == 2) {
            // Status 2 shows the on image; every other value, such as 0 or 1, shows the off image.
            holder.button.setImageResource(RawIds.ic_switch_on);
        } else {
            holder.button.setImageResource(RawIds.ic_switch_off);
        }
        // An icon URL loads through Picasso with a per-app placeholder, falls back to the generic
        // default on error, and is center-cropped to fit the image view.
        if (!TextUtils.isEmpty(app.getAppIcon())) {
            int defaultIcon = ConfigResources.resolveConfigId(app.getAppId(), RawIds.ic_app_default);
            picasso.load(app.getAppIcon())
                    .placeholder(defaultIcon).error(RawIds.ic_app_default).centerCrop().into(holder.icon);
        } else {
            // Cancels any pending load for this recycled view, so an icon requested for an earlier
            // row cannot arrive after the local default is set.
            picasso.cancelRequest(holder.icon);
            holder.icon.setImageResource(ConfigResources.resolveConfigId(app.getAppId(), RawIds.ic_app_default));
        }
        // With four items, position 0 gets the top shape, 3 the bottom shape, and 1 and 2 the
        // middle shape; a single item at position 0 gets the top shape because that test runs
        // first.
        if (position == 0) {
            holder.layout.setBackground(ContextCompat.getDrawable(context, DrawableIds.bg_item_top));
        } else if (position == getItemCount() - 1) {
            holder.layout.setBackground(ContextCompat.getDrawable(context, DrawableIds.bg_item_bottom));
        } else {
            holder.layout.setBackground(ContextCompat.getDrawable(context, DrawableIds.bg_item_middle));
        }


    }


    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        AppItemBinding binding = AppItemBinding.inflateAttached(inflater, parent, false);
        View view = binding.getRoot();
        return new AppViewHolder(view);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setApps(List apps) {
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps != null ? apps.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        this.bindApp(viewHolder, position);
    }

    /**
     * item的点击事件监听器接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // 自定义的ViewHolder类
    class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView nameView;
        AppCompatImageButton button;
        ConstraintLayout layout;

        public AppViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(ViewIds.item_layout);
            icon = itemView.findViewById(ViewIds.app_icon);
            nameView = itemView.findViewById(ViewIds.app_name);
            button = itemView.findViewById(ViewIds.switch_button);
            // Only the switch button gets the click listener, not the whole row.
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Passes the button rather than the row view, and the position at click time, so a
                // row that moved since it was bound reports its current index.
                listener.onItemClick(button, getBindingAdapterPosition());
            }
        }
    }

}
