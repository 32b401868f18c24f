/*
 * Lets a tester override the earth URL. The edit box shows the saved override, or the configured
 * earth_url when none is stored. The save button writes non-empty input under the same metadata
 * key. The saved value only takes effect after restarting the app, as the toast says.
 */
package com.cyrivo.earth.view.activity;

import android.text.TextUtils;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.databinding.ActivityDevOptionsBinding;
import com.cyrivo.earth.repository.MetaDataRepository;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;

//【test】设置
public class DevOptionsActivity extends BaseAppActivity<ActivityDevOptionsBinding> {

    @Override
    protected ActivityDevOptionsBinding createViewBinding() {
        return ActivityDevOptionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        String earthUrl = MetaDataRepository.getValueByKey("key_test_earth_url");
        viewBinding.etDevOptionsEarthUrl.setText(TextUtils.isEmpty(earthUrl)?EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getEarth_url(): earthUrl);

        viewBinding.btnDevOptionsEarthUrl.setOnClickListener(v -> {
            // Empty input is rejected with a toast and nothing is stored, so an existing override
            // cannot be cleared from this screen.
            if(TextUtils.isEmpty(viewBinding.etDevOptionsEarthUrl.getText())) {
                CommonUtil.showToast(getApplicationContext(),"请输入GIS地址");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            MetaDataRepository.update("key_test_earth_url",viewBinding.etDevOptionsEarthUrl.getText().toString());
            CommonUtil.showToast(getApplicationContext(),"保存成功，重启应用后生效");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
