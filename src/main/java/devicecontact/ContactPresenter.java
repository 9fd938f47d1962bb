/*
 * The selected device in the session decides the IMEI for every call. resume reloads the contacts
 * each time the screen returns. loadContacts, updateIdentity and deleteContacts each add their
 * subscription to a single CompositeDisposable, which onDestroy clears. The view must also be a
 * DeviceContactView, and it must be an Activity for editContact to do anything.
 */
package devicecontact;

import android.app.Activity;
import android.content.Intent;

import app.common.ResultSubscriber;
import app.data.DataCache;

import cn.dradaria.care.request.MemberInfoRequest;

import cn.dradaria.care.activities.add_contact.AddContactActivity;

import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.WhiteContactInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import contract.DeviceContactPresenter;
import contract.DeviceContactView;

import info.AppInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import mvp.BaseView;

import o3.ApiService;

import rx.RxSchedulers;

/**
 * Contacts of the current watch: fetched from the server into the local table each time the screen
 * shows, read from there, deleted through the server.
 */
public class ContactPresenter implements DeviceContactPresenter {
    private final BaseView view;
    private final AppInfo appInfo;
    private final RxSchedulers rxSchedulers;
    private final ApiService api;
    private final DataCache session;
    private final MyDataBase database;
    /**
     * Holds each running subscription, so clearing it in onDestroy stops callbacks from reaching a
     * destroyed view.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    public ContactPresenter(BaseView view, AppInfo appInfo, RxSchedulers rxSchedulers, ApiService api,
                            DataCache session, MyDataBase database) {
        this.view = view;
        this.appInfo = appInfo;
        this.rxSchedulers = rxSchedulers;
        this.api = api;
        this.session = session;
        this.database = database;
    }

    /**
     * The watch's contacts as the server lists them replace the stored ones; when the server can't
     * be reached the stored ones are shown.
     */
    @Override
    public void loadContacts() {
        String imei = getImei();
        MemberInfoRequest request = new MemberInfoRequest();
        request.setDeviceId(imei);
        // The session and token are read on the calling thread. Only the request and the database
        // work run on an io thread.
        request.setToken(session.getUserInfo2().getAccesstoken());
        requests.add(api.queryMemberGroup(request)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // Stored rows are replaced only when the code is 0 and data is present.
                    // Otherwise the table is left as it was and read back as it is.
                    if (response.getCode() == 0 && response.getData() != null) {
                        // Old rows for this IMEI go first, so a contact the server dropped also
                        // leaves the table. Stamping the IMEI lets getByImei find the inserted
                        // rows.
                        for (WhiteContactInfo old : database.getWhiteContactInfoDao().getByImei(imei)) {
                            database.getWhiteContactInfoDao().delete(old);
                        }
                        for (WhiteContactInfo contact : response.getData()) {
                            contact.setImei(imei);
                        }
                        database.getWhiteContactInfoDao().insertAll(response.getData());
                    }
                    // The view always gets the table's contents, not the raw response.
                    return database.getWhiteContactInfoDao().getByImei(imei);
                })
                .onErrorReturn(e -> database.getWhiteContactInfoDao().getByImei(imei))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    ((DeviceContactView) view).onContactsLoaded(list);
                    ((DeviceContactView) view).showContent();
                }, Throwable::printStackTrace));
    }

    @Override
    public void updateIdentity(String identity) {
        DeviceInfo device = session.getSelectedDevice();
        // With no device selected, the identity is not changed at all.
        if (device != null) {
            // The in-memory device changes at once. It is saved to the session off the main
            // thread, and the saved result is ignored.
            device.setIdentity(identity);
            requests.add(Flowable.fromCallable(() -> {
                        session.updateDevice(device);
                        return device;
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(d -> { }, Throwable::printStackTrace));
        }
    }

    /**
     * Opens the edit form for the contact, filled with its fields.
     */
    @Override
    public void editContact(WhiteContactInfo contact) {
        // A view that is not an Activity cannot start the form, so the call is silently ignored.
        if (!(view instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) view;
        Intent intent = new Intent(activity, AddContactActivity.class);
        intent.putExtra("type", 2);
        // type2 is 1 when the contact's openid matches the logged-in user's, and 2 for anyone
        // else.
        intent.putExtra("type2", session.getUserInfo2().getOpenid().equals(contact.getOpenid()) ? 1 : 2);
        intent.putExtra("id", contact.getId());
        intent.putExtra("imei", getImei());
        intent.putExtra("relationship_image_id", contact.getRelationship_image_id());
        intent.putExtra("name", contact.getName());
        intent.putExtra("phone", contact.getPhone());
        intent.putExtra("device_type", (long) getCurrentDevice().getDeviceType());
        activity.startActivity(intent);
    }

    /**
     * ids is the JSON array of selected contact ids; on success each of those contacts leaves the
     * local table and the screen.
     */
    @Override
    public void deleteContacts(List contacts, String ids) {
        // Parsing null ids gives null, and then no contact is selected. The contacts are collected
        // before the request, so the table and the screen drop the same set.
        List<String> selected = new Gson().fromJson(ids, List.class);
        List<WhiteContactInfo> removed = new ArrayList<>();
        for (Object o : contacts) {
            WhiteContactInfo contact = (WhiteContactInfo) o;
            if (selected != null && selected.contains(contact.getId())) {
                removed.add(contact);
            }
        }
        requests.add(api.deleteContacts(getImei(), session.getUserInfo2().getOpenid(),
                        session.getUserInfo2().getAccesstoken(), ids)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(response -> {
                    if (response.getCode() == 0) {
                        for (WhiteContactInfo contact : removed) {
                            database.getWhiteContactInfoDao().delete(contact);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The same removed list drives the screen rows, keeping the screen in step
                        // with the table.
                        for (WhiteContactInfo contact : removed) {
                            ((DeviceContactView) view).removeContact(contact);
                        }
                    }
                }));
    }

    @Override
    public String getImei() {
        DeviceInfo device = getCurrentDevice();
        // Null when no device is selected.
        return device == null ? null : device.getImei();
    }

    @Override
    public DeviceInfo getCurrentDevice() {
        return session.getSelectedDevice();
    }

    @Override
    public void resume() {
        loadContacts();
    }

    @Override
    public void stop() {
    }

    @Override
    public void onDestroy() {
        // clear disposes every pending request, and the container can still take new ones.
        requests.clear();
    }
}
