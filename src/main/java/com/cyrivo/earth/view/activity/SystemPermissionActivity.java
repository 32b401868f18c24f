/*
 * Shows a row for each of three permissions (storage, camera, fine location) only while that
 * permission is granted, and switches the tip text depending on whether any of them is granted.
 * The button opens the system settings page for the app. The check runs again on every resume, so
 * the rows refresh when the user comes back from the settings page.
 */
package com.cyrivo.earth.view.activity;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ActivitySystemPermissionBinding;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.view.component.PermissionUtil;

public class SystemPermissionActivity extends BaseAppActivity<ActivitySystemPermissionBinding> {

    @Override
    protected ActivitySystemPermissionBinding createViewBinding() {
        return ActivitySystemPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();

        viewBinding.tvSystemPermissionGoToSetup.setOnClickListener(v -> {
            EarthPageExchange.toSystemAppSettingPage(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, not only on creation, so a permission changed in the system
        // settings shows up as soon as the user returns.
        checkPermissions();
    }

    private void checkPermissions() {
        String[] permissions = new String[3];
        permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        permissions[1] = Manifest.permission.CAMERA;
        permissions[2] = Manifest.permission.ACCESS_FINE_LOCATION;
        // Entry i of viewGroups is the row for permissions[i], so both arrays must keep the same
        // order and the same length of three, which the loop bound relies on.
        ViewGroup[] viewGroups = {viewBinding.llSystemPermissionStorageContainer, viewBinding.llSystemPermissionCameraContainer, viewBinding.llSystemPermissionLocationContainer};

        boolean hasPermission = false;
        for (int i = 0; i < 3; i++) {
            if (PermissionUtil.isGranted(this, permissions[i])) {
                hasPermission = true;
                viewGroups[i].setVisibility(View.VISIBLE);
            } else {
                viewGroups[i].setVisibility(View.GONE);
            }
        }
        // One granted permission is enough to choose the show-tips text; only when all three are
        // denied is the no-data text used.
        if (hasPermission) {
            viewBinding.tvSystemPermissionShowTips.setText(R.string.system_permission_show_tips);
        } else {
            viewBinding.llSystemPermissionLocationContainer.setVisibility(View.GONE);
            viewBinding.tvSystemPermissionShowTips.setText(R.string.system_permission_no_data_tips);
        }
    }
}
