/*
 * Lets the user change their displayed name and avatar. Name edits go to a separate page. Avatar
 * edits run through MediaSelector: its picker result comes back in onActivityResult and its
 * permission replies come back through onRequestPermissionsResult. The first returned image is
 * uploaded through EarthAccountInfoManager, and on success it is shown straight from its local
 * path. Both fields also follow the account info observed in initData, so changes made elsewhere
 * refresh this screen.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthAccountInfoBean;
import com.cyrivo.earth.databinding.ActivityEarthEditProfileBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.view.component.MediaSelector;

import java.util.List;

public class EarthEditProfileActivity extends BaseAppActivity<ActivityEarthEditProfileBinding> {

    /**
     * Created in initView and used by both result callbacks, which rely on it already existing.
     */
    private MediaSelector mediaSelector;

    @Override
    protected ActivityEarthEditProfileBinding createViewBinding() {
        return ActivityEarthEditProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        mediaSelector = new MediaSelector(new Host(this));

        viewBinding.llEarthEditProfileUsername.setOnClickListener(v -> {
            EarthPageExchange.goEditUsernameActivity(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.ivEarthEditProfileAvatar.setOnClickListener(v -> {
            // The three numbers are passed unchanged to MediaSelector. The lambda only shows the
            // storage-permission-denied toast.
            mediaSelector.selectImage(1, 400, 400, () -> {
                CommonUtil.showToast(getApplicationContext(), R.string.system_permission_storage_deny);
            });
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Observed with this activity as owner, so the name and avatar refresh whenever the shared
        // account info changes while the screen is active.
        EarthAccountInfoManager.getInstance().observeAccountInfo(this, new Observer<EarthAccountInfoBean>() {
            @Override
            public void onChanged(EarthAccountInfoBean earthAccountInfoBean) {
                viewBinding.tvEarthEditProfileUsername.setText(earthAccountInfoBean.user.name);
                PictureLoadManager.loadPicture(new Host(EarthEditProfileActivity.this), earthAccountInfoBean.user.avatar, "2", R.drawable.user_default_avatar, viewBinding.ivEarthEditProfileAvatar);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null or empty list is ignored. Only the first path of a non-empty list is uploaded.
        List<String> imagePaths = mediaSelector.onActivityResult(requestCode, resultCode, data);
        if (imagePaths != null && !imagePaths.isEmpty()) {
            final String imgPath = imagePaths.get(0);
            showProgressDialog();
            EarthAccountInfoManager.getInstance().uploadUserAvatar(this, imgPath).observe(this, new Observer<ViewModelResponse<Boolean>>() {
                @Override
                public void onChanged(ViewModelResponse<Boolean> response) {
                    hideProgressDialog();
                    if (response.success()) {
                        // On success the avatar is drawn from the local file just uploaded,
                        // without waiting for the account info observer.
                        PictureLoadManager.loadPicture(new Host(EarthEditProfileActivity.this), imgPath, null, viewBinding.ivEarthEditProfileAvatar);
                        CommonUtil.showToast(getApplicationContext(), R.string.update_success);
                    } else {
                        CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MediaSelector gets the first chance at the permission reply. Only when it returns false
        // does the default handling run.
        if (!mediaSelector.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
