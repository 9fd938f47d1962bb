/*
 * Displays a list of CommonLocation entries in a RecyclerView, one row per entry with a type icon,
 * a name and a detail line. onCreateViewHolder inflates the row, and its ViewHolder looks up the
 * three views. onBindViewHolder hands the position to bindLocation, which picks the icon and fills
 * the text. A tap on a row goes to the registered OnItemClickListener with the adapter position,
 * which callers can resolve back to an entry through getLocation.
 */
package com.dorrelix.location.function.location;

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

import app.data.ResourceIds;

import binding.CommonLocationItemBinding;

import res.IdResources;
import res.LocationType;

import com.dorrelix.location.bean.CommonLocation;

import java.util.List;

public class CommonLocationAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Raw list whose elements are cast to CommonLocation when read; it may be null, which
     * getItemCount reports as zero rows.
     */
    private List locations;
    public OnItemClickListener listener = null;

    public CommonLocationAdapter(Context context, List locations) {
        this.context = context;
        this.locations = locations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; viewType is not
        // used, so every row shares this layout.
        CommonLocationItemBinding binding = CommonLocationItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ConstraintLayout contentView = binding.getRoot();
        ViewHolder viewHolder = new ViewHolder(contentView);
        return viewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller must call
     * notifyDataSetChanged for the rows to refresh.
     */
    public void setLocations(List locations) {
        this.locations = locations;
    }

    /**
     * Returns null for a null list or an out-of-range position, including -1 when a clicked holder
     * no longer has an adapter position.
     */
    public CommonLocation getLocation(int pos) {
        if (locations != null && pos >= 0 && pos < locations.size()) {
            return (CommonLocation) locations.get(pos);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return locations != null ? locations.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindLocation(viewHolder, position);
    }

    public void bindLocation(ViewHolder holder, int pos) {
        CommonLocation location = (CommonLocation) locations.get(pos);
        int type = location.getType();
        String addrName = location.getAddrName();

        // Only types 1 and 2 set an icon; other types show the layout's default icon.
        if (type == 1) {
            holder.icon.setImageResource(LocationType.home);
            // The replacement is written into the CommonLocation itself, so the list entry keeps
            // the resource string after this bind.
            if (!TextUtils.isEmpty(addrName) && "\u5bb6".equals(addrName)) {
                location.setAddrName(context.getResources().getString(ResourceIds.home));
            }
        } else if (type == 2) {
            holder.icon.setImageResource(LocationType.school);
            if (!TextUtils.isEmpty(addrName) && "\u5b66\u6821".equals(addrName)) {
                location.setAddrName(context.getResources().getString(ResourceIds.school));
            }
        } else {
            // Restoring the layout's own drawable matters because holders are recycled: a row that
            // last showed the home or school icon would otherwise keep it.
            holder.icon.setImageDrawable(holder.defaultIcon);
        }

        holder.title.setText(location.getAddrName());
        holder.detail.setText(location.getAddrDetail());
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView icon;
        public TextView title;
        public TextView detail;
        Drawable defaultIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(IdResources.ICON_VIEW);
            defaultIcon = icon.getDrawable();
            title = (TextView) itemView.findViewById(IdResources.NAME_TEXT);
            detail = (TextView) itemView.findViewById(IdResources.ADDRESS_TEXT);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(itemView, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int pos);
    }
}
