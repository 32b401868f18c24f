/*
 * Hooks given the interceptor Chain: onBeforeRequest returns the request to send, and
 * onAfterRequest returns the response to hand back, given token-expiry retry info.
 */
package com.cyrivo.earth.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface RequestHandler {
    /**
     * 处理请求头或参数
     */
    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    /**
     * 在请求返回后处理响应
     *
     * @param response 请求回来的response
     * @param chain    拦截器的chain
     */
    Response onAfterRequest(Response response, String tokenExpiredRetryInfo, Interceptor.Chain chain);
}
