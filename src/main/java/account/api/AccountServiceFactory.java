/*
 * Turns a Retrofit builder into an AccountService using the configured base URL, RxJava3 call
 * adapters and Gson JSON conversion.
 */
package account.api;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import retrofit2.Retrofit;

import app.config.ServerConfig;

public class AccountServiceFactory {

    AccountService createService(Retrofit.Builder builder) {
        // The builder is changed in place, so reusing one builder adds these factories again.
        return builder.baseUrl(ServerConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AccountService.class);
    }
}
