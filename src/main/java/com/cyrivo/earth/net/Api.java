/*
 * Builds the shared Retrofit ApiService lazily and signs every request on the way out. getService
 * creates it once under the class lock, so concurrent first callers get the same instance. Each
 * request passes through withHeaders, which hashes the body and the URL with XApi. XApi's content
 * provider must be registered before the first request, because every header builder reads it.
 */
package com.cyrivo.earth.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.cyrivo.earth.business.EarthRequestContentProvider;
import com.cyrivo.earth.framework.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Retrofit;

/**
 * The one Retrofit client of ApiService, on Constants.Host.HOST_HTTP. Callbacks run on the main
 * thread.
 */
public class Api {

    /**
     * Null until the first getService call, then kept for the life of the process.
     */
    private static ApiService service;

    public static synchronized ApiService getService() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(withHeaders(chain.request())))
                    .build();
            // Retrofit hands enqueue callbacks to this executor, so they run on the main looper
            // rather than on OkHttp's threads.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(Constants.Host.HOST_HTTP)
                    .client(client)
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /**
     * The same headers as the app's streaming requests send.
     */
    private static Request withHeaders(Request request) throws java.io.IOException {
        String url = request.url().toString();
        String body = "";
        // The body is copied into a buffer only to read its text for X-Ca-Content; with no body
        // the text stays empty.
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            body = buffer.readUtf8();
        }
        // One timestamp goes into the header and into both HMACs, so all three carry the same
        // value.
        String timestamp = String.valueOf(System.currentTimeMillis());
        EarthRequestContentProvider contentProvider = new EarthRequestContentProvider();
        // header() replaces any value of the same name already on the request.
        return request.newBuilder()
                .header("User-Agent", XApi.getHeaderRequestUserAgent())
                .header("Authorization", XApi.getHeaderRequestAuthInfo())
                .header("request_id", XApi.getHeaderRequestId())
                .header("X-Ca-Timestamp", timestamp)
                .header("X-Ca-Version", "Froyo")
                .header("X-Ca-Nonce", String.valueOf(System.nanoTime()))
                .header("X-Ca-Signature", XApi.generateHeaderSignature(url, timestamp, Constants.Security.SECRET_KEY))
                .header("X-Ca-Content", XApi.generateHeaderContent(body, timestamp, Constants.Security.SECRET_KEY))
                .header("X-APP-OS", "Android")
                .header("X-APP-VERSION", contentProvider.getAppVersionName())
                .header("x-env-app-channel", contentProvider.getChannelForServer())
                .header("X-ENV", XApi.getXEvent(url))
                .build();
    }
}
