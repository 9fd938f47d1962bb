/*
 * Shows one watch contact, passed in as the "contact_info" extra, and offers edits chosen by the
 * contact's type. bindView sets up one of three modes. Type 1 edits relation and avatar through
 * RelationshipActivity and edits phone when permitted. Type 3 is display only, with every tap
 * showing a not-editable toast. Any other type can edit name and phone, toggle visibility and
 * delete. Each edit changes the in-memory ContactInfo and the views first, shows a loading tip,
 * then sends a request on the io scheduler. Results are observed on the main thread, where
 * callbacks dismiss loading and toast.
 */
package cn.dradaria.care.activities.contact;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.ProfileBinding;

import app.common.ResultSubscriber;

import app.data.DataCache;
import app.data.DrawableIds;
import app.data.ResourceIds;

import cn.dradaria.care.activities.add_contact.DaggerAddContactComponent;
import cn.dradaria.care.activities.relationship.RelationshipActivity;
import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.bean.ContactInfo;
import cn.dradaria.care.bean.DevicesValue;
import cn.dradaria.care.request.ContactInfoRequest;
import cn.dradaria.common.utils.Logs;

import com.bumptech.glide.Glide;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.room.MyDataBase;

import info.AppInfo;

import injection.AppModule;
import injection.ServiceHolder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import rx.RxSchedulers;

import o3.ApiService;
import o3.BaseResponseObserver;

import okhttp3.RequestBody;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.common.ClickUtils;

public class WatchContactInfoActivity extends BaseActivity {

  /**
   * Package-private so WatchContactInfoMembersInjector can assign them. These stay null until the
   * injection call in onCreate has run.
   */
  ApiService apiService;
  RxSchedulers repository;
  DataCache preferences;
  AppInfo lifecycleProvider;
  MyDataBase database;

  /**
   * Every edit handler reads and mutates this same object in place, so its name, phone and isShow
   * reflect the latest local edit, not necessarily the server state.
   */
  private ContactInfo contactInfo;
  private ProfileBinding binding;

  /**
   * Registered as a field initializer because AndroidX requires registerForActivityResult before
   * the activity reaches STARTED; registering it later, for example inside a click handler, would
   * throw.
   */
  private final ActivityResultLauncher<Intent> relationLauncher =
      registerForActivityResult(
          new StartActivityForResult(),
          result -> {
            if (result.getResultCode() == RESULT_OK) {
              Intent data = result.getData();
              String selection = data.getStringExtra("relation_name");
              // The relation index defaults to 1 when the result carries no
              // "relationship_image_id" extra.
              int relationId = data.getIntExtra("relationship_image_id", 1);

              binding.label2.setText(
                  AppUtils.getRelationName(getApplicationContext(), relationId, selection));
              showName(selection);
              binding.photoView.setImageResource(AppUtils.getColorFromIndex(context, relationId));
              showLoading(ResourceIds.loading_tip);

              // The label and avatar have already changed by this point. The observer itself only
              // dismisses loading and shows a success toast.
              updateRelationOnServer(relationId, selection, contactInfo.getContactId());
            } else {
              Logs.infoWithTag("WatchContactInfoActivity","no update relation");
            }
          });

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ProfileBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // This is null when the extra is missing, and bindView then logs and leaves the views unbound.
    contactInfo = getIntent().getParcelableExtra("contact_info");
    bindView();

