/*
 * Builds Retrofit proxies for ApiService and for LocationApi, both pointed at
 * ServerConfig.getBaseUrl().
 */
package app.location.api;

import app.config.ServerConfig;

import retrofit2.Retrofit;

import o3.ApiService;

public class ApiFactory {
    /**
     * Each call sets the base URL on the caller's builder, changing it in place, and builds a new
     * Retrofit instance from it.
     */
    ApiService createAddrService(Retrofit.Builder builder) {
        return (ApiService) builder.baseUrl(ServerConfig.getBaseUrl()).build().create(ApiService.class);
    }

    LocationApi createLocationApi(Retrofit.Builder builder) {
        return (LocationApi) builder.baseUrl(ServerConfig.getBaseUrl()).build().create(LocationApi.class);
    }
}
