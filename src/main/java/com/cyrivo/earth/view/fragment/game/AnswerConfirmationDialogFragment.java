/*
 * Confirmation dialog for a game task option: it shows the option's title and icon and offers a
 * negative and a positive button. The outcome of each button is decided by an
 * OnConfirmationDialogButtonClickListener, which must be set through setOnButtonClickListener
 * before the buttons do anything. The option bean travels through the arguments as a Serializable.
 * Outside touches do not cancel the dialog. Each dismissal, whatever its cause, posts a
 * LoadWebJsEvent named closePopup through the event bus.
 */
package com.cyrivo.earth.view.fragment.game;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.GameTaskOptionBean;
import com.cyrivo.earth.databinding.DialogFragmentAnswerConfirmationBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.PictureLoadManager;

public class AnswerConfirmationDialogFragment extends BaseAppDialogFragment<DialogFragmentAnswerConfirmationBinding> {

    private static final String ARG_TASK_OPTION_BEAN = "argTaskOptionBean";

    private GameTaskOptionBean gameTaskOptionBean;

    private OnConfirmationDialogButtonClickListener onButtonClickListener;

    public static AnswerConfirmationDialogFragment getInstance(GameTaskOptionBean gameTaskOptionBean) {
        AnswerConfirmationDialogFragment fragment = new AnswerConfirmationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TASK_OPTION_BEAN, gameTaskOptionBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            gameTaskOptionBean = (GameTaskOptionBean) bundle.getSerializable(ARG_TASK_OPTION_BEAN);
        }
    }

    @Override
    protected DialogFragmentAnswerConfirmationBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogFragmentAnswerConfirmationBinding.inflate(layoutInflater, viewGroup, false);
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
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // Posted before the base dismissal runs and on every dismissal path, so the payload
        // {"fromType":2} also goes out when a listener closes the dialog.
        EventBusUtil.post(new LoadWebJsEvent("closePopup", new JsonObjectBuilder().put("fromType", 2).toString()));
        super.onDismiss(dialogInterface);
    }

    @Override
    public void initView(View view) {
        // gameTaskOptionBean is dereferenced without a check, so getInstance must have been given
        // a bean.
        viewBinding.tvAnswerConfirmationText.setText(gameTaskOptionBean.getTitle());
        PictureLoadManager.loadPicture(new Host(this), gameTaskOptionBean.getIcon(), "5", viewBinding.ivAnswerConfirmationFlagImage);
        viewBinding.tvAnswerConfirmationNegativeBtn.setOnClickListener(view1 -> {
            if (onButtonClickListener != null) {
                // The listener returns true to keep the dialog open and handle the tap itself;
                // false lets the dialog dismiss, allowing state loss. Without a listener the
                // button only tracks the click.
                boolean intercept = onButtonClickListener.onNegativeClick(this);
                if (!intercept) {
                    dismissAllowingStateLoss();
                }
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        viewBinding.tvAnswerConfirmationPositiveBtn.setOnClickListener(view1 -> {
            if (onButtonClickListener != null) {
                // Nothing here dismisses the dialog; the listener has to do it.
                onButtonClickListener.onPositiveClick(this);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    /**
     * The listener is not kept in the arguments, so a recreated dialog has none until it is set
     * again.
     */
    public void setOnButtonClickListener(OnConfirmationDialogButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
