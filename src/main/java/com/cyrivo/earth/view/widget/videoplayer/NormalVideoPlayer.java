/*
 * Video player view that always shows its back button and passes back clicks on to a registered
 * listener when the fullscreen back logic does not use them.
 */
package com.cyrivo.earth.view.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.cyrivo.earth.business.bean.MediaBean;

import java.io.Serializable;

public class NormalVideoPlayer extends AhaschoolVideoPlayer {

    protected OnBackClickListener onBackClickListener;

    public NormalVideoPlayer(Context context) {
        super(context);
    }

    public NormalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(MediaBean mediaBean, int screen) {
        super.setUp(mediaBean, screen);
        // Set after super.setUp, so it applies whatever the base setup did to the button.
        backButton.setVisibility(VISIBLE);
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    @Override
    protected void onBackClick() {
        // backPress returns true when it handled the press itself; only otherwise is the listener
        // called, and nothing happens if none is set.
        if (!backPress()) {//处理全屏返回逻辑
            //处理其他页面返回
            if (onBackClickListener != null) {
                onBackClickListener.onBackClick();
            }
        }
    }

    public interface OnBackClickListener extends Serializable {
        void onBackClick();
    }
}
