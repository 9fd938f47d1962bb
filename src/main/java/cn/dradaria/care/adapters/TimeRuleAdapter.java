/*
 * Shows configured time rules as status cards. Each card has a name, a status icon that acts as a
 * toggle, optional morning and afternoon interval lines, and a weekday summary. The adapter keeps
 * one list reference for its whole life and refreshes its contents in place through setRules. Row
 * taps and icon taps are reported by position to two separate optional listeners. The toggle
 * listener gets the inverted status and leaves the actual change to the caller.
 */
package cn.dradaria.care.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatusCardBinding;

import app.data.ResourceIds;

import app.util.AppUtils;

import cn.dradaria.care.bean.ConfigTimeRule;
import cn.dradaria.care.bean.IntervalData;

import java.util.ArrayList;
import java.util.List;

public class TimeRuleAdapter extends RecyclerView.Adapter<TimeRuleAdapter.TimeRuleHolder> {



    /**
     * Final, so setRules replaces the contents rather than the reference; a null constructor
     * argument becomes a new empty list.
     */
    private final List<ConfigTimeRule> rules;

    private StatusCardBinding binding;

    private TimeRuleItemClickListener itemClickListener;

    private TimeRuleSwitchListener switchListener;

    public TimeRuleAdapter(List<ConfigTimeRule> rules) {


        this.rules = rules == null? new ArrayList<>(): rules;
    }

    static class TimeRuleHolder extends RecyclerView.ViewHolder {

        TimeRuleHolder(View itemView) {

            super(itemView);
        }
    }

    public ConfigTimeRule getItem(int position) {

        return rules.get(position);
    }


    public void bindItem(TimeRuleHolder holder, int position) {


        ConfigTimeRule item = rules.get(position);

        // onCreateViewHolder stored this binding in the root view tag.
        binding = (StatusCardBinding) holder.itemView.getTag();
        binding.titleView.setText(item.getName());
        Context context = holder.itemView.getContext();

        binding.secondImage.setImageDrawable(AppUtils.getIconDrawable(context, item.getStatus()));

        // An interval line is shown only when the named interval exists and its status is 1.
        // Otherwise the line is hidden, so recycled rows do not keep old text.
        IntervalData data = item.getIntervalByName("am");

        if (data != null && data.getStatus() == 1) {

            // The format resource takes the begin time and the end time as its two arguments.
            binding.labelView.setText(context.getString(ResourceIds.amIntervalFormat, data.getBeginTime(), data.getEndTime()));

            binding.labelView.setVisibility(View.VISIBLE);
        } else {

            binding.labelView.setVisibility(View.GONE);
        }

        data = item.getIntervalByName("pm");

        if (data != null && data.getStatus() == 1) {
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.subtitleView.setText(context.getString(ResourceIds.pmIntervalFormat, data.getBeginTime(), data.getEndTime()));
        } else {

            binding.subtitleView.setVisibility(View.GONE);
        }

        binding.priceView.setText(AppUtils.getWeekdayText(context, item.getWeek()));

        // The listener is attached only if it is set at bind time, and the position is captured
        // when the row is bound.
        if (itemClickListener != null) {

            holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
        }
        // Set on every bind, while switchListener is checked at tap time. A status of 0 reports
        // true (turn the rule on); any other status reports false.
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (switchListener != null){

                    switchListener.onSwitchChanged(position, item.getStatus() == 0? true: false);
                }
            }
        });
    }

    private void dispatchItemClick(int position, View v) {


        itemClickListener.onItemClick(v, position);
    }


    @Override
    public int getItemCount() {

        return rules.size();
    }

    @Override
    public TimeRuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = StatusCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setTag(binding);
        return new TimeRuleHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(TimeRuleHolder holder, int position) {

        bindItem(holder, position);
    }

    /**
     * Clears and refills the list that was given to the constructor, so a caller holding that list
     * sees it change too.
     */
    public void setRules(List<ConfigTimeRule> rules) {

        this.rules.clear();

        this.rules.addAll(rules);

        notifyDataSetChanged();

    }

    /**
     * Receives the tapped row view and its bind-time position.
     */
    public interface TimeRuleItemClickListener {

        void onItemClick(View view, int position);

    }

    public void setItemClickListener(TimeRuleItemClickListener listener) {

        itemClickListener = listener;

    }

    /**
     * isChecked is the requested new state, computed from the rule's status when the row was
     * bound.
     */
    public interface TimeRuleSwitchListener{


        void onSwitchChanged(int position, boolean isChecked);

    }
    public void setSwitchListener(TimeRuleSwitchListener listener){
        switchListener = listener;
    }

}
