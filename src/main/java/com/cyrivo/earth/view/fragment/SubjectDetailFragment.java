/*
 * Shows the subject currently selected in SubjectViewModel, with its picture, texts and video
 * list, and starts playback when a video is tapped. View models are resolved against the host
 * activity, so the selected subject, its video list and the play list are shared with that
 * activity. Tapping a video first requires a live EarthHomeActivity and a logged-in user. It then
 * loads the video detail, closes this page and either hands playback to the activity or shows a
 * purchase dialog.
 */
package com.cyrivo.earth.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.EarthSubjectBean;
import com.cyrivo.earth.databinding.FragmentSubjectDetailBinding;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.listener.OnFragmentFinishListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.util.ViewUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.adapter.EarthVideoListRecyclerAdapter;
import com.cyrivo.earth.view.component.LinearFootTailSpaceItemDecoration;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.cyrivo.earth.view.viewmodel.SubjectViewModel;

public class SubjectDetailFragment extends BaseAppFragment<FragmentSubjectDetailBinding> {

    private OnFragmentFinishListener onFragmentFinishListener;
    private SubjectViewModel subjectViewModel;
    private EarthVideoViewModel videoViewModel;

    public static SubjectDetailFragment getInstance() {
        return new SubjectDetailFragment();
    }

    /**
     * Makes the hosting activity the owner used for view model lookups, instead of this fragment.
     */
    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    protected FragmentSubjectDetailBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentSubjectDetailBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    @Override
    public void initView(View view) {
        subjectViewModel = viewModelProcessor.getViewModel(SubjectViewModel.class);
        videoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);

        // Closes the page and then tells the optional finish listener.
        viewBinding.ivSubjectDetailClose.setOnClickListener(onClickView -> {
            finish();
            if (onFragmentFinishListener != null) {
                onFragmentFinishListener.onFinish();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(onClickView);
        });
    }

    @Override
    public boolean onBackPressed() {
        // Back goes through the close button so that the finish listener is notified too;
        // returning true consumes the back press.
        viewBinding.ivSubjectDetailClose.callOnClick();
        return true;
    }

    public void setOnFragmentFinishListener(OnFragmentFinishListener onFragmentFinishListener) {
        this.onFragmentFinishListener = onFragmentFinishListener;
    }

    @Override
    protected void initData() {
        super.initData();

        EarthSubjectBean subjectBean = subjectViewModel.getSelectedSubjectBean();
        // Without a selected subject the page closes at once, and the finish listener is not
        // called.
        if (subjectBean == null) {
            finish();
            return;
        }
        PictureLoadManager.loadPicture(new Host(getActivity()), subjectBean.getPic_url(), "2", viewBinding.ivSubjectDetailImage);
        viewBinding.tvSubjectDetailTitle.setText(subjectBean.getTitle());
        viewBinding.tvSubjectDetailVideoCount.setText(String.valueOf(subjectBean.getPoiv_count_num()));
        viewBinding.tvSubjectDetailSubtitle.setText(subjectBean.getSubtitle());
        viewBinding.tvSubjectDetailDescription.setText(subjectBean.getDescription());
        viewBinding.recyclerView.setItemAnimator(null);
        //Item Margin
        viewBinding.recyclerView.addItemDecoration(new LinearFootTailSpaceItemDecoration(CommonUtil.dip2px(getContext(), 12)));
        // Tap handler order: it stops if the activity is gone or finishing, ends a guide playback
        // if one is active, and sends a user who is not logged in to the login dialog while
        // closing the page, with no events sent. Only then does it log events, store playSource
        // "3" and start loading the video.
        viewBinding.recyclerView.setAdapter(new EarthVideoListRecyclerAdapter(2, subjectViewModel.getVideoList(),
                (earthVideoBean, videoIndex) -> {
                    EarthHomeActivity earthHomeActivity = (EarthHomeActivity) getActivity();
                    if (earthHomeActivity == null || earthHomeActivity.isFinishing()) {
                        return;
                    }
                    if (videoViewModel.isGuidePlaySource()) {
                        earthHomeActivity.onGuideVideoPlayFinish("2");
                    }
                    if (!EarthLoginManager.getInstance().isLogin()) {
                        earthHomeActivity.showLoginGuideDialog();
                        finish();
                        return;
                    }
                    TaEventUtil.subjectVideoClick(String.valueOf(earthVideoBean.getId()));
                    TaEventUtil.videoClick(String.valueOf(earthVideoBean.getId()), "3", earthVideoBean.getCategory_type());
                    SharedPreferenceManager.putString(getContext(), "playSource", "3");
                    // The load is asynchronous, so the read-status upload and list sync below run
                    // right away, before the detail arrives.
                    loadVideoDetailDataThenPlay(earthVideoBean.getId());
                    //上报专题已读状态并同步专题列表
                    subjectViewModel.uploadSubjectReadStatus(subjectViewModel.getSelectedSubjectBean());
                    subjectViewModel.syncSubjectListReadStatus();
                }));
        //加载动画显示后再作处理
        viewBinding.recyclerView.postDelayed(() ->
                ViewUtil.handleVideoListVisibility(viewBinding.recyclerView, subjectViewModel.getVideoList(), "3", false), 500);
        // When scrolling stops, the same visibility check runs again with the subject's list and
        // tag "3".
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ViewUtil.handleVideoListVisibility(viewBinding.recyclerView, subjectViewModel.getVideoList(), "3", false);
                }
            }
        });
    }

    /**
     * Shows a progress dialog until the detail response arrives, then returns early if the
     * activity is gone or finishing.
     */
    private void loadVideoDetailDataThenPlay(int videoId) {
        showProgressDialog(R.string.video_detail_loading_tips, false);
        //加载视频详情，然后播放对应的视频
        videoViewModel.loadVideoDetailIncludeNext(videoId).observe(this, next -> {
            hideProgressDialog();
            EarthHomeActivity activity = (EarthHomeActivity) getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (next.success()) {
                // The page closes before playback or the purchase dialog, so neither is shown on
                // top of it.
                finish();
                if (next.getData().getSelf().isPermission()) {
                    // The subject's whole list becomes the play list. Game mode is switched off
                    // before moving to the next video.
                    videoViewModel.setPlayList(subjectViewModel.getVideoList(), "2");
                    if (EarthHomeActivity.isInGameMode) {
                        activity.switchGameModeOff();
                    }
                    activity.transformToNextVideo();
                } else {
                    //未授权提示视频未购买
                    activity.showPurchaseDialog(next.getData().getSelf().getPoiv_detail().getId(), null, null, "0");
                }
            } else {
                // On failure only a toast is shown, and the page stays open.
                CommonUtil.showToast(getContext(), next.getErrorMsg());
            }
        });
    }

}
