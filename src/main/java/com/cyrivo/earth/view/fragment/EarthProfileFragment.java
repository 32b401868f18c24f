/*
 * Shows the user's profile panel: membership state and expiry, plus entries that open the user
 * agreement, privacy policy, purchase, feedback, account management and invitation code pages.
 * initView wires each entry to EarthPageExchange, using URLs from EarthConfigInfoManager. initData
 * subscribes to member info, so fillData repaints the header, expiry text and purchase area each
 * time that info changes. The panel closes from its close icon or a tap on its background, and
 * fades in and out with short animations.
 */
package com.cyrivo.earth.view.fragment;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.databinding.FragmentEarthProfileBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

public class EarthProfileFragment extends BaseAppFragment<FragmentEarthProfileBinding> {

    public static EarthProfileFragment getInstance() {
        return new EarthProfileFragment();
    }

    @Override
    protected FragmentEarthProfileBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEarthProfileBinding.inflate(inflater, container, false);
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    @Override
    public void initView(View view) {
        viewBinding.ivEarthProfileClose.setOnClickListener((v) -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
        // Taps on the root that no child consumes go through the close icon's handler, so touching
        // outside the panel's controls closes it too.
        viewBinding.getRoot().setOnClickListener((v) -> {
            VdsAgent.lambdaOnClick(v);
            viewBinding.ivEarthProfileClose.callOnClick();
        });
        // One host is shared by the agreement, policy, account, feedback and invitation handlers;
        // the purchase handler builds its own.
        AhaschoolHost earthProfileHost = new AhaschoolHost(this);
        viewBinding.tvEarthProfileUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.tvEarthProfileUserAgreement.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The URL is read at click time, so a config change made after initView is still
            // picked up.
            EarthPageExchange.goWebPage(earthProfileHost, EarthConfigInfoManager.getInstance().getUserAgreementUrl(), true, false, false, 1);
        });
        viewBinding.tvEarthProfilePrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.tvEarthProfilePrivacyPolicy.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EarthPageExchange.goWebPage(earthProfileHost, EarthConfigInfoManager.getInstance().getPrivacyPolicy(), true, false, false, 1);
        });

        viewBinding.tvEarthProfileExpireSubmit.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EarthPageExchange.goWebPage(new AhaschoolHost(this), EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getPurchase_url(), true, true, true, 1);
        });

        viewBinding.tvEarthProfileAccountManager.setOnClickListener((view1) -> {
            VdsAgent.lambdaOnClick(view1);
            EarthPageExchange.goAccountManagerPage(earthProfileHost);
        });

        viewBinding.tvEarthProfileFeedback.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EarthPageExchange.goWebPage(earthProfileHost, EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getOne_click_feedback(), true, false, false, 2);
        });

        viewBinding.tvEarthProfileInvitationCode.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EarthPageExchange.goInvitationCodePage(earthProfileHost, false, null);
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // The emitted bean is ignored: fillData reads the member info back from the manager
        // instead.
        EarthAccountInfoManager.getInstance().observeMemberInfo(this, earthMemberBean -> {
            fillData();
        });
    }

    private void fillData() {
        // Members get the member header, member-colored expiry text and no purchase area. Others
        // get the user header, white_transparent_50 text and a visible purchase area.
        if (EarthAccountInfoManager.getInstance().getMemberInfo().isPermission_flag()) {
            viewBinding.ivEarthProfileHeaderBg.setImageResource(R.drawable.profile_member_header_bg);
            viewBinding.tvEarthProfileExpireTime.setTextColor(ContextCompat.getColor(getContext(), R.color.earth_member_color));
            viewBinding.clEarthProfileExpireContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.clEarthProfileExpireContainer, View.GONE);
        } else {
            viewBinding.ivEarthProfileHeaderBg.setImageResource(R.drawable.profile_user_header_bg);
            viewBinding.tvEarthProfileExpireTime.setTextColor(ContextCompat.getColor(getContext(), R.color.white_transparent_50));
            viewBinding.clEarthProfileExpireContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.clEarthProfileExpireContainer, View.VISIBLE);
        }
        // A null or empty expire time shows "--" in the same format string instead of a formatted
        // date.
        if (!TextUtils.isEmpty(EarthAccountInfoManager.getInstance().getMemberInfo().getExpire_time())) {
            viewBinding.tvEarthProfileExpireTime.setText(getString(R.string.profile_member_expire_time, EarthAccountInfoManager.getInstance().getMemberInfo().getFormatExpireTime()));
        } else {
            viewBinding.tvEarthProfileExpireTime.setText(getString(R.string.profile_member_expire_time, "--"));
        }
    }
}
