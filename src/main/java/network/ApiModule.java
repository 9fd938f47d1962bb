package network;

import app.config.ServerConfig;
import o3.ApiService;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the app's ApiService on the server of ServerConfig from the app's Retrofit.Builder.
 */
public class ApiModule {

    public ApiModule() {
    }

    public ApiService provideApiService(Retrofit.Builder builder) {
        return builder.baseUrl(ServerConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
