/*
 * Switches the video detail layout between a full normal mode, a collapsed mini strip and a hidden
 * state by rewriting visibility, sizes and ConstraintLayout anchors on views of the fragment's
 * binding. Each WithAnimation variant applies the plain layout switch first, then starts a
 * translate animation on the window container and tells the registered state listener right away.
 * The isMiniMode flag set by the two layout methods is read on every frame of the intro width
 * animator, so switching to mini mode stops it. The static normal width and height size the player
 * frame in normal mode and in the intro animation; while they are still 0, those sizes are 0.
 */
package com.cyrivo.earth.view.component;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrivo.earth.R;
import com.cyrivo.earth.databinding.FragmentVideoDetailBinding;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.listener.SimpleAnimationListener;
import com.cyrivo.earth.util.AnimationUtil;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.view.fragment.VideoDetailFragment;

public class VideoDetailViewHelper {
    /**
     * Taken from the fragment once, in the constructor, and used by every method afterwards.
     */
    private FragmentVideoDetailBinding viewBinding;
    private VideoDetailFragment videoDetailFragment;
    private VideoDetailFragment.OnViewStateChangedListener onViewStateChangedListener;
    /**
     * True after setToMiniMode and false after setToNormalMode; the intro animator checks it on
     * every update.
     */
    private boolean isMiniMode;

    /**
     * Static, so shared by every instance; normal mode sizes the player frame from these, and the
     * inner touch container gets them minus its padding.
     */
    public static int normalVideoContainerWidth;
    public static int normalVideoContainerHeight;

    /**
     * Reads the fragment's viewBinding at this point, so the fragment must have set it before the
     * helper is built; a later rebinding is not picked up.
     */
    public VideoDetailViewHelper(VideoDetailFragment videoDetailFragment) {
        this.videoDetailFragment = videoDetailFragment;
        this.viewBinding = videoDetailFragment.viewBinding;
    }

    /**
     * Restores the full layout with no animation; every constraint that mini mode sets is either
     * overwritten or unset here so the two modes can alternate freely.
     */
    public void setToNormalMode() {
        isMiniMode = false;
        viewBinding.videoPlayer.setMiniMode(false);
        viewBinding.clVideoDetailWindowContainer.setVisibility(View.VISIBLE);
        viewBinding.clVideoPlayerFrameContainer.setVisibility(View.VISIBLE);
        viewBinding.clVideoDetailMiniModePanelContainer.setVisibility(View.GONE);
        viewBinding.ivVideoDetailMiniModeBg.setVisibility(View.GONE);
        viewBinding.ivVideoDetailMiniModePlay.setVisibility(View.GONE);
        viewBinding.ivVideoDetailCollapse.setVisibility(View.VISIBLE);
        viewBinding.ivVideoDetailClose.setVisibility(View.VISIBLE);

        //Window容器
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoDetailWindowContainer.getLayoutParams();
        // Mini mode shrinks this to 50 dp; normal mode gives it the full parent height again.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        viewBinding.clVideoDetailWindowContainer.setLayoutParams(layoutParams);

        //数据容器
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoDetailDataContainer.getLayoutParams();
        // Width 0 means match constraints, so the data container spans from the parent's left edge
        // to the close button; rightToRight and leftToRight are unset because mini mode sets them,
        // and they would pull against the new anchors.
        layoutParams.width = 0;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToLeft = R.id.iv_video_detail_close;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        viewBinding.clVideoDetailDataContainer.setLayoutParams(layoutParams);

        //视频信息容器
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoDetailVideoInfoContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 10 dp here against 5 dp in mini mode.
        layoutParams.leftMargin = CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 10f);
        viewBinding.clVideoDetailVideoInfoContainer.setLayoutParams(layoutParams);
        //视频信息容器的背景
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.vVideoDetailVideoInfoBg.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height 0 with top and bottom tied to the parent stretches the background over the info
        // container's full height; the left and right anchors from mini mode are cleared, so
        // MATCH_PARENT decides the width.
        layoutParams.height = 0;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        viewBinding.vVideoDetailVideoInfoBg.setLayoutParams(layoutParams);
        viewBinding.vVideoDetailVideoInfoBg.setVisibility(View.VISIBLE);

        //视频播放容器
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoPlayerFrameContainer.getLayoutParams();
        layoutParams.width = normalVideoContainerWidth;
        layoutParams.height = normalVideoContainerHeight;
        // Clears the 16:9 ratio set by mini mode, which would otherwise override the fixed size
        // taken from the statics.
        layoutParams.dimensionRatio = null;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToTop = R.id.ll_video_detail_video_title_container;
        viewBinding.clVideoPlayerFrameContainer.setLayoutParams(layoutParams);
        viewBinding.llVideoDetailVideoTitleContainer.setVisibility(View.VISIBLE);
        viewBinding.llVideoDetailAroundContainer.setVisibility(View.VISIBLE);

        //MiniMode播放外容器
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.clVideoDetailMiniModePanelContainer.getLayoutParams();
        // Undoes the 6 dp left margin that mini mode adds.
        marginLayoutParams.leftMargin = 0;
        viewBinding.clVideoDetailMiniModePanelContainer.setLayoutParams(marginLayoutParams);

