package cn.dradaria.care.activities.display_member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import binding.DisplayMemberBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.unbind_success.UnbindSuccessActivity;
import cn.dradaria.care.response.CyvaTorResponse;

import com.lk.baselibrary.dao.WhiteContactInfoUtli;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Job 4: a member opens their own entry and unbinds themself from the watch. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {
    static final String IMEI = "860000000000003";
    private TestAccount admin;

    @After
    public void unbindAdmin() {
        TestAccount.api().unbindDevice(admin.openid, admin.openid, admin.token, IMEI).blockingFirst();
    }

    private static WhiteContactInfoUtli member(TestAccount a, String identity) {
        WhiteContactInfoUtli m = new WhiteContactInfoUtli();
        m.setOpenid(a.openid);
        m.setId(a.openid);
        m.setIdentity(identity);
        m.setName(a.phone);
        m.setRelationship_image_id("2");
        return m;
    }

    @Test
    public void memberUnbindsThemself() throws Exception {
        admin = TestAccount.register().bind(IMEI);
        TestAccount mum = TestAccount.register();
        TestAccount.api().applyBind(mum.openid, mum.openid, mum.token, IMEI, admin.openid, mum.phone, "Mum", 2).blockingFirst();
        TestAccount.api().respondAttention(admin.openid, admin.openid, admin.token, IMEI, "1", 1).blockingFirst();
        mum.loginOnScreen();

        ArrayList<WhiteContactInfoUtli> all = new ArrayList<>();
        all.add(member(admin, "admin"));
        all.add(member(mum, "member"));
        Intent open = new Intent().setClassName("cn.dradaria.care", DisplayMemberActivity.class.getName())
                .putExtra("MEMBER_INFO", all.get(1)).putParcelableArrayListExtra("MEMBER_LIST", all);
        DisplayMemberActivity screen = Robolectric.buildActivity(DisplayMemberActivity.class, open).setup().get();
        TestAccount.tap(((DisplayMemberBinding) TestAccount.field(screen, "binding")).unbindButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestAccount.tap(confirm.findViewById(R.id.confirm_ok));

        Intent next = TestAccount.waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(UnbindSuccessActivity.class.getName(), next.getComponent().getClassName());
        CyvaTorResponse left = TestAccount.api().getRelatedDevices(mum.openid, mum.token).blockingFirst();
        assertFalse(left.getOwnedDevices().stream().anyMatch(d -> IMEI.equals(d.getImei())));
    }
}
