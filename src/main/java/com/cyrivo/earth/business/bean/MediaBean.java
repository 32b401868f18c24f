/*
 * Holds one playable item with video, high-quality, fluent and audio URLs, a caption URL, ticks,
 * route and ordering data, plus fields used by specific list types. getAudioUrl prefers a locally
 * cached file over the remote audio URL whenever cache info is attached.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.util.FileUtil;

import java.util.List;

public class MediaBean extends BusinessBean {
    //region common params
    public String media_type;
    public String author;
    public String title;
    public int routeId;
    public String routeStationDescription;
    public List<TickBean> ticks;
    public int tickActivationSeconds;
    public VideoCacheBean videoCacheBean;
    public String captionUrl;
    public String video_url;               //播放视频文件  || 播放视频URL
    public String high_video_url;          //播放高清视频文件 || 播放高清视频URL
    public String audio_url;               //播放音频文件 || 播放音频URL
    public int last_play_time;
    public int order;
    public String fluent_video_url;
    public String diggerAvatar;
    //endregion

    //region pns specific params
    public String id;
    public String cover_url;
    public boolean complete;
    //endregion

    //region subject specific params
    public String icon;
    public String location;
    //endregion

    public String categoryType;
    public int dataType;

    public String intro_image;

    public MediaBean() {

    }

    /**
     * Sets only video_url; every other field keeps its default.
     */
    public MediaBean(String videoUrl) {
        video_url = videoUrl;
    }

    public String getFluentVideoUrl() {
        return fluent_video_url;
    }

    public String getHighVideoUrl() {
        return high_video_url;
    }

    public String getVideoUrl() {
        return video_url;
    }

    /**
     * When videoCacheBean is set, builds a local URL from its directory and file name through
     * FileUtil and ignores audio_url. Otherwise returns audio_url, which may be null.
     */
    public String getAudioUrl() {
        if (videoCacheBean != null) {
            return FileUtil.formatVideoCacheFileUrl(videoCacheBean.fileDirectory, videoCacheBean.fileName);
        }
        return audio_url;
    }
}
