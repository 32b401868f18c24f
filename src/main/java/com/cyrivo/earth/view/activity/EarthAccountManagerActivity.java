/*
 * Account management page with logout, account deletion and, outside production and UAT, a
 * developer-options entry. Logout asks for confirmation, then logs out, posts LogoutEvent and
 * closes the page. Deletion first opens the phone-number check for a result. Only a RESULT_OK
 * reply to REQUEST_DELETE_ACCOUNT opens the delete-account page.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ActivityAccountManagerBinding;
import com.cyrivo.earth.event.LogoutEvent;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.framework.Environment;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

//账号管理
//Account Manager
public class EarthAccountManagerActivity extends BaseAppActivity<ActivityAccountManagerBinding> {

    /**
     * The request code passed to the phone-number check and matched in onActivityResult. Both uses
     * must keep the same value.
     */
    private static final int REQUEST_DELETE_ACCOUNT = 49;


    @Override
    protected ActivityAccountManagerBinding createViewBinding() {
        return ActivityAccountManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        //退出登录
        viewBinding.llAccountManagerLogout.setOnClickListener(v -> {
            showLogoutDialog();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        //注销账户
        viewBinding.llAccountDeleteAccount.setOnClickListener(v -> {
            EarthPageExchange.goCheckPhoneNumberActivity(new Host(this),REQUEST_DELETE_ACCOUNT);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        //Dev选项
        if(Environment.isProduct() || Environment.isUAT()) {
            viewBinding.llAccountDevOptions.setVisibility(View.GONE);
        }else {
            viewBinding.llAccountDevOptions.setVisibility(View.VISIBLE);
            viewBinding.llAccountDevOptions.setOnClickListener(v -> {
                EarthPageExchange.goDevOptionsPage(new Host(this));
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    private void showLogoutDialog() {
        // Builds the dialog with an empty title, the confirmation text, a confirm label and a
        // cancel label. Only the positive click has a handler here.
        final CommonConfirmationDialogFragment3 dialogFragment = CommonConfirmationDialogFragment3.getInstance("",
                getString(R.string.account_manager_logout_confirmation_text),
                getString(R.string.account_manager_logout_confirmation_okay),
                getString(R.string.cancel));
        dialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                // Logout is requested first, then LogoutEvent is posted and this page closes.
                EarthLoginManager.getInstance().logout(EarthAccountManagerActivity.this);
                EventBusUtil.post(new LogoutEvent());
                finish();
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves the page as it is. On a match,
        // EarthDeleteAccountActivity.WARNING_TYPE_AHA_EARTH is passed as the warning type.
        if(requestCode == REQUEST_DELETE_ACCOUNT && resultCode == RESULT_OK) {
            EarthPageExchange.goDeleteAccountPage(new Host(this), EarthDeleteAccountActivity.WARNING_TYPE_AHA_EARTH);
        }
    }
}
