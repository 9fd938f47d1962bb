package injection;

import com.lk.baselibrary.MyApplication;

import o3.ApiService;

import app.common.PrefsStore;

import rx.RxSchedulers;

import app.config.ServerConfig;

import retrofit2.Retrofit;

import http.HttpClientFactory;

import calladapter.CallAdapterFactory;

public class AppModule {

    public AppModule() {
    }

    public PrefsStore createSdkInstance() {
        // The return value of this call is discarded; the instance is read back through
        // getInstance.
        PrefsStore.getOrCreateInstance(MyApplication.getAppContext());
        return PrefsStore.getInstance();
    }

    public RxSchedulers createHelper() {
        return new RxSchedulers();
    }

    public ApiService createApiService(Retrofit.Builder builder) {
        // Combines ServerConfig's base URL, HttpClientFactory and CallAdapterFactory on the given
        // builder to produce ApiService.
        return builder.c(ServerConfig.getBaseUrl())
                .a(HttpClientFactory.create())
                .b(CallAdapterFactory.create())
                .e()
                .b(ApiService.class);
    }
}
