/*
 * One point in a video's spotLightList, holding only a time offset; for example, 75 means 1 min 15
 * s into the video.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:视频讲解点
 */
public class SpotLightBean extends BusinessBean {

    private int point_time; // 秒

    public int getPoint_time() {
        return point_time;
    }

    public void setPoint_time(int point_time) {
        this.point_time = point_time;
    }
}
