/*
 * Shows a list of LocationBean items in a RecyclerView, one row per item with a name and an
 * address. Rows are inflated in onCreateViewHolder and filled by bindLocation through
 * onBindViewHolder. Each row reports taps to the single public listener with its adapter position.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lk.baselibrary.bean.LocationBean;

import binding.LocationItemBinding;
import res.IdResources;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter {
    public OnItemClickListener listener = null;
    private List locationList;
    private final Context context;


    public LocationAdapter(Context context, List list) {
        this.context = context;
        this.locationList = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Returns null for a null list or any index outside 0 to size - 1, so the -1 a click can
     * report for a row without a current position yields null instead of an exception.
     */
    public LocationBean getItem(int pos) {
        if (locationList == null || pos < 0 || pos >= locationList.size()) {
            return null;
        }
        return (LocationBean) locationList.get(pos);
    }

    /**
     * Assumes a non-null list and a valid position, which holds while getItemCount reports the
     * list's size.
     */
    public void bindLocation(LocationViewHolder holder, int postion) {
        LocationBean item = (LocationBean) locationList.get(postion);
        holder.nameText.setText(item.getName());
        holder.addressText.setText(item.getAddress());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLocation((LocationViewHolder) holder, position);
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocationItemBinding binding = LocationItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ConstraintLayout layout = binding.getRoot();
        LocationViewHolder vh = new LocationViewHolder(layout);
        return vh;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return locationList != null ? locationList.size() : 0;
    }

    /**
     * Replaces the list reference only; a notify method must be called afterwards before the
     * RecyclerView rebinds.
     */
    public void setData(List list) {
        this.locationList = list;
    }

    class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameText;
        TextView addressText;

        public LocationViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(IdResources.NAME_TEXT);
            this.addressText = itemView.findViewById(IdResources.ADDRESS_TEXT);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be -1 while a row is being removed or the data is
                // changing, so listeners should check it before use.
                listener.onItemClick(itemView, getAdapterPosition());
            }
        }
    }
}
