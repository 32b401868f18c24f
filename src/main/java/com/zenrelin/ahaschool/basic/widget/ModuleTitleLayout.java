package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import com.zenrelin.ahaschool.basic.R;

/**
 * The customized layout to display the title of a module.
 */
public class ModuleTitleLayout extends LinearLayout {

    // Title's text view
    private TextView tvTitle;
    // Sub title's text view
    private TextView tvSubTitle;
    // Right button's text view
    private TextView tvRightBtn;
    // Title's left icon view
    private ImageView ivTitleIcon;
    // Right button's left icon view
    private ImageView ivRightBtnLeftIcon;
    // Right button's right icon view
    private ImageView ivRightBtnRightIcon;
    // Count down view
    private CountdownView countDownView;

    // Title's left drawable
    private Drawable leftDrawable;
    // Title's text
    private String titleText;
    // Sub title's text
    private String subTitleText;
    // Right text of the right button
    private String rightText;
    // Title's text color
    private int titleTextColor;
    // Sub title's text color
    private int subTitleTextColor;
    // Right text color
    private int rightButtonTextColor;
    // Title's text size
    private float titleTextSize;
    // Sub title's text size
    private float subTitleTextSize;
    // Right button text size
    private float rightTextSize;
    // Right drawable of the right button
    private Drawable rightButtonRightIcon;
    // Left drawable of the right button
    private Drawable rightButtonLeftIcon;
    // Whether the right button should be displayed
    private Boolean isShowRightBtn;
    // Whether the left drawable of the title should be displayed
    private Boolean isShowTitleLeftDrawable;
    // Whether the sub title text should be displayed
    private Boolean isShowSubTitleText;
    // Whether the right drawable of the right button should be displayed
    private Boolean isShowRightBtnRightIcon;
    // Left padding
    private float leftPadding;
    // Right padding
    private float rightPadding;
    // Is the layout contains padding
    private boolean includePadding;

    public ModuleTitleLayout(Context context) {
        this(context, null);
    }

