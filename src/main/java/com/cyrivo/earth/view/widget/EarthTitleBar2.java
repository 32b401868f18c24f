/*
 * Simpler title bar with a back icon, a title and an optional right button. It reads the same
 * title and right-text attributes as EarthTitleBar but has no theme. init builds the views from
 * fields that initAttrs fills first. The back icon finishes the hosting Activity and reports the
 * click to ThinkingData.
 */
package com.cyrivo.earth.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.databinding.ViewEarthTitleBar2Binding;

public class EarthTitleBar2 extends FrameLayout {

    private String titleText;

    private String rightButtonText;

    private ViewEarthTitleBar2Binding viewBinding;

    /**
     * Without attributes both texts stay null, so the title is left as inflated and the right
     * button starts GONE.
     */
    public EarthTitleBar2(Context context) {
        super(context);
        init();
    }

    public EarthTitleBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Reuses the EarthTitleBar styleable, so layouts set title_text and right_text the same
        // way for both bars.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EarthTitleBar);
        titleText = ta.getString(R.styleable.EarthTitleBar_title_text);
        rightButtonText = ta.getString(R.styleable.EarthTitleBar_right_text);
        ta.recycle();
    }

    private void init(){
        viewBinding = ViewEarthTitleBar2Binding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(viewBinding.getRoot());
        if (!TextUtils.isEmpty(titleText)) {
            viewBinding.tvTitleBarTitle.setText(titleText);
        }
        // A default back action applies only when the context is itself an Activity.
        if (getContext() instanceof Activity) {
            viewBinding.ivTitleBarBack.setOnClickListener(view -> {
                ((Activity) getContext()).finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // Null or empty text hides the button entirely rather than showing it blank.
        if(!TextUtils.isEmpty(rightButtonText)){
            viewBinding.tvTitleBarRightButton.setText(rightButtonText);
            viewBinding.tvTitleBarRightButton.setVisibility(VISIBLE);
        }else {
            viewBinding.tvTitleBarRightButton.setVisibility(GONE);
        }
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        viewBinding.tvTitleBarTitle.setText(titleText);
    }

    /**
     * Only the text changes. This class offers no way to make a button hidden at construction
     * visible again.
     */
    public void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        viewBinding.tvTitleBarRightButton.setText(rightButtonText);
    }

    /**
     * Replaces the default finish-and-track listener.
     */
    public void setOnBackClickListener(OnClickListener listener){
        viewBinding.ivTitleBarBack.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener){
        viewBinding.tvTitleBarRightButton.setOnClickListener(listener);
    }
}
