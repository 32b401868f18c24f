/*
 * Dialog for a wrong answer, with a close icon and one positive button whose label comes from the
 * arguments. Both buttons only forward to the listener set through setOnButtonClickListener and
 * never dismiss the dialog themselves. Outside touches do not cancel it, while it answers true to
 * the base dialog's back-key cancel query.
 */
package com.cyrivo.earth.view.fragment.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.databinding.DialogFragmentAnswerIncorrectlyBinding;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;

public class AnswerIncorrectlyDialogFragment extends BaseAppDialogFragment<DialogFragmentAnswerIncorrectlyBinding> {

    private static final String ARG_POSITIVE_BTN_TEXT = "argPositiveBtnText";

    private String positiveBtnText;

    private OnConfirmationDialogButtonClickListener onButtonClickListener;

    /**
     * Unlike the other answer dialogs it carries no option bean, only the button label.
     */
    public static AnswerIncorrectlyDialogFragment getInstance(String positiveBtn) {
        AnswerIncorrectlyDialogFragment fragment = new AnswerIncorrectlyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_POSITIVE_BTN_TEXT, positiveBtn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            positiveBtnText = bundle.getString(ARG_POSITIVE_BTN_TEXT);
        }
    }

    @Override
    protected DialogFragmentAnswerIncorrectlyBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogFragmentAnswerIncorrectlyBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public Float getBackgroundTransparent() {
        return .8f;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * Returns true here; the confirmation and correct-answer dialogs do not override this query.
     */
    @Override
    public Boolean isCanceledClickKeyCodeBack() {
        return true;
    }

    @Override
    public void initView(View view) {
        viewBinding.ivAnswerIncorrectlyClose.setOnClickListener(view1 -> {
            if (onButtonClickListener != null) {
                // The listener decides whether to close; without a listener the tap is only
                // tracked.
                onButtonClickListener.onCloseClick(this);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });

        // A null label from the arguments is passed straight to setText.
        viewBinding.tvAnswerIncorrectlyPositiveBtn.setText(positiveBtnText);
        viewBinding.tvAnswerIncorrectlyPositiveBtn.setOnClickListener(view1 -> {
            if (onButtonClickListener != null) {
                // Nothing here dismisses the dialog; the listener must do it.
                onButtonClickListener.onPositiveClick(this);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    /**
     * The listener is not in the arguments, so a recreated dialog has none until it is set again.
     */
    public void setOnButtonClickListener(OnConfirmationDialogButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
