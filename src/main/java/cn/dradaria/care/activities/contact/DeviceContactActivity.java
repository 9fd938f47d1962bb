/*
 * Shows a device's contact list in grouped sections and lets the user open, edit, add, or
 * multi-select and delete contacts. The presenter delivers contacts through onContactsLoaded,
 * which copies each WhiteContactInfo into a selectable WhiteContactInfoUtli in contactItems and
 * then groups those copies into sections for ChatListAdapter. The title bar's right button turns
 * selection mode on and off. Selection state lives in selectMode, checkMode, allSelected and
 * selectedIds, which the select-all and delete buttons read, and the ids reach the presenter as a
 * JSON array. An EventBus subscription reloads the list after an identity transfer; it is
 * registered in onCreate and unregistered in onDestroy.
 */
package cn.dradaria.care.activities.contact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListPageBinding;

import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;

import app.data.ViewIds;

import cn.dradaria.care.activities.add_contact.AddContactActivity;
import cn.dradaria.care.activities.display_member.DisplayMemberActivity;
import cn.dradaria.care.activities.show_code.ShowCodeActivity;
import cn.dradaria.care.adapters.ChatListAdapter;
import cn.dradaria.care.base.mvp.BasePresenterActivity;

import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.customview.FilletButton;
import com.lk.baselibrary.customview.StatusView;
import com.lk.baselibrary.customview.TitlebarView;
import com.lk.baselibrary.dao.WhiteContactInfo;
import com.lk.baselibrary.dao.WhiteContactInfoUtli;
import com.lk.baselibrary.mqtt.event.MsgEvent;

import contract.DeviceContactPresenter;
import contract.DeviceContactView;

import injection.AppModule;
import injection.ServiceHolder;

import java.util.ArrayList;
import java.util.List;

import listeners.ChatListCallbacks;

import app.common.PrefsStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtils;
import app.util.DialogUtils;

/**
 * Serves as the view for DeviceContactPresenter and as the adapter's click, long-click, check and
 * more listener, so every row interaction arrives back in this class.
 */
