/*
 * Shows SMS records in a RecyclerView list that has a normal mode and a selection mode. Each row
 * shows a contact name with the phone, the message content and its formatted send date. In
 * selection mode a tick image is shown and tapping a row flips its selected flag; otherwise a long
 * press on the content opens a popup menu for that record. setItems, setSelectMode and selectAll
 * change shared state and then redraw the whole list.
 */
package app.sms;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearRowBinding;

import app.data.DrawableIds;
import app.data.ResourceIds;

import app.common.ClickUtils;

import app.util.AppUtils;

import cn.dradaria.care.bean.SmsData;
import cn.dradaria.care.customview.ItemPopupMenu;

import java.util.ArrayList;
import java.util.List;

public class SmsAdapter extends RecyclerView.Adapter {
    private Context                  context;
    private boolean                  selectMode   = false;
    private List<SmsData>            items        = new ArrayList<>();
    /**
     * Overwritten by each create and bind call, so it holds only the row most recently handled;
     * the click handlers capture values from their own bind call.
     */
    private LinearRowBinding binding;

    public SmsAdapter(Context context) {
        this.context = context;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void selectAll() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(true);
            }
            notifyDataSetChanged();
        }
    }

    public void setSelectMode(boolean b) {
        selectMode = b;
        notifyDataSetChanged();
    }

    public void setItems(List<SmsData> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The binding was stored as the row view's tag in onCreateViewHolder, so recycled holders
        // reuse it without inflating again.
        binding = (LinearRowBinding) holder.itemView.getTag();
        final int index = position;
        final SmsData s = items.get(position);
        // Falls back to the bare phone number when no relation name resolves; otherwise the name
        // and phone are combined through a string resource.
        String remark = AppUtils.getRelationName(context, ClickUtils.parseInt(s.getAvator()), s.getName());
        if (TextUtils.isEmpty(remark)) {
            binding.nameText.setText(s.getPhone());
        } else {
            binding.nameText.setText(context.getString(ResourceIds.nameWithPhone, remark, s.getPhone()));
        }
        binding.dateText.setText(s.getContent());
        binding.bodyText.setText(ClickUtils.formatDate(s.getSendDate()));

        if (selectMode) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.avatarImage.setImageResource(s.isSelected() ? DrawableIds.selected : DrawableIds.unselected);
            // Listeners are set or cleared in both branches because a recycled row keeps whatever
            // the previous mode attached.
            binding.getRoot().setOnClickListener(view -> toggleItemSelected(index, view));
            binding.dateText.setOnLongClickListener(null);
        } else {
            binding.avatarImage.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(null);
            binding.dateText.setOnLongClickListener(view -> showItemMenu(s, view));
        }
    }

    private void toggleItemSelected(int position, View view) {
        items.get(position).setSelected(!items.get(position).isSelected());
        // Only the toggled row is rebound, not the whole list.
        notifyItemChanged(position);
    }

    private boolean showItemMenu(SmsData s, View view) {
        new ItemPopupMenu(context, s.getId()).show(view, 2, 0, true);
        // Returning false reports the long click as not consumed.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = LinearRowBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.getRoot().setTag(binding);
        return new SmsViewHolder(binding.getRoot());
    }

    public class SmsViewHolder extends RecyclerView.ViewHolder {

        public SmsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
