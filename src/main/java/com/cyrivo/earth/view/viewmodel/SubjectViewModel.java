/*
 * Loads subjects and their videos from the network service into two lists held by this view model,
 * and works out which subjects count as unread. loadSubjectList fills subjectList, while
 * loadSubjectVideos and loadSubjectDetail both replace videoList, so whichever of those two
 * responses arrives later wins. Read state is kept per subject in EarthSubjectRepository:
 * syncSubjectListReadStatus should run after the list has loaded to set each subject's flag, and
 * hasNewSubject then reports whether any subject is still unread.
 */
package com.cyrivo.earth.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthSubjectBean;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.response.EarthSubjectDetailResponse;
import com.cyrivo.earth.business.response.EarthSubjectListResponse;
import com.cyrivo.earth.business.response.EarthSubjectVideosResponse;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.repository.EarthSubjectRepository;

import java.util.ArrayList;
import java.util.List;

public class SubjectViewModel extends BaseViewModel {
    private List<EarthSubjectBean> subjectList = new ArrayList<>();
    private List<EarthVideoBean> videoList = new ArrayList<>();
    /**
     * Subject chosen by the UI, stored through the setter and read back by the getter only.
     */
    private EarthSubjectBean selectedSubjectBean;

    public MutableLiveData<ViewModelResponse<List<EarthSubjectBean>>> loadSubjectList() {
        MutableLiveData<ViewModelResponse<List<EarthSubjectBean>>> result = new MutableLiveData<>();
        EarthBusinessCallback<EarthSubjectListResponse> subjectCallback = new EarthBusinessCallback<EarthSubjectListResponse>() {
            @Override
            public void onBusinessResponse(EarthSubjectListResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                // Cleared even when the request fails, so a failed reload leaves an empty list
                // rather than stale subjects.
                subjectList.clear();
                if(isSuccess && businessResponse.data != null) {
                    subjectList.addAll(businessResponse.data);
                }
                result.postValue(new ViewModelResponse<>(businessResponse));
            }
        };
        Api.getService().getSubjectList().clone().enqueue(subjectCallback);
        return result;
    }

    public MutableLiveData<ViewModelResponse<List<EarthVideoBean>>> loadSubjectVideos(int id) {
        MutableLiveData<ViewModelResponse<List<EarthVideoBean>>> result = new MutableLiveData<>();
        EarthBusinessCallback<EarthSubjectVideosResponse> subjectVideoCallback = new EarthBusinessCallback<EarthSubjectVideosResponse>() {
            @Override
            public void onBusinessResponse(EarthSubjectVideosResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                videoList.clear();
                if(isSuccess && businessResponse.data != null) {
                    videoList.addAll(businessResponse.data);
                }
                result.postValue(new ViewModelResponse<>(businessResponse));
            }
        };
        Api.getService().getSubjectVideos(id).clone().enqueue(subjectVideoCallback);
        return result;
    }

    public MutableLiveData<ViewModelResponse<EarthSubjectBean>> loadSubjectDetail(int id) {
        MutableLiveData<ViewModelResponse<EarthSubjectBean>> result = new MutableLiveData<>();
        EarthBusinessCallback<EarthSubjectDetailResponse> subjectVideoCallback = new EarthBusinessCallback<EarthSubjectDetailResponse>() {
            @Override
            public void onBusinessResponse(EarthSubjectDetailResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                // Shares videoList with loadSubjectVideos; here the list comes from the detail's
                // poivs and stays empty when the detail or its poivs are null.
                videoList.clear();
                if(isSuccess && businessResponse.data != null && businessResponse.data.getPoivs() != null) {
                    videoList.addAll(businessResponse.data.getPoivs());
                }
                result.postValue(new ViewModelResponse<>(businessResponse));
            }
        };
        Api.getService().getSubjectDetail(id).clone().enqueue(subjectVideoCallback);
        return result;
    }

    /**
     * When logged out, every subject is read. Otherwise a subject is read only if a local copy
     * exists, the server update_version is not newer than the stored one, and the stored copy is
     * read: server version 3 with stored version 2 marked read gives unread, while 2 and 2 gives
     * read.
     */
    public void syncSubjectListReadStatus() {
        boolean isLogin = EarthLoginManager.getInstance().isLogin();
        for(EarthSubjectBean earthSubjectBean : subjectList) {
            if(!isLogin) {
                earthSubjectBean.setRead(true);
            } else {
                EarthSubjectBean localEarthSubjectBean = EarthSubjectRepository.get(earthSubjectBean.getId());
                earthSubjectBean.setRead(localEarthSubjectBean != null &&
                        earthSubjectBean.getUpdate_version() <= localEarthSubjectBean.getUpdate_version() &&
                        localEarthSubjectBean.isRead());
            }
        }
    }

    /**
     * Marks the subject read and stores it with its current update_version, so a later sync sees
     * equal versions and keeps it read until the server version rises.
     */
    public void uploadSubjectReadStatus(EarthSubjectBean earthSubjectBean) {
        earthSubjectBean.setRead(true);
        EarthSubjectRepository.update(earthSubjectBean);
    }

    /**
     * True if any subject is unread; false for an empty list, including before the list has
     * loaded.
     */
    public boolean hasNewSubject() {
        for(EarthSubjectBean earthSubjectBean : subjectList) {
            if(!earthSubjectBean.isRead()) {
                return true;
            }
        }
        return false;
    }

    public List<EarthSubjectBean> getSubjectList() {
        return subjectList;
    }

    public List<EarthVideoBean> getVideoList() {
        return videoList;
    }

    public void setSelectedSubjectBean(EarthSubjectBean earthSubjectBean) {
        this.selectedSubjectBean = earthSubjectBean;
    }

    public EarthSubjectBean getSelectedSubjectBean() {
        return selectedSubjectBean;
    }
}
