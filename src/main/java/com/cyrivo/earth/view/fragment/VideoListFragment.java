/*
 * Shows videos in a bottom sheet that sits over the host screen. initView finds the sheet's
 * BottomSheetBehavior, starts it hidden, forwards its state changes to an optional listener and
 * sets up the list. loadVideoList fetches a page through EarthVideoViewModel and refills
 * videoList, which the adapter and ViewUtil read. expend, collapse, hide and setState do nothing
 * until initView has set the behavior. loadVideoList, however, needs initView to have run first,
 * because it uses videoViewModel and listAdapter directly.
 */
package com.cyrivo.earth.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.databinding.FragmentVideoListBinding;
import com.cyrivo.earth.listener.OnRecyclerViewItemClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.ViewUtil;
import com.cyrivo.earth.view.adapter.EarthVideoListRecyclerAdapter;
import com.cyrivo.earth.view.component.LinearSpaceItemDecoration;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseAppFragment<FragmentVideoListBinding> {

    /**
     * These three values equal BottomSheetBehavior's own expanded, collapsed and hidden constants,
     * so callers can pass them to setState or compare them with getState.
     */
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public static VideoListFragment getInstance() {
        return new VideoListFragment();
    }

    /**
     * Null until initView runs; every public state method checks for this.
     */
    private BottomSheetBehavior<?> behavior;
    private EarthVideoViewModel videoViewModel;
    /**
     * Refilled in place by loadVideoList and handed to the adapter and to ViewUtil; final, so the
     * same list object is used throughout.
     */
    private final List<EarthVideoBean> videoList = new ArrayList<>();

    private EarthVideoListRecyclerAdapter listAdapter;

    private OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener;

    private OnStateChangedListener onStateChangedListener;

    @Override
    protected FragmentVideoListBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentVideoListBinding.inflate(inflater, container, false);
    }

    /**
     * Gives the host activity, not this fragment, as the view model store owner.
     */
    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    public void initView(View rootView) {
        videoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);

        // Requires clVideoListContainer to be a direct child of a CoordinatorLayout with a
        // BottomSheetBehavior, or the cast fails. The sheet then starts hidden until expend or
        // setState is called.
        behavior = (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams)viewBinding.clVideoListContainer.getLayoutParams()).getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Every settled or intermediate state is passed on as the raw BottomSheetBehavior int;
        // slide offsets are ignored.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (onStateChangedListener != null) {
                    onStateChangedListener.onStateChanged(newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Toggles only between two states: expanded goes to collapsed, and any other state
        // (collapsed, hidden, dragging, settling) goes to expanded.
        viewBinding.flVideoListExpendBarContainer.setOnClickListener(v -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.vVideoListCloseHolder.setOnClickListener(v -> {
            hide();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The 20dp spacing is converted to pixels for the current display before it is given to
        // the decoration.
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.addItemDecoration(new LinearSpaceItemDecoration(CommonUtil.dip2px(getContext(), 20f)));
        // Item clicks are dropped if no listener has been set yet; a listener set later applies to
        // later clicks.
        listAdapter = new EarthVideoListRecyclerAdapter(1, videoList, (model, position) -> {
            if (onVideoClickListener != null) {
                onVideoClickListener.onRecyclerViewClick(model, position);
            }
        });
        viewBinding.recyclerView.setAdapter(listAdapter);
        // Item visibility is recomputed only when scrolling stops, not on every scroll frame.
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ViewUtil.handleVideoListVisibility(viewBinding.recyclerView, videoList, "0", true);
                }
            }
        });
    }

    public void expend() {
        if(behavior != null){
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void collapse() {
        if(behavior != null){
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void hide() {
        if(behavior != null){
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Returns -1 before initView, a value no BottomSheetBehavior state uses.
     */
    public int getState() {
        return (behavior != null) ? behavior.getState() : -1;
    }

    /**
     * The raw value goes straight to the behavior; the STATE_ constants above are valid inputs.
     */
    public void setState(int state) {
        if(behavior != null){
            behavior.setState(state);
        }
    }

    /**
     * The list is made INVISIBLE rather than GONE, so it keeps its layout while the loading view
     * covers it. Results are observed on the view lifecycle, so a response arriving after the view
     * is destroyed is not delivered.
     */
    public void loadVideoList(Integer pageNum, Integer pageSize) {
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        viewBinding.recyclerView.setVisibility(View.INVISIBLE);
        videoViewModel.loadVideoListByPsn(pageNum, pageSize).observe(
                getViewLifecycleOwner(), listResponse -> {
                    // On failure, the old items stay in videoList and the list stays invisible
                    // behind the error message.
                    listAdapter.notifyDataSetChanged();
                    if (listResponse.success()) {
                        viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        loadingViewProcessor.hideLoadingView();
                        // Contents are replaced, not appended, so every call shows one page, and
                        // the list jumps back to the top.
                        videoList.clear();
                        videoList.addAll(listResponse.getData());
                        listAdapter.notifyDataSetChanged();
                        ((LinearLayoutManager)viewBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0,0);
                        // An empty page still succeeds. The loading view is already hidden, and
                        // the empty-tips view replaces it.
                        if (videoList.isEmpty()) {
                            loadingViewProcessor.showEmptyDataView(null,
                                    getString(R.string.video_list_empty_tips),
                                    android.R.color.transparent,
                                    ContextCompat.getColor(getContext(), R.color.white_transparent_70));
                        }
                        RecyclerView recyclerView = viewBinding.recyclerView;
                        // The scroll listener only fires after a user scroll, so visibility is
                        // also checked 500 ms after each successful load.
                        recyclerView.postDelayed(() ->ViewUtil.handleVideoListVisibility(recyclerView, videoList, "0", true), 500L);
                    } else {
                        loadingViewProcessor.showEmptyDataView(null,
                                listResponse.getErrorMsg(),
                                android.R.color.transparent,
                                ContextCompat.getColor(getContext(), R.color.white_transparent_70));
                    }
                });
    }

    public void setOnVideoClickListener(OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    /**
     * Receives BottomSheetBehavior state values, including intermediate ones such as dragging.
     */
    public interface OnStateChangedListener {
        void onStateChanged(int newState);
    }
}
