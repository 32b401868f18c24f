/*
 * Shows a read-only dialog that details one currency award: the earned amount, an optional date
 * range, and two counts read from a JSON string. getInstance packs its inputs into the fragment
 * arguments, and initPageArguments copies them back into fields before initView reads them. The
 * dialog closes only through the close icon, because a touch outside does not cancel it.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.databinding.DialogEarnCurrencyDetailBinding;
import com.cyrivo.earth.util.DateUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.TaEventUtil;

public class EarnCurrencyDetailDialogFragment extends BaseAppDialogFragment<DialogEarnCurrencyDetailBinding> {

    private static final String ARG_EARNED_AMOUNT = "argEarnedAmount";
    private static final String ARG_START_TIME = "argStartTime";
    private static final String ARG_END_TIME = "argEndTime";
    private static final String ARG_DETAIL_CONTENT = "argDetailContent";

    private int earnedAmount;
    private String startTime;
    private String endTime;
    private String detailContent;

    /**
     * Values travel in the arguments Bundle rather than a constructor, so they are still available
     * when the system recreates the fragment.
     */
    public static EarnCurrencyDetailDialogFragment getInstance(int earnedAmount, String startTime, String endTime, String detailContent) {
        EarnCurrencyDetailDialogFragment fragment = new EarnCurrencyDetailDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_EARNED_AMOUNT, earnedAmount);
        args.putString(ARG_START_TIME, startTime);
        args.putString(ARG_END_TIME, endTime);
        args.putString(ARG_DETAIL_CONTENT, detailContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // Any missing key leaves earnedAmount at 0 and the strings at null, and initView
            // treats a null time as no time frame.
            earnedAmount = arguments.getInt(ARG_EARNED_AMOUNT);
            startTime = arguments.getString(ARG_START_TIME);
            endTime = arguments.getString(ARG_END_TIME);
            detailContent = arguments.getString(ARG_DETAIL_CONTENT);
        }
    }

    @Override
    protected DialogEarnCurrencyDetailBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogEarnCurrencyDetailBinding.inflate(inflater, parent, false);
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
        // The analytics show event is sent each time the view is built, including after the
        // fragment is recreated.
        TaEventUtil.gainedCurrencyDetailShow();
        viewBinding.ivEarnCurrencyDetailClose.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // The time-frame row is hidden unless both timestamps are non-empty, because
        // formatStartEndTime parses both of them.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            viewBinding.tvEarnCurrencyDetailTimeFrame.setVisibility(View.GONE);
        } else {
            viewBinding.tvEarnCurrencyDetailTimeFrame.setVisibility(View.VISIBLE);
            String timeFrame = formatStartEndTime();
            viewBinding.tvEarnCurrencyDetailTimeFrame.setText(timeFrame);
        }
        viewBinding.tvEarnCurrencyDetailAmount.setText("" + earnedAmount);
        // The two counts are looked up by key in the detail JSON. What appears for a missing key
        // or an empty string depends on JsonObjectBuilder.optString.
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder(detailContent);
        viewBinding.tvEarnCurrencyDetailViewerCount.setText(jsonObjectBuilder.optString("viewerCount"));
        viewBinding.tvEarnCurrencyDetailVideoWatchCount.setText(jsonObjectBuilder.optString("watchedCount"));
    }

    /**
     * Both strings are parsed with the yyyy-MM-dd HH:mm:ss pattern. When the start and end fall on
     * the same day, only the start date is returned. Otherwise the start and end dates are joined
     * by " ~ ", so a range spanning two days reads as two dates with a tilde between them.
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
