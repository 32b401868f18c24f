/*
 * Fills a welcome view from the values given at construction. The title and the description each
 * show only when non-empty, and the background image follows the showBg flag. The fields are set
 * only in the constructor.
 */
package com.cyrivo.earth.view.component;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ViewEarthWelcomeBinding;

public class EarthWelcomeViewProcessor extends NewBaseViewProcessor<ViewEarthWelcomeBinding, Object> {

    private String title;
    private String description;
    private boolean showBg;


    public EarthWelcomeViewProcessor(Host host, ViewGroup parent, String title, String description, boolean showBg) {
        super(host, parent);
        this.title = title;
        this.description = description;
        this.showBg = showBg;
    }

    @Override
    protected ViewEarthWelcomeBinding createViewBinding(ViewGroup parent) {
        return ViewEarthWelcomeBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
    }

    @Override
    protected void bindData() {
        // TextUtils.isEmpty treats null and "" alike, so a missing title hides its view instead of
        // showing blank text.
        if (TextUtils.isEmpty(title)) {
            viewBinding.tvEarthWelcomeTitle.setVisibility(View.GONE);
        } else {
            viewBinding.tvEarthWelcomeTitle.setVisibility(View.VISIBLE);
            viewBinding.tvEarthWelcomeTitle.setText(title);
        }
        if (TextUtils.isEmpty(description)) {
            viewBinding.tvEarthWelcomeDescription.setVisibility(View.GONE);
        } else {
            viewBinding.tvEarthWelcomeDescription.setVisibility(View.VISIBLE);
            viewBinding.tvEarthWelcomeDescription.setText(description);
        }
        // GONE rather than INVISIBLE, so a hidden image takes no layout space.
        if (showBg) {
            viewBinding.ivEarthWelcomeBg.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivEarthWelcomeBg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isDataEmpty() {
        // Returns false whatever the fields hold.
        return false;
    }
}
