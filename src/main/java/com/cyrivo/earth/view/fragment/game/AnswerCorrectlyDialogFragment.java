/*
 * Dialog for a correct answer to a game task option. It shows the option's title and icon, a
 * positive button with caller-supplied text, a negative button and a close icon. The option bean
 * and the button text travel through the arguments, while the listener set through
 * setOnButtonClickListener decides what each button does. Only the negative button can dismiss the
 * dialog here, and only when the listener does not intercept. Outside touches do not cancel it.
 */
package com.cyrivo.earth.view.fragment.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.GameTaskOptionBean;
import com.cyrivo.earth.databinding.DialogFragmentAnswerCorrectlyBinding;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.PictureLoadManager;

public class AnswerCorrectlyDialogFragment extends BaseAppDialogFragment<DialogFragmentAnswerCorrectlyBinding> {

    private static final String ARG_POSITIVE_BTN_TEXT = "argPositiveBtnText";
    private static final String ARG_TASK_OPTION_BEAN = "argTaskOptionBean";

    private String positiveBtnText;

    private GameTaskOptionBean gameTaskOptionBean;

    private OnConfirmationDialogButtonClickListener onButtonClickListener;

    /**
     * positiveBtn becomes the positive button's label unchanged, so a null value is passed
     * straight to setText.
     */
    public static AnswerCorrectlyDialogFragment getInstance(GameTaskOptionBean gameTaskOptionBean, String positiveBtn) {
        AnswerCorrectlyDialogFragment fragment = new AnswerCorrectlyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_POSITIVE_BTN_TEXT, positiveBtn);
        bundle.putSerializable(ARG_TASK_OPTION_BEAN, gameTaskOptionBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            positiveBtnText = bundle.getString(ARG_POSITIVE_BTN_TEXT);
            gameTaskOptionBean = (GameTaskOptionBean) bundle.getSerializable(ARG_TASK_OPTION_BEAN);
        }
    }

    @Override
    protected DialogFragmentAnswerCorrectlyBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogFragmentAnswerCorrectlyBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public Float getBackgroundTransparent() {
        return .8f;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(View view) {
        viewBinding.ivAnswerCorrectlyClose.setOnClickListener(view1 -> {
            if (onButtonClickListener != null) {
                // Close only notifies the listener; the dialog stays open until the listener
                // dismisses it.
                onButtonClickListener.onCloseClick(this);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        viewBinding.tvAnswerCorrectlyNegativeBtn.setOnClickListener(view1 -> {
            if (onButtonClickListener != null) {
                // A false return from the listener dismisses the dialog, allowing state loss; true
                // leaves it open. Without a listener the tap is only tracked.
                boolean intercept = onButtonClickListener.onNegativeClick(this);
                if (!intercept) {
                    dismissAllowingStateLoss();
                }
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        viewBinding.tvAnswerCorrectlyPositiveBtn.setText(positiveBtnText);
        viewBinding.tvAnswerCorrectlyPositiveBtn.setOnClickListener(view1 -> {
            if (onButtonClickListener != null) {
                // The positive button never dismisses the dialog itself; the listener must do
                // that.
                onButtonClickListener.onPositiveClick(this);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });

        // In this layout these view ids keep the confirmation dialog's names. gameTaskOptionBean
        // is dereferenced without a null check, so getInstance must receive a bean.
        viewBinding.tvAnswerConfirmationText.setText(gameTaskOptionBean.getTitle());
        PictureLoadManager.loadPicture(new Host(this), gameTaskOptionBean.getIcon(), "5", viewBinding.ivAnswerConfirmationFlagImage);
    }

    /**
     * The listener is not stored in the arguments, so a recreated dialog needs it set again.
     */
    public void setOnButtonClickListener(OnConfirmationDialogButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
