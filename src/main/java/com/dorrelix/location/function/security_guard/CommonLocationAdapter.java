/*
 * Feeds a RecyclerView from a list of CommonLocation items, each row showing an icon, a name and a
 * detail line. onCreateViewHolder inflates a row, and the holder looks up its views once.
 * onBindViewHolder casts the holder and hands it to bindLocation, which picks the icon from the
 * item's type. Row taps go through the holder to the single public listener with the row's adapter
 * position, which callers can pass to getItem.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.location.bean.CommonLocation;

import binding.CommonLocationItemBinding;
import app.data.ResourceIds;
import app.data.DrawableIds;
import res.IdResources;

import java.util.List;

public class CommonLocationAdapter extends RecyclerView.Adapter {
    public OnItemClickListener listener = null;
    private List locationList;
    private final Context context;


    public CommonLocationAdapter(Context context, List list) {
        this.context = context;
        this.locationList = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Returns null rather than throwing for a null list or any out-of-range index, including the
     * -1 that RecyclerView reports for a row with no current position.
     */
    public CommonLocation getItem(int pos) {
        if (locationList == null || pos < 0 || pos >= locationList.size()) {
            return null;
        }
        return (CommonLocation) locationList.get(pos);
    }

    /**
     * Type 1 gets the home icon and type 2 the school icon; any other type, for example 3, falls
     * back to the holder's own default drawable. That reset matters because holders are recycled,
     * so a row last bound to type 1 would otherwise keep the home icon. The name replacement
     * writes into the item itself, so later binds of the same item read the localized label and
     * skip the check.
     */
    public void bindLocation(CommonLocationViewHolder holder, int position) {
        CommonLocation item = (CommonLocation) locationList.get(position);
        int type = item.getType();
        String name = item.getAddrName();
        if (type == 1) {
            holder.iconView.setImageResource(DrawableIds.HOME_ICON);
            // Replace the built-in default name with the localized label
            if (!TextUtils.isEmpty(name) && "家".equals(name)) {
                item.setAddrName(context.getResources().getString(ResourceIds.HOME_LABEL));
            }
        } else if (type == 2) {
            holder.iconView.setImageResource(DrawableIds.SCHOOL_ICON);
            if (!TextUtils.isEmpty(name) && "学校".equals(name)) {
                item.setAddrName(context.getResources().getString(ResourceIds.SCHOOL_LABEL));
            }
        } else {
            holder.iconView.setImageDrawable(holder.defaultIcon);
        }
        // Read again from the item so that a name just replaced above is the one shown.
        holder.nameText.setText(item.getAddrName());
        holder.detailText.setText(item.getAddrDetail());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLocation((CommonLocationViewHolder) holder, position);
    }

    @Override
    public CommonLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonLocationItemBinding binding = CommonLocationItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ConstraintLayout layout = binding.getRoot();
        CommonLocationViewHolder vh = new CommonLocationViewHolder(layout);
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
     * Swaps only the list reference; the RecyclerView redraws only after the caller invokes one of
     * its notify methods.
     */
    public void setData(List list) {
        this.locationList = list;
    }

    class CommonLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameText;
        TextView detailText;
        public ImageView iconView;
        /**
         * The drawable the icon view had when inflated, captured before any bind changes it.
         */
        Drawable defaultIcon;

        public CommonLocationViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(IdResources.ICON_VIEW);
            this.defaultIcon = iconView.getDrawable();
            this.nameText = itemView.findViewById(IdResources.NAME_TEXT);
            this.detailText = itemView.findViewById(IdResources.ADDRESS_TEXT);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Passes the whole row view rather than the clicked view v; the position can be -1
                // while the row is being removed or the data is changing.
                listener.onItemClick(itemView, getAdapterPosition());
            }
        }
    }
}
