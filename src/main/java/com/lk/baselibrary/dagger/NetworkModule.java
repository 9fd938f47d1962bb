/*
 * Builds the shared HTTP stack: an OkHttpClient with a 50 MB disk cache, long timeouts and
 * interceptors that add User-Agent, Accept-Language and token headers to every request it sends,
 * then a Picasso loader and a Retrofit builder that both reuse that client. The client must be
 * built first, since createPicasso and createRetrofitBuilder take it as an argument. The
 * Provide*Factory classes in this package call these methods and reject null results. LogBuffer is
 * a logger for HttpLoggingInterceptor that groups lines into one debug entry per exchange.
 */
package com.lk.baselibrary.dagger;

import android.net.Uri;
import android.os.Build;

import app.common.DeviceUtils;

import retrofit2.converter.gson.GsonConverterFactory;

import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.jakewharton.byteunits.DecimalByteUnit;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.lk.baselibrary.filter.SecurityGuardRequestFilter;
import com.squareup.picasso.Picasso;

import formatting.JsonFormatter;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import com.jakewharton.picasso.OkHttp3Downloader;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import network.ClientExtension;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class NetworkModule {
    /**
     * 50 decimal megabytes is 50,000,000 bytes, not 52,428,800, and fits in an int.
     */
    private static final int CACHE_SIZE_BYTES = (int) DecimalByteUnit.MEGABYTES.toBytes(50);

    //for tagging user-agent
    private static final String packageName;

    static {
        packageName = DeviceUtils.getAppInfo(MyApplication.getAppContext()).getPackageName();
    }

    static String getPackageName() {
        return packageName;
    }

    /**
     * Returns the builder unbuilt. Application interceptors run in the order added, so
     * SecurityGuardRequestFilter sees the request before the headers below are attached, and
     * RequestInterceptor sees it after.
     */
    private static OkHttpClient.Builder createHttpClientBuilder(MyApplication app) {
        final MyDataBase database = MyDataBase.getInstance(MyApplication.getAppContext());
        // Cached responses go to an http folder inside the app cache directory, capped at
        // CACHE_SIZE_BYTES.
        final File rootCache = new File(app.getCacheDir(), "http");
        new HttpLoggingInterceptor(new LogBuffer()).setLevel(HttpLoggingInterceptor.Level.BODY);

        final Cache httpCache = new Cache(rootCache, CACHE_SIZE_BYTES);
        // Connecting may take up to 60 s, and a single read or write may stall up to 300 s (five
        // minutes) before the call fails.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .writeTimeout(300000, TimeUnit.MILLISECONDS)
                .cache(httpCache)
                .eventListener(new ClientExtension())
                .addInterceptor(new SecurityGuardRequestFilter())
                .addInterceptor(new Interceptor() {

                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // This Room query runs again for every request, on the thread making the
                        // call. Only the first returned row's access token is used.
                        List<UserInfo> loginUserInfo = database.getUserInfoDao().getUserInfo(1);
                        String token;
                        // When no row is found, the token header is still added, with an empty
                        // value.
                        if (loginUserInfo != null && loginUserInfo.size() > 0) {
                            token = loginUserInfo.get(0).getAccesstoken();
                        } else {
                            //token is empty when no user info is stored
                            token = "";
                        }
                        //use token from room cache
                        request = request.newBuilder().addHeader("User-Agent",
                                getPackageName().substring(getPackageName().lastIndexOf(".") + 1) + "/" + DeviceUtils.getAppInfo(MyApplication.getAppContext()).getVersionName() +
                                        "(" + Build.BRAND + ";" + Build.MODEL + ";Android;" + Build.VERSION.RELEASE + ")")
                                .addHeader("Accept-Language", Locale.getDefault().getLanguage())
                                .addHeader("token", token)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new RequestInterceptor(RequestInterceptor.Level.NONE));

        return builder;
    }

    /**
     * Collects lines and writes them out as one Logs.debug entry when a line starting with <-- END
     * HTTP arrives, with that END line included. Only a line starting with --> POST clears the
     * buffer.
     */
    public static class LogBuffer implements HttpLoggingInterceptor.Logger {
        private final StringBuilder buffer = new StringBuilder();

        @Override
        public void log(String message) {
            if (message.startsWith("--> POST")) {
                buffer.setLength(0);
            }

            //format JSON bodies before buffering
            if ((message.startsWith("{") && message.endsWith("}"))
                    || (message.startsWith("[") && message.endsWith("]"))) {
                message = JsonFormatter.format(message);
            }

            buffer.append(message.concat("\n"));
            if (message.startsWith("<-- END HTTP")) {
                Logs.debug(buffer.toString());
            }
        }
    }

    OkHttpClient provideOkHttpClient(MyApplication app) {
        return createHttpClientBuilder(app).build();
    }

    /**
     * Image downloads go through the given client, so they get its headers, interceptors and HTTP
     * cache. Failed loads are only logged, with their Uri, under the picasso tag.
     */
    Picasso createPicasso(MyApplication app, OkHttpClient client) {
        return new Picasso.Builder(app)
                .downloader(new OkHttp3Downloader(client))
                .listener(new Picasso.Listener() {

                    @Override
                    public void onImageLoadFailed(Picasso arg0, Uri arg1, Exception arg2) {
                        Logs.infoWithTag("picasso", arg1.toString() + "load fail");

                    }
                })
                .build();
    }

    Retrofit.Builder createRetrofitBuilder(OkHttpClient client) {
        // Lenient mode lets Gson accept input that strict parsing rejects, such as unquoted names
        // or single-quoted strings. The call adapter lets service methods return RxJava 3 types.
        final Gson gson = new com.google.gson.GsonBuilder().setLenient().create();
        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
    }
}
