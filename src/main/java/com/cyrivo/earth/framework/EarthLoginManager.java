/*
 * Drives phone-number login and its reversal. sendVerificationCode and doLogin each build a
 * request, enqueue it asynchronously and return a LiveData that receives the wrapped response
 * once. doLogin stores the returned login and account data on success. onLoginSuccessful then sets
 * the stored login flag and starts analytics and push for the user. isLogin checks four stored
 * keys. clearLoginInfo blanks them, and reLogin and logout build on it to send the user to the
 * login guide or home screen.
 */
package com.cyrivo.earth.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;
import cn.thinkingdata.analytics.TDAnalytics;

import com.cyrivo.earth.base.ActivityStackManager;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.LoginBean;
import com.cyrivo.earth.business.bean.SendVerificationCodeBean;
import com.cyrivo.earth.business.request.LoginRequest;
import com.cyrivo.earth.business.request.SendVerificationCodeRequest;
import com.cyrivo.earth.business.response.LoginResponse;
import com.cyrivo.earth.business.response.SendVerificationCodeResponse;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.repository.MetaDataRepository;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.DeviceUtil;
import com.cyrivo.earth.util.EarthEventAnalyticsUtil;
import com.cyrivo.earth.util.StringUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.util.ThinkingAnalyticsSdkUtil;
import com.cyrivo.earth.view.activity.EarthLoginGuideActivity;

import java.util.ArrayList;
import java.util.List;

public class EarthLoginManager {


    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static EarthLoginManager instance;

    /**
     * Private so the only instance comes from getInstance.
     */
    private EarthLoginManager() {

    }
    
