/*
 * Sets up a watch with an admin and a second member, mum, each a newly registered account. It then
 * builds DisplayMemberActivity for one of them from an intent carrying that member and the whole
 * list. Each test signs one account in on the screen, acts there, and checks the result on the
 * server through mum's related devices from getRelatedDevices or the watch's member group from
 * queryMemberGroup. After each test both accounts unbind, so the next test binds the watch afresh.
 */
package cn.dradaria.care.activities.display_member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonItemBinding;
import app.binding.RecyclerListBinding2;

import binding.DisplayMemberBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.activities.choose_member.ChooseMemberActivity;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.unbind_success.UnbindSuccessActivity;
import cn.dradaria.care.request.MemberInfoRequest;
import cn.dradaria.care.response.CyvaTorResponse;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.WhiteContactInfo;
import com.lk.baselibrary.dao.WhiteContactInfoUtli;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** A member unbinds themself; the admin grants a member a permission or hands on the admin role. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {
    /**
     * DeviceContactTest binds the same watch number.
     */
    static final String IMEI = "860000000000003";
    private TestAccount admin;
    private TestAccount mum;
    /**
     * Entries in the order adminAndMum adds them, admin at 0 and mum at 1; open indexes into this
     * list.
     */
    private final ArrayList<WhiteContactInfoUtli> all = new ArrayList<>();

    @After
    public void unbindBoth() {
        // Mum unbinds before the admin, so she is not left on the watch after the admin leaves.
        mum.unbind(IMEI);
        admin.unbind(IMEI);
    }

    /**
     * Builds a list entry from an account: both id and openid take the openid, and the phone
     * serves as the name.
     */
    private static WhiteContactInfoUtli member(TestAccount a, String identity) {
        WhiteContactInfoUtli m = new WhiteContactInfoUtli();
        m.setOpenid(a.openid);
        m.setId(a.openid);
        m.setIdentity(identity);
        m.setName(a.phone);
        m.setType(1);
        m.setRelationship_image_id("2");
        return m;
    }

    /** The admin binds the watch, mum applies and is let in; both show in the member list. */
    private void adminAndMum() throws Exception {
        admin = TestAccount.register().bind(IMEI);
        mum = TestAccount.register().admittedBy(admin, IMEI);
        all.add(member(admin, "admin"));
        all.add(member(mum, "member"));
    }

    private DisplayMemberActivity open(int which) {
        // The class is named with the app's package string, and the member and the full list go in
        // as the MEMBER_INFO and MEMBER_LIST extras.
        Intent open = new Intent().setClassName("cn.dradaria.care", DisplayMemberActivity.class.getName())
                .putExtra("MEMBER_INFO", all.get(which)).putParcelableArrayListExtra("MEMBER_LIST", all);
        return Robolectric.buildActivity(DisplayMemberActivity.class, open).setup().get();
    }

    /** The watch as mum's account now gets it from the server. */
    private DeviceInfo mumsWatch() {
        CyvaTorResponse devices = TestAccount.api().getRelatedDevices(mum.openid, mum.token).blockingFirst();
        // Null when mum's owned devices no longer include this watch; the unbind and remove tests
        // rely on that null.
        return devices.getOwnedDevices().stream().filter(d -> IMEI.equals(d.getImei())).findFirst().orElse(null);
    }

    @Test
    public void memberUnbindsThemself() throws Exception {
        adminAndMum();
        // Mum signs in on the screen, so the unbind runs as her own.
        mum.loginOnScreen();
        DisplayMemberActivity screen = open(1);
        TestAccount.tap(((DisplayMemberBinding) TestAccount.field(screen, "binding")).unbindButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestAccount.tap(confirm.findViewById(R.id.confirm_ok));

        Intent next = TestAccount.started(screen, UnbindSuccessActivity.class);
        // Her account must no longer own the watch.
        assertEquals(null, mumsWatch());
        // no watch left: the done button leads to the add-watch home
        UnbindSuccessActivity done = Robolectric.buildActivity(UnbindSuccessActivity.class, next).setup().get();
        TestAccount.tap(((ButtonItemBinding) TestAccount.field(done, "binding")).button);
        assertEquals(BankMainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adminGrantsMumManagement() throws Exception {
        adminAndMum();
        admin.loginOnScreen();
        TestAccount.tap(((DisplayMemberBinding) TestAccount.field(open(1), "binding")).managementLayout);
        // Tapping the management row must change mum's permissions on the server to
        // basic,management.
        TestAccount.waitUntil(() -> "basic,management".equals(mumsWatch().getPermissions()));
    }

    @Test
    public void adminHandsTheRoleToMum() throws Exception {
        adminAndMum();
        admin.loginOnScreen();
        DisplayMemberActivity screen = open(0);
        TestAccount.tap(((DisplayMemberBinding) TestAccount.field(screen, "binding")).transferAdminButton);
        // The transfer starts ChooseMemberActivity for a result, which the test later feeds back
        // itself.
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ChooseMemberActivity.class.getName(), choose.getComponent().getClassName());

        ChooseMemberActivity pick = Robolectric.buildActivity(ChooseMemberActivity.class, choose).setup().get();
        // Runs pending main-thread work so the choice list has rows before position 0 is looked
        // up.
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((RecyclerListBinding2) TestAccount.field(pick, "binding")).recyclerView;
        // The first row is expected to be mum, since the test ends by waiting for her to become
        // admin.
        TestAccount.tap(list.findViewHolderForAdapterPosition(0).itemView);
        TestAccount.tap(pick.findViewById(R.id.btn_right));
        // Activities built separately under Robolectric are not linked, so the picker's result
        // code and intent are handed to the member screen here.
        shadowOf(screen).receiveResult(choose, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        TestAccount.waitUntil(() -> "admin".equals(mumsWatch().getIdentity()));
    }

    @Test
    public void adminChangesMumsRelation() throws Exception {
        adminAndMum();
        admin.loginOnScreen();
        DisplayMemberActivity screen = open(1);
        TestAccount.tap(((DisplayMemberBinding) TestAccount.field(screen, "binding")).relationLayout);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Sends the member screen a relation-picker result directly, with the name Aunt and the
        // image id 5 as an int.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("relation_name", "Aunt").putExtra("relationship_image_id", 5));
        assertNotNull(TestAccount.waitFor(() -> {
            WhiteContactInfo shown = mumInTheList();
            // The lambda yields the entry only once the server shows both the name and the image
            // id as the string 5, and null otherwise.
            return shown != null && "Aunt".equals(shown.getName()) && "5".equals(shown.getRelationship_image_id()) ? shown : null;
        }));
    }

    @Test
    public void adminRemovesMum() throws Exception {
        adminAndMum();
        admin.loginOnScreen();
        DisplayMemberActivity screen = open(1);
        TestAccount.tap(((DisplayMemberBinding) TestAccount.field(screen, "binding")).unbindButton);
        TestAccount.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok));
        // Both mum's device list and the watch's member group must drop her.
        TestAccount.waitUntil(() -> mumsWatch() == null && mumInTheList() == null);
        // the admin's watch stays bound: the done screen says mum is unbound from it
        UnbindSuccessActivity done = Robolectric.buildActivity(UnbindSuccessActivity.class, TestAccount.started(screen, UnbindSuccessActivity.class)).setup().get();
        assertEquals("Unbound from the watch", ((TextView) done.findViewById(R.id.tv_left)).getText().toString());
    }

    /** Removing mum leaves the admin's own watch on the phone: the done screen leads to the main screen. */
    @Test
    public void adminKeepsTheWatchAfterRemovingMum() throws Exception {
        adminAndMum();
        admin.loginOnScreen();
        DisplayMemberActivity screen = open(1);
        TestAccount.tap(((DisplayMemberBinding) TestAccount.field(screen, "binding")).unbindButton);
        TestAccount.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok));
        UnbindSuccessActivity done = Robolectric.buildActivity(UnbindSuccessActivity.class, TestAccount.started(screen, UnbindSuccessActivity.class)).setup().get();
        TestAccount.tap(((ButtonItemBinding) TestAccount.field(done, "binding")).button);
        // The result here is MainActivity, unlike the BankMainActivity shown after mum unbinds
        // herself, because the admin still has the watch.
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /** Mum as the watch's member list (and its contacts' group) shows her, or null. */
    private WhiteContactInfo mumInTheList() {
        // Looks mum up in the watch's member group by matching each entry's id to her openid, the
        // same value member sets as the id.
        MemberInfoRequest request = new MemberInfoRequest();
        request.setDeviceId(IMEI);
        return TestAccount.api().queryMemberGroup(request).blockingFirst().getData().stream()
                .filter(m -> mum.openid.equals(m.getId())).findFirst().orElse(null);
    }
}