    // Injection runs after bindView. That order works because bindView touches only binding and
    // contactInfo, and the injected fields are first used when a click handler sends a request.
    DaggerAddContactComponent.builder()
        .netModule(MyApplication.getAppComponent())
        .dataModule(new AppModule())
        .appModule(new ServiceHolder(this, this))
        .build()
        .injectWatchContactInfo(this);
  }

  @Override
  public int getTitleResId() {
    return ResourceIds.contact_info_title;
  }

  /**
   * The four static restricted-tap handlers serve as method references for type 3 contacts, and
   * each shows the same not-editable toast.
   */
  private static void onPhoneRestrictedTap(View v) {
    ToastUtils.showShortToastDirect(ResourceIds.contact_not_editable_tip);
  }

  /**
   * Sends the new phone as multipart form parts: imei, openid, accesstoken, type "1", phone and
   * contact id. The imei is also passed directly as the first argument to updateContact.
   */
  public void updatePhoneOnServer(String phone, String id) {
    Map<String, RequestBody> map = new HashMap<>();
    map.put("imei", AppUtils.toRequestBody(preferences.getOrSwitchDevice().getImei()));
    map.put("openid", AppUtils.toRequestBody(preferences.getUserInfo2().getOpenid()));
    map.put("accesstoken", AppUtils.toRequestBody(preferences.getUserInfo2().getAccesstoken()));
    map.put("type", AppUtils.toRequestBody("1"));
    map.put("phone", AppUtils.toRequestBody(phone));
    map.put("id", AppUtils.toRequestBody(id));
    // bind ties the request to lifecycleProvider. Subscribing on io keeps the network call off the
    // main thread, and observing on the main thread lets the callbacks touch views.
    repository
        .bind(apiService.updateContact(preferences.getOrSwitchDevice().getImei(), map), lifecycleProvider)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ResultSubscriber() {
              @Override
              public void onSuccess(BaseResponse baseResponse) {
                DevicesValue devicesValue = (DevicesValue) baseResponse;
                handleDevicesResponse(devicesValue);
              }

              public void handleDevicesResponse(DevicesValue value) {
                dismissLoading();
                ToastUtils.showShortToastDirect(ResourceIds.modify_success);
              }

              @Override
              public void onComplete() {
                super.onComplete();
                dismissLoading();
              }
            });
  }

  /**
   * Uses the same form parts as updatePhoneOnServer, but with name and relationship_image_id in
   * place of phone. The index goes out as a decimal string, so 5 is sent as "5". Success is
   * handled through BaseResponseObserver.handleSuccess rather than ResultSubscriber.onSuccess.
   */
  public void updateRelationOnServer(int relationId, String name, String id) {
    Map<String, RequestBody> map = new HashMap();
    map.put("imei", AppUtils.toRequestBody(preferences.getOrSwitchDevice().getImei()));
    map.put("openid", AppUtils.toRequestBody(preferences.getUserInfo2().getOpenid()));
    map.put("accesstoken", AppUtils.toRequestBody(preferences.getUserInfo2().getAccesstoken()));
    map.put("type", AppUtils.toRequestBody("1"));
    map.put("id", AppUtils.toRequestBody(id));
    map.put("name", AppUtils.toRequestBody(name));
    map.put("relationship_image_id", AppUtils.toRequestBody(relationId + ""));

    repository
        .bind(apiService.updateContact(preferences.getOrSwitchDevice().getImei(), map), lifecycleProvider)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new BaseResponseObserver() {
              @Override
              public void handleSuccess(BaseResponse response) {
                DevicesValue devicesValue = (DevicesValue) response;
                handleDevicesResponse(devicesValue);
              }

              public void handleDevicesResponse(DevicesValue value) {
                dismissLoading();
                ToastUtils.showShortToastDirect(ResourceIds.modify_success);
              }

              @Override
              public void onComplete() {
                super.onComplete();
                dismissLoading();
              }
            });
  }

  private static void onAliasRestrictedTap(View v) {
    ToastUtils.showShortToastDirect(ResourceIds.contact_not_editable_tip);
  }

  private static void onAvatarRestrictedTap(View v) {
    ToastUtils.showShortToastDirect(ResourceIds.contact_not_editable_tip);
  }

  private static void onRelationRestrictedTap(View v) {
    ToastUtils.showShortToastDirect(ResourceIds.contact_not_editable_tip);
  }

  private void showName(String name) {
    binding.label2.setText(name);
  }

  /**
   * Branches on contactInfo.getType() to pick the avatar source, the text and the click listeners
   * for the four clickable areas.
   */
  private void bindView() {
    if (contactInfo == null) {
      Logs.infoWithTag("WatchContactInfoActivity","invalid contact");
      return;
    } else {
      // 分组联系人
      if (contactInfo.getType() == 1) {
        // For group contacts the avator string holds a relation index. ClickUtils.toInt parses it,
        // and the result picks both the avatar image resource and the relation name.
        int resId =
            AppUtils.getColorFromIndex(context, ClickUtils.toInt(contactInfo.getAvator()));
        binding.photoView.setImageResource(resId);
        binding.frameLayout.setOnClickListener(this::onAvatarClick);

        String name =
            AppUtils.getRelationName(
                this, ClickUtils.toInt(contactInfo.getAvator()), contactInfo.getName());
        binding.label2.setText(name);
        binding.subtitleView.setText(contactInfo.getPhone());
        binding.cardLayout.setOnClickListener(this::onRelationClick);

        // Phone edits for group contacts go through editPhoneIfAllowed. The header and action
        // button only show a hint toast.
        binding.rootLayout.setOnClickListener(this::editPhoneIfAllowed);
        binding.headerLayout.setOnClickListener(this::showUnmodifiableTip);
        binding.actionButton.setOnClickListener(this::showUnmodifiableTipTwo);
      } else if (contactInfo.getType() == 3) {
        // pp 联系人
        if (ClickUtils.isNotEmpty(contactInfo.getAvator())) {
          Glide.with(context)
              .load(contactInfo.getAvator())
              .into(binding.photoView);
        } else {
          binding.photoView.setImageResource(DrawableIds.ic_default_avatar);
        }

        binding.iconView.setVisibility(View.INVISIBLE);
        binding.label2.setText(contactInfo.getName());
        binding.subtitleView.setText(contactInfo.getPhone());
        binding.cardLayout.setOnClickListener(WatchContactInfoActivity::onAvatarRestrictedTap);

        binding.rootLayout.setOnClickListener(WatchContactInfoActivity::onRelationRestrictedTap);
        binding.headerLayout.setOnClickListener(WatchContactInfoActivity::onAliasRestrictedTap);
        binding.actionButton.setOnClickListener(WatchContactInfoActivity::onPhoneRestrictedTap);
      } else {
        // 普通联系人
        binding.photoView.setImageResource(DrawableIds.ic_default_avatar);
        binding.iconView.setVisibility(View.INVISIBLE);
        binding.label2.setText(contactInfo.getName());
        binding.subtitleView.setText(contactInfo.getPhone());

        // An isShow of "1" shows the visible icon, and any other value shows the hidden icon.
        binding.imageView.setImageResource(contactInfo.getIsShow().equals("1") ? DrawableIds.ic_show : DrawableIds.ic_hide);

        binding.cardLayout.setOnClickListener(this::editName);
        binding.rootLayout.setOnClickListener(this::editPhone);
        // 设置对 隐藏或者显示的监听
        binding.headerLayout.setOnClickListener(this::toggleVisibility);
        binding.actionButton.setOnClickListener(this::onDeleteClick);
      }
    }
  }

  private void onAvatarClick(View view) {
    openRelationship();
  }

  private void onRelationClick(View view) {
    openRelationship();
  }

  /**
   * Saves name and phone through saveContact with the token, device imei and contact id. The type
   * is sent as 2 whatever the contact's stored type is.
   */
  private void updateContact(ContactInfo contactInfo) {
    ContactInfoRequest contactRequest = new ContactInfoRequest();
    contactRequest.setToken(preferences.getUserInfo2().getAccesstoken());
    contactRequest.setDeviceId(preferences.getOrSwitchDevice().getImei());

    contactRequest.setContactId(contactInfo.getContactId());
    // 1 分组联系人，2 普通联系人，3 pp 联系人
    contactRequest.setType(2);
    contactRequest.setName(contactInfo.getName());
    contactRequest.setPhone(contactInfo.getPhone());

    repository
        .bind(apiService.saveContact(contactRequest), lifecycleProvider)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ResultSubscriber() {
              @Override
              public void onSuccess(BaseResponse baseResponse) {
                dismissLoading();
                ToastUtils.showShortToastDirect(ResourceIds.modify_success);
              }

              @Override
              public void onComplete() {
                super.onComplete();
                dismissLoading();
              }
            });
  }

  /**
   * Empty input only shows a toast and sends nothing. Otherwise the label and contactInfo change
   * before updateContact is sent.
   */
  private void saveName(String value) {
    if (TextUtils.isEmpty(value)) {
      ToastUtils.showShortToastDirect(ResourceIds.name_empty_tip);
      return;
    }
    showLoading(ResourceIds.loading_tip);
    binding.label2.setText(value);
    contactInfo.setName(value);
    updateContact(contactInfo);
  }

  /**
   * The dialog opens with the current name, and the entered text is passed to saveName.
   */
  private void editName(View view) {
    DialogUtils.showEditDialog(
        context,
        getString(ResourceIds.edit_name),
        contactInfo.getName(),
        v -> {
          saveName(v);
        });
  }

  /**
   * Follows the same pattern as saveName: empty input is rejected with a toast, otherwise the view
   * and contactInfo change before the request.
   */
  private void savePhone(String value) {
    if (TextUtils.isEmpty(value)) {
      ToastUtils.showShortToastDirect(ResourceIds.input_phone_tip);
      return;
    }

    showLoading(ResourceIds.loading_tip);
    binding.subtitleView.setText(value);
    contactInfo.setPhone(value);
    updateContact(contactInfo);
  }

  private void editPhone(View view) {
    DialogUtils.showPrefilledEditDialog(
        context,
        getString(ResourceIds.edit_phone),
        contactInfo.getPhone(),
        v -> {
          savePhone(v);
        });
  }

  /**
   * Used for group contacts. It goes through the multipart updateContact endpoint instead of
   * saveContact, and the subtitle and contactInfo change before the request is sent.
   */
  private void savePhoneAndSync(String value) {
    binding.subtitleView.setText(value);
    contactInfo.setPhone(value);
    showLoading(ResourceIds.loading_tip);
    updatePhoneOnServer(value, contactInfo.getContactId());
  }

  /**
   * Editing is offered only when getIsAllowModify() is exactly 1; any other value shows a
   * no-permission toast.
   */
  private void editPhoneIfAllowed(View view) {
    if (contactInfo.getIsAllowModify() == 1) {
      DialogUtils.showPrefilledEditDialog(
          context,
          getString(ResourceIds.input_phone_tip),
          contactInfo.getPhone(),
          v2 -> {
            savePhoneAndSync(v2);
          });
    } else {
      ToastUtils.showToastText(getString(ResourceIds.no_modify_permission));
    }
  }

  private void showUnmodifiableTip(View view) {
    // Fills the format string with the target string and shows the result as a toast.
    ToastUtils.showToastText(getString(ResourceIds.modify_hint_format, getString(ResourceIds.modify_hint_target)));
  }

  private void showUnmodifiableTipTwo(View view) {
    ToastUtils.showToastText(getString(ResourceIds.modify_hint_format, getString(ResourceIds.modify_hint_target)));
  }

  /**
   * Flips isShow locally before the request: "1" becomes "2", and any other value, including "2",
   * becomes "1".
   */
  private void toggleVisibility(View view) {
    if (contactInfo.getIsShow().equals("1")) {
      contactInfo.setIsShow("2");
    } else {
      contactInfo.setIsShow("1");
    }

    showLoading(ResourceIds.loading_tip);
    updateContactVisibility(contactInfo);
  }

  private void onDeleteClick(View view) {
    showLoading(ResourceIds.loading_tip);
    deleteContact(contactInfo);
  }

  /**
   * The request carries isShow parsed as an int. On success the icon is redrawn from the new
   * value. On error the local flip is undone: for example "1" is toggled to "2", the request
   * fails, and onError sets it back to "1". The icon was never changed in that case, since only
   * onSuccess redraws it.
   */
  private void updateContactVisibility(ContactInfo contactInfo) {
    ContactInfoRequest contactRequest = new ContactInfoRequest();
    contactRequest.setToken(preferences.getUserInfo2().getAccesstoken());
    contactRequest.setDeviceId(preferences.getOrSwitchDevice().getImei());

    contactRequest.setContactId(contactInfo.getContactId());
    contactRequest.setIsShow(ClickUtils.toInt(contactInfo.getIsShow()));

    repository
        .bind(apiService.updateContactState(contactRequest), lifecycleProvider)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ResultSubscriber() {
              @Override
              public void onSuccess(BaseResponse baseResponse) {
                dismissLoading();
                ToastUtils.showShortToastDirect(ResourceIds.modify_success);
                binding.imageView.setImageResource(contactInfo.getIsShow().equals("1") ? DrawableIds.ic_show : DrawableIds.ic_hide);
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                contactInfo.setIsShow(contactInfo.getIsShow().equals("1") ? "2" : "1");
                dismissLoading();
              }
            });
  }

  /**
   * Marks the contact deleted by sending isDelete 1 through the same updateContactState call that
   * visibility uses. On success the screen closes via finishDelayed; on failure the throwable's
   * message is shown as a toast.
   */
  private void deleteContact(ContactInfo contactInfo) {
    ContactInfoRequest contactRequest = new ContactInfoRequest();
    contactRequest.setToken(preferences.getUserInfo2().getAccesstoken());
    contactRequest.setDeviceId(preferences.getOrSwitchDevice().getImei());

    contactRequest.setContactId(contactInfo.getContactId());
    contactRequest.setIsDelete(1);

    repository
        .bind(apiService.updateContactState(contactRequest), lifecycleProvider)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ResultSubscriber() {
              @Override
              public void onSuccess(BaseResponse baseResponse) {
                dismissLoading();
                ToastUtils.showShortToastDirect(ResourceIds.delete_success);
                finishDelayed();
              }

              @Override
              public void onError(Throwable throwable) {
                dismissLoading();
                ToastUtils.showToastText(throwable.getMessage());
              }
            });
  }

  /**
   * Relation changes for group contacts are gated on getIsAllowModify() being 1, and the picked
   * result comes back through relationLauncher.
   */
  private void openRelationship() {
    if (contactInfo.getIsAllowModify() == 1) {
      Intent intent = new Intent(context, RelationshipActivity.class);
      relationLauncher.launch(intent);
    } else {
      ToastUtils.showToast(ResourceIds.no_modify_permission);
    }
  }
}
