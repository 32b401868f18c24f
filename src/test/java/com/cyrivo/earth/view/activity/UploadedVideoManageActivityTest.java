/*
 * Runs one whole pass over the uploaded-video management screen. A video goes through
 * EarthVideoUploadManager and is committed with UploadVideoViewModel. The activity is then built,
 * and its single row is checked, previewed and deleted through the confirmation dialog, and the
 * empty state's button is followed. Every step waits with idleUntil on the step before it, so the
 * order cannot change: the list holds a row only after the commit has reported success, and it
 * empties only after the delete has been answered.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.business.bean.VideoUploadPositionBean;
import com.cyrivo.earth.util.EarthVideoUploadManager;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.viewmodel.UploadVideoViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The user's uploaded videos: listed with title and place, previewed, deleted after a confirmation. */
public class UploadedVideoManageActivityTest extends StandInTest {

    @Test
    public void listsPreviewsAndDeletesTheUsersVideo() throws Exception {
        signIn("13800000311");
        loadConfig();
        UploadVideoActivityTest.prepareUpload("falls.mp4");
        EarthVideoUploadManager manager = EarthVideoUploadManager.getInstance();
        manager.startUpload();
        // getVideoId is read only after this wait has seen isVideoUploadSuccess, so the commit
        // below gets the id of a finished upload.
        idleUntil("video uploaded", manager::isVideoUploadSuccess, 10000);
        VideoUploadPositionBean position = new VideoUploadPositionBean();
        position.title = "黄果树";
        // A one-element array lets the observer lambda write a flag that the idleUntil predicate
        // reads, because captured locals must be effectively final.
        boolean[] committed = {false};
        // The "瀑布" argument is what the row later shows as its title, and position.title is what
        // it shows as its place.
        new UploadVideoViewModel().submitVideoUploadInfo(null, manager.getVideoId(), null, "1", "瀑布", position)
                .observeForever(r -> committed[0] = r.success());
        idleUntil("committed", () -> committed[0], 10000);

        UploadedVideoManageActivity activity = Robolectric.buildActivity(UploadedVideoManageActivity.class).setup().get();
        RecyclerView list = activity.viewBinding.recyclerView;
        idleUntil("listed", () -> list.getAdapter().getItemCount() == 1, 10000);
        // The item count can reach 1 before RecyclerView has laid out a child, so the clock is
        // advanced to make getChildAt(0) return the row.
        advance(100);
        View row = list.getChildAt(0);
        assertEquals("瀑布", ((TextView) row.findViewById(R.id.tv_uploaded_video_manage_title)).getText().toString());
        assertEquals("黄果树", ((TextView) row.findViewById(R.id.tv_uploaded_video_manage_location)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_uploaded_video_manage_upload_time).getVisibility());

        row.findViewById(R.id.cl_uploaded_video_manage_video_info_container).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        MediaFileBean previewed = (MediaFileBean) preview.getSerializableExtra(MediaPreviewActivity.ARG_MEDIA_FILE_BEAN);
        // 300 * 1024 is the size prepareUpload gave the file, so this proves the preview points at
        // the same local file.
        assertEquals(300 * 1024, UploadVideoActivityTest.sizeAt(previewed.path));

        row.findViewById(R.id.iv_uploaded_video_manage_edit_delete).performClick();
        advance(100);
        // Dialogs are looked up by a tag equal to their class name, so this lookup returns null if
        // the delete click showed nothing.
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CommonConfirmationDialogFragment3.class.getName());
        // The delete action sits on the dialog's negative button, which carries the delete-confirm
        // text checked next.
        TextView deleteButton = confirm.getDialog().findViewById(R.id.tv_common_confirmation3_negative_btn);
        assertEquals(context().getString(R.string.uploaded_video_manage_delete_confirm), deleteButton.getText().toString());
        deleteButton.performClick();
        // The no-data container becomes visible only when the list has no rows left, so this waits
        // for the server-side delete to come back.
        idleUntil("emptied", () -> activity.viewBinding.clUploadedVideoManageNoDataContainer.getVisibility() == View.VISIBLE, 10000);
        assertEquals(context().getString(R.string.uploaded_video_manage_delete_success), ShadowToast.getTextOfLatestToast());

        activity.viewBinding.tvUploadedVideoManageNoDataButton.performClick();
        // Only the class-name suffix is compared, so the check holds whatever package
        // ChooseVideoActivity sits in.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("ChooseVideoActivity"));
    }
}
