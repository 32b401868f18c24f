/*
 * Shows a fullscreen list of videos recommended for one tag, which arrives as a serialized
 * VideoTagBean argument. The tag is read from the arguments, initView binds the
 * EarthVideoViewModel and sets up the list, and initData fetches the videos either by a dig-list
 * id or by tag text plus the current video's id. Tapping a row forwards it to the host's listener,
 * logs an event and hands the whole loaded list to the view model as a play list. When scrolling
 * stops, each not-yet-read row that is at least 40% visible is reported once. Closing by the icon
 * or the backdrop finishes the page, and the host's close listener is notified when the view is
 * destroyed.
 */
package com.cyrivo.earth.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthDigBean;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.bean.VideoTagBean;
import com.cyrivo.earth.databinding.FragmentVideoRecommendationFullscreenBinding;
import com.cyrivo.earth.listener.OnRecyclerViewItemClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.adapter.EarthVideoListRecyclerAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendationFullscreenFragment extends BaseAppFragment<FragmentVideoRecommendationFullscreenBinding> {

    /**
     * Bundle key under which getInstance stores the tag and initPageArguments reads it back.
     */
    private static final String ARG_SELECTED_VIDEO_TAG_BEAN = "argSelectedVideoTagBean";

    private EarthVideoViewModel videoViewModel;

    private View.OnClickListener onCloseClickListener;
    private OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener;

    private VideoTagBean selectedVideoTagBean;

    private EarthVideoListRecyclerAdapter recommendationVideoRecyclerAdapter;
    private List<EarthVideoBean> recommendationVideoDataSet;

    /**
     * Create the fragment through this factory: initView and loadRecommendationVideos dereference
     * selectedVideoTagBean without a null check, so a fragment built without this argument fails
     * as soon as its view is set up.
     */
    public static VideoRecommendationFullscreenFragment getInstance(VideoTagBean selectedVideoTagBean) {
        VideoRecommendationFullscreenFragment videoRecommendationFullscreenFragment = new VideoRecommendationFullscreenFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_SELECTED_VIDEO_TAG_BEAN, selectedVideoTagBean);
        videoRecommendationFullscreenFragment.setArguments(bundle);
        return videoRecommendationFullscreenFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            selectedVideoTagBean = (VideoTagBean) arguments.getSerializable(ARG_SELECTED_VIDEO_TAG_BEAN);
        }
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    protected FragmentVideoRecommendationFullscreenBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoRecommendationFullscreenBinding.inflate(inflater, container, false);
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
    public void initView(View rootView) {
        videoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);
        viewBinding.tvVideoRecommendationFullscreenTag.setText(selectedVideoTagBean.getTagText());

        initRecommendationViews();

        // The close icon and a tap on the root view both finish the page the same way.
        viewBinding.ivVideoRecommendationFullscreenClose.setOnClickListener(v -> {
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
        loadRecommendationVideos();
    }

    /**
     * A reload repeats the full fetch, which hides the list and hint and shows the loading view
     * again first.
     */
    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    /**
     * The close callback fires here rather than in the click handlers, so the host is told on
     * every teardown of the view, whichever path closed it; it receives a null view.
     */
    @Override
    public void onDestroyView() {
        if (onCloseClickListener != null) {
            onCloseClickListener.onClick(null);
        }
        super.onDestroyView();
    }

    public void setOnVideoClickListener(OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    private void initRecommendationViews() {
        recommendationVideoDataSet = new ArrayList<>();
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recommendationVideoRecyclerAdapter = new EarthVideoListRecyclerAdapter(3, recommendationVideoDataSet, (data, position) -> {
            if (onVideoClickListener != null) {
                onVideoClickListener.onRecyclerViewClick(data, position);
            }
            // The event records the detail id of the view model's current video, the tag text, the
            // clicked video's id and its position, all as strings.
            TaEventUtil.tagVideoClick(String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()), selectedVideoTagBean.getTagText(), String.valueOf(data.getId()), String.valueOf(position));
            // The whole loaded list becomes the play list, not only the items from the clicked
            // position onwards.
            videoViewModel.setPlayList(recommendationVideoDataSet, "1");
        });
        viewBinding.recyclerView.setAdapter(recommendationVideoRecyclerAdapter);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Checking only when scrolling settles gives one visibility pass per stop instead
                // of one per scrolled pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleVideoListVisibility();
                }
            }
        });
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions with no laid-out holder, so only
     * on-screen rows are tested. The read flag on each bean stops a row being reported twice.
     * Example: with 10 items, where rows 0 to 3 are attached and row 3 shows 30% of its height,
     * rows 0 to 2 are marked and reported, and row 3 waits for a later idle scroll.
     */
    private void handleVideoListVisibility() {
        if (viewBinding.recyclerView.getLayoutManager() != null) {
            for (int i = 0; i < recommendationVideoDataSet.size(); i++) {
                EarthVideoBean data = recommendationVideoDataSet.get(i);
                SimpleViewHolder viewHolder = (SimpleViewHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null && !data.isRead() && CommonUtil.isItemViewVisible(viewHolder.itemView, 0.4f, false)) {
                    data.setRead(true);
                    TaEventUtil.videoShow(String.valueOf(data.getId()), "4", data.getCategory_type());
                    TaEventUtil.tagVideoShow(String.valueOf(videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()), selectedVideoTagBean.getTagText(), String.valueOf(data.getId()), String.valueOf(i));
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadRecommendationVideos() {
        // The list and hint stay hidden behind a transparent loading view until a response
        // arrives.
        viewBinding.recyclerView.setVisibility(View.GONE);
        viewBinding.llVideoRecommendationFullscreenHintContainer.setVisibility(View.GONE);
        loadingViewProcessor.showLoadingView(android.R.color.transparent);

        Observer<ViewModelResponse<List<EarthVideoBean>>> responseObserver = response -> {
            if (response.success()) {
                viewBinding.recyclerView.setVisibility(View.VISIBLE);
                viewBinding.llVideoRecommendationFullscreenHintContainer.setVisibility(View.VISIBLE);
                loadingViewProcessor.hideLoadingView();
                // Clearing before adding makes a reload replace the rows rather than append to
                // them; null data leaves the list empty.
                recommendationVideoDataSet.clear();
                if (response.getData() != null) {
                    recommendationVideoDataSet.addAll(response.getData());
                }
                recommendationVideoRecyclerAdapter.notifyDataSetChanged();
                // The first pass is delayed 500 ms to give the list time to lay out the new rows.
                // Without it, the rows shown before any scroll would not be reported until the
                // user scrolled.
                viewBinding.recyclerView.postDelayed(this::handleVideoListVisibility, 500);
            } else {
                // On failure, the list stays hidden and the error message is shown in the empty
                // view over a transparent background, in the white_transparent_70 colour.
                loadingViewProcessor.showEmptyDataView(null,
                        response.getErrorMsg(), android.R.color.transparent, ContextCompat.getColor(getContext(), R.color.white_transparent_70));
            }
        };
        // Both branches feed the same observer, which is tied to this fragment's lifecycle; the
        // label branch also needs getCurrentValidVideo to be non-null.
        if (selectedVideoTagBean.getData() instanceof EarthDigBean) {
            // 标签关联的是 EarthDigBean，按其 id 调接口获取标签内容
            videoViewModel.loadVideoListByDiglistId(((EarthDigBean) selectedVideoTagBean.getData()).getId()).observe(this, responseObserver);
        } else {
            // 按标签文字和当前视频 id 调接口获取标签内容
            videoViewModel.loadVideoListByLabel(selectedVideoTagBean.getTagText(), videoViewModel.getCurrentValidVideo().getPoiv_detail().getId()).observe(this, responseObserver);
        }
    }
}
