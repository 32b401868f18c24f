/*
 * Lists the test store's videos in the picker grid and checks what the next button does. A 5000 ms
 * 1280x720 video is accepted: it is stored in EarthVideoUploadManager and passed to the cover page
 * for a result. An OK from the cover page then opens the upload form and closes the picker. A
 * video that is too short, too small or too large, or no pick at all, only raises its error toast.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.TestMediaStore;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.util.EarthVideoUploadManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Choosing the video to upload: a video within the limits goes on to its cover, then to the upload form. */
public class ChooseVideoActivityTest extends StandInTest {

    /** Opens the page on the device's videos and waits for the grid. */
    static ChooseVideoActivity open(int videos) {
        ChooseVideoActivity activity = Robolectric.buildActivity(ChooseVideoActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The wait is on the adapter's count matching the number of videos added. The extra 100 ms
        // lets the rows lay out so getChildAt can find them.
        idleUntil("videos listed", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == videos, 10000);
        advance(100);
        return activity;
    }

    /**
     * Taps the check mark of the row at index. The index is a child position, which matches the
     * adapter position only while every row is on screen.
     */
    static void check(ChooseVideoActivity activity, int index) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        grid.getChildAt(index).findViewById(R.id.iv_choose_media_checked).performClick();
    }

    @Test
    public void picksAVideoThenItsCoverThenTheForm() throws Exception {
        File video = TestMediaStore.install().addVideo("river.mp4", 5000, "1280x720");
        ChooseVideoActivity activity = open(1);
        check(activity, 0);
        activity.findViewById(R.id.tv_title_bar_right_button).performClick();

        ShadowActivity.IntentForResult cover = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChooseCoverActivity.class.getName(), cover.intent.getComponent().getClassName());
        MediaFileBean bean = (MediaFileBean) cover.intent.getSerializableExtra(ChooseCoverActivity.ARG_VIDEO_FILE_BEAN);
        assertEquals(video.getAbsolutePath(), bean.path);
        assertEquals(video.getAbsolutePath(), EarthVideoUploadManager.getInstance().getVideoFileBean().path);
        // The upload manager already reports compression success by the time the cover page
        // starts.
        assertTrue(EarthVideoUploadManager.getInstance().isVideoCompressSuccess());

        // The cover page's OK is delivered by hand, and the picker reacts by starting the upload
        // form and finishing.
        shadowOf(activity).receiveResult(cover.intent, Activity.RESULT_OK, null);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadVideoActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesVideosOutsideTheLimits() throws Exception {
        TestMediaStore media = TestMediaStore.install();
        media.addVideo("huge.mp4", 5000, "4096x2304");
        media.addVideo("tiny.mp4", 5000, "320x200");
        // 2999 ms is refused where 5000 ms passes, so the shortest allowed length lies between the
        // two.
        media.addVideo("short.mp4", 2999, "1280x720");
        ChooseVideoActivity activity = open(3);
        // Each case is a grid index to tick, or -1 for none, paired with the toast it must
        // produce. The expected messages show the grid lists videos in reverse order of adding:
        // index 0 is short.mp4, 1 is tiny.mp4 and 2 is huge.mp4.
        int[][] cases = {{-1, R.string.choose_video_title_error}, {0, R.string.choose_video_min_duration_error},
                {1, R.string.choose_video_resolution_too_low}, {2, R.string.choose_video_resolution_too_high}};
        for (int[] c : cases) {
            if (c[0] >= 0) {
                check(activity, c[0]);
            }
            activity.findViewById(R.id.tv_title_bar_right_button).performClick();
            assertEquals(context().getString(c[1]), ShadowToast.getTextOfLatestToast());
        }
        // No case moves on: nothing is started and the picker stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
