/*
 * Builds a confirmation dialog from a title, a message, an extra info line, two button labels and
 * a click callback, all carried in the fragment arguments. getInstance packs them into a Bundle,
 * initPageArguments reads them back into fields, and initView fills the layout from those fields.
 * The title, info line and negative button are hidden when their text is empty. The close icon
 * dismisses the dialog. The negative button dismisses it unless its callback claims the click, and
 * the positive button only runs its callback.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.databinding.DialogCommonConfirmBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.Serializable;

public class CommonConfirmDialogFragment extends BaseAppDialogFragment<DialogCommonConfirmBinding> {
    private static final String ARG_TITLE = "argTitle";
    private static final String ARG_MESSAGE = "argMessage";
    private static final String ARG_CONFIRMATION_INFO = "argConfirmationInfo";
    private static final String ARG_POSITIVE_BUTTON_TEXT = "argPositiveButtonText";
    private static final String ARG_NEGATIVE_BUTTON_TEXT = "argNegativeButtonText";
    /**
     * The listener travels in the arguments Bundle as a Serializable, which is why
     * OnButtonClickListener extends Serializable. It, and whatever it captures, goes through Java
     * serialization whenever the Bundle is written out.
     */
    private static final String ARG_ON_BUTTON_CLICK_LISTENER = "argOnButtonClickListener";
    private String title;
    private String message;
    private String confirmationInfo;
    private String positiveButtonText;
    private String negativeButtonText;
    private OnButtonClickListener onButtonClickListener;

    /**
     * Any text may be null. An empty title, info line or negative label only hides its view, while
     * the message and positive label are set as given.
     */
    public static CommonConfirmDialogFragment getInstance(String title, String message, String confirmationInfo, String positiveButtonText, String negativeButtonText, OnButtonClickListener onButtonClickListener) {
        CommonConfirmDialogFragment commonConfirmDialogFragment = new CommonConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        bundle.putString(ARG_CONFIRMATION_INFO, confirmationInfo);
        bundle.putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText);
        bundle.putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonText);
        bundle.putSerializable(ARG_ON_BUTTON_CLICK_LISTENER, onButtonClickListener);
        commonConfirmDialogFragment.setArguments(bundle);
        return commonConfirmDialogFragment;
    }

    @Override
    protected DialogCommonConfirmBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCommonConfirmBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        // Without arguments every field stays null, so the optional views are hidden and the
        // listener is null.
        if(bundle != null) {
            title = bundle.getString(ARG_TITLE);
            message = bundle.getString(ARG_MESSAGE);
            confirmationInfo = bundle.getString(ARG_CONFIRMATION_INFO);
            positiveButtonText = bundle.getString(ARG_POSITIVE_BUTTON_TEXT);
            negativeButtonText = bundle.getString(ARG_NEGATIVE_BUTTON_TEXT);
            onButtonClickListener = (OnButtonClickListener) bundle.getSerializable(ARG_ON_BUTTON_CLICK_LISTENER);
        }
    }


    /**
     * Touches outside the dialog do not dismiss it, so the user must use a button or the close
     * icon.
     */
    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(View view) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one hides the
        // title.
        if (TextUtils.isEmpty(title)) {
            viewBinding.tvDialogCommonConfirmTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.tvDialogCommonConfirmTitle, View.GONE);
        } else {
            viewBinding.tvDialogCommonConfirmTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.tvDialogCommonConfirmTitle, View.VISIBLE);
            viewBinding.tvDialogCommonConfirmTitle.setText(title);
        }
        viewBinding.tvDialogCommonConfirmMessage.setText(message);
        if (TextUtils.isEmpty(confirmationInfo)) {
            viewBinding.tvDialogCommonConfirmInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.tvDialogCommonConfirmInfo, View.GONE);
        } else {
            viewBinding.tvDialogCommonConfirmInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.tvDialogCommonConfirmInfo, View.VISIBLE);
            viewBinding.tvDialogCommonConfirmInfo.setText(confirmationInfo);
        }

        viewBinding.tvDialogCommonConfirmPositive.setText(positiveButtonText);
        if (TextUtils.isEmpty(negativeButtonText)) {
            viewBinding.tvDialogCommonConfirmNegative.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.tvDialogCommonConfirmNegative, View.GONE);
        } else {
            viewBinding.tvDialogCommonConfirmNegative.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.tvDialogCommonConfirmNegative, View.VISIBLE);
            viewBinding.tvDialogCommonConfirmNegative.setText(negativeButtonText);
        }

        // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the click lands
        // after the host has saved its state.
        viewBinding.ivDialogCommonConfirmClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
        });
        viewBinding.tvDialogCommonConfirmNegative.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The default onNegativeClick returns false, so the close icon's handler runs and
            // dismisses the dialog. Returning true leaves the dialog open for the listener to
            // handle.
            if(!onButtonClickListener.onNegativeClick(this)) {
                viewBinding.ivDialogCommonConfirmClose.callOnClick();
            }
        });
        viewBinding.tvDialogCommonConfirmPositive.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // There is no dismiss here: the listener receives the fragment and must close it
            // itself if the dialog should go away.
            onButtonClickListener.onPositiveClick(this);
        });
    }

    @Override
    public int getBackgroundColor() {
        return R.color.dialog_background;
    }

    /**
     * Both methods have defaults, so callers override only the button they care about.
     */
    public interface OnButtonClickListener extends Serializable {
        //返回true按钮事件完全自己处理，不再调用关闭逻辑
        default boolean onNegativeClick(CommonConfirmDialogFragment fragment) {
            return false;
        }

        default void onPositiveClick(CommonConfirmDialogFragment fragment) {

        }
    }
}
