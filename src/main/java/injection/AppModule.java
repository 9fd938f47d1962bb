/*
 * Builds application-wide objects for injection: a preferences store bound to the application
 * context, a new RxSchedulers helper on each call, and a Retrofit-backed ApiService.
 */
package injection;

import com.lk.baselibrary.MyApplication;

import o3.ApiService;

import app.common.PrefsStore;

import rx.RxSchedulers;

import app.config.ServerConfig;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

public class AppModule {

    public AppModule() {
    }

    public PrefsStore createSdkInstance() {
        // The return value of getOrCreateInstance is dropped; it runs first with the application
        // context, and the value handed out comes from getInstance.
        PrefsStore.getOrCreateInstance(MyApplication.getAppContext());
        return PrefsStore.getInstance();
    }

    public RxSchedulers createHelper() {
        return new RxSchedulers();
    }

    public ApiService createApiService(Retrofit.Builder builder) {
        // Combines ServerConfig's base URL, RxJava3CallAdapterFactory and GsonConverterFactory on the given
        // builder to produce ApiService.
        return builder.baseUrl(ServerConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
