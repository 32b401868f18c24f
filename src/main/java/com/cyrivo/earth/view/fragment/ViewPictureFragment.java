/*
 * Shows one picture loaded from a URL, with short fade in and out animations, and closes itself on
 * a tap. getInstance stores the URL in the arguments, initPageArguments reads it back, and
 * initView loads it into the image view without a placeholder. A click on the root view and a
 * single tap on the image both call finish.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.FragmentViewPictureBinding;
import com.cyrivo.earth.util.PictureLoadManager;

public class ViewPictureFragment extends BaseAppFragment<FragmentViewPictureBinding> {

    private static final String ARG_IMAGE_URL = "argImageUrl";

    private String imageUrl;

    public static ViewPictureFragment getInstance(String imageUrl) {
        ViewPictureFragment fragment = new ViewPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_IMAGE_URL, imageUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            imageUrl = bundle.getString(ARG_IMAGE_URL);
        }
    }

    @Override
    protected FragmentViewPictureBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentViewPictureBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    @Override
    public void initView(View view) {
        // The click is reported to the analytics helper after finish has been called.
        viewBinding.getRoot().setOnClickListener(view1 -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // Single taps on the picture also close the page, through the image view's own listener
        // rather than the root click.
        viewBinding.imageView.setSingleTapListener(this::finish);
        PictureLoadManager.loadPictureWithoutPlaceholder(new Host(this), imageUrl, null, viewBinding.imageView);
    }
}
