/*
 * Lists devices by name and highlights the selected one. The selection is matched by IMEI, not by
 * object identity, so a current device taken from elsewhere still matches its row. A tap replaces
 * the selection and redraws every row so the old highlight clears, and getSelectedDevice returns
 * the last tapped device or the initial one.
 */
package cn.dradaria.care.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradaria.care.R;

import com.lk.baselibrary.dao.DeviceInfo;

import java.util.List;

/**
 * The bound watches in the device dialog; a tap selects one, and the selected one starts as the
 * current device.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.Holder> {
    private final Context context;
    private final List<DeviceInfo> devices;
    /**
     * Null when no current device was given; no row is highlighted then until a tap.
     */
    private DeviceInfo selected;

    public DeviceListAdapter(Context context, List<DeviceInfo> devices, DeviceInfo current) {
        this.context = context;
        this.devices = devices;
        this.selected = current;
    }

    public DeviceInfo getSelectedDevice() {
        return selected;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.device_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DeviceInfo device = devices.get(position);
        holder.nameText.setText(device.getName());
        // The comparison calls getImei() on the row's device, so a device with a null IMEI would
        // throw here once a selection exists.
        holder.itemView.setSelected(selected != null && device.getImei().equals(selected.getImei()));
        holder.itemView.setOnClickListener(v -> {
            selected = device;
            // A full refresh is needed because the previously highlighted row can be anywhere in
            // the list.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return devices == null ? 0 : devices.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatarImage;
        final TextView nameText;

        Holder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.device_list_avatar);
            nameText = itemView.findViewById(R.id.device_list_name);
        }
    }
}
