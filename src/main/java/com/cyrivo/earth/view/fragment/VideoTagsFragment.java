/*
 * Shows the current video's tags as a tappable list. When a tag is tapped, it swaps that list for
 * a recommendation fragment that sits over a dimming cover. The mode argument picks one of two
 * layouts: a normal one, with a single-row list and an expandable multi-row list animated on the Y
 * axis, and a fullscreen one animated on the X axis. One adapter feeds whichever lists the mode
 * uses; it is built from the video detail in the activity-scoped view model, and its selected tag
 * tracks the open recommendation. Closing is reported outward through a host-supplied listener
 * that fires when the cover is clicked.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.databinding.FragmentVideoTagsBinding;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.util.AnimationUtil;
import com.cyrivo.earth.util.EarthEventAnalyticsUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.adapter.EarthVideoTagRecyclerAdapter;
import com.cyrivo.earth.view.component.LinearLastItemSpaceItemDecoration;
import com.cyrivo.earth.view.component.LinearSpaceItemDecoration;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthDigBean;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthVideoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

public class VideoTagsFragment extends BaseAppFragment<FragmentVideoTagsBinding> {
    public static final String ARG_TAGS_MODE = "argTagsMode";
    /**
     * The mode is also handed to the adapter and to every recommendation fragment, so those pieces
     * follow the same layout variant as this fragment.
     */
    public static final int TAGS_MODE_NORMAL = 1;
    public static final int TAGS_MODE_FULLSCREEN = 2;

    private int tagsMode;
    private EarthVideoViewModel videoViewModel;
    private EarthVideoTagRecyclerAdapter videoTagRecyclerAdapter;
    private OnClickRecommendationCloseListener onClickRecommendationCloseListener;
    /**
     * Passed to each recommendation fragment when it is created, so replacing it later does not
     * reach a fragment already on screen.
     */
    private OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener;

    /**
     * Keeps the mode in the arguments bundle rather than a field, so initPageArguments can read it
     * back and it survives recreation of the fragment, which keeps its arguments.
     */
    public static VideoTagsFragment getInstance(int tagsMode) {
        VideoTagsFragment fragment = new VideoTagsFragment();
        Bundle data = new Bundle();
        data.putInt(ARG_TAGS_MODE, tagsMode);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected FragmentVideoTagsBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoTagsBinding.inflate(inflater, container, false);
    }

    /**
     * Scoping view models to the host activity gives this fragment the same EarthVideoViewModel
     * instance, and so the same video detail, that the activity holds.
     */
    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedState) {
        super.initPageArguments(arguments, savedState);
        // tagsMode is read from the arguments; a missing key falls back to TAGS_MODE_NORMAL.
        if (arguments != null) {
            tagsMode = arguments.getInt(ARG_TAGS_MODE, TAGS_MODE_NORMAL);
        }
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    @Override
    public void initView(View rootView) {
        videoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);
        // All sections start hidden so that only those for the current mode are revealed below;
        // hiding the normal recommendation also hides the single-row list and the cover.
        hideFullscreenRecommendationView();
        hideFullscreenTagsView();
        hideNormalRecommendationView();
        hideNormalTagsView();
        // The adapter calls back with either a String text tag or an EarthDigBean, plus its
        // position. The reference comparison ignores a tap on the tag already selected, so
        // re-tapping the open tag neither rebuilds the recommendation nor logs a second click.
        // Analytics receives the text or dig-point title, the position as a string (2 becomes "2")
        // and the video detail's id and data type.
        videoTagRecyclerAdapter = new EarthVideoTagRecyclerAdapter(videoViewModel.getVideoDetailBean(), tagsMode, ((object, position) -> {
            if (videoTagRecyclerAdapter.getSelectedTag() != object) {
                showRecommendationFragment(object);
                EarthVideoBean tagVideoClickBean = videoViewModel.getVideoDetailBean().getPoiv_detail();
                EarthEventAnalyticsUtil.tagClick(object instanceof String ? (String) object : ((EarthDigBean) object).getTitle(), String.valueOf(position), String.valueOf(tagVideoClickBean.getId()), String.valueOf(tagVideoClickBean.getData_type()));
            }
        }));
        // Fullscreen uses one list with 2dp spacing. Item animators are removed in both branches
        // so the notifyDataSetChanged calls that move the selection redraw without item
        // animations.
        if (tagsMode == TAGS_MODE_FULLSCREEN) {
            viewBinding.rvVideoTagsFullscreenTags.setItemAnimator(null);
            viewBinding.rvVideoTagsFullscreenTags.addItemDecoration(new LinearSpaceItemDecoration(CommonUtil.dip2px(getContext(), 2)));
            viewBinding.rvVideoTagsFullscreenTags.setAdapter(videoTagRecyclerAdapter);
            showFullscreenTagsView();
        } else {
            // Both normal lists share the one adapter, so a selection set on it shows in whichever
            // list is visible.
            viewBinding.rvVideoTagNormalSingleTags.setItemAnimator(null);
            viewBinding.rvVideoTagNormalSingleTags.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getResources().getDimension(R.dimen.normal_video_tag_margin)));
            viewBinding.rvVideoTagNormalSingleTags.setAdapter(videoTagRecyclerAdapter);
            viewBinding.rvVideoTagNormalMultiTags.setItemAnimator(null);
            viewBinding.rvVideoTagNormalMultiTags.setAdapter(videoTagRecyclerAdapter);
            showNormalTagsView();
        }
        // Collapsing animates the container from offset 0 to -1. In that animation's callback it
        // swaps the multi-row list for the single-row one, then animates the container back from
        // -1 to 0.
        viewBinding.ivVideoTagNormalCollapse.setOnClickListener(v -> {
            viewBinding.llVideoTagNormalContainer.startAnimation(AnimationUtil.generateTranslateYShortTime(0f, -1f, animation -> {
                viewBinding.rvVideoTagNormalMultiTags.setVisibility(View.GONE);
                viewBinding.ivVideoTagNormalCollapse.setVisibility(View.GONE);
                viewBinding.rvVideoTagNormalSingleTags.setVisibility(View.VISIBLE);
                viewBinding.llVideoTagNormalContainer.startAnimation(AnimationUtil.generateTranslateYShortTime(-1f, 0f, null));
            }));
        });
        // Tapping the cover only notifies the host. It leaves isRecommendationShowing and the
        // views unchanged, so teardown is up to the host.
        viewBinding.vVideoTagsCover.setOnClickListener(v -> {
            if (onClickRecommendationCloseListener != null) {
                onClickRecommendationCloseListener.onClickRecommendationClose();
            }
        });
    }

    public void setOnCloseTagListener(OnClickRecommendationCloseListener onClickCloseListener) {
        this.onClickRecommendationCloseListener = onClickCloseListener;
    }

    public void setOnVideoClickListener(OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    /**
     * Set when a tag opens a recommendation and cleared only by that fragment's close button, not
     * by a direct tap on the cover.
     */
    private boolean isRecommendationShowing;

    public boolean isRecommendationShowing() {
        return isRecommendationShowing;
    }

    /**
     * 点击标签后，展示该标签（文字标签或挖掘点）对应的推荐视频页
     */
    private void showRecommendationFragment(Object object) {
        // The activity-wide fullscreen flag is raised here and is not lowered anywhere in this
        // class.
        isRecommendationShowing = true;
        EarthHomeActivity.isFullscreenPageShowing = true;
        VideoRecommendationFragment recommendationFragment;
        if (object instanceof String) {
            recommendationFragment = VideoRecommendationFragment.getInstance(tagsMode, (String) object);
        } else {
            recommendationFragment = VideoRecommendationFragment.getInstance(tagsMode, (EarthDigBean) object);
        }
        // Closing from inside the recommendation clears the flag, then reuses the cover's click
        // path, so the host hears about both kinds of close through one listener.
        recommendationFragment.setOnCloseClickListener(v -> {
            isRecommendationShowing = false;
            viewBinding.vVideoTagsCover.callOnClick();
        });
        recommendationFragment.setOnVideoClickListener(onVideoClickListener);
        // In normal mode with the multi-row list visible, the container animates from 0 to -1
        // first, the views are swapped in that callback, and it animates back. If only the
        // single-row list is showing, the recommendation is shown at once with no container
        // animation.
        if (tagsMode == TAGS_MODE_NORMAL) {
            if (viewBinding.rvVideoTagNormalMultiTags.getVisibility() == View.VISIBLE) {
                viewBinding.llVideoTagNormalContainer.startAnimation(AnimationUtil.generateTranslateYShortTime(0f, -1f, animation -> {
                    hideNormalTagsView();
                    showNormalRecommendationView(object, recommendationFragment);
                    viewBinding.llVideoTagNormalContainer.startAnimation(AnimationUtil.generateTranslateYShortTime(-1f, 0f, null));
                }));
            } else {
                showNormalRecommendationView(object, recommendationFragment);
            }
        } else {
            // Fullscreen moves the tag panel from offset 0 to 1 on X, then hides it and shows the
            // recommendation in that animation's callback.
            viewBinding.clVideoTagFullscreenContainer.startAnimation(AnimationUtil.generateTranslateXShortTime(0f, 1f, animation -> {
                hideFullscreenTagsView();
                showFullscreenRecommendationView(recommendationFragment);
            }));
        }
    }

    private void showNormalTagsView() {
        // The multi-row list is made INVISIBLE below, so it is laid out and measured without being
        // seen; this listener then reads its height and sets the collapse state. A row is tag
        // height plus margin and the cap is three rows. With a 30px tag and 10px margin, a row is
        // 40 and the cap 120: a measured 200 is clamped to 120 with the collapse button shown, 80
        // shows the button unclamped, and 40 hides it.
        viewBinding.rvVideoTagNormalMultiTags.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (getContext() != null) {
                    int multiTagViewHeight = viewBinding.rvVideoTagNormalMultiTags.getMeasuredHeight();
                    int singleTagViewMaxHeight = (int) (getResources().getDimension(R.dimen.normal_video_tag_height) + getResources().getDimension(R.dimen.normal_video_tag_margin));
                    int multiTagViewHeightLimit = singleTagViewMaxHeight * 3;
                    if (multiTagViewHeight > multiTagViewHeightLimit) {
                        ViewGroup.LayoutParams params = viewBinding.rvVideoTagNormalMultiTags.getLayoutParams();
                        params.height = multiTagViewHeightLimit;
                        viewBinding.rvVideoTagNormalMultiTags.setLayoutParams(params);
                        viewBinding.ivVideoTagNormalCollapse.setVisibility(View.VISIBLE);
                    } else if (multiTagViewHeight > singleTagViewMaxHeight) {
                        viewBinding.ivVideoTagNormalCollapse.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.ivVideoTagNormalCollapse.setVisibility(View.GONE);
                    }
                    // Removing the listener limits the check to one frame per call; while the
                    // context is null it stays registered and runs again next frame. Returning
                    // true lets the frame draw.
                    viewBinding.rvVideoTagNormalMultiTags.getViewTreeObserver().removeOnPreDrawListener(this);
                    viewBinding.rvVideoTagNormalMultiTags.setVisibility(View.VISIBLE);
                    viewBinding.llVideoTagNormalContainer.startAnimation(AnimationUtil.generateTranslateYShortTime(-1f, 0f, null));
                }
                return true;
            }
        });
        // Clearing the selection means no tag appears open while the full list is shown.
        viewBinding.rvVideoTagNormalMultiTags.setVisibility(View.INVISIBLE);
        videoTagRecyclerAdapter.setSelectedTag(null);
        videoTagRecyclerAdapter.notifyDataSetChanged();
    }

    private void hideNormalTagsView() {
        viewBinding.rvVideoTagNormalMultiTags.setVisibility(View.GONE);
        viewBinding.ivVideoTagNormalCollapse.setVisibility(View.GONE);
    }

    /**
     * Marks the tapped tag on the shared adapter and shows it in the single-row list. The
     * container animation and the cover fade run only when these are not yet visible, so tapping a
     * second tag swaps the fragment without replaying them.
     */
    private void showNormalRecommendationView(Object object, VideoRecommendationFragment recommendationFragment) {
        videoTagRecyclerAdapter.setSelectedTag(object);
        videoTagRecyclerAdapter.notifyDataSetChanged();
        viewBinding.rvVideoTagNormalSingleTags.setVisibility(View.VISIBLE);
        FragmentController.initFragment(getChildFragmentManager(), recommendationFragment, R.id.fl_video_tags_normal_recommendation_fragment_container);
        if (viewBinding.flVideoTagsNormalRecommendationFragmentContainer.getVisibility() != View.VISIBLE) {
            viewBinding.flVideoTagsNormalRecommendationFragmentContainer.setVisibility(View.VISIBLE);
            viewBinding.flVideoTagsNormalRecommendationFragmentContainer.startAnimation(AnimationUtil.generateTranslateYShortTime(1f, 0f, null));
        }
        if (viewBinding.vVideoTagsCover.getVisibility() != View.VISIBLE) {
            viewBinding.vVideoTagsCover.setAlpha(0f);
            viewBinding.vVideoTagsCover.setVisibility(View.VISIBLE);
            // The cover fades from alpha 0 to 1 over the short animation-time resource.
            viewBinding.vVideoTagsCover.animate().alpha(1f).setDuration(EarthApp.getInstance().getResources().getInteger(R.integer.anim_time_short)).start();
        }
    }

    private void hideNormalRecommendationView() {
        viewBinding.flVideoTagsNormalRecommendationFragmentContainer.setVisibility(View.GONE);
        viewBinding.rvVideoTagNormalSingleTags.setVisibility(View.GONE);
        viewBinding.vVideoTagsCover.setVisibility(View.GONE);
    }

    /**
     * Clears the selection so no tag looks open, then animates the panel from offset 1 to 0 on X.
     */
    private void showFullscreenTagsView() {
        videoTagRecyclerAdapter.setSelectedTag(null);
        videoTagRecyclerAdapter.notifyDataSetChanged();
        viewBinding.clVideoTagFullscreenContainer.setVisibility(View.VISIBLE);
        viewBinding.clVideoTagFullscreenContainer.startAnimation(AnimationUtil.generateTranslateXShortTime(1f, 0f, null));
    }

    private void hideFullscreenTagsView() {
        viewBinding.clVideoTagFullscreenContainer.setVisibility(View.GONE);
    }

    /**
     * Follows the same first-show rule as the normal variant, but the container animates on the X
     * axis instead.
     */
    private void showFullscreenRecommendationView(VideoRecommendationFragment recommendationFragment) {
        FragmentController.initFragment(getChildFragmentManager(), recommendationFragment, R.id.fl_video_tags_fullscreen_recommendation_fragment_container);
        if (viewBinding.flVideoTagsFullscreenRecommendationFragmentContainer.getVisibility() != View.VISIBLE) {
            viewBinding.flVideoTagsFullscreenRecommendationFragmentContainer.setVisibility(View.VISIBLE);
            viewBinding.flVideoTagsFullscreenRecommendationFragmentContainer.startAnimation(AnimationUtil.generateTranslateXShortTime(1f, 0f, null));
        }
        if (viewBinding.vVideoTagsCover.getVisibility() != View.VISIBLE) {
            viewBinding.vVideoTagsCover.setAlpha(0f);
            viewBinding.vVideoTagsCover.setVisibility(View.VISIBLE);
            viewBinding.vVideoTagsCover.animate().alpha(1f).setDuration(EarthApp.getInstance().getResources().getInteger(R.integer.anim_time_short)).start();
        }
    }

    private void hideFullscreenRecommendationView() {
        viewBinding.flVideoTagsFullscreenRecommendationFragmentContainer.setVisibility(View.GONE);
        viewBinding.vVideoTagsCover.setVisibility(View.GONE);
    }

    /**
     * Implemented by the host to react when the cover is tapped or the recommendation's close
     * button is pressed.
     */
    public interface OnClickRecommendationCloseListener {
        void onClickRecommendationClose();
    }
}
