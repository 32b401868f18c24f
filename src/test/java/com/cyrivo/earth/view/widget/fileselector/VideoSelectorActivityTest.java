/*
 * Opens VideoSelectorActivity over videos added through TestMediaStore and checks the picker's
 * rules. At most one video can be chosen, none longer than the ARG_DURATION_LIMIT seconds, and
 * confirming with the title's right button with nothing chosen only toasts. A valid pick finishes
 * the activity with RESULT_OK and returns the VideoFile, with its path and duration, under
 * INTENT_RESULT. Tapping the first cell starts video capture, and tapping a video cell's body
 * opens the file with ACTION_VIEW.
 */
package com.cyrivo.earth.view.widget.fileselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.TestMediaStore;
import com.cyrivo.earth.view.widget.fileselector.entity.VideoFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The device video picker: one video, within the duration limit, comes back as the result. */
public class VideoSelectorActivityTest extends StandInTest {

    /**
     * grid is an out parameter, so the caller gets the RecyclerView along with the activity. cells
     * counts the capture cell plus one per video, so two videos give 3 and one gives 2.
     */
    private VideoSelectorActivity open(int limitSeconds, RecyclerView[] grid, int cells) {
        Intent intent = new Intent(context(), VideoSelectorActivity.class).putExtra(VideoSelectorActivity.ARG_DURATION_LIMIT, limitSeconds);
        VideoSelectorActivity activity = Robolectric.buildActivity(VideoSelectorActivity.class, intent).setup().get();
        grid[0] = activity.viewBinding.recyclerView;
        idleUntil("videos listed", () -> grid[0].getAdapter().getItemCount() == cells, 10000);
        // getChildAt below needs the cells laid out; its index matches the adapter position only
        // while all cells fit on screen.
        advance(100);
        return activity;
    }

    @Test
    public void picksOneVideoFromTheDevice() throws Exception {
        TestMediaStore media = TestMediaStore.install();
        media.addVideo("older.mp4", 8000, "1280x720");
        File newest = media.addVideo("newest.mp4", 6000, "1280x720");
        RecyclerView[] grid = new RecyclerView[1];
        VideoSelectorActivity activity = open(0, grid, 3);

        // Cell 1 holds newest.mp4, the video added last, so the newest comes first. With limit 0
        // its 6000 ms are accepted, and the second select is refused because one video is already
        // chosen.
        grid[0].getChildAt(1).findViewById(R.id.iv_video_selector_list_select).performClick();
        grid[0].getChildAt(2).findViewById(R.id.iv_video_selector_list_select).performClick();
        assertEquals("最多选择一个视频～", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_earth_title_right).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        VideoFile result = (VideoFile) shadowOf(activity).getResultIntent().getSerializableExtra(VideoSelectorActivity.INTENT_RESULT);
        assertEquals(newest.getAbsolutePath(), result.path);
        assertEquals(6000, result.duration);
    }

    @Test
    public void refusesTooLongVideosAndOpensCaptureOrPlayer() throws Exception {
        TestMediaStore media = TestMediaStore.install();
        File video = media.addVideo("long.mp4", 20000, "1280x720");
        RecyclerView[] grid = new RecyclerView[1];
        // 20000 ms is 20 s, over the 10 s limit, so selecting it only toasts and leaves nothing
        // chosen. Confirming then toasts too, and the activity stays open.
        VideoSelectorActivity activity = open(10, grid, 2);

        grid[0].getChildAt(1).findViewById(R.id.iv_video_selector_list_select).performClick();
        assertEquals("请选择小于10秒的视频～", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_earth_title_right).performClick();
        assertEquals("请选择视频～", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        grid[0].getChildAt(0).performClick();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
        grid[0].getChildAt(1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The view intent's data must end with the file's name, tying it to the added video.
        assertTrue(play.getData().toString(), play.getData().toString().endsWith(video.getName()));
    }
}
