/*
 * Drives image picking, video picking, camera capture and saving one image to the shared pictures
 * store, all for the screen held in a Host. Each public entry point stores the request kind in
 * type along with its options, then checkPermission asks PermissionUtil for storage access. When
 * access is already granted, or is granted later and reported through onRequestPermissionsResult
 * or onActivityResult, handleGrantedPermission dispatches on type to the matching action. Picked
 * results come back through onActivityResult, onActivityResultVideo or onActivityResultPhoto, each
 * returning null unless type and request code match. One instance keeps only the latest request's
 * state, so a new request replaces a pending one.
 */
package com.cyrivo.earth.view.component;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.framework.EarthThread;
import com.cyrivo.earth.util.BitmapUtil;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.FileUtil;
import com.cyrivo.earth.util.ScreenUtil;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.widget.fileselector.ImageSelectorLauncher;
import com.cyrivo.earth.view.widget.fileselector.entity.VideoFile;
import com.squareup.picasso.Picasso;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 功能描述: 媒体文件选择器，包括图片选择, 视频选择, 相机
 */
public class MediaSelector {

    /**
     * Request codes for pages this class starts; callers match them in the onActivityResult
     * methods, separate from PermissionUtil.REQUEST_PERMISSION_STORAGE (0x5F, 95).
     */
    public static final int REQUEST_PERMISSIONS = 7465;
    public static final int REQUEST_VIDEO_SELECT = 7466;
    public static final int REQUEST_IMAGE_SELECT = 7467;
    public static final int REQUEST_TAKE_PHOTO = 7468;
    /**
     * Values of type, naming the action handleGrantedPermission runs once storage access is
     * granted.
     */
    public static final int TYPE_IMAGE_SELECT = 0;
    public static final int TYPE_VIDEO_SELECT = 1;
    public static final int TYPE_IMAGE_SAVE = 2;
    public static final int TYPE_TAKE_PHOTO = 3;

    /**
     * Set by each entry point before the permission check and read again when results arrive, so
     * it must stay unchanged between a request and its result.
     */
    private int type = TYPE_IMAGE_SELECT;
    /**
     * Above 1 turns on multi-select in pickPicture; 0 or less is treated as a limit of 1.
     */
    private int maxSelectCount;
    /**
     * Passed on to the video selector page; selectVideo() uses 0.
     */
    private int durationLimit;
    /**
     * cropWidth and cropHeight are only updated when cropping is requested, so they matter only
     * while isNeedCrop is true.
     */
    private boolean isNeedCrop;
    private int cropWidth;
    private int cropHeight;
    /**
     * Either an http(s) URL or Base64 image data; savePictureToPhoto picks the decoding by the
     * prefix.
     */
    private String image;
    /**
     * Target the camera writes into; created on grant and handed back by onActivityResultPhoto.
     */
    private Uri imageCaptureInsertUri;

    /**
     * Rebuilt by handlePermissionList to hold only the listed permissions not yet granted.
     */
    private List<String> permissionsList;
    private Host host;
    private OnDenyPermissionListener onDenyPermissionListener;
    private OnSavePictureListener onSavePictureListener;
    private OnRequestCameraPermissionFinishListener onRequestCameraPermissionFinishListener;

    public MediaSelector(Host host) {
        this.host = host;
    }

    public void selectImage() {
        selectImage(1);
    }

    public void selectImage(OnDenyPermissionListener onDenyPermissionListener) {
        // A -1 size turns cropping off, so this picks one uncropped image.
        selectImage(1, -1, -1, onDenyPermissionListener);
    }

    public void selectImage(int count) {
        selectImage(count, -1, -1);
    }

    public void selectImage(int count, int cropWidth, int cropHeight) {
        // For example (1, 200, 200) asks for one image cropped to 200 by 200; no deny listener is
        // set.
        selectImage(count, cropWidth, cropHeight, null);
    }

