/*
 * Shows a recommendation panel with a row of selectable video tags above a two-column grid of
 * videos loaded for the selected tag. getInstance packs the arguments that initPageArguments reads
 * back. initView then builds the tag list and the grid, and initData starts the first load.
 * Picking a tag and onReloadData both lead to loadRecommendationVideos, which refills the shared
 * recommendationVideoDataSet in place. Exposure is reported when a scroll settles and shortly
 * after each load, and each video bean is reported at most once thanks to its read flag.
 */
package com.cyrivo.earth.view.fragment;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthDigBean;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.bean.VideoTagBean;
import com.cyrivo.earth.databinding.FragmentVideoRecommendationNormalBinding;
import com.cyrivo.earth.listener.OnRecyclerViewItemClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.util.ViewUtil;
import com.cyrivo.earth.view.adapter.EarthVideoListRecyclerAdapter;
import com.cyrivo.earth.view.adapter.EarthVideoTagRecyclerAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.cyrivo.earth.view.widget.FlowFlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Description：普通推荐
 */
@Deprecated
public class VideoRecommendationNormalFragment extends BaseAppFragment<FragmentVideoRecommendationNormalBinding> {

    /**
     * Bundle keys written in getInstance and read back in initPageArguments, so both sides must
     * use the same constants.
     */
    private static final String ARG_SELECTED_VIDEO_TAG_BEAN = "argSelectedVideoTagBean";
    private static final String ARG_TAG_LINE_HEIGHT = "argTagLineHeight";
    private static final String ARG_TAG_MEASURED_HEIGHT = "argTagMeasuredHeight";
    private static final String ARG_IS_TAG_EXPANDED = "argIsTagExpanded";

