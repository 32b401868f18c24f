/*
 * Asks the user whether to play over a non-Wi-Fi connection. getInstance puts the button labels in
 * the arguments bundle, initPageArguments reads them back, and initView sets them on the confirm
 * and cancel views. The close icon only dismisses. Confirm and cancel first run their optional
 * listener and then dismiss, using the state-loss-tolerant dismiss so a tap after the state is
 * saved does not throw. The listeners live only in fields, not in the arguments, so a fragment the
 * system recreates has none until they are set again.
 */
package com.cyrivo.earth.view.widget.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.databinding.DialogNonWifiPlayTipsBinding;

public class DialogNonWifiPlayTipsFragment extends BaseAppDialogFragment<DialogNonWifiPlayTipsBinding> {

    public static final String ARG_CONFIRM_TEXT = "argConfirmText";
    public static final String ARG_CANCEL_TEXT = "argCancelText";

    private String confirmText;
    private String cancelText;
    private View.OnClickListener onConfirmClickListener;
    private View.OnClickListener onCancelClickListener;

    /**
     * Labels go into arguments so they survive recreation; either may be null, which leaves that
     * TextView empty.
     */
    public static DialogNonWifiPlayTipsFragment getInstance(String confirmText, String cancelText) {
        DialogNonWifiPlayTipsFragment instance = new DialogNonWifiPlayTipsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONFIRM_TEXT, confirmText);
        bundle.putString(ARG_CANCEL_TEXT, cancelText);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // Without arguments both labels stay null.
        if (arguments != null) {
            confirmText = arguments.getString(ARG_CONFIRM_TEXT);
            cancelText = arguments.getString(ARG_CANCEL_TEXT);
        }
    }

    @Override
    protected DialogNonWifiPlayTipsBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNonWifiPlayTipsBinding.inflate(inflater, container, false);
    }

    @Override
    protected boolean isHideSystemUiWhenLandscapeDismiss() {
        return false;
    }

    @Override
    public void initView(View parentView) {
        // Closing dismisses without calling either listener.
        parentView.findViewById(R.id.iv_non_wifi_play_tips_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        TextView confirmTextView = parentView.findViewById(R.id.tv_non_wifi_play_tips_confirm);
        confirmTextView.setText(confirmText);
        // The listener runs before dismissal, so it still sees the dialog while it is attached.
        confirmTextView.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        TextView cancelTextView = parentView.findViewById(R.id.tv_non_wifi_play_tips_cancel);
        cancelTextView.setText(cancelText);
        // Same order as confirm: listener first, then dismiss.
        cancelTextView.setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Read at tap time, so setting it after show() still takes effect.
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.onCancelClickListener = listener;
    }

    /**
     * Read at tap time as well; a null listener leaves the button only dismissing the dialog.
     */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.onConfirmClickListener = listener;
    }
}
