/*
 * Drives the floating card for a digger on the home activity. Callers set a digger and a subject,
 * then call handleDiggerFloatingView, which shows the card or slides it out. The follow, close and
 * avatar clicks all read the same currentDigger. Close clears both fields and posts a
 * LoadWebJsEvent carrying "closeDigger". The instance stays registered on the event bus from
 * construction until release is called, so DiggerFollowEvent posts keep the follow button in step.
 */
package com.cyrivo.earth.view.component;

import android.view.View;
import android.view.animation.Animation;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.DiggerInfoBean;
import com.cyrivo.earth.business.bean.EarthSubjectBean;
import com.cyrivo.earth.databinding.ViewDiggerFloatingWindowBinding;
import com.cyrivo.earth.event.DiggerFollowEvent;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.util.AnimationUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.viewmodel.DiggerViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiggerFloatingWindowManager {

    private final EarthHomeActivity activity;
    private final ViewDiggerFloatingWindowBinding viewBinding;
    /**
     * The card shows only when both this and currentDiggerSubject are non-null; if either is null,
     * handleDiggerFloatingView hides the card.
     */
    private DiggerInfoBean currentDigger;
    private EarthSubjectBean currentDiggerSubject;

    public DiggerFloatingWindowManager(EarthHomeActivity activity,
                                       ViewDiggerFloatingWindowBinding viewBinding) {
        this.activity = activity;
        this.viewBinding = viewBinding;
        // init runs inside the constructor, so the instance is on the event bus as soon as it
        // exists, and release must be called to take it off.
        init();
    }

    private void init() {
        EventBusUtil.register(this);
        viewBinding.ivEarthHomeDiggerFloatingFollow.setOnClickListener(v -> {
            if (currentDigger != null) {
                // The follow request goes to the view model and the local flag is set at once. The
                // re-render below therefore hides the follow button without waiting for a result.
                activity.viewModelProcessor.getViewModel(DiggerViewModel.class)
                        .follow(currentDigger.getId(), true);
                currentDigger.setIs_like(true);
                TaEventUtil.diggerFollowClick(String.valueOf(currentDigger.getId()), "1");
                handleDiggerFloatingView();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvEarthHomeDiggerFloatingClose.setOnClickListener(v -> {
            currentDigger = null;
            currentDiggerSubject = null;
            EventBusUtil.post(new LoadWebJsEvent("closeDigger", ""));
            handleDiggerFloatingView();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivEarthHomeDiggerFloatingAvatarContainer.setOnClickListener(v -> {
            if (currentDigger != null) {
                activity.showDiggerProfile(currentDigger.getId());
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.getRoot().setVisibility(View.GONE);//默认不显示
    }

    /**
     * Shows the window, filled from the current digger and subject, when both are set. Otherwise a
     * showing window slides out and is hidden when the slide ends.
     */
    public void handleDiggerFloatingView() {
        if (currentDigger != null && currentDiggerSubject != null) {
            PictureLoadManager.loadPicture(new Host(activity), currentDigger.getAvatar(), "3", viewBinding.ivEarthHomeDiggerFloatingAvatar);
            viewBinding.ivEarthHomeDiggerFloatingFollow.setVisibility(currentDigger.isIs_like() ? View.GONE : View.VISIBLE);
            viewBinding.tvEarthHomeDiggerFloatingSubjectTitle.setText(currentDiggerSubject.getTitle());
            viewBinding.tvEarthHomeDiggerFloatingSubjectVideoQuantity.setText("x" + currentDiggerSubject.getPoiv_count_num());
            viewBinding.tvEarthHomeDiggerFloatingVideoIntroduction.setText(currentDigger.getIntroduction());
            // Clearing first stops a running slide-out. Visibility is set after the clear, so the
            // card ends up visible.
            viewBinding.getRoot().clearAnimation();
            viewBinding.getRoot().setVisibility(View.VISIBLE);
        } else if (isFloatingDiggerShowing()) {
            viewBinding.getRoot().startAnimation(AnimationUtil.generateTranslateYShortTime(0f, 1f, this::onHideAnimationEnd));
        }
    }

    private void onHideAnimationEnd(Animation animation) {
        viewBinding.getRoot().setVisibility(View.GONE);
        viewBinding.getRoot().clearAnimation();
    }

    public boolean isFloatingDiggerShowing() {
        // During the slide-out the root is still VISIBLE, so this stays true until
        // onHideAnimationEnd runs.
        return viewBinding.getRoot().getVisibility() == View.VISIBLE;
    }

    public EarthSubjectBean getCurrentDiggerSubject() {
        return currentDiggerSubject;
    }

    /**
     * The setters only store the value; nothing is redrawn until handleDiggerFloatingView is
     * called.
     */
    public void setCurrentDigger(DiggerInfoBean currentDigger) {
        this.currentDigger = currentDigger;
    }

    public void setCurrentDiggerSubject(EarthSubjectBean currentDiggerSubject) {
        this.currentDiggerSubject = currentDiggerSubject;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiggerFollow(DiggerFollowEvent event) {
        // With no digger set there is nothing to update, and events for any other id are ignored.
        if (event == null || currentDigger == null) {
            return;
        }
        if (event.diggerId == currentDigger.getId()) {
            currentDigger.setIs_like(event.isFollow);
            // Only the follow button changes; the rest of the card is not redrawn.
            viewBinding.ivEarthHomeDiggerFloatingFollow.setVisibility(event.isFollow ? View.GONE : View.VISIBLE);
        }
    }

    public void release() {
        EventBusUtil.unregister(this);
    }

    public void hideFloatingWindow() {
        // Hides the card at once, with no slide. The digger and subject are kept, so a later call
        // to handleDiggerFloatingView shows the card again.
        viewBinding.getRoot().clearAnimation();
        viewBinding.getRoot().setVisibility(View.GONE);
    }
}
