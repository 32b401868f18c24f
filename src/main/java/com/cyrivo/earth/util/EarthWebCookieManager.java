/*
 * Holds one WebView's login identifiers and pushes them into web content in two ways.
 * syncWebViewCookie stores the values and writes them as cookies through Android's shared
 * CookieManager. syncLocalStorage later writes the same stored values into window.localStorage by
 * running JavaScript in the WebView. syncLocalStorage only uses what the last syncWebViewCookie
 * call stored, so it must be called after it; before that, every value is null. The "g_" values
 * are optional and are skipped when absent.
 */
package com.cyrivo.earth.util;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.cyrivo.earth.util.log.Logger;

import org.json.JSONObject;

public class EarthWebCookieManager {

    public static final String COOKIE_G_VISITOR_ID = "g_visitor_id";
    public static final String COOKIE_G_USER_ID = "g_user_id";
    public static final String COOKIE_G_AUTH_TOKEN = "g_auth_token";
    public static final String COOKIE_G_KID_ID = "g_kid_id";
    public static final String COOKIE_VISITOR_ID = "visitor_id";
    public static final String COOKIE_USER_ID = "user_id";
    public static final String COOKIE_AUTH_TOKEN = "auth_token";
    public static final String COOKIE_KID_ID = "kid_id";
    public static final String COOKIE_GUNIQID = "guniqid";

    private String visitorId;
    private String gVisitorId;
    private String userId;
    private String gUserId;
    private String authToken;
    private String gAuthToken;
    private String guniqid;
    private String kidId;
    private String gKidId;

    private WebView webView;
    private String initializationUrl;

    /**
     * initializationUrl only picks the cookie domain in getCookiePath.
     */
    public EarthWebCookieManager(WebView webView, String initializationUrl) {
        this.webView = webView;
        this.initializationUrl = initializationUrl;
    }

    /**
     * Passes null for all four "g_" values, so none of those cookies are written and
     * syncLocalStorage skips them.
     */
    public void syncWebViewCookie(String userId, String visitorId, String authToken, String guniqid, String kidId){
        syncWebViewCookie(userId, visitorId, authToken, guniqid, null, null, null, kidId, null);
    }

    public void syncWebViewCookie(String userId, String visitorId, String authToken, String guniqid, String gVisitorId, String gUserId, String gAuthToken, String kidId, String gKidId) {
        this.userId = userId;
        this.visitorId = visitorId;
        this.authToken = authToken;
        this.guniqid = guniqid;
        this.gVisitorId = gVisitorId;
        this.gUserId = gUserId;
        this.gAuthToken = gAuthToken;
        this.kidId = kidId;
        this.gKidId = gKidId;

        try {
            // 设置 Cookie
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String cookiePath = getCookiePath();
            // The five base cookies are always written. A null value becomes the text "null"
            // through string concatenation, so a null userId gives "user_id=null".
            cookieManager.setCookie(cookiePath, COOKIE_USER_ID + "=" + userId);
            cookieManager.setCookie(cookiePath, COOKIE_VISITOR_ID + "=" + visitorId);
            cookieManager.setCookie(cookiePath, COOKIE_AUTH_TOKEN + "=" + authToken);
            cookieManager.setCookie(cookiePath, COOKIE_GUNIQID + "=" + guniqid);
            cookieManager.setCookie(cookiePath, COOKIE_KID_ID + "=" + kidId);

            // Cookies check only for null, so an empty string is still written, for example
            // "g_user_id=". syncLocalStorage skips empty values as well.
            if (gVisitorId != null) {
                cookieManager.setCookie(cookiePath, COOKIE_G_VISITOR_ID + "=" + gVisitorId);
            }
            if (gUserId != null) {
                cookieManager.setCookie(cookiePath, COOKIE_G_USER_ID + "=" + gUserId);
            }
            if (gAuthToken != null) {
                cookieManager.setCookie(cookiePath, COOKIE_G_AUTH_TOKEN + "=" + gAuthToken);
            }
            if (gKidId != null) {
                cookieManager.setCookie(cookiePath, COOKIE_G_KID_ID + "=" + gKidId);
            }
        } catch (Exception e){
            // Any failure is only logged. The fields assigned above keep the new values, so
            // syncLocalStorage still writes them.
            Logger.error("web同步cookie", e);
        }
    }

    private String getCookiePath(){
        if (!TextUtils.isEmpty(initializationUrl) && initializationUrl.contains("localhost")){
            return "localhost";
        } else {
            return EarthConfigInfoManager.getInstance().getCookieDomain();
        }
    }

    public void syncLocalStorage() {
        // With no WebView, nothing is written.
        if (webView != null) {
            writeLocalStorage(COOKIE_USER_ID, userId);
            writeLocalStorage(COOKIE_VISITOR_ID, visitorId);
            writeLocalStorage(COOKIE_AUTH_TOKEN, authToken);
            writeLocalStorage(COOKIE_GUNIQID, guniqid);
            writeLocalStorage(COOKIE_KID_ID, kidId);
            if (!TextUtils.isEmpty(gVisitorId)) {
                writeLocalStorage(COOKIE_G_VISITOR_ID, gVisitorId);
            }
            if (!TextUtils.isEmpty(gUserId)) {
                writeLocalStorage(COOKIE_G_USER_ID, gUserId);
            }
            if (!TextUtils.isEmpty(gAuthToken)) {
                writeLocalStorage(COOKIE_G_AUTH_TOKEN, gAuthToken);
            }
            if (!TextUtils.isEmpty(gKidId)){
                writeLocalStorage(COOKIE_G_KID_ID, gKidId);
            }
        }
    }

    private void writeLocalStorage(String key, String value) {
        // 转义为 JS 字符串字面量，避免值中的引号破坏脚本
        webView.evaluateJavascript("window.localStorage.setItem(" + JSONObject.quote(key) + "," + JSONObject.quote(String.valueOf(value)) + ");", null);
    }
}
