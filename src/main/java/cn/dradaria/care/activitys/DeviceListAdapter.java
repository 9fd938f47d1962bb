/*
 * Lists discovered Bluetooth devices in a RecyclerView, each row showing name and address.
 * addDevice keeps insertion order in a list and uses a map keyed by address to drop repeats, so a
 * device reported twice during a scan appears once. clearDevices empties both collections
 * together. A row click goes to an optional listener with the adapter position.
 */
package cn.dradaria.care.activitys;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemInfoBinding;
import res.IdResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter {

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;

        public TextView addressText;

        public ViewHolder(View itemRoot) {
            super(itemRoot);
            nameText = itemRoot.findViewById(app.res3.ResourceIds.title_text);
            addressText = itemRoot.findViewById(app.res3.ResourceIds.subtitle_text);
            itemRoot.setOnClickListener(this);
        }

        /**
         * Passes the row's itemView, not the clicked view. getBindingAdapterPosition can be
         * NO_POSITION (-1) during layout changes, and the listener receives it unchanged.
         */
        public void onClick(View clicked) {
            if (listener != null)
                listener.onItemClick(itemView, getBindingAdapterPosition());
        }
    }

    /**
     * Rows in display order; must stay in step with deviceMap.
     */
    private List devices = new ArrayList();

    // Devices already listed, keyed by address, to skip duplicates
    private HashMap deviceMap = new HashMap<Object, Object>();

    public OnItemClickListener listener = null;

    private final Context context;

    public DeviceListAdapter(Context context) {
        this.context = context;
    }

    public void addDevice(BluetoothDevice device) {
        // A repeat scan hit for the same address returns here without a refresh, so the first
        // BluetoothDevice entry is kept.
        if (deviceMap.containsKey(device.getAddress())){
            return;
        }
        deviceMap.put(device.getAddress(), device);

        devices.add(device);

        // Redraws the whole list for each new device.
        notifyDataSetChanged();
    }

    public void clearDevices() {
        devices.clear();
        deviceMap.clear();
        notifyDataSetChanged();
    }

    public BluetoothDevice getDevice(int position) {
        // The bounds check returns null for out-of-range positions, such as -1 from a click during
        // layout, instead of throwing.
        return (devices != null && position >= 0 && position < devices.size()) ? (
                (BluetoothDevice)devices.get(position)) :
                null;
    }

    public void bindDevice(ViewHolder holder, int position) {
        // No bounds check here, because RecyclerView only binds positions below getItemCount.
        BluetoothDevice bluetoothDevice = (BluetoothDevice)devices.get(position);
        holder.nameText.setText(bluetoothDevice.getName());
        holder.addressText.setText(bluetoothDevice.getAddress());
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, as RecyclerView requires for item views.
        ConstraintLayout constraintLayout = ItemInfoBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
        return new ViewHolder(constraintLayout);
    }

    public int getItemCount() {
        return (devices != null) ? devices.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDevice((ViewHolder)holder, position);
    }
}
