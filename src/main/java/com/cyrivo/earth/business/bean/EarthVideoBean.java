/*
 * One video (poiv) as the server sends it, plus a read flag that only the client sets and a nested
 * position. Most members are plain accessors. toMediaBean copies the subset the players need into
 * a new MediaBean: it turns the int id into a String and renames cover_image to cover_url and
 * category_type to categoryType. The URL is written through setVideo_url but read back through
 * getVideoUrl.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

/**
 * Description:星球视频(poiv)数据。The page gets it as JSON too (startPlayPoiv, showLocationInfo).
 */
public class EarthVideoBean extends BusinessBean {

    private int id;
    private String title;
    private String icon;
    private String cover_image;
    private String intro_image;
    private String author;
    private String location;
    private String category_type;
    private int data_type;
    /**
     * For example, 95 means 1 min 35 s.
     */
    private int video_duration; // 视频时长，秒
    /**
     * The three URLs are independent fields, and toMediaBean copies each of them unchanged, nulls
     * included.
     */
    private String video_url;
    private String high_video_url;
    private String fluent_video_url;
    private boolean show_caption;
    private String caption; // 字幕文件地址
    /**
     * For example, "beach,sunset" holds two labels.
     */
    private String labels; // 标签，逗号分隔
    /**
     * Stays null until it is set, and each entry holds only a time offset in seconds.
     */
    private List<SpotLightBean> spotLightList;
    /**
     * For example, 1500 means 1.5 km.
     */
    private int distance; // 距离，米
    private String digger_text;
    private boolean is_like;
    private boolean complete;
    private boolean isRead; // 客户端曝光标记，不来自服务端
    /**
     * Keeps every server key of the position through PassThroughBean, so it can be handed back to
     * the page whole.
     */
    private EarthPositionBean psn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getIntro_image() {
        return intro_image;
    }

    public void setIntro_image(String intro_image) {
        this.intro_image = intro_image;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    /**
     * The setter keeps the key's snake_case name, while the matching getter is getVideoUrl further
     * down.
     */
    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getHigh_video_url() {
        return high_video_url;
    }

    public void setHigh_video_url(String high_video_url) {
        this.high_video_url = high_video_url;
    }

    public String getFluent_video_url() {
        return fluent_video_url;
    }

    public void setFluent_video_url(String fluent_video_url) {
        this.fluent_video_url = fluent_video_url;
    }

    public boolean isShow_caption() {
        return show_caption;
    }

    public void setShow_caption(boolean show_caption) {
        this.show_caption = show_caption;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public List<SpotLightBean> getSpotLightList() {
        return spotLightList;
    }

    public void setSpotLightList(List<SpotLightBean> spotLightList) {
        this.spotLightList = spotLightList;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getDigger_text() {
        return digger_text;
    }

    public void setDigger_text(String digger_text) {
        this.digger_text = digger_text;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    /**
     * As in EarthSubjectBean, isRead() and setRead() form a property called read.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        this.isRead = read;
    }

    public EarthPositionBean getPsn() {
        return psn;
    }

    public void setPsn(EarthPositionBean psn) {
        this.psn = psn;
    }

    /**
     * Pairs with setVideo_url and returns the raw field, which is null if it was never set.
     */
    public String getVideoUrl() {
        return video_url;
    }

    /**
     * The fields the players read. Callers set last_play_time, captionUrl, order and the route
     * fields themselves.
     */
    public MediaBean toMediaBean() {
        // Builds a new MediaBean on each call, so changing the result does not change the fields
        // of this bean.
        MediaBean mediaBean = new MediaBean();
        // String.valueOf never gives null: id 1024 becomes "1024", and an unset id becomes "0".
        mediaBean.id = String.valueOf(id);
        mediaBean.title = title;
        mediaBean.icon = icon;
        mediaBean.cover_url = cover_image;
        mediaBean.intro_image = intro_image;
        mediaBean.location = location;
        mediaBean.categoryType = category_type;
        // Fields not copied here, such as is_like, labels, spotLightList, distance, digger_text
        // and psn, stay behind.
        mediaBean.complete = complete;
        mediaBean.video_url = video_url;
        mediaBean.high_video_url = high_video_url;
        mediaBean.fluent_video_url = fluent_video_url;
        return mediaBean;
    }
}
