/*
 * A text view that switches on outline clipping in each of its constructors, so text and
 * background are drawn only within the view's outline, which by default comes from the background
 * drawable.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class OutLineTextView extends AppCompatTextView {

    public OutLineTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public OutLineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setClipToOutline(true);
    }
}
