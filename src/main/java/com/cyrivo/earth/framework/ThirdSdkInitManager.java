/*
 * Starts the push, crash reporting and analytics SDKs in step with the user's privacy consent.
 * init can be called repeatedly: before consent, it turns JPush collection off and starts JPush on
 * every call. Once consent is stored, it starts JPush, Bugly, Sensors Data and Thinking Analytics,
 * turns collection on and marks itself done. Later calls then do nothing until reset clears the
 * flag.
 */
package com.cyrivo.earth.framework;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.cyrivo.earth.R;
import com.cyrivo.earth.util.DeviceUtil;
import com.cyrivo.earth.util.EarthEventAnalyticsUtil;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.ThinkingAnalyticsSdkUtil;
import com.cyrivo.earth.util.log.Logger;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;


/**
 * 处理第三方sdk初始化
 */
public class ThirdSdkInitManager {
    private ThirdSdkInitManager() {
    }

    private static ThirdSdkInitManager instance;

    public static ThirdSdkInitManager getInstance() {
        if (instance == null) {
            synchronized (ThirdSdkInitManager.class) {
                if (instance == null) {
                    instance = new ThirdSdkInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set only on the consent branch, so calls made before consent keep repeating the JPush setup.
     */
    private boolean isInitialized = false;

    public void reset() {
        isInitialized = false;
    }

    public void init() {
        // Collection is switched off before initJpush runs, so JPush starts without collection
        // until consent is given.
        if (!isAllowPrivacy() && !isInitialized) {
            //选择不同意时使用
            Logger.info("jiguang push还未获得用户隐私同意");
            JCollectionAuth.setAuth(EarthApp.getInstance(), false);
        }
        if (!isInitialized) {
            //极光推送sdk
            initJpush();
        }
        if (isAllowPrivacy() && !isInitialized) {
            //bugly
            initBugly();
            //sensorsdata
            initSensorsData();
            //thinkinganalysis
            initThinkingAnalytics();
            Logger.info("jiguang push 已获得用户隐私同意");
            // Collection is enabled only after the other SDKs have started.
            JCollectionAuth.setAuth(EarthApp.getInstance(), true);
            isInitialized = true;

        }
    }

    /**
     * Bugly初始化
     */
    private void initBugly() {
        Context context = EarthApp.getInstance().getApplicationContext();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setDeviceID(DeviceUtil.getIdentity(context));
        strategy.setDeviceModel(DeviceUtil.getDeviceName());
        //修改渠道
        strategy.setAppChannel(Build.getPublishChannel());

        // Production and UAT use the release app id with debug off; every other environment uses
        // the dev id with debug logging on.
        if (Environment.isProduct() || Environment.isUAT()) {
            //正式版和UAT测试服关闭调试模式
            CrashReport.initCrashReport(context, context.getString(R.string.bugly_app_id), false, strategy);
        } else {
            //打印更详细的bugly log
            CrashReport.initCrashReport(context, context.getString(R.string.bugly_app_id_dev), true, strategy);
        }
    }

    private void initSensorsData() {
        if (isAllowPrivacy()) {
            // Events go to Constants.Host.HOST_HTTP with v3/logs/create appended.
            final String SA_SERVER_URL = Constants.Host.HOST_HTTP + "v3/logs/create";
            SAConfigOptions options = new SAConfigOptions(SA_SERVER_URL);
            // 自动采集事件类型；非正式版开启日志
            options.setAutoTrackEventType(11)
                    .enableLog(!Environment.isProduct())
                    .enableVisualizedAutoTrack(false)
                    .enableHeatMap(false);

            SensorsDataAPI.startWithConfigOptions(EarthApp.getInstance().getApplicationContext(), options);
            //手动埋点，触发采集页面
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();

            //重置用户基础信息
            EarthEventAnalyticsUtil.resetEventBasicUserInfo();
        }
    }

    /**
     * thinking analytics初始化
     */
    private void initThinkingAnalytics() {
        if (isAllowPrivacy()) {
            ThinkingAnalyticsSdkUtil.initThinkingAnalyticsSdk();
        }
    }

    /**
     * 是否已经同意隐私协议
     *
     * @return
     */
    private static boolean isAllowPrivacy() {
        // Read from shared preferences on each call; a missing key counts as no consent.
        return SharedPreferenceManager.getBoolean(EarthApp.getInstance().getApplicationContext(), "privacyAuthAllow1.5.2+", false);
    }

    /**
     * 极光推送sdk
     */
    private void initJpush() {
        Logger.info("jiguang push 初始化");
        // true 输出SDK日志（非正式版） false 不输出SDK日志（正式版）
        JPushInterface.setDebugMode(!Environment.isProduct());
        JPushInterface.init(EarthApp.getInstance());            // 初始化 JPush
    }
}
