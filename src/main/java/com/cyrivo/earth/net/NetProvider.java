/*
 * Supplies HTTP client settings (logging flag, timeouts in milliseconds, cookies, interceptors,
 * HTTPS), plus a global error handler and a request hook.
 */
package com.cyrivo.earth.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface NetProvider {
    boolean configLogEnable();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    CookieJar configCookie();

    Interceptor[] configInterceptors();

    void configHttps(OkHttpClient.Builder builder);

    boolean handleError(NetError error);

    RequestHandler configHandler();
}
