/*
 * Wraps the TDAnalytics SDK for this app. Initialization binds the SDK to the application with an
 * app id chosen by environment and the fixed collection endpoint, enables SDK logging outside
 * production, sets the global super properties and turns on automatic tracking. Login and
 * registration write user profile properties: userSet for values that are overwritten each time,
 * and userSetOnce for values that should keep their first recorded value. resetSuperProperties
 * runs at init and again on login, so user_type moves from "0" to the account's own type once the
 * user is logged in. The track, trackTimeEvent and flush methods pass custom events straight
 * through to the SDK.
 */
package com.cyrivo.earth.util;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.model.TDFirstEventModel;

import com.cyrivo.earth.R;
import com.cyrivo.earth.framework.Build;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.framework.Environment;
import com.cyrivo.earth.util.log.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 数据埋点sdk上传工具类
 */

public class ThinkingAnalyticsSdkUtil {
    /**
     * 数据采集地址
     */
    private static final String SERVER_URL = "https://ta.analytics.example";

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private ThinkingAnalyticsSdkUtil() {

    }

    /**
     * 初始化并开始采集
     */
    public static void initThinkingAnalyticsSdk() {
        //初始化SDK
        TDAnalytics.init(EarthApp.getInstance(), getAppId(), SERVER_URL);
        //开启Log
        TDAnalytics.enableLog(!Environment.isProduct());
        //设置 SDK 全局公共属性
        resetSuperProperties();
        //开启全埋点
        TDAnalytics.enableAutoTrack(47);
        TDAnalytics.trackFragmentAppViewScreen();
    }

    /**
     * 启动App
     */
    public static void onLaunch() {
        // A first-event model keyed by the device identity, so first_device_add is tied to that
        // device id rather than to the logged-in account.
        TDFirstEventModel firstEventModel = new TDFirstEventModel("first_device_add", null);
        firstEventModel.setFirstCheckId(DeviceUtil.getIdentity(EarthApp.getInstance().getApplicationContext()));
        TDAnalytics.track(firstEventModel);
    }

    /**
     * Calls login first so the profile writes that follow are attributed to this user id, then
     * refreshes super properties because the login state has changed.
     */
    public static void onLogin() {
        //设置用户标识
        TDAnalytics.login(EarthAccountInfoManager.getInstance().getUserId());
        //设置 SDK 全局公共属性
        resetSuperProperties();
        //首次注册与最后登录时间
        try {
            JSONObject properties = new JSONObject();
            // last_login is rewritten on every login, while first_login below goes through
            // userSetOnce and keeps the earliest value sent.
            properties.put("last_login", DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            TDAnalytics.userSet(properties);
            // A fresh object is needed here; reusing the old one would also send last_login
            // through userSetOnce.
            properties = new JSONObject();
            // If the account info or its user is null, the exception is caught below and
            // updateMemberInfo is skipped for this login.
            properties.put("first_login", EarthAccountInfoManager.getInstance().getAccountInfoBean().user.created_at);
            TDAnalytics.userSetOnce(properties);
            //设置会员信息
            updateMemberInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All four values go through userSetOnce, so calling this again leaves the registration values
     * that were recorded first in place.
     */
    public static void onRegister() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("register_time", EarthAccountInfoManager.getInstance().getAccountInfoBean().user.created_at);
            properties.put("channel", Build.getPublishChannel());
            properties.put("account_id", EarthAccountInfoManager.getInstance().getUserId());
            properties.put("device_id", DeviceUtil.getIdentity(EarthApp.getInstance().getApplicationContext()));
            TDAnalytics.userSetOnce(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会员信息变更时调用
     */
    public static void updateMemberInfo() {
        // Always sends is_pay_user. due_time is added only for members, so when a user drops to
        // non-member only is_pay_user=false is sent, and a due_time set earlier is not cleared
        // here.
        try {
            JSONObject properties = new JSONObject();
            boolean isMember = EarthAccountInfoManager.getInstance().isMember();
            properties.put("is_pay_user", isMember);
            if (isMember) {
                properties.put("due_time", EarthAccountInfoManager.getInstance().getAccountInfoBean().earth_permission.getExpire_time());
            }
            TDAnalytics.userSet(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 设置 SDK 全局公共属性
    public static void resetSuperProperties() {
        // Only JSONException is caught, so a NullPointerException from missing account info while
        // logged in propagates to the caller (init or onLogin).
        try {
            JSONObject superProperties = new JSONObject();
            // Logged-out users report user_type "0"; logged-in users report the type from their
            // account info.
            superProperties.put("user_type", !EarthLoginManager.getInstance().isLogin() ? "0" : EarthAccountInfoManager.getInstance().getAccountInfoBean().user.user_type);
            superProperties.put("app_channel", Build.getPublishChannel());
            superProperties.put("aha_device_id", DeviceUtil.getIdentity(EarthApp.getInstance().getApplicationContext()));
            TDAnalytics.setSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 客户端上传自定义事件
     *
     * @param eventName 事件名称
     */
    public static void track(String eventName) {
        // Delegates with null properties, which takes the no-properties branch below.
        track(eventName, null);
    }

    /**
     * 客户端上传自定义事件
     *
     * @param eventName  事件名称
     * @param properties 事件属性
     */
    public static void track(String eventName, Map<String, Object> properties) {
        // With null properties the event goes out bare. Otherwise every map entry is copied into a
        // JSONObject; if put throws (for example on a non-finite double), the exception is caught
        // and the event is not sent at all.
        if (properties == null) {
            TDAnalytics.track(eventName);
            Logger.info("onTaEvent: " + eventName);
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry<String, Object> entry : properties.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
                TDAnalytics.track(eventName, jsonObject);
                Logger.info("onTaEvent: " + eventName + "-" + jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计时触发的事件上传
     *
     * @param eventName 事件名称
     */
    public static void trackTimeEvent(String eventName) {
        // Starts the SDK timer for this event name; a later track call with the same name carries
        // the elapsed duration.
        TDAnalytics.timeEvent(eventName);
    }

    public static void flush() {
        // Sends events that are still queued instead of waiting for the SDK's own upload schedule.
        TDAnalytics.flush();
    }

    private static String getAppId() {
        // Production and UAT share one app id; every other environment uses the dev id.
        return Environment.isProduct() || Environment.isUAT() ?
                EarthApp.getInstance().getString(R.string.thinking_analytics_app_id) :
                EarthApp.getInstance().getString(R.string.thinking_analytics_app_id_dev);
    }

}
