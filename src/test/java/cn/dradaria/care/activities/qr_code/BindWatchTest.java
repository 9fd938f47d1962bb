/*
 * Tests binding a watch by IMEI from the add-watch screen, and an admin's review of a follow
 * request, against the shared CareServer. Most tests log a freshly registered parent in through
 * the real login screen. Accounts that end up bound to IMEI are added to bound, so that
 * unbindWatch releases the watch after each test. Three tests reach the consent page: one from a
 * typed IMEI, one from a photo of the code and one from a camera frame. The rest drive the
 * relationship and review screens, check that a watch with an admin only takes an application, and
 * follow an application from submission to the admin's approval. Results are checked both on
 * screen and through API queries.
 */
package cn.dradaria.care.activities.qr_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import app.data.ResourceIds;
import app.binding.ButtonDetailBinding;
import app.binding.DetailHeaderBinding;
import app.binding.FormBinding3;
import app.binding.ItemStatsBinding;
import app.binding.LabelButtonInputBinding;
import app.binding.RefreshListBinding;
import app.binding.ScannerBinding2;
import app.binding.SimpleCardBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.activities.bind_result.BindSuccessActivity;
import cn.dradaria.care.activities.edit_children_info.EditChildrenInfoActivity;
import cn.dradaria.care.activities.edit_user_phone.EditUserPhoneActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.relationship.RelationshipActivity;
import cn.dradaria.care.activities.review_application.ReviewApplicationActivity;
import cn.dradaria.care.activities.submit_application.SubmitApplicationActivity;
import cn.dradaria.care.activities.user_consent.UserConsentActivity;
import cn.dradaria.care.bean.WatchMessageData;
import cn.dradaria.care.chat.watch_msg.WatchMessageActivity;
import cn.dradaria.care.request.MemberInfoRequest;
import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.scanner.ScannerView;
import cn.dradaria.scanner.ZxingBarcodeCodec;

import com.dorrelix.location.GuardRules;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Binding a watch from the add-watch screen (typed, from a photo, by the camera), and the admin's review of an application. */
@RunWith(RobolectricTestRunner.class)
public class BindWatchTest {
    static final String IMEI = "860000000000003";
    /**
     * Each account added here is unbound from IMEI in unbindWatch, including when the test fails
     * before binding completes.
     */
    private final List<TestAccount> bound = new ArrayList<>();

    @After
    public void unbindWatch() {
        // The accounts are unbound in the order they were added; in the last test the applicant
        // goes before the admin.
        for (TestAccount a : bound) {
            a.unbind(IMEI);
        }
    }

    private static boolean hasWatch(TestAccount a) {
        // The server is asked, not the app, so the check holds even if the screens have not
        // refreshed; a null owned list counts as no watch.
        CyvaTorResponse devices = TestAccount.api().getRelatedDevices(a.openid, a.token).blockingFirst();
        return devices.getOwnedDevices() != null && devices.getOwnedDevices().stream().anyMatch(d -> IMEI.equals(d.getImei()));
    }

    /** The parent's add-watch screen, opened from the home screen after login. */
    private static QrCodeActivity openScanner(TestAccount parent) throws Exception {
        // Login must lead to the bank home screen with an open_id extra, and that screen is then
        // built from the same intent.
        Intent bank = parent.loginOnScreen();
        assertEquals(BankMainActivity.class.getName(), bank.getComponent().getClassName());
        assertNotNull(bank.getStringExtra("open_id"));
        BankMainActivity home = Robolectric.buildActivity(BankMainActivity.class, bank).setup().get();
        // The home screen's action button must start the add-watch screen, which is built from the
        // intent that started checks.
        TestAccount.tap(((ButtonDetailBinding) TestAccount.field(home, "binding")).actionButton);
        Intent scan = TestAccount.started(home, QrCodeActivity.class);
        return Robolectric.buildActivity(QrCodeActivity.class, scan).setup().get();
    }

    /** The screen goes on to the consent page for the watch. */
    private static void goesOnWithTheWatch(QrCodeActivity qr) throws Exception {
        // started waits for the next screen and asserts its class, and the IMEI must travel in the
        // bind_imei extra.
        Intent next = TestAccount.started(qr, UserConsentActivity.class);
        assertEquals(IMEI, next.getStringExtra("bind_imei"));
    }

    private static Bitmap watchCode() {
        // The code bitmap is shared by the photo and camera tests; its width and height bound the
        // copy loop in the camera test.
        return ZxingBarcodeCodec.getInstance().encode("https://care.example/bind?imei=" + IMEI, 300, Color.BLACK);
    }

