/*
 * Shows whitelist contacts as swipeable user cards. Name styling depends on each contact's
 * identity and on whether its openid matches the signed-in user's openid from the app data cache.
 * Rows are bound from items, and the constructor and setItems keep displayItems pointing at the
 * same list. Selection mode, set through setSelectionState, shows a check icon per row that
 * follows each item's select flag, and showDivider decides whether the second icon shows. Taps
 * reach itemClickListener through both the overlay layout's handler and the holder's own click
 * handler.
 */
package cn.dradaria.care.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserCardBinding;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;

import app.res3.IconRes;

import app.util.AppUtils;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.WhiteContactInfoUtli;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ClickUtils;

public class WhiteContactAdapter
        extends SwipeMenuAdapter<WhiteContactAdapter.WhiteContactHolder>
{

    private final Context m;
    /**
     * These are the row data. The constructor turns null into an empty list, but setItems stores
     * its argument as given.
     */
    private List<WhiteContactInfoUtli> items;
    public WhiteContactItemClickListener itemClickListener;
    private boolean checked = false;
    private boolean selectable = false;
    private boolean showDivider = true;
    private int headerPosition = 0;
    private List<WhiteContactInfoUtli> displayItems;
    private UserCardBinding binding;

    /**
     * Supplies the signed-in user's info, whose openid marks the user's own entry.
     */
    private final DataCache appComponent;


    public WhiteContactAdapter(Context context, List<WhiteContactInfoUtli> items) {

        this.m = context;

        this.items = items == null? new ArrayList<>() : items;

        appComponent = MyApplication.getAppComponent().getDataCache();

        this.displayItems = this.items; // 先直接显示原列表
    }


    public void setItems(List<WhiteContactInfoUtli> items)
    {

        this.items = items;

        this.displayItems = items;

        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(WhiteContactHolder holder, int position) {

        bindItem(holder, position);
    }

   @Override
    public WhiteContactHolder onCompatCreateViewHolder(View realContentView, int viewType) {

        return new WhiteContactHolder(realContentView);
    }


    public void setItemClickListener(WhiteContactItemClickListener listener) {

        this.itemClickListener = listener;
    }


    public void bindItem(WhiteContactHolder holder, int position) {



        // onCreateContentView stored the binding on the content view's tag. The next steps restore
        // the two-line layout, because a default-contact row may have centred the name and hidden
        // the phone line on this recycled view.
        binding = (UserCardBinding) holder.itemView.getTag();
        binding.phoneText.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) binding.nameText.getLayoutParams()).removeRule(RelativeLayout.CENTER_VERTICAL);

        WhiteContactInfoUtli item = items.get(position);
        String identity = item.getIdentity();
        // The relation image id is parsed to an int by ClickUtils.toInt; it selects both the
        // relation name and the fallback avatar.
        int relationImageId = ClickUtils.toInt(item.getRelationship_image_id());
        // This local m shadows the context field, hence this.m wherever the context is needed
        // below.
        String m = "";
        // An admin with an openid gets the admin label, or the self-admin label when that openid
        // equals the signed-in user's; getIdentity is dereferenced directly here.
        if (identity.equals("admin") && !TextUtils.isEmpty(item.getOpenid())){
            m = AppUtils.getRelationName(this.m, relationImageId, item.getName());
            SpannableString spannableString;
            if (appComponent.getUserInfo2().getOpenid().equals(item.getOpenid())) {
                spannableString = new SpannableString(m + " " + this.m.getString(ResourceIds.adminSelfLabel));
            }else {
                spannableString = new SpannableString(m + " " + this.m.getString(ResourceIds.adminLabel));
            }
            // The colour span starts at m.length(), so only the appended space and label are
            // highlighted: for a 5-character name and a 2-character label, the text is 8 long and
            // the span covers indices 5 to 8.
            spannableString.setSpan(new ForegroundColorSpan(this.m.getColor(ColorIds.highlightColor)), m.length(),
                    spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.nameText.setText(spannableString);
        } else if (appComponent.getUserInfo2().getOpenid().equals(item.getOpenid())){
            m = AppUtils.getRelationName(this.m, relationImageId, item.getName());
            SpannableString spannableString = new SpannableString(m + " " + this.m.getString(ResourceIds.selfLabel));
            spannableString.setSpan(new ForegroundColorSpan(this.m.getColor(ColorIds.highlightColor)), m.length(),
                    spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.nameText.setText(spannableString);
        }
        else {
            // The default contact shows a fixed name centred vertically and hides the phone line.
            if (identity.equals("default")){
                binding.nameText.setText(ResourceIds.defaultContactName);
                RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.nameText.getLayoutParams();
                layoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
                binding.phoneText.setVisibility(View.GONE);

            }else {
                m = AppUtils.getRelationName(this.m, relationImageId, item.getName());
                binding.nameText.setText(m);

            }

        }

        // The secondary line shows the phone number for phone accounts and the email otherwise.
        if (ClickUtils.isPhoneAccount()) {

            binding.phoneText.setText(item.getPhone());

        } else {

            binding.phoneText.setText(item.getEmail());
        }


        // Reports the holder's layout position at tap time rather than the bind-time position;
        // itemClickListener is read only when the tap happens.
        binding.overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                itemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });


        if (!items.get(0).getIdentity().equals("admin") && !TextUtils.isEmpty(items.get(position).getOpenid())
                && binding.secondIconImage.getVisibility() == View.VISIBLE && position != 0){

            binding.secondIconImage.setVisibility(View.VISIBLE);
        }

        // showDivider sets the second icon's final visibility for this row.
        if (showDivider) {
            binding.secondIconImage.setVisibility(View.VISIBLE);
        }else {
            binding.secondIconImage.setVisibility(View.GONE);
        }


        // Holds the contact's openid, which selects the avatar branch below.
        String finalRelationImageId = item.getOpenid();



        // In selection mode the check icon is shown. Outside it, the icon is hidden and reset to
        // unchecked only while checked is false, so with checked true it keeps its previous
        // visibility and image.
        if (selectable == true) {

            binding.iconImage.setVisibility(View.VISIBLE);

        }else {

            if (checked == false) {

                binding.iconImage.setVisibility(View.GONE);

                binding.iconImage.setImageResource(IconRes.uncheckedIcon);
            }
        }
        // In selection mode the icon shows checked or unchecked according to the item's select
        // flag.
        if (selectable == true) {

            if (item.isSelect() == true) {

                binding.iconImage.setImageResource(IconRes.checkedIcon);

            } else {

                binding.iconImage.setImageResource(IconRes.uncheckedIcon);
            }
        }

        // Every branch loads the avatar URL with Picasso, fitted to the rounded image, using the
        // relation avatar as placeholder and error image; each catch path repeats the same
        // request.
        if (!TextUtils.isEmpty(finalRelationImageId)) {
            if (TextUtils.isEmpty(item.getRelationship_image_id())) {
                Picasso.with(this.m)
                        .load(item.getAvator())
                        .placeholder(AppUtils.getRelationAvatar(this.m, relationImageId))
                        .error(AppUtils.getRelationAvatar(this.m, relationImageId))
                        .fit()
                        .into(binding.roundedImage);

            } else {
                try {
                    Picasso.with(this.m)
                            .load(item.getAvator())
                            .placeholder(AppUtils.getRelationAvatar(this.m, relationImageId))
                            .error(AppUtils.getRelationAvatar(this.m, relationImageId))
                            .fit()
                            .into(binding.roundedImage);
                }
                catch (Exception e) {

                    Picasso.with(this.m)
                            .load(item.getAvator())
                            .placeholder(AppUtils.getRelationAvatar(this.m, relationImageId))
                            .error(AppUtils.getRelationAvatar(this.m, relationImageId))
                            .fit()
                            .into(binding.roundedImage);
                }
            }
        } else {
            try{
                Picasso.with(this.m)
                        .load(item.getAvator())
                        .placeholder(AppUtils.getRelationAvatar(this.m, relationImageId))
                        .error(AppUtils.getRelationAvatar(this.m, relationImageId))
                        .fit()
                        .into(binding.roundedImage);

            }
            catch (Exception e) {

                Picasso.with(this.m)
                        .load(item.getAvator())
                        .placeholder(AppUtils.getRelationAvatar(this.m, relationImageId))
                        .error(AppUtils.getRelationAvatar(this.m, relationImageId))
                        .fit()
                        .into(binding.roundedImage);
            }
        }
    }

    @Override
    public int getItemCount() {

        // The count comes from items, not from displayItems.
        return items.size();
    }

    /**
     * Whole-row click handler; unlike the overlay handler, it checks for a listener and reports
     * getAdapterPosition.
     */
    public class WhiteContactHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public WhiteContactHolder(View view) {

            super(view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (itemClickListener != null) {

                itemClickListener.onItemClick(itemView,getAdapterPosition());
            }
        }
    }
    public interface WhiteContactItemClickListener {

        void onItemClick(View view,int position);
    }

    /**
     * Inflates the card content and stores its binding in the root tag, where bindItem reads it
     * back.
     */
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // 这个自定义视图会被设置为item显示。
        binding =  UserCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);


        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    /**
     * Only stored, with no refresh triggered, so it affects rows bound afterwards.
     */
    public void setShowDivider(boolean show) {
        this.showDivider = show;
    }


    /**
     * Stores both flags and rebinds every row so the check icons update.
     */
    public void setSelectionState(boolean selectable, boolean checked) {

        this.selectable = selectable;

        this.checked = checked;

        notifyDataSetChanged();

    }


}
