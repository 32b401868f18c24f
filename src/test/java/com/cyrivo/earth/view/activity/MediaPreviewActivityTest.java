/*
 * Follows a video from the chooser grid into the preview and back. Tapping a grid cell starts the
 * preview for a result, and the preview shows the video player instead of the image view. Its
 * title-bar select button finishes with RESULT_OK. Feeding that result back into the chooser marks
 * the cell as checked, after which the chooser's next button moves on to cover choice.
 * TestMediaStore holds the single video, so the grid's first child is that file.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.TestMediaStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Previewing a grid file: the video plays, and "select" there selects it in the grid. */
public class MediaPreviewActivityTest extends StandInTest {

    @Test
    public void previewSelectsTheVideoInTheGrid() throws Exception {
        TestMediaStore.install().addVideo("river.mp4", 5000, "1280x720");
        ChooseVideoActivity chooser = ChooseVideoActivityTest.open(1);
        RecyclerView grid = chooser.findViewById(R.id.recycler_view);
        grid.getChildAt(0).findViewById(R.id.fl_choose_media_data_container).performClick();

        // The chooser started the preview for a result, so the same intent both builds the preview
        // and carries its answer back.
        ShadowActivity.IntentForResult preview = shadowOf(chooser).getNextStartedActivityForResult();
        MediaPreviewActivity activity = Robolectric.buildActivity(MediaPreviewActivity.class, preview.intent).setup().get();
        assertEquals(View.VISIBLE, activity.viewBinding.videoPlayer.getVisibility());
        assertEquals(View.GONE, activity.viewBinding.imageView.getVisibility());
        // Unselected at first, so the click selects the video rather than clearing it.
        assertFalse(activity.viewBinding.tvTitleBarRight.isSelected());
        activity.viewBinding.tvTitleBarRight.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        Intent result = shadowOf(activity).getResultIntent();
        shadowOf(chooser).receiveResult(preview.intent, Activity.RESULT_OK, result);
        // Advancing lets the grid rebind before the checked mark is read.
        advance(100);
        assertTrue(grid.getChildAt(0).findViewById(R.id.iv_choose_media_checked).isSelected());
        chooser.findViewById(R.id.tv_title_bar_right_button).performClick();
        assertEquals(ChooseCoverActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }
}
