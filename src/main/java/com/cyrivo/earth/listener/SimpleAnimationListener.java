/*
 * Leaves onAnimationEnd as the only abstract method by giving start and repeat empty defaults, so
 * it can be written as a lambda.
 */
package com.cyrivo.earth.listener;

import android.view.animation.Animation;

public interface SimpleAnimationListener extends Animation.AnimationListener {
    @Override
    default void onAnimationStart(Animation animation) {

    }

    @Override
    void onAnimationEnd(Animation animation);

    @Override
    default void onAnimationRepeat(Animation animation) {

    }
}
