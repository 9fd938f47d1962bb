/*
 * Lists security-guard rules in a RecyclerView. Each row shows the rule name, an on/off status
 * icon, a time range and one text line that joins weekday labels and Wi-Fi SSIDs. bindRule builds
 * that row from the rule's time rules and addresses. Two listeners are kept apart: tapping the row
 * calls the item listener, while the status icon has its own handler that calls the icon listener,
 * both with the row's binding-adapter position.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.bean.TimeRule;

import binding.RuleItemBinding;
import common.IconIds;
import res.IdResources;
import app.util.AppUtils;

import java.util.List;

public class RuleDetailAdapter extends RecyclerView.Adapter {
    public OnItemClickListener listener = null;
    private OnIconClickListener iconClickListener = null;
    private List dataList;
    private final Context context;


    public RuleDetailAdapter(Context context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnIconClickListener {
        void onIconClick(View view, int pos);
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        this.iconClickListener = listener;
    }

    /**
     * Returns null for a null list or any index outside 0 to size - 1, so a -1 position from a
     * click yields null.
     */
    public SecurityGuardRuleDetailInfo getItem(int pos) {
        if (dataList == null || pos < 0 || pos >= dataList.size()) {
            return null;
        }
        return (SecurityGuardRuleDetailInfo) dataList.get(pos);
    }

    /**
     * The status icon follows only the first time rule: status 1 shows the on icon, and any other
     * value shows the off icon.
     */
    public void bindRule(RuleViewHolder holder, int postion) {
        SecurityGuardRuleDetailInfo item = (SecurityGuardRuleDetailInfo) dataList.get(postion);
        holder.nameText.setText(item.getRuleName());
        List<TimeRule> timeRules = item.getTimeRule();
        StringBuffer sb = new StringBuffer();
        if (timeRules != null && timeRules.size() > 0) {
            if (timeRules.get(0).getRuleStatus() == 1) {
                holder.statusIcon.setImageResource(IconIds.STATUS_ON);
            } else {
                holder.statusIcon.setImageResource(IconIds.STATUS_OFF);
            }

            // Each pass overwrites timeText, so the last time rule's enter-leave range is the one
            // shown, while every rule adds its weekday text to the buffer.
            for (TimeRule timeRule : timeRules) {
                String time = timeRule.getEnterTime() + "-" + timeRule.getLeaveTime();
                holder.timeText.setText(time);
                sb.append(AppUtils.getWeekdayText(context, timeRule.getTimePeriod()));
                sb.append("    ");
            }
        } else {
            // With no time rules the time text is cleared, which also removes text left by an
            // earlier bind of this recycled row.
            holder.statusIcon.setImageResource(IconIds.STATUS_OFF);
            holder.timeText.setText("");
        }
        List<Address> addrList = item.getAddr();
        if (addrList != null) {
            for (Address addr : addrList) {
                sb.append(addr.getWifiSsid());
                sb.append("    ");
            }
        }
        // Every part is followed by four spaces, and trim drops the trailing ones. For example,
        // two time rules with weekday texts A and B and one address with SSID W give "A    B
        // W".
        holder.addressText.setText(sb.toString().trim());

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRule((RuleViewHolder) holder, position);
    }

    @Override
    public RuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RuleItemBinding binding = RuleItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ConstraintLayout layout = binding.getRoot();
        RuleViewHolder vh = new RuleViewHolder(layout);
        return vh;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Replaces the list reference only; a notify call is needed before the rows rebind.
     */
    public void setData(List list) {
        this.dataList = list;
    }

    class RuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView addressText;
        public ImageView statusIcon;
        public TextView timeText;
        public TextView extraText;
        public TextView nameText;

        public RuleViewHolder(View itemView) {
            super(itemView);
            this.addressText = itemView.findViewById(IdResources.RULE_ADDRESS_TEXT);
            this.timeText = itemView.findViewById(IdResources.TIME_TEXT);
            this.extraText = itemView.findViewById(IdResources.EXTRA_TEXT);
            this.nameText = itemView.findViewById(IdResources.NAME_TEXT);
            this.statusIcon = itemView.findViewById(IdResources.STATUS_ICON);
            itemView.setOnClickListener(this);
            // The status icon has its own click listener, so taps on it are handled here rather
            // than by the row's listener.
            itemView.findViewById(IdResources.STATUS_ICON).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iconClickListener != null) {
                        iconClickListener.onIconClick(v, getBindingAdapterPosition());
                    }
                }
            });

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(itemView, getBindingAdapterPosition());
            }
        }


    }
}
