/*
 * Holds one video's detail: the video bean, a flag saying whether it may be watched, a list of dig
 * entries, and recommended videos with their heading text. All fields are plain get/set with no
 * derived logic. Lists are returned as the stored references, so they can be null when unset.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

/**
 * Description:星球视频详情信息
 */
@SuppressWarnings("all")
public class EarthVideoDetailBean extends BusinessBean {

    private boolean permission;//用于判定是否能观看该Poiv，如果能观看为true，不能观看为false
    private EarthVideoBean poiv_detail;
    /**
     * The getter hands out the stored list reference, so changes made through it affect this bean.
     */
    private List<EarthDigBean> diglist_simples;
    private List<EarthVideoBean> recommend_poivs;
    private String recommend_text;

    public List<EarthDigBean> getDiglist_simples() {
        return diglist_simples;
    }

    public void setDiglist_simples(List<EarthDigBean> diglist_simples) {
        this.diglist_simples = diglist_simples;
    }

    public EarthVideoBean getPoiv_detail() {
        return poiv_detail;
    }

    public void setPoiv_detail(EarthVideoBean poiv_detail) {
        this.poiv_detail = poiv_detail;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public List<EarthVideoBean> getRecommend_poivs() {
        return recommend_poivs;
    }

    public void setRecommend_poivs(List<EarthVideoBean> recommend_poivs) {
        this.recommend_poivs = recommend_poivs;
    }

    public String getRecommend_text() {
        return recommend_text;
    }

    public void setRecommend_text(String recommend_text) {
        this.recommend_text = recommend_text;
    }
}
