/*
 * Lists group members as avatar tiles followed by trailing entries, with two layouts chosen by
 * ClickUtils.isPhoneAccount. For phone accounts the tiles come from the TinyChatMember list given
 * to setMembers, followed by one add tile. Otherwise they come from the constructor's
 * GroupChatMember list, followed by a tile for the group device and then the add tile.
 * getItemCount and bindItem must agree on these counts, because bindItem picks the tile kind by
 * counting back from the end. Tapping the add tile opens ShowCodeActivity.
 */
package cn.dradaria.care.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarItemBinding;

import app.data.DrawableIds;

import app.res3.IconRes;

import app.util.AppUtils;

import cn.dradaria.care.activities.show_code.ShowCodeActivity;
import cn.dradaria.care.response.AllChatInfoResponse;
import cn.dradaria.care.tinychat.bean.TinyChatMember;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.common.ClickUtils;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.GroupMemberHolder> {

    private Context m;
    /**
     * Used only in the phone-account layout. It starts empty, so the count is 1 (only the add
     * tile) until setMembers is called.
     */
    private List<TinyChatMember> members = new ArrayList<>();
    private AllChatInfoResponse.GroupChatDevice groupInfo;
    /**
     * Used only outside the phone-account layout, together with groupInfo.
     */
    private List<AllChatInfoResponse.GroupChatMember> groupMembers;
    private AvatarItemBinding binding;
    public GroupMemberAdapter(Context context) {

        this.m = context;
    }
    public GroupMemberAdapter(Context context, List<AllChatInfoResponse.GroupChatMember> items, AllChatInfoResponse.GroupChatDevice groupInfo) {

        this.m = context;
        this.groupMembers = items;
        this.groupInfo = groupInfo;
    }


    @Override
    public GroupMemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        binding = AvatarItemBinding.inflate(LayoutInflater.from(m), parent, false);
        binding.getRoot().setTag(binding);
            return new GroupMemberHolder(binding.getRoot());

    }

    @Override
    public void onBindViewHolder(GroupMemberHolder holder, int position) {

        bindItem(holder, position);
    }

    public void bindItem(GroupMemberHolder holder, int position){

        // onCreateViewHolder stores each tile's binding in its root view tag.
        binding = (AvatarItemBinding) holder.itemView.getTag();

        // 最后一项为添加入口
        if (position == getItemCount() -1){

            // The last position is the add tile in both layouts; for example, with 3 group members
            // getItemCount is 5 and position 4 shows it.
            binding.avatarImage.setImageResource(IconRes.addMemberIcon);
            binding.titleText.setText("");

            binding.getRoot().setOnClickListener(v -> openShowCodeActivity(v));
        }
        else {
             // Clears any add-tile click handler left on a recycled view.
             binding.getRoot().setOnClickListener(null);
             if (ClickUtils.isPhoneAccount()){
                // For phone accounts, both the avatar and the name are looked up from the member's
                // avator field converted by ClickUtils.toInt, with the nickname passed in for the
                // name.
                binding.avatarImage.setImageResource(AppUtils.getRelationAvatar(m, ClickUtils.toInt(members.get(position).getAvator())));
                binding.titleText.setText(AppUtils.getRelationName(m, ClickUtils.toInt(members.get(position).getAvator()), members.get(position).getNickname()));
            }
             else {
                 // The second-to-last slot in the non-phone layout is the group device: with 3
                 // members, positions 0 to 2 are members and position 3 is the device.
                 if (position == getItemCount() -2) {

                     RequestOptions options = new RequestOptions();

                     // The device placeholder shows while Glide loads the device avatar.
                     options.placeholder(DrawableIds.deviceAvatar);

                     Glide.with(m)
                             .load(groupInfo.getAvator())
                             .apply(options)
                             .into(binding.avatarImage);

                     binding.titleText.setText(groupInfo.getName());

                 }
                 else {
                     // Positions before the device slot index directly into groupMembers.
                     binding.avatarImage.setImageResource(AppUtils.getRelationAvatar(m, groupMembers.get(position).getRelationshipIndex()));
                     binding.titleText.setText(AppUtils.getRelationName(m, groupMembers.get(position).getRelationshipIndex(), groupMembers.get(position).getName()));
                 }

            }
        }

    }
    private void openShowCodeActivity(View v){


        // Started from the adapter's context with no extras.
        Intent intent = new Intent(m, ShowCodeActivity.class);

        m.startActivity(intent);
    }

    @Override
    public int getItemCount() {

        if (ClickUtils.isPhoneAccount()){


            return members.size() + 1;
        }
        else {

            // The two extra slots are the device tile and the add tile.
            return groupMembers.size() + 2;
        }

    }
    public void setMembers(List<TinyChatMember> members){

        this.members = members;

        notifyDataSetChanged();


    }

    public static class GroupMemberHolder extends RecyclerView.ViewHolder {
        public GroupMemberHolder(View itemView) {
            super(itemView);
        }
    }
}
