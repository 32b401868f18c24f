/*
 * Confirmation dialog for leaving a game. The close and positive buttons are forwarded to an
 * optional OnConfirmationDialogButtonClickListener set through setOnButtonClickListener, while the
 * negative button dismisses the dialog itself. The background alpha is 0.8 and touches outside do
 * not cancel it, so the user has to press one of the buttons.
 */
package com.cyrivo.earth.view.fragment.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.databinding.DialogFragmentGameExitBinding;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;

public class GameExitDialogFragment extends BaseAppDialogFragment<DialogFragmentGameExitBinding>
{
    private OnConfirmationDialogButtonClickListener onButtonClickListener;

    public static GameExitDialogFragment getInstance()
    {
        return new GameExitDialogFragment();
    }

    @Override
    protected DialogFragmentGameExitBinding createViewBinding(LayoutInflater inflater, ViewGroup container)
    {
        return DialogFragmentGameExitBinding.inflate(inflater, container, false);
    }

    @Override
    public Float getBackgroundTransparent()
    {
        return 0.8f;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside()
    {
        return false;
    }

    @Override
    public void initView(View rootView)
    {
        // Close and positive clicks do not dismiss the dialog here; the listener gets the dialog
        // instance. With no listener set, these buttons only record the click for analytics.
        viewBinding.ivGameExitClose.setOnClickListener(v ->
        {
            if (onButtonClickListener != null)
            {
                onButtonClickListener.onCloseClick(this);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvGameExitNegativeBtn.setOnClickListener(v ->
        {
            // dismissAllowingStateLoss does not throw if the host's state has already been saved,
            // unlike dismiss.
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvGameExitPositiveBtn.setOnClickListener(v ->
        {
            if (onButtonClickListener != null)
            {
                onButtonClickListener.onPositiveClick(this);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Can be called after the dialog is shown; clicks read the field at click time.
     */
    public void setOnButtonClickListener(OnConfirmationDialogButtonClickListener onButtonClickListener)
    {
        this.onButtonClickListener = onButtonClickListener;
    }
}