public class DeviceContactActivity
        extends BasePresenterActivity<DeviceContactPresenter>
        implements DeviceContactView,
        ChatListCallbacks.ClickListener,
        ChatListCallbacks.LongClickListener,
        ChatListCallbacks.CheckListener,
        ChatListCallbacks.MoreListener {

    /**
     * contacts holds the presenter's WhiteContactInfo objects, and contactItems holds their copies
     * in the same order. removeContact relies on that shared order to drop the matching copy by
     * index.
     */
    List contacts = new ArrayList();
    List contactItems = new ArrayList();

    StatusView statusView;

    View selectBar;

    ProgressBar loadingBar;

    LinearLayout bottomLayout;

    RecyclerView recyclerView;

    private ListPageBinding binding;
    private ChatListAdapter adapter;
    /**
     * A list of section lists built by buildSections; it is replaced on each load and handed to
     * the adapter through setItems.
     */
    private List groupedItems = new ArrayList<>();

    private boolean checkMode = false;
    private boolean allSelected;
    /**
     * selectMode is true while the selection bar is shown; allSelected mirrors the select-all
     * button label so that the next tap does the opposite.
     */
    private boolean selectMode = false;

    /**
     * Ids are stored as strings built with "" + id, so removals must use the same string form to
     * match an entry.
     */
    private final List selectedIds = new ArrayList();

    /**
     * Stays -1 when the preference has never been written.
     */
    private int loginType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration msgEvent would never receive identity-transfer events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        binding = ListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        recyclerView = binding.listView;
        loadingBar = binding.loadingBar;
        statusView = binding.statusView;
        bottomLayout = binding.footerLayout;
        selectBar = binding.headerLayout;

        binding.firstButton.setOnClickListener(this::onClick);
        binding.fourthButton.setOnClickListener(this::onClick);
        binding.actionButton.setOnClickListener(this::onClick);

        // Builds the injection component from the service and request modules plus the application
        // component, then injects this activity.
        DeviceContactComponent.builder()
                .contactModule(new ServiceHolder(this, this))
                .requestModule(new AppModule())
                .appComponent(MyApplication.getAppComponent())
                .build().inject(this);

        setupTitleBar();
        setupRecyclerView();
        bindSelectButtons();

        loginType = PrefsStore.getInstance().getInt("LOGIN_TYPE", -1);

        // When opened to set the phone number, jump straight to editing the first contact
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after creation, so it only sees contacts delivered by then. With
                // none, the activity finishes and shows a retry message instead of opening the
                // editor.
                if (getIntent().getBooleanExtra("set_phone_number", false)) {
                    if (contacts.size() != 0) {
                        WhiteContactInfo member = (WhiteContactInfo) contacts.get(0);
                        int type;
                        // type2 is 1 when the first contact's openid equals the logged-in user's
                        // openid, otherwise 2; for example, a first contact added by someone else
                        // gives 2.
                        if (MyApplication.getAppComponent()
                                .getDataCache().getUserInfo2()
                                .getOpenid()
                                .equals(member.getOpenid())
                        ) {
                            type = 1;
                        } else {
                            type = 2;
                        }

                        Intent intent = new Intent(DeviceContactActivity.this.context, AddContactActivity.class);
                        // Passes type 2 here, against type 1 in onClick for a new contact, so the
                        // target screen can tell the two entry points apart.
                        intent.putExtra("type", 2);
                        intent.putExtra("type2", type);
                        intent.putExtra("id", member.getId());
                        intent.putExtra("imei", MyApplication.getAppComponent()
                                .getDataCache()
                                .getCurrentDevice()
                                .getImei());
                        intent.putExtra("relationship_image_id", member.getRelationship_image_id());
                        intent.putExtra("name", member.getName());
                        intent.putExtra("phone", member.getPhone());
                        intent.putExtra("device_type", (long) MyApplication.getAppComponent()
                                .getDataCache()
                                .getCurrentDevice()
                                .getDeviceType());
                        // Request code 1111 makes onActivityResult close this screen when the
                        // editor returns.
                        startActivityForResult(intent, 1111);
                    } else {
                        finish();
                        showMessage("网络不佳，请重试");
                    }
                }
            }
        }, 500L);
    }

    private void setupTitleBar() {
        titleBar.setTitleBarClickListener(new TitlebarView.TitlebarListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
            }
        });

        titleBar.setBtnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored when there are no contacts or every contact already has an openid, since
                // only contacts without a bound openid can be selected.
                if (contacts.size() == 0 || (isAllBound())) {
                    return;
                }

                // Entering shows the cancel label and the selection bar and hides the footer.
                // Leaving restores the icon and footer and resets the select-all label.
                if (!selectMode) {
                    selectMode = true;
                    allSelected = false;
                    checkMode = true;

                    titleBar.toggleRightTextString(true, "取消");
                    // INVISIBLE keeps the footer's space while the select bar shows.
                    bottomLayout.setVisibility(View.INVISIBLE);
                    selectBar.setVisibility(View.VISIBLE);
                } else {
                    titleBar.setRightBtnImage(DrawableIds.title_right_icon);
                    selectMode = false;
                    checkMode = false;
                    titleBar.setRightBtn(true);
                    selectBar.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    ((FilletButton) findViewById(ViewIds.select_all_button))
                            .setText("全选")
                            .refresh();
                }

                // Clears selectedIds in both directions; on leaving, it also clears every item's
                // flag before the adapter is told the new mode.
                refreshSelectMode(selectMode);
            }
        });

        // canManage returns true, so this call runs on every setup.
        if (canManage()) {
            titleBar.setRightBtn(false);
        }
    }

    private void setupRecyclerView() {
        // Starts with the empty groupedItems list; the real sections arrive later through
        // setItems.
        adapter = new ChatListAdapter(groupedItems, context);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setClickListener(this);
        adapter.setLongClickListener(this);
        adapter.setCheckListener(this);
        adapter.setMoreListener(this);
    }

    private void bindSelectButtons() {
        FilletButton selectAllButton = findViewById(ViewIds.select_all_button);
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button toggles between selecting every unbound contact and clearing all
                // flags. allSelected flips after the action, so it records the state the label now
                // shows.
                checkMode = true;

                if (!allSelected) {
                    selectAllButton.setText("全不选");
                    selectAll(true);
                } else {
                    selectAllButton.setText("全选");
                    // Clearing goes through selectTypeTwo(false), which empties selectedIds and
                    // unsets every item flag.
                    selectTypeTwo(false);
                }

                allSelected = !allSelected;
                selectAllButton.refresh();
            }
        });

        findViewById(ViewIds.delete_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection shows a toast instead of the dialog; otherwise the dialog
                // message includes the count, such as 3 for three selected contacts.
                if (selectedIds.size() == 0) {
                    ToastUtils.showShortToastInContext(
                            DeviceContactActivity.this,
                            ResourceIds.no_contact_selected
                    );
                } else {
                    DialogUtils.showMessageConfirmDialog(
                            DeviceContactActivity.this,
                            getString(ResourceIds.delete_contacts_title),
                            getString(ResourceIds.delete_contacts_message, selectedIds.size()),
                            this::onDeleteConfirmed
                    );
                }
            }

            private void onDeleteConfirmed() {
                deleteSelected();
            }
        });
    }

    /**
     * Rebuilds contactItems from scratch, making one copy per contact in the same order. Each copy
     * starts unselected, so any earlier selection is lost on reload.
     */
    private void rebuildContactItems() {
        contactItems.clear();

        if (contacts.size() == 0) {
            return;
        }

        for (int i = 0; i < contacts.size(); i++) {
            WhiteContactInfo item = (WhiteContactInfo) contacts.get(i);
            WhiteContactInfoUtli contactInfoUtli = new WhiteContactInfoUtli();
            contactInfoUtli.setAvator(item.getAvator());
            contactInfoUtli.setImei(item.getImei());
            contactInfoUtli.setPhone(item.getPhone());
            contactInfoUtli.setName(item.getName());
            contactInfoUtli.setSelect(false);
            contactInfoUtli.setType(item.getType());
            contactInfoUtli.setId(item.getId());
            contactInfoUtli.setIdentity(item.getIdentity());
            contactInfoUtli.setRelationship_image_id(item.getRelationship_image_id());
            contactInfoUtli.setOpenid(item.getOpenid());
            contactInfoUtli.setTime(item.getTime());
            contactInfoUtli.setPermissions(item.getPermissions());
            contactInfoUtli.setEmail(item.getEmail());

            contactItems.add(contactInfoUtli);
        }
    }

    /**
     * Acts only in selection mode and only on items without an openid. A row tap on an unselected
     * item (selectedFromCheckBox false) selects it and adds its id string. A tap on a selected
     * item deselects it while selectedIds is non-empty. A checkbox event on an unselected item
     * changes nothing.
     */
    private void toggleItemSelection(WhiteContactInfoUtli item, boolean selectedFromCheckBox) {
        String openId = item.getOpenid();
        List unboundItems = filterUnboundItems(contactItems);

        // Only contacts without a bound openid can be selected
        if (selectMode) {
            if (!TextUtils.isEmpty(openId)) {
                return;
            } else {
                if (item.isSelect() && selectedIds.size() != 0) {
                    item.setSelect(false);
                    selectedIds.remove("" + item.getId());
                } else if (!item.isSelect() && !selectedFromCheckBox) {
                    item.setSelect(true);
                    selectedIds.add("" + item.getId());
                }

                // Switches the select-all label to its deselect form once every unbound item is
                // chosen; for example, 2 selected of 2 unbound.
                if (unboundItems != null) {
                    updateSelectAllButton(selectedIds.size() == unboundItems.size());
                }
            }
        }
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        updateEmptyView();
    }

    @Override
    public void onContactsLoaded(List list) {
        // Replaces the list wholesale, so a reload never merges with stale entries.
        contacts.clear();
        contacts.addAll(list);

        rebuildContactItems();

        groupedItems = buildSections(contactItems);

        adapter.setItems(groupedItems);

        // A non-empty list shows the recycler and the title icon; an empty one only raises a
        // toast.
        if (contacts.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            titleBar.setRightBtnImage(DrawableIds.title_right_icon);
        } else {
            showEmptyToast();
        }

        if (canManage()) {
            titleBar.setRightBtn(false);
        }
    }

    /**
     * Type 1 items are split into admin (identity "admin") and normal; type 2 items become
     * members, and any other type is dropped. Sections come out as admin (if any), normal (always,
     * ending with a placeholder), and members (if any). For example, one admin, two other type 1
     * items and one type 2 item yield [admin], [a, b, placeholder], [member]. Empty or null input
     * yields no sections at all, not even the placeholder. Type 1 items need a non-null identity
     * for the equals call.
     */
    private List buildSections(List list) {
        List result = new ArrayList<>();
        List adminContacts = new ArrayList<>();
        List normalContacts = new ArrayList<>();
        List memberContacts = new ArrayList<>();

        if (list == null || list.size() == 0) {
            return result;
        }

        for (int i = 0; i < list.size(); i++) {
            if (((WhiteContactInfoUtli) list.get(i)).getType() == 1) {
                if (((WhiteContactInfoUtli) list.get(i))
                        .getIdentity()
                        .equals("admin")) {
                    adminContacts.add(list.get(i));
                } else {
                    normalContacts.add(list.get(i));
                }
            } else if (((WhiteContactInfoUtli) list.get(i)).getType() == 2) {
                memberContacts.add(list.get(i));
            }
        }

        if (adminContacts.size() != 0) {
            result.add(adminContacts);
        }

        // The placeholder has identity "default", which onItemClicked routes to ShowCodeActivity.
        // It lives only in the section list, never in contactItems.
        WhiteContactInfoUtli footer = new WhiteContactInfoUtli();
        footer.setType(1);
        footer.setIdentity("default");
        normalContacts.add(footer);
        result.add(normalContacts);

        if (memberContacts.size() != 0) {
            result.add(memberContacts);
        }

        return result;
    }

    /**
     * Keeps type 1 items only. It returns an ArrayList because putParcelableArrayListExtra needs
     * one.
     */
    private ArrayList filterMembers(List list) {
        ArrayList result = new ArrayList();

        if (list == null || list.size() == 0) {
            return result;
        }

        for (int i = 0; i < list.size(); i++) {
            if (((WhiteContactInfoUtli) list.get(i)).getType() == 1) {
                result.add(list.get(i));
            }
        }

        return result;
    }

    /**
     * Treats a null or empty openid as unbound. The list must not be null.
     */
    private List filterUnboundItems(List list) {
        List result = new ArrayList();

        for (int i = 0; i < list.size(); i++) {
            String openId = ((WhiteContactInfoUtli) list.get(i)).getOpenid();
            if (TextUtils.isEmpty(openId)) {
                result.add(list.get(i));
            }
        }

        return result;
    }

    /**
     * Matches with equals and returns 0 both when the first entry matches and when nothing matches
     * or the list is empty.
     */
    private int indexOfContact(WhiteContactInfo contact) {
        int index = 0;

        if (contacts.size() != 0) {
            for (int i = 0; i < contacts.size(); i++) {
                if (contact.equals(contacts.get(i))) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * With true, it selects every type 2 item and records its id; with false, it clears every
     * item's flag. In both cases selectedIds starts empty and selectMode becomes true.
     */
    public void selectTypeTwo(boolean checked) {
        selectMode = true;
        selectedIds.clear();

        if (!checked) {
            for (int i = 0; i < contactItems.size(); i++) {
                ((WhiteContactInfoUtli) contactItems.get(i)).setSelect(false);
            }
        } else {
            for (int i = 0; i < contactItems.size(); i++) {
                if (((WhiteContactInfoUtli) contactItems.get(i)).getType() == 2) {
                    ((WhiteContactInfoUtli) contactItems.get(i)).setSelect(true);
                    selectedIds.add(((WhiteContactInfoUtli) contactItems.get(i)).getId());
                }
            }
        }

        adapter.setHeaderFooterVisible(selectMode, checkMode);
    }

    /**
     * Returns true when every item has an openid, and also for an empty list.
     */
    private boolean isAllBound() {
        if (contactItems.size() != 0) {
            for (int i = 0; i < contactItems.size(); i++) {
                if (TextUtils.isEmpty(((WhiteContactInfoUtli) contactItems.get(i)).getOpenid())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Delivered on the main thread. Only an event of type identityTransfered acts, and only once
     * the presenter exists; the event type must not be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(MsgEvent event) {
        if (event.getType().equals("identityTransfered") && presenter != null) {
            // Leaves selection mode and clears every cached list before reloading, so no selection
            // or copy from the old identity survives.
            exitSelectMode();
            refreshSelectMode(false);

            contacts.clear();
            contactItems.clear();
            selectedIds.clear();

            presenter.loadContacts();
            presenter.updateIdentity("admin");

            // Shows the empty status if contacts is still empty after the reload request.
            if (contacts.isEmpty()) {
                statusView.setStatus(2, false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.device_contact_title;
    }

    /**
     * The cancel argument becomes the new selectMode. true keeps item flags, and false clears
     * them; selectedIds is emptied either way.
     */
    public void refreshSelectMode(boolean cancel) {
        selectMode = cancel;
        selectedIds.clear();

        if (!cancel) {
            for (int i = 0; i < contactItems.size(); i++) {
                ((WhiteContactInfoUtli) contactItems.get(i)).setSelect(false);
            }
        }

        adapter.setHeaderFooterVisible(cancel, checkMode);
    }

    /**
     * Returns true unconditionally; title bar and footer setup branch on it.
     */
    private boolean canManage() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen leaves selection mode and clears selections, so a selection
        // never carries over from another screen.
        exitSelectMode();
        refreshSelectMode(false);
        updateEmptyView();
    }

    private void updateEmptyView() {
        // With management allowed, the footer is hidden and the title shows back text in the title
        // colour.
        if (canManage()) {
            bottomLayout.setVisibility(View.GONE);
            titleBar.setLeftBackText(
                    getString(ResourceIds.title_back_text),
                    getColor(ColorIds.title_text_color)
            );
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 1111 closes this screen, whatever the result code.
        if (requestCode == 1111) {
            finish();
        }
    }

    /**
     * Copies a row item back into a WhiteContactInfo for the presenter; the select flag is not
     * carried over.
     */
    private WhiteContactInfo toContactInfo(WhiteContactInfoUtli utli) {
        WhiteContactInfo info = new WhiteContactInfo();
        info.setAvator(utli.getAvator());
        info.setId(utli.getId());
        info.setIdentity(utli.getIdentity());
        info.setImei(utli.getImei());
        info.setLong_id(utli.getLong_id());
        info.setName(utli.getName());
        info.setOpenid(utli.getOpenid());
        info.setPhone(utli.getPhone());
        info.setRelationship_image_id(utli.getRelationship_image_id());
        info.setTime(utli.getTime());
        info.setType(utli.getType());
        info.setEmail(utli.getEmail());
        return info;
    }

    @Override
    public void removeContact(WhiteContactInfo contact) {
        // The index is looked up before the removal so the copy at the same position in
        // contactItems can be dropped. For example, a contact at position 2 removes contactItems
        // entry 2 and that entry's id string from selectedIds.
        int index = indexOfContact(contact);
        contacts.remove(contact);

        try {
            if (index < contactItems.size()) {
                selectedIds.remove("" + ((WhiteContactInfoUtli) contactItems.get(index)).getId());
            }
        } catch (Exception ignored) {
        }

        contactItems.remove(index);
        // Reloads from the presenter. When no contacts remain, the empty status shows and
        // selection mode ends.
        presenter.loadContacts();

        if (contacts.isEmpty()) {
            statusView.setStatus(2, false);
            exitSelectMode();
            refreshSelectMode(false);
        }

        // The right button stays enabled only while contacts remain.
        titleBar.setRightBtn(contacts.size() != 0);
    }

    @Override
    public void onItemSelected(WhiteContactInfoUtli item, boolean selectedFromCheckBox) {
        toggleItemSelection(item, selectedFromCheckBox);
    }

    @Override
    public void onClearAll() {
        // Leaves selection mode and clears selectedIds before emptying both lists and requesting a
        // reload.
        exitSelectMode();
        selectAll(false);

        contacts.clear();
        contactItems.clear();
        presenter.loadContacts();

        if (contacts.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            statusView.setStatus(2, false);
        }

        titleBar.setRightBtn(contacts.size() != 0);
    }

    /**
     * With true, it selects every item whose openid is empty and records its id as a string. With
     * false, it only empties selectedIds and leaves item flags as they are. checkMode is always
     * reset to false.
     */
    public void selectAll(boolean select) {
        selectMode = select;
        checkMode = false;

        selectedIds.clear();

        if (select) {
            for (int i = 0; i < contactItems.size(); i++) {
                String openId = ((WhiteContactInfoUtli) contactItems.get(i)).getOpenid();
                if (TextUtils.isEmpty(openId)) {
                    ((WhiteContactInfoUtli) contactItems.get(i)).setSelect(true);
                    selectedIds.add("" + ((WhiteContactInfoUtli) contactItems.get(i)).getId());
                }
            }
        }

        adapter.setHeaderFooterVisible(selectMode, checkMode);
    }

    @Override
    public void onItemClicked(WhiteContactInfoUtli item) {
        // The placeholder row opens ShowCodeActivity. Any other row opens DisplayMemberActivity
        // with that item and every type 1 copy from contactItems.
        if (item.getIdentity().equals("default")) {
            startActivity(new Intent(this, ShowCodeActivity.class));
        } else {
            Intent intent = new Intent(this, DisplayMemberActivity.class);
            intent.putExtra("MEMBER_INFO", item);
            intent.putParcelableArrayListExtra("MEMBER_LIST", filterMembers(contactItems));
            startActivity(intent);
        }
    }

    @Override
    public void onMemberEdit(WhiteContactInfoUtli item) {
        WhiteContactInfo contactInfo = toContactInfo(item);
        presenter.editContact(contactInfo);
    }

    /**
     * Keeps allSelected in step with the label so the select-all button's next tap acts as the
     * label says.
     */
    public void updateSelectAllButton(boolean isAllSelected) {
        FilletButton button = findViewById(ViewIds.select_all_button);

        if (!isAllSelected) {
            allSelected = false;
            button.setText("全选");
        } else {
            allSelected = true;
            button.setText("全不选");
        }

        button.refresh();
    }

    /**
     * Serializes the id strings as a JSON array, for example ["12","15"], and sends them with the
     * full contacts list, then hides the adapter's selection header and footer.
     */
    public void deleteSelected() {
        String ids = new Gson().toJson(selectedIds);
        presenter.deleteContacts(contacts, ids);
        adapter.setHeaderFooterVisible(false, checkMode);
    }

    /**
     * Changes only the flag and the views. Callers pair it with refreshSelectMode(false) to clear
     * the selection itself.
     */
    public void exitSelectMode() {
        selectMode = false;
        selectBar.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Acts only on a view with id add_contact_button, and opens the editor with type 1 for a new
     * contact on the presenter's current device.
     */
    public void onClick(View view) {
        if (view.getId() == ViewIds.add_contact_button) {
            Intent intent = new Intent(this, AddContactActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("imei", presenter.getImei());
            intent.putExtra("device_type", (long) presenter.getCurrentDevice().getDeviceType());
            startActivity(intent);
        }
    }

    public void showEmptyToast() {
        ToastUtils.showShortToast(ResourceIds.no_contacts);
    }
}
