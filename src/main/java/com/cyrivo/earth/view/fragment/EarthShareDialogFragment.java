/*
 * Full-screen share panel that slides in from the right and offers three actions for one
 * ShareRequest. getInstance stores the request in the fragment arguments, and initPageArguments
 * reads it back into a field. initView wires the two share buttons and copy-link to private
 * methods, and a tap on the root closes the panel. Each action first notifies the optional
 * OnClickShareListener with a type code, then does its work and dismisses.
 */
package com.cyrivo.earth.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.business.request.ShareRequest;
import com.cyrivo.earth.databinding.DialogFragmentShareBinding;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.WechatSdkUtil;

public class EarthShareDialogFragment extends BaseAppDialogFragment<DialogFragmentShareBinding> {

    private static final String ARG_SHARE_REQUEST = "argShareRequest";

    private ShareRequest shareRequest;

    public static EarthShareDialogFragment getInstance(ShareRequest shareRequest) {
        EarthShareDialogFragment fragment = new EarthShareDialogFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable in the arguments so the framework restores it when the fragment
        // is recreated; a plain field set by a setter would not survive that.
        args.putSerializable(ARG_SHARE_REQUEST, shareRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // With no arguments, shareRequest stays null.
        if (arguments != null) {
            shareRequest = (ShareRequest) arguments.getSerializable(ARG_SHARE_REQUEST);
        }
    }

    @Override
    protected DialogFragmentShareBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentShareBinding.inflate(inflater, container, false);
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0f;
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
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateRightAnimTheme;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return true;
    }


    @Override
    public void initView(View rootView) {
        // Tapping anywhere on the root view closes the panel, in addition to the outside touches
        // allowed by isCanceledOnTouchOutside.
        viewBinding.getRoot().setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvShareRightPanelWechatSession.setOnClickListener(v -> {
            shareToWechatSession();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvShareRightPanelWechatTimeline.setOnClickListener(v -> {
            shareToWechatTimeline();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvShareRightPanelCopyLink.setOnClickListener(v -> {
            copyLink();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Optional callback set by the caller after getInstance. It is a plain field, so it is not
     * restored if the fragment is recreated.
     */
    private OnClickShareListener onClickShareListener;

    public void setOnClickShareListener(OnClickShareListener onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    private void shareToWechatSession() {
        if(onClickShareListener != null){
            // The same type string goes to the listener and to WechatSdkUtil.doShare: "0" here and
            // "1" for the timeline. Copy-link reports "4".
            onClickShareListener.onClickShare("0");
        }
        // Casts the host activity to BaseAppActivity, so this panel has to be shown from one.
        WechatSdkUtil.doShare((BaseAppActivity) getActivity(), "0", shareRequest);
        dismissAllowingStateLoss();
    }

    private void shareToWechatTimeline() {
        if(onClickShareListener != null){
            onClickShareListener.onClickShare("1");
        }
        WechatSdkUtil.doShare((BaseAppActivity) getActivity(), "1", shareRequest);
        dismissAllowingStateLoss();
    }

    private void copyLink() {
        if(onClickShareListener != null){
            onClickShareListener.onClickShare("4");
        }
        // Copies shareRequest.videoUrl as plain text labelled ShareUrl. The toast appears only
        // when the clipboard service was obtained, but the panel is dismissed either way.
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText("ShareUrl", shareRequest.videoUrl);
            clipboardManager.setPrimaryClip(clipData);
            CommonUtil.showToast(getContext(), R.string.share_copy_link_tips);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Receives the type code of the tapped action before that action runs.
     */
    public interface OnClickShareListener{
        void onClickShare(String type);
    }
}
