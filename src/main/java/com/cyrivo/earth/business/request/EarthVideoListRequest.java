/*
 * Request parameters for a video list: five private fields, each read and written only through its
 * own getter and setter.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * All fields are boxed Integer or String, so each starts as null and may stay null when a caller
 * sets only some of them.
 */
public class EarthVideoListRequest extends BusinessRequest{
    /**
     * parameter_type : 节点类型
     */
    private Integer parameter_type;
    /**
     * diglist_id : 目的地id
     */
    private Integer diglist_id;
    /**
     * label : 主题名称
     */
    private String label;
    /**
     * poiv_id : 视频id
     */
    private Integer poiv_id;
    /**
     * level : 等级
     */
    private Integer level;

    /**
     * Getters return the stored value as is; unboxing a null Integer into an int throws
     * NullPointerException.
     */
    public Integer getParameter_type() {
        return parameter_type;
    }

    public void setParameter_type(Integer parameter_type) {
        this.parameter_type = parameter_type;
    }

    public Integer getDiglist_id() {
        return diglist_id;
    }

    public void setDiglist_id(Integer diglist_id) {
        this.diglist_id = diglist_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getPoiv_id() {
        return poiv_id;
    }

    public void setPoiv_id(Integer poiv_id) {
        this.poiv_id = poiv_id;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
