/*
 * Reports an upload result: a failure with no details, or success with both paths and a duration.
 */
package com.cyrivo.earth.listener;

public interface OnUploadFileListener {
    void uploadPictureFail();

    /**
     * 上传图片成功
     */
    void uploadFileSuccess(String path, String localPath, Integer duration);
}
