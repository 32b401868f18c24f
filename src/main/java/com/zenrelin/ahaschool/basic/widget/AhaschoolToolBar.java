/*
 * Toolbar that reads its title color and an optional right-side text from XML attributes and
 * exposes setters for that text. Construction runs init, which fixes the view id, applies the
 * title text appearance, reads the attributes, creates the right TextView only when asked and
 * finally applies the title color. The right TextView is the only state the public setters touch;
 * if it was never created they do nothing, and getRightTextView returns null. The title TextView
 * is reached by reflection on the parent Toolbar.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zenrelin.ahaschool.basic.R;

import java.lang.reflect.Field;

/**
 * The customized tool bar can display title and the right text.
 */
public class AhaschoolToolBar extends Toolbar {

    /**
     * Null unless the attributes gave a non-empty right text or enabled right_text_show; every
     * setter checks it for that reason.
     */
    private TextView tvRightText;
    private String rightText;
    private int rightTextColor;
    private int titleTextColor;
    private float rightTextSize;
    private boolean showRightText;
    /**
     * Horizontal padding of the right text in pixels, read in init before the right text view is
     * built.
     */
    private int activityMargin;

    public AhaschoolToolBar(Context context) {
        super(context);
        init(context, null);
    }

    public AhaschoolToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AhaschoolToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Set the click listener of right text
     *
     * @param onClickListener
     */
    public void setOnRightTextClickListener(View.OnClickListener onClickListener) {

        if (tvRightText != null) {

            tvRightText.setOnClickListener(onClickListener);

        }

    }

    /**
     * Set the right text
     *
     * @param rightText
     */
    public void setRightText(String rightText) {

        setRightText(rightText, null);

    }

    /**
     * Set the right text
     *
     * @param rightText
     * @param textColorRes
     */
    public void setRightText(String rightText, @Nullable @ColorRes Integer textColorRes) {

        // A null color resource keeps the current color, which starts as the right_text_color
        // attribute or the semi-transparent black default.
        if (tvRightText != null) {

            tvRightText.setText(rightText);

            if (textColorRes != null) {

                tvRightText.setTextColor(ContextCompat.getColor(getContext(), textColorRes));

            }

        }

    }

    /**
     * Set the visibility of right text
     *
     * @param visibility
     */
    public void setRightTextVisibility(int visibility) {

        if (tvRightText != null) {

            tvRightText.setVisibility(visibility);

        }

    }

    /**
     * Get the TextView of right text
     *
     * @return
     */
    public TextView getRightTextView() {

        return tvRightText;

    }

    /**
     * Get the TextView of title
     *
     * @return
     */
    public TextView getTitleTextView() {

        TextView titleTextView = null;

        try {

            // Reads the private mTitleTextView field from the superclass of the runtime class; any
            // failure is printed and the method returns null, so callers must handle a null
            // result.
            Field titleTextViewField = this.getClass().getSuperclass().getDeclaredField("mTitleTextView");

            titleTextViewField.setAccessible(true);

            titleTextView = (TextView) titleTextViewField.get(this);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return titleTextView;

    }

    /**
     * Initialize the tool bar
     *
     * @param context
     */
    private void init(Context context, AttributeSet attributeSet) {

        // getDimension returns pixels and the cast drops the fraction, so 16.5 px becomes 16.
        activityMargin = (int) context.getResources().getDimension(R.dimen.activity_margin);

        setId(R.id.tool_bar);

        setTitleTextAppearance(context, R.style.TitleText);

        // Must run before initRightTextView, which depends on the text, flag, color and size read
        // here.
        initAttributes(context, attributeSet);

        initRightTextView(context);

        // Applied after setTitleTextAppearance, so the title_text_color attribute, black by
        // default, overrides any color in the TitleText style.
        setTitleTextColor(titleTextColor);

    }

    /**
     * Initialize the attributes of AhaschoolToolBar
     *
     * @param context
     * @param attributeSet
     */
    private void initAttributes(Context context, AttributeSet attributeSet) {

        // With a null AttributeSet, as from the one-argument constructor, every getter below
        // returns its default.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AhaschoolToolBar);

        rightText = typedArray.getString(R.styleable.AhaschoolToolBar_right_text);

        rightTextColor = typedArray.getColor(R.styleable.AhaschoolToolBar_right_text_color, ContextCompat.getColor(context, R.color.black_transparent_40));

        showRightText = typedArray.getBoolean(R.styleable.AhaschoolToolBar_right_text_show, false);
        titleTextColor = typedArray.getColor(R.styleable.AhaschoolToolBar_title_text_color, ContextCompat.getColor(context, R.color.black_not_transparent));

        // The size is in pixels and is applied with COMPLEX_UNIT_PX further down, so it is not
        // scaled a second time.
        rightTextSize = typedArray.getDimension(R.styleable.AhaschoolToolBar_right_text_size, context.getResources().getDimension(R.dimen.main_body_text_size_medium));

        typedArray.recycle();

    }

    /**
     * Initialize the right TextView
     *
     * @param context
     */
    private void initRightTextView(Context context) {

        // The view is created when either a text is given or the show flag is set; with the flag
        // on and no text it exists but is empty, ready for setRightText.
        if (TextUtils.isEmpty(rightText) && !showRightText) {

            return;

        }

        tvRightText = new TextView(context);

        // Width wraps the text, height is the shared button height, and END gravity places it at
        // the trailing edge of the toolbar.
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.button_height));

        layoutParams.gravity = Gravity.END;

        tvRightText.setLayoutParams(layoutParams);

        tvRightText.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

        tvRightText.setPadding(activityMargin, 0, activityMargin, 0);

        tvRightText.setTextColor(rightTextColor);

        tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        tvRightText.setText(rightText);

        addView(tvRightText);

    }

}
