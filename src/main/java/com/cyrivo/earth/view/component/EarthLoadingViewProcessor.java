/*
 * Drives a loading overlay that shows either a progress bar or an error message in its place, and
 * can be faded out or hidden at once. initView starts it hidden. Callers then switch between
 * showLoadingView, showEmptyDataView and hideLoadingView. Each visibility change on a view is also
 * passed to VdsAgent right after it is applied.
 */
package com.cyrivo.earth.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrivo.earth.R;
import com.cyrivo.earth.databinding.ViewEarthLoadingBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;

public class EarthLoadingViewProcessor extends NewBaseViewProcessor<ViewEarthLoadingBinding, Object> {

    public EarthLoadingViewProcessor(AhaschoolHost ahaschoolHost, ViewGroup container) {
        super(ahaschoolHost, container);
    }
    @Override
    protected ViewEarthLoadingBinding createViewBinding(ViewGroup container) {
        return ViewEarthLoadingBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
    }


    /**
     * Always reports data as present, since the overlay binds no data of its own.
     */
    @Override
    protected boolean isDataEmpty() {
        return false;
    }


    @Override
    protected void initView() {
        // Starts hidden without animation, so the overlay appears only after one of the show
        // methods is called.
        hideLoadingView(false);
    }

    @Override
    protected void bindData() {

    }


    public void showLoadingView() {
        viewBinding.getRoot().setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBinding.getRoot(), View.VISIBLE);
        // Restores full opacity because a smooth hide leaves alpha at 0. Without this, the overlay
        // would be visible but fully transparent after a fade.
        viewBinding.getRoot().setAlpha(1f);
        viewBinding.progressBar.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBinding.progressBar, View.VISIBLE);
        viewBinding.tvEarthLoadingError.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.tvEarthLoadingError, View.GONE);
    }

    public void hideLoadingView(boolean smooth) {
        if (smooth) {
            // The fade takes its duration from the anim_time_short integer resource. GONE is set
            // only in the end action, so the view keeps its space until alpha reaches 0.
            viewBinding.getRoot().animate().alpha(0f).setDuration(ahaschoolHost.context.getResources().getInteger(R.integer.anim_time_short)).withEndAction(() -> {
                viewBinding.getRoot().setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.getRoot(), View.GONE);
            }).start();
        } else {
            viewBinding.getRoot().setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.getRoot(), View.GONE);
        }
    }

    public void showEmptyDataView(String message) {
        viewBinding.getRoot().setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBinding.getRoot(), View.VISIBLE);
        viewBinding.getRoot().setAlpha(1f);
        viewBinding.progressBar.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.progressBar, View.GONE);
        viewBinding.tvEarthLoadingError.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBinding.tvEarthLoadingError, View.VISIBLE);
        // The message is shown as given, and the progress bar is hidden so only the text stands in
        // the overlay.
        viewBinding.tvEarthLoadingError.setText(message);
    }
}
