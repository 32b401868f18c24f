/*
 * Sets up process-wide state when the app starts: it stores itself as a static singleton, then
 * configures the environment, logging, the request content provider, video player flags and the
 * ThreeTen time library before resetting and initialising third-party SDKs. It also pins the font
 * scale to 1 whenever resources are fetched.
 */
package com.cyrivo.earth.framework;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.cyrivo.earth.business.EarthRequestContentProvider;
import com.cyrivo.earth.net.XApi;
import com.cyrivo.earth.util.EarthLogAdapter;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.widget.EarthVideoPlayer;
import com.jakewharton.threetenabp.AndroidThreeTen;

public class EarthApp extends Application {

    /**
     * Set in onCreate, so getInstance returns null for any caller that runs before the Application
     * is created.
     */
    private static EarthApp instance;

    public static EarthApp getInstance() {
        return instance;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        //初始化环境和配置
        initEnvironment();
        
        // Reset comes before init on the same manager, and both run only after initEnvironment has
        // finished.
        ThirdSdkInitManager.getInstance().reset();
        ThirdSdkInitManager.getInstance().init();
    }
    
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // Forces fontScale back to 1 so the system text-size setting does not scale the
                // app's text, e.g. 1.3 becomes 1; updateConfiguration runs only when the scale
                // differs.
                if (configuration.fontScale != 1) {
                    configuration.fontScale = 1;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }
        
        return resources;
    }

    /**
     * 初始化应用环境
     */
    private void initEnvironment() {
        Config.initEnvironment();
        Logger.setLogAdapter(new EarthLogAdapter());
        XApi.registerRequestContentProvider(new EarthRequestContentProvider());
        // 初始化播放器
        EarthVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
        EarthVideoPlayer.SAVE_PROGRESS = false;
        EarthVideoPlayer.TOOL_BAR_EXIST = false;
        EarthVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        AndroidThreeTen.init(this);
    }

}
