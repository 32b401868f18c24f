/*
 * A dig tag of a video: an id, and the title that VideoTagBean copies as its tag text.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:视频详情里的挖掘标签
 */
public class EarthDigBean extends BusinessBean {

    private int id;
    private String title;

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
}
