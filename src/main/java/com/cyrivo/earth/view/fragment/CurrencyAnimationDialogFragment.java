/*
 * Plays a reward animation: a coin and the earned amount fade in, then the coin shrinks toward the
 * top-left while the running total counts up to the new value. Afterwards it shows a pending
 * level-upgrade dialog if one arrived, and then dismisses itself. getInstance stores the new total
 * and the earned amount, and the starting total shown is their difference. initView also
 * subscribes to HomesteadViewModel.handleLevelUpgrade and keeps the latest bean in a field that is
 * read only at the very end. So the upgrade dialog appears only if a non-null bean arrived before
 * the animation finished.
 */
package com.cyrivo.earth.view.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.bean.UpgradeHomesteadLevelBean;
import com.cyrivo.earth.databinding.DialogCurrencyAnimationBinding;
import com.cyrivo.earth.listener.SimpleAnimatorListener;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;

public class CurrencyAnimationDialogFragment extends BaseAppDialogFragment<DialogCurrencyAnimationBinding> {

    public static final String ARG_EARNED_AMOUNT = "argEarnedAmount";
    public static final String ARG_CURRENT_TOTAL_AMOUNT = "argCurrentTotalAmount";

    /**
     * currentTotalAmount already includes earnedAmount; the total before the reward is their
     * difference.
     */
    private int earnedAmount, currentTotalAmount;

    private UpgradeHomesteadLevelBean upgradeHomesteadLevelBean;

    /**
     * The argument order is the total first, then the earned amount, the reverse of the field
     * declaration.
     */
    public static CurrencyAnimationDialogFragment getInstance(int currentTotalAmount, int earnedAmount) {
        CurrencyAnimationDialogFragment fragment = new CurrencyAnimationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CURRENT_TOTAL_AMOUNT, currentTotalAmount);
        bundle.putInt(ARG_EARNED_AMOUNT, earnedAmount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(@Nullable Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            earnedAmount = arguments.getInt(ARG_EARNED_AMOUNT);
            currentTotalAmount = arguments.getInt(ARG_CURRENT_TOTAL_AMOUNT);
        }
    }

    @Override
    protected DialogCurrencyAnimationBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return DialogCurrencyAnimationBinding.inflate(inflater, container, false);
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    @Override
    protected Integer getLayoutWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView(View view) {
        // Starts from the total before the reward: with a total of 120 and 20 earned, it shows
        // 100.
        viewBinding.tvCurrencyAnimationCurrentTotal.setText("" + (currentTotalAmount - earnedAmount));
        viewBinding.tvCurrencyAnimationAmount.setText("" + earnedAmount);

        // Observed with this fragment as lifecycle owner; each emission overwrites the field, so
        // only the latest bean counts when onAnimationFinish runs.
        viewModelProcessor.getViewModel(HomesteadViewModel.class)
                .handleLevelUpgrade()
                .observe(this, bean -> upgradeHomesteadLevelBean = bean);

        // Both start fully transparent so the fade-ins below run from 0 to 1.
        viewBinding.ivCurrencyAnimationCoin.setAlpha(0f);
        viewBinding.tvCurrencyAnimationAmount.setAlpha(0f);

        // Timeline from show: the coin and amount fade in over 0–1000 ms; at 2500 ms the amount
        // fades out and the coin shrinks over 1000 ms; at 3000 ms the total counts up for 500 ms;
        // about 4000 ms the dialog finishes. Both delayed blocks are posted from the coin's end
        // action, so their 1500 and 2000 ms delays count from 1000 ms.
        viewBinding.ivCurrencyAnimationCoin
                .animate()
                .alpha(1f)
                .setDuration(1000)
                .withEndAction(() -> {
                    viewBinding.ivCurrencyAnimationCoin.postDelayed(() -> {
                        viewBinding.tvCurrencyAnimationAmount
                                .animate()
                                .alpha(0f)
                                .setDuration(1000)
                                .start();
                        // Shrinks the coin to 40% and moves its x and y to -50 within its parent,
                        // speeding up as it goes, then sets it GONE so it no longer draws.
                        viewBinding.ivCurrencyAnimationCoin
                                .animate()
                                .scaleY(0.4f)
                                .scaleX(0.4f)
                                .x(-50f)
                                .y(-50f)
                                .setDuration(1000)
                                .setInterpolator(new AccelerateInterpolator())
                                .withEndAction(() -> viewBinding.ivCurrencyAnimationCoin.setVisibility(View.GONE))
                                .start();
                    }, 1500);
                    viewBinding.tvCurrencyAnimationCurrentTotal.postDelayed(() -> {
                        // Counts through integers, for example 100 to 120 over 500 ms, writing
                        // each frame's animated value into the total text.
                        ValueAnimator animator = ValueAnimator.ofInt(currentTotalAmount - earnedAmount, currentTotalAmount)
                                .setDuration(500);
                        animator.addUpdateListener(animation -> viewBinding.tvCurrencyAnimationCurrentTotal.setText("" + ((Integer) animation.getAnimatedValue())));
                        animator.addListener(new SimpleAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation, boolean isReverse) {
                                super.onAnimationEnd(animation, isReverse);
                                // Waits a further 500 ms so the final total stays on screen before
                                // the dialog closes.
                                viewBinding.tvCurrencyAnimationCurrentTotal.postDelayed(() -> onAnimationFinish(), 500);
                            }
                        });
                        animator.start();
                    }, 2000);
                })
                .start();
        // Runs in parallel with the coin fade-in, not after it, so both appear together.
        viewBinding.tvCurrencyAnimationAmount
                .animate()
                .alpha(1f)
                .setDuration(1000)
                .start();
    }

    /**
     * The upgrade dialog is shown first, then this dialog is dismissed.
     */
    private void onAnimationFinish() {
        handleLevelUpgrade();
        dismissAllowingStateLoss();
    }

    private void handleLevelUpgrade() {
        if (upgradeHomesteadLevelBean != null) {
            // Uses the activity's fragment manager, so the upgrade dialog is shown by the activity
            // and not by this dialog, which is dismissed right after.
            FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), HomesteadLevelUpgradeDialogFragment.getInstance(upgradeHomesteadLevelBean));
        }
    }

}
