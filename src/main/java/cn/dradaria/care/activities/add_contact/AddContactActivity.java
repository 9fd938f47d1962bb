/*
 * Screen for adding a contact to a device or editing one. The intent supplies the mode, the device
 * kind, the current relation code and the contact's fields. A grid of relation avatars picks the
 * relation, and the title bar's right button checks both text fields, then sends either an add or
 * an update request. The selection lives in selectedIndex and previousIndex and is shown by
 * swapping entries between two parallel icon arrays in applySelection, which also fills in the
 * name field. relationCodes turns a grid position into the code sent to the server. Each request
 * shows a loading indicator, is bound to the activity's destroy event and closes the screen on
 * success.
 */
package cn.dradaria.care.activities.add_contact;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import addcontact.RelationAdapter;

import o3.ApiService;
import o3.BaseResponseObserver;

import app.binding.ItemGridBinding;
import app.common.InputLengthLimiter;
import app.data.DataCache;
import app.data.DrawableIds;
import app.data.ResourceIds;
import app.util.ToastUtils;

import info.AppInfo;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.customview.TitlebarView;
import com.trello.rxlifecycle4.android.ActivityEvent;

import injection.AppModule;
import injection.ServiceHolder;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.RxSchedulers;

import okhttp3.RequestBody;

import app.res3.IconRes;

/**
 * 通讯录添加和修改
 */
public class AddContactActivity extends BaseActivity {

    /**
     * Injected in onCreate by DaggerAddContactComponent through AddContactActivityInjector.
     * presenter makes the network calls, and apply combines lifecycleProvider and scheduler with
     * each call.
     */
    ApiService presenter;
    RxSchedulers lifecycleProvider;
    AppInfo scheduler;
    DataCache userSession;
    EditText nameEdit;
    EditText phoneEdit;
    GridView relationGrid;
    /**
     * Temporary holders for the two swaps in applySelection.
     */
    int previousValue;
    int selectedValue;
    private String nickName;
    private String phoneNumber;
    private String contactId;
    private String imei;
    private ItemGridBinding binding;
    /**
     * type 2 means editing an existing contact, which picks the edit title and the update request;
     * any other value, including the default 0, adds a contact. type2 is sent unchanged in the
     * update request and defaults to 1.
     */
    private int type;
    private int type2;
    private int selectedIndex;
    private String relationshipImageId;
    private long deviceType;
    private Disposable disposable;
    private String[] relationNames = {"爸爸", "妈妈", "叔叔", "阿姨", "爷爷", "奶奶", "外公", "外婆", "亲人"};
    /**
     * Icon pairs per position: relationValueTypes is the array given to the adapter and iconResIds
     * holds the alternate icon. applySelection swaps an entry between them to mark the selection.
     * The default relations show the avatar of their code (see relationCodes) in both, so only
     * the name's colour marks their selection.
     */
    private int[] iconResIds = {DrawableIds.relation_avatar_1, DrawableIds.relation_avatar_2, DrawableIds.relation_avatar_7,
            DrawableIds.relation_avatar_8, DrawableIds.relation_avatar_3, DrawableIds.relation_avatar_4,
            DrawableIds.relation_avatar_5, DrawableIds.relation_avatar_6, DrawableIds.relation_avatar_9};
    private int[] relationValueTypes = iconResIds.clone();
    private RelationAdapter adapter;
    private final String[] defaultRelationNames = {"爸爸", "妈妈", "叔叔", "阿姨", "爷爷", "奶奶", "外公", "外婆", "亲人"};
    private final String[] numberLabels = {"号码1", "号码2", "号码3", "号码4", "号码5", "号码6", "号码7", "号码8", "号码9"};
    /**
     * Relation code for each grid position, sent to the server and matched against the
     * relationship_image_id extra; for example, position 2 maps to code 7. setupRelationGrid
     * replaces it with {1, 2, 3} for device type 3.
     */
    private int[] relationCodes = new int[]{1, 2, 7, 8, 3, 4, 5, 6, 9};
    /**
     * Stays -1 until a first selection has been applied, so the first call to applySelection has
     * nothing to restore.
     */
    private int previousIndex = -1;

