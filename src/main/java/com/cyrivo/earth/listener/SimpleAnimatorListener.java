/*
 * Empty defaults let a subclass override a single callback; the reverse-aware end callback
 * forwards to the one-argument form, so overriding onAnimationEnd(Animator) covers both.
 */
package com.cyrivo.earth.listener;

import android.animation.Animator;

/**
 * An Animator.AnimatorListener whose callbacks do nothing; subclasses override the ones they need.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // Sends the isReverse variant to the one-argument end callback, so subclasses handle both
        // in one place.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
