/*
 * Uploads a local file to Qiniu storage in two steps: it asks the app's API for an upload token
 * and key, then hands the file to the shared Qiniu UploadManager. The OnUploadFileListener
 * receives uploadFileSuccess with the key, the URL from the token response and the caller's
 * position, or uploadPictureFail on any failure. uploadImage first names the file from the image's
 * dimensions on a separate thread.
 */
package com.cyrivo.earth.util;

import android.graphics.BitmapFactory;

import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.bean.QiniuUploadTokenBean;
import com.cyrivo.earth.business.response.QiniuUploadTokenResponse;
import com.cyrivo.earth.framework.EarthThread;
import com.cyrivo.earth.listener.OnUploadFileListener;
import com.cyrivo.earth.net.Api;

public class PictureUploadManager {
    public static final int TYPE_AVATAR = 1;
    public static final int TYPE_VIDEO_COVER = 2;

    /**
     * Reads the image bounds off the calling thread, then starts the token request with position
     * set to null.
     */
    public static void uploadImage(int uploadFileType, String imagePath, OnUploadFileListener onUploadFileListener) {
        new EarthThread(() -> {
            String uploadImageName = generateUploadImageName(imagePath);
            uploadFile(uploadFileType, uploadImageName, imagePath, null, onUploadFileListener);
        }).start();
    }

    public static void uploadFile(int uploadFileType, String uploadImageName, String path, Integer position, OnUploadFileListener onUploadFileListener) {
        Api.getService().getQiniuUploadTokenForEarth(uploadImageName, uploadFileType).clone().enqueue(new EarthBusinessCallback<QiniuUploadTokenResponse>() {
            @Override
            public void onBusinessOk(QiniuUploadTokenResponse response) {
                super.onBusinessOk(response);
                // A business response without data counts as a failure, and no upload is started.
                if (response == null || response.data == null) {
                    if (onUploadFileListener != null) {
                        onUploadFileListener.uploadPictureFail();
                    }
                    return;
                }
                QiniuUploadTokenBean tokenBean = response.data;
                // The completion handler reports success only when info.isOK(), and it does
                // nothing when no listener was given. The final null leaves out the optional
                // upload options.
                QiniuUploadUtil.getUploadManager().put(path, tokenBean.key, tokenBean.token, (key, info, res) -> {
                    if (onUploadFileListener != null) {
                        if (info.isOK()) {
                            onUploadFileListener.uploadFileSuccess(key, tokenBean.url, position);
                        } else {
                            onUploadFileListener.uploadPictureFail();
                        }
                    }
                }, null);
            }

            @Override
            public void onBusinessException(QiniuUploadTokenResponse response) {
                super.onBusinessException(response);
                if (onUploadFileListener != null) {
                    onUploadFileListener.uploadPictureFail();
                }
            }
        });
    }

    private static String generateUploadImageName(String imagePath) {
        // For a 1080x1920 image, the name is the generated prefix plus "_w_1080_h_1920.jpg". If
        // the bounds cannot be read, the name is the prefix plus ".jpg".
        return FileUtil.generateUploadPictureName() + getUploadPictureInfo(imagePath) + ".jpg";
    }

    private static String getUploadPictureInfo(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight, without allocating
        // a bitmap. An unreadable file leaves them non-positive.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return "";
        }
        return ("_w_" + width) + "_h_" + height;
    }
}
