package account.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.ResponseChecks;
import app.config.ServerConfig;

import cn.dradaria.care.bean.AddDevicesResponse;
import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.care.user.newaccount.request.LoginRequest;
import cn.dradaria.care.user.newaccount.request.RegisterRequest;
import cn.dradaria.care.user.newaccount.request.SendcaptchaRequest;
import cn.dradaria.care.user.newaccount.response.LoginResponse;

import o3.ApiService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import vendorserver.CareServer;

/** Login, device list, a wrong password and an unknown IMEI against the vendor stand-in. */
/** Runs in Robolectric's sandbox, where the other tests' stand-in server lives. */
@RunWith(RobolectricTestRunner.class)
public class CareServerApiTest {
    private static CareServer server;
    private static AccountService accounts;
    private static ApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CareServer.shared();
        accounts = new AccountServiceFactory().createService(new Retrofit.Builder());
        api = new Retrofit.Builder().baseUrl(ServerConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    private static LoginResponse register(String phone, String password) {
        SendcaptchaRequest captcha = new SendcaptchaRequest();
        captcha.setDestination(phone);
        accounts.sendCaptcha(captcha).blockingFirst();
        RegisterRequest register = new RegisterRequest();
        register.setPhone(phone);
        register.setCode(server.smsCodeFor(phone));
        register.setPassword(password);
        assertTrue(ResponseChecks.isSuccess(accounts.register(register).blockingFirst()));
        return login(phone, password);
    }

    private static LoginResponse login(String name, String password) {
        LoginRequest login = new LoginRequest();
        login.setLoginName(name);
        login.setPassword(password);
        return accounts.login(login).blockingFirst();
    }

    @Test
    public void loginThenBindAndListDevices() {
        LoginResponse login = register("13800000001", "secret");
        assertTrue(ResponseChecks.isSuccess(login));
        String openid = login.getData().getOpenid();
        String token = login.getData().getAccesstoken();
        AddDevicesResponse bound = api.addCyvaTor(openid, token, "860000000000002", "dad", 1).blockingFirst();
        assertTrue(ResponseChecks.isSuccess(bound));
        CyvaTorResponse devices = api.getRelatedDevices(openid, token).blockingFirst();
        assertTrue(ResponseChecks.isSuccess(devices));
        assertEquals("860000000000002", devices.getOwnedDevices().get(0).getImei());
        // The stand-in is shared with later tests, which bind this watch as its first admin.
        assertTrue(ResponseChecks.isSuccess(api.unbindDevice(openid, openid, token, "860000000000002").blockingFirst()));
    }

    @Test
    public void wrongPasswordIsAnError() {
        register("13800000002", "secret");
        LoginResponse login = login("13800000002", "not-the-password");
        assertFalse(ResponseChecks.isSuccess(login));
        assertEquals(CareServer.WRONG_PASSWORD, login.getCode());
    }

    @Test
    public void unknownImeiIsAnError() {
        LoginResponse login = register("13800000003", "secret");
        AddDevicesResponse bound = api.addCyvaTor(login.getData().getOpenid(), login.getData().getAccesstoken(), "000000000000000", "mum", 1).blockingFirst();
        assertFalse(ResponseChecks.isSuccess(bound));
        assertEquals(CareServer.UNKNOWN_IMEI, bound.getCode());
    }
}
