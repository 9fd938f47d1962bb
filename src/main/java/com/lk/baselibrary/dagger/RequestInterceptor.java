/*
 * OkHttp interceptor that passes each request down the chain unchanged and returns the response as
 * it is. When the call throws, it logs a warning with the exception under the class tag and
 * rethrows it, so the caller still sees the failure.
 */
package com.lk.baselibrary.dagger;

import cn.dradaria.common.utils.Logs;

import java.io.IOException;

import network.DefaultRequestLogger;
import network.RequestLogger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = RequestInterceptor.class.getSimpleName();
    private static final String LINE_SEPARATOR = System
            .getProperty("line.separator");
    private static final String DOUBLE_LINE_SEPARATOR = LINE_SEPARATOR
            + LINE_SEPARATOR;
    private static final String[] OMITTED_RESPONSE_BODY = { LINE_SEPARATOR,
            "Omitted response body" };
    private static final String[] OMITTED_REQUEST_BODY = { LINE_SEPARATOR,
            "Omitted request body" };
    private static final ThreadLocal threadCounter = new ThreadLocal() {

        @Override
        protected Integer initialValue()
        {
            return 0;
        }
    };
    private static final String LOG_PREFIXES[] = { "-A-", "-R-", "-M-", "-S-"};

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL,
    }

    private final Level level;

    private final RequestLogger logger;

    /**
     * Passing null selects Level.ALL rather than failing.
     */
    public RequestInterceptor(final Level level)
    {
        if (level == null) {
            this.level = Level.ALL;
        } else {
            this.level = level;
        }
        logger = new DefaultRequestLogger();
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        // nanoTime is monotonic, so the difference measures elapsed time even if the wall clock
        // changes, and it is in nanoseconds.
        long before = System.nanoTime();
        long tookMs;
        Response response;
        try
        {
            response = chain.proceed(request);
        } catch (Exception e) {
            Logs.warnWithTag(TAG, "Http Error: " + e);
            throw e;
        }
        tookMs = (System.nanoTime() - before);
        return response;
    }
}
