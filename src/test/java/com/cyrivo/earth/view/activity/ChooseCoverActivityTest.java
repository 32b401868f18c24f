/*
 * Drives the cover-choosing activity against TestMediaStore and a shadowed metadata retriever.
 * Each test opens the activity on a 5000 ms 1280x720 video that TestMediaStore.addVideo places on
 * the device; a frame is registered only when the test needs one. The first test follows the
 * success path: the frame is saved into the store, the crop intent is checked, a crop result is
 * simulated, and the test then checks the saved cover and the cleanup. The other two tests cover a
 * store that refuses the insert and a page closed with no frame picked.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.TestMediaStore;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.util.EarthVideoUploadManager;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;

/** Choosing the cover: a frame of the video, cropped by the system crop page, becomes the upload's cover. */
public class ChooseCoverActivityTest extends StandInTest {

    /**
     * Registering the frame before launch matters: the activity reads frames as it starts, and
     * without one it has nothing to show.
     */
    private ChooseCoverActivity open(TestMediaStore media, boolean withFrame) throws Exception {
        File video = media.addVideo("river.mp4", 5000, "1280x720");
        if (withFrame) {
            // Registers a 160x90 bitmap at time 0 for this path. It is far smaller than the
            // 1280x720 crop result written later, so the final width shows which picture became
            // the cover.
            ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0, Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888));
        }
        MediaFileBean bean = new MediaFileBean();
        bean.path = video.getAbsolutePath();
        bean.duration = 5000;
        bean.isVideo = true;
        Intent intent = new Intent(context(), ChooseCoverActivity.class).putExtra(ChooseCoverActivity.ARG_VIDEO_FILE_BEAN, bean);
        // setup() carries the activity through create, start and resume, so it is on screen when
        // returned.
        return Robolectric.buildActivity(ChooseCoverActivity.class, intent).setup().get();
    }

    private static void awaitFrame(ChooseCoverActivity activity) {
        ImageView frame = activity.findViewById(R.id.iv_video_shoot_current_frame);
        // Each check advances by 20 before looking again, giving background frame loading time to
        // post. It stops once the ImageView has a drawable, or fails after the 10000 limit.
        idleUntil("frame shown", () -> {
            advance(20);
            return frame.getDrawable() != null;
        }, 10000);
    }

    @Test
    public void aFrameOfTheVideoBecomesTheCroppedCover() throws Exception {
        TestMediaStore media = TestMediaStore.install();
        ChooseCoverActivity activity = open(media, true);
        awaitFrame(activity);
        // The title bar's right button confirms the chosen frame.
        activity.findViewById(R.id.tv_title_bar_right_button).performClick();

        idleUntil("crop page", () -> shadowOf(activity).peekNextStartedActivityForResult() != null, 10000);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop's input URI is one the store handed out through insert, so the frame was saved
        // before the crop page was asked for.
        assertNotNull("the frame was saved as a picture", media.picture(crop.intent.getData()));
        assertEquals(16, crop.intent.getIntExtra("aspectX", 0));
        assertEquals(9, crop.intent.getIntExtra("aspectY", 0));
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Opening the output works only because the store inserted that URI; an unknown id would
        // throw FileNotFoundException.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Feeding back RESULT_OK with the crop intent stands in for the system crop page
        // finishing.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String cover = EarthVideoUploadManager.getInstance().getCoverUrl();
        assertTrue(cover, cover.startsWith(context().getFilesDir() + "/cyrivo/pic/"));
        // A width of 1280 shows the cover is the crop's output and not the 160-wide frame.
        assertEquals(1280, BitmapFactory.decodeFile(cover).getWidth());
        assertTrue(EarthVideoUploadManager.getInstance().isHasChangedCover());
        // The crop's temporary picture must be removed through delete once it has been copied to
        // the cover path.
        assertNull("the crop's own picture is deleted", media.picture(output));
    }

    @Test
    public void aFrameThatCannotBeSavedLeavesThePageUsable() throws Exception {
        TestMediaStore media = TestMediaStore.install();
        ChooseCoverActivity activity = open(media, true);
        awaitFrame(activity);
        // Set after the frame has shown, so only the save on confirm meets a full store, where
        // insert returns null.
        media.full = true;
        activity.findViewById(R.id.tv_title_bar_right_button).performClick();

        idleUntil("error shown", () -> activity.getString(R.string.choose_cover_image_error).equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Failure must also dismiss the progress dialog shown while saving, or the page would stay
        // blocked.
        assertFalse("the progress dialog is gone", ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void asksForAPickAndConfirmsGivingUp() throws Exception {
        // No frame is registered, so nothing is chosen when the button is pressed.
        ChooseCoverActivity activity = open(TestMediaStore.install(), false);
        advance(100);
        activity.findViewById(R.id.tv_title_bar_right_button).performClick();
        assertEquals(context().getString(R.string.choose_cover_tips), ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        // Lets the confirmation dialog's fragment transaction run before the fragment is looked up
        // by tag.
        advance(100);
        assertFalse(activity.isFinishing());
        DialogFragment giveUp = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CommonConfirmationDialogFragment3.class.getName());
        giveUp.getDialog().findViewById(R.id.tv_common_confirmation3_positive_btn).performClick();
        assertTrue(activity.isFinishing());
        // Giving up leaves the upload manager without a cover.
        assertNull(EarthVideoUploadManager.getInstance().getCoverUrl());
    }
}
