/*
 * Shows the regions attached to one guard rule in a swipeable list and lets the user add, edit or
 * delete them. onCreate reads the rule from the launching intent's INTENT_DATA extra, wires up the
 * adapter, the swipe menu and the add button, then hands the rule to GuardRulePresenter2. The
 * presenter answers through the GuardDetailView callbacks, and showRules is the one that fills the
 * list. Adding or editing opens DrawRegionActivity through drawRegionLauncher, and a RESULT_OK
 * from that screen sends the rule back to the presenter. Every handler shares ruleInfo, and
 * onCreate dereferences it for its type checks.
 */
package com.dorrelix.location.function.security_guard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.ColorIds;
import app.data.ResourceIds;
import app.binding2.SwipeListItemBinding;
import app.location.guard.GuardDetailView;
import app.location.guard.GuardRulePresenter2;
import app.location2.EditCommonLocationModule;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.function.location.LocationComponent;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleDetilResponse;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import locationresources.GuardColorIds;
import res.LocationType;

import user.protocol.ConfirmDialog;

import app.common.ClickUtils;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

public class RegionSetActivity extends RxBaseActivity implements GuardDetailView {

    private SwipeListItemBinding binding;
    @Inject
    Picasso picasso;
    private PhotoAdapter adapter;
    @Inject
    GuardRulePresenter2 presenter;
    /**
     * Rule read from the intent. It goes to the drawing screen as INTENT_DATA2 and is the argument
     * of every presenter save call; its type picks the title and header texts.
     */
    SecurityGuardRuleDetailInfo ruleInfo;
    /**
     * Registered in onCreate because result launchers must be registered before the activity is
     * started; both the item click and the add button launch through it.
     */
    private androidx.activity.result.ActivityResultLauncher drawRegionLauncher;
    /**
     * Created on the first delete and then reused. Its listener is replaced on every swipe-menu
     * click, so onConfirm always deletes the row that was just swiped.
     */
    private ConfirmDialog confirmDialog;

    /**
     * Type 4 and type 3 each pick their own title string, and any other type leaves the title
     * empty. The back arrow finishes the activity without setting a result.
     */
    @Override
    public void initData2() {
        String title = "";
        if (ruleInfo.getType() == 4) {
            title = getResources().getString(ResourceIds.typeFourRegionTitle);
        } else if (ruleInfo.getType() == 3) {
            title = getResources().getString(ResourceIds.typeThreeRegionTitle);
        }
        titlebar.setTitleWithColor(title, getResources().getColor(ColorIds.titleText));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void showRuleResponse(SecurityGuardRuleDetilResponse response) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only RESULT_OK triggers the presenter call. A cancelled draw leaves the list as it is
        // until the presenter next calls showRules.
        drawRegionLauncher = registerForActivityResult(new StartActivityForResult(), new androidx.activity.result.ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    presenter.saveGuardRule(ruleInfo);
                }
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            ruleInfo = (SecurityGuardRuleDetailInfo) intent.getSerializableExtra("INTENT_DATA");
        }

