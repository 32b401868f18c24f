/*
 * Edits a homestead's description text. The homestead bean arrives serialized in the intent, and
 * its introduce text fills the input. The title bar's right button sends the edited text with the
 * bean's id through HomesteadViewModel. On success it returns RESULT_OK to the caller and closes
 * the screen.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.business.bean.HomesteadDetailBean;
import com.cyrivo.earth.databinding.ActivityEditHomesteadDesBinding;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;

public class EditHomesteadDesActivity extends BaseAppActivity<ActivityEditHomesteadDesBinding> {

    /**
     * Callers put the HomesteadDetailBean under this key. It must be sent as a Serializable extra,
     * because it is read back with getSerializableExtra.
     */
    public final static String ARG_HOMESTEAD_DETAIL_BEAN = "argHomesteadDetailBean";

    private HomesteadDetailBean homesteadDetailBean;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            homesteadDetailBean = (HomesteadDetailBean) intent.getSerializableExtra(ARG_HOMESTEAD_DETAIL_BEAN);
        }
    }

    @Override
    protected ActivityEditHomesteadDesBinding createViewBinding() {
        return ActivityEditHomesteadDesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();

        // A tracking event is reported each time the view is built.
        TaEventUtil.editHomesteadDesShow();

        viewBinding.titleBar.setOnRightClickListener(v -> {
            // Empty input is rejected with a toast before any request, so an empty description is
            // never sent.
            if (TextUtils.isEmpty(viewBinding.etHomesteadDes.getText())) {
                CommonUtil.showToast(getApplicationContext(), R.string.homestead_des_empty_tips);
            } else {
                showProgressDialog();
                viewModelProcessor.getViewModel(HomesteadViewModel.class)
                        .updateHomesteadInfo(homesteadDetailBean.id, viewBinding.etHomesteadDes.getText().toString())
                        .observe(this, simpleApiResponse -> {
                            hideProgressDialog();
                            if (simpleApiResponse.success()) {
                                CommonUtil.showToast(getApplicationContext(), R.string.update_success);
                                // RESULT_OK lets the starting activity tell a saved edit apart
                                // from a back press, which leaves the default RESULT_CANCELED.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // On failure the progress dialog is already closed and the typed
                                // text stays in place for another try.
                                CommonUtil.showToast(getApplicationContext(), simpleApiResponse.getErrorMsg());
                            }
                        });
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.etHomesteadDes.setText(homesteadDetailBean.introduce);
    }
}
