package account.api;

import adapter.CallAdapterFactory;

import client.HttpClientFactory;

import retrofit2.Retrofit;

import app.config.ServerConfig;

public class AccountServiceFactory {

    AccountService createService(Retrofit.Builder builder) {
        // The base URL is read from ServerConfig on every call, not cached here.
        return builder.c(ServerConfig.getBaseUrl())
                .a(HttpClientFactory.create())
                .b(CallAdapterFactory.create())
                .e()
                .b(AccountService.class);
    }
}
