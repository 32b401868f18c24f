/*
 * Lets the user pick a cover image for a video, either a frame taken from the video on the shoot
 * tab or a picture from the gallery tab. The image is then sent to a system crop screen at 16:9.
 * The crop result is copied into internal storage, and its path is recorded on
 * EarthVideoUploadManager. The fragment callbacks keep currentCoverFileBean and currentCoverBitmap
 * mutually exclusive: setting one clears the other. Neither tab is shown until storage permission
 * is granted. A cover then flows through goToCrop, crop(Uri), onActivityResult, saveImageToFile
 * and deleteImageByUri, in that order.
 */
package com.cyrivo.earth.view.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.bean.FolderBean;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.databinding.ActivityChooseCoverBinding;
import com.cyrivo.earth.framework.EarthThread;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.listener.OnMediaStatusChangedListener;
import com.cyrivo.earth.util.BitmapUtil;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthVideoUploadManager;
import com.cyrivo.earth.util.FileUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.component.PermissionUtil;
import com.cyrivo.earth.view.fragment.ChooseMediaFragment;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.fragment.VideoShootFragment;
import com.yuyh.library.imgsel.utils.FileUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ChooseCoverActivity extends BaseAppActivity<ActivityChooseCoverBinding> implements OnMediaStatusChangedListener, VideoShootFragment.OnFrameClickListener {
    /**
     * Intent extra key for the MediaFileBean of the video being edited. It is read in
     * initPageArguments and handed to VideoShootFragment, which supplies the frames.
     */
    public static final String ARG_VIDEO_FILE_BEAN = "argVideoFileBean";
    /**
     * Intent extra key for a boolean. When it is true, giving up from the back dialog skips the
     * exit-upload analytics event.
     */
    public static final String ARG_IS_FROM_EDIT = "argIsFromEdit";
    //拍摄取帧tab的id
    private static final int TAB_ID_VIDEO_SHOOT = 1;
    //相册选择tab的id
    private static final int TAB_ID_GALLERY = 2;

    /**
     * Request code for the crop screen, matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE_CROP_CODE = 1;
    /**
     * Starts at 0, which matches neither tab id, so the first selectTab call always builds a
     * fragment.
     */
    private int currentTabId;
    private MediaFileBean videoFileBean;
    /**
     * The current cover choice lives in this field or in currentCoverFileBean, never in both. The
     * right title-bar button refuses to crop while both are null.
     */
    private Bitmap currentCoverBitmap;
    private MediaFileBean currentCoverFileBean;
    /**
     * Content URI the crop screen writes into. It is recreated for each crop launch and then read
     * and deleted in onActivityResult.
     */
    private Uri cropImageInsertUri;
    private boolean isFromEdit;

    @Override
    protected ActivityChooseCoverBinding createViewBinding() {
        return ActivityChooseCoverBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            // Stays null when the extra is absent. VideoShootFragment then receives null.
            videoFileBean = (MediaFileBean) intent.getSerializableExtra(ARG_VIDEO_FILE_BEAN);
            isFromEdit = intent.getBooleanExtra(ARG_IS_FROM_EDIT,false);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Routes the title-bar back button through onBackPressed, so it also shows the give-up
        // confirmation.
        viewBinding.titleBar.setOnBackClickListener(v -> {
            onBackPressed();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.clChooseCoverVideoShoot.setOnClickListener(v -> {
            selectTab(TAB_ID_VIDEO_SHOOT);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.clChooseCoverGallery.setOnClickListener(v -> {
            selectTab(TAB_ID_GALLERY);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.titleBar.setOnRightClickListener(v -> {
            if (currentCoverFileBean == null && currentCoverBitmap == null) {
                CommonUtil.showToast(getApplicationContext(), getString(R.string.choose_cover_tips));
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            goToCrop();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Returns true when permission is already held, and the shoot tab opens at once. Otherwise
        // the tab waits for handleStoragePermissionResult. The listener passed here closes the
        // activity when PermissionUtil invokes it.
        boolean hasGrantedPermission = PermissionUtil.requestStoragePermissions(this, dialog -> {
            finish();
        });
        if (hasGrantedPermission) {
            selectTab(TAB_ID_VIDEO_SHOOT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handleStoragePermissionResult();
    }

    /**
     * Reached from both the runtime-permission callback and onActivityResult. A grant shows the
     * shoot tab; because selectTab ignores the tab already shown, repeat calls do not rebuild it.
     * A denial shows a toast and closes the screen.
     */
    private void handleStoragePermissionResult() {
        boolean isGranted = PermissionUtil.isGrantedStoragePermissions(this);
        if (isGranted) {
            selectTab(TAB_ID_VIDEO_SHOOT);
        } else {
            CommonUtil.showToast(getApplicationContext(), getString(R.string.system_permission_storage_deny));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press asks for confirmation first. Only the positive button has a listener,
        // and it finishes the activity.
        CommonConfirmationDialogFragment3 dialog = CommonConfirmationDialogFragment3.getInstance(getString(R.string.tips), getString(R.string.choose_cover_give_up_tips), getString(R.string.give_up), getString(R.string.cancel));
        dialog.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialog) {
                ChooseCoverActivity.this.finish();
                if (!isFromEdit) {
                    TaEventUtil.exitUploadVideo("2");
                }
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialog);
    }

    @Override
    public void onMediaFolderShow() {
        viewBinding.tvChooseVideoTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.earth_title_bar_top_arrow, 0);
    }

    @Override
    public void onMediaFolderHide() {
        viewBinding.tvChooseVideoTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.earth_title_bar_bottom_arrow, 0);
    }

    @Override
    public void onMediaFolderSelected(FolderBean folderBean) {
        viewBinding.tvChooseVideoTitle.setText(folderBean.name);
    }

    @Override
    public void onSelectedMediaFile(MediaFileBean mediaFileBean) {
        // Picking a gallery image drops any chosen frame, so goToCrop crops the file.
        currentCoverFileBean = mediaFileBean;
        currentCoverBitmap = null;
    }

    @Override
    public void onFrameSelected(Bitmap bitmap) {
        // Picking a frame drops any gallery choice, so goToCrop saves and crops the bitmap.
        currentCoverBitmap = bitmap;
        currentCoverFileBean = null;
    }

    private void selectTab(int tabId) {
        // Tapping the tab already shown does nothing, so its fragment and selection are kept.
        if (currentTabId == tabId) {
            return;
        }
        BaseAppFragment fragment;
        if (tabId == TAB_ID_VIDEO_SHOOT) {
            viewBinding.tvChooseCoverVideoShoot.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_not_transparent));
            viewBinding.vChooseCoverVideoShootIndicator.setVisibility(View.VISIBLE);
            viewBinding.tvChooseCoverGallery.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_transparent_40));
            viewBinding.vChooseCoverGalleryIndicator.setVisibility(View.GONE);
            // A new frame fragment is created on each switch. The title loses its arrow and click
            // handler because this tab has no folder list.
            VideoShootFragment videoShootFragment = VideoShootFragment.getInstance(videoFileBean);
            videoShootFragment.setOnFrameClickListener(this);
            fragment = videoShootFragment;
            viewBinding.tvChooseVideoTitle.setText(R.string.choose_cover_title);
            viewBinding.tvChooseVideoTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewBinding.tvChooseVideoTitle.setOnClickListener(null);
        } else {
            viewBinding.tvChooseCoverGallery.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_not_transparent));
            viewBinding.vChooseCoverGalleryIndicator.setVisibility(View.VISIBLE);
            viewBinding.tvChooseCoverVideoShoot.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_transparent_40));
            viewBinding.vChooseCoverVideoShootIndicator.setVisibility(View.GONE);
            ChooseMediaFragment chooseMediaFragment = ChooseMediaFragment.getInstance(ChooseMediaFragment.ID_IMAGE);
            chooseMediaFragment.setOnMediaFolderChangedListener(this);
            // Passes on the current gallery choice so that returning to this tab can re-highlight
            // it. After a frame was picked, this is null.
            chooseMediaFragment.setSelectedMediaFileBean(currentCoverFileBean);
            fragment = chooseMediaFragment;
            viewBinding.tvChooseVideoTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.earth_title_bar_bottom_arrow, 0);
            viewBinding.tvChooseVideoTitle.setOnClickListener(view -> {
                chooseMediaFragment.showFolderList();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        FragmentController.replaceFragment(getSupportFragmentManager(), fragment, R.id.fl_choose_cover_fragment_container);
        currentTabId = tabId;
    }

    /**
     * A gallery file is cropped straight from its path. A frame bitmap is first saved on an
     * EarthThread. The result is then posted through the root view back to the UI thread, where
     * the progress dialog is hidden and the crop starts, or an error toast is shown if saving
     * returned null.
     */
    private void goToCrop() {
        if (currentCoverFileBean != null) {
            crop(currentCoverFileBean.path);
        } else if (currentCoverBitmap != null) {
            progressDialogProcessor.showProgressDialog();
            new EarthThread(() -> {
                Uri uri = BitmapUtil.savePicture(getApplicationContext(), currentCoverBitmap);
                viewBinding.getRoot().post(() -> {
                    progressDialogProcessor.hideProgressDialog();
                    if (uri == null) {
                        CommonUtil.showToast(getApplicationContext(), R.string.choose_cover_image_error);
                    } else {
                        crop(uri);
                    }
                });
            }).start();
        }
    }

    private void crop(String path) {
        Uri uri = getImageContentUri(this, new File(path));
        crop(uri);
    }

    /**
     * Looks up the MediaStore image row whose DATA column equals the file's absolute path and
     * returns the external images URI with that row's id appended. For example, id 42 gives the
     * base URI plus "/42". With no row, it inserts one for the path if the file exists, and
     * otherwise returns null.
     */
    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();

        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = MediaStore.Images.Media.getContentUri("external");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Launches the crop action on the given image: aspect 16:9, output scaled to 1280x720, JPEG,
     * face detection off. The result is written to cropImageInsertUri rather than returned in the
     * intent, because return-data is false. Any exception while building or starting the intent
     * shows a crop-error toast instead.
     */
    private void crop(Uri uri) {
        try {
            cropImageInsertUri = FileUtil.getPicturePublicStorageUri(this);
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 16);
            intent.putExtra("aspectY", 9);
            intent.putExtra("outputX", 1280);
            intent.putExtra("outputY", 720);
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageInsertUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, REQUEST_IMAGE_CROP_CODE);
        } catch (Exception e) {
            CommonUtil.showToast(getApplicationContext(), R.string.choose_cover_crop_error);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, the cropped image is copied to internal storage. Its path and a
        // changed-cover flag are stored on the upload manager, and RESULT_OK is passed back to the
        // caller. The temporary crop output is deleted whether the crop succeeded or was
        // cancelled, and a deletion failure is only logged.
        if (requestCode == REQUEST_IMAGE_CROP_CODE) {
            if (resultCode == RESULT_OK) {
                String cropImageUrl = saveImageToFile(cropImageInsertUri);
                EarthVideoUploadManager.getInstance().setCoverUrl(cropImageUrl);
                EarthVideoUploadManager.getInstance().setHasChangedCover(true);
                setResult(RESULT_OK);
                finish();
            }
            try {
                // Deletion runs after the copy, so the internal file is left as the lasting copy
                // of the cropped image.
                deleteImageByUri(cropImageInsertUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the storage-permission request re-checks permission the same way the
        // runtime callback does.
        if (requestCode == PermissionUtil.REQUEST_PERMISSION_STORAGE) {
            handleStoragePermissionResult();
        }
    }

    /**
     * Copies the bytes behind imageUri, in 8192-byte chunks, into a new file named by the current
     * time in milliseconds plus ".jpg" under the internal picture directory. Returns that file's
     * absolute path. Returns null for a null URI, a missing descriptor, or any exception during
     * the copy.
     */
    private String saveImageToFile(Uri imageUri) {
        if (imageUri == null) return null;
        String filePath = null;
        ParcelFileDescriptor pfd = null;
        try {
            pfd = getContentResolver().openFileDescriptor(imageUri, "r");
            if (pfd == null || pfd.getFileDescriptor() == null) {
                return null;
            }
            FileDescriptor fd = pfd.getFileDescriptor();
            FileInputStream fis = new FileInputStream(fd);
            File file = new File(FileUtil.getPictureInternalStorageDirectory(this) + System.currentTimeMillis() + ".jpg");
            FileUtils.createFile(file);
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
            fos.flush();
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The descriptor is closed in finally, so success, early return and failure all
            // release it.
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    /**
     * Removes the media row that the crop screen wrote to.
     */
    private void deleteImageByUri(Uri uri) {
        ContentResolver resolver = getContentResolver();
        resolver.delete(uri, null, null);
    }
}
