/*
 * Drives the frames by posting each next step on the ImageView with postDelayed, so timing runs on
 * the view's thread and needs no timer of its own.
 */
package com.cyrivo.earth.view.widget;

import android.widget.ImageView;

/**
 * Shows the frames one after another in the ImageView, over duration milliseconds in all, once or
 * repeating, and starts at once.
 */
public class FrameAnimation {

    public interface AnimationListener {
        void onAnimationEnd();
    }

    private final ImageView imageView;
    private final int[] frameResIds;
    private final long frameDuration;
    private final boolean repeat;
    private final AnimationListener listener;

    public FrameAnimation(ImageView imageView, int[] frameResIds, int duration, boolean repeat, AnimationListener listener) {
        this.imageView = imageView;
        this.frameResIds = frameResIds;
        // The total is split by integer division with a 1 ms floor: 1000 ms over 3 frames gives
        // 333 ms each. With no frames and no repeat, the end is reported at once.
        this.frameDuration = frameResIds.length == 0 ? duration : Math.max(1, duration / frameResIds.length);
        this.repeat = repeat;
        this.listener = listener;
        showFrame(0);
    }

    private void showFrame(int index) {
        if (index >= frameResIds.length) {
            if (repeat && frameResIds.length > 0) {
                // Repeating starts over at frame 0 straight away, without an extra delay.
                showFrame(0);
            } else if (listener != null) {
                listener.onAnimationEnd();
            }
            return;
        }
        // A -1 entry keeps the previous image for that slot.
        if (frameResIds[index] != -1) {
            imageView.setImageResource(frameResIds[index]);
        }
        imageView.postDelayed(() -> showFrame(index + 1), frameDuration);
    }
}
