/*
 * Sends analytics events to Sensors Data and sets per-user properties for it and for Bugly crash
 * reports. onEvent adds a timestamp and hands off to onSensorsEvent, which copies the map into a
 * JSONObject, tracks it and logs it. videoPlayTimeToSd tracks directly and then flushes, so play
 * time is sent at once. resetEventBasicUserInfo registers super properties that are attached to
 * later tracked events.
 */
package com.cyrivo.earth.util;

import android.text.TextUtils;

import com.cyrivo.earth.framework.Build;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.util.log.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EarthEventAnalyticsUtil {

    private EarthEventAnalyticsUtil() {

    }

    /**
     * 播放统计
     *
     * @param poivId
     * @param playTime
     * @param playUuid
     * @param playSpeed
     */
    public static void videoPlayTimeToSd(int poivId, long playTime, String playUuid, String playSpeed) {
        // Zero or negative durations are dropped; playTime is in milliseconds and is sent as whole
        // seconds, so 2500 becomes 2.
        if (playTime <= 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("play_time", playTime / 1000);
        map.put("play_uuid", playUuid);
        map.put("play_speed", playSpeed);
        onSensorsEvent("earth_playtime", map);
        onFlush();
    }

    /**
     * GIS 地图加载失败渲染方式统计
     *
     * @param gis_quality 地图渲染方式
     */
    public static void gisReload(String gis_quality) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gis_quality", gis_quality);
        onEvent("gis_reload", map);
    }

    /**
     * 统计数据
     *
     * @param eventName
     * @param params
     */
    public static void onEvent(String eventName, HashMap<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        // invoke_time is written into the caller's own map, so a map passed in is modified; null
        // gets a new map.
        params.put("invoke_time", System.currentTimeMillis());
        onSensorsEvent(eventName, params);
    }

    // 立即上报缓存的事件
    public static void onFlush() {
        SensorsDataAPI.sharedInstance(EarthApp.getInstance().getApplicationContext()).flush();
    }

    /**
     * 初始化用户信息
     */
    public static void resetEventBasicUserInfo() {
        JSONObject properties = new JSONObject();
        String user_id;
        try {
            // A missing user ID is sent as "0", so user_info is always set.
            if (TextUtils.isEmpty(EarthAccountInfoManager.getInstance().getUserId())){
                user_id = "0";
            }else {
                user_id = EarthAccountInfoManager.getInstance().getUserId();
            }
            properties.put("user_info", user_id);
            // parseInt throws on a non-numeric app type; the catch then skips both the
            // super-property registration and the Bugly user data.
            properties.put("app_type", Integer.parseInt(Build.getAppType()));
            properties.put("channel",Build.getPublishChannel());

            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance(EarthApp.getInstance().getApplicationContext());
            if (sensorsDataAPI != null){
                sensorsDataAPI.registerSuperProperties (properties);
            }

            // 收集bugly数据
            CrashReport.putUserData(EarthApp.getInstance().getApplicationContext(), "user_info", user_id);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onSensorsEvent(String eventName, HashMap<String, Object> params) {
        try {
            if (params == null) {
                params = new HashMap<>();
            }
            JSONObject event = new JSONObject();
            // Entries are copied one by one; a JSONException aborts the event and is logged rather
            // than thrown to the caller.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance(EarthApp.getInstance().getApplicationContext()).track(eventName, event);
            Logger.info("onSensorsEvent: " + eventName + "-" + params.toString());
        } catch (Exception e) {
            Logger.error("onSensorsEvent", e);
        }
    }
}
