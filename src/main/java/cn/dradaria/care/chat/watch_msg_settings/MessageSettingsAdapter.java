/*
 * Shows one row per message setting, with a label taken from the setting type and a switch icon
 * for its status. A tapped setting is passed to one registered listener. The activity supplies the
 * list through setSettings and reports saved changes through updateItem, which finds the row by id
 * and redraws.
 */
package cn.dradaria.care.chat.watch_msg_settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBinding;

import cn.dradaria.care.bean.MessageSettingsData;

import app.data.DrawableIds;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class MessageSettingsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List settings = new ArrayList();
    private ImageTextBinding binding;
    private OnSettingClickListener listener;

    /**
     * Passes the list element itself, so a listener that changes its status also changes the
     * adapter's data.
     */
    private void dispatchClick(int position, View v){
        if (listener != null){
            listener.onSettingClick((MessageSettingsData) settings.get(position));
        }
    }

    public MessageSettingsAdapter(Context context) {
        this.context = context;
    }

    public void setOnSettingClickListener(OnSettingClickListener onSettingClickListener){
        this.listener = onSettingClickListener;
    }

    public void setSettings(List settings){
        this.settings = settings;
        notifyDataSetChanged();
    }

    /**
     * Copies the status to the first item whose id matches, then stops. With no match nothing
     * changes and nothing is redrawn. When data is the list's own element, the copy changes
     * nothing and the call only serves to redraw.
     */
    public void updateItem(MessageSettingsData data) {
        for (MessageSettingsData item : (List<MessageSettingsData>) this.settings) {
            if (item.getId() == data.getId()) {
                item.setStatus(data.getStatus());
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binding = (ImageTextBinding) holder.itemView.getTag();
        binding.labelView.setText(AppUtils.getModeName(context, ((MessageSettingsData)settings.get(position)).getType()));
        // Status 1 shows the on switch; any other value, such as 2, shows the off switch.
        binding.iconView.setImageResource(((MessageSettingsData)settings.get(position)).getStatus() == 1 ? DrawableIds.switchOn : DrawableIds.switchOff);
        // The whole row is the tap target, and the position passed on is the one captured at bind
        // time.
        holder.itemView.setOnClickListener(v -> dispatchClick(position, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = ImageTextBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.getRoot().setTag(binding);
        return new ViewHolder(binding.getRoot());
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnSettingClickListener{
        void onSettingClick(MessageSettingsData data);
    }
}