    /**
     * Checks for null once without the lock and again inside it, so only the first callers pay for
     * synchronisation.
     */
    public static EarthLoginManager getInstance() {
        if (instance == null) {
            synchronized (EarthLoginManager.class) {
                if (instance == null) {
                    instance = new EarthLoginManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * Reads the user id from EarthAccountInfoManager, so the account info must already be saved,
     * as doLogin does on success. The same id is used for the device upload and as the JPush
     * alias, with sequence 0.
     */
    public void onLoginSuccessful(Context context) {
        // Within this class, only this line writes the login flag, the last of the four keys
        // isLogin requires.
        MetaDataRepository.update("login_flag1.5.2+", "1");

        String userId = EarthAccountInfoManager.getInstance().getUserId();
        //登录成功上报设备信息
        DeviceUtil.uploadDeviceInfo(context, userId,
                EarthVersionManager.getInstance().getAppVersionNameNoSuffix(),
                Build.getPublishChannel(), Build.getAppType(), null, null, null,
                new EarthBusinessCallback<>());

        //重设全局事件公共属性
        EarthEventAnalyticsUtil.resetEventBasicUserInfo();

        //登录身份切换事件
        ThinkingAnalyticsSdkUtil.onLogin();
        // New users also fire the register event and report login(false). Returning users report
        // login(true).
        if (EarthAccountInfoManager.getInstance().isNewUser()) {
            ThinkingAnalyticsSdkUtil.onRegister();
            TaEventUtil.login(false);
        } else {
            TaEventUtil.login(true);
        }

        // Runs after the analytics login events, so activity is reported under the new identity.
        EarthAccountInfoManager.getInstance().reportUserActive();
        //设置极光推送 Alias
        JPushInterface.setAlias(context, 0, userId);

    }

    /**
     * Returns true only when all four stored values are non-empty. TextUtils.isEmpty treats null
     * as empty, so a missing key also yields false.
     */
    public Boolean isLogin() {
        return !TextUtils.isEmpty(MetaDataRepository.getValueByKey("earth_account_info1.4.0+")) &&
                !TextUtils.isEmpty(MetaDataRepository.getValueByKey("user_auth_token1.5.2+")) &&
                !TextUtils.isEmpty(MetaDataRepository.getValueByKey("user_union_id1.5.2+")) &&
                !TextUtils.isEmpty(MetaDataRepository.getValueByKey("login_flag1.5.2+"));
    }

    /**
     * Overwrites the keys with empty strings rather than removing them, which is enough for
     * isLogin to return false. It also blanks the creation time, which isLogin does not check.
     * After that it clears the in-memory account and analytics identity.
     */
    public void clearLoginInfo() {
        // Collected into one list so all five keys go to the repository in a single update call.
        List<Pair<String, String>> list = new ArrayList<>();
        list.add(new Pair<>("user_union_id1.5.2+", ""));
        list.add(new Pair<>("user_auth_token1.5.2+", ""));
        list.add(new Pair<>("user_create_at_time1.5.2+", ""));
        list.add(new Pair<>("earth_account_info1.4.0+", ""));
        list.add(new Pair<>("login_flag1.5.2+", ""));
        MetaDataRepository.update(list);
        EarthAccountInfoManager.getInstance().clear();
        //清除登录身份
        TDAnalytics.logout();
        //清除全局事件公共属性
        EarthEventAnalyticsUtil.resetEventBasicUserInfo();
        //重置公共属性
        ThinkingAnalyticsSdkUtil.resetSuperProperties();
    }

    /**
     * Uses the application context, so it can be called without an Activity. A null or empty
     * message skips the toast. Stored login data is cleared before the activity stack is finished
     * and the login guide is launched.
     */
    public void reLogin(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(), errorMsg);
        }

        clearLoginInfo();
        ActivityStackManager.getInstance().finishAllActivity();
        Intent intent = new Intent(EarthApp.getInstance(), EarthLoginGuideActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        EarthApp.getInstance().startActivity(intent);
    }

    /**
     * @param countryCode 国家区号
     * @param phoneNumber 手机号
     * @param type        类型
     * @param channel     渠道
     */
    public MutableLiveData<ViewModelResponse<SendVerificationCodeBean>> sendVerificationCode(
            String countryCode, String phoneNumber, String type, String channel) {
        // Returned before the request completes. Observers get a value only when the callback
        // fires, whether the call succeeds or fails.
        MutableLiveData<ViewModelResponse<SendVerificationCodeBean>> liveData = new MutableLiveData<>();

        SendVerificationCodeRequest request = new SendVerificationCodeRequest();
        request.mobile = phoneNumber;
        // Any type other than "4" maps to "4", and "4" maps to "3". For example, "3" or null is
        // sent as "4", while "4" is sent as "3".
        request.type = TextUtils.equals(type, "4") ? "3" : "4";
        request.channel = channel;
        request.country_code = StringUtil.formatCountryCode(countryCode);

        // clone yields a fresh Call each time, and enqueue runs the request asynchronously.
        Api.getService().sendVerificationCode(request).clone().enqueue(new EarthBusinessCallback<SendVerificationCodeResponse>() {
            @Override
            public void onBusinessResponse(SendVerificationCodeResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                // setValue, not postValue, so this callback has to run on the main thread.
                liveData.setValue(new ViewModelResponse<>(response));
            }
        });
        return liveData;
    }

    /**
     * Sends fixed values for channel ("app"), client_type (1) and login_type (1). The session id
     * and name come from the device.
     */
    public MutableLiveData<ViewModelResponse<LoginBean>> doLogin(String countryCode, String mobile, String code) {
        MutableLiveData<ViewModelResponse<LoginBean>> liveData = new MutableLiveData<>();

        LoginRequest request = new LoginRequest();
        request.country_code = StringUtil.formatCountryCode(countryCode);
        request.mobile = mobile;
        request.code = code;
        request.channel = "app";
        request.session_id = DeviceUtil.getIdentity(EarthApp.getInstance().getApplicationContext());
        request.session_name = DeviceUtil.getDeviceName();
        request.client_type = 1;
        request.login_type = 1;
        Api.getService().mobileLogin(request).clone().enqueue(new EarthBusinessCallback<LoginResponse>() {
            @Override
            public void onBusinessResponse(LoginResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                // response.data and its user are read only on success. Login info is saved before
                // account info.
                if (isSuccess) {
                    EarthAccountInfoManager.getInstance().saveLoginInfo(response.data);
                    EarthAccountInfoManager.getInstance().saveAccountInfo(response.data.user);
                }
                // Published for failures too, so the caller can show the error from the wrapped
                // response.
                liveData.setValue(new ViewModelResponse<>(response));
            }
        });
        return liveData;
    }
    
    
    /**
     * 退出登录
     */
    public void logout(Activity activity) {
        // Passes the current activity's class name to the stack manager, clears stored login data,
        // then opens home through the String overload with an empty video id.
        ActivityStackManager.getInstance().finishAllActivity(activity.getComponentName().getClassName());
        //清除登录信息
        EarthLoginManager.getInstance().clearLoginInfo();
        EarthPageExchange.goHomePage(new Host(activity), "");
    }
}
