/*
 * Holds one short video's server fields and lets the same object stand in for the entries of its
 * recommended-video list while they play. resetShortVideoBean saves the bean's own playable fields
 * into originalBean once. It then copies a chosen recommendation's fields over this bean and
 * stores that entry's index in recommend_position. While the index is not -1, setLastPlayTime
 * writes progress to the list entry instead of this bean, and isLastRecommend reports when the
 * last entry is reached. The string codes "1" and "2" drive the collect, thumb and new-content
 * checks, and getVideoUrl decrypts the stored URL on every read.
 */
package com.zenrelin.ahaschool.basic.business.shortvideo.bean;

import com.cyrivo.earth.business.bean.MediaBean;
import com.cyrivo.earth.security.VideoSecurityManager;
import com.cyrivo.earth.util.ObjectUtil;

import java.util.List;

public class ShortMediaBean extends MediaBean implements Cloneable {
    public final static String SUBSCRIBED = "1"; // 收藏
    public final static String UNSUBSCRIBE = "2"; // 取消收藏

    public final static String THUMB = "1"; // 赞
    public final static String CANCEL_THUMB = "2"; // 取消赞

    private String collect_status;// 1 收藏 2 取消收藏
    private String thumbup_status;// 1 赞 2 取消赞
    private String thumbup_num;
    private int status; //2:强制下线 1：正常
    private Integer type; // 1、短视频 2、课程视频
    private String brief;
    private String course_id;
    private String course_title;
    private String trace_id;
    private String seconds;//视频播放时长
    private String algorithm_version;//算法版本
    private String is_new; //1：新内容 2：老内容
    private String rec_source;//上报短视频列表接口的 rec_source字段
    private String short_video_category; //短视频类目
    private String new_user;//是否是新用户

    /**
     * Index into recommend_video_list of the entry now shown; resetShortVideoBean sets it, and
     * setLastPlayTime and isLastRecommend read it, so -1 makes both act on this bean's own data.
     */
    private int recommend_position = -1; // 正在播放的推荐视频，默认值为-1，表示当前短视频不设置为推荐视频
    /**
     * resetShortVideoData does not copy this list, so it stays on this bean while the other fields
     * are swapped for an entry's values.
     */
    private List<ShortMediaBean> recommend_video_list; // 推荐视频列表
    private String background_color;//背景颜色

    //曝光埋点相关字段
    private String category_id;//视频所在分类Id
    private boolean exposure;//是否需要曝光
    private boolean is_recommend_display;//推荐短视频列表是否展示

    public ShortMediaBean() {
    }

    public ShortMediaBean(String id) {
        this.id = id;
    }

    /**
     * Filled only on the first resetShortVideoBean call and not replaced later, so it keeps this
     * bean's own data even after several switches between recommendations.
     */
    private ShortMediaBean originalBean; // 正在播放的短视频为推荐视频时，保存当前短视频的原始数据

    public boolean isCollected() {
        return ObjectUtil.equals(collect_status, SUBSCRIBED);
    }

    public boolean isThumbed() {
        // True when thumbup_status equals "1"; the value "2" or any other value gives false.
        return ObjectUtil.equals(thumbup_status, SUBSCRIBED);
    }

    /**
     * Maps is_new to a display label: "1" gives the new-content label, "2" the old-content label,
     * and any other value an empty string.
     */
    public String getIsNewShortVideo() {
        if (ObjectUtil.equals(is_new, SUBSCRIBED)) {
            return "新内容";
        } else if (ObjectUtil.equals(is_new, UNSUBSCRIBE)) {
            return "老内容";
        }
        return "";
    }

    public boolean isCourseVideo() { // 短视频类：1、短视频 2、课程视频
        // type is an Integer, so the literal 2 is boxed before comparison; a type of 1 (short
        // video) gives false.
        return ObjectUtil.equals(type, 2);
    }

    public boolean hasRecommend() { // 是否有推荐视频列表
        return recommend_video_list != null && !recommend_video_list.isEmpty();
    }

    public boolean isLastRecommend() { // 是否最后一个播放的推荐视频
        // Example: with three recommendations the last index is 2, so this is true only while
        // recommend_position is 2; with no list or an empty list it is false whatever the
        // position.
        return hasRecommend() && recommend_position == recommend_video_list.size() - 1;
    }

    public boolean isOffline() {
        return status == 2;
    }

    /**
     * Sends progress to whatever is on screen. At -1 it sets this bean's own last_play_time;
     * otherwise it sets the time on the list entry at recommend_position, because this bean's
     * fields are then only a copy of that entry. If the list is null or the index is at or past
     * its size, nothing is stored.
     */
    public void setLastPlayTime(int lastPlayTime) {
        if (recommend_position == -1) {
            last_play_time = lastPlayTime;
        } else if (recommend_video_list != null && recommend_position < recommend_video_list.size()) {
            recommend_video_list.get(recommend_position).last_play_time = lastPlayTime;
        }
    }

