/*
 * Shows the logged-in user's avatar, name and masked phone number from the account info already
 * held by EarthAccountInfoManager, and offers a button that leads to the page where the user
 * enters an email for the download. No request is made here; the data is read once in initData.
 */
package com.cyrivo.earth.view.activity;

import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.EarthAccountInfoBean;
import com.cyrivo.earth.databinding.ActivityPersonalInfoDownloadBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.StringUtil;

/**
 * 个人信息查看页面
 */
public class PersonalInfoDownloadActivity extends BaseAppActivity<ActivityPersonalInfoDownloadBinding> {

    @Override
    protected ActivityPersonalInfoDownloadBinding createViewBinding() {
        return ActivityPersonalInfoDownloadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        //跳转到个人信息-邮件收取页，由用户自己填写邮箱
        viewBinding.tvPersonalInfoDownload.setOnClickListener(v -> {
            // The email address is collected on the next page, not here.
            EarthPageExchange.goPersonalInfoEmailActivity(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once when the page loads and not refreshed while it stays open.
        EarthAccountInfoBean accountInfoBean = EarthAccountInfoManager.getInstance().getAccountInfoBean();
        //头像
        if (TextUtils.isEmpty(accountInfoBean.user.avatar)) {
            viewBinding.llPersonalInfoDownloadAvatarContainer.setVisibility(View.GONE);
        } else {
            viewBinding.llPersonalInfoDownloadAvatarContainer.setVisibility(View.VISIBLE);
            PictureLoadManager.loadPicture(new Host(this), accountInfoBean.user.avatar,
                    "2",
                    R.drawable.user_default_avatar, viewBinding.ivPersonalInfoDownloadAvatar);
        }
        //用户昵称
        viewBinding.tvPersonalInfoDownloadUsername.setText(accountInfoBean.user.name);
        //手机号码
        viewBinding.tvPersonalInfoDownloadMobileNumber.setText(
                StringUtil.formatSecretPhoneNumber(accountInfoBean.user.mobile));
    }
}
