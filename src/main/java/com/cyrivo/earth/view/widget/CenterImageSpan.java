/*
 * Draws a span's drawable inline with text and centers it vertically on the line. getSize enlarges
 * the line's font metrics around the drawable's height. draw shifts the canvas so the drawable
 * sits midway between the line's top and bottom.
 */
package com.cyrivo.earth.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan( Drawable d) {
        super(d);
    }


    @Override
    public int getSize( Paint paint,  CharSequence text,  int start,  int end,  Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        // fm is null when only the width is asked for, and then the metrics are left unchanged. A
        // quarter of the font height is taken off both edges. For example, a 40px drawable and
        // 20px font give centerY 20 and fontCenterY 5, so top is -25 and bottom is 15.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;
            int fontCenterY = fontHeight / 4;
            int top = - (centerY + fontCenterY);
            int bottom =  centerY - fontCenterY;
            fm.ascent = top;
            fm.top = top;
            fm.bottom = bottom;
            fm.descent = bottom;
        }
        return rect.right;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        // Half the free space above the drawable's bottom bound. For example, a 60px line box and
        // a drawable bottom of 40 give an offset of 10; save/restore keeps the translation from
        // reaching later drawing.
        int tranY = (bottom - top - d.getBounds().bottom) / 2 ;
        canvas.translate(x, top + tranY);
        d.draw(canvas);
        canvas.restore();
    }

}
