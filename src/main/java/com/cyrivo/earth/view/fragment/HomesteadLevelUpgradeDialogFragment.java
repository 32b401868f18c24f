/*
 * Shows a full-screen dialog announcing a homestead level-up, with the former and new level images
 * and a message where the new level's name is coloured. The bean arrives through getInstance's
 * arguments and is read in initPageArguments, and initView fills the views. On dismissal,
 * handleLevelUpgrade asks HomesteadViewModel for a further upgrade; when one comes back, a new
 * instance of this dialog opens on the activity's fragment manager, so consecutive upgrades appear
 * one after another.
 */
package com.cyrivo.earth.view.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.UpgradeHomesteadLevelBean;
import com.cyrivo.earth.databinding.DialogHomesteadLevelUpgradeBinding;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;

public class HomesteadLevelUpgradeDialogFragment extends BaseAppDialogFragment<DialogHomesteadLevelUpgradeBinding> {

    private static final String ARG_UPGRADE_HOMESTEAD_LEVEL_BEAN = "argUpgradeHomesteadLevelBean";

    private UpgradeHomesteadLevelBean upgradeHomesteadLevelBean;

    public static HomesteadLevelUpgradeDialogFragment getInstance(UpgradeHomesteadLevelBean upgradeHomesteadLevelBean) {
        HomesteadLevelUpgradeDialogFragment dialogFragment = new HomesteadLevelUpgradeDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_UPGRADE_HOMESTEAD_LEVEL_BEAN, upgradeHomesteadLevelBean);
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    protected void initPageArguments(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            upgradeHomesteadLevelBean = (UpgradeHomesteadLevelBean) arguments.getSerializable(ARG_UPGRADE_HOMESTEAD_LEVEL_BEAN);
        }
    }

    @Override
    protected DialogHomesteadLevelUpgradeBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogHomesteadLevelUpgradeBinding.inflate(inflater, container, false);
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    @Nullable
    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Nullable
    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView(View view) {
        // The okay button is the only dismissal this class wires; dismissing also starts the check
        // for another upgrade through onDismiss.
        viewBinding.tvHomesteadLevelUpgradeOkay.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        PictureLoadManager.loadPicture(new Host(this), upgradeHomesteadLevelBean.pre_image, "2", null, viewBinding.ivHomesteadLevelUpgradeFormerLevel);
        PictureLoadManager.loadPicture(new Host(this), upgradeHomesteadLevelBean.current_image, "2", null, viewBinding.ivHomesteadLevelUpgradeCurrentLevel);
        viewBinding.tvHomesteadLevelUpgradeText.setText(getString(R.string.homestead_level_upgrade, upgradeHomesteadLevelBean.pre_name, upgradeHomesteadLevelBean.current_name));
        // The text is read back from the view after formatting, so the span indexes match the
        // formatted string.
        SpannableString spannableString = new SpannableString(viewBinding.tvHomesteadLevelUpgradeText.getText());
        // The span starts 9 characters plus the length of pre_name and covers current_name. With
        // pre_name "Hut" (3) and current_name "Villa" (5), it colours characters 12 to 17, with
        // the end excluded. Changing the string resource's wording shifts this range.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC300")), 9 + upgradeHomesteadLevelBean.pre_name.length(), 9 + upgradeHomesteadLevelBean.pre_name.length() + upgradeHomesteadLevelBean.current_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvHomesteadLevelUpgradeText.setText(spannableString);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // It runs before super.onDismiss, while this fragment can still reach its activity.
        handleLevelUpgrade();
        super.onDismiss(dialog);
    }

    private void handleLevelUpgrade() {
        // With no activity, or one that is finishing, no follow-up dialog can be shown, so the
        // check is skipped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // It uses the activity's manager, not this dialog's child manager, because this dialog is
        // going away.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // It observes with the activity as lifecycle owner so the callback can outlive this
        // dismissed dialog; a null result shows nothing.
        viewModelProcessor.getViewModel(HomesteadViewModel.class).handleLevelUpgrade().observe(getActivity(), upgradeHomesteadLevelBean -> {
            if (upgradeHomesteadLevelBean != null) {
                HomesteadLevelUpgradeDialogFragment dialogFragment = HomesteadLevelUpgradeDialogFragment.getInstance(upgradeHomesteadLevelBean);
                dialogFragment.setOnDialogDismissListener(dialog -> handleLevelUpgrade());
                FragmentController.showDialogFragment(fragmentManager, dialogFragment);
            }
        });
    }
}