    public ModuleTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All attributes must be read before init, which applies them to the inflated views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AhaschoolModuleTitle);
        leftDrawable = typedArray.getDrawable(R.styleable.AhaschoolModuleTitle_module_left_drawable);
        titleText = typedArray.getString(R.styleable.AhaschoolModuleTitle_module_title_text);
        titleTextSize = typedArray.getDimension(R.styleable.AhaschoolModuleTitle_module_title_text_size, context.getResources().getDimension(R.dimen.subtitle_text_size_large));
        titleTextColor = typedArray.getColor(R.styleable.AhaschoolModuleTitle_module_title_text_color, ContextCompat.getColor(context, R.color.black_not_transparent));

        subTitleText = typedArray.getString(R.styleable.AhaschoolModuleTitle_module_sub_title_text);

        subTitleTextSize = typedArray.getDimension(R.styleable.AhaschoolModuleTitle_module_sub_title_text_size, context.getResources().getDimension(R.dimen.main_body_text_size_large));
        subTitleTextColor = typedArray.getColor(R.styleable.AhaschoolModuleTitle_module_sub_title_text_color, ContextCompat.getColor(context, R.color.black_transparent_40));

        // Defaults: right button shown, subtitle hidden. The title icon, right-button right icon
        // and padding default to on, as read below.
        isShowRightBtn = typedArray.getBoolean(R.styleable.AhaschoolModuleTitle_module_right_button_show, true);
        isShowSubTitleText = typedArray.getBoolean(R.styleable.AhaschoolModuleTitle_module_sub_title_show, false);

        rightText = typedArray.getString(R.styleable.AhaschoolModuleTitle_module_right_text);

        rightTextSize = typedArray.getDimension(R.styleable.AhaschoolModuleTitle_module_right_text_size, context.getResources().getDimension(R.dimen.main_body_text_size_small));

        rightButtonRightIcon = typedArray.getDrawable(R.styleable.AhaschoolModuleTitle_module_right_button_text_right_icon);
        rightButtonLeftIcon = typedArray.getDrawable(R.styleable.AhaschoolModuleTitle_module_right_button_text_left_icon);
        rightButtonTextColor = typedArray.getColor(R.styleable.AhaschoolModuleTitle_module_right_button_text_color, ContextCompat.getColor(context, R.color.black_transparent_40));
        isShowTitleLeftDrawable = typedArray.getBoolean(R.styleable.AhaschoolModuleTitle_module_title_left_drawable_show, true);
        isShowRightBtnRightIcon = typedArray.getBoolean(R.styleable.AhaschoolModuleTitle_module_right_button_text_right_icon_show, true);

        includePadding = typedArray.getBoolean(R.styleable.AhaschoolModuleTitle_module_title_include_padding, true);

        // Pixel values that are truncated to int when applied as padding.
        leftPadding = typedArray.getDimension(R.styleable.AhaschoolModuleTitle_module_title_left_padding, context.getResources().getDimension(R.dimen.activity_margin));
        rightPadding = typedArray.getDimension(R.styleable.AhaschoolModuleTitle_module_title_right_padding, context.getResources().getDimension(R.dimen.activity_margin));

        typedArray.recycle();

        init(context);

    }

    /**
     * Set right button's click listener
     *
     * @param onClickListener
     */
    public void setOnRightBtnClickListener(OnClickListener onClickListener) {

        if (tvRightBtn != null) {

            tvRightBtn.setOnClickListener(onClickListener);

        }

    }

    /**
     * Set title's click listener
     *
     * @param onClickListener
     */
    public void setOnTitleClickListener(OnClickListener onClickListener) {

        if (tvTitle != null) {

            tvTitle.setOnClickListener(onClickListener);

        }

    }

    /**
     * Set title's text
     *
     * @param titleText
     */
    public void setTitleText(String titleText) {

        // Null or empty text is ignored, so the title cannot be cleared through this setter.
        if (TextUtils.isEmpty(titleText)) {

            return;

        }

        if (tvTitle != null) {

            tvTitle.setText(titleText);

        }

    }

    /**
     * Set sub title's text
     *
     * @param subTitleText
     */
    public void setSubTitleText(String subTitleText) {

        // Null or empty text is ignored, and the previous subtitle stays.
        if (TextUtils.isEmpty(subTitleText)) {

            return;

        }

        if (tvSubTitle != null) {

            tvSubTitle.setText(subTitleText);

        }

    }

    /**
     * Set the visibility of right button
     *
     * @param visibility
     */
    public void setRightBtnVisibility(int visibility) {

        // Any value other than VISIBLE, including INVISIBLE, hides all three views with GONE. Both
        // icons follow the button together.
        if (visibility == View.VISIBLE) {

            // No null checks here, so this may only be called after initRightBtnContainer has
            // found all three views.
            tvRightBtn.setVisibility(View.VISIBLE);
            ivRightBtnLeftIcon.setVisibility(View.VISIBLE);
            ivRightBtnRightIcon.setVisibility(View.VISIBLE);

        } else {

            tvRightBtn.setVisibility(View.GONE);
            ivRightBtnLeftIcon.setVisibility(View.GONE);
            ivRightBtnRightIcon.setVisibility(View.GONE);

        }

    }

    /**
     * Set the visibility of right button's right icon
     *
     * @param visibility
     */
    public void setRightBtnRightDrawableVisibility(int visibility) {

        if (ivRightBtnRightIcon != null) {

            ivRightBtnRightIcon.setVisibility(visibility);

        }

    }

    /**
     * Set the visibility of right button's left icon
     *
     * @param visibility
     */
    public void setRightBtnLeftDrawableVisibility(int visibility) {

        if (ivRightBtnLeftIcon != null) {

            ivRightBtnLeftIcon.setVisibility(visibility);

        }

    }

    /**
     * Set right button's text
     *
     * @param rightBtnText
     */
    public void setRightBtnText(String rightBtnText) {

        // Null or empty text is ignored, and the previous text stays.
        if (TextUtils.isEmpty(rightBtnText)) {

            return;

        }

        if (tvRightBtn != null) {

            tvRightBtn.setText(rightBtnText);

        }

    }

    /**
     * Set right button's text color
     *
     * @param colorRes
     */
    public void setRightBtnTextColor(@ColorInt int colorRes) {

        // Expects a resolved color value, not a resource id.
        if (tvRightBtn != null) {

            tvRightBtn.setTextColor(colorRes);

        }

    }

    /**
     * Get sub title's text view
     *
     * @return
     */
    public TextView getTvSubTitle() {

        return tvSubTitle;

    }

    /**
     * Get title's left icon view
     *
     * @return
     */
    public ImageView getIvTitleIcon() {

        return ivTitleIcon;

    }

    /**
     * Start count down task
     *
     * @param milleSecond
     */
    public void startCountDown(long milleSecond) {

        // Does nothing without a countdown view or with a non-positive time.
        if (countDownView == null) {

            return;

        }

        if (milleSecond <= 0) {

            return;

        }

        // A visible view is restarted with the new time, and a hidden one is shown and started.
        if (countDownView.getVisibility() == View.VISIBLE) {

            countDownView.start(milleSecond);

        } else {

            countDownView.setVisibility(View.VISIBLE);

            countDownView.start(milleSecond);

        }

    }

    /**
     * Stop count down task
     */
    public void stopCountDown() {

        // Stopping leaves the view visible, and a later startCountDown starts it again.
        if (countDownView != null) {

            countDownView.allShowZero();

            countDownView.stop();

        }

    }

    /**
     * Set countdown end listener
     *
     * @param listener
     */
    public void setOnCountdownEndListener(CountdownView.OnCountdownEndListener listener) {

        if (countDownView != null) {

            countDownView.setOnCountdownEndListener(listener);

        }

    }

    private void init(Context context) {

        // Inflating with this as root attaches the children here and returns this layout, so view
        // is the widget itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_module_title_layout, this);

        initTitleContainer(view);

        initSubTitleContainer(view);

        initRightBtnContainer(context, view);

        countDownView = view.findViewById(R.id.cdv_module_title);

        // Every instance gets the same id.
        setId(R.id.module_title_layout);

    }

    /**
     * Initialize the container of title
     *
     * @param view
     */
    private void initTitleContainer(View view) {

        tvTitle = view.findViewById(R.id.tv_module_title);

        ivTitleIcon = view.findViewById(R.id.iv_module_title_left);

        // An empty attribute keeps the text from the layout file.
        if (!TextUtils.isEmpty(titleText)) {

            tvTitle.setText(titleText);

        }

        tvTitle.setTextColor(titleTextColor);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        if (isShowTitleLeftDrawable) {

            ivTitleIcon.setVisibility(View.VISIBLE);

            // A null drawable keeps the image from the layout file.
            if (leftDrawable != null) {

                ivTitleIcon.setImageDrawable(leftDrawable);

            }

        } else {

            ivTitleIcon.setVisibility(GONE);

        }

        if (includePadding) {

            // view is this layout, so the padding applies to the whole widget.
            view.setPadding((int) leftPadding, 0, (int) rightPadding, 0);

        } else {

            view.setPadding(0, 0, 0, 0);

        }

    }

    /**
     * Initialize the container of sub title
     *
     * @param view
     */
    private void initSubTitleContainer(View view) {

        tvSubTitle = view.findViewById(R.id.tv_module_title_sub);

        if (!TextUtils.isEmpty(subTitleText)) {

            tvSubTitle.setText(subTitleText);

        }

        tvSubTitle.setTextColor(subTitleTextColor);
        tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleTextSize);

        if (isShowSubTitleText) {

            tvSubTitle.setVisibility(View.VISIBLE);

        } else {

            tvSubTitle.setVisibility(View.GONE);

        }

    }

    /**
     * Initialize the container of right button
     *
     * @param context
     * @param view
     */
    private void initRightBtnContainer(Context context, View view) {


        tvRightBtn = view.findViewById(R.id.tv_module_title_right_btn);

        tvRightBtn.setTextColor(rightButtonTextColor);

        // Falls back to the "more" string when the attribute is missing or empty.
        if (TextUtils.isEmpty(rightText)) {

            tvRightBtn.setText(context.getString(R.string.more));

        } else {

            tvRightBtn.setText(rightText);

        }

        ivRightBtnLeftIcon = view.findViewById(R.id.iv_module_title_right_btn_drawable_left);

        ivRightBtnRightIcon = view.findViewById(R.id.iv_module_title_right_btn_drawable_right);

        if (isShowRightBtnRightIcon) {

            // Falls back to the default more icon. When switched off, the image is cleared but the
            // view stays, and setRightBtnVisibility can still make it VISIBLE with no image.
            ivRightBtnRightIcon.setImageDrawable(rightButtonRightIcon == null ? ContextCompat.getDrawable(context, R.drawable.module_title_more_icon) : rightButtonRightIcon);

        } else {

            ivRightBtnRightIcon.setImageDrawable(null);

        }

        // A missing attribute leaves the left icon empty.
        ivRightBtnLeftIcon.setImageDrawable(rightButtonLeftIcon);

        // Must run after both icons are found, since setRightBtnVisibility does not null-check
        // them.
        setRightBtnVisibility(isShowRightBtn ? View.VISIBLE : View.GONE);

    }
}