    /**
     * 兼容Android 11 及更高版本的存储权限适配
     * 我们的使用场景：选取手机上的文件
     */
    public void selectImage(int maxSelectCount, int cropWidth, int cropHeight, OnDenyPermissionListener onDenyPermissionListener) {
        // Replaced on every call, so passing null clears a listener left by an earlier request.
        this.onDenyPermissionListener = onDenyPermissionListener;
        type = TYPE_IMAGE_SELECT;
        this.maxSelectCount = maxSelectCount;
        // Both sizes must be positive; 300 and 0 leaves isNeedCrop false.
        if (cropWidth > 0 && cropHeight > 0) {
            isNeedCrop = true;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;
        } else {
            isNeedCrop = false;
        }
        // Drops any image left by savePicture so a later grant cannot save it.
        this.image = null;
        // On Android 11 (R) and later camera plus read access are listed; earlier versions list
        // camera plus write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            handlePermissionList(PermissionUtil.PERMISSION_CAMERA, PermissionUtil.PERMISSION_READ_EXTERNAL_STORAGE);
        } else {
            handlePermissionList(PermissionUtil.PERMISSION_CAMERA, PermissionUtil.PERMISSION_WRITE_EXTERNAL_STORAGE);
        }
        // The actual gate is checkPermission, which tests storage access only.
        checkPermission();
    }

    public void selectVideo() {
        selectVideo(0);
    }

    public void selectVideo(int durationLimit) {
        // Unlike selectImage, the deny listener set by an earlier call is kept.
        type = TYPE_VIDEO_SELECT;
        this.durationLimit = durationLimit;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            handlePermissionList(PermissionUtil.PERMISSION_CAMERA, PermissionUtil.PERMISSION_READ_EXTERNAL_STORAGE);
        } else {
            handlePermissionList(PermissionUtil.PERMISSION_CAMERA, PermissionUtil.PERMISSION_WRITE_EXTERNAL_STORAGE);
        }
        checkPermission();
    }

    public void savePicture(String imageBase64) {
        savePicture(imageBase64, null);
    }

    public void savePicture(String imageBase64, OnSavePictureListener onSavePictureListener) {
        this.image = imageBase64;
        this.onSavePictureListener = onSavePictureListener;
        type = TYPE_IMAGE_SAVE;
        // Before Android 11 the save waits for write access; on 11 and later it starts at once
        // with no permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            handlePermissionList(PermissionUtil.PERMISSION_WRITE_EXTERNAL_STORAGE);
            checkPermission();
        } else {
            savePictureToPhoto();
        }
    }

    public void takePhoto() {
        takePhoto(null);
    }

    public void takePhoto(OnRequestCameraPermissionFinishListener onRequestCameraPermissionFinishListener) {
        CommonUtil.showToast(host.context, "???s");
        type = TYPE_TAKE_PHOTO;
        // With a listener, the grant only notifies it instead of opening the camera; see
        // handleGrantedPermission.
        this.onRequestCameraPermissionFinishListener = onRequestCameraPermissionFinishListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            handlePermissionList(PermissionUtil.PERMISSION_CAMERA, PermissionUtil.PERMISSION_READ_EXTERNAL_STORAGE);
        } else {
            handlePermissionList(PermissionUtil.PERMISSION_CAMERA, PermissionUtil.PERMISSION_WRITE_EXTERNAL_STORAGE);
        }
        checkPermission();
    }

    private void checkPermission() {
        // Returns true only when access is already granted; otherwise a tips dialog is shown,
        // dismissing it calls the deny listener, and a grant arrives later through
        // onRequestPermissionsResult or onActivityResult.
        if (PermissionUtil.requestStoragePermissions(host.activity, dialog -> {
            if (onDenyPermissionListener != null) {
                onDenyPermissionListener.onDenyPermission();
            }
        })) {
            handleGrantedPermission();
        }
    }

    private void pickPicture() {
        // Thumbnail edge is a sixth of the screen width, e.g. 1080 px gives 180 px squares.
        int size = ScreenUtil.getScreenWidth(host.context) / 6;
        // ImageLoader #start
        ImageSelectorLauncher.getInstance().init((context, path, imageView) -> {
            if (!path.startsWith("file://")) {
                path = "file://" + path;
            }
            // The same color serves as placeholder and error image.
            ColorDrawable placeholderColor = new ColorDrawable(host.context.getResources().getColor(R.color.placeholder));
            Picasso.get()
                    .load(path)
                    .resize(size, size)
                    .centerCrop()
                    .error(placeholderColor)
                    .placeholder(placeholderColor)
                    .noFade()
                    .into(imageView);
        });
        // ImageLoader #end
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(maxSelectCount > 1)
                .rememberSelected(maxSelectCount > 1)
                .cropSize(1, 1, cropWidth, cropHeight)
                .needCrop(isNeedCrop)
                .needCamera(true)
                .maxNum(maxSelectCount > 0 ? maxSelectCount : 1)
                .build();
        // maxNum is at least 1, and multi-select with remembered choices is on only above 1.
        // Starting from the fragment when there is one sends the result to that fragment.
        ImageSelectorLauncher.getInstance().toListActivity(host.fragment != null ? host.fragment : host.activity, config, REQUEST_IMAGE_SELECT);
    }

    // Fragment： 拦截权限回调结果
    public boolean onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        // The arguments are not read; the outcome comes from the current storage state, so a grant
        // starts the pending action and a denial calls the deny listener.
        return handleStoragePermissionResult(context);
    }

    public List<String> onActivityResult(int requestCode, int resultCode, Intent data) {
        if (type == TYPE_IMAGE_SELECT) {
            if (requestCode == REQUEST_IMAGE_SELECT && resultCode == Activity.RESULT_OK && data != null) {
                // Paths come from the "result" string list extra.
                return data.getStringArrayListExtra("result");
            }
        }
        // On Android 11+ the all-files settings page returns here with REQUEST_PERMISSION_STORAGE,
        // so access is re-checked and the pending action resumes.
        if (requestCode == PermissionUtil.REQUEST_PERMISSION_STORAGE) {
            handleStoragePermissionResult(host.context);
        }
        return null;
    }

    public VideoFile onActivityResultVideo(int requestCode, int resultCode, Intent data) {
        if (type == TYPE_VIDEO_SELECT) {
            if (requestCode == REQUEST_VIDEO_SELECT && resultCode == Activity.RESULT_OK && data != null) {
                // The picked video is read from the serializable "result" extra.
                return (VideoFile) data.getSerializableExtra("result");
            }
        }
        return null;
    }

    public Uri onActivityResultPhoto(int requestCode, int resultCode, Intent data) {
        if (type == TYPE_TAKE_PHOTO) {
            if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
                // No intent data is read: the camera wrote into imageCaptureInsertUri, which is
                // returned.
                return imageCaptureInsertUri;
            }
        }
        return null;
    }

    private boolean handleStoragePermissionResult(Context context) {
        // Returns true after starting the pending action when granted; otherwise notifies the deny
        // listener and returns false.
        if (PermissionUtil.isGrantedStoragePermissions(context)) {
            handleGrantedPermission();
            return true;
        }
        if (onDenyPermissionListener != null) {
            onDenyPermissionListener.onDenyPermission();
        }
        return false;
    }

    private void handlePermissionList(String... permissions) {
        // The list is reused and cleared; with camera granted and storage not, it ends with one
        // entry.
        if (permissionsList == null) {
            permissionsList = new ArrayList<>();
        } else {
            permissionsList.clear();
        }
        for (String permission : permissions) {
            if (!PermissionUtil.isGranted(host.context, permission)) {
                permissionsList.add(permission);
            }
        }
    }

    private void handleGrantedPermission() {
        if (type == TYPE_IMAGE_SELECT) {
            pickPicture();
        } else if (type == TYPE_IMAGE_SAVE) {
            savePictureToPhoto();
        } else if (type == TYPE_VIDEO_SELECT) {
            EarthPageExchange.goVideoSelectorPage(host, durationLimit, REQUEST_VIDEO_SELECT);
        } else if (type == TYPE_TAKE_PHOTO) {
            // The listener is called once and cleared, so a later grant without one opens the
            // camera.
            if (onRequestCameraPermissionFinishListener != null) {
                onRequestCameraPermissionFinishListener.onRequestFinish();
                onRequestCameraPermissionFinishListener = null;
            } else {
                // A fresh target Uri is made for each shot and kept for onActivityResultPhoto.
                imageCaptureInsertUri = FileUtil.getPicturePublicStorageUri(host.context);
                EarthPageExchange.goSystemCameraPage(host, imageCaptureInsertUri, REQUEST_TAKE_PHOTO);
            }
        }
    }

    private void savePictureToPhoto() {
        // A null or empty image shows the failure toast and starts no thread.
        if (TextUtils.isEmpty(image)) {
            CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(), R.string.image_save_fail);
            return;
        }
        // Loading and writing run off the calling thread, since a URL may have to be downloaded.
        EarthThread earthThread = new EarthThread(() -> {
            try {
                // The http prefix also covers https; any other text is decoded as Base64.
                if (image.startsWith("http")) {
                    Bitmap bitmap = BitmapUtil.imageUrl2Bitmap(image);
                    if (bitmap != null) {
                        doSavePicture(EarthApp.getInstance(), bitmap);
                        // Recycled once written, as the bitmap is not used again.
                        bitmap.recycle();
                    } else {
                        CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(), R.string.image_save_fail);
                    }
                } else {
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(image);
                    if (bitmap != null) {
                        doSavePicture(EarthApp.getInstance(), bitmap);
                        bitmap.recycle();
                    } else {
                        CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(), R.string.image_save_fail);
                    }
                }
            } catch (Exception e) {
                // Other failures are only logged; no toast is shown for them.
                e.printStackTrace();
                Logger.error("savePic ", e);
            }
        });
        earthThread.start();
    }

    private void doSavePicture(Context context, Bitmap bitmap) {
        OutputStream outputStream = null;
        ContentResolver contentResolver = context.getContentResolver();
        // Writes to a new Uri from FileUtil through the content resolver; a null Uri or null
        // stream ends without any message.
        Uri uri = FileUtil.getPicturePublicStorageUri(context);
        if (uri != null) {
            try {
                outputStream = contentResolver.openOutputStream(uri);
                if(outputStream != null) {
                    // JPEG at quality 100; compress ignores the quality setting only for lossless
                    // formats, so 100 here is the highest JPEG quality.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    // The listener, when set, replaces the success toast and runs on the saving
                    // thread.
                    if (onSavePictureListener != null) {
                        onSavePictureListener.onSaveSuccessful();
                    } else {
                        CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(), R.string.image_save_success);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                CommonUtil.showToast(EarthApp.getInstance().getApplicationContext(), R.string.image_save_fail);
            } finally {
                // Once opened the stream is always closed; close errors are only printed.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public interface OnDenyPermissionListener {
        /**
         * Called when the storage tips dialog is dismissed, or when a later check finds access
         * still missing.
         */
        void onDenyPermission();
    }

    public interface OnSavePictureListener {
        /**
         * Called on the saving thread after the picture is written.
         */
        void onSaveSuccessful();
    }

    public interface OnRequestCameraPermissionFinishListener {
        /**
         * Called on grant in place of opening the camera.
         */
        void onRequestFinish();
    }
}
