/*
 * Shows a horizontal strip of video tags in fullscreen mode, slides it in when the view is built
 * and slides it out on request. Tags and the current video come from an EarthVideoViewModel scoped
 * to the host activity, so the strip shares that state with the activity's other screens. The
 * click listener must be set before initView, because the adapter receives the reference only once
 * when it is built. Each time scrolling settles, ViewUtil.handleVideoTagVisibility reconciles the
 * tags against the current video's id.
 */
package com.cyrivo.earth.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.business.bean.VideoTagBean;
import com.cyrivo.earth.databinding.FragmentVideoTagsBinding;
import com.cyrivo.earth.listener.OnRecyclerViewItemClickListener;
import com.cyrivo.earth.listener.SimpleAnimationListener;
import com.cyrivo.earth.util.AnimationUtil;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.ViewUtil;
import com.cyrivo.earth.view.adapter.EarthVideoTagRecyclerAdapter;
import com.cyrivo.earth.view.component.LinearSpaceItemDecoration;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;

import java.util.List;

public class FullscreenVideoTagsFragment extends BaseAppFragment<FragmentVideoTagsBinding> {
    /**
     * Passed to the adapter in initView; setting it later does not reach the adapter.
     */
    private OnRecyclerViewItemClickListener<VideoTagBean> onTagClickListener;

    public static FullscreenVideoTagsFragment getInstance() {
        return new FullscreenVideoTagsFragment();
    }

    @Override
    protected FragmentVideoTagsBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoTagsBinding.inflate(inflater, container, false);
    }

    /**
     * Using the activity as the store owner returns the activity's view model instance rather than
     * a new one for this fragment.
     */
    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    public void initView(View rootView) {
        EarthVideoViewModel earthVideoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);
        // The adapter and the scroll listener share this same list object.
        List<VideoTagBean> videoTags = earthVideoViewModel.generateVideoTags();
        final EarthVideoTagRecyclerAdapter videoTagRecyclerAdapter = new EarthVideoTagRecyclerAdapter(videoTags, 2, onTagClickListener);
        // With no item animator, adapter updates redraw without the default add, remove and change
        // animations.
        viewBinding.rvVideoTagsFullscreenTags.setItemAnimator(null);
        // Spacing of 2dp between items, converted to pixels.
        viewBinding.rvVideoTagsFullscreenTags.addItemDecoration(new LinearSpaceItemDecoration(CommonUtil.dip2px(getContext(), 2)));
        viewBinding.rvVideoTagsFullscreenTags.setAdapter(videoTagRecyclerAdapter);
        viewBinding.rvVideoTagsFullscreenTags.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only when scrolling stops, not on every frame; it reads the current video's
                // detail id at that moment, so getCurrentValidVideo must return a video with a
                // detail.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止后处理标签可见状态
                    ViewUtil.handleVideoTagVisibility(viewBinding.rvVideoTagsFullscreenTags, videoTags, String.valueOf(earthVideoViewModel.getCurrentValidVideo().getPoiv_detail().getId()), false);
                }
            }
        });
        //标签栏横向滑入
        viewBinding.clVideoTagFullscreenContainer.startAnimation(AnimationUtil.generateTranslateXShortTime(1, 0, null));
    }

    public void setOnTagClickListener(OnRecyclerViewItemClickListener<VideoTagBean> onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Uses viewBinding, so call it only while the view exists; any running slide is cleared first
     * so the hide starts from the current state.
     */
    public void hideTagsWithAnimation(final SimpleAnimationListener simpleAnimationListener) {
        viewBinding.clVideoTagFullscreenContainer.clearAnimation();
        // Runs from 0 to 1, the reverse of the 1 to 0 slide in initView; on end it clears and
        // cancels the animation and then forwards the end to the caller's listener if one was
        // given.
        viewBinding.clVideoTagFullscreenContainer.startAnimation(AnimationUtil.generateTranslateXShortTime(0, 1, animation -> {
            viewBinding.clVideoTagFullscreenContainer.clearAnimation();
            animation.cancel();
            if (simpleAnimationListener != null) {
                simpleAnimationListener.onAnimationEnd(animation);
            }
        }));
    }
}
