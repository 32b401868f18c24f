/*
 * Shows a full-screen prompt telling the user how much currency is required and how much is still
 * missing, and offering a way to go earn it. It logs a show event on setup, closes on a background
 * tap or the dismiss text, and opens currency home from the submit button. The required count
 * comes from the basic config and the balance from the current account info, and both are read
 * once in initView.
 */
package com.cyrivo.earth.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.DialogNoCurrencyBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.TaEventUtil;

public class NoCurrencyDialogFragment extends BaseAppDialogFragment<DialogNoCurrencyBinding> {

    public static NoCurrencyDialogFragment getInstance() {
        return new NoCurrencyDialogFragment();
    }

    @Override
    protected DialogNoCurrencyBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNoCurrencyBinding.inflate(inflater, container, false);
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    @Override
    public void initView(View view) {
        TaEventUtil.noCurrencyDialogShow();
        // Both the background and the dismiss text close the dialog without navigating.
        viewBinding.getRoot().setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvEarnCurrencyDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llEarnCurrencySubmit.setOnClickListener(v -> {
            // Opens currency home on the host activity, then closes this dialog.
            TaEventUtil.currencyHomePageShow("2");
            EarthPageExchange.goCurrencyHomeActivity(new Host(getActivity()));
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        int base_tent_aec_required_count = EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getBase_tent_aec_required_count();
        viewBinding.tvEarnCurrencyTotalNeed.setText(base_tent_aec_required_count + "");
        // The shortfall is the required count minus the balance; for example, 100 required and 35
        // held show "65". It is not recomputed if the balance changes while the dialog is open.
        viewBinding.tvEarnCurrencyBalanceDifference.setText(base_tent_aec_required_count - EarthAccountInfoManager.getInstance().getAccountInfoBean().account_info.amount + "");
    }
}
