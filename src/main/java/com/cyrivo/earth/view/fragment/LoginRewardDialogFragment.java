/*
 * Shows a seven-day login reward dialog built from a CurrencyDetailBean passed in through the
 * fragment arguments. initPageArguments reads the bean back, and initView collects the seven day
 * views and their three drawable sets. initData starts a rotating introduction text, shows the end
 * time and parses the bean's JSON content into per-day reward entries. fillDailyData draws each
 * day from its entry state. For a claimable day it asks HomesteadViewModel to receive the reward,
 * and on success it marks the entry received, redraws the days and shows the earned-currency
 * dialog. fillDailyData depends on the views and arrays set up in initView.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.business.bean.CurrencyDetailBean;
import com.cyrivo.earth.databinding.DialogLoginRewardBinding;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.view.component.PrivilegeDialogManager;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class LoginRewardDialogFragment extends BaseAppDialogFragment<DialogLoginRewardBinding> {
    /**
     * Bundle key under which getInstance stores the bean and initPageArguments reads it back.
     */
    private static final String ARG_CURRENCY_DETAIL_BEAN = "argCurrencyDetailBean";
    private CurrencyDetailBean currencyDetailBean;
    private HomesteadViewModel homesteadViewModel;
    private String[] introductions;
    private int currentIntroductionIndex;
    /**
     * Day views in day order, so index i lines up with entry i of loginRewardBeans and with index
     * i of each drawable array.
     */
    private List<ImageView> dailyImageViews;
    private int[] dailyCompletedResIds;
    private int[] dailyUncompletedResIds;
    private int[] dailyDisableResIds;
    private List<CurrencyDetailBean.LoginRewardBean> loginRewardBeans;

    /**
     * The bean goes into the fragment arguments, so it survives fragment recreation and is
     * restored through initPageArguments.
     */
    public static LoginRewardDialogFragment getInstance(CurrencyDetailBean currencyDetailBean) {
        LoginRewardDialogFragment fragment = new LoginRewardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CURRENCY_DETAIL_BEAN, currencyDetailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle pageArguments, Bundle pageState) {
        super.initPageArguments(pageArguments, pageState);
        // initData reads end_time, content and id from this bean, so it needs these arguments to
        // be present.
        if (pageArguments != null) {
            currencyDetailBean = (CurrencyDetailBean) pageArguments.getSerializable(ARG_CURRENCY_DETAIL_BEAN);
        }
    }

    @Override
    protected DialogLoginRewardBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogLoginRewardBinding.inflate(inflater, container, false);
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
        homesteadViewModel = viewModelProcessor.getViewModel(HomesteadViewModel.class);
        viewBinding.ivLoginRewardClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        dailyImageViews = new ArrayList<>();
        dailyImageViews.add(viewBinding.ivLoginRewardDay1);
        dailyImageViews.add(viewBinding.ivLoginRewardDay2);
        dailyImageViews.add(viewBinding.ivLoginRewardDay3);
        dailyImageViews.add(viewBinding.ivLoginRewardDay4);
        dailyImageViews.add(viewBinding.ivLoginRewardDay5);
        dailyImageViews.add(viewBinding.ivLoginRewardDay6);
        dailyImageViews.add(viewBinding.ivLoginRewardDay7);
        // Every day starts hidden. fillDailyData reveals only the days that have an entry, so with
        // five entries days 6 and 7 stay gone.
        for (ImageView dailyImageView : dailyImageViews) {
            dailyImageView.setVisibility(View.GONE);
        }
        // Three parallel arrays where index 0 is day 1. fillDailyData picks one of them per day
        // from that day's entry state.
        dailyCompletedResIds = new int[]{R.drawable.login_reward_day1_completed, R.drawable.login_reward_day2_completed, R.drawable.login_reward_day3_completed, R.drawable.login_reward_day4_completed, R.drawable.login_reward_day5_completed, R.drawable.login_reward_day6_completed, R.drawable.login_reward_day7_completed};
        dailyUncompletedResIds = new int[]{R.drawable.login_reward_day1_uncomplete, R.drawable.login_reward_day2_uncomplete, R.drawable.login_reward_day3_uncomplete, R.drawable.login_reward_day4_uncomplete, R.drawable.login_reward_day5_uncomplete, R.drawable.login_reward_day6_uncomplete, R.drawable.login_reward_day7_uncompleted};
        dailyDisableResIds = new int[]{R.drawable.login_reward_day1_disable, R.drawable.login_reward_day2_disable, R.drawable.login_reward_day3_disable, R.drawable.login_reward_day4_disable, R.drawable.login_reward_day5_disable, R.drawable.login_reward_day6_disable, R.drawable.login_reward_day7_disable};
    }

    @Override
    protected void initData() {
        super.initData();
        introductions = new String[]{
                getString(R.string.login_reward_text1)
                , getString(R.string.login_reward_text2)
                , getString(R.string.login_reward_text3)
                , getString(R.string.login_reward_text4)
        };
        // The first text shows immediately, and the rotation only begins 6000 ms later.
        currentIntroductionIndex = 0;
        viewBinding.tvLoginRewardIntroduction.setText(introductions[currentIntroductionIndex]);
        handleIntroductionChanges();
        viewBinding.tvLoginRewardValidDate.setText(getString(R.string.login_reward_due_date, currencyDetailBean.end_time));
        // content is a JSON array string. fastjson maps each element, in order, to a
        // LoginRewardBean, and that position becomes its day index.
        loginRewardBeans = JSON.parseArray(currencyDetailBean.content, CurrencyDetailBean.LoginRewardBean.class);
        fillDailyData();
    }

    /**
     * Repeats without end: wait 6000 ms, fade out over 250 ms, advance the index, swap the text,
     * fade in over 250 ms, then the fade-in end action calls this method again. The text is
     * swapped while it is invisible.
     */
    private void handleIntroductionChanges() {
        viewBinding.tvLoginRewardIntroduction.postDelayed(() -> {
            viewBinding.tvLoginRewardIntroduction.animate().alpha(0).setDuration(250).withEndAction(() -> {
                currentIntroductionIndex++;
                // With four texts the index runs 0, 1, 2, 3 and then back to 0.
                if (currentIntroductionIndex >= introductions.length) {
                    currentIntroductionIndex = 0;
                }
                viewBinding.tvLoginRewardIntroduction.setText(introductions[currentIntroductionIndex]);
                viewBinding.tvLoginRewardIntroduction.animate().alpha(1).setDuration(250).withEndAction(this::handleIntroductionChanges).start();
            }).start();
        }, 6000);
    }

    private void fillDailyData() {
        // The list can hold at most seven entries, because i indexes the seven-element view list
        // and drawable arrays.
        for (int i = 0; i < loginRewardBeans.size(); i++) {
            CurrencyDetailBean.LoginRewardBean bean = loginRewardBeans.get(i);
            // state 1: reward can be received, 2: already received
            if (bean.state == 1) {
                dailyImageViews.get(i).setImageResource(dailyUncompletedResIds[i]);
            } else if (bean.state == 2) {
                dailyImageViews.get(i).setImageResource(dailyCompletedResIds[i]);
            } else {
                // Any state other than 1 or 2 gets the disabled drawable.
                dailyImageViews.get(i).setImageResource(dailyDisableResIds[i]);
            }
            dailyImageViews.get(i).setVisibility(View.VISIBLE);
            // The lambda captures this day's bean and checks its state at click time. After a
            // successful claim sets state to 2, a click only records the tracking event.
            dailyImageViews.get(i).setOnClickListener(v -> {
                if (bean.state == 1) {
                    showProgressDialog();
                    // The claim is made with the bean's id rather than a per-day value. The
                    // progress dialog is hidden on both success and failure.
                    homesteadViewModel.receiveCurrency(currencyDetailBean.id).observe(LoginRewardDialogFragment.this, listViewModelResponse -> {
                        hideProgressDialog();
                        if (listViewModelResponse.success()) {
                            // The entry is updated locally and then every day is redrawn, which
                            // rebinds images and click listeners to the new states.
                            bean.state = 2;
                            fillDailyData();
                            PrivilegeDialogManager.handleShowEarnedCurrencyDialog(
                                    (BaseAppActivity) getActivity()
                                    , "7天登录奖励"
                                    , listViewModelResponse.getData().aec
                                    , null
                                    , null
                                    , null
                                    , true
                                    , null);
                        } else {
                            // On failure the state stays 1, so the day remains claimable and can
                            // be tapped again.
                            CommonUtil.showToast(getContext(), listViewModelResponse.getErrorMsg());
                        }
                    });
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
