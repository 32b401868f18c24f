/*
 * Manages up to three extension-lesson cards for a lesson play screen, as an inline set inflated
 * into a caller-supplied parent and as an optional fullscreen copy on the activity's decor view.
 * setData binds the first items to cards 1–3, tags each card with its bean and records the bound
 * cards in containers, leaving every card invisible. showExtendVideoCards and hideExtendVideoCards
 * then fade and slide only those recorded cards, raising isAnimating until the last card's
 * animation ends. A click on either set hands the card's tagged bean to the registered listener
 * and is then passed to ThinkingData click tracking. setData must run before show or hide for
 * anything to appear.
 */
package com.cyrivo.earth.view.component;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.bean.GeographyLessonBean;
import com.cyrivo.earth.databinding.ViewGeographyLessonExtendVideo2Binding;
import com.cyrivo.earth.databinding.ViewGeographyLessonExtendVideoBinding;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.listener.SimpleAnimatorListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.view.fragment.GeographyLessonPlayFragment;

import java.util.ArrayList;
import java.util.List;

public class GeographyLessonExtendVideoViewManager {

    /**
     * Supplies the activity and context for the fullscreen variant only; it is set once in the
     * constructor.
     */
    private GeographyLessonPlayFragment lessonPlayFragment;

    /**
     * Binding for the inline layout that holds the three fixed card containers numbered 1 to 3.
     */
    private ViewGeographyLessonExtendVideoBinding viewBinding;

    /**
     * Copy of the list last given to setData; the fullscreen view is built from it, so it always
     * reflects the latest data.
     */
    private List<GeographyLessonBean> extendLessonList;
    /**
     * Cards that received data in the last setData, in the order 1, 2, 3; show and hide animate
     * only these, and the last entry decides which animation end clears isAnimating. Example: a
     * two-item list gives [container1, container2].
     */
    private List<ViewGroup> containers;

    /**
     * True from the start of a show or hide pass until the last recorded card's animation ends;
     * setData forces it back to false.
     */
    private boolean isAnimating;

    /**
     * Receives the tagged bean of a clicked card from both the inline and fullscreen sets; while
     * null, clicks are only tracked.
     */
    private OnExtendVideoClickListener onExtendVideoClickListener;

    /**
     * Inflates and attaches the inline cards immediately, replacing whatever the parent held
     * before.
     */
    public GeographyLessonExtendVideoViewManager(GeographyLessonPlayFragment lessonPlayFragment, ViewGroup parent) {
        this.lessonPlayFragment = lessonPlayFragment;
        initViews(parent);
    }

