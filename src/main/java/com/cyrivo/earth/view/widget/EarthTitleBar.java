/*
 * Title bar with a back icon, a title and an optional right text. Title, right text and theme come
 * from XML attributes, and the light theme is the default. init builds the views from those
 * fields, which is why the attribute constructor reads attributes first. The back icon finishes
 * the hosting Activity and reports the click to ThinkingData. The theme swaps the back icon and
 * the text colors between a black and a white set.
 */
package com.cyrivo.earth.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.databinding.ViewEarthTitleBarBinding;

public class EarthTitleBar extends FrameLayout {


    /**
     * resetTitleBarTheme treats any value other than TITLE_BAR_THEME_DARK, including 0, as light.
     */
    public static final int TITLE_BAR_THEME_DARK = 1;
    public static final int TITLE_BAR_THEME_LIGHT = 2;

    private String titleText;
    private String rightText;

    private int titleBarTheme;

    private ViewEarthTitleBarBinding viewBinding;

    /**
     * With no attributes, the title stays unset, the right text is hidden and the theme field is
     * 0, which takes the light branch.
     */
    public EarthTitleBar(Context context) {
        super(context);
        init();
    }

    /**
     * initAttrs must run before init, because init reads the fields that initAttrs fills.
     */
    public EarthTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        viewBinding.tvEarthTitleText.setText(titleText);
    }

    /**
     * Visibility is not changed here. A right text hidden at construction stays GONE until
     * setRightTextVisibility(VISIBLE) is called.
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
        viewBinding.tvEarthTitleRight.setText(rightText);
    }

    public void setTitleBarTheme(int titleBarTheme) {
        this.titleBarTheme = titleBarTheme;
        resetTitleBarTheme();
    }

    /**
     * Replaces the default finish-and-track listener set in init.
     */
    public void setOnBackClickListener(OnClickListener listener){
        viewBinding.ivEarthTitleBarBack.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener){
        viewBinding.tvEarthTitleRight.setOnClickListener(listener);
    }

    public void setRightTextVisibility(int visibility){
        viewBinding.tvEarthTitleRight.setVisibility(visibility);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Missing attributes leave the strings null and the theme LIGHT. The TypedArray is
        // recycled once the values are copied out.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EarthTitleBar);
        titleText = ta.getString(R.styleable.EarthTitleBar_title_text);
        rightText = ta.getString(R.styleable.EarthTitleBar_right_text);
        titleBarTheme = ta.getInt(R.styleable.EarthTitleBar_title_bar_theme, TITLE_BAR_THEME_LIGHT);
        ta.recycle();
    }


    private void init() {
        // Inflated without attaching, then added as the single child of this FrameLayout.
        viewBinding = ViewEarthTitleBarBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(viewBinding.getRoot());

        if (!TextUtils.isEmpty(titleText)) {
            viewBinding.tvEarthTitleText.setText(titleText);
        }
        // Only a context that is an Activity itself gets the default back handler. A wrapped
        // context fails the instanceof check and leaves the icon without a listener.
        if (getContext() instanceof Activity) {
            viewBinding.ivEarthTitleBarBack.setOnClickListener(view -> {
                ((Activity) getContext()).finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // The right text is shown only when non-empty; null and "" both hide it.
        if (!TextUtils.isEmpty(rightText)) {
            viewBinding.tvEarthTitleRight.setText(rightText);
            viewBinding.tvEarthTitleRight.setVisibility(VISIBLE);
        } else {
            viewBinding.tvEarthTitleRight.setVisibility(GONE);
        }
        resetTitleBarTheme();
    }

    private void resetTitleBarTheme(){
        if(titleBarTheme == TITLE_BAR_THEME_DARK){
            viewBinding.ivEarthTitleBarBack.setImageResource(R.drawable.earth_common_black_back_icon2);
            viewBinding.tvEarthTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.real_black_not_transparent));
            viewBinding.tvEarthTitleRight.setTextColor(ContextCompat.getColor(getContext(), R.color.real_black_transparent_70));
        }else{
            viewBinding.ivEarthTitleBarBack.setImageResource(R.drawable.earth_common_white_back_icon2);
            viewBinding.tvEarthTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_not_transparent));
            viewBinding.tvEarthTitleRight.setTextColor(ContextCompat.getColor(getContext(), R.color.white_transparent_70));
        }
    }
}
