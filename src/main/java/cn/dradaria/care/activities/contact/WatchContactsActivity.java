/*
 * Lists a device's contacts in two lists: group contacts in the top list, and normal plus pp
 * contacts in the bottom list. onCreate injects dependencies, picks the device from the
 * "device_info" extra or falls back to preferences, then attaches adapters to two list objects.
 * onResume reloads every time, so the lists refresh after returning from the add screen.
 * loadContacts clears and refills those same list objects and then notifies both adapters.
 */
package cn.dradaria.care.activities.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.NestedListBinding;

import app.data.DataCache;
import app.data.ResourceIds;

import cn.dradaria.care.activities.add_contact.DaggerAddContactComponent;
import cn.dradaria.care.activities.add_watch_contact.AddWatchContactActivity;
import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.bean.ContactInfo;
import cn.dradaria.care.customview.ItemSpacingDecoration;
import cn.dradaria.care.request.ContactRequest;
import cn.dradaria.care.response.ContactResponse;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.customview.TitlebarView;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import devicecontact.ContactAdapter;

import info.AppInfo;

import lifecycle.ActivityLifecycleHelper;

import injection.AppModule;
import injection.ServiceHolder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rx.RxSchedulers;

import o3.ApiService;

import app.common.ResultSubscriber;

import app.res3.IconRes;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class WatchContactsActivity extends BaseActivity implements TitlebarView.TitlebarListener {

  ApiService apiService;
  RxSchedulers repository;
  DataCache preferences;
  AppInfo lifecycleProvider;
  MyDataBase database;

  private ContactAdapter normalAdapter;
  private ContactAdapter groupAdapter;
  private NestedListBinding binding;
  private DeviceInfo deviceInfo;

  /**
   * The adapters hold these exact list objects, so loadContacts must mutate them in place;
   * assigning new lists would leave the adapters showing stale data.
   */
  private List groupContacts = new ArrayList<>();
  private List normalContacts = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = NestedListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRootView());
    initData();
    setupViews();
  }

  @Override
  public void onResume() {
    super.onResume();
    loadContacts();
  }

  @Override
  public void onRightClick() {}

  private void initData() {
    DaggerAddContactComponent.builder()
        .netModule(MyApplication.getAppComponent())
        .dataModule(new AppModule())
        .appModule(new ServiceHolder(this, this))
        .build()
        .injectWatchContacts(this);

    // Without a "device_info" extra, the current or switched device from preferences is used
    // instead.
    deviceInfo = getIntent().getParcelableExtra("device_info");
    if (deviceInfo == null) {
      deviceInfo = preferences.getOrSwitchDevice();
    }
  }

  private void setupViews() {
    initTitleBarListener();
    titleBar.setTitleBarClickListener(this);
    titleBar.setRightBtnImage(IconRes.ic_add);
    titleBar.setBtnRightClickListener(this::onAddContactClick);

    groupAdapter = new ContactAdapter(groupContacts, this);
    // The spacing value of 4 is passed to the decoration on both lists.
    int spacing = 4;
    // An orientation of 1 is RecyclerView's vertical value, and false keeps the normal item order.
    binding.topList.setLayoutManager(new LinearLayoutManager(this, 1, false));
    binding.topList.addItemDecoration(new ItemSpacingDecoration(context, spacing));
    binding.topList.setItemAnimator(new DefaultItemAnimator());
    binding.topList.setAdapter(groupAdapter);

    normalAdapter = new ContactAdapter(normalContacts, this);
    binding.bottomList.setLayoutManager(new LinearLayoutManager(this, 1, false));
    binding.bottomList.addItemDecoration(new ItemSpacingDecoration(context, spacing));
    binding.bottomList.setItemAnimator(new DefaultItemAnimator());
    binding.bottomList.setAdapter(normalAdapter);
  }

  private void onAddContactClick(View view) {
    Intent intent = new Intent(context, AddWatchContactActivity.class);
    // Passes the same device on to the add screen, together with a "from_contact" flag.
    intent.putExtra("from_contact", true);
    intent.putExtra("device_info", deviceInfo);
    startActivity(intent);
  }

  @Override
  public int getTitleResId() {
    return ResourceIds.watch_contacts_title;
  }

  /**
   * Queries contacts using the token and this screen's deviceInfo imei, not the preferences
   * device, so an explicitly passed device is respected.
   */
  public void loadContacts() {
    showLoading3();
    ContactRequest contactRequest = new ContactRequest();
    contactRequest.setToken(preferences.getUserInfo2().getAccesstoken());
    contactRequest.setDeviceId(deviceInfo.getImei());
    repository
        .bind(apiService.queryContact(contactRequest), lifecycleProvider)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ResultSubscriber() {
              @Override
              public void onSuccess(BaseResponse baseResponse) {
                ContactResponse contactResponse = (ContactResponse) baseResponse;
                handleContactResponse(contactResponse);
              }

              public void handleContactResponse(ContactResponse contactResponse) {
                // When the response has no data, neither list is touched, so the previous contents
                // stay on screen.
                if (contactResponse.getData() != null) {
                  // Both lists are cleared before refilling, which keeps repeated onResume reloads
                  // from duplicating entries.
                  groupContacts.clear();
                  normalContacts.clear();
                  if (contactResponse.getData().getGroupContact() != null) {
                    for (ContactInfo data : contactResponse.getData().getGroupContact()) {
                      // Items are tagged 1 for group, 2 for normal and 3 for pp, the same values
                      // WatchContactInfoActivity.bindView branches on.
                      data.setType(1);
                      groupContacts.add(data);
                    }
                  }

                  if (contactResponse.getData().getNormalContact() != null) {
                    for (ContactInfo data : contactResponse.getData().getNormalContact()) {
                      data.setType(2);
                      normalContacts.add(data);
                    }
                  }
                  // pp contacts are appended after the normal ones in the bottom list. For
                  // example, two normal contacts and one pp contact occupy bottom positions 0, 1
                  // and 2.
                  if (contactResponse.getData().getPpContact() != null) {
                    for (ContactInfo data : contactResponse.getData().getPpContact()) {
                      data.setType(3);
                      normalContacts.add(data);
                    }
                  }
                  // Both adapters are fully rebound because the lists were rebuilt wholesale.
                  groupAdapter.notifyDataSetChanged();
                  normalAdapter.notifyDataSetChanged();
                }
              }

              // Loading is dismissed on completion and also on error, so the loading tip does not
              // remain after a failed query.
              @Override
              public void onComplete() {
                super.onComplete();
                dismissLoading();
              }

              @Override
              public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoading();
              }
            });
  }

  @Override
  public void onLeftClick() {
    // The activity is removed from ActivityLifecycleHelper's tracking before it finishes.
    ActivityLifecycleHelper.removeActivity(this);
    finish();
  }
}
