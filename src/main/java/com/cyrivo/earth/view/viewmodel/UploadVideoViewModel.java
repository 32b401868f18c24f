/*
 * Submits metadata for an uploaded video, lists the user's uploaded videos and deletes one, with
 * each call returning its own LiveData that receives one wrapped response. Submitting builds the
 * request first. When a cover image path is given, it uploads the image through
 * PictureUploadManager and sends the request only after that upload succeeds, filling in the cover
 * fields from the upload result. Loading and deleting simply forward the service response.
 */
package com.cyrivo.earth.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.UploadedVideoBean;
import com.cyrivo.earth.business.bean.VideoUploadPositionBean;
import com.cyrivo.earth.business.request.DeleteUploadedVideoRequest;
import com.cyrivo.earth.business.request.VideoUploadRequest;
import com.cyrivo.earth.business.response.UploadedVideoResponse;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.listener.OnUploadFileListener;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.util.PictureUploadManager;

import java.util.List;

public class UploadVideoViewModel extends BaseViewModel {
    /**
     * Only non-empty string arguments are copied, so empty ones leave the request's defaults in
     * place, and user_id always comes from the account manager. Without a cover path the request
     * is sent at once with no cover fields.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> submitVideoUploadInfo(String id, String video_id, String cover_path, String category_type, String title, VideoUploadPositionBean videoUploadPositionBean) {
        MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();
        VideoUploadRequest videoUploadRequest = new VideoUploadRequest();
        videoUploadRequest.user_id = EarthAccountInfoManager.getInstance().getUserId();
        if(!TextUtils.isEmpty(id)) {
            videoUploadRequest.id = id;
        }
        if(!TextUtils.isEmpty(category_type)) {
            videoUploadRequest.category_type = category_type;
        }
        if(!TextUtils.isEmpty(video_id)) {
            videoUploadRequest.video_id = video_id;
        }
        if(!TextUtils.isEmpty(title)) {
            videoUploadRequest.title = title;
        }
        // The position bean supplies both the location text and psn; with no bean, neither is set.
        if(videoUploadPositionBean != null) {
            videoUploadRequest.location = videoUploadPositionBean.title;
            videoUploadRequest.psn = videoUploadPositionBean.psn;
        }
        EarthBusinessCallback<SimpleResponse> uploadCallback = new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        };
        if(!TextUtils.isEmpty(cover_path)) {
            PictureUploadManager.uploadImage(PictureUploadManager.TYPE_VIDEO_COVER, cover_path, new OnUploadFileListener() {
                @Override
                public void uploadFileSuccess(String livableInputKey, String livableStoreUri, Integer pictureRatioType) {
                    // The request is completed inside the upload callback, so it is only sent from
                    // here, carrying both the upload's input key and its stored URI.
                    videoUploadRequest.cover_image_input_key = livableInputKey;
                    videoUploadRequest.cover_image = livableStoreUri;
                    Api.getService().submitVideoUploadInfo(videoUploadRequest).clone().enqueue(uploadCallback);
                }

                @Override
                public void uploadPictureFail() {
                    // A failed cover upload ends the flow with a locally built response carrying
                    // code -999 and a cover-upload-failed message, and the metadata is never
                    // submitted.
                    result.setValue(new ViewModelResponse<>(new BusinessResponse(-999, "封面上传失败")));
                }
            });
        } else {
            Api.getService().submitVideoUploadInfo(videoUploadRequest).clone().enqueue(uploadCallback);
        }
        return result;
    }

    public MutableLiveData<ViewModelResponse<List<UploadedVideoBean>>> loadUploadedVideoList() {
        MutableLiveData<ViewModelResponse<List<UploadedVideoBean>>> result = new MutableLiveData<>();

        EarthBusinessCallback<UploadedVideoResponse> videoCallback = new EarthBusinessCallback<UploadedVideoResponse>() {
            @Override
            public void onBusinessResponse(UploadedVideoResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        };
        // No arguments are passed, so which user's videos come back is decided by the service
        // call.
        Api.getService().getUploadedVideoList().clone().enqueue(videoCallback);

        return result;
    }

    /**
     * Deletes the uploaded video with this id for the current user; the response is forwarded
     * unchanged.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> deleteUploadedVideo(String id) {
        MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();

        DeleteUploadedVideoRequest deleteUploadedVideoRequest = new DeleteUploadedVideoRequest();
        deleteUploadedVideoRequest.id = id;
        deleteUploadedVideoRequest.user_id = EarthAccountInfoManager.getInstance().getUserId();

        EarthBusinessCallback<SimpleResponse> videoCallback = new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        };
        Api.getService().deleteUploadedVideo(deleteUploadedVideoRequest).clone().enqueue(videoCallback);

        return result;
    }
}
