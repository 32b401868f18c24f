/*
 * Lesson video player that customizes the next-video guide of EarthVideoPlayer. It inflates its
 * own guide layout, counts down from 20 and shows the countdown as a bare number. Course text and
 * tag text and color are filled in when the next media is set. When extend videos are flagged, it
 * reserves space on the right of the guide while in fullscreen.
 */
package com.cyrivo.earth.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.business.bean.MediaBean;

public class EarthGeoLessonVideoPlayer extends EarthVideoPlayer{

    private boolean hasExtendVideos;

    public EarthGeoLessonVideoPlayer(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public EarthGeoLessonVideoPlayer(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View generateGuideNextVideoContainer() {
        // The container is passed only to supply layout params; attachToRoot false leaves adding
        // the view to the caller.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_earth_geo_lesson_video_player_guide_next_video, viewBinding.clEarthVideoPlayerGuideNextVideoContainer, false);
    }

    @Override
    protected void redrawNextVideoView() {

    }

    @Override
    protected int getNextVideoCountdown() {
        return 20;
    }

    @Override
    protected void setNextVideoCountdownText(TextView tvNextVideoCountdownText, int countdown) {
        tvNextVideoCountdownText.setText(String.valueOf(countdown));
    }

    /**
     * findViewById expects the inflated guide layout to hold these ids. Tag info has the form
     * text|color. For example, "Rivers|#3366FF" sets the tag text to "Rivers" and paints the tag
     * background #3366FF.
     */
    public void setNextMediaBean(MediaBean nextMediaBean, String nextMediaCourseInfo, String nextMediaTagInfo){
        super.setNextMediaBean(nextMediaBean);
        TextView tvCourseInfo = findViewById(R.id.tv_earth_video_player_guide_next_video_course_info);
        tvCourseInfo.setText(nextMediaCourseInfo);

        if (!TextUtils.isEmpty(nextMediaTagInfo)) {
            // String.split takes a regex, so the pipe is escaped to match literally.
            String[] split = nextMediaTagInfo.split("\\|");
            if (split.length > 0 && split[0] != null) {
                TextView tvNextMediaTagText = findViewById(R.id.tv_earth_geo_lesson_video_player_guide_next_video_tag);
                tvNextMediaTagText.setText(split[0]);
            }
            if (split.length > 1 && split[1] != null) {
                View vNextMediaTagColorBg = findViewById(R.id.v_earth_geo_lesson_video_player_guide_next_video_tag_bg);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                vNextMediaTagColorBg.setBackgroundColor(Color.parseColor(split[1]));
            }
        }
    }

    @Override
    protected void onEnterFullscreen() {
        super.onEnterFullscreen();
        // The flag is read at the moment of the switch, so setHasExtendVideos must be called
        // before entering fullscreen for the padding to apply.
        if(hasExtendVideos){
            float width = getResources().getDimension(R.dimen.geography_lesson_extend_view_fullscreen_width);
            guideNextVideoContainer.setPadding(0, 0, (int) width, 0);
        }
    }

    @Override
    protected void onQuitFullscreen() {
        super.onQuitFullscreen();
        if(hasExtendVideos){
            // Clearing also depends on the flag, so padding set in fullscreen stays if the flag
            // turns false before quitting.
            guideNextVideoContainer.setPadding(0, 0, 0, 0);
        }
    }

    public void setHasExtendVideos(boolean hasExtendVideos){
        this.hasExtendVideos = hasExtendVideos;
    }
}
