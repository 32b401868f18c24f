/*
 * Drives a clue card's open and close transitions, chaining each stage to the next through
 * onAnimationEnd callbacks. Opening optionally plays an unlock frame animation, then flips the
 * card from front to back, then reveals a detail view with a circular reveal grown from the card's
 * center while a cover fades in. Closing shrinks that reveal and fades the cover, then flips the
 * card back to its front. The caller's endListener is handed to the last stage, so it runs only
 * when the whole chain completes. All methods are static and work only on the binding and views
 * passed in, loading resources from the application instance.
 */
package com.cyrivo.earth.view.component;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.cyrivo.earth.R;
import com.cyrivo.earth.business.bean.GameTaskClueBean;
import com.cyrivo.earth.databinding.RecyclerItemGameClueListBinding;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.util.MediaPlayManager;
import com.cyrivo.earth.view.widget.FrameAnimation;

public class GameClueAnimationUtils {

    /**
     * Static helpers only; instances are never needed.
     */
    private GameClueAnimationUtils() {
    }

    /**
     * 点击播放卡牌翻转+卡牌详情页放大动画
     */
    public static void clipToBack(GameTaskClueBean bean,
                                  RecyclerItemGameClueListBinding clueViewBinding,
                                  View zoomTargetViewContainer,
                                  View zoomTargetView,
                                  View coverView,
                                  AnimatorListenerAdapter endListener,
                                  int widthDifference,
                                  int heightDifference) {
        // Exceptions in this setup are printed and swallowed, so if a stage throws, the chain
        // stops and endListener is not called.
        try {
            //先清除掉原有动画
            clueViewBinding.flGameClueFrontContainer.clearAnimation();
            clueViewBinding.flGameClueBackContainer.clearAnimation();

            // Locked cards run three stages (unlock, flip, reveal); unlocked cards skip straight
            // to the flip.
            if (!bean.isUnlock()) {
                //然后开始播放解锁动画
                doUnlockAnim(clueViewBinding, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        doClipToBackAnim(clueViewBinding, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                // The caller's endListener goes to the final stage, so it fires
                                // after the reveal ends rather than after the flip.
                                doShowClueDetailAnim(clueViewBinding, zoomTargetViewContainer, zoomTargetView, coverView, endListener, widthDifference, heightDifference);
                            }
                        });
                    }
                });
            } else {
                doClipToBackAnim(clueViewBinding, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        doShowClueDetailAnim(clueViewBinding, zoomTargetViewContainer, zoomTargetView, coverView, endListener, widthDifference, heightDifference);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击播放卡牌详情页缩小+翻转动画
     */
    public static void clipToFront(RecyclerItemGameClueListBinding clueViewBinding,
                                   View zoomTargetViewContainer,
                                   View zoomTargetView,
                                   View coverView,
                                   AnimatorListenerAdapter endListener,
                                   int widthDifference,
                                   int heightDifference) {
        try {
            //先清除掉原有动画
            clueViewBinding.flGameClueFrontContainer.clearAnimation();
            clueViewBinding.flGameClueBackContainer.clearAnimation();

            // Order is the reverse of clipToBack: the detail view shrinks first, and only when it
            // ends does the card flip back, passing the caller's endListener to the flip.
            doHideClueDetailAnim(clueViewBinding, zoomTargetViewContainer, zoomTargetView, coverView, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    doClipToFrontAnim(clueViewBinding, endListener);
                }
            }, widthDifference, heightDifference);

            // The flip sound is scheduled by time, 250 ms after the hide starts, not by the end
            // callback, so its timing does not follow card_zoom_time.
            clueViewBinding.flGameClueBackContainer.postDelayed(() -> {
                MediaPlayManager.play(EarthApp.getInstance().getApplicationContext(), R.raw.clue_clip_to_front);
            }, 250);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both faces are made visible so both halves of the flip can be drawn. The front rotates out
     * while the back rotates in, and both start together. Only the back face's animator carries
     * the listener, so its end marks the end of the flip.
     */
    private static void doClipToBackAnim(RecyclerItemGameClueListBinding clueViewBinding, AnimatorListenerAdapter endListener) {
        try {
            clueViewBinding.flGameClueFrontContainer.setVisibility(View.VISIBLE);
            clueViewBinding.flGameClueBackContainer.setVisibility(View.VISIBLE);

            // Animators are inflated fresh on every call, so no animator state carries over
            // between taps.
            Animator flipOutAnimator = AnimatorInflater
                    .loadAnimator(EarthApp.getInstance(), R.animator.card_flip_right_out);
            flipOutAnimator.setTarget(clueViewBinding.flGameClueFrontContainer);
            flipOutAnimator.start();

            Animator flipInAnimator = AnimatorInflater
                    .loadAnimator(EarthApp.getInstance(), R.animator.card_flip_right_in);
            flipInAnimator.setTarget(clueViewBinding.flGameClueBackContainer);
            flipInAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // After the flip only the back face stays visible.
                    clueViewBinding.flGameClueFrontContainer.setVisibility(View.INVISIBLE);
                    if (endListener != null) {
                        endListener.onAnimationEnd(animation);
                    }
                }
            });
            flipInAnimator.start();

            // The sound starts together with the flip, not after it.
            MediaPlayManager.play(EarthApp.getInstance().getApplicationContext(), R.raw.clue_clip_to_back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of doClipToBackAnim using the left-flip animators: the front rotates in, the back
     * rotates out, and the back is hidden at the end. No sound is played here because clipToFront
     * schedules it.
     */
    private static void doClipToFrontAnim(RecyclerItemGameClueListBinding clueViewBinding, AnimatorListenerAdapter endListener) {
        try {
            clueViewBinding.flGameClueFrontContainer.setVisibility(View.VISIBLE);
            clueViewBinding.flGameClueBackContainer.setVisibility(View.VISIBLE);

            Animator flipInAnimator = AnimatorInflater
                    .loadAnimator(EarthApp.getInstance(), R.animator.card_flip_left_in);
            flipInAnimator.setTarget(clueViewBinding.flGameClueFrontContainer);
            flipInAnimator.start();

            Animator flipOutAnimator = AnimatorInflater
                    .loadAnimator(EarthApp.getInstance(), R.animator.card_flip_left_out);
            flipOutAnimator.setTarget(clueViewBinding.flGameClueBackContainer);
            flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    clueViewBinding.flGameClueBackContainer.setVisibility(View.INVISIBLE);

                    if (endListener != null) {
                        endListener.onAnimationEnd(animation);
                    }
                }
            });
            flipOutAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reveal center is the midpoint of the card item's root bounds plus half of each size
     * difference. For example, left 100 and right 300 give 200, and widthDifference 40 moves it to
     * 220; integer division drops odd halves, so 41 adds 20. The end radius is the container's
     * diagonal, e.g. 300x400 gives 500, so the circle covers the whole container from any center
     * inside it.
     */
    private static void doShowClueDetailAnim(RecyclerItemGameClueListBinding binding, View zoomTargetViewContainer, View zoomTargetView, View coverView, AnimatorListenerAdapter endListener, int widthDifference,
                                             int heightDifference) {
        try {
            // The view must be visible before the reveal starts, or the growing circle shows
            // nothing.
            zoomTargetView.setVisibility(View.VISIBLE);
            Animator circularReveal = ViewAnimationUtils
                    .createCircularReveal(zoomTargetView, (binding.getRoot().getLeft() + binding.getRoot().getRight()) / 2 + widthDifference / 2, (binding.getRoot().getTop() + binding.getRoot().getBottom()) / 2 + heightDifference / 2, 0,
                            (float) Math.hypot(zoomTargetViewContainer.getWidth(), zoomTargetViewContainer.getHeight()));
            // Reveal and cover fade share one duration so they finish together.
            long duration = EarthApp.getInstance().getResources().getInteger(R.integer.card_zoom_time);
            circularReveal.setDuration(duration);
            coverView.setVisibility(View.VISIBLE);
            // Alpha is reset to 0 so the fade always starts from transparent, even if an earlier
            // fade stopped partway.
            coverView.setAlpha(0);
            coverView.animate().alpha(1).setDuration(duration).start();

            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (endListener != null) {
                        endListener.onAnimationEnd(animation);
                    }
                }
            });

            circularReveal.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same center and diagonal as doShowClueDetailAnim, but the radius runs from the diagonal down
     * to 0.
     */
    private static void doHideClueDetailAnim(RecyclerItemGameClueListBinding binding, View zoomTargetViewContainer, View zoomTargetView, View coverView, AnimatorListenerAdapter endListener, int widthDifference,
                                             int heightDifference) {
        try {
            Animator circularReveal = ViewAnimationUtils
                    .createCircularReveal(zoomTargetView, (binding.getRoot().getLeft() + binding.getRoot().getRight()) / 2 + widthDifference / 2, (binding.getRoot().getTop() + binding.getRoot().getBottom()) / 2 + heightDifference / 2,
                            (float) Math
                                    .hypot(zoomTargetViewContainer.getWidth(), zoomTargetViewContainer.getHeight()),
                            0);
            long duration = EarthApp.getInstance().getResources().getInteger(R.integer.card_zoom_time);
            circularReveal.setDuration(duration);

            coverView.setVisibility(View.VISIBLE);
            // The cover fades from fully opaque to 0 but stays VISIBLE afterwards.
            coverView.setAlpha(1);
            coverView.animate().alpha(0).setDuration(duration).start();

            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The reveal's clip no longer applies once the animator ends, so the view is
                    // hidden here to keep it from showing again.
                    zoomTargetView.setVisibility(View.INVISIBLE);

                    if (endListener != null) {
                        endListener.onAnimationEnd(animation);
                    }
                }
            });

            circularReveal.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 卡牌解锁动画
     */
    private static void doUnlockAnim(RecyclerItemGameClueListBinding clueViewBinding, AnimatorListenerAdapter endListener) {
        //1、先获取Typed类型的数据
        TypedArray typedArray = EarthApp.getInstance().getResources().obtainTypedArray(R.array.game_clue_list_unlock_anim);
        //2、获取到帧动画中的图片的个数
        int picCounts = typedArray.length();
        //3、创建一个用于保存图片id的数组
        int[] resIds = new int[picCounts];
        //4、遍历Id数组，然后将图片的Id保存到数组中
        for (int i = 0; i < picCounts; i++) {
            // Entries that are not resource references come back as -1.
            resIds[i] = typedArray.getResourceId(i, -1);
        }
        //5、回收TypedArray
        typedArray.recycle();

        // The static lock icon is swapped for the view that plays the frames.
        clueViewBinding.ivGameClueFrontLock.setVisibility(View.GONE);
        clueViewBinding.ivGameClueFrontLockAnimation.setVisibility(View.VISIBLE);
        new FrameAnimation(clueViewBinding.ivGameClueFrontLockAnimation, resIds, 2000, false, new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationEnd() {
                // When the frames finish, the lock container fades out while the unlock container
                // fades in, both over 500 ms. endListener is called from the unlock fade's end
                // action with a null Animator, because no Animator drives this stage.
                clueViewBinding.flGameClueFrontLockContainer.setVisibility(View.VISIBLE);
                clueViewBinding.flGameClueFrontLockContainer.setAlpha(1);
                clueViewBinding.flGameClueFrontLockContainer.animate().alpha(0).setDuration(500).start();

                clueViewBinding.flGameClueFrontUnlockContainer.setVisibility(View.VISIBLE);
                clueViewBinding.flGameClueFrontUnlockContainer.setAlpha(0);
                clueViewBinding.flGameClueFrontUnlockContainer.animate().alpha(1).setDuration(500).withEndAction(() -> {
                    if (endListener != null) {
                        endListener.onAnimationEnd(null);
                    }
                }).start();
            }
        });

        // The unlock sound is delayed 200 ms after the frames start, and it is posted on the frame
        // view.
        clueViewBinding.ivGameClueFrontLockAnimation.postDelayed(() -> {
            MediaPlayManager.play(EarthApp.getInstance().getApplicationContext(), R.raw.clue_unlock);
        }, 200);
    }

}
