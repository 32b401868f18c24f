/*
 * Backs the geography course screens: it loads the course list, lesson lists and lesson details
 * from the service, and keeps the selected course, lesson and extended lesson that the screens set
 * on it. Each load method returns a new MutableLiveData that is filled once, when the enqueued
 * call answers. Only loadCourseList also stores its result, in courseListBean; the lesson lists
 * and details reach the fields only through their setters. onLessonPlay and onExtendLessonPlay
 * update completion flags locally, post an event bus message and report to the server, so the
 * matching fields must be set before they are called. findPreviousLesson and findNextLesson find
 * the neighbours of the current lesson in lessonList.
 */
package com.cyrivo.earth.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.GeographyCourseDetailBean;
import com.cyrivo.earth.business.bean.GeographyCourseListBean;
import com.cyrivo.earth.business.bean.GeographyLessonBean;
import com.cyrivo.earth.business.request.GeographyLessonCompleteRequest;
import com.cyrivo.earth.business.response.GeographyCourseListResponse;
import com.cyrivo.earth.business.response.GeographyExtendLessonListResponse;
import com.cyrivo.earth.business.response.GeographyLessonDetailResponse;
import com.cyrivo.earth.business.response.GeographyLessonListResponse;
import com.cyrivo.earth.event.GeographyExtendLessonPlayEvent;
import com.cyrivo.earth.event.GeographyMainLessonPlayEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.ObjectUtil;

import java.util.List;

public class GeographyCourseViewModel extends BaseViewModel {

    /**
     * Filled by loadCourseList on success and reset to null on failure. onLessonPlay writes
     * prev_learn_module_id and completion counts into it, so it must be non-null before that call.
     */
    private GeographyCourseListBean courseListBean;
    /**
     * Set by the caller and not loaded here. It may be a separate instance from its matching entry
     * in courseListBean.module_list, which is why onLessonPlay updates both.
     */
    private GeographyCourseDetailBean courseDetailBean;
    /**
     * Set through setLessonList, not by loadGeographyLessonList. onLessonPlay and the
     * previous/next lookups search it by id.
     */
    private List<GeographyLessonBean> lessonList;
    /**
     * Current main lesson. Its is_complete flag decides whether onLessonPlay counts a new
     * completion.
     */
    private GeographyLessonBean lessonDetailBean;
    private List<GeographyLessonBean> extendLessonList;
    private GeographyLessonBean extendLessonDetailBean;