    private void initViews(ViewGroup parent) {
        // attachToRoot is false so the root can be added explicitly after removeAllViews, leaving
        // this layout as the parent's only child.
        viewBinding = ViewGeographyLessonExtendVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        parent.removeAllViews();
        parent.addView(viewBinding.getRoot());
        containers = new ArrayList<>();
        extendLessonList = new ArrayList<>();
        // INVISIBLE keeps the cards' layout space while hidden, and it is the state
        // showExtendVideoCards looks for before fading a card in.
        viewBinding.clGeographyLessonExtendVideoContainer1.setVisibility(View.INVISIBLE);
        viewBinding.clGeographyLessonExtendVideoContainer2.setVisibility(View.INVISIBLE);
        viewBinding.clGeographyLessonExtendVideoContainer3.setVisibility(View.INVISIBLE);
        // One listener serves all three cards; the bean comes from the tag set in setData, so a
        // card clicked before any data is bound notifies no one.
        View.OnClickListener mListener = v -> {
            if (null != onExtendVideoClickListener) {
                if (v.getTag() instanceof GeographyLessonBean) {
                    GeographyLessonBean bean = (GeographyLessonBean) v.getTag();
                    onExtendVideoClickListener.onExtendVideoClick(bean);
                }
            }
            // Tracking runs on every click, whether or not a listener was notified.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        };
        viewBinding.clGeographyLessonExtendVideoContainer1.setOnClickListener(mListener);
        viewBinding.clGeographyLessonExtendVideoContainer2.setOnClickListener(mListener);
        viewBinding.clGeographyLessonExtendVideoContainer3.setOnClickListener(mListener);

    }

    /**
     * Items past the third stay in extendLessonList for the fullscreen view but get no inline
     * card; cards without data are left out of containers, so show never reveals them.
     */
    public void setData(List<GeographyLessonBean> extendLessonList) {
        // A pass still running from the previous data no longer reports as animating once this is
        // cleared.
        isAnimating = false;
        containers.clear();
        this.extendLessonList.clear();
        if (null != extendLessonList) {
            this.extendLessonList.addAll(extendLessonList);
            if (extendLessonList.size() > 0) {
                containers.add(viewBinding.clGeographyLessonExtendVideoContainer1);
                GeographyLessonBean bean = extendLessonList.get(0);
                // GONE rather than INVISIBLE lets the title take the space of a missing completion
                // icon.
                viewBinding.ivGeographyLessonExtendVideoLearnedIcon1.setVisibility(bean.is_complete ? View.VISIBLE : View.GONE);
                viewBinding.tvGeographyLessonExtendVideoTitle1.setText(bean.name);
                viewBinding.clGeographyLessonExtendVideoContainer1.setTag(bean);
            }
            if (extendLessonList.size() > 1) {
                containers.add(viewBinding.clGeographyLessonExtendVideoContainer2);
                GeographyLessonBean bean = extendLessonList.get(1);
                viewBinding.ivGeographyLessonExtendVideoLearnedIcon2.setVisibility(bean.is_complete ? View.VISIBLE : View.GONE);
                viewBinding.tvGeographyLessonExtendVideoTitle2.setText(bean.name);
                viewBinding.clGeographyLessonExtendVideoContainer2.setTag(bean);
            }
            if (extendLessonList.size() > 2) {
                containers.add(viewBinding.clGeographyLessonExtendVideoContainer3);
                GeographyLessonBean bean = extendLessonList.get(2);
                viewBinding.ivGeographyLessonExtendVideoLearnedIcon3.setVisibility(bean.is_complete ? View.VISIBLE : View.GONE);
                viewBinding.tvGeographyLessonExtendVideoTitle3.setText(bean.name);
                viewBinding.clGeographyLessonExtendVideoContainer3.setTag(bean);
            }
            // Every card is reset to invisible, so new data always starts hidden and must be
            // revealed by showExtendVideoCards.
            viewBinding.clGeographyLessonExtendVideoContainer1.setVisibility(View.INVISIBLE);
            viewBinding.clGeographyLessonExtendVideoContainer2.setVisibility(View.INVISIBLE);
            viewBinding.clGeographyLessonExtendVideoContainer3.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.clGeographyLessonExtendVideoContainer1.setVisibility(View.INVISIBLE);
            viewBinding.clGeographyLessonExtendVideoContainer2.setVisibility(View.INVISIBLE);
            viewBinding.clGeographyLessonExtendVideoContainer3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each recorded card fades from alpha 1 to 0 while rising 20dp, all cards together over 350
     * ms; with no bound cards nothing happens and isAnimating is untouched.
     */
    public void hideExtendVideoCards() {
        if (!containers.isEmpty()) {
            isAnimating = true;
            for (int index = 0; index < containers.size(); index++) {
                ViewGroup target = containers.get(index);
                ObjectAnimator itemContainerOutAlphaAnim = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f);
                // The negative end value moves the card upward by 20dp, converted to pixels with
                // the application context.
                ObjectAnimator itemContainerOutTranslationAnim = ObjectAnimator.ofFloat(target, "translationY", 0.0f, -CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 20.0f));
                AnimatorSet animSet = new AnimatorSet();
                animSet.setInterpolator(new DecelerateInterpolator());
                animSet.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation, boolean bReverse) {
                        super.onAnimationEnd(animation, bReverse);
                        // INVISIBLE keeps layout positions stable and lets a later
                        // showExtendVideoCards treat the card as hidden again.
                        target.setVisibility(View.INVISIBLE);
                        // The emptiness check stops get() from throwing if setData cleared the
                        // list while this animation ran; only the last card's end clears the flag.
                        if (!containers.isEmpty() && target == containers.get(containers.size() - 1)) {
                            isAnimating = false;
                        }
                    }
                });
                animSet.setDuration(350);
                animSet.playTogether(itemContainerOutAlphaAnim, itemContainerOutTranslationAnim);
                animSet.start();
            }
        }
    }

    /**
     * Returns false when no cards are bound and true otherwise, even when every card is already
     * visible. Visible cards are skipped, so repeated calls do not restart them; hidden ones fade
     * from 0 to 1 while sliding down from -20dp to 0.
     */
    public boolean showExtendVideoCards() {
        if (!containers.isEmpty()) {
            // The flag is raised only when the last card is hidden; if only earlier cards were
            // hidden, isAnimating stays false during their animation.
            if (containers.get(containers.size() - 1).getVisibility() != View.VISIBLE) {
                isAnimating = true;
            }
            for (int index = 0; index < containers.size(); index++) {
                ViewGroup target = containers.get(index);
                if (target.getVisibility() != View.VISIBLE) {
                    // Alpha goes to 0 before the card becomes visible so it does not flash at full
                    // opacity before the animator's first frame.
                    target.setAlpha(0.0f);
                    target.setVisibility(View.VISIBLE);
                    ObjectAnimator itemContainerInOutAlphaAnim = ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f);
                    ObjectAnimator itemContainerInOutTranslationAnim = ObjectAnimator.ofFloat(target, "translationY", -CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 20.0f), 0.0f);
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation, boolean bReverse) {
                            // Unlike the hide path, this listener does not touch visibility, since
                            // the card was already made visible before starting.
                            if (!containers.isEmpty() && target == containers.get(containers.size() - 1)) {
                                isAnimating = false;
                            }
                        }
                    });
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setDuration(350);
                    animSet.playTogether(itemContainerInOutAlphaAnim, itemContainerInOutTranslationAnim);
                    animSet.start();
                    animSet.setStartDelay(index * 200L);
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Builds a separate card layout from extendLessonList, shown at once with no animation, inside
     * a container on the activity's decor view. It returns quietly when there is no data or the
     * activity is gone or finishing; hideExtendVideoCardsFullscreen clears what this adds.
     */
    public void showExtendVideoCardsFullscreen() {
        BaseAppActivity activity = (BaseAppActivity) lessonPlayFragment.getActivity();
        if (null == extendLessonList || extendLessonList.isEmpty()) {
            return;
        }
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // The findViewById on the next line relies on this call having placed a view with the same
        // id in the activity's hierarchy.
        FragmentController.addFragmentContainerToDecorView(activity, R.id.fl_decor_view_fullscreen_extend_lesson_list_view_container);
        ViewGroup layout = activity.findViewById(R.id.fl_decor_view_fullscreen_extend_lesson_list_view_container);
        ViewGeographyLessonExtendVideo2Binding binding = ViewGeographyLessonExtendVideo2Binding.inflate(LayoutInflater.from(lessonPlayFragment.getContext()), layout, false);

        // Slots without data are set INVISIBLE; for example, a two-item list shows cards 1 and 2
        // and hides card 3.
        if (extendLessonList.size() > 0) {
            GeographyLessonBean bean = extendLessonList.get(0);
            binding.ivGeographyLessonExtendVideoLearnedIcon1.setVisibility(bean.is_complete ? View.VISIBLE : View.GONE);
            binding.tvGeographyLessonExtendVideoTitle1.setText(bean.name);
            binding.clGeographyLessonExtendVideoContainer1.setTag(bean);
            binding.clGeographyLessonExtendVideoContainer1.setVisibility(View.VISIBLE);
        } else {
            binding.clGeographyLessonExtendVideoContainer1.setVisibility(View.INVISIBLE);
        }
        if (extendLessonList.size() > 1) {
            GeographyLessonBean bean = extendLessonList.get(1);
            binding.ivGeographyLessonExtendVideoLearnedIcon2.setVisibility(bean.is_complete ? View.VISIBLE : View.GONE);
            binding.tvGeographyLessonExtendVideoTitle2.setText(bean.name);
            binding.clGeographyLessonExtendVideoContainer2.setTag(bean);
            binding.clGeographyLessonExtendVideoContainer2.setVisibility(View.VISIBLE);
        } else {
            binding.clGeographyLessonExtendVideoContainer2.setVisibility(View.INVISIBLE);
        }
        if (extendLessonList.size() > 2) {
            GeographyLessonBean bean = extendLessonList.get(2);
            binding.ivGeographyLessonExtendVideoLearnedIcon3.setVisibility(bean.is_complete ? View.VISIBLE : View.GONE);
            binding.tvGeographyLessonExtendVideoTitle3.setText(bean.name);
            binding.clGeographyLessonExtendVideoContainer3.setTag(bean);
            binding.clGeographyLessonExtendVideoContainer3.setVisibility(View.VISIBLE);
        } else {
            binding.clGeographyLessonExtendVideoContainer3.setVisibility(View.INVISIBLE);
        }
        // Same click handling as the inline set, so both report the tagged bean to the same
        // listener.
        View.OnClickListener mListener = v -> {
            if (null != onExtendVideoClickListener) {
                if (v.getTag() instanceof GeographyLessonBean) {
                    GeographyLessonBean bean = (GeographyLessonBean) v.getTag();
                    onExtendVideoClickListener.onExtendVideoClick(bean);
                }
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        };
        binding.clGeographyLessonExtendVideoContainer1.setOnClickListener(mListener);
        binding.clGeographyLessonExtendVideoContainer2.setOnClickListener(mListener);
        binding.clGeographyLessonExtendVideoContainer3.setOnClickListener(mListener);
        layout.addView(binding.getRoot());
    }

    /**
     * Removes every child from the decor container; nothing happens if the activity is gone or
     * finishing or the container was never added.
     */
    public void hideExtendVideoCardsFullscreen() {
        BaseAppActivity activity = (BaseAppActivity) lessonPlayFragment.getActivity();
        if (null != activity && !activity.isFinishing()) {
            ViewGroup layout = activity.findViewById(R.id.fl_decor_view_fullscreen_extend_lesson_list_view_container);
            if (null != layout) {
                layout.removeAllViews();
            }
        }
    }

    /**
     * False after setData and once the last recorded card's animation has ended.
     */
    public boolean isAnimating() {
        return isAnimating;
    }

    public void setOnExtendVideoClickListener(OnExtendVideoClickListener listener) {
        this.onExtendVideoClickListener = listener;
    }

    /**
     * Callback that receives the bean tagged on a clicked card from either card set.
     */
    public interface OnExtendVideoClickListener {
        void onExtendVideoClick(GeographyLessonBean bean);
    }
}
