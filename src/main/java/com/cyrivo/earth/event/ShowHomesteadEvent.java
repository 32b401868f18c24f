/*
 * Carries the homestead id together with its EarthPositionBean, so a subscriber has both what to
 * show and where to fly.
 */
package com.cyrivo.earth.event;

import com.cyrivo.earth.business.bean.EarthPositionBean;

/**
 * Asks the home page to fly to a homestead and show it.
 */
public class ShowHomesteadEvent extends BaseEvent {

    public String homesteadId;
    public EarthPositionBean positionBean;

    public ShowHomesteadEvent(String homesteadId, EarthPositionBean positionBean) {
        this.homesteadId = homesteadId;
        this.positionBean = positionBean;
    }
}
