/*
 * Shows Wi-Fi entries in a RecyclerView with the SSID, an optional source label, a signal-strength
 * icon and a mark on the entry whose MAC matches the selected one. The selection is held in the
 * adapter and set by the caller through setSelectedWifi. bindWifi compares each row against it, so
 * rows already on screen change only after the adapter is notified. removeWifiByType edits the
 * list in place to swap all entries of one type, and row taps go to the single public listener.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.location.bean.WifiInfoBean;

import binding.WifiItemBinding;
import app.data.DrawableIds;
import res.IdResources;

import java.util.List;

public class WifiAdapter extends RecyclerView.Adapter {
    public OnItemClickListener listener = null;
    private List wifiList;
    private final Context context;
    /**
     * Compared by MAC only, so a different object with the same MAC still counts as selected.
     */
    private WifiInfoBean selectedWifi;


    public WifiAdapter(Context context, List wifiList) {
        this.context = context;
        this.wifiList = wifiList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public WifiInfoBean getItem(int pos) {
        if (wifiList == null || pos < 0 || pos >= wifiList.size()) {
            return null;
        }
        return (WifiInfoBean) wifiList.get(pos);
    }
    public WifiInfoBean getSelectedWifi() {
        return selectedWifi;
    }
    public void bindWifi(WifiViewHolder holder, int postion) {
        WifiInfoBean item = (WifiInfoBean) wifiList.get(postion);

        // The label is hidden when the source is null or empty, and visibility is set on both
        // branches so that a recycled row does not keep its last state.
        if (TextUtils.isEmpty(item.getSrc())) {
            holder.srcText.setVisibility(View.GONE);
        } else {
            holder.srcText.setVisibility(View.VISIBLE);
            holder.srcText.setText(item.getSrc());
        }
        // Signal is checked against fixed cut-offs from the weakest up, and the first match wins:
        // -90 gives the weak icon, -80 fair, -70 and -60 good, and -55 or higher strong.
        if (item.getSignal() < -88) {
            holder.signalIcon.setImageResource(DrawableIds.SIGNAL_WEAK);
        } else if (item.getSignal() < -77) {
            holder.signalIcon.setImageResource(DrawableIds.SIGNAL_FAIR);
        } else if (item.getSignal() < -66) {
            holder.signalIcon.setImageResource(DrawableIds.SIGNAL_GOOD);
        } else if (item.getSignal() < -55) {
            holder.signalIcon.setImageResource(DrawableIds.SIGNAL_GOOD);
        } else {
            holder.signalIcon.setImageResource(DrawableIds.SIGNAL_STRONG);
        }
        // getMac is called on the item, so every item needs a non-null MAC whenever a selection is
        // set.
        if (selectedWifi != null && item.getMac().equals(selectedWifi.getMac())) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when the selection changes.
            holder.selectedIcon.setVisibility(View.INVISIBLE);
        }
        holder.ssidText.setText(item.getSsid());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindWifi((WifiViewHolder) holder, position);
    }

    @Override
    public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WifiItemBinding binding = WifiItemBinding.inflate(LayoutInflater.from(context), parent, false);
        LinearLayout layout = binding.getRoot();
        WifiViewHolder vh = new WifiViewHolder(layout);
        return vh;
    }
    public void setSelectedWifi(WifiInfoBean selectedWifi) {
        this.selectedWifi = selectedWifi;
    }
    @Override
    public int getItemCount() {
        return wifiList != null ? wifiList.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // Replaces all entries of the given type with the supplied ones
    public void removeWifiByType(List infos, int type) {
        // With no current list, the given one is adopted as it is, without filtering by type, and
        // later edits then change the caller's list.
        if (wifiList == null) {
            wifiList = infos;
        } else {
            // Walking from the end means remove(i) shifts only entries already checked. For
            // example, with types [1, 1, 2] and type 1, indexes 2, 1 and 0 are visited and both
            // type-1 entries are removed, whereas a forward loop would skip the second.
            for (int i = wifiList.size() - 1; i > -1; i--) {
                WifiInfoBean bean = (WifiInfoBean) wifiList.get(i);
                if (bean.getType() == type) {
                    // remove and addAll need a modifiable list; a fixed-size or unmodifiable list
                    // throws UnsupportedOperationException.
                    wifiList.remove(i);
                }
            }
            // Nothing is notified here, so the caller must refresh the RecyclerView after this
            // returns.
            if (infos != null) {
                wifiList.addAll(infos);
            }
        }
    }

    class WifiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView ssidText;
        public ImageView selectedIcon;
        public TextView srcText;
        public ImageView signalIcon;

        public WifiViewHolder(View itemView) {
            super(itemView);
            this.ssidText = itemView.findViewById(IdResources.NAME_TEXT);
            this.selectedIcon = itemView.findViewById(IdResources.SELECTED_ICON);
            this.srcText = itemView.findViewById(IdResources.SRC_TEXT);
            this.signalIcon = itemView.findViewById(IdResources.ICON_VIEW);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is -1 when the row has no position in this adapter, and getItem
                // returns null for it.
                listener.onItemClick(itemView, getBindingAdapterPosition());
            }
        }
    }
}
