/*
 * Lets the user replace the account avatar. The submit button opens the MediaSelector for an
 * image, and the picked file's path comes back through onActivityResult. That path is uploaded
 * through EarthAccountInfoManager, with a progress dialog shown until the upload LiveData reports.
 * initData keeps the preview bound to the observed account info, and permission results go to the
 * selector before the default handling.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ActivityEditAvatarBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.view.component.MediaSelector;

import java.util.List;

public class EditAvatarActivity extends BaseAppActivity<ActivityEditAvatarBinding> {

    private MediaSelector mediaSelector;

    @Override
    protected ActivityEditAvatarBinding createViewBinding() {
        return ActivityEditAvatarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.tvEditAvatarSubmit.setOnClickListener(v -> {
            // This callback runs when storage permission is refused, and it only shows a toast.
            mediaSelector.selectImage(1, 400, 400, () ->
                    CommonUtil.showToast(getApplicationContext(),
                            R.string.system_permission_storage_deny)
            );
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The click listener above can use this field even though it is assigned afterwards,
        // because the lambda reads it only when the button is clicked.
        mediaSelector = new MediaSelector(new Host(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // This runs again each time the account info changes, with the default avatar drawable as
        // the placeholder.
        EarthAccountInfoManager.getInstance().observeAccountInfo(this, accountBean ->
                PictureLoadManager.loadPicture(new Host(this),accountBean.user.avatar,"2", R.drawable.user_default_avatar,viewBinding.ivEditAvatar));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> imagePaths = mediaSelector.onActivityResult(requestCode, resultCode, data);
        // A null or empty list means nothing was picked or the result belonged to another request.
        // Only the first path is used.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            String selectedImage = imagePaths.get(0);
            showProgressDialog();
            EarthAccountInfoManager.getInstance().uploadUserAvatar(this, selectedImage)
                    .observe(this, uploadAvatarFileResponse -> {
                        hideProgressDialog();
                        // On success the local file is shown at once and the screen closes. On
                        // failure the dialog is already hidden and the server message is shown,
                        // leaving the screen open for another try.
                        if (uploadAvatarFileResponse.success()) {
                            PictureLoadManager.loadPicture(new Host(this),selectedImage,null,viewBinding.ivEditAvatar);
                            CommonUtil.showToast(getApplicationContext(),R.string.update_success);
                            finish();
                        }else {
                            CommonUtil.showToast(getApplicationContext(), uploadAvatarFileResponse.getErrorMsg());
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The selector gets the first look at permission results, and the base class sees only the
        // results the selector did not consume.
        if (!mediaSelector.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