        enableTitlebar();
        binding = SwipeListItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The adapter starts with no data; showRules later supplies the list through setData.
        adapter = new PhotoAdapter(this, picasso, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // Editing an existing region sends the tapped item as INTENT_DATA alongside the
                // rule as INTENT_DATA2.
                Intent intent = new Intent(RegionSetActivity.this, DrawRegionActivity.class);
                intent.putExtra("INTENT_DATA", (Serializable) adapter.getItem(position));
                intent.putExtra("INTENT_DATA2", (Serializable) ruleInfo);
                drawRegionLauncher.launch(intent);
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a region sends only the rule as INTENT_DATA2; unlike the item click, no
                // INTENT_DATA is sent.
                Intent intent = new Intent(RegionSetActivity.this, DrawRegionActivity.class);
                intent.putExtra("INTENT_DATA2", (Serializable) ruleInfo);
                drawRegionLauncher.launch(intent);
            }
        });
        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                Log.d("SSSSSSSSS", "direction:" + direction + " menuPostion:" + menuPosition + " adapterPosition:" + adapterPosition);
                // -1 is the library's right-menu direction and position 0 is the single delete
                // item added by mSwipeMenuCreator, so only that item opens the confirm dialog.
                if (direction == -1 && menuPosition == 0) {
                    if (confirmDialog == null) {
                        confirmDialog = new ConfirmDialog(activity);
                    }
                    confirmDialog.setTitleText(getResources().getString(ResourceIds.deleteDialogTitle));
                    confirmDialog.setMessage(getResources().getString(ResourceIds.deleteDialogMessage));
                    confirmDialog.setButtonText(getResources().getString(ResourceIds.deleteDialogButton));
                    confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            confirmDialog.dismiss();
                            // The open swipe menu is closed before the delete is requested, using
                            // the position captured when the menu item was tapped.
                            binding.recyclerView.smoothCloseMenu();
                            presenter.deleteGuardRule(adapter.getItem(adapterPosition));

                        }

                        @Override
                        public void cancel() {
                            confirmDialog.dismiss();
                        }
                    });
                    // Prevents a second show when the menu item is tapped again while the dialog
                    // is already visible.
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // The view is attached before the first presenter call below, so the presenter's callbacks
        // have a target.
        presenter.setView(this);

        // Types 4 and 3 set the button, icon and both header texts; any other type keeps whatever
        // the layout defines.
        if (ruleInfo.getType() == 4) {
            binding.button.setText(getResources().getString(ResourceIds.addTypeFourRegion));
            binding.imageView.setImageResource(LocationType.typeFourIcon);
            binding.secondText.setText(getResources().getString(ResourceIds.typeFourRegionTitle));
            binding.firstText.setText(getResources().getString(ResourceIds.typeFourRegionHint));

        } else if (ruleInfo.getType() == 3) {
            binding.button.setText(getResources().getString(ResourceIds.addTypeThreeRegion));
            binding.imageView.setImageResource(LocationType.typeThreeIcon);
            binding.secondText.setText(getResources().getString(ResourceIds.typeThreeRegionTitle));
            binding.firstText.setText(getResources().getString(ResourceIds.typeThreeRegionHint));
        }

        // Hands the rule to the presenter as the screen's first request; this is the same call
        // that a successful draw result makes.
        presenter.saveGuardRule(ruleInfo);
    }

    @Override
    protected void onDestroy() {
        // Pairs with setView in onCreate and runs before the base class tears down.
        presenter.clearView();
        super.onDestroy();
    }

    /**
     * Replaces the adapter's data wholesale and redraws every row.
     */
    @Override
    public void showRules(ArrayList geofencedRules) {
        Log.d("sssss", "onGetRegionRulesSuccess:" + geofencedRules.size());
        adapter.setData(geofencedRules);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRuleDetail(SecurityGuardRuleDetailInfo info) {
        // Only redraws the rows; the detail passed in is not stored anywhere.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showLoading5();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so the presenter may call this from a worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        });
    }

    /**
     * Every view type gets the same single delete item in the right menu, at full row height and
     * 72 dp wide; the left menu stays empty.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(RegionSetActivity.this);
                int mainHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                deleteItem.setHeight(mainHeight);
                deleteItem.setWidth(ClickUtils.dp2px(MyApplication.getAppContext(), 72));
                deleteItem.setText(getResources().getString(ResourceIds.deleteMenuText));
                deleteItem.setTextColor(androidx.core.content.ContextCompat.getColor(RegionSetActivity.this, ColorIds.titleBackground));
                deleteItem.setBackground(GuardColorIds.deleteMenuBackground);
                rightMenu.addMenuItem(deleteItem);

            }
        }
    };

    @Override
    public void initView() {
        // Builds the Dagger component and injects picasso and presenter. onCreate uses both, so
        // this injection must have run by then.
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).editCommonLocationModule(new EditCommonLocationModule()).build().injectRegionSetActivity(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void showRuleError(BaseResponse response) {

    }
}
