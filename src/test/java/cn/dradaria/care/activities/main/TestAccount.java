package cn.dradaria.care.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import account.api.AccountService;

import app.common.CryptoUtils;
import app.common.ResponseChecks;
import app.config.ServerConfig;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.body.SendTextBody;
import cn.dradaria.care.login.LoginActivity;
import cn.dradaria.care.user.newaccount.request.LoginRequest;
import cn.dradaria.care.user.newaccount.request.RegisterRequest;
import cn.dradaria.care.user.newaccount.request.SendcaptchaRequest;
import cn.dradaria.care.user.newaccount.response.LoginResponse;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.dao.room.MyDataBase;

import databinding.TitlebarBinding;

import injection.AppModule;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import o3.ApiService;

import push.MqttManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tools.TestServers;
import vendorserver.CareServer;

/** A parent's account on the vendor stand-in, logged in on the login screen as a person would. */
public final class TestAccount {
    /** A private field of a screen (or of a class it extends), such as its view binding. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** A screen's title bar (RxBaseActivity's titlebar, BaseActivity's titleBar). */
    public static TitlebarBinding titleBar(Activity screen) {
        return field(field(screen, screen instanceof RxBaseActivity ? "titlebar" : "titleBar"), "binding");
    }

    public static final String PASSWORD = "secret123";
    /** Phone numbers follow on from a base drawn once, so no two accounts of a run share one. */
    private static int next = (int) (System.nanoTime() / 1000 % 10000);
    public final String phone;
    public final String openid;
    public final String token;

    private TestAccount(String phone, String openid, String token) {
        this.phone = phone;
        this.openid = openid;
        this.token = token;
    }

    /** Registers a fresh phone account and signs it in through the API. */
    public static TestAccount register() throws Exception {
        TestServers.start();
        String phone = "1380000" + String.format("%04d", next++ % 10000);
        AccountService accounts = accounts();
        SendcaptchaRequest captcha = new SendcaptchaRequest();
        captcha.setDestination(phone);
        accounts.sendCaptcha(captcha).blockingFirst();
        RegisterRequest register = new RegisterRequest();
        register.setPhone(phone);
        register.setCode(CareServer.shared().smsCodeFor(phone));
        register.setPassword(CryptoUtils.encryptAes(PASSWORD));
        assertTrue(ResponseChecks.isSuccess(accounts.register(register).blockingFirst()));
        LoginRequest login = new LoginRequest();
        login.setLoginName(phone);
        login.setPassword(CryptoUtils.encryptAes(PASSWORD));
        LoginResponse response = accounts.login(login).blockingFirst();
        return new TestAccount(phone, response.getData().getOpenid(), response.getData().getAccesstoken());
    }

    public static AccountService accounts() {
        return new Retrofit.Builder().baseUrl(ServerConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(AccountService.class);
    }

    public static ApiService api() {
        return new AppModule().createApiService(new Retrofit.Builder());
    }

    /** Binds the watch to this account; the first account to bind a watch becomes its admin. */
    public TestAccount bind(String imei) {
        if (WatchSession.IMEI.equals(imei)) {
            WatchSession.release();
        }
        assertTrue(ResponseChecks.isSuccess(api().applyBind(openid, openid, token, imei, "", phone, "Dad", 1).blockingFirst()));
        return this;
    }

    /** Applies to follow the watch as its Mum (relation 2) and is let in by its admin. */
    public TestAccount admittedBy(TestAccount admin, String imei) {
        String id = api().addCyvaTor(openid, token, imei, "Mum", 2).blockingFirst().getAttention_id();
        api().respondAttention(admin.openid, admin.openid, admin.token, imei, id, 1).blockingFirst();
        return this;
    }

    /** A text message from this account, as the group and single chats send it. */
    public SendTextBody text(String content) {
        SendTextBody body = new SendTextBody();
        body.setOpenid(openid);
        body.setAccesstoken(token);
        body.setType(1);
        body.setContent(content);
        return body;
    }

    /**
     * Unbinds the watch after a test. The app stops listening first, so that the stand-in's word of
     * the unbinding reaches no later test.
     */
    public void unbind(String imei) {
        MqttManager.getInstance().disconnect();
        api().unbindDevice(openid, openid, token, imei).blockingFirst();
    }

    /** Logs in on the login screen and starts the main screen it opens. */
    public MainActivity openMain() throws Exception {
        return Robolectric.buildActivity(MainActivity.class, loginOnScreen()).setup().get();
    }

    /** Types the account into the login screen and returns the screen it opens. */
    public Intent loginOnScreen() throws Exception {
        // as on a fresh install: no user, watch or push connection left from an earlier login in this JVM
        MqttManager.getInstance().disconnect();
        MyDataBase db = MyApplication.getAppComponent().database();
        db.getDeviceInfoDao().deleteAll();
        db.getUserInfoDao().deleteAll();
        MyApplication.getAppComponent().dataCache().setUser(null);
        MyApplication.getAppComponent().dataCache().setDevice(null);
        forgetEarlierTestsListeners();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.accountInput)).setText(phone);
        ((EditText) activity.findViewById(R.id.passwordInput)).setText(PASSWORD);
        ((CheckBox) activity.findViewById(R.id.agreeCheckBox)).setChecked(true);
        tap(activity.findViewById(R.id.loginButton));
        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertNotNull(next);
        return next;
    }

    /**
     * The event bus is one per JVM, but each test runs a new application: screens and the
     * application of earlier tests, never destroyed, would still get this test's events (a
     * ChangeBindDeviceEvent makes an old main screen sync its old account's watches into the
     * database, dropping this account's).
     */
    @SuppressWarnings("unchecked")
    private static void forgetEarlierTestsListeners() throws Exception {
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<Object, ?>) f.get(EventBus.getDefault())).keySet())) {
            Object app = s instanceof Activity ? ((Activity) s).getApplication()
                    : s instanceof Fragment && ((Fragment) s).getActivity() != null ? ((Fragment) s).getActivity().getApplication()
                    : s instanceof Service ? ((Service) s).getApplication() : s;
            if (app instanceof Application && app != RuntimeEnvironment.getApplication()) {
                EventBus.getDefault().unregister(s);
            }
        }
    }

    /**
     * Taps a view after a person's pause, longer than the app's guard against double taps. Screens
     * started before the tap are dropped, so the next started one is the tap's.
     */
    public static void tap(android.view.View view) throws InterruptedException {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
        Thread.sleep(600);
        view.performClick();
    }

    /** The next screen the activity starts, waited for and checked to be of this class. */
    public static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Runs the main looper until the condition holds (the stand-ins answer on other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        assertNotNull("condition not reached", waitFor(condition::getAsBoolean));
    }

    /** Runs the main looper until the value is there (null or false: not yet); null after 20 s. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            // the main clock moves with the wait, so delayed posts (such as a screen closing
            // after its toast) come due
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** A newly registered parent who binds the watch before each test and unbinds it after. */
    public static final class WithWatch extends ExternalResource {
        private final String imei;
        public TestAccount parent;

        public WithWatch(String imei) {
            this.imei = imei;
        }

        @Override
        protected void before() throws Throwable {
            parent = register().bind(imei);
        }

        @Override
        protected void after() {
            parent.unbind(imei);
        }
    }
}