    public MutableLiveData<ViewModelResponse<GeographyCourseListBean>> loadCourseList() {
        MutableLiveData<ViewModelResponse<GeographyCourseListBean>> data = new MutableLiveData<>();
        Api.getService().getGeographyCourseList(EarthAccountInfoManager.getInstance().getUserId()).clone().enqueue(new EarthBusinessCallback<GeographyCourseListResponse>() {
            @Override
            public void onBusinessResponse(GeographyCourseListResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                // The list is stored only on a successful response; on failure it is cleared so
                // getCourseListBean does not return data from an earlier load. The wrapped
                // response is delivered in both cases.
                if (response.success()) {
                    courseListBean = response.data;
                } else {
                    courseListBean = null;
                }
                // setValue is the LiveData call that must run on the main thread and notifies
                // active observers at once.
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    public GeographyCourseListBean getCourseListBean() {
        return courseListBean;
    }

    public void setCourseDetailBean(GeographyCourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
    }

    public GeographyCourseDetailBean getCourseDetailBean() {
        return courseDetailBean;
    }

    /**
     * The answer is only handed to observers. A caller that wants navigation or completion
     * tracking must pass the list to setLessonList.
     */
    public MutableLiveData<ViewModelResponse<List<GeographyLessonBean>>> loadGeographyLessonList(int geographyId) {
        MutableLiveData<ViewModelResponse<List<GeographyLessonBean>>> data = new MutableLiveData<>();
        Api.getService().getGeographyLessonList(EarthAccountInfoManager.getInstance().getUserId(), geographyId).clone().enqueue(new EarthBusinessCallback<GeographyLessonListResponse>() {
            @Override
            public void onBusinessResponse(GeographyLessonListResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    public void setLessonList(List<GeographyLessonBean> lessonList) {
        this.lessonList = lessonList;
    }

    public List<GeographyLessonBean> getLessonList() {
        return lessonList;
    }

    public MutableLiveData<ViewModelResponse<GeographyLessonBean>> loadGeographyLessonDetail(int lessonId) {
        MutableLiveData<ViewModelResponse<GeographyLessonBean>> data = new MutableLiveData<>();
        Api.getService().getGeographyLessonDetail(EarthAccountInfoManager.getInstance().getUserId(), lessonId).clone().enqueue(new EarthBusinessCallback<GeographyLessonDetailResponse>() {
            @Override
            public void onBusinessResponse(GeographyLessonDetailResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    public GeographyLessonBean getLessonDetailBean() {
        return lessonDetailBean;
    }

    public void setLessonDetailBean(GeographyLessonBean lessonDetailBean) {
        this.lessonDetailBean = lessonDetailBean;
    }

    /**
     * As with the main lesson list, the result is not stored; setExtendLessonList must be called
     * for onExtendLessonPlay to find entries.
     */
    public MutableLiveData<ViewModelResponse<List<GeographyLessonBean>>> loadGeographyExtendLessonList(int geographyId) {
        MutableLiveData<ViewModelResponse<List<GeographyLessonBean>>> data = new MutableLiveData<>();
        Api.getService().getGeographyExtendLessonList(EarthAccountInfoManager.getInstance().getUserId(), geographyId).clone().enqueue(new EarthBusinessCallback<GeographyExtendLessonListResponse>() {
            @Override
            public void onBusinessResponse(GeographyExtendLessonListResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    public List<GeographyLessonBean> getExtendLessonList() {
        return extendLessonList;
    }

    public void setExtendLessonList(List<GeographyLessonBean> extendLessonList) {
        this.extendLessonList = extendLessonList;
    }

    /**
     * Requires courseListBean, courseDetailBean and lessonDetailBean to be set, and lessonList as
     * well when completing. A completion is counted only the first time: if the lesson is already
     * complete, or isComplete is false, the counts stay unchanged, but the event and server
     * request still go out. Example: a count of 3 on the selected course becomes 4 on it and on
     * its module_list copy.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> onLessonPlay(int id, boolean isComplete) {
        courseListBean.prev_learn_module_id = courseDetailBean.id;
        if (isComplete && !lessonDetailBean.is_complete) {
            lessonDetailBean.is_complete = true;
            courseDetailBean.core_question_complete_count++;
            for (GeographyCourseDetailBean detailBean : courseListBean.module_list) {
                // The identity check skips the entry when courseDetailBean is the very object held
                // in module_list, so the count is not raised twice on the same instance.
                if (ObjectUtil.equals(detailBean.id, courseDetailBean.id) && detailBean != courseDetailBean) {
                    detailBean.core_question_complete_count++;
                    break;
                }
            }
            // The lesson detail may be a different instance from the list entry, so the entry with
            // the same id is marked complete too, keeping list views in step.
            for (GeographyLessonBean lessonBean : lessonList) {
                if (ObjectUtil.equals(lessonBean.id, id)) {
                    lessonBean.is_complete = true;
                    break;
                }
            }
        }
        // Unlike the extended lesson case, this event is posted on every call, whether or not the
        // lesson was newly completed.
        EventBusUtil.post(new GeographyMainLessonPlayEvent(courseDetailBean.id, id, isComplete));
        MutableLiveData<ViewModelResponse<BusinessBean>> data = new MutableLiveData<>();
        final GeographyLessonCompleteRequest request = new GeographyLessonCompleteRequest();
        request.id = id;
        request.user_id = EarthAccountInfoManager.getInstance().getUserId();
        request.is_complete = isComplete;
        // Local state has already changed before the server answers, and it is not restored if the
        // request fails.
        Api.getService().geographyLessonComplete(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    /**
     * Requires extendLessonDetailBean to be set, and extendLessonList when completing. Only a
     * newly completed lesson updates local flags and posts the event; the server request is sent
     * on every call.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> onExtendLessonPlay(int lessonId, boolean isComplete) {
        if (isComplete && !extendLessonDetailBean.is_complete) {
            extendLessonDetailBean.is_complete = true;
            for (GeographyLessonBean lessonBean : extendLessonList) {
                if (ObjectUtil.equals(lessonBean.id, lessonId)) {
                    lessonBean.is_complete = true;
                    break;
                }
            }
            EventBusUtil.post(new GeographyExtendLessonPlayEvent(lessonId, isComplete));
        }
        MutableLiveData<ViewModelResponse<BusinessBean>> data = new MutableLiveData<>();
        final GeographyLessonCompleteRequest request = new GeographyLessonCompleteRequest();
        request.id = lessonId;
        request.user_id = EarthAccountInfoManager.getInstance().getUserId();
        request.is_complete = isComplete;
        Api.getService().geographyExtendLessonComplete(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    /**
     * Finds the current lesson in lessonList by id and returns the entry before it. Example: ids
     * [5, 8, 9] with current 8 give index 1, then 0, so lesson 5 is returned. The first entry, an
     * id not found, or a missing lesson or list all give null.
     */
    public GeographyLessonBean findPreviousLesson() {
        if (lessonDetailBean == null || lessonList == null) {
            return null;
        }
        for (int i = 0; i < lessonList.size(); i++) {
            GeographyLessonBean lessonBean = lessonList.get(i);
            if (ObjectUtil.equals(lessonDetailBean.id, lessonBean.id)) {
                i--;
                return i >= 0 ? lessonList.get(i) : null;
            }
        }
        return null;
    }

    /**
     * Same search, stepping forward. Example: ids [5, 8, 9] with current 9 give index 2, then 3,
     * which is not below size 3, so null is returned.
     */
    public GeographyLessonBean findNextLesson() {
        if (lessonDetailBean == null || lessonList == null) {
            return null;
        }
        for (int i = 0; i < lessonList.size(); i++) {
            GeographyLessonBean lessonBean = lessonList.get(i);
            if (ObjectUtil.equals(lessonDetailBean.id, lessonBean.id)) {
                i++;
                return i < lessonList.size() ? lessonList.get(i) : null;
            }
        }
        return null;
    }

    public GeographyLessonBean getExtendLessonDetailBean() {
        return extendLessonDetailBean;
    }

    public void setExtendLessonDetailBean(GeographyLessonBean extendLessonDetailBean) {
        this.extendLessonDetailBean = extendLessonDetailBean;
    }

}
