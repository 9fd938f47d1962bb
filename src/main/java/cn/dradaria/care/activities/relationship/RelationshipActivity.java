/*
 * Lets the user pick a relationship, shown as an icon with a name, and then acts according to the
 * flags read from the launching Intent. With to_bind_watch it asks the admin for follow access;
 * with to_add_watch it submits the relationship and then opens the bind-success screen. With
 * neither flag it returns the chosen name and image id as an activity result. Selection is shown
 * by swapping each item's pair of icons between sourceIds and displayIds. onCreate must read the
 * Intent, bind the views and run injection before initViews, because initViews uses all three.
 */
package cn.dradaria.care.activities.relationship;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.binding.PhotoFormBinding;

import app.res.ids.ArrayIds;
import app.data.ColorIds;
import app.data.DataCache;
import app.data.DrawableIds;
import app.data.ResourceIds;

import app.common.StatusBarUtils;

import app.res3.IconRes;

import app.relationship.IconLabelAdapter;
import app.relationship.RelationshipPresenter;
import app.relationship.RelationshipView;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import cn.dradaria.care.activities.bind_result.BindSuccessActivity;
import cn.dradaria.care.base.mvp.BasePresenterActivity;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import lifecycle.ActivityLifecycleHelper;

import injection.AppModule;
import injection.ServiceHolder;

import javax.inject.Inject;

public class RelationshipActivity extends BasePresenterActivity<RelationshipPresenter> implements RelationshipView {

	/**
	 * Parallel arrays: the name and the server-side image id at index i describe the same grid
	 * item.
	 */
	private String[] relationNames;
	private int[] relationImageIds;
	private IconLabelAdapter adapter;
	/**
	 * Index into the parallel arrays; pendingIndex keeps the previous value so its icon can be
	 * swapped back.
	 */
	private int selectedIndex;
	private String phone;
	private String relationName;
	private int relationshipImageId;
	private long deviceType;
	private PhotoFormBinding binding;

	GridView gridView;

	EditText relationNameEdit;

	EditText phoneEdit;

	LinearLayout nameLayout;

	LinearLayout phoneLayout;

	@Inject
	DataCache userManager;

	@Inject
	MyDataBase database;

	@Inject
	Picasso picasso;

	/**
	 * Scratch holders for the swaps; both hold drawable ids.
	 */
	int lastSwappedId;
	int lastSwappedPosition;
	/**
	 * Paired with displayIds by index; the adapter draws displayIds, so swapping a pair changes
	 * only that item's icon.
	 */
	private int[] sourceIds = { 
			DrawableIds.PERSONAL_ICON,
			DrawableIds.MUSIC_ICON, 
			DrawableIds.CAREER_ICON, 
			DrawableIds.LIFE_ICON,
			DrawableIds.CAMERA_ICON, 
			DrawableIds.FAXIAN_ICON, 
			DrawableIds.EXERCISE_ICON, 
			DrawableIds.LEISURE_ICON,
			DrawableIds.SMILE_ICON, 
			DrawableIds.CONSUMPTION_ICON 
	};
	private int[] displayIds = { 
			DrawableIds.PERSONAL_ICON,
			DrawableIds.MUSIC_ICON, 
			DrawableIds.CAREER_ICON, 
			DrawableIds.LIFE_ICON,
			DrawableIds.CAMERA_ICON, 
			DrawableIds.FAXIAN_ICON, 
			DrawableIds.EXERCISE_ICON, 
			DrawableIds.LEISURE_ICON,
			DrawableIds.SMILE_ICON, 
			DrawableIds.CONSUMPTION_ICON 
	};
	/**
	 * -1 means no earlier selection exists yet, so the first swap has nothing to undo.
	 */
	private int pendingIndex = -1;
	private boolean toBindWatch = false;
	private String adminPhone = "";

	private String bindImei = "";
	private String adminOpenId = "";
	private boolean toAddWatch = false;

