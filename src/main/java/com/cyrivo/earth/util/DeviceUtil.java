/*
 * Gathers device facts for the app: a stable identifier, the model name, the Wi-Fi MAC, the music
 * stream volume and free memory. It also sends several of these to the server in one upload
 * request. getIdentity tries its sources in turn, checks each with the check methods, and caches
 * the first accepted value in a static field so later calls skip the lookups. uploadDeviceInfo
 * puts that identifier in the request's imei field. The random fallback is saved in shared
 * preferences, so it survives restarts when the first two sources are rejected.
 */
package com.cyrivo.earth.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.cyrivo.earth.business.BaseBusinessCallback;
import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.request.UploadDeviceInfoRequest;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.util.log.Logger;

import java.util.UUID;

/**
 * 获取设备ID 以ANDROID_ID->WIFI Mac->随机UUID 顺序
 */
public class DeviceUtil {

    /**
     * Process-wide cache of the accepted identifier; empty or null means it has not been resolved
     * yet.
     */
    private static String identity;

    public static String getIdentity(Context context) {
        String deviceId = "";
        // Once resolved, the cached value wins, so the result stays fixed for the life of the
        // process even if the system sources change.
        if (!TextUtils.isEmpty(identity)) {
            return identity;
        }
        try {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // An empty ANDROID_ID, or one of the two fixed values rejected by checkAndroidId,
            // falls through to the MAC address.
            if (checkAndroidId(deviceId)) {
                identity = deviceId;
                return deviceId;
            }
            deviceId = getMacAddress(context);
            if (checkMacAddress(deviceId)) {
                // Colons are stripped before caching, so "aa:bb:cc:dd:ee:ff" becomes
                // "aabbccddeeff", and the stripped value is returned.
                identity = deviceId.replaceAll(":", "");
                return identity;
            }
            // The "noIMEIDeviceId" key holds the generated fallback; reading it first reuses an
            // earlier UUID instead of creating a new one in each process.
            deviceId = SharedPreferenceManager.getString(context, "noIMEIDeviceId", "");
            if (TextUtils.isEmpty(deviceId)) {
                // A 36-character UUID with its four dashes removed leaves 32 hex characters.
                deviceId = UUID.randomUUID().toString().replaceAll("-", "");
                SharedPreferenceManager.putString(context, "noIMEIDeviceId", deviceId);
            }
            identity = deviceId;
        } catch (Exception e) {
            Logger.error("getIdentity", e);
        }
        return deviceId;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getMacAddress(Context context) {
        PackageManager pm = context.getPackageManager();
        String result = "";
        try {
            String mac = "";
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // The MAC is read only when ACCESS_WIFI_STATE is granted and a WifiManager exists;
            // otherwise mac stays empty and the method returns "".
            if (pm.checkPermission("android.permission.ACCESS_WIFI_STATE",
                    context.getPackageName()) == PackageManager.PERMISSION_GRANTED && null != wifi) {
                if (null != wifi.getConnectionInfo()) {
                    mac = wifi.getConnectionInfo().getMacAddress();
                }
            }
            // A value failing checkMacAddress yields "" rather than the raw text, so callers only
            // see accepted addresses.
            if (!checkMacAddress(mac)) {
                return result;
            }
            result = mac;
        } catch (Exception e) {
            Logger.error("getMacAddress", e);
        }
        return result;
    }

    public static boolean checkIMEI(String deviceId) {
        // Accepts any non-empty ID that does not start with "00"; for example, "0012ab" is
        // rejected.
        return !TextUtils.isEmpty(deviceId) && !deviceId.startsWith("00");
    }

    public static boolean checkMacAddress(String macAddress) {
        // Rejects empty input and exactly one fixed address; any other text passes without a
        // format check.
        return !TextUtils.isEmpty(macAddress) && !TextUtils.equals(macAddress, "02:00:00:00:00:00");
    }

    /**
     * 上传设备信息
     * @param context 设备Context
     * @param user_id 用户account
     * @param version app版本
     * @param channel 渠道
     * @param app_type 家长版安卓 2 / 幼学研心安卓 3
     * @param push_regid 推送的registrationId
     * @param push_status 是否开启通知权限
     */
    public static void uploadDeviceInfo(Context context, String user_id,
                                        String version, String channel,
                                        String app_type, String push_regid, String push_status, String oaid, BaseBusinessCallback<SimpleResponse> callback) {
        UploadDeviceInfoRequest request = new UploadDeviceInfoRequest();
        request.user_id = user_id;
        request.device = getDeviceName();
        request.os = "android";
        request.imei = getIdentity(context);
        request.version = version;
        request.channel = channel;
        request.app_type = app_type;

        // 推送入参
        if (!TextUtils.isEmpty(push_regid)) {
            request.push_regid = push_regid;
            request.push_type = "2";
            request.push_user_account = request.user_id;
        }
        if (!TextUtils.isEmpty(push_status)) {
            request.push_status = push_status;
        }
        if (!TextUtils.isEmpty(oaid)) {
            request.oaid = oaid;
        }
        // 上传设备信息
        Api.getService().uploadDeviceInfo(request).clone().enqueue(callback);
    }

    public static boolean checkAndroidId(String androidId) {
        // Accepts any non-empty value except two specific constant IDs.
        return !TextUtils.isEmpty(androidId) && !androidId.equals("9774d56d682e549c")  && !androidId.equals("0123456789abcdef");
    }

    /**
     * Returns the current volume index of the music stream, not a percentage; the range depends on
     * the device.
     */
    public static int getMusicAudioVolume(Context context){
        // 获取系统音频的管理器对象
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // 获取当前媒体文件音量大小
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 获取内存，单位M
     */
    public static long getAvailableMemoryMb(Context context) {
        ActivityManager mActivityManager;
        mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(mi);
        // Integer division by 1,048,576 truncates; for example, 1,610,612,736 bytes gives 1536.
        return mi.availMem / (1024 * 1024);
    }

}
