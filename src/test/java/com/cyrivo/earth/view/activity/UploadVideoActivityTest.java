/*
 * Runs a video upload end to end through UploadVideoActivity. prepareUpload leaves a chosen video
 * and cover in the EarthVideoUploadManager singleton, as the chooser pages would, and opening the
 * form starts the upload. The first case makes one VOD auth expire and still sees the upload
 * succeed. It then has the GIS page's answer arrive as a WebJsCallEvent that home turns into a new
 * form with the position. Finally the committed video is read from the list and its files are
 * compared with the local ones by size. The second case checks what submit refuses, in order:
 * title, category, then an unfinished upload.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.business.bean.UploadedVideoBean;
import com.cyrivo.earth.business.bean.VideoUploadPositionBean;
import com.cyrivo.earth.event.WebJsCallEvent;
import com.cyrivo.earth.util.EarthVideoUploadManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.view.viewmodel.UploadVideoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Uploading a video: the file goes up through the VOD client (surviving an expired auth), the title,
 * category and the position the GIS page picked are filled in, the cover goes up through Qiniu, and
 * the committed video is in the user's list.
 */
public class UploadVideoActivityTest extends StandInTest {

    /** The state that choosing the video and its cover leave in the upload manager. */
    static File prepareUpload(String name) throws Exception {
        // Writes a 300 KiB video of zero bytes and a 1280x720 JPEG cover to the cache, describes
        // the video in a MediaFileBean and hands both to the manager as a changed cover. The video
        // file is returned so its length can be checked after upload.
        File video = new File(context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 300 * 1024 = 307200 bytes; only the length is ever compared, so the contents do not
            // matter.
            out.write(new byte[300 * 1024]);
        }
        // The cover is named after the video plus ".jpg", which is how the first test finds it
        // again.
        File cover = new File(context().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        MediaFileBean bean = new MediaFileBean();
        bean.name = name;
        bean.path = video.getAbsolutePath();
        bean.isVideo = true;
        bean.duration = 5000;
        bean.resolution = "1280x720";
        EarthVideoUploadManager.getInstance().setVideoFileBean(bean, false);
        EarthVideoUploadManager.getInstance().setCoverUrl(cover.getAbsolutePath());
        EarthVideoUploadManager.getInstance().setHasChangedCover(true);
        return video;
    }

    static void chooseCategory(UploadVideoActivity activity, int index) {
        activity.viewBinding.tvUploadVideoCategory.performClick();
        advance(100);
        // The category list is read from the latest dialog's recycler view, so the dialog must
        // have shown first.
        RecyclerView categories = ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.recycler_view);
        categories.getChildAt(index).performClick();
    }

