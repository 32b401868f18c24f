/*
 * Logs each OkHttp exchange through Logger.net, tagging the request and response with one random
 * token. When a text response fails to parse as a BusinessResponse with code 0, it also writes the
 * request JSON and the response text together through Logger.business. Non-text bodies are never
 * read, and exceptions inside the logging steps are caught so the call still completes.
 */
package com.cyrivo.earth.net;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.util.log.Logger;
import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.Random;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // nextInt(99999) yields 0 to 99998, so tags look like r4821; the same tag prefixes every
        // line of one exchange so interleaved calls can be matched.
        String requestTimeRandomToken = "r" + new Random().nextInt(99999);
        // Logged before proceed, so the request is recorded even if the network call then throws.
        String requestToLogString = logRequest(requestTimeRandomToken, request);
        Response response = chain.proceed(request);
        return logResponse(requestTimeRandomToken, requestToLogString, response);
    }

    private String logRequest(String logToken, Request request) {
        try {
            JSONObject jsonObj = new JSONObject();
            String url = request.url().toString();
            Logger.net(logToken + " url : " + url);
            // JSON keys carry the token too, for example "r4821 url"; this object is only written
            // out if the response counts as an error.
            jsonObj.put(logToken + " url", url);

            String method = request.method();
            Logger.net(logToken + " method : " + method);
            jsonObj.put(logToken + " method", method);

            String headersLog = "";
            if (request.headers() != null) {
                Headers headers = request.headers();
                if (headers.size() > 0) {
                    headersLog = headers.toString();
                    Logger.net(logToken + " headers : " + headersLog);
                }
            }
            jsonObj.put(logToken + " headers", headersLog);

            String paramsLog = "";
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    // Only text-like bodies are read into the log. Multipart or binary bodies get
                    // a placeholder line and an empty body entry, and a body with no content type
                    // is skipped silently.
                    if (isText(mediaType)) {
                        paramsLog = bodyToString(request);
                        Logger.net(logToken + " params : " + paramsLog);
                    } else {
                        Logger.net(logToken + " params :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }
            jsonObj.put(logToken + " body", paramsLog);
            return jsonObj.toString();
        } catch (Exception e) {
        }
        // Any failure while building the log yields an empty string, which is then passed on as
        // the request part of an error log.
        return "";
    }

    private Response logResponse(String logToken, String requestToLogString, Response response) {
        try {
            //读取服务器返回的结果
            ResponseBody responseBody = response.newBuilder().build().body();
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();
                if (mediaType != null) {
                    if (isText(mediaType)) {
                        // string() decodes with the charset from the content type, falling back to
                        // UTF-8.
                        String responseText = responseBody.string();
                        Logger.net(logToken + " + response : " + responseText);
                        BusinessResponse businessResponse = null;
                        try {
                            // A parse failure leaves businessResponse null, which the next check
                            // treats the same as a nonzero code.
                            businessResponse = JSON.parseObject(responseText, BusinessResponse.class);
                        } catch (Exception parseException) {
                        }
                        boolean hasException = false;
                        // A body whose code is 0 is logged only through Logger.net; a body with
                        // any other code, or one that fails to parse, also goes to
                        // Logger.business.
                        if (businessResponse == null || businessResponse.code != 0) {
                            hasException = true;
                        }
                        if (hasException) {
                            logResponseException(logToken, requestToLogString, responseText);
                        }
                        // the body has been consumed, so rebuild it for the caller
                        responseBody = ResponseBody.create(mediaType, responseText);
                        return response.newBuilder().body(responseBody).build();
                    } else {
                        Logger.net(logToken + " data :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        } catch (Exception e) {
        }

        return response;
    }

    private boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        // Only the subtype is compared. application/json; charset=utf-8 matches, while text/plain
        // (subtype plain), application/problem+json and multipart/form-data do not.
        if ("text".equals(mediaType.subtype())) {
            return true;
        }
        if ("json".equals(mediaType.subtype())) {
            return true;
        }
        if ("xml".equals(mediaType.subtype())) {
            return true;
        }
        if ("html".equals(mediaType.subtype())) {
            return true;
        }
        if ("webviewhtml".equals(mediaType.subtype())) {
            return true;
        }
        if ("x-www-form-urlencoded".equals(mediaType.subtype())) {
            return true;
        }
        return false;
    }

    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            // writeTo serialises the body into an in-memory Buffer, and readUtf8 then decodes it
            // as UTF-8 whatever the declared charset.
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    /**
     * Puts the request JSON string, the raw response text and the token into one business log
     * entry; a failure here goes to Logger.error instead of being thrown.
     */
    private void logResponseException(String logToken, String requestToLogString, String responseText) {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("request", requestToLogString);
            jsonObj.put("response", responseText);
            jsonObj.put("token", logToken);
            Logger.business(jsonObj.toString());
        } catch (Exception e) {
            Logger.error("", e);
        }
    }
}
