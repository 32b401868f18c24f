/*
 * Wraps a list of recommended video beans under the poivs key. The getter returns the stored list
 * reference, which stays null unless it is set.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

/**
 * Description:推荐视频
 */
@SuppressWarnings("all")
public class EarthRecommendVideoBean extends BusinessBean {

    private List<EarthVideoBean> poivs;

    public List<EarthVideoBean> getPoivs() {
        return poivs;
    }

    public void setPoivs(List<EarthVideoBean> poivs) {
        this.poivs = poivs;
    }
}
