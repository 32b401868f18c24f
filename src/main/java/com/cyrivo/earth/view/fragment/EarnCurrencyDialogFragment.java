/*
 * Shows the dialog that announces a currency award, with a type label, the earned amount and an
 * optional time frame. It can open EarnCurrencyDetailDialogFragment as a child dialog, passing the
 * same amount, times and detail JSON. getInstance packs the arguments and initPageArguments
 * restores them before initView binds them. When the dialog is dismissed and animation was
 * requested, onDismiss passes currentTotalAmount and earnedAmount to
 * CurrencyAnimationDialogFragment, which is shown on the activity's fragment manager so it
 * outlives this dialog.
 */
package com.cyrivo.earth.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.databinding.DialogEarnCurrencyBinding;
import com.cyrivo.earth.util.DateUtil;

public class EarnCurrencyDialogFragment extends BaseAppDialogFragment<DialogEarnCurrencyBinding> {

    private static final String ARG_TYPE_TEXT = "argTypeText";
    private static final String ARG_CURRENT_TOTAL_AMOUNT = "argCurrentTotalAmount";
    private static final String ARG_EARNED_AMOUNT = "argEarnedAmount";
    private static final String ARG_START_TIME = "argStartTime";
    private static final String ARG_END_TIME = "argEndTime";
    private static final String ARG_DETAIL_CONTENT = "argDetailContent";
    private static final String ARG_IS_SHOW_ANIMATION = "argIsShowAnimation";

    private String typeText;
    /**
     * Never displayed here; it is only forwarded to the animation dialog in onDismiss.
     */
    private int currentTotalAmount;
    private int earnedAmount;
    private String startTime;
    private String endTime;
    private String detailContent;
    /**
     * Decides whether dismissing this dialog chains into the animation dialog, whether the
     * dismissal came from the close icon or the okay button.
     */
    private boolean isShowAnimation;

    public static EarnCurrencyDialogFragment getInstance(String typeText, int currentTotalAmount, int earnedAmount, String startTime, String endTime, String detailContent, boolean isShowAnimation) {
        EarnCurrencyDialogFragment fragment = new EarnCurrencyDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE_TEXT, typeText);
        args.putInt(ARG_CURRENT_TOTAL_AMOUNT, currentTotalAmount);
        args.putInt(ARG_EARNED_AMOUNT, earnedAmount);
        args.putString(ARG_START_TIME, startTime);
        args.putString(ARG_END_TIME, endTime);
        args.putString(ARG_DETAIL_CONTENT, detailContent);
        args.putBoolean(ARG_IS_SHOW_ANIMATION, isShowAnimation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            typeText = arguments.getString(ARG_TYPE_TEXT);
            currentTotalAmount = arguments.getInt(ARG_CURRENT_TOTAL_AMOUNT);
            earnedAmount = arguments.getInt(ARG_EARNED_AMOUNT);
            startTime = arguments.getString(ARG_START_TIME);
            endTime = arguments.getString(ARG_END_TIME);
            detailContent = arguments.getString(ARG_DETAIL_CONTENT);
            isShowAnimation = arguments.getBoolean(ARG_IS_SHOW_ANIMATION);
        }
    }

    @Override
    protected DialogEarnCurrencyBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogEarnCurrencyBinding.inflate(inflater, parent, false);
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    @Override
    public void initView(View view) {
        // The close and okay buttons both simply dismiss; any follow-up happens in onDismiss.
        viewBinding.ivEarnCurrencyClose.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        viewBinding.tvEarnCurrencyViewDetail.setOnClickListener(view1 -> {
            // The detail dialog goes on the child fragment manager, so it belongs to this dialog
            // rather than to the activity.
            FragmentController.showDialogFragment(getChildFragmentManager(), EarnCurrencyDetailDialogFragment.getInstance(earnedAmount, startTime, endTime, detailContent));
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        viewBinding.tvEarnCurrencyOkay.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // The view-detail link is hidden when there is no detail JSON, since the detail dialog
        // would then have no counts to show.
        viewBinding.tvEarnCurrencyViewDetail.setVisibility(TextUtils.isEmpty(detailContent) ? View.GONE : View.VISIBLE);
        // Same rule as in the detail dialog: the time frame appears only when both timestamps are
        // non-empty, because formatStartEndTime parses both.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            viewBinding.tvEarnCurrencyTimeFrame.setVisibility(View.GONE);
        } else {
            viewBinding.tvEarnCurrencyTimeFrame.setVisibility(View.VISIBLE);
            String timeFrame = formatStartEndTime();
            viewBinding.tvEarnCurrencyTimeFrame.setText(timeFrame);
        }
        viewBinding.tvEarnCurrencyTypeText.setText(typeText);
        // Only the earned amount is shown here; the running total is kept for the animation.
        viewBinding.tvEarnCurrencyAmount.setText("" + earnedAmount);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The animation is skipped when there is no activity, or when the activity is finishing or
        // being recreated for a configuration change. This stops a dismissal caused by the
        // activity going away from starting a new dialog on it.
        if (isShowAnimation && getActivity() != null && !getActivity().isChangingConfigurations() && !getActivity().isFinishing()) {
            // The activity's manager is used instead of getChildFragmentManager because this
            // fragment is being dismissed, and its child dialogs go away with it.
            FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), CurrencyAnimationDialogFragment.getInstance(currentTotalAmount, earnedAmount));
        }
        // The animation dialog is requested before the base dismissal runs, while getActivity is
        // still checked above.
        super.onDismiss(dialog);
    }

    /**
     * Same rule as the detail dialog: a single date when both times fall on the same day,
     * otherwise start and end dates joined by " ~ ".
     */
    private String formatStartEndTime() {
        long startTimeMillis = DateUtil.date2millis(startTime, "yyyy-MM-dd HH:mm:ss");
        long endTimeMillis = DateUtil.date2millis(endTime, "yyyy-MM-dd HH:mm:ss");
        if (DateUtil.isSameDay(startTimeMillis, endTimeMillis)) {
            return DateUtil.format2YMD(startTime, "yyyy-MM-dd HH:mm:ss", DateUtil.SHOW_TYPE_CH);
        }
        return DateUtil.format2YMD(startTime, "yyyy-MM-dd HH:mm:ss", DateUtil.SHOW_TYPE_CH) + " ~ " + DateUtil.format2YMD(endTime, "yyyy-MM-dd HH:mm:ss", DateUtil.SHOW_TYPE_CH);
    }

}