        //播放器传递触摸容器
        int paddingLeft = CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 3);
        int paddingTop = CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 3);
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.flVideoPlayerContainer2.getLayoutParams();
        layoutParams.width = normalVideoContainerWidth - 2 * paddingLeft;
        layoutParams.height = normalVideoContainerHeight - 2 * paddingTop;
        viewBinding.flVideoPlayerContainer2.setLayoutParams(layoutParams);
    }

    /**
     * clearAnimation stops any slide still running before the layout is reset. When isFirst is
     * true, the width-growing intro replaces the slide. The listener hears onStateNormal at once,
     * not when the animation ends.
     */
    public void setToNormalModeWithAnimation(boolean isFirst) {
        viewBinding.clVideoDetailWindowContainer.setVisibility(View.VISIBLE);
        viewBinding.clVideoDetailWindowContainer.clearAnimation();
        setToNormalMode();
        if (isFirst) {
            startVideoInitializationAnim();
        } else {
            // Runs from -1 to 0 on the X axis; the hide path uses the reverse range, 0 to -1.
            Animation translateAnimation = AnimationUtil.generateTranslateXShortTime(-1, 0, null);
            viewBinding.clVideoDetailWindowContainer.startAnimation(translateAnimation);
        }
        if (onViewStateChangedListener != null) {
            onViewStateChangedListener.onStateNormal();
        }
    }

    /**
     * Collapses the view into a 50 dp strip with a play button and the mini panel; collapse, close
     * and the frame background are hidden.
     */
    public void setToMiniMode() {
        isMiniMode = true;
        viewBinding.videoPlayer.setMiniMode(true);
        viewBinding.clVideoDetailWindowContainer.setVisibility(View.VISIBLE);
        viewBinding.clVideoDetailWindowContainer.clearAnimation();
        viewBinding.clVideoDetailMiniModePanelContainer.setVisibility(View.VISIBLE);
        viewBinding.ivVideoDetailMiniModeBg.setVisibility(View.VISIBLE);
        viewBinding.ivVideoDetailMiniModePlay.setVisibility(View.VISIBLE);
        viewBinding.ivVideoPlayerFrameBg.setVisibility(View.GONE);
        viewBinding.ivVideoDetailCollapse.setVisibility(View.GONE);
        viewBinding.ivVideoDetailClose.setVisibility(View.GONE);

        //Window容器
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoDetailWindowContainer.getLayoutParams();
        layoutParams.height = CommonUtil.dip2px(viewBinding.getRoot().getContext(), 50);
        viewBinding.clVideoDetailWindowContainer.setLayoutParams(layoutParams);

        //数据容器
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoDetailDataContainer.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        // Places the data container between the mini play button and the right edge of the mini
        // background, matching the background vertically; leftToLeft and rightToLeft from normal
        // mode are unset so they don't conflict.
        layoutParams.leftToRight = R.id.iv_video_detail_mini_mode_play;
        layoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.rightToRight = R.id.iv_video_detail_mini_mode_bg;
        layoutParams.topToTop = R.id.iv_video_detail_mini_mode_bg;
        layoutParams.bottomToBottom = R.id.iv_video_detail_mini_mode_bg;
        viewBinding.clVideoDetailDataContainer.setLayoutParams(layoutParams);

        //视频信息容器
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoDetailVideoInfoContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.leftMargin = CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 5f);
        viewBinding.clVideoDetailVideoInfoContainer.setLayoutParams(layoutParams);
        //视频信息容器的背景
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.vVideoDetailVideoInfoBg.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        viewBinding.vVideoDetailVideoInfoBg.setLayoutParams(layoutParams);
        // INVISIBLE rather than GONE, so the background still takes part in layout while not being
        // drawn.
        viewBinding.vVideoDetailVideoInfoBg.setVisibility(View.INVISIBLE);

        //视频播放容器
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoPlayerFrameContainer.getLayoutParams();
        // Width 0 with height MATCH_PARENT and a 16:9 ratio makes the width follow the height; a
        // 45 px tall parent gives an 80 px wide frame.
        layoutParams.width = 0;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.dimensionRatio = "16:9";
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        viewBinding.clVideoPlayerFrameContainer.setLayoutParams(layoutParams);
        viewBinding.llVideoDetailVideoTitleContainer.setVisibility(View.GONE);
        viewBinding.llVideoDetailAroundContainer.setVisibility(View.GONE);

        //MiniMode播放外容器
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.clVideoDetailMiniModePanelContainer.getLayoutParams();
        // 6 dp gap on the left of the mini panel; normal mode resets it to 0.
        marginLayoutParams.leftMargin = CommonUtil.dip2px(viewBinding.getRoot().getContext(), 6);
        viewBinding.clVideoDetailMiniModePanelContainer.setLayoutParams(marginLayoutParams);

        //播放器传递触摸容器
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.flVideoPlayerContainer2.getLayoutParams();
        // The frame's size now comes from the ratio instead of the statics, so the inner container
        // simply fills it.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        viewBinding.flVideoPlayerContainer2.setLayoutParams(layoutParams);
    }

    /**
     * Slides the window container in vertically from -1 to 0 after the layout switch, and calls
     * onStateMini immediately.
     */
    public void setToMiniModeWithAnimation() {
        viewBinding.clVideoDetailWindowContainer.setVisibility(View.VISIBLE);
        setToMiniMode();
        Animation translateAnimation = AnimationUtil.generateTranslateYShortTime(-1, 0, null);
        viewBinding.clVideoDetailWindowContainer.startAnimation(translateAnimation);
        if (onViewStateChangedListener != null) {
            onViewStateChangedListener.onStateMini();
        }
    }

    /**
     * Only sets the window container's width and height parameters to 0; visibility and the other
     * views are left as they are.
     */
    public void setToHideMode() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoDetailWindowContainer.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        viewBinding.clVideoDetailWindowContainer.setLayoutParams(layoutParams);
    }

    /**
     * The slide direction depends on the fragment state when the call is made: vertical from
     * STATE_MINI, horizontal otherwise. When the wrapping listener fires, setToHideMode runs only
     * if the fragment is still STATE_HIDDEN, so reopening during the slide keeps the layout; the
     * caller's listener runs after that. onStateHide is sent immediately with isNormalClose.
     */
    public void setToHideModeWithAnimation(final SimpleAnimationListener simpleAnimationListener, boolean isNormalClose) {
        SimpleAnimationListener listener = animation -> {
            if (videoDetailFragment.getState() == VideoDetailFragment.STATE_HIDDEN) {
                setToHideMode();
            }
            if (simpleAnimationListener != null) {
                simpleAnimationListener.onAnimationEnd(animation);
            }
        };
        //垂直或者水平动画
        Animation animation = videoDetailFragment.getState() == VideoDetailFragment.STATE_MINI ?
                AnimationUtil.generateTranslateYShortTime(0, -1, listener) :
                AnimationUtil.generateTranslateXShortTime(0, -1, listener);
        viewBinding.clVideoDetailWindowContainer.startAnimation(animation);
        if (onViewStateChangedListener != null) {
            onViewStateChangedListener.onStateHide(isNormalClose);
        }
    }

    public void setOnStateChangedListener(VideoDetailFragment.OnViewStateChangedListener onViewStateChangedListener) {
        this.onViewStateChangedListener = onViewStateChangedListener;
    }

    /**
     * Fades the frame background to alpha 0 over 250 ms without changing its visibility; the intro
     * animation puts alpha back to 1 before it shows the background again.
     */
    public void onVideoIntroImageHiding() {
        viewBinding.ivVideoPlayerFrameBg.animate()
                .alpha(0).setDuration(250)
                .start();
    }

    /**
     * Shrinks the frame to 4 dp wide at normal height and alpha 0, and shows the background at
     * full alpha. It fades the frame in over 250 ms, waits 100 ms, then grows the width to
     * normalVideoContainerWidth over 1000 ms.
     */
    private void startVideoInitializationAnim() {
        int initWidth = CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 4);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoPlayerFrameContainer.getLayoutParams();
        layoutParams.width = initWidth;
        layoutParams.height = normalVideoContainerHeight;
        viewBinding.clVideoPlayerFrameContainer.setLayoutParams(layoutParams);
        viewBinding.ivVideoPlayerFrameBg.setAlpha(1f);
        viewBinding.ivVideoPlayerFrameBg.setVisibility(View.VISIBLE);
        viewBinding.clVideoPlayerFrameContainer.setAlpha(0);
        //开启宽度扩张动画
        viewBinding.clVideoPlayerFrameContainer.animate()
                .alpha(1f)
                .setDuration(250)
                .withEndAction(() -> viewBinding.clVideoPlayerFrameContainer.postDelayed(() -> {
                    // Each step of the chain starts only after the previous one ends: the fade,
                    // then the 100 ms post delay, then this animator.
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(initWidth, normalVideoContainerWidth)
                            .setDuration(1000);
                    // Factor 2 makes the fraction follow t to the fourth power, so the width
                    // barely moves at first and speeds up near the end.
                    valueAnimator.setInterpolator(new AccelerateInterpolator(2));
                    valueAnimator.addUpdateListener(animation -> {
                        // Cancels and returns so this frame doesn't overwrite the ratio-based mini
                        // layout with a fixed width.
                        if (isMiniMode) {
                            animation.cancel();
                            return;
                        }
                        ConstraintLayout.LayoutParams updateLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.clVideoPlayerFrameContainer.getLayoutParams();
                        // With a 12 px start and a 1080 px target, the midpoint (t = 0.5) gives
                        // fraction 0.0625 and a width of (int)(12 + 66.75) = 78.
                        updateLayoutParams.width = (int) animation.getAnimatedValue();
                        updateLayoutParams.height = normalVideoContainerHeight;
                        viewBinding.clVideoPlayerFrameContainer.setLayoutParams(updateLayoutParams);
                    });
                    valueAnimator.start();
                }, 100)).
                start();
    }
}
