/*
 * Parameters of a report: who reports, which reason they chose (config_id), what is reported
 * (object_id), and what kind of thing it is (object_type).
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * 举报参数类
 */
public class ReportRequest extends BusinessRequest {

    /**
     * The reporter's id is a String, while the reported object's id is an int.
     */
    private String user_id;
    private int config_id; // ReportBean.id
    /**
     * An int, like the id of EarthVideoBean.
     */
    private int object_id;
    private int object_type; // 1 视频

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getConfig_id() {
        return config_id;
    }

    public void setConfig_id(int config_id) {
        this.config_id = config_id;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }
}
