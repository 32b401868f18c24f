/*
 * Shows a full-screen notice with no background dimming that closes on any tap on its root.
 * initView decorates the tip text from the layout in place: it copies the text into a
 * SpannableString, draws a 15dp currency icon over one character, colors a leading range and
 * writes the result back.
 */
package com.cyrivo.earth.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.databinding.DialogEstablishedHomesteadBinding;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.view.widget.CenterImageSpan;

public class EstablishedHomesteadDialogFragment extends BaseAppDialogFragment<DialogEstablishedHomesteadBinding> {


    public static EstablishedHomesteadDialogFragment getInstance() {
        return new EstablishedHomesteadDialogFragment();
    }

    @Override
    protected DialogEstablishedHomesteadBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogEstablishedHomesteadBinding.inflate(inflater, container, false);
    }

    @Override
    public Float getBackgroundTransparent() {
        // Returns 0.0f here, while the guide dialog returns 0.7f.
        return 0.0f;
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
    public void initView(View layoutView) {
        viewBinding.getRoot().setOnClickListener(view -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The span offsets below index into this layout text, so editing that string means
        // rechecking them.
        SpannableString spannableString = new SpannableString(viewBinding.tvEstablishedHomesteadTips.getText());
        Drawable mDrawable = ContextCompat.getDrawable(getContext(), R.drawable.earth_currency);
        if (mDrawable != null) {
            // An ImageSpan draws nothing until its drawable has bounds; 15dp is converted to
            // pixels for both sides, which makes the icon square.
            mDrawable.setBounds(0, 0, CommonUtil.dip2px(getContext(), 15),
                    CommonUtil.dip2px(getContext(), 15));
            CenterImageSpan imageSpan = new CenterImageSpan(mDrawable);
            // Covers only the character at index 26 (the end 27 is exclusive), which is drawn as
            // the icon; the text needs at least 27 characters or setSpan throws.
            spannableString.setSpan(imageSpan, 26, 27, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Colors characters 0 to 12, since the end 13 is exclusive; the exclusive flags keep text
        // inserted at either edge uncolored.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC300")), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvEstablishedHomesteadTips.setText(spannableString);
    }
}
