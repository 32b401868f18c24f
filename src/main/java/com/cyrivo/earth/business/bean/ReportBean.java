/*
 * One report option, made of an int id, which goes into ReportRequest.config_id, and its title.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:举报配置项
 */
public class ReportBean extends BusinessBean {

    private int id; // int, so == against an Integer compares values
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
