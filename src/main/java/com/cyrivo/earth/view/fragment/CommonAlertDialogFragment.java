/*
 * Shows a full-screen alert whose image is picked from an int type, with an optional message
 * beneath it and the image itself acting as the positive button. getInstance packs the type and
 * message into the argument Bundle, initPageArguments copies them back into fields, and initView
 * reads those fields to choose the image, show or hide the message and wire both clicks. The two
 * click listeners live only in fields set through the setters, not in the Bundle, so they must be
 * set on the instance that is shown. Either tap runs its listener, if one is set, and then
 * dismisses the dialog.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.databinding.DialogCommonAlertBinding;

public class CommonAlertDialogFragment extends BaseAppDialogFragment<DialogCommonAlertBinding> {

    public static final int DIALOG_TYPE_LOGIN_GUIDE = 1;
    public static final int DIALOG_TYPE_EXPIRE = 2;
    public static final int DIALOG_TYPE_GAIN_PRIVILEGE = 3;

    private View.OnClickListener onPositiveClickListener;
    private View.OnClickListener onCloseClickListener;

    private static final String ARG_DIALOG_TYPE = "argDialogType";
    private static final String ARG_MESSAGE = "argMessage";

    private int dialogType;
    private String message;

    /**
     * The values go into the arguments Bundle, not straight into fields, and are read back in
     * initPageArguments; a null message is stored as is and later hides the message view.
     */
    public static CommonAlertDialogFragment getInstance(int dialogType, String message) {
        CommonAlertDialogFragment fragment = new CommonAlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_DIALOG_TYPE, dialogType);
        bundle.putString(ARG_MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DialogCommonAlertBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return DialogCommonAlertBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initPageArguments(@Nullable Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // A missing key reads as 0, which matches none of the three type constants and so
            // falls through to the login-guide image in initView.
            dialogType = arguments.getInt(ARG_DIALOG_TYPE);
            message = arguments.getString(ARG_MESSAGE);
        }
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        // Returning false means a touch outside the dialog does not cancel it.
        return false;
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView(View view) {
        // Type 2 gives the expire image and 3 the privilege image; every other value, including 1
        // and the default 0, gives the login-guide image.
        if (dialogType == DIALOG_TYPE_EXPIRE) {
            viewBinding.ivDialogCommonAlertImage.setImageResource(R.drawable.alert_dialog_expire);
        } else if (dialogType == DIALOG_TYPE_GAIN_PRIVILEGE) {
            viewBinding.ivDialogCommonAlertImage.setImageResource(R.drawable.alert_dialog_earn_privilege);
        } else {
            viewBinding.ivDialogCommonAlertImage.setImageResource(R.drawable.alert_dialog_login_guide);
        }
        // Null and "" both set the message view to GONE, so it takes no space, instead of leaving
        // an empty line.
        if (TextUtils.isEmpty(message)) {
            viewBinding.ivDialogCommonAlertMessage.setVisibility(View.GONE);
        } else {
            viewBinding.ivDialogCommonAlertMessage.setVisibility(View.VISIBLE);
            viewBinding.ivDialogCommonAlertMessage.setText(message);
        }
        viewBinding.ivDialogCommonAlertClose.setOnClickListener(v -> {
            // The listener runs before dismissal, while the fragment is still attached;
            // dismissAllowingStateLoss lets the dismissal go through even if the host's state has
            // already been saved.
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The image follows the same order as the close handler: the optional listener, then
        // dismissal, then click tracking.
        viewBinding.ivDialogCommonAlertImage.setOnClickListener(v -> {
            if (onPositiveClickListener != null) {
                onPositiveClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnPositiveClickListener(View.OnClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }
}
