/*
 * A static source of request header values, read on each request by Api's interceptor. Every
 * method that reads requestContentProvider needs registerRequestContentProvider to have run first,
 * because the field is dereferenced without a check. The two signatures are HMAC-SHA256 over text
 * joined with a newline, keyed by the given secret and Base64-encoded.
 */
package com.cyrivo.earth.net;

import android.util.Base64;

import com.cyrivo.earth.framework.Constants;
import com.cyrivo.earth.framework.Environment;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request header values that every call to the backend carries, built from the registered
 * RequestContentProvider.
 */
public class XApi {

    /**
     * Null until the first registerRequestContentProvider call; each later call replaces it.
     */
    private static RequestContentProvider requestContentProvider;

    public static void registerRequestContentProvider(RequestContentProvider provider) {
        requestContentProvider = provider;
    }

    /**
     * No common error handler is registered in this app.
     */
    public static NetProvider getCommonProvider() {
        return null;
    }

    public static String getHeaderRequestUserAgent() {
        // Shape: name/version (Android release; model) channel/… apptype/… device/…, with
        // everything except the release and the model taken from the provider.
        return requestContentProvider.getAppNameForAgent() + "/" + requestContentProvider.getAppVersionName()
                + " (Android " + android.os.Build.VERSION.RELEASE + "; " + android.os.Build.MODEL + ")"
                + " channel/" + requestContentProvider.getPublishChannel()
                + " apptype/" + requestContentProvider.getAppType()
                + " device/" + requestContentProvider.getIdentity();
    }

    /**
     * The signed-in user's token, "" when nobody is signed in.
     */
    public static String getHeaderRequestAuthInfo() {
        String token = requestContentProvider.getUserAuthToken();
        return token == null ? "" : token;
    }

    public static String getHeaderRequestId() {
        // A new random UUID on every call, so no two requests share an id.
        return UUID.randomUUID().toString();
    }

    public static String generateHeaderSignature(String url, String timestamp, String secret) {
        // For URL u and timestamp t, the signed text is u, a newline, then t.
        return hmac(url + "\n" + timestamp, secret);
    }

    public static String generateHeaderContent(String body, String timestamp, String secret) {
        return hmac((body == null ? "" : body) + "\n" + timestamp, secret);
    }

    /**
     * The environment that a request to the app's own backend names; "" for other hosts.
     */
    public static String getXEvent(String url) {
        return url != null && url.startsWith(Constants.Host.HOST_HTTP) ? String.valueOf(Environment.ENVIRONMENT) : "";
    }

    private static String hmac(String text, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // NO_WRAP keeps the Base64 text on one line, as a header value needs; a 32-byte digest
            // gives 44 characters.
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure yields an empty header value instead of an exception.
            return "";
        }
    }
}
