/*
 * Shows one image per SecurityGuardRuleDetailInfo in a RecyclerView, loading it with the Picasso
 * instance passed to the constructor. Each row uses the image URL of the rule's first address.
 * Rows are inflated in onCreateViewHolder, filled by bindImage, and report taps to the single
 * public listener with their position.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.squareup.picasso.Picasso;

import app.binding.PhotoItemBinding;
import res.IdResources;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter {
    public OnItemClickListener listener = null;
    private List photoList;
    private Context context;
    private Picasso picasso;


    public PhotoAdapter(Context context, Picasso picasso, List photoList) {
        this.context = context;
        this.photoList = photoList;
        this.picasso = picasso;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Returns null for a null list or any index outside 0 to size - 1, including the -1 that a
     * click can report.
     */
    public SecurityGuardRuleDetailInfo getItem(int pos) {
        if (photoList == null || pos < 0 || pos >= photoList.size()) {
            return null;
        }
        return (SecurityGuardRuleDetailInfo) photoList.get(pos);
    }

    /**
     * Only the first address is used, and url stays null when the address list is null or empty.
     * Loading into the holder's ImageView lets Picasso cancel any earlier request made for that
     * recycled view.
     */
    public void bindImage(PhotoViewHolder holder, int postion) {
        SecurityGuardRuleDetailInfo info = (SecurityGuardRuleDetailInfo) photoList.get(postion);
        List<Address> addrs = info.getAddr();
        String url = null;
        if (addrs != null && addrs.size() > 0) {
            url = addrs.get(0).getImageUrl();
        }
        // Logs every bound URL at debug level, null included.
        Log.d("ssss", "url===>" + url);
        picasso.load(url).into(holder.imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((PhotoViewHolder) holder, position);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoItemBinding binding = PhotoItemBinding.inflate(LayoutInflater.from(context), parent, false);
        View layout = binding.getRoot();
        PhotoViewHolder vh = new PhotoViewHolder(layout);
        return vh;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return photoList != null ? photoList.size() : 0;
    }

    /**
     * Replaces the list reference only; a notify call is needed before the rows rebind.
     */
    public void setData(List list) {
        this.photoList = list;
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(IdResources.PHOTO_IMAGE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getBindingAdapterPosition returns -1 when the row has no position in this
                // adapter, and getItem turns that into null.
                listener.onItemClick(itemView, getBindingAdapterPosition());
            }
        }
    }
}