    @Override
    public String getVideoUrl() {
        // Decrypts on every call and returns the result, so reading never changes the stored
        // video_url, and resetShortVideoData copies the stored form directly.
        return VideoSecurityManager.decryptVideoUrl(super.getVideoUrl());
    }

    @Override
    public ShortMediaBean clone() throws CloneNotSupportedException {
        // Narrows the return type to ShortMediaBean so callers need no cast;
        // CloneNotSupportedException is declared because super.clone may throw it.
        return (ShortMediaBean) super.clone();
    }

    public String getCollect_status() {
        return collect_status;
    }

    public void setCollect_status(String collect_status) {
        this.collect_status = collect_status;
    }

    public String getThumbup_status() {
        return thumbup_status;
    }

    public void setThumbup_status(String thumbup_status) {
        this.thumbup_status = thumbup_status;
    }

    public String getThumbup_num() {
        return thumbup_num;
    }

    public void setThumbup_num(String thumbup_num) {
        this.thumbup_num = thumbup_num;
    }

    public int getRecommend_position() {
        return recommend_position;
    }

    public void setRecommend_position(int recommend_position) {
        this.recommend_position = recommend_position;
    }

    public List<ShortMediaBean> getRecommend_video_list() {
        return recommend_video_list;
    }

    public void setRecommend_video_list(List<ShortMediaBean> recommend_video_list) {
        this.recommend_video_list = recommend_video_list;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public String getAlgorithm_version() {
        return algorithm_version;
    }

    public void setAlgorithm_version(String algorithm_version) {
        this.algorithm_version = algorithm_version;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getRec_source() {
        return rec_source;
    }

    public void setRec_source(String rec_source) {
        this.rec_source = rec_source;
    }

    public String getShort_video_category() {
        return short_video_category;
    }

    public void setShort_video_category(String short_video_category) {
        this.short_video_category = short_video_category;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public boolean isExposure() {
        return exposure;
    }

    public void setExposure(boolean exposure) {
        this.exposure = exposure;
    }

    public boolean isIs_recommend_display() {
        return is_recommend_display;
    }

    public void setIs_recommend_display(boolean is_recommend_display) {
        this.is_recommend_display = is_recommend_display;
    }

    public String getNew_user() {
        return new_user;
    }

    public void setNew_user(String new_user) {
        this.new_user = new_user;
    }

    public ShortMediaBean getOriginalBean() {
        return originalBean;
    }

    public void setOriginalBean(ShortMediaBean originalBean) {
        this.originalBean = originalBean;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    /**
     * Switches this bean to show the recommendation at position. The save step runs before any
     * copy so that originalBean gets this bean's own data, not a recommendation's.
     * recommend_position is set even when position is outside the list or the entry is null; the
     * fields then stay unchanged. Example: with a list of 3, calling with 1 saves the original,
     * sets the index to 1 and copies entry 1. Calling with 2 keeps that saved copy, copies entry
     * 2, and makes isLastRecommend true.
     */
    public void resetShortVideoBean(int position) {
        if (originalBean == null) {
            originalBean = new ShortMediaBean();
            resetShortVideoData(originalBean, this); // 保存原始数据
        }
        recommend_position = position;
        if (recommend_video_list != null && position < recommend_video_list.size()) {
            ShortMediaBean recommendBean = recommend_video_list.get(position);
            if (recommendBean != null) {
                resetShortVideoData(this, recommendBean);
            }
        }
    }

    /**
     * Copies only the playable and display fields from the second argument into the first. The
     * recommend list, position, originalBean, status, background_color and the exposure fields
     * stay as they were. The second parameter hides the originalBean field, so here it is simply
     * the source: this bean when saving, a list entry when switching.
     */
    private void resetShortVideoData(ShortMediaBean targetBean, ShortMediaBean originalBean) {
        targetBean.id = originalBean.id;
        targetBean.title = originalBean.title;
        targetBean.cover_url = originalBean.cover_url;
        targetBean.video_url = originalBean.video_url;
        targetBean.collect_status = originalBean.collect_status;
        targetBean.thumbup_status = originalBean.thumbup_status;
        targetBean.thumbup_num = originalBean.thumbup_num;
        targetBean.type = originalBean.type;
        targetBean.brief = originalBean.brief;
        targetBean.trace_id = originalBean.trace_id;
        targetBean.course_title = originalBean.course_title;
        targetBean.course_id = originalBean.course_id;
        targetBean.last_play_time = originalBean.last_play_time;
        targetBean.seconds = originalBean.seconds;
        targetBean.algorithm_version = originalBean.algorithm_version;
        targetBean.is_new = originalBean.is_new;
        targetBean.rec_source = originalBean.rec_source;
        targetBean.short_video_category = originalBean.short_video_category;
        targetBean.new_user = originalBean.new_user;
    }
}
