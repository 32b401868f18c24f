/*
 * Pairs two EarthVideoDetailBean values under the keys self and next. Each is a plain get/set
 * field that stays null unless it is set, so callers must null-check both before reading detail
 * from them.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:花海视频详情更新
 */
@SuppressWarnings("all")
public class EarthVideoInformationBean extends BusinessBean {

    private EarthVideoDetailBean next;
    private EarthVideoDetailBean self;

    public EarthVideoDetailBean getNext() {
        return next;
    }

    public void setNext(EarthVideoDetailBean next) {
        this.next = next;
    }

    public EarthVideoDetailBean getSelf() {
        return self;
    }

    public void setSelf(EarthVideoDetailBean self) {
        this.self = self;
    }
}
