/*
 * Lets the user pick one non-admin member from a contact list passed in the starting Intent, then
 * returns that member's id to the caller. onCreate reads the list and the device name.
 * setupMemberList then fills the highlighted title and the RecyclerView, and setupTitleBar wires
 * cancel and confirm. Row taps flip selection flags on the list items so that at most one stays
 * selected, and confirm scans those flags to build the RESULT_OK Intent.
 */
package cn.dradaria.care.activities.choose_member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerListBinding2;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.util.ToastUtils;

import cn.dradaria.care.adapters.WhiteContactAdapter;
import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.customview.ItemSpacingDecoration;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.dao.WhiteContactInfoUtli;

import java.util.List;

public class ChooseMemberActivity extends BaseActivity {
    private RecyclerListBinding2 binding;
    /**
     * Raw list of WhiteContactInfoUtli read from the MEMBER_LIST extra. setupMemberList removes
     * the admin from it, and the selection state lives on its items.
     */
    private List memberList;
    private WhiteContactAdapter memberAdapter;
    private String deviceName;

    @Override
    public int getTitleResId() {
        return ResourceIds.chooseMember;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerListBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        memberList = getIntent().getParcelableArrayListExtra("MEMBER_LIST");
        deviceName = getIntent().getStringExtra("DEVICE_NAME");

        // 1. 成员列表
        setupMemberList();
        // 2. 标题栏
        setupTitleBar();
    }

    private void setupMemberList() {
        // A null list, or one with fewer than two entries, leaves the screen with no title text
        // and no adapter.
        if (memberList == null || memberList.size() < 2) {
            Logs.infoWithTag("ChooseMemberActivity", "no member list");
            return;
        }

        String titleText = getString(ResourceIds.chooseMemberHint, deviceName);
        ForegroundColorSpan colorPurple = new ForegroundColorSpan(getColor(ColorIds.highlight));
        SpannableString spannableString = new SpannableString(titleText);
        // The span colours the first place deviceName occurs in the formatted hint and covers
        // exactly deviceName.length() characters.
        int start = titleText.indexOf(deviceName);
        spannableString.setSpan(colorPurple, start, start + deviceName.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.titleText.setText(spannableString);

        // 移除管理员
        for (Object obj : memberList) {
            WhiteContactInfoUtli item = (WhiteContactInfoUtli) obj;
            // Only the first item whose identity is "admin" is dropped. The break right after
            // remove stops the for-each before its iterator steps again over the changed list.
            if (item.getIdentity().equals("admin")) {
                memberList.remove(item);
                break;
            }
        }
        memberAdapter = new WhiteContactAdapter(context, memberList);
        memberAdapter.setSelectionState(true, true);
        memberAdapter.setShowDivider(false);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(context);
        mLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager2);
        binding.recyclerView.setAdapter(memberAdapter);
        binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(context, 4));
        // position is used as an index into memberList, so the rows are taken in the same order as
        // the list.
        memberAdapter.setItemClickListener(this::onMemberSelected);
    }

    private void onMemberSelected(View view, int position) {
        WhiteContactInfoUtli contactInfoUtli = (WhiteContactInfoUtli) memberList
                .get(position);
        // 反选
        contactInfoUtli.setSelect(!contactInfoUtli.isSelect());
        // Tapping a selected row clears it and leaves nothing selected. Tapping an unselected row
        // selects it and clears every other row; for example, with A selected, tapping B ends with
        // only B selected.
        if (contactInfoUtli.isSelect()) {
            // 使其它为未选中状态
            for (Object contactObj : memberList) {
                WhiteContactInfoUtli itemContact = (WhiteContactInfoUtli) contactObj;
                if (itemContact != contactInfoUtli) {
                    itemContact.setSelect(false);
                }
            }
        }
        // Refreshes every row, since one tap can change the flags of more than one row.
        memberAdapter.notifyDataSetChanged();
    }

    private void onCancelClick(View v) {
        finish();
    }

    private void onConfirmClick(View v) {
        // 是否选中了
        String selectedUserId = "";
        // With single selection at most one item matches. If several were set, the last one in
        // list order would win.
        for (Object object : memberList) {
            WhiteContactInfoUtli contactInfoUtli = (WhiteContactInfoUtli) object;
            if (contactInfoUtli.isSelect()) {
                selectedUserId = contactInfoUtli.getId();
            }
        }
        // Covers both no selection and a selected member with an empty id. In either case the user
        // gets a toast and the screen stays open.
        if (TextUtils.isEmpty(selectedUserId)) {
            ToastUtils.showShortToastInContext(context, ResourceIds.chooseMember);
            return;
        }
        Intent data = new Intent();
        data.putExtra("USER_ID", selectedUserId);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void setupTitleBar() {
        // titleBar comes from BaseActivity and may be absent, in which case no cancel or confirm
        // handlers are set.
        if (titleBar != null) {
            titleBar.toggleRightText(true, ResourceIds.confirm);
            titleBar.setLeftBtnTv(ResourceIds.cancel);
            titleBar.setBtnLeftClickListener(v -> onCancelClick(v));
            titleBar.setBtnRightClickListener(v -> onConfirmClick(v));
        }
    }
}
