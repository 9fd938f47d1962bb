/*
 * Shows eSIM profiles in a RecyclerView, one three-text row per EuiccProfileInfo holding the
 * nickname, the provider and an activated or not-activated label. Each click goes to a single
 * OnItemClickListener, along with the list-wide selectable flag set by setData.
 */
package cn.dradaria.care.activitys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.service.euicc.EuiccProfileInfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TripleTextRowBinding;
import app.data.ResourceIds;
import cn.dradaria.care.R;

import java.util.ArrayList;
import java.util.List;

public class ESimProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<EuiccProfileInfo> items = new ArrayList<>();

    /**
     * Public and also set through setOnItemClickListener; while it is null, clicks are ignored.
     */
    public OnItemClickListener listener = null;

    private boolean selectable = true;

    /**
     * Returns null for a null list or an out-of-range position, including RecyclerView.NO_POSITION
     * (-1).
     */
    public EuiccProfileInfo getItem(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    class ProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nicknameView;
        public TextView providerView;
        public TextView stateView;

        public ProfileViewHolder(View itemView) {
            super(itemView);
            nicknameView = itemView.findViewById(R.id.row_first_text);
            providerView = itemView.findViewById(R.id.row_second_text);
            stateView = itemView.findViewById(R.id.row_third_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getBindingAdapterPosition returns NO_POSITION (-1) while a row is being changed
                // or removed, so listeners can receive -1 here; getItem returns null for it.
                listener.onItemClick(itemView, getBindingAdapterPosition(), selectable);
            }
        }

    }

    public ESimProfileAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ConstraintLayout root = TripleTextRowBinding.inflate(inflater, parent, false).getRoot();
        ProfileViewHolder holder = new ProfileViewHolder(root);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean selectable);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setData(List<EuiccProfileInfo> items, boolean selectable) {
        // The list is stored by reference and no notify call is made, so the RecyclerView shows
        // the new data only after the caller notifies the adapter.
        this.items = items;
        this.selectable = selectable;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ProfileViewHolder) holder, position);
    }

    public void bindItem(ProfileViewHolder holder, int position) {
        EuiccProfileInfo info = items.get(position);
        holder.providerView.setText(info.getServiceProviderName());//运营商
        holder.nicknameView.setText(info.getNickname());//名字
        // Only state 1 shows the activated text; every other state value shows not activated.
        if (info.getState() == 1) {//激活
            holder.stateView.setText(context.getResources().getString(ResourceIds.esim_activated));
        } else {//未激活
            holder.stateView.setText(context.getResources().getString(ResourceIds.esim_not_activated));
        }
    }
}
