/*
 * Draws marker drawables over a SeekBar track at the progress values in a list of TickBean. Four
 * drawables come from styled XML attributes at construction. The display mode chooses the
 * fullscreen pair for TICK_DISPLAY_MODE_STAR and the normal pair for any other value, including
 * null, and each tick's checked flag picks the checked or plain drawable. Padding, height and
 * pixels per progress unit are recomputed in onMeasure and again before each draw. setTicks
 * redraws at once, while setTickDisplayMode takes effect on the next redraw.
 */
package com.cyrivo.earth.view.widget.videoplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.cyrivo.earth.R;
import com.cyrivo.earth.business.bean.TickBean;
import com.cyrivo.earth.util.ObjectUtil;

import java.util.List;

public class AhaschoolTickSeekBar extends AppCompatSeekBar {

    private String tickDisplayMode;
    /**
     * 热区方式
     */
    public static final String TICK_DISPLAY_MODE_POINT = "1";
    /**
     * 星星方式
     */
    public static final String TICK_DISPLAY_MODE_STAR = "2";

    /**
     * Pixels per progress unit, e.g. 600 px measured width, 20 px padding on each side and max 100
     * give 560 / 100 = 5.6.
     */
    private float blockLength;
    private int seekBarHeight;
    private int leftPadding;

    /**
     * Null or empty means onDraw draws only the normal SeekBar.
     */
    private List<TickBean> tickDataSet;
    private Drawable tickDrawable;
    private Drawable tickCheckedDrawable;
    private Drawable tickDrawableFullscreen;
    private Drawable tickCheckedDrawableFullscreen;

    public AhaschoolTickSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public AhaschoolTickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AhaschoolTickSeekBar(Context context,
                                AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initSizeInfo();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tickDataSet == null || tickDataSet.isEmpty()) {
            return;
        }
        // All four drawables must be set for any tick to draw, even though one mode uses only two
        // of them.
        if (tickDrawable == null
                || tickCheckedDrawable == null
                || tickCheckedDrawableFullscreen == null
                || tickDrawableFullscreen == null) {
            return;
        }
        drawTicks(canvas);
    }

    public void setTicks(List<TickBean> dataSet) {
        this.tickDataSet = dataSet;
        invalidate();
    }

    public void setTickDisplayMode(String tickDisplayMode) {
        this.tickDisplayMode = tickDisplayMode;
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attrs the styled lookups fall back to theme and default values, so one init
        // serves every constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AhaschoolTickSeekBar);
        tickDrawable = typedArray.getDrawable(R.styleable.AhaschoolTickSeekBar_tick_drawable);
        tickCheckedDrawable = typedArray.getDrawable(R.styleable.AhaschoolTickSeekBar_tick_checked_drawable);
        tickDrawableFullscreen = typedArray.getDrawable(R.styleable.AhaschoolTickSeekBar_tick_drawable_fullscreen);
        tickCheckedDrawableFullscreen = typedArray.getDrawable(R.styleable.AhaschoolTickSeekBar_tick_checked_drawable_fullscreen);
        typedArray.recycle();
    }

    private void initSizeInfo() {
        leftPadding = getPaddingStart();
        int rightPadding = getPaddingEnd();
        int contentWidth = getMeasuredWidth() - leftPadding - rightPadding;
        seekBarHeight = getMeasuredHeight();
        // Depends on getMax(), so max should be set before ticks are expected at the right places;
        // drawTicks recomputes this on every draw.
        blockLength = contentWidth / (float) getMax();
    }

    private void drawTicks(Canvas canvas) {
        Drawable drawable;
        initSizeInfo();
        int seekBarMiddle = seekBarHeight / 2;
        for (TickBean tickItem : tickDataSet) {
            if (ObjectUtil.equals(tickDisplayMode, TICK_DISPLAY_MODE_STAR)) {
                drawable = tickItem.checked ? tickCheckedDrawableFullscreen : tickDrawableFullscreen;
            } else {
                drawable = tickItem.checked ? tickCheckedDrawable : tickDrawable;
            }
            if (drawable == null) {
                continue;
            }
            // Intrinsic size sets how big a tick is drawn; drawables without a positive intrinsic
            // size are skipped.
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            if (drawableWidth <= 0 || drawableHeight <= 0) {
                continue;
            }
            // draw tick
            int tickStartPosition = (int) (blockLength * tickItem.progressLocation + leftPadding);
            // Centres the drawable on the tick's x and on the bar's vertical middle; e.g. with 5.6
            // px per unit, 20 px left padding and progress 50, x = 300, and a 12 by 12 drawable on
            // a 40 px tall bar spans 294..306 by 14..26.
            Rect bounds = new Rect(tickStartPosition - drawableWidth / 2,
                    seekBarMiddle - drawableHeight / 2,
                    tickStartPosition + drawableWidth / 2,
                    seekBarMiddle + drawableHeight / 2);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
    }
}
