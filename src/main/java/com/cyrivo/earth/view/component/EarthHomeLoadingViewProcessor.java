/*
 * Runs the home loading overlay through its stages. showLoadingView fades in the background and a
 * spinner, and hideLoadingViews fades the spinner out. showEntranceViews fades in a clickable
 * entrance and types a string one character at a time, over and over. hide fades the whole overlay
 * out, and showEmptyDataView swaps the spinner for a message. The isEntranceTextShowing flag ties
 * the stages together: while it is set, hideLoadingViews and showEntranceViews do nothing and the
 * typing keeps starting again.
 */
package com.cyrivo.earth.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ViewEarthHomeLoadingBinding;

import java.util.ArrayList;
import java.util.List;

public class EarthHomeLoadingViewProcessor extends NewBaseViewProcessor<ViewEarthHomeLoadingBinding, Object> {

    /**
     * Set by showEntranceViews and cleared only by hide.
     */
    private boolean isEntranceTextShowing;
    /**
     * Holds the per-character posts still pending, so the next round can remove them before it
     * posts new ones.
     */
    private final List<Runnable> entranceTextEachCharRns = new ArrayList<>();
    /**
     * The pending post that starts the typing again after a full pass.
     */
    private Runnable entranceTextSentenceRn;
    private View.OnClickListener onEntranceClickListener;

    public EarthHomeLoadingViewProcessor(Host host, ViewGroup parent) {
        super(host, parent);
    }

    @Override
    protected ViewEarthHomeLoadingBinding createViewBinding(ViewGroup parent) {
        return ViewEarthHomeLoadingBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
    }

    @Override
    protected void initView() {
        viewBinding.getRoot().setVisibility(View.GONE);//默认不展示
        viewBinding.llEarthHomeLoadingEntranceContainer.setOnClickListener(v -> {
            // showEntranceViews fades the container from 0 to 1 over 1000 ms, so taps made during
            // that fade are dropped.
            if (v.getAlpha() < 1f) {//入口按钮透明度低于1时，不允许点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (onEntranceClickListener != null) {
                onEntranceClickListener.onClick(v);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindData() {

    }


    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    public void showLoadingView() {
        viewBinding.getRoot().setVisibility(View.VISIBLE);
        viewBinding.getRoot().setAlpha(1f);
        // Cancelling drops any fade started by hideLoadingViews before its end action runs, so the
        // spinner is not set INVISIBLE after it has been shown again.
        viewBinding.progressBar.animate().cancel();
        viewBinding.progressBar.setAlpha(1f);
        viewBinding.progressBar.setVisibility(View.VISIBLE);
        viewBinding.vEarthLoadingBg.setAlpha(0f);
        viewBinding.vEarthLoadingBg
                .animate()
                .alpha(1f)
                .setDuration(1000L)
                .start();
        viewBinding.tvEarthLoadingError.setVisibility(View.GONE);
        viewBinding.llEarthHomeLoadingEntranceContainer.setVisibility(View.GONE);
    }

    public void hideLoadingViews() {
        // Once the entrance is showing, the spinner is left as it is.
        if (isEntranceTextShowing) {
            return;
        }
        viewBinding.progressBar
                .animate()
                .alpha(0f)
                .setDuration(1000L)
                .withEndAction(() -> viewBinding.progressBar.setVisibility(View.INVISIBLE))
                .start();
    }

    public void showEntranceViews() {
        // A second call would restart the fade and the typing, so it is skipped while the entrance
        // is showing.
        if (isEntranceTextShowing) {
            return;
        }
        viewBinding.getRoot().setVisibility(View.VISIBLE);
        viewBinding.getRoot().setAlpha(1f);
        viewBinding.llEarthHomeLoadingEntranceContainer.setAlpha(0f);
        viewBinding.llEarthHomeLoadingEntranceContainer.setVisibility(View.VISIBLE);
        viewBinding.llEarthHomeLoadingEntranceContainer
                .animate()
                .alpha(1f)
                .setDuration(1000L)
                .start();
        isEntranceTextShowing = true;
        showEntranceText();
    }

    public void hide() {
        // Clearing the flag ends the typing loop. Characters already posted still run, but no new
        // round is scheduled after the last one.
        isEntranceTextShowing = false;
        viewBinding.llEarthHomeLoadingEntranceContainer.setVisibility(View.GONE);
        viewBinding.getRoot()
                .animate()
                .alpha(0f)
                .setDuration(host.context.getResources().getInteger(R.integer.anim_time_short))
                .withEndAction(() ->
                        viewBinding.getRoot().setVisibility(View.GONE))
                .start();
    }

    public void showEmptyDataView(String message) {
        viewBinding.getRoot().setVisibility(View.VISIBLE);
        viewBinding.getRoot().setAlpha(1f);
        viewBinding.progressBar.setVisibility(View.GONE);
        viewBinding.tvEarthLoadingError.setVisibility(View.VISIBLE);
        viewBinding.tvEarthLoadingError.setText(message);
        viewBinding.llEarthHomeLoadingEntranceContainer.setVisibility(View.GONE);
    }

    public void setOnEntranceClickListener(View.OnClickListener onEntranceClickListener) {
        this.onEntranceClickListener = onEntranceClickListener;
    }

    private void showEntranceText() {
        // Removing the old posts first keeps two rounds from typing into the same view at once.
        if (entranceTextEachCharRns != null) {
            for (Runnable rn : entranceTextEachCharRns) {
                viewBinding.tvEarthHomeLoadingEntranceText.removeCallbacks(rn);
            }
            entranceTextEachCharRns.clear();
        }
        if (entranceTextSentenceRn != null) {
            viewBinding.tvEarthHomeLoadingEntranceText.removeCallbacks(entranceTextSentenceRn);
        }
        final char[] chars = host.context.getString(R.string.home_entrance_text).toCharArray();
        viewBinding.tvEarthHomeLoadingEntranceText.setText("");
        int delay = 0;
        // Each character is posted 80 ms after the one before it: with 10 characters the posts
        // land at 0, 80, and so on up to 720 ms.
        for (char currentChar : chars) {
            Runnable eachCharRn = () -> handleEntranceTextEachChar(chars, currentChar);
            entranceTextEachCharRns.add(eachCharRn);
            viewBinding.tvEarthHomeLoadingEntranceText.postDelayed(eachCharRn, delay);
            delay += 80;
        }
    }

    private void handleEntranceTextEachChar(char[] chars, char currentChar) {
        // Appends to the text already shown rather than indexing chars, so the typing relies on
        // the text having been cleared to "" when the round began.
        viewBinding.tvEarthHomeLoadingEntranceText.setText(viewBinding.tvEarthHomeLoadingEntranceText.getText() + String.valueOf(currentChar));
        // The restart is keyed on the typed length, so it fires once, after the last character.
        if (isEntranceTextShowing && viewBinding.tvEarthHomeLoadingEntranceText.getText().length() == chars.length) {
            entranceTextSentenceRn = this::showEntranceText;
            // With 10 characters, the next round starts 800 ms after the last one, about 1520 ms
            // after this round began.
            viewBinding.tvEarthHomeLoadingEntranceText.postDelayed(entranceTextSentenceRn, 800);
        }
    }
}
