/*
 * Drives video playback navigation and the related video requests. A caller first hands over a
 * list with setPlayList; the detail loaders then record the playable current video in
 * currentValidVideo, and loadVideoDetailIncludeNext also stores the server's recommended next
 * video. findNextVideo and findPreviousVideo locate the current video's id in playList and step
 * one entry forward or back, and findNextVideo may fall back to the recommendation and append it
 * to the list. findClosestSpotLight and generateVideoTags both read from currentValidVideo, so
 * they return nothing useful until a detail load has set it. The remaining methods are one-shot
 * requests that post their response to a new LiveData.
 */
package com.cyrivo.earth.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.CollectionBean;
import com.cyrivo.earth.business.bean.EarthDigBean;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.bean.EarthVideoDetailBean;
import com.cyrivo.earth.business.bean.EarthVideoInformationBean;
import com.cyrivo.earth.business.bean.SpotLightBean;
import com.cyrivo.earth.business.bean.VideoShareInfoBean;
import com.cyrivo.earth.business.bean.VideoTagBean;
import com.cyrivo.earth.business.request.CollectRequest;
import com.cyrivo.earth.business.request.EarthVideoListRequest;
import com.cyrivo.earth.business.request.ReportRequest;
import com.cyrivo.earth.business.request.VideoValidPlayRequest;
import com.cyrivo.earth.business.response.EarthCollectionVideoListResponse;
import com.cyrivo.earth.business.response.EarthVideoDetailIncludeNextResponse;
import com.cyrivo.earth.business.response.EarthVideoDetailResponse;
import com.cyrivo.earth.business.response.EarthVideoListResponse;
import com.cyrivo.earth.business.response.VideoShareInfoResponse;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.util.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds per-screen playback state; all fields are changed on callbacks and setters without
 * synchronization.
 */
public class EarthVideoViewModel extends BaseViewModel {
    //资料库
    public static final String PLAY_LIST_TYPE_TAG = "1";
    //专题
    public static final String PLAY_LIST_TYPE_SUBJECT = "2";
    //探险家列表
    public static final String PLAY_LIST_TYPE_COLLECTION = "3";
    //探险家专题
    public static final String PLAY_LIST_TYPE_DIGGER_SUBJECT = "4";
    //探险家故乡
    public static final String PLAY_LIST_TYPE_HOMESTEAD = "5";
    //当前列表视频
    private final List<EarthVideoBean> playList = new ArrayList<>();
    //当前视频的详情
    private EarthVideoDetailBean currentValidVideo;
    //当前视频的推荐下一个视频
    private EarthVideoDetailBean recommendNextVideo;

    /**
     * Only stored and returned; setAroundVideoDataSet replaces the reference rather than copying
     * entries.
     */
    private List<EarthVideoBean> aroundVideoDataSet = new ArrayList<>();
    /**
     * Set by setPlayList and null until then; findNextVideo compares it with the PLAY_LIST_TYPE
     * constants to decide whether a recommendation may be used.
     */
    private String playListType;

    /**
     * 加载视频列表数据（探险家星球列表）
     *
     * @param poivId
     * @param level
     */
    public MutableLiveData<ViewModelResponse<List<EarthVideoBean>>> loadVideoListByPsn(Integer poivId, Integer level) {
        // Uses parameter type 3; diglist and label are null, so loadVideoList leaves those request
        // fields unset.
        return loadVideoList(3, null, null, poivId, level);
    }

    /**
     * 加载视频列表数据（专题列表）
     *
     * @param diglistId 专题id
     */
    public MutableLiveData<ViewModelResponse<List<EarthVideoBean>>> loadVideoListByDiglistId(Integer diglistId) {
        // Uses parameter type 2 and sets only the diglist id.
        return loadVideoList(2, diglistId, null, null, null);
    }

    /**
     * 加载视频列表数据（资料库/poi列表+label）
     */
    public MutableLiveData<ViewModelResponse<List<EarthVideoBean>>> loadVideoListByLabel(String label, Integer poivId) {
        // Uses parameter type 1 with the label and poiv id; level stays unset.
        return loadVideoList(1, null, label, poivId, null);
    }

