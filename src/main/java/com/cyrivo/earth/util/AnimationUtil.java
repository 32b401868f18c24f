/*
 * Builds decelerating slide animations that move along one axis while the other axis stays at
 * zero. Values are fractions of the view's own size, so 0 to 1 moves a view by its full height or
 * width. Fill-after keeps the view drawn at the end position. The Medium and Short variants read
 * their durations from integer resources through the app instance, so EarthApp must already exist
 * when they are called.
 */
package com.cyrivo.earth.util;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.cyrivo.earth.R;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.listener.SimpleAnimationListener;

public class AnimationUtil {
    public static TranslateAnimation generateTranslateYMediumTime(float fromYValue, float toYValue, SimpleAnimationListener animationListener) {
        return generateTranslateY(fromYValue, toYValue, EarthApp.getInstance().getResources().getInteger(R.integer.anim_time_medium), animationListener);
    }

    public static TranslateAnimation generateTranslateYShortTime(float fromYValue, float toYValue, SimpleAnimationListener animationListener) {
        return generateTranslateY(fromYValue, toYValue, EarthApp.getInstance().getResources().getInteger(R.integer.anim_time_short), animationListener);
    }

    public static TranslateAnimation generateTranslateY(float fromYValue, float toYValue, long duration, SimpleAnimationListener animationListener) {
        // Y runs from fromYValue to toYValue times the view's own height. For example, from 1 to 0
        // slides a 200 px-tall view up from 200 px below its place into its place. X is measured
        // relative to the parent, but both ends are 0, so the view does not move sideways.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_SELF, fromYValue, Animation.RELATIVE_TO_SELF, toYValue);
        animation.setDuration(duration);
        // These two settings keep the final transform after the animation ends. The view's layout
        // position does not change, so its touch area stays where it was.
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        // A null listener is allowed and is simply not attached.
        if (animationListener != null) {
            animation.setAnimationListener(animationListener);
        }
        return animation;
    }

    /**
     * The parameters named fromYValue and toYValue are passed on as X values.
     */
    public static TranslateAnimation generateTranslateXMediumTime(float fromYValue, float toYValue, SimpleAnimationListener animationListener) {
        return generateTranslateX(fromYValue, toYValue, EarthApp.getInstance().getResources().getInteger(R.integer.anim_time_medium), animationListener);
    }

    public static TranslateAnimation generateTranslateXShortTime(float fromXValue, float toXValue, SimpleAnimationListener animationListener) {
        return generateTranslateX(fromXValue, toXValue, EarthApp.getInstance().getResources().getInteger(R.integer.anim_time_short), animationListener);
    }

    public static TranslateAnimation generateTranslateX(float fromXValue, float toXValue, long duration, SimpleAnimationListener animationListener) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXValue, Animation.RELATIVE_TO_SELF, toXValue,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(duration);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        if (animationListener != null) {
            animation.setAnimationListener(animationListener);
        }
        return animation;
    }

    /**
     * This is a method returning void, not a constructor, so the class keeps its default public
     * constructor.
     */
    private void AnimationUtil() {

    }
}
