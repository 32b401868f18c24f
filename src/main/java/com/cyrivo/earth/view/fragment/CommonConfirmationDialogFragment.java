/*
 * Shows a confirmation dialog with an optional title, message, extra info line and negative
 * button, plus a positive button that is always shown and a close icon. getInstance stores the
 * five strings in the argument Bundle, initPageArguments copies them into fields, and initView
 * toggles each optional view by whether its string is empty. It also wires the clicks to an
 * OnConfirmationDialogButtonClickListener set through setOnButtonClickListener. The close icon
 * only dismisses and the negative button dismisses unless the listener claims the click. The
 * positive button never dismisses by itself, so its listener is left to close the dialog.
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

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.databinding.DialogCommonConfirmationBinding;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;

@Deprecated
public class CommonConfirmationDialogFragment extends BaseAppDialogFragment<DialogCommonConfirmationBinding> {

    private static final String ARG_TITLE = "argTitle";
    private static final String ARG_MESSAGE = "argMessage";
    private static final String ARG_CONFIRMATION_INFO = "argConfirmationInfo";
    private static final String ARG_POSITIVE_BUTTON_TEXT = "argPositiveButtonText";
    private static final String ARG_NEGATIVE_BUTTON_TEXT = "argNegativeButtonText";

    private String title;
    private String message;
    private String confirmationInfo;
    private String positiveButtonText;
    private String negativeButtonText;

    /**
     * Held only in this field, not in the Bundle; while it is null the positive button does
     * nothing beyond tracking and the negative button just closes the dialog.
     */
    private OnConfirmationDialogButtonClickListener onButtonClickListener;

    public static CommonConfirmationDialogFragment getInstance(String title, String message, String confirmationInfo, String positiveButtonText, String negativeButtonText) {
        CommonConfirmationDialogFragment fragment = new CommonConfirmationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        bundle.putString(ARG_CONFIRMATION_INFO, confirmationInfo);
        bundle.putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText);
        bundle.putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DialogCommonConfirmationBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return DialogCommonConfirmationBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initPageArguments(@Nullable Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // Without arguments all five strings stay null, so every optional view is hidden and the
        // positive button shows no label.
        if (arguments != null) {
            title = arguments.getString(ARG_TITLE);
            message = arguments.getString(ARG_MESSAGE);
            confirmationInfo = arguments.getString(ARG_CONFIRMATION_INFO);
            positiveButtonText = arguments.getString(ARG_POSITIVE_BUTTON_TEXT);
            negativeButtonText = arguments.getString(ARG_NEGATIVE_BUTTON_TEXT);
        }
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(View view) {
        // Each optional text follows the same rule: null or "" makes the view GONE so the layout
        // closes the gap, otherwise it is made VISIBLE with the text.
        if (TextUtils.isEmpty(title)) {
            viewBinding.tvDialogCommonConfirmTitle.setVisibility(View.GONE);
        } else {
            viewBinding.tvDialogCommonConfirmTitle.setVisibility(View.VISIBLE);
            viewBinding.tvDialogCommonConfirmTitle.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            viewBinding.tvDialogCommonConfirmMessage.setVisibility(View.GONE);
        } else {
            viewBinding.tvDialogCommonConfirmMessage.setText(message);
            viewBinding.tvDialogCommonConfirmMessage.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(confirmationInfo)) {
            viewBinding.tvDialogCommonConfirmInfo.setVisibility(View.GONE);
        } else {
            viewBinding.tvDialogCommonConfirmInfo.setVisibility(View.VISIBLE);
            viewBinding.tvDialogCommonConfirmInfo.setText(confirmationInfo);
        }
        // The positive button is never hidden; a null or empty text leaves it visible with no
        // label.
        viewBinding.tvDialogCommonConfirmPositive.setText(positiveButtonText);
        if (TextUtils.isEmpty(negativeButtonText)) {
            viewBinding.tvDialogCommonConfirmNegative.setVisibility(View.GONE);
        } else {
            viewBinding.tvDialogCommonConfirmNegative.setVisibility(View.VISIBLE);
            viewBinding.tvDialogCommonConfirmNegative.setText(negativeButtonText);
        }
        // A plain close: no listener callback, only dismissal and click tracking.
        viewBinding.ivDialogCommonConfirmClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvDialogCommonConfirmNegative.setOnClickListener(v -> {
            // If onNegativeClick returns true, the listener has handled the tap and the dialog
            // stays open. A null listener or a false result goes through the close icon's handler,
            // which dismisses and also records a tracked click for the close icon besides this
            // one.
            if (onButtonClickListener == null || !onButtonClickListener.onNegativeClick(CommonConfirmationDialogFragment.this)) {
                viewBinding.ivDialogCommonConfirmClose.callOnClick();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvDialogCommonConfirmPositive.setOnClickListener(v -> {
            // Only notifies the listener, passing this fragment so the listener can dismiss it;
            // nothing in this handler closes the dialog.
            if (onButtonClickListener != null) {
                onButtonClickListener.onPositiveClick(CommonConfirmationDialogFragment.this);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnButtonClickListener(OnConfirmationDialogButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
