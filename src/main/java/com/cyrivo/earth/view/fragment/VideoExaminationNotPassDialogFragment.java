/*
 * Shows a dialog telling the user an uploaded video failed review. getInstance stores the video
 * bean in the fragment arguments, initPageArguments reads it back into uploadedVideoBean, and
 * initView then fills the views from it. initView reads the bean without a null check, so the
 * dialog must be created through getInstance. It shows the editability tip, the first failed
 * review record and, when configured, an upload-guide QR code.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.UploadedVideoBean;
import com.cyrivo.earth.databinding.DialogFragmentVideoExaminationNotPassBinding;
import com.cyrivo.earth.util.DateUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.PictureLoadManager;

public class VideoExaminationNotPassDialogFragment extends BaseAppDialogFragment<DialogFragmentVideoExaminationNotPassBinding> {

    /**
     * Bundle key for the serialized UploadedVideoBean, shared by getInstance and
     * initPageArguments.
     */
    private static final String ARG_UPLOADED_VIDEO_BEAN = "argUploadedVideoBean";

    private UploadedVideoBean uploadedVideoBean;

    /**
     * The bean goes into the arguments Bundle rather than a field, so the framework can hand it
     * back when it recreates the fragment.
     */
    public static VideoExaminationNotPassDialogFragment getInstance(@NonNull UploadedVideoBean uploadedVideoBean) {
        VideoExaminationNotPassDialogFragment instance = new VideoExaminationNotPassDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_UPLOADED_VIDEO_BEAN, uploadedVideoBean);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            uploadedVideoBean = (UploadedVideoBean) arguments.getSerializable(ARG_UPLOADED_VIDEO_BEAN);
        }
    }

    @Override
    protected DialogFragmentVideoExaminationNotPassBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogFragmentVideoExaminationNotPassBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView) {
        // dismissAllowingStateLoss lets the close button work even after the host has saved its
        // state, where a plain dismiss would throw.
        viewBinding.ivVideoExaminationNotPassClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The tip text depends only on whether the bean still allows editing.
        if (uploadedVideoBean.isCanEdit()) {
            viewBinding.tvVideoExaminationNotPassTips.setText(R.string.video_examination_can_edit);
        } else {
            viewBinding.tvVideoExaminationNotPassTips.setText(R.string.video_examination_can_not_edit);
        }

        // Only the first record whose isFailed is true is shown. For records [passed, failed A,
        // failed B], A is shown. If no record failed, the time, content and title views keep their
        // layout defaults.
        if (uploadedVideoBean.audit_result != null && !uploadedVideoBean.audit_result.isEmpty()) {
            // Show the first failed examination record
            UploadedVideoBean.ExaminationBean examinationBean = null;
            for (UploadedVideoBean.ExaminationBean examination: uploadedVideoBean.audit_result) {
                if (examination.isFailed()) {
                    examinationBean = examination;
                    break;
                }
            }
            if (examinationBean != null) {
                // A missing audit time shows as empty text instead of being passed to the date
                // formatter.
                viewBinding.tvVideoExaminationNotPassTime.setText(TextUtils.isEmpty(examinationBean.audit_time) ? "" : DateUtil.format2YMDHM(examinationBean.audit_time));
                viewBinding.tvVideoExaminationNotPassContent.setText(examinationBean.remark);
                viewBinding.tvVideoExaminationNotPassTitle.setText(examinationBean.title);
            }
        }

        // The QR block is hidden when the configured image URL is empty. Otherwise it is shown and
        // the image load is bound to this fragment through Host.
        String ugcUploadGuideQrCode = EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getUgc_upload_guide_qrcode();
        if (TextUtils.isEmpty(ugcUploadGuideQrCode)) {
            viewBinding.llVideoExaminationNotPassQrcodeContainer.setVisibility(View.GONE);
        } else {
            viewBinding.llVideoExaminationNotPassQrcodeContainer.setVisibility(View.VISIBLE);
            PictureLoadManager.loadPicture(new Host(this), ugcUploadGuideQrCode, null, viewBinding.ivVideoExaminationNotPassQrcode);
        }
    }
}