    @Test
    public void typedImeiLooksUpTheWatchAndGoesOn() throws Exception {
        QrCodeActivity qr = openScanner(TestAccount.register());
        // Tapping the title view opens the dialog for typing an IMEI, and the latest dialog is
        // taken to be that input.
        TestAccount.tap(((ScannerBinding2) TestAccount.field(qr, "binding")).titleView);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_text)).setText(IMEI);
        // builder_positive confirms the typed IMEI, after which the screen looks the watch up
        // before it moves on.
        TestAccount.tap(input.findViewById(R.id.builder_positive));
        goesOnWithTheWatch(qr);
    }

    /** A watch the parent already has, typed in again, is not taken on to the consent page, also with another watch listed before it. */
    @Test
    public void typedImeiOfAWatchAlreadyBoundStays() throws Exception {
        // bind returns the same account, so both watches are bound, in this order, before any
        // screen runs.
        TestAccount parent = TestAccount.register().bind("860000000000001").bind(IMEI);
        bound.add(parent);
        try {
            // openMain logs the parent in and builds the main screen, so the add-watch screen
            // below runs for a logged-in parent; it is built with no intent.
            parent.openMain();
            QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
            TestAccount.tap(((ScannerBinding2) TestAccount.field(qr, "binding")).titleView);
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.edit_text)).setText(IMEI);
            TestAccount.tap(input.findViewById(R.id.builder_positive));
            // The toast is compared with the app's own string, and no screen may have been started
            // after it.
            TestAccount.waitUntil(() -> qr.getString(ResourceIds.DEVICE_ALREADY_BOUND).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(qr).getNextStartedActivity());
        } finally {
            // IMEI is released through bound by unbindWatch; the other watch is released here even
            // when an assertion fails.
            parent.unbind("860000000000001");
        }
    }

    @Test
    public void codePickedFromThePhotosGoesOn() throws Exception {
        QrCodeActivity qr = openScanner(TestAccount.register());
        // The caption view starts the photo picker, and its intent is kept so receiveResult can
        // answer that request.
        TestAccount.tap(((ScannerBinding2) TestAccount.field(qr, "binding")).captionView);
        Intent pick = shadowOf(qr).getNextStartedActivity();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The code is written as a PNG at quality 100 and registered on the content resolver under
        // the photo's Uri, so the screen reads these bytes when it opens the result.
        watchCode().compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/picker/0/image/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Answers the picker with RESULT_OK and the photo's Uri, as a system picker would.
        shadowOf(qr).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        goesOnWithTheWatch(qr);
    }

    @Test
    public void codeSeenByTheCameraGoesOn() throws Exception {
        // The permission is granted before the screen is built, so the scanner may open the camera
        // when its surface comes up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrCodeActivity qr = openScanner(TestAccount.register());
        ScannerView scanner = ((ScannerBinding2) TestAccount.field(qr, "binding")).scannerView;
        // the preview surface comes up, and the scanner opens the camera on it
        SurfaceView surface = (SurfaceView) scanner.getChildAt(0);
        SurfaceHolder holder = surface.getHolder();
        // No surface is created on its own under Robolectric, so every callback registered on the
        // fake holder is given the view's holder by hand.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(holder);
        }
        // one preview frame, its luminance plane: the code on white, 640x480 as the camera gives it
        Bitmap code = watchCode();
        // An NV21 frame is luminance plus half as much again for colour: 640 * 480 = 307200, and
        // 307200 * 3 / 2 = 460800 bytes. Only the luminance part is filled with white (255).
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, 0, 640 * 480, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // The red channel of a black-and-white pixel is its grey level. A 300-pixel square
                // code is centred by these offsets: (640 - 300) / 2 = 170 and (480 - 300) / 2 =
                // 90.
                frame[(y + 90) * 640 + x + 170] = (byte) Color.red(code.getPixel(x, y));
            }
        }
        // The Camera is read from the scanner's private cameraManager, so its shadow can hand the
        // frame to the preview callback the scanner registered.
        Camera camera = TestAccount.field(TestAccount.field(scanner, "cameraManager"), "camera");
        shadowOf(camera).invokePreviewCallback(frame);
        goesOnWithTheWatch(qr);
        // as the closed screen's onPause does: the camera and the decoding thread stop
        scanner.pause();
    }

    @Test
    public void choosingARelationBindsTheWatch() throws Exception {
        // The parent is added to bound before any binding, so the watch is released even if a
        // later step fails.
        TestAccount parent = TestAccount.register();
        bound.add(parent);
        parent.loginOnScreen();
        // The relationship screen is started the way the add-watch flow would start it:
        // to_add_watch set, the IMEI in bind_imei, and a class name under the app's package.
        Intent start = new Intent().putExtra("to_add_watch", true).putExtra("bind_imei", IMEI);
        RelationshipActivity relation = Robolectric.buildActivity(RelationshipActivity.class,
                start.setClassName("cn.dradaria.care", RelationshipActivity.class.getName())).setup().get();
        // Submitting on a watch with no admin must bind it directly; the server is then checked
        // through hasWatch.
        TestAccount.tap(relation.findViewById(R.id.submit_btn));

        Intent next = TestAccount.started(relation, BindSuccessActivity.class);
        assertTrue(hasWatch(parent));
        // next, the child's details for the new watch
        BindSuccessActivity done = Robolectric.buildActivity(BindSuccessActivity.class, next).setup().get();
        SimpleCardBinding card = TestAccount.field(done, "binding");
        // The button must read the Next label before it is tapped through to the child's details.
        assertEquals(done.getString(R.string.label_next), card.actionButton.getText().toString());
        TestAccount.tap(card.actionButton);
        Intent info = TestAccount.started(done, EditChildrenInfoActivity.class);
        assertEquals(IMEI, info.getStringExtra("bind_imei"));
    }

    @Test
    public void relationChosenForAWatchWithAnAdminOnlyFilesAnApplication() throws Exception {
        // another watch than the other tests', whose admin reviews application "1"
        String imei = "860000000000002";
        // The admin binds a different IMEI from the other tests. It is not in bound, so it is
        // unbound in finally.
        TestAccount admin = TestAccount.register().bind(imei);
        try {
            TestAccount parent = TestAccount.register();
            parent.loginOnScreen();
            Intent start = new Intent().putExtra("to_add_watch", true).putExtra("bind_imei", imei);
            RelationshipActivity relation = Robolectric.buildActivity(RelationshipActivity.class,
                    start.setClassName("cn.dradaria.care", RelationshipActivity.class.getName())).setup().get();
            TestAccount.tap(relation.findViewById(R.id.submit_btn));

            // With an admin present, the screen has to finish after filing the request rather than
            // start the success screen.
            TestAccount.waitUntil(relation::isFinishing);
            assertEquals("您已申请对该设备的关注,请等待管理员的审核", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(relation).getNextStartedActivity());
            // Filing an application must leave the applicant with no owned device on the server.
            assertTrue(TestAccount.api().getRelatedDevices(parent.openid, parent.token).blockingFirst().getOwnedDevices().isEmpty());
        } finally {
            admin.unbind(imei);
        }
    }

    @Test
    public void relationChangedOnTheReviewScreenShowsItsOwnPicture() throws Exception {
        // The review screen starts as Mum with relationship image 2, and the avatar's resource id
        // is kept to compare after the change.
        Intent review = new Intent().setClassName("cn.dradaria.care", ReviewApplicationActivity.class.getName())
                .putExtra("bind_imei", IMEI).putExtra("relation_name", "Mum").putExtra("relationship_image_id", 2);
        Activity screen = Robolectric.buildActivity(ReviewApplicationActivity.class, review).setup().get();
        DetailHeaderBinding b = TestAccount.field(screen, "binding");
        int mum = shadowOf(b.avatarImage.getDrawable()).getCreatedFromResId();
        TestAccount.tap(b.frameContainer);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        RelationshipActivity relation = Robolectric.buildActivity(RelationshipActivity.class, pick).setup().get();
        GridView relations = TestAccount.field(relation, "gridView");
        // Selects position 2 (id 2) in the relation grid, which the name check below expects to be
        // Grandpa.
        relations.performItemClick(null, 2, 2);
        TestAccount.tap(relation.findViewById(R.id.submit_btn));
        // The relationship screen's result intent is handed back to the review screen by hand, as
        // its onActivityResult would receive it.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(relation).getResultIntent());
        assertEquals("Grandpa", b.nameText.getText().toString());
        // The picture must change along with the name, so the avatar follows the chosen relation's
        // own image.
        assertNotEquals(mum, shadowOf(b.avatarImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void secondParentAppliesAndTheAdminLetsThemInFromTheWatchMessage() throws Exception {
        // The admin binds IMEI first, so the applicant finds a watch that already has an admin;
        // both are added to bound, applicant first.
        TestAccount admin = TestAccount.register().bind(IMEI);
        TestAccount applicant = TestAccount.register();
        bound.add(applicant);
        bound.add(admin);
        // the watch has an admin: typing its IMEI leads to the application
        QrCodeActivity qr = openScanner(applicant);
        TestAccount.tap(((ScannerBinding2) TestAccount.field(qr, "binding")).titleView);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_text)).setText(IMEI);
        TestAccount.tap(input.findViewById(R.id.builder_positive));
        // Because the watch has an admin, the typed IMEI leads to the phone step instead of the
        // consent page.
        Intent phone = TestAccount.started(qr, EditUserPhoneActivity.class);
        EditUserPhoneActivity phoneStep = Robolectric.buildActivity(EditUserPhoneActivity.class, phone).setup().get();
        TestAccount.tap(((LabelButtonInputBinding) TestAccount.field(phoneStep, "binding")).actionButton);
        Intent apply = TestAccount.started(phoneStep, SubmitApplicationActivity.class);
        // The application screen must get the reviewer's account in admin_open_id.
        assertEquals(admin.openid, apply.getStringExtra("admin_open_id"));
        SubmitApplicationActivity submit = Robolectric.buildActivity(SubmitApplicationActivity.class, apply).setup().get();
        FormBinding3 form = TestAccount.field(submit, "binding");
        // the watch's admin (Dad) reviews it, whatever relation the applicant picks
        assertTrue(form.titleText.getText().toString().startsWith("The watch's admin, Dad ("));
        TestAccount.tap(form.inputText);
        // The relation screen is only started for a result; the answer, Mum with image 2, is
        // supplied directly instead of building RelationshipActivity.
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        assertEquals(RelationshipActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("relation_name", "Mum").putExtra("relationship_image_id", 2));
        // The dialog already showing is kept so the wait below can tell the server's confirmation
        // apart from it by identity.
        Dialog before = ShadowDialog.getLatestDialog();
        TestAccount.tap(form.submitButton);
        // the server took the application: its confirmation shows
        TestAccount.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Application sent. The watch's admin, Dad, will review it.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // its OK closes it; with no watch of their own yet, the applicant stays on this screen
        TestAccount.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(submit).getNextStartedActivity());

        // the admin reads it among the watch's messages and lets the applicant locate the watch
        admin.loginOnScreen();
        // After the admin's login the messages screen is built without an intent, so it loads for
        // the user now logged in.
        WatchMessageActivity screen = Robolectric.buildActivity(WatchMessageActivity.class).setup().get();
        List<WatchMessageData> messages = TestAccount.field(screen, "messages");
        // The wait reads the screen's private messages list until a familyMember message that has
        // a detail has loaded.
        TestAccount.waitUntil(() -> messages.stream().anyMatch(m -> "familyMember".equals(m.getType()) && m.isHasDetail()));
        RefreshListBinding list = TestAccount.field(screen, "binding");
        // The list is laid out before a row's view holder is looked up by adapter position.
        GuardRules.layOut(list.itemList);
        // Searches backward from the newest message for the last familyMember entry; the wait
        // above ensures one exists, so the index never passes 0.
        int at = messages.size() - 1;
        while (!"familyMember".equals(messages.get(at).getType())) {
            at--;
        }
        // the applicant is named once, by the relation picked
        assertEquals("Mum (" + applicant.phone + ") asks to join the watch's family. Tap to review", messages.get(at).getMessage());
        ((ItemStatsBinding) list.itemList.findViewHolderForAdapterPosition(at).itemView.getTag()).valueView.performClick();
        Intent review = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ReviewApplicationActivity.class.getName(), review.getComponent().getClassName());
        DetailHeaderBinding choices = TestAccount.field(Robolectric.buildActivity(ReviewApplicationActivity.class, review).setup().get(), "binding");
        // contentLayout is clicked before the action button confirms, and the server must then
        // list basic,positioning for the applicant.
        choices.contentLayout.performClick();
        TestAccount.tap(choices.actionButton);

        // The approval reaches the server asynchronously, so the applicant's devices are polled
        // until the watch shows up.
        TestAccount.waitUntil(() -> hasWatch(applicant));
        assertEquals("basic,positioning", TestAccount.api().getRelatedDevices(applicant.openid, applicant.token).blockingFirst()
                .getOwnedDevices().stream().filter(d -> IMEI.equals(d.getImei())).findFirst().get().getPermissions());
        // stored as Mum, with her relation's picture
        MemberInfoRequest members = new MemberInfoRequest();
        members.setDeviceId(IMEI);
        // The member record holds the relation image id as the string 2, the one sent with Mum
        // when applying.
        assertEquals("2", TestAccount.api().queryMemberGroup(members).blockingFirst().getData().stream()
                .filter(m -> applicant.openid.equals(m.getId())).findFirst().get().getRelationship_image_id());
    }
}
