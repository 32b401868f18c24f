/*
 * Keeps one process-wide video upload session: the chosen media file, cover URL, title, category,
 * position and the flags for the compression and upload phases. setVideoFileBean runs the
 * compression phase, which always reports success. startUpload then fetches an upload token from
 * the Api service and hands it to initAliyunUploader, which builds an Alibaba Cloud VOD upload
 * client and starts it. Every phase change first updates the flags and then calls each registered
 * OnUploadProgressListener in the order they were added. reset drops the client and clears every
 * session field so the next video starts from a blank state.
 */
package com.cyrivo.earth.util;

import android.text.TextUtils;

import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.bean.AliyunUploadTokenBean;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.business.bean.UploadedVideoBean;
import com.cyrivo.earth.business.bean.VideoUploadPositionBean;
import com.cyrivo.earth.business.response.AliyunUploadTokenResponse;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.EarthThread;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.util.log.Logger;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.util.ArrayList;
import java.util.List;

public class EarthVideoUploadManager {

    /**
     * Created lazily by getInstance and shared by every caller, so session state set by one screen
     * is seen by all others.
     */
    private static EarthVideoUploadManager instance;
    private EarthVideoUploadManager() {
    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static EarthVideoUploadManager getInstance(){
        if (instance == null) {
            synchronized (EarthVideoUploadManager.class) {
                if (instance == null) {
                    instance = new EarthVideoUploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 视频上传相关状态
     */
    private boolean isVideoCompressing;
    /**
     * True from onVideoUploadBegin until onVideoUploadEnd. reset also clears it without notifying
     * listeners.
     */
    private boolean isVideoUploading;
    private boolean isVideoCompressSuccess;
    private boolean isVideoUploadSuccess;
    private MediaFileBean videoFileBean;
    private String coverUrl;
    private String videoId;// 上传凭证返回的阿里云videoId
    private String videoTitle;
    private String videoCategoryId;
    private VideoUploadPositionBean positionBean;
    private boolean hasChangedCover;
    private String videoUrl;
    private UploadedVideoBean uploadedVideoBean;
    /**
     * The client of the upload in progress. The success and failure callbacks compare their own
     * client against this field and ignore results from a client that has since been replaced or
     * cleared.
     */
    private VODUploadClient aliyunUploader;

    /**
     * 重置当前上传资源状态
     */
    public void reset() {
        // Stops and clears the uploader built in initAliyunUploader, then clears files on a
        // fresh client instance.
        if (aliyunUploader != null) {
            aliyunUploader.stop();
            aliyunUploader.clearFiles();
            // Nulling the field makes the old client's late success or failure callbacks fail
            // their identity check, so a cancelled upload cannot end the next session.
            aliyunUploader = null;
        }
        new VODUploadClientImpl(EarthApp.getInstance().getApplicationContext()).clearFiles();
        // Flags are cleared silently: listeners get no end event for a compression or upload that
        // was in progress.
        isVideoCompressing = false;
        isVideoUploading = false;
        isVideoCompressSuccess = false;
        isVideoUploadSuccess = false;
        videoFileBean = null;
        coverUrl = null;
        videoId = null;
        videoTitle = null;
        videoCategoryId = null;
        positionBean = null;
        hasChangedCover = false;
        videoUrl = null;
        uploadedVideoBean = null;
    }

    /**
     * 设置待上传的视频资源
     */
    public void setVideoFileBean(MediaFileBean videoFileBean, boolean useVideoAutoCompression) {
        // Without compression, the end event runs synchronously on the caller's thread, with no
        // begin event, before this method returns.
        this.videoFileBean = videoFileBean;
        if (useVideoAutoCompression){
            startVideoCompress();
        } else {
            onVideoCompressEnd(true, "");
        }
    }

    /**
     * 开始视频压缩
     */
    public void startVideoCompress() {
        // Both the begin and end events run on this background thread, so listeners are called off
        // the caller's thread.
        new EarthThread(() -> {
            onVideoCompressBegin();
            try {
                // 模拟压缩结束
                onVideoCompressEnd(true, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 设置待上传的视频封面
     */
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public MediaFileBean getVideoFileBean() {
        return videoFileBean;
    }

    public VideoUploadPositionBean getPositionBean() {
        return positionBean;
    }

    public void setPositionBean(VideoUploadPositionBean positionBean) {
        this.positionBean = positionBean;
    }

    public boolean isVideoCompressing() {
        return isVideoCompressing;
    }

    public boolean isVideoUploading() {
        return isVideoUploading;
    }

    public boolean isVideoUploadSuccess() {
        return isVideoUploadSuccess;
    }

    public boolean isVideoCompressSuccess() {
        return isVideoCompressSuccess;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoCategoryId(String videoCategoryId) {
        this.videoCategoryId = videoCategoryId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoCategoryId() {
        return videoCategoryId;
    }

    public void setHasChangedCover(boolean hasChangedCover) {
        this.hasChangedCover = hasChangedCover;
    }

    public boolean isHasChangedCover() {
        return hasChangedCover;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public UploadedVideoBean getUploadedVideoBean() {
        return uploadedVideoBean;
    }

    public void setUploadedVideoBean(UploadedVideoBean uploadedVideoBean) {
        this.uploadedVideoBean = uploadedVideoBean;
    }

    /**
     * 监听视频上传状态
     */
    private final List<OnUploadProgressListener> onUploadProgressListenerList = new ArrayList<>();
    /**
     * Null is ignored. The list allows duplicates, so a listener added twice gets every event
     * twice, and one remove call drops only its first entry.
     */
    public void addOnUploadProgressListener(OnUploadProgressListener onUploadProgressListener){
        if (onUploadProgressListener != null) {
            onUploadProgressListenerList.add(onUploadProgressListener);
        }
    }
    public void removeOnUploadProgressListener(OnUploadProgressListener onUploadProgressListener){
        if (onUploadProgressListener != null) {
            onUploadProgressListenerList.remove(onUploadProgressListener);
        }
    }


    /**
     * Without a file or with an empty cover URL, nothing happens and no listener is called.
     * Otherwise the begin event fires before the token request, so a failed request still ends
     * with onVideoUploadEnd(false, message from the response).
     */
    public void startUpload() {
        if (videoFileBean != null && !TextUtils.isEmpty(coverUrl)) {
            onVideoUploadBegin();
            loadVideoUploadToken(new EarthBusinessCallback<AliyunUploadTokenResponse>(){
                @Override
                public void onBusinessOk(AliyunUploadTokenResponse response) {
                    super.onBusinessOk(response);
                    initAliyunUploader(response.data);
                }

                @Override
                public void onBusinessException(AliyunUploadTokenResponse response) {
                    super.onBusinessException(response);
                    onVideoUploadEnd(false, response.message);
                }
            });
        }
    }

    /**
     * If reset ran while the token request was pending, videoFileBean is null and no client is
     * built.
     */
    private void initAliyunUploader(AliyunUploadTokenBean aliyunUploadTokenBean) {
        if (videoFileBean == null) {
            return;
        }
        VODUploadClient uploader = new VODUploadClientImpl(EarthApp.getInstance().getApplicationContext());
        // Stored before init and start so the callbacks' identity check accepts this client from
        // its first event.
        aliyunUploader = uploader;
        uploader.clearFiles();
        VODUploadCallback uploadCallback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);
                Logger.info("阿里云上传：onUploadSucceed");
                if (uploader != aliyunUploader) {
                    return;
                }
                // The id comes from the token bean that created this client, not from the upload
                // result.
                videoId = aliyunUploadTokenBean.video_id;
                onVideoUploadEnd(true, "");
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String errorCode, String errorMessage) {
                super.onUploadFailed(info, errorCode, errorMessage);
                Logger.info("阿里云上传：onUploadFailed");
                if (uploader != aliyunUploader) {
                    return;
                }
                // Message and code are joined with no separator: a message "Timeout" with code
                // "500" gives "Timeout500".
                onVideoUploadEnd(false, errorMessage + errorCode);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
                Logger.info("阿里云上传：onUploadProgress:" + totalSize + "--" + uploadedSize);
                // Arguments are forwarded total first, then uploaded, matching the listener
                // signature.
                onVideoUploading(totalSize, uploadedSize);
            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                Logger.info("阿里云上传：onUploadTokenExpired");
                // A new token is requested, which also builds a new object name. Only its
                // upload_auth is passed to resumeWithAuth, so videoId later still comes from the
                // original token bean. If the request fails, the upload ends with the response
                // message.
                loadVideoUploadToken(new EarthBusinessCallback<AliyunUploadTokenResponse>(){
                    @Override
                    public void onBusinessOk(AliyunUploadTokenResponse response) {
                        super.onBusinessOk(response);
                        uploader.resumeWithAuth(response.data.upload_auth);
                    }

                    @Override
                    public void onBusinessException(AliyunUploadTokenResponse response) {
                        super.onBusinessException(response);
                        onVideoUploadEnd(false, response.message);
                    }
                });
            }

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                super.onUploadStarted(info);
                Logger.info("阿里云上传：onUploadStarted");
                // Each started file gets the auth and address from the token bean captured when
                // this client was built.
                uploader.setUploadAuthAndAddress(info, aliyunUploadTokenBean.upload_auth, aliyunUploadTokenBean.upload_address);
            }
        };
        // The callback is registered before the file is added and the upload started, so every
        // upload event reaches it.
        uploader.init(uploadCallback);
        VodInfo vodInfo = new VodInfo();
        // Every upload uses the fixed category 19, independent of videoCategoryId.
        vodInfo.setCateId(19);
        uploader.addFile(videoFileBean.path, vodInfo);
        uploader.start();
    }


    /**
     * Needs a non-null videoFileBean whose name contains a dot. The suffix keeps the dot from the
     * last one on, so "clip.final.mp4" gives ".mp4". The object name is the MD5 of the current
     * milliseconds joined with the file name, so each call produces a new name. The request is
     * enqueued asynchronously and its outcome goes to businessCallback.
     */
    private void loadVideoUploadToken(EarthBusinessCallback<AliyunUploadTokenResponse> businessCallback){
        String suffix = videoFileBean.name.substring(videoFileBean.name.lastIndexOf("."));
        String objectStorageName = MD5Util.getMD5(System.currentTimeMillis() + videoFileBean.name) + suffix;
        Api.getService().getAliyunUploadToken(objectStorageName).clone().enqueue(businessCallback);
    }

    /**
     * The flags change before listeners run, so a listener that queries isVideoCompressing or
     * isVideoCompressSuccess sees the new state.
     */
    private void onVideoCompressBegin() {
        isVideoCompressing = true;
        isVideoCompressSuccess = false;
        for (OnUploadProgressListener onUploadProgressListener : onUploadProgressListenerList) {
            onUploadProgressListener.onVideoCompressBegin();
        }
    }

    private void onVideoCompressEnd(boolean isVideoCompressSuccess, String message) {
        isVideoCompressing = false;
        this.isVideoCompressSuccess = isVideoCompressSuccess;
        for (OnUploadProgressListener onUploadProgressListener : onUploadProgressListenerList) {
            onUploadProgressListener.onVideoCompressEnd(isVideoCompressSuccess, message);
        }
    }

    private void onVideoUploadBegin() {
        isVideoUploading = true;
        isVideoUploadSuccess = false;
        for (OnUploadProgressListener onUploadProgressListener : onUploadProgressListenerList) {
            onUploadProgressListener.onVideoUploadBegin();
        }
    }

    /**
     * Also reached from the token-failure paths in startUpload and onUploadTokenExpired, not only
     * from the client's callbacks.
     */
    private void onVideoUploadEnd(boolean isVideoUploadSuccess, String message) {
        isVideoUploading = false;
        this.isVideoUploadSuccess = isVideoUploadSuccess;
        for (OnUploadProgressListener onUploadProgressListener : onUploadProgressListenerList) {
            onUploadProgressListener.onVideoUploadEnd(isVideoUploadSuccess, message);
        }
    }

    /**
     * Progress changes no flags; it only fans out to the listeners.
     */
    private void onVideoUploading(long totalSize, long uploadedSize) {
        for (OnUploadProgressListener onUploadProgressListener : onUploadProgressListenerList) {
            onUploadProgressListener.onVideoUploading(totalSize, uploadedSize);
        }
    }

    /**
     * Each method runs on whichever thread raised the event: the caller's thread, the compression
     * thread, the token request callback or the upload client's callback.
     */
    public interface OnUploadProgressListener {
        void onVideoCompressBegin();

        void onVideoCompressEnd(boolean isVideoCompressSuccess, String message);

        void onVideoUploadBegin();

        void onVideoUploadEnd(boolean isVideoUploadSuccess, String message);

        void onVideoUploading(long totalSize, long uploadedSize);
    }

}
