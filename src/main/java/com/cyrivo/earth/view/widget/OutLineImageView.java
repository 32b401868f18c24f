/*
 * An image view that turns on outline clipping in every constructor, so its drawn content is cut
 * to the view's outline, which by default follows the background drawable, such as a rounded
 * shape.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class OutLineImageView extends AppCompatImageView {

    public OutLineImageView(@NonNull Context context) {
        super(context);
        init();
    }

    public OutLineImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setClipToOutline(true);
    }
}
