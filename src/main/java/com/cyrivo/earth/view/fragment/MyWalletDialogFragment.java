/*
 * Shows a wallet dialog with the currency balance and homestead level progress, plus entries to
 * currency home, currency records and an about web page. It logs a page-show event when its views
 * are set up, and each entry logs its own event before navigating. initData subscribes to account
 * info with this fragment as owner, so the texts and progress bar refresh whenever that info is
 * updated.
 */
package com.cyrivo.earth.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.DialogMyWalletBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.TaEventUtil;

public class MyWalletDialogFragment extends BaseAppDialogFragment<DialogMyWalletBinding> {

    public static MyWalletDialogFragment getInstance() {
        return new MyWalletDialogFragment();
    }

    @Override
    protected DialogMyWalletBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogMyWalletBinding.inflate(inflater, container, false);
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        // Outside taps do not close the dialog; only the close icon does.
        return false;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    @Override
    public void initView(View view) {
        TaEventUtil.myWalletPageShow();
        viewBinding.ivMyWalletClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llMyWalletCurrencyHome.setOnClickListener(v -> {
            // Sends the same event that NoCurrencyDialogFragment sends with "2", but with "0"
            // here.
            TaEventUtil.currencyHomePageShow("0");
            EarthPageExchange.goCurrencyHomeActivity(new Host(MyWalletDialogFragment.this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llMyWalletCurrencyRecord.setOnClickListener(v -> {
            TaEventUtil.currencyRecordPageShow("0");
            // Uses the child fragment manager so the record dialog is nested under this dialog.
            FragmentController.showDialogFragment(getChildFragmentManager(), CurrencyRecordDialogFragment.getInstance());
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llMyWalletAbout.setOnClickListener(v -> {
            TaEventUtil.myWalletAboutClick();
            // The destination URL comes from the basic config at click time, so a config update
            // applies without reopening the dialog.
            EarthPageExchange.goWebPage(new Host(MyWalletDialogFragment.this),
                    EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getWallet_about_skip_url(),
                    true,
                    false,
                    false);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        EarthAccountInfoManager.getInstance().observeAccountInfo(MyWalletDialogFragment.this, accountInfoBean -> {
            viewBinding.tvMyWalletCurrency.setText(String.valueOf(accountInfoBean.account_info.amount));
            // Level info is optional, and without it the whole level block is hidden.
            if (accountInfoBean.tent_info != null) {
                viewBinding.tvMyWalletHomesteadLevel.setText("LV" + accountInfoBean.tent_info.grade);
                viewBinding.tvMyWalletCurrentLevelCurrency.setText(String.valueOf(accountInfoBean.tent_info.current_value));
                viewBinding.tvMyWalletNextLevelCurrency.setText("/" + accountInfoBean.tent_info.next_value);
                // The max is set before the progress so the new value is not clamped to an older,
                // smaller max. For example, current 30 and next 100 give a bar at 30% with the
                // texts "30" and "/100".
                viewBinding.progressBar.setMax(accountInfoBean.tent_info.next_value);
                viewBinding.progressBar.setProgress(accountInfoBean.tent_info.current_value);
                viewBinding.llMyWalletLevelInfoContainer.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llMyWalletLevelInfoContainer.setVisibility(View.GONE);
            }
        });
    }
}