    /**
     * 加载视频详情（请求自身和下一个视频）
     * 推荐视频完全由服务端给定，没有的话，下一个推荐视频就不存在
     *
     * @param videoId poivId
     */
    public MutableLiveData<ViewModelResponse<EarthVideoInformationBean>> loadVideoDetailIncludeNext(int videoId) {
        MutableLiveData<ViewModelResponse<EarthVideoInformationBean>> result = new MutableLiveData<>();
        Api.getService().getEarthVideoDetailIncludeNext(videoId).clone().enqueue(new EarthBusinessCallback<EarthVideoDetailIncludeNextResponse>() {
            @Override
            public void onBusinessResponse(EarthVideoDetailIncludeNextResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                // On success response.data and its self entry are dereferenced without null
                // checks, so the server must always supply them.
                if (isSuccess) {
                    // Only a video the user may play becomes current; otherwise the previous
                    // current video is kept.
                    if (response.data.getSelf().isPermission()) {
                        currentValidVideo = response.data.getSelf();
                        // Added only when its id is missing, so findNextVideo and
                        // findPreviousVideo can locate the current video even if it came from
                        // outside the list.
                        if (!isVideoInPlayList(currentValidVideo.getPoiv_detail().getId())) {
                            playList.add(currentValidVideo.getPoiv_detail());
                        }
                    }
                    // Replaced even when the server sends none, so a null next clears the earlier
                    // recommendation and findNextVideo then cannot fall back to it.
                    recommendNextVideo = response.data.getNext();
                }
                // Posted on failure as well; the state above changes only on success.
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * 加载视频详情
     *
     * @param videoId poivId
     */
    public MutableLiveData<ViewModelResponse<EarthVideoDetailBean>> loadVideoDetail(int videoId) {
        MutableLiveData<ViewModelResponse<EarthVideoDetailBean>> result = new MutableLiveData<>();
        Api.getService().getEarthVideoDetail(videoId).clone().enqueue(new EarthBusinessCallback<EarthVideoDetailResponse>() {
            @Override
            public void onBusinessResponse(EarthVideoDetailResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                // Unlike loadVideoDetailIncludeNext, this checks for data rather than isSuccess
                // and changes neither playList nor recommendNextVideo.
                if (response.data != null) {
                    if (response.data.isPermission()) {
                        currentValidVideo = response.data;
                    }
                }
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * 加载视频详情
     *
     * @param videoId poivId
     * @param routeBeanId
     */
    public MutableLiveData<ViewModelResponse<EarthVideoDetailBean>> loadVideoDetailOfRoute(int videoId, int routeBeanId) {
        MutableLiveData<ViewModelResponse<EarthVideoDetailBean>> result = new MutableLiveData<>();
        Api.getService().getEarthVideoDetailOfRoute(videoId, routeBeanId).clone().enqueue(new EarthBusinessCallback<EarthVideoDetailResponse>() {
            @Override
            public void onBusinessResponse(EarthVideoDetailResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                // Same handling as loadVideoDetail; the route id only changes which detail the
                // server returns.
                if (null != response.data) {
                    if (response.data.isPermission()) {
                        currentValidVideo = response.data;
                    }
                }
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }


    /**
     * 找到下一个视频
     * 1、在PlayList里面找到下一个
     * 2、如果是最后一个，服务端有下一个推荐视频并且当视频没有加入到集合时，应该返回推荐视频
     * 3、如果是最后一个，无推荐视频时，应该返回空
     */
    public EarthVideoBean findNextVideo() {
        // When the stored play source marks guided playback, no next video is offered at all.
        if (isGuidePlaySource()) {
            return null;
        }
        boolean isIncludeRecommend = false;
        EarthVideoBean data = null;
        if (null != currentValidVideo) {
            if (currentValidVideo.getPoiv_detail() != null) {
                // The loop does not stop at a match: the last occurrence of the current id decides
                // data, and the same pass records whether the recommendation is already in the
                // list.
                for (int i = 0; i < playList.size(); i++) {
                    EarthVideoBean item = playList.get(i);
                    if (currentValidVideo.getPoiv_detail().getId() == item.getId()) {
                        int preIndex = i;
                        // Example: with list [A, B, C] and current B found at index 1, data
                        // becomes C; with current C at index 2, there is no index 3 and data stays
                        // null.
                        if (preIndex + 1 < playList.size()) {
                            data = playList.get(preIndex + 1);
                        } else {
                            data = null;
                        }
                    }
                    // recommendNextVideo must carry a poiv detail, since its id is read without a
                    // null check.
                    if (null != recommendNextVideo && recommendNextVideo.getPoiv_detail().getId() == item.getId()) {
                        isIncludeRecommend = true;
                    }
                }
            }
        }

        // 如果是探险星球列表，不需要找推荐
        if (TextUtils.equals(playListType, PLAY_LIST_TYPE_COLLECTION) ||
                TextUtils.equals(playListType, PLAY_LIST_TYPE_DIGGER_SUBJECT) ||
                TextUtils.equals(playListType, PLAY_LIST_TYPE_HOMESTEAD)) {
            // For these three list types only playList entries are returned, so the end of the
            // list gives null even when a recommendation exists.
            return data;
        }
        //要么playList中有，要么返回推荐，这里要注意多次回流的问题
        if (data == null && null != recommendNextVideo) {
            if (!isIncludeRecommend) {
                playList.add(recommendNextVideo.getPoiv_detail());
            }
            return recommendNextVideo.getPoiv_detail();
        }
        return data;
    }

    /**
     * Returns the entry before the first match of the current id, or null when the current video
     * is first, not in the list, or unset; it ignores the guide source and the recommendation.
     */
    public EarthVideoBean findPreviousVideo() {
        if (null != currentValidVideo) {
            if (currentValidVideo.getPoiv_detail() != null) {
                for (int i = 0; i < playList.size(); i++) {
                    EarthVideoBean item = playList.get(i);
                    if (currentValidVideo.getPoiv_detail().getId() == item.getId()) {
                        int preIndex = i - 1;
                        if (preIndex >= 0) {
                            return playList.get(preIndex);
                        }
                        return null;
                    }

                }
            }
        }
        return null;
    }

    /**
     * Sends the logged-in user's id with the reason and video ids; object_type is fixed at 1 for
     * these reports.
     */
    public MutableLiveData<ViewModelResponse<?>> reportVideo(int videoId, int reasonBeanId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        ReportRequest request = new ReportRequest();
        request.setUser_id(EarthAccountInfoManager.getInstance().getUserId());
        request.setConfig_id(reasonBeanId);
        request.setObject_id(videoId);
        request.setObject_type(1);
        Api.getService().report(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * Copies the entries into the existing final list, so later changes to the caller's list do
     * not affect navigation; null leaves it empty. currentValidVideo and recommendNextVideo are
     * left as they were.
     */
    public void setPlayList(List<EarthVideoBean> playList, String playListType) {
        this.playListType = playListType;
        this.playList.clear();
        if (playList != null) {
            this.playList.addAll(playList);
        }
    }

    public EarthVideoDetailBean getCurrentValidVideo() {
        return currentValidVideo;
    }

    public List<EarthVideoBean> getAroundVideoDataSet() {
        return aroundVideoDataSet;
    }

    public void setAroundVideoDataSet(List<EarthVideoBean> aroundVideoDataSet) {
        this.aroundVideoDataSet = aroundVideoDataSet;
    }

    /**
     * With point times in ascending order, returns the spotlight whose time is at or before
     * currentTime and whose successor's time is later, or the last one once currentTime reaches
     * it. Example: times [0, 30, 60] and currentTime 45 give the entry at 30, and 70 gives the
     * entry at 60. It returns null before the first time, when the list is null or empty, or when
     * no current video is set.
     */
    public SpotLightBean findClosestSpotLight(int currentTime) {
        if (null != currentValidVideo) {
            if (currentValidVideo.getPoiv_detail() != null) {
                List<SpotLightBean> spotLightList = currentValidVideo.getPoiv_detail().getSpotLightList();
                if (null == spotLightList || spotLightList.isEmpty()) {
                    return null;
                }
                for (int i = 0; i < spotLightList.size(); i++) {
                    SpotLightBean item = spotLightList.get(i);
                    if (currentTime >= item.getPoint_time()) {
                        if (i == spotLightList.size() - 1) {
                            return item;
                        } else if (currentTime < spotLightList.get(i + 1).getPoint_time()) {
                            return item;
                        }
                    }

                }
            }
        }
        return null;
    }

    /**
     * 生成视频标签列表
     */
    public List<VideoTagBean> generateVideoTags() {
        List<VideoTagBean> result = new ArrayList<>();
        if (currentValidVideo != null) {
            if (currentValidVideo.getDiglist_simples() != null) {
                for (EarthDigBean item : currentValidVideo.getDiglist_simples()) {
                    result.add(new VideoTagBean(item));
                }
            }
            // The current video must have a poiv detail, since it is read here without a null
            // check.
            if (!TextUtils.isEmpty(currentValidVideo.getPoiv_detail().getLabels())) {
                // Labels are split on commas and empty pieces are skipped; for example "a,,b"
                // yields the tags "a" and "b".
                String[] labels = currentValidVideo.getPoiv_detail().getLabels().split(",");
                for (String label : labels) {
                    if (!TextUtils.isEmpty(label)) {
                        result.add(new VideoTagBean(label));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Reads the "playSource" preference from the application context; a missing value gives false,
     * and only an exact match with "100" gives true.
     */
    public boolean isGuidePlaySource() {
        return TextUtils.equals(SharedPreferenceManager.getString(EarthApp.getInstance()
                .getApplicationContext(), "playSource"), "100");
    }

    /**
     * 收藏视频
     *
     * @param objectId 需要操作的ID
     * @param isCollect 是否为收藏 true 收藏  false 不收藏
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> collectVideo(int objectId, boolean isCollect) {
        MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();
        CollectRequest request = new CollectRequest();
        request.object_id = objectId;
        // The request field is the inverse of the flag, so true collects and false removes;
        // object_type is fixed at 0.
        request.is_cancel = !isCollect;
        request.object_type = 0;
        Api.getService().collect(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * 获取收藏列表数据（收藏列表是综合的数据）
     */
    public MutableLiveData<ViewModelResponse<List<CollectionBean>>> loadCollectionVideoList() {
        MutableLiveData<ViewModelResponse<List<CollectionBean>>> result = new MutableLiveData<>();
        Api.getService().getCollectionVideoList().clone().enqueue(new EarthBusinessCallback<EarthCollectionVideoListResponse>() {
            @Override
            public void onBusinessResponse(EarthCollectionVideoListResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * 获取视频分享信息
     */
    public MutableLiveData<ViewModelResponse<VideoShareInfoBean>> loadVideoShareInfo(int id) {
        MutableLiveData<ViewModelResponse<VideoShareInfoBean>> result = new MutableLiveData<>();
        Api.getService().getVideoShareInfo(id).clone().enqueue(new EarthBusinessCallback<VideoShareInfoResponse>() {
            @Override
            public void onBusinessResponse(VideoShareInfoResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * source must be non-null. Only items whose isVideo() is true are kept, and each becomes a new
     * EarthVideoBean holding just the id, title and icon, with its other fields left at their
     * defaults.
     */
    public List<EarthVideoBean> collectionListToVideoList(List<CollectionBean> source) {
        List<EarthVideoBean> result = new ArrayList<>();
        for (CollectionBean item : source) {
            if (item.isVideo()) {
                EarthVideoBean bean = new EarthVideoBean();
                bean.setId(item.getId());
                bean.setTitle(item.getTitle());
                bean.setIcon(item.getIcon());
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * Each optional field is set only when its argument is non-null, so fields left null keep
     * whatever the request object starts with.
     */
    private MutableLiveData<ViewModelResponse<List<EarthVideoBean>>> loadVideoList(Integer parameterType, Integer diglistId, String label, Integer poivId, Integer level) {
        MutableLiveData<ViewModelResponse<List<EarthVideoBean>>> result = new MutableLiveData<>();
        EarthVideoListRequest request = new EarthVideoListRequest();
        request.setParameter_type(parameterType);
        if (diglistId != null) {
            request.setDiglist_id(diglistId);
        }
        if (label != null) {
            request.setLabel(label);
        }
        if (poivId != null) {
            request.setPoiv_id(poivId);
        }
        if (level != null) {
            request.setLevel(level);
        }
        Api.getService().getEarthVideoList(request).clone().enqueue(new EarthBusinessCallback<EarthVideoListResponse>() {
            @Override
            public void onBusinessResponse(EarthVideoListResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * A linear scan by id; it returns true on the first match and false for an empty list.
     */
    private boolean isVideoInPlayList(int id) {
        for (int i = 0; i < playList.size(); i++) {
            if (id == playList.get(i).getId()) {
                return true;
            }
        }
        return false;
    }

    public MutableLiveData<ViewModelResponse<BusinessBean>> videoValidPlay(int videoId) {
        MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();
        VideoValidPlayRequest request = new VideoValidPlayRequest();
        request.id = videoId;
        // Sends the video id together with the logged-in user's id.
        request.user_id = EarthAccountInfoManager.getInstance().getUserId();
        Api.getService().videoValidPlay(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }
}
