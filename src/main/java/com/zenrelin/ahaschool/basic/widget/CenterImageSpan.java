/*
 * ImageSpan that centers its drawable vertically within the text line: getSize reports line
 * metrics built around half the drawable height, and draw offsets the drawable by half of the
 * spare line height.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan in the center align.
 */
public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        Rect drawableBounds = getDrawable().getBounds();

        if (fm != null) {

            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

            int paddingHeight = (fontMetricsInt.bottom - fontMetricsInt.top);

            int top = (drawableBounds.bottom - drawableBounds.top) / 2;

            int ascent = (int) (top - paddingHeight / 4);

            int descent = (int) (-(top + paddingHeight / 4));

            // Example: a 40 px drawable and a font with top -30 and bottom 2 give paddingHeight 32
            // and top 20, so ascent becomes -28 and bottom and descent 12; the local named ascent
            // holds the positive value below the baseline.
            fm.ascent = descent;

            fm.top = fm.ascent;

            fm.bottom = ascent;

            fm.descent = ascent;

        }

        // The width is the right edge of the bounds, which equals the drawable width when the
        // bounds start at 0.
        return drawableBounds.right;

    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Drawable b = getDrawable();

        canvas.save();

        int line_height = bottom - top;

        // Example: a line from top 0 to bottom 40 with a drawable bottom of 24 leaves 16 px, so
        // the drawable is drawn 8 px below the line top.
        int parent_height = line_height - b.getBounds().bottom;

        int half_line_height = parent_height / 2;

        canvas.translate(x, (top + half_line_height));

        b.draw(canvas);

        // Restoring undoes the translate so text drawn after the span is not shifted.
        canvas.restore();

    }

}
