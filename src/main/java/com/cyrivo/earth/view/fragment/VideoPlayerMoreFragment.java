/*
 * Shows a fading overlay menu for the video player with a report entry and an optional speed
 * entry. getInstance puts the video id and speed flag into the arguments, initPageArguments reads
 * them into fields, and initView wires the clicks from those fields. Tapping the background closes
 * the menu. Report closes it and opens ReportDialogFragment for the stored video id. Speed calls
 * the listener set through setOnSpeedClickListener and then closes.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.databinding.FragmentVideoPlayerMoreBinding;

public class VideoPlayerMoreFragment extends BaseAppFragment<FragmentVideoPlayerMoreBinding> {

    private boolean isShowSpeedOption;
    private int videoId;
    private View.OnClickListener onSpeedClickListener;

    /**
     * Both values go into the arguments Bundle, so they are restored when the fragment is
     * recreated.
     */
    public static VideoPlayerMoreFragment getInstance(int videoId, boolean isShowSpeedOption) {
        VideoPlayerMoreFragment instance = new VideoPlayerMoreFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_VIDEO_ID, videoId);
        arguments.putBoolean(ARG_IS_SHOW_SPEED_OPTION, isShowSpeedOption);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // Missing keys read as false and 0, so the speed row is hidden and the report dialog
            // gets video id 0.
            isShowSpeedOption = arguments.getBoolean(ARG_IS_SHOW_SPEED_OPTION);
            videoId = arguments.getInt(ARG_VIDEO_ID);
        }
    }

    @Override
    protected FragmentVideoPlayerMoreBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentVideoPlayerMoreBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView) {
        // A click on the root, outside the menu rows, closes the menu.
        viewBinding.getRoot().setOnClickListener(v -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.llVideoPlayerMoreReport.setOnClickListener(v -> {
            finish();
            showReportDialog();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (isShowSpeedOption) {
            viewBinding.llVideoPlayerMoreSpeed.setVisibility(View.VISIBLE);
            // The listener is called with a null view, so it must not rely on its argument. It
            // runs before finish, so it sees the menu still open.
            viewBinding.llVideoPlayerMoreSpeed.setOnClickListener(v -> {
                if (onSpeedClickListener != null) {
                    onSpeedClickListener.onClick(null);
                }
                finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // GONE removes the speed row from the layout, so the report row takes its place.
            viewBinding.llVideoPlayerMoreSpeed.setVisibility(View.GONE);
        }
    }

    /**
     * Fade animations that the base class uses when showing and removing this fragment.
     */
    @Nullable
    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Nullable
    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    public void setOnSpeedClickListener(View.OnClickListener onSpeedClickListener) {
        this.onSpeedClickListener = onSpeedClickListener;
    }

    private static final String ARG_VIDEO_ID = "argVideoId";
    private static final String ARG_IS_SHOW_SPEED_OPTION = "argIsShowSpeedOption";

    /**
     * The dialog goes on the activity's fragment manager, so it is not tied to this fragment,
     * which has just been finished.
     */
    private void showReportDialog() {
        // Skips the dialog when there is no activity or it is closing, where a fragment
        // transaction would fail.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), ReportDialogFragment.getInstance(videoId));
    }

}