    static long sizeAt(String url) throws Exception {
        // Reads the whole body at the URL; only its length is returned.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes().length;
        }
    }

    @Test
    public void uploadsTheVideoAndCoverThenListsIt() throws Exception {
        // Privacy is agreed and the user signed in before home is built.
        agreePrivacy();
        signIn("13800000301");
        EarthHomeActivity home = Robolectric.buildActivity(EarthHomeActivity.class).setup().get();
        // Home's startup gets 4000 ms, then the test waits until it is registered on EventBus,
        // because the GIS answer below is an event only a registered home receives.
        advance(4000);
        idleUntil("home listening", () -> EventBus.getDefault().isRegistered(home), 10000);
        File video = prepareUpload("river.mp4");
        // The first VOD auth the server hands out expires, so the upload must recover from it.
        server.expireNextVodAuths(1);

        UploadVideoActivity form = Robolectric.buildActivity(UploadVideoActivity.class).setup().get();
        EarthVideoUploadManager manager = EarthVideoUploadManager.getInstance();
        // Nothing starts the upload but opening the form.
        idleUntil("video uploaded", manager::isVideoUploadSuccess, 10000);
        assertEquals(View.GONE, form.viewBinding.flUploadVideoProgressContainer.getVisibility());
        form.viewBinding.etUploadVideoTitle.setText("雨林里的河");
        chooseCategory(form, 1);
        assertEquals("人文", form.viewBinding.tvUploadVideoCategory.getText().toString());
        // With no position set, submit leaves for the GIS page instead of committing.
        form.findViewById(R.id.tv_title_bar_right_button).performClick();
        assertTrue("leaves for the GIS page", form.isFinishing());

        // Posting gisSettingSucc with a title and psn JSON plays the GIS page's answer; home
        // reacts by starting the form again.
        EventBusUtil.post(new WebJsCallEvent("gisSettingSucc",
                "{\"title\":\"亚马孙河\",\"psn\":{\"longitude\":-60.0,\"latitude\":-3.1,\"height\":20000}}", null));
        Intent back = shadowOf(home).getNextStartedActivity();
        UploadVideoActivity withPosition = Robolectric.buildActivity(UploadVideoActivity.class, back).setup().get();
        assertEquals("亚马孙河", withPosition.viewBinding.tvUploadVideoLocation.getText().toString());
        // The title typed in the closed form comes back in the new one.
        assertEquals("雨林里的河", withPosition.viewBinding.etUploadVideoTitle.getText().toString());
        withPosition.findViewById(R.id.tv_title_bar_right_button).performClick();
        idleUntil("submitted", withPosition::isFinishing, 10000);
        assertEquals(context().getString(R.string.upload_video_upload_success), ShadowToast.getTextOfLatestToast());

        // A generic array of List can only be made unchecked; its one slot receives the observed
        // list.
        List<UploadedVideoBean>[] listed = new List[1];
        new UploadVideoViewModel().loadUploadedVideoList().observeForever(r -> listed[0] = r.getData());
        idleUntil("list", () -> listed[0] != null, 10000);
        UploadedVideoBean uploaded = listed[0].get(0);
        assertEquals("雨林里的河", uploaded.title);
        assertEquals("亚马孙河", uploaded.location);
        // Category row 1 showed as 人文 and is stored as "2".
        assertEquals("2", uploaded.category_type);
        assertEquals(video.length(), sizeAt(uploaded.getVideoUrl()));
        // The cover URL starts with the server base plus qiniu/cover/; the message shows the
        // actual URL on failure.
        assertTrue(uploaded.cover_image, uploaded.cover_image.startsWith(server.baseUrl() + "qiniu/cover/"));
        assertEquals(new File(video.getPath() + ".jpg").length(), sizeAt(uploaded.cover_image));
    }

    @Test
    public void submitNeedsTitleCategoryAndAFinishedUpload() throws Exception {
        signIn("13800000302");
        loadConfig();
        prepareUpload("lake.mp4");
        VideoUploadPositionBean position = new VideoUploadPositionBean();
        position.title = "洞庭湖";
        // The position is passed in the intent, so submit can only be stopped by title, category
        // or upload.
        Intent intent = new Intent(context(), UploadVideoActivity.class).putExtra(UploadVideoActivity.ARG_POSITION_BEAN, position);
        UploadVideoActivity form = Robolectric.buildActivity(UploadVideoActivity.class, intent).setup().get();
        View submit = form.findViewById(R.id.tv_title_bar_right_button);

        submit.performClick();
        assertEquals(context().getString(R.string.upload_video_wrong_title), ShadowToast.getTextOfLatestToast());
        form.viewBinding.etUploadVideoTitle.setText("一二三四五六七八九十一二三四五六七八");
        // Eighteen characters were typed and sixteen kept, so the field caps the title length.
        assertEquals(16, form.viewBinding.etUploadVideoTitle.getText().length());
        submit.performClick();
        assertEquals(context().getString(R.string.upload_video_wrong_category), ShadowToast.getTextOfLatestToast());
        chooseCategory(form, 0);
        submit.performClick();
        // Title and category are set but the upload has not succeeded, so submit toasts the
        // failure and the form stays open.
        assertEquals(context().getString(R.string.upload_video_upload_fail_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // Tapping the progress container retries the upload, and the wait ends once the manager
        // reports success.
        form.viewBinding.flUploadVideoProgressContainer.performClick();
        idleUntil("uploaded on retry", EarthVideoUploadManager.getInstance()::isVideoUploadSuccess, 10000);
        submit.performClick();
        idleUntil("submitted", form::isFinishing, 10000);
        assertEquals(context().getString(R.string.upload_video_upload_success), ShadowToast.getTextOfLatestToast());
    }
}
