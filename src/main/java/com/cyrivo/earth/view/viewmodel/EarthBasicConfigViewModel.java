/*
 * Makes sure the basic config is stored in EarthConfigInfoManager and builds the Earth home page
 * URL from it. loadBasicConfigData either forces a network request or reuses the stored config. It
 * reports only success or failure through its LiveData, so callers read the data itself from
 * EarthConfigInfoManager, which getEarthUrl also does after a success.
 */
package com.cyrivo.earth.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthBasicDataConfigBean;
import com.cyrivo.earth.business.response.EarthBasicDataConfigResponse;
import com.cyrivo.earth.framework.Build;
import com.cyrivo.earth.framework.EarthVersionManager;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.util.EarthConfigInfoManager;

public class EarthBasicConfigViewModel extends BaseViewModel {

    /**
     * Replaced on every loadBasicConfigData call; a callback still pending from an earlier call
     * posts into the newest LiveData.
     */
    private MutableLiveData<ViewModelResponse<EarthBasicDataConfigBean>> basicConfigDataLiveData;

    public MutableLiveData<ViewModelResponse<EarthBasicDataConfigBean>> loadBasicConfigData(boolean isRefresh) {
        basicConfigDataLiveData = new MutableLiveData<>();

        if (isRefresh) {
            requestBasicConfigData();
        } else {
            EarthBasicDataConfigBean basicDataConfigBean = EarthConfigInfoManager.getInstance().getBasicDataConfigBean();
            // The stored config is reused only when it is non-null and not empty; otherwise the
            // load falls back to the network as if isRefresh were set.
            if (basicDataConfigBean == null || basicDataConfigBean.isEmpty()) {
                requestBasicConfigData();
            } else {
                getBasicDataConfigSuccessful();
            }
        }

        return basicConfigDataLiveData;
    }

    private void requestBasicConfigData() {
        Api.getService().getEarthBasicDataConfig().clone().enqueue(new EarthBusinessCallback<EarthBasicDataConfigResponse>() {
            @Override
            public void onBusinessOk(EarthBasicDataConfigResponse response) {
                super.onBusinessOk(response);
                if (response != null && response.data != null) {
                    // Saved before success is posted, so an observer reacting to success finds the
                    // new config in EarthConfigInfoManager.
                    EarthConfigInfoManager.getInstance().saveBasicDataConfig(response.data);
                    getBasicDataConfigSuccessful();
                } else {
                    // An ok response with no data is reported as failure code -999.
                    getBasicDataConfigFail(-999, "");
                }
            }

            @Override
            public void onBusinessException(EarthBasicDataConfigResponse response) {
                super.onBusinessException(response);
                getBasicDataConfigFail(response.code, response.message);
            }
        });
    }

    private void getBasicDataConfigSuccessful() {
        if (basicConfigDataLiveData != null) {
            // Success carries code 0 and no data; the config has to be read from
            // EarthConfigInfoManager.
            basicConfigDataLiveData.postValue(new ViewModelResponse<>(0, null));
        }
    }

    private void getBasicDataConfigFail(final int errorCode, final String errorMsg) {
        if (basicConfigDataLiveData != null) {
            basicConfigDataLiveData.postValue(new ViewModelResponse<>(errorCode, errorMsg));
        }
    }

    /**
     * 获取地球首页的URL
     */
    public String getEarthUrl() {
        if (!TextUtils.isEmpty(EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getEarth_url())) {
            StringBuilder stringBuilder = new StringBuilder(EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getEarth_url());
            // Inserts a version segment right after the first ".com/", or after ".cn/" when
            // ".com/" is absent. With version name 2.3.1, the text after ".com/" gets "v2_3_1/"
            // put in front of it; when Build.isSeewoPublishChannel() is true, the channel name and
            // "_" come first. All dots in the segment, including any in the channel name, become
            // underscores.
            int index = stringBuilder.indexOf(".com/");
            String insertStr = ".com/";
            // .com/不存在时，判断.cn/
            if (index == -1) {
                index = stringBuilder.indexOf(".cn/");
                insertStr = ".cn/";
            }

            if (index >= 0) {
                StringBuilder versionStr = new StringBuilder();
                if (Build.isSeewoPublishChannel()) {
                    versionStr.append(Build.getPublishChannel()).append("_");
                }
                versionStr.append("v").append(EarthVersionManager.getInstance().getAppVersionNameNoSuffix()).append("/");
                stringBuilder.insert(index + insertStr.length(), versionStr.toString().replaceAll("\\.", "_"));
            }

            // When neither marker is found, the URL is returned unchanged.
            return stringBuilder.toString();
        }
        // An empty or null stored URL gives an empty string.
        return "";
    }


}