    @Override
    public int getTitleResId() {
        return type == 2 ? ResourceIds.editContactTitle : ResourceIds.addContactTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These extras are read before super.onCreate so that getTitleResId and setupRelationGrid
        // see them whenever they are called.
        type = getIntent().getIntExtra("type", 0);
        type2 = getIntent().getIntExtra("type2", 1);
        relationshipImageId = getIntent().getStringExtra("relationship_image_id");
        deviceType = getIntent().getLongExtra("device_type", 0L);
        super.onCreate(savedInstanceState);
        binding = ItemGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        nameEdit = binding.searchInput;
        phoneEdit = binding.filterInput;
        relationGrid = binding.gridView;
        // Fills presenter, userSession, scheduler and lifecycleProvider; this must happen before
        // the title bar can send any request.
        DaggerAddContactComponent.builder()
                .netModule(MyApplication.getAppComponent())
                .dataModule(new AppModule())
                .appModule(new ServiceHolder(this, this))
                .build()
                .injectAddContact(this);
        // setupRelationGrid can already write a relation name into the empty name field through
        // applySelection; readIntentExtras runs after it, so the passed name and phone are set
        // over that text.
        setupTitleBar();
        setupRelationGrid();
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the last request if it is still running.
        disposeRequest();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Marks position as selected by swapping its entries in relationValueTypes and iconResIds,
     * after first swapping the previous position back. Clicking the item that is already selected
     * keeps it selected, because the restore swap and the select swap cancel out. Example for
     * device type 3 with position 1 selected: relationValueTypes[1] holds friendSelected; a second
     * click on 1 restores friendNormal and then swaps friendSelected back in.
     */
    private void applySelection(int position) {
        // restore the normal icon of the previously selected item
        if (previousIndex != -1) {
            previousValue = relationValueTypes[previousIndex];
            relationValueTypes[previousIndex] = iconResIds[previousIndex];
            iconResIds[previousIndex] = previousValue;
        }
        // swap in the selected icon for the new position
        selectedValue = relationValueTypes[position];
        relationValueTypes[position] = iconResIds[position];
        iconResIds[position] = selectedValue;

        // The name follows the relation only while the field is empty or still holds one of the
        // current relationNames; any other text is kept. For example, "爸爸" becomes "妈妈" when
        // position 1 is picked.
        if (nameEdit != null) {
            String editNum = nameEdit.getText().toString();
            if (!editNum.equals("")) {
                String name = nameEdit.getText().toString();
                for (int i = 0; i < relationNames.length; i++) {
                    if (name.equals(relationNames[i])) {
                        nameEdit.setText(relationNames[position]);
                    }
                }

            } else {
                nameEdit.setText(relationNames[position]);
            }
        }
        // Redraws the grid so the swapped icons show.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends an edit of contact contactId with every field as a text request body. The device IMEI
     * comes from the session's current device, while requestAddContact uses the imei extra. A 403
     * error shows the server's own message and other errors use the base observer's handling.
     * Success shows a toast and closes the screen, and each of the three callbacks dismisses the
     * loading indicator.
     */
    private void requestUpdateRelation(int relationCode) {
        showLoading(ResourceIds.loading);
        disposable = (Disposable) lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY)
                .apply(presenter.alterContact(userSession.getCurrentDevice().getImei(),
                        RequestBody.create(null, userSession.getUserInfo2().getOpenid()),
                        RequestBody.create(null, userSession.getUserInfo2().getAccesstoken()),
                        RequestBody.create(null, contactId),
                        RequestBody.create(null, phoneEdit.getText() + ""),
                        RequestBody.create(null, nameEdit.getText() + ""),
                        RequestBody.create(null, type2 + ""),
                        RequestBody.create(null, relationCode + "")), scheduler)
                .subscribeWith(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse e) {
                        dismissLoading();
                        if (e.getCode() == 403) {
                            ToastUtils.showShortToast(e.getMsg());
                        } else {
                            super.showError(e);
                        }
                        Logs.infoWithTag("AddContactActivity", "code:" + e.getCode() + "----" + e.getMsg());
                    }

                    @Override
                    public void handleSuccess(BaseResponse response) {
                        ToastUtils.showShortToast(ResourceIds.modifySuccess);
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoading();
                    }
                });
    }

    /**
     * Disposes only a subscription that exists and is not yet disposed, so calling this twice has
     * no further effect.
     */
    private void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Rejects an empty name or one longer than 8 chars, with a toast. Length counts UTF-16 units,
     * so eight Chinese characters pass and nine fail.
     */
    private boolean isValidNickname(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShortToast("请输入昵称");
            return false;
        } else if (nickname.length() > 8) {
            ToastUtils.showShortToast("昵称为8位字符内");
            return false;
        }
        return true;
    }

    /**
     * Checks only for emptiness; setupTitleBar caps the input length at 15.
     */
    private boolean isValidPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("请输入号码");
            return false;
        }
        return true;
    }

    /**
     * Maps the relationship_image_id extra to a grid position by finding its code in
     * relationCodes. A missing or non-numeric id throws NumberFormatException and gives 0, and an
     * unknown code also gives 0. With the default codes "7" gives 2. The method reads
     * relationCodes after setupRelationGrid may have replaced them, so for device type 3 "3" gives
     * 2.
     */
    private int findSelectedIndex() {
        try {
            int parsedId = Integer.parseInt(relationshipImageId);
            for (int i = 0; i < relationCodes.length; i++) {
                if (parsedId == relationCodes[i]) {
                    return i;
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    /**
     * Copies the contact fields from the intent; the update request uses contactId and the add
     * request uses imei.
     */
    private void readIntentExtras() {
        contactId = getIntent().getStringExtra("id");
        imei = getIntent().getStringExtra("imei");
        nickName = getIntent().getStringExtra("name");
        phoneNumber = getIntent().getStringExtra("phone");
        nameEdit.setText(nickName);
        phoneEdit.setText(phoneNumber);
    }

    private void setupTitleBar() {
        titleBar.toggleRightText(true, ResourceIds.titleRightText);
        titleBar.setTitleBarClickListener(new TitlebarView.TitlebarListener() {
            @Override
            public void onRightClick() {
                // Phone is checked before name, so each click shows at most one validation toast.
                // The relation code comes from the current selectedIndex.
                if (isValidPhoneNumber(phoneEdit.getText().toString())) {
                    if (isValidNickname(nameEdit.getText().toString())) {
                        int selectedRelation = relationCodes[selectedIndex];
                        if (type == 2) {
                            requestUpdateRelation(selectedRelation);
                        } else {
                            requestAddContact(nameEdit.getText().toString(), phoneEdit.getText().toString());
                        }
                    }
                }
            }

            @Override
            public void onLeftClick() {
            }
        });
        // Caps the phone field at 15 characters.
        InputLengthLimiter.limitInputLength(phoneEdit, 15, null);
    }

    /**
     * For device type 3 the grid switches to three relations whose icons differ by state:
     * iconResIds starts with the selected icons, and relationValueTypes, which the adapter gets,
     * starts with the normal ones. The arrays must be replaced before the adapter is built and
     * before findSelectedIndex reads relationCodes.
     */
    private void setupRelationGrid() {
        if(deviceType == 3) {
            relationNames = new String[]{"家人", "朋友", "自定义"};
            iconResIds = new int[]{IconRes.familySelected, IconRes.friendSelected, IconRes.customSelected};
            relationValueTypes = new int[]{IconRes.familyNormal, IconRes.friendNormal, IconRes.customNormal};
            relationCodes = new int[]{1, 2, 3};
        }
        Logs.debugWithTag("AddContactActivity", "deviceType = " + deviceType);
        adapter = new RelationAdapter(relationValueTypes, relationNames, this);
        relationGrid.setAdapter(adapter);
        relationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // previousIndex is set before selectedIndex changes so that applySelection can
                // swap the old item back.
                previousIndex = selectedIndex;
                selectedIndex = position;
                adapter.setSelectedPosition(position);
                applySelection(position);
            }
        });

        // Applies the initial selection from the intent; previousIndex is still -1 here, so
        // nothing is restored.
        selectedIndex = findSelectedIndex();
        applySelection(selectedIndex);
        adapter.setSelectedPosition(selectedIndex);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editNum = nameEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(editNum)) {
                    nameEdit.setSelection(editNum.length());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds a contact for the imei extra with plain string parameters and the code of the selected
     * relation. Error 4010 shows a toast that the 50-number limit is reached and 600 one that the
     * number already exists; other errors use the base handling. Success shows a toast and closes
     * the screen.
     */
    private void requestAddContact(String name, String phone) {
        int relationCode = relationCodes[selectedIndex];
        showLoading(ResourceIds.loading);
        disposable = (Disposable) lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY)
                .apply(presenter.addDeviceContact(imei, userSession.getUserInfo2().getOpenid(),
                        userSession.getUserInfo2().getAccesstoken(), name, phone, relationCode), scheduler)
                .subscribeWith(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse e) {
                        dismissLoading();
                        if (e.getCode() == 4010) {
                            ToastUtils.showShortToast("号码数量不能超过50个");
                        } else if (e.getCode() == 600) {
                            ToastUtils.showShortToast("号码已存在，不能重复添加");
                        } else {
                            super.showError(e);
                        }
                    }

                    @Override
                    public void handleSuccess(BaseResponse response) {
                        ToastUtils.showShortToast("添加成功");
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoading();
                    }
                });
    }
}