	// Swaps the icon pair of the previously selected item back and of the new item in
	private void swapSelection(int position) {
		// For example, if pendingIndex is 0 and position is 2, pair 0 is swapped back and pair 2
		// is swapped in. Clicking the same item again swaps one pair twice, so it stays
		// highlighted.
		if (pendingIndex != -1) {
			lastSwappedPosition = displayIds[pendingIndex];
			displayIds[pendingIndex] = sourceIds[pendingIndex];
			sourceIds[pendingIndex] = lastSwappedPosition;
		}
		lastSwappedId = displayIds[position];
		displayIds[position] = sourceIds[position];
		sourceIds[position] = lastSwappedId;

		// Also refills the name field with the chosen item's label.
		relationNameEdit.setText(relationNames[position]);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Both flags can be true, in which case both requests are sent. With neither flag, only a
	 * non-empty name is returned to the caller.
	 */
	private void submit(View v) {
		if (toBindWatch || toAddWatch) {
			if (toBindWatch) {
				String admin_relation_name = relationNameEdit.getText().toString().trim();
				String admin_phone = phoneEdit.getText().toString().trim();
				int imageResId = displayIds[selectedIndex];
				int relationshipImageId = relationImageIds[selectedIndex];
				// Follow requests need both the relationship name and the phone; either one blank
				// aborts with a toast.
				if (TextUtils.isEmpty(admin_relation_name) || TextUtils.isEmpty(admin_phone)) {
					ToastUtils.showShortToast(ResourceIds.INPUT_EMPTY);
					return;
				} else {
					presenter.requestFollow(bindImei, adminOpenId, admin_phone, admin_relation_name,
							relationshipImageId);
				}
			}
			if (toAddWatch) {
				showLoading(ResourceIds.LOADING);
				// Disabled until showError or onRelationAdded re-enables it, which blocks
				// duplicate submissions while the request runs.
				binding.submitButton.setClickable(false);
				presenter.requestRelation(bindImei, relationImageIds[selectedIndex], relationNames[selectedIndex]);
			}

		} else {

			String name = relationNameEdit.getText().toString().trim();
			if (TextUtils.isEmpty(name)) {
				ToastUtils.showShortToast(ResourceIds.INPUT_EMPTY);
				return;
			}

			int imageResId = displayIds[selectedIndex];
			int relationshipImageId = relationImageIds[selectedIndex];

			// The result carries only the name and the server image id, not the drawable.
			Intent data = new Intent();
			data.putExtra("relation_name", name);
			data.putExtra("relationship_image_id", relationshipImageId);
			setResult(RESULT_OK, data);
			finish();
		}

	}

	/**
	 * For device type 3, all four arrays are replaced with three fixed entries and ids 1 to 3.
	 * Other types load names and ids from resources but keep the ten default icon pairs.
	 */
	private void initViews() {
		if (deviceType == 3) {
			relationNames = new String[] { "家人", "朋友", "自定义" };
			sourceIds = new int[] { IconRes.FAMILY_ICON, IconRes.FRIEND_ICON, IconRes.CUSTOM_ICON, };

			displayIds = new int[] { IconRes.FAMILY_DISPLAY_ICON, IconRes.FRIEND_DISPLAY_ICON,
					IconRes.CUSTOM_DISPLAY_ICON, };

			relationImageIds = new int[] { 1, 2, 3 };
		} else {
			relationNames = context.getResources().getStringArray(ArrayIds.RELATION_NAMES);
			relationImageIds = context.getResources().getIntArray(ArrayIds.RELATION_IMAGES);
		}

		// Binding flows prefill the account's own phone and the first name. Otherwise the phone
		// row is hidden.
		if (toBindWatch || toAddWatch) {
			phone = userManager.getUserInfo2().getPhone();
			relationName = relationNames[0];
		} else {
			phoneLayout.setVisibility(View.GONE);
		}

		titleBar.setBtnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit(v);
			}
		});

		// The adapter gets its own copy of the names. Only the custom-name dialog writes into both
		// copies; the text watcher below updates relationNames alone.
		final String[] a = relationNames.clone();
		adapter = new IconLabelAdapter(displayIds, a, this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// The old index is saved before selectedIndex changes, because swapSelection uses
				// it to restore the previous icon.
				pendingIndex = selectedIndex;
				selectedIndex = position;
				adapter.setSelectedPosition(position);
				// The last item is the custom entry. The dialog only fills in a name when
				// confirmed, while the icon swap happens right away.
				if (position == adapter.getCount() - 1) {
					DialogUtils.showEditDialog(context, getString(ResourceIds.RELATION_PROMPT), null,
							new DialogUtils.OnTextConfirmListener() {

								@Override
								public void onTextConfirmed(String input) {
									if (!TextUtils.isEmpty(input)) {
										a[position] = input;
										relationNames[position] = input;
										relationNameEdit.setText(relationNames[position]);
										adapter.notifyDataSetChanged();
									}
								}
							});
					swapSelection(position);
				} else {
					swapSelection(position);
				}
			}
		});

		// The initial call runs with pendingIndex still -1, so only the preselected item is
		// swapped.
		selectedIndex = findRelationIndex();
		swapSelection(selectedIndex);
		adapter.setSelectedPosition(selectedIndex);
		phoneEdit.setText(phone);
		// Overrides the text swapSelection just set with the name derived from the incoming image
		// id and name.
		relationNameEdit.setText(AppUtils.getRelationName(context, relationshipImageId, relationName));

		nameLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clickEditFocus(relationNameEdit);
			}
		});
		phoneLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clickEditFocus(phoneEdit);
			}
		});
		relationNameEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(relationNameEdit.getText().toString().trim())) {

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Blank input leaves the stored name unchanged, so clearing the field does not
				// wipe the label.
				String input = relationNameEdit.getText().toString().trim();
				if (!TextUtils.isEmpty(input)) {
					relationNames[selectedIndex] = input;
				}
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Returns the grid index whose server id equals the incoming one, or 0 when none matches; with
	 * ids {1, 2, 3}, id 2 gives 1 and id 9 gives 0.
	 */
	private int findRelationIndex() {
		for (int i = 0; i < relationImageIds.length; i++) {
			if (relationshipImageId == relationImageIds[i]) {
				return i;
			}
		}
		return 0;
	}

	private void readIntent(Intent intent) {
		phone = intent.getStringExtra("phone");
		relationName = intent.getStringExtra("relation_name");
		// Defaults to image id 1 when the caller passes none.
		relationshipImageId = intent.getIntExtra("relationship_image_id", 1);
		bindImei = intent.getStringExtra("bind_imei");
		adminOpenId = intent.getStringExtra("admin_open_id");
		adminPhone = intent.getStringExtra("admin_phone");
		toBindWatch = intent.getBooleanExtra("to_bind_watch", false);
		toAddWatch = intent.getBooleanExtra("to_add_watch", false);
		// Read as a long to match the long the scanner screen puts; 0 selects the resource-backed
		// list.
		deviceType = intent.getLongExtra("device_type", 0);
	}

	@Override
	public int getTitleResId() {
		return ResourceIds.TITLE_RELATIONSHIP;
	}

	@Override
	public void onRequestSubmitted() {
		finish();
		ActivityLifecycleHelper.onActivityFinished(this);
	}

	@Override
	public void showError(String error) {
		// Re-enables submit so the user can retry after a failed request.
		ToastUtils.showShortToast(error);
		hideLoading(true);
		binding.submitButton.setClickable(true);
	}

	@Override
	public void onRelationAdded() {
		hideLoading(true);
		binding.submitButton.setClickable(true);
		Intent intent1 = new Intent();
		intent1.setClass(this, BindSuccessActivity.class);
		intent1.putExtra("bind_imei", bindImei);
		startActivity(intent1);
		onRequestSubmitted();
	}

	public void clickEditFocus(View view) {
		// 获得输入法管理器的实例
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Compares the window's soft-input mode only, not whether a keyboard is actually showing,
		// and toggles in either case.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
			// 切换输入法状态(显示->隐藏,隐藏->显示)
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			// 针对edittext处理： 先设置可获得焦点
			((EditText) view).setFocusable(true);
			((EditText) view).setFocusableInTouchMode(true);
			// 获得焦点
			((EditText) view).requestFocus();
			// 拿到内容
			Editable ea = ((EditText) view).getText();
			// 确保光标位于文字的最后
			((EditText) view).setSelection(ea.length());
		} else {
			imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY | InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntent(getIntent());
		StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.STATUS_BAR));
		// Kept in a field as well, because submit and the response callbacks reach the submit
		// button through it.
		final PhotoFormBinding binding = PhotoFormBinding.inflate(getLayoutInflater());
		this.binding = binding;
		setContentView(binding.getRootView());
		gridView = binding.photoGrid;
		binding.submitButton.setOnClickListener(v -> submit(v));

		relationNameEdit = binding.firstInput;
		phoneEdit = binding.secondInput;
		nameLayout = binding.rightColumn;
		phoneLayout = binding.leftColumn;
		// Injection must finish before initViews, which reads userManager.
		RelationshipComponent
				.builder()
				.setAppModule(new ServiceHolder(this, this))
				.setServiceModule(new AppModule())
				.setAppDependency(MyApplication.getAppComponent())
				.build()
				.injectActivity(this);
		initViews();
		// In the follow flow, a notice names the masked admin number so the user knows whom they
		// are applying to.
		if (toBindWatch) {
			if (adminPhone != null && !TextUtils.isEmpty(adminPhone)) {
				// Mask the middle digits of the admin's phone number
				String phone = "";
				if (adminPhone != null && adminPhone.length() > 6) {
					// Keeps the first three digits and everything from index 7 onward, so
					// "12345678901" becomes "123****8901"; numbers of six characters or fewer
					// leave the masked text empty.
					phone = adminPhone.subSequence(0, 3) + "****" + adminPhone.subSequence(7, adminPhone.length());
				}
				DialogUtils.showSimpleDialog(this, "设备已被" + phone + "绑定，请选择关系后向管理员申请关注");
			}
		}
	}
}
