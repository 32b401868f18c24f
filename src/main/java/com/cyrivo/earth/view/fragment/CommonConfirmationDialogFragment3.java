/*
 * Shows a confirmation dialog with a message body that is always set and an optional title,
 * positive button and negative button, each hidden when its text is empty. Arguments travel from
 * getInstance through the Bundle and initPageArguments into fields, and initView reads those
 * fields to fill the views and attach the clicks. The close icon always dismisses and the positive
 * button only notifies the listener. The negative button dismisses only when a listener is set and
 * its onNegativeClick returns false, so with no listener a negative tap leaves the dialog open.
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
import com.cyrivo.earth.databinding.DialogCommonConfirmation3Binding;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;

public class CommonConfirmationDialogFragment3 extends BaseAppDialogFragment<DialogCommonConfirmation3Binding> {

    private static final String ARG_TITLE = "argTitle";
    private static final String ARG_MESSAGE = "argMessage";
    private static final String ARG_POSITIVE_BUTTON_TEXT = "argPositiveButtonText";
    private static final String ARG_NEGATIVE_BUTTON_TEXT = "argNegativeButtonText";

    private String title;
    private String message;
    private String positiveButtonText;
    private String negativeButtonText;

    /**
     * Kept in this field only; it must be set on the shown instance through
     * setOnButtonClickListener for either button to do anything beyond tracking.
     */
    private OnConfirmationDialogButtonClickListener onButtonClickListener;

    public static CommonConfirmationDialogFragment3 getInstance(String title, String message, String positiveButtonText, String negativeButtonText) {
        CommonConfirmationDialogFragment3 fragment = new CommonConfirmationDialogFragment3();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        bundle.putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText);
        bundle.putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(@Nullable Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // Without arguments every string stays null, so the title and both buttons are hidden and
        // only the blank body and the close icon remain.
        if (arguments != null) {
            title = arguments.getString(ARG_TITLE);
            message = arguments.getString(ARG_MESSAGE);
            positiveButtonText = arguments.getString(ARG_POSITIVE_BUTTON_TEXT);
            negativeButtonText = arguments.getString(ARG_NEGATIVE_BUTTON_TEXT);
        }
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected DialogCommonConfirmation3Binding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return DialogCommonConfirmation3Binding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // The close icon is the one path that dismisses no matter what listener is set.
        viewBinding.ivCommonConfirmation3Close.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The body text is set with no emptiness check, so a null message leaves the view visible
        // and blank.
        viewBinding.tvCommonConfirmation3Content.setText(message);
        if (TextUtils.isEmpty(title)) {
            viewBinding.tvCommonConfirmation3Title.setVisibility(View.GONE);
        } else {
            viewBinding.tvCommonConfirmation3Title.setVisibility(View.VISIBLE);
            viewBinding.tvCommonConfirmation3Title.setText(title);
        }
        // An empty positive text hides the button, so a dialog can offer only a negative choice,
        // or only the close icon.
        if (TextUtils.isEmpty(positiveButtonText)) {
            viewBinding.tvCommonConfirmation3PositiveBtn.setVisibility(View.GONE);
        } else {
            viewBinding.tvCommonConfirmation3PositiveBtn.setVisibility(View.VISIBLE);
            viewBinding.tvCommonConfirmation3PositiveBtn.setText(positiveButtonText);
        }
        if (TextUtils.isEmpty(negativeButtonText)) {
            viewBinding.tvCommonConfirmation3NegativeBtn.setVisibility(View.GONE);
        } else {
            viewBinding.tvCommonConfirmation3NegativeBtn.setVisibility(View.VISIBLE);
            viewBinding.tvCommonConfirmation3NegativeBtn.setText(negativeButtonText);
        }
        // Passes this fragment to the listener so it can dismiss it; the handler itself never
        // closes the dialog.
        viewBinding.tvCommonConfirmation3PositiveBtn.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onPositiveClick(CommonConfirmationDialogFragment3.this);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvCommonConfirmation3NegativeBtn.setOnClickListener(v -> {
            // Dismissal needs both conditions: a listener is set and its onNegativeClick returns
            // false. A true result keeps the dialog open for the listener to handle, and a null
            // listener keeps it open too.
            if (onButtonClickListener != null && !onButtonClickListener.onNegativeClick(CommonConfirmationDialogFragment3.this)) {
                dismissAllowingStateLoss();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnButtonClickListener(OnConfirmationDialogButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

}