    /**
     * Passes values through arguments rather than fields so they survive fragment recreation.
     * tagLineHeight is one tag row and tagMeasuredHeight the full tag list, e.g. 48 and 120 make
     * the expand control visible and give a 48 or 96 pixel list. The tag bean must be non-null
     * because loadRecommendationVideos dereferences it.
     */
    public static VideoRecommendationNormalFragment getInstance(VideoTagBean videoTagBean,
                                                                int tagLineHeight,
                                                                int tagMeasuredHeight,
                                                                boolean isTagExpanded) {
        VideoRecommendationNormalFragment fragment = new VideoRecommendationNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_SELECTED_VIDEO_TAG_BEAN, videoTagBean);
        bundle.putInt(ARG_TAG_LINE_HEIGHT, tagLineHeight);
        bundle.putInt(ARG_TAG_MEASURED_HEIGHT, tagMeasuredHeight);
        bundle.putBoolean(ARG_IS_TAG_EXPANDED, isTagExpanded);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Optional host callbacks, each null-checked before it is invoked.
     */
    private OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener;
    private View.OnClickListener onCloseClickListener;
    private View.OnClickListener onTagExpandClickListener;
    private EarthVideoViewModel videoViewModel;
    private VideoTagBean selectedVideoTagBean;
    private EarthVideoTagRecyclerAdapter videoTagRecyclerAdapter;
    /**
     * Owned here and handed to the grid adapter, so it is cleared and refilled in place rather
     * than replaced. The same list is also passed to setPlayList on a video click.
     */
    private List<EarthVideoBean> recommendationVideoDataSet;
    private EarthVideoListRecyclerAdapter recommendationVideoRecyclerAdapter;
    /**
     * Zero when no arguments were given, because the fields are only assigned inside the null
     * check below.
     */
    private int tagLineHeight;
    private int tagMeasuredHeight;
    private boolean isTagExpanded;

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // getSerializable returns whatever bean getInstance stored, or null if the key is
            // absent.
            selectedVideoTagBean = (VideoTagBean) arguments.getSerializable(ARG_SELECTED_VIDEO_TAG_BEAN);
            tagLineHeight = arguments.getInt(ARG_TAG_LINE_HEIGHT);
            tagMeasuredHeight = arguments.getInt(ARG_TAG_MEASURED_HEIGHT);
            isTagExpanded = arguments.getBoolean(ARG_IS_TAG_EXPANDED);
        }
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        // Hands the host activity to the base class as the view-model store owner instead of this
        // fragment.
        return getActivity();
    }

    @Override
    protected FragmentVideoRecommendationNormalBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoRecommendationNormalBinding.inflate(inflater, container, false);
    }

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

    @Override
    public void initView(View view) {
        // Must run before the two init methods, which both read videoViewModel.
        videoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);
        initVideoTagsViews();
        initRecommendationViews();
        // The close button and a tap on the root both finish the page. Tapping empty space
        // dismisses it, while child views with their own listeners consume their taps.
        viewBinding.ivVideoRecommendationNormalClose.setOnClickListener(v -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.getRoot().setOnClickListener(v -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // First load of the grid for the tag passed in through the arguments.
        loadRecommendationVideos();
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Re-enters initData, so a reload runs super.initData again and then refetches the grid.
        initData();
    }

    @Override
    public void onDestroyView() {
        // Tells the host the panel closed whenever the view is destroyed, whichever way it was
        // dismissed. The listener therefore receives a null view.
        if (onCloseClickListener != null) onCloseClickListener.onClick(null);
        super.onDestroyView();
    }

    public void setOnVideoClickListener(OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public void setOnTagExpandClickListener(View.OnClickListener onTagExpandClickListener) {
        this.onTagExpandClickListener = onTagExpandClickListener;
    }

    private void initVideoTagsViews() {
        List<VideoTagBean> videoTags = videoViewModel.generateVideoTags();
        ((FlowFlexboxLayoutManager) viewBinding.rvRecommendationNormalTags.getLayoutManager()).setCanScrollVertically(false);
        ViewGroup.LayoutParams lp = viewBinding.rvRecommendationNormalTags.getLayoutParams();
        // Collapsed shows one row and expanded shows exactly two, e.g. a line height of 48 gives
        // 48 or 96.
        lp.height = isTagExpanded ? tagLineHeight * 2 : tagLineHeight;
        viewBinding.rvRecommendationNormalTags.setLayoutParams(lp);
        // With no item animator, the full rebind on each tag selection redraws without change
        // animations.
        viewBinding.rvRecommendationNormalTags.setItemAnimator(null);
        // On a tag click, stores the tag, moves the highlight with a full rebind and reloads the
        // grid. It then reports the current video's id, the tag text and the clicked position.
        videoTagRecyclerAdapter = new EarthVideoTagRecyclerAdapter(videoTags, 1, (tag, position1) -> {
            selectedVideoTagBean = tag;
            videoTagRecyclerAdapter.setSelectedTag(tag);
            videoTagRecyclerAdapter.notifyDataSetChanged();
            loadRecommendationVideos();
            //Ta事件
            TaEventUtil.tagClick(String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()),
                    tag.getTagText(), String.valueOf(position1));
        });
        // Highlights the tag that came in through the arguments before the adapter is attached.
        videoTagRecyclerAdapter.setSelectedTag(selectedVideoTagBean);
        viewBinding.rvRecommendationNormalTags.setAdapter(videoTagRecyclerAdapter);
        viewBinding.rvRecommendationNormalTags.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only once scrolling settles is the tag helper asked to report which tags are on
                // screen, which avoids repeated reports mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //Ta事件
                    ViewUtil.handleVideoTagVisibility(viewBinding.rvRecommendationNormalTags, videoTags,
                            String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()), false);
                }
            }
        });
        viewBinding.flRecommendationNormalTagsExpand.setVisibility(tagMeasuredHeight <= tagLineHeight ? View.GONE : View.VISIBLE);
        // Animates the button away and the list open, then notifies the host so it can record the
        // expanded state.
        viewBinding.flRecommendationNormalTagsExpand.setOnClickListener(v -> {
            expandVideoTags();
            if (onTagExpandClickListener != null) onTagExpandClickListener.onClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initRecommendationViews() {
        viewBinding.rvVideoRecommendationNormalVideos.setItemAnimator(null);
        // Two columns; each cell gets the gaps set by the decoration below.
        viewBinding.rvVideoRecommendationNormalVideos.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 20 dp converted to pixels for the current screen density.
        int margin = CommonUtil.dip2px(getContext(), 20);
        viewBinding.rvVideoRecommendationNormalVideos.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets the same bottom and right offset, so cells are spaced below and
                // to their right.
                outRect.bottom = margin;
                outRect.right = margin;
            }
        });
        recommendationVideoDataSet = new ArrayList<>();
        // On a video click, forwards the item to the host and reports it with the selected tag. It
        // then hands the whole current list to the view model as the play list.
        recommendationVideoRecyclerAdapter = new EarthVideoListRecyclerAdapter(2, recommendationVideoDataSet,
                (item, relativePosition) -> {
                    if (onVideoClickListener != null)
                        onVideoClickListener.onRecyclerViewClick(item, relativePosition);
                    //Ta事件
                    TaEventUtil.tagVideoClick(String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()),
                            selectedVideoTagBean.getTagText(), String.valueOf(item.getId()), String.valueOf(relativePosition));
                    videoViewModel.setPlayList(recommendationVideoDataSet,"1");
                }
        );
        viewBinding.rvVideoRecommendationNormalVideos.setAdapter(recommendationVideoRecyclerAdapter);
        viewBinding.rvVideoRecommendationNormalVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleVideoListVisibility();
                }
            }
        });
    }

    /**
     * Walks every loaded position. findViewHolderForAdapterPosition returns null for positions not
     * currently laid out, so off-screen videos are skipped. A video counts only if the visibility
     * helper accepts it at a 0.4f threshold. The read flag is set before reporting, so later
     * passes skip it.
     */
    private void handleVideoListVisibility() {
        //Ta事件
        if (viewBinding.rvVideoRecommendationNormalVideos.getLayoutManager() != null) {
            for (int i = 0; i < recommendationVideoDataSet.size(); i++) {
                EarthVideoBean earthVideoBean = recommendationVideoDataSet.get(i);
                // The cast assumes the grid adapter creates SimpleViewHolder instances.
                SimpleViewHolder viewHolder = (SimpleViewHolder) viewBinding.rvVideoRecommendationNormalVideos.findViewHolderForAdapterPosition(i);
                if (viewHolder != null && !earthVideoBean.isRead()) {
                    if (CommonUtil.isItemViewVisible(viewHolder.itemView, 0.4f, false)) {
                        earthVideoBean.setRead(true);
                        TaEventUtil.videoShow(String.valueOf(earthVideoBean.getId()), "4", earthVideoBean.getCategory_type());
                        TaEventUtil.tagVideoShow(String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()),
                                selectedVideoTagBean.getTagText(), String.valueOf(earthVideoBean.getId()), String.valueOf(i));
                    }
                }
            }
        }
    }

    private void loadRecommendationVideos() {
        // Hides the old grid and hint while the loading view is shown over a transparent
        // background.
        viewBinding.rvVideoRecommendationNormalVideos.setVisibility(View.GONE);
        viewBinding.llVideoRecommendationNormalHintContainer.setVisibility(View.GONE);
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        // On success, the views are restored and the list contents are replaced; null data leaves
        // an empty grid. The header shows the tag text and the count, e.g. 12 videos show 12. On
        // failure, the error message goes into the empty view.
        Observer<ViewModelResponse<List<EarthVideoBean>>> observer = response -> {
            if (response.success()) {
                viewBinding.rvVideoRecommendationNormalVideos.setVisibility(View.VISIBLE);
                viewBinding.llVideoRecommendationNormalHintContainer.setVisibility(View.VISIBLE);
                loadingViewProcessor.hideLoadingView();
                recommendationVideoDataSet.clear();
                if (response.getData() != null) recommendationVideoDataSet.addAll((Collection<EarthVideoBean>) response.getData());
                recommendationVideoRecyclerAdapter.notifyDataSetChanged();
                viewBinding.tvVideoRecommendationNormalTag.setText(getString(R.string.video_recommendation_tag, selectedVideoTagBean.getTagText()));
                viewBinding.tvVideoRecommendationNormalQuantity.setText(getString(R.string.video_recommendation_quantity, recommendationVideoDataSet.size()));
                // Delayed 500 ms so the refreshed grid has been laid out and its view holders
                // exist before exposure is checked.
                viewBinding.rvVideoRecommendationNormalVideos.postDelayed(this::handleVideoListVisibility, 500);
            } else
                loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg(), android.R.color.transparent, ContextCompat.getColor(getContext(), R.color.white_transparent_70));
        };
        //更新或加载当前分类下的视频列表
        if (selectedVideoTagBean.getData() instanceof EarthDigBean) {
            videoViewModel.loadVideoListByDiglistId(((EarthDigBean) selectedVideoTagBean.getData()).getId()).observe(this, observer);
        } else {
            videoViewModel.loadVideoListByLabel(selectedVideoTagBean.getTagText(),
                    videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()).observe(this, observer);
        }
    }

    private void expandVideoTags() {
        // Shrinks the expand button from its current height to zero over the short animation
        // duration.
        ValueAnimator expandButtonAnimator = ValueAnimator.ofInt(viewBinding.flRecommendationNormalTagsExpand.getHeight(), 0);
        expandButtonAnimator.setDuration(getResources().getInteger(R.integer.anim_time_short));
        expandButtonAnimator.addUpdateListener(valueAnimator -> {
            int currentHeight = (Integer) valueAnimator.getAnimatedValue();
            // Writing the height into the existing LayoutParams does not remeasure the view by
            // itself, so requestLayout is needed on every frame.
            viewBinding.flRecommendationNormalTagsExpand.getLayoutParams().height = currentHeight;
            viewBinding.flRecommendationNormalTagsExpand.requestLayout();
        });
        expandButtonAnimator.start();

        // Runs alongside the button animator with the same duration, growing the tag list from one
        // row to two, e.g. 48 to 96.
        ValueAnimator tagListAnimator = ValueAnimator.ofInt(tagLineHeight, tagLineHeight * 2);
        tagListAnimator.setDuration(getResources().getInteger(R.integer.anim_time_short));
        tagListAnimator.addUpdateListener(valueAnimator -> {
            int currentHeight = (Integer) valueAnimator.getAnimatedValue();
            viewBinding.rvRecommendationNormalTags.getLayoutParams().height = currentHeight;
            viewBinding.rvRecommendationNormalTags.requestLayout();
        });
        tagListAnimator.start();
    }
}
