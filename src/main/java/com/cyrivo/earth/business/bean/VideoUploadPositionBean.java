/*
 * Pairs a position with its place title; UploadedVideoBean builds one from its psn and location.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class VideoUploadPositionBean extends BusinessBean {
    public EarthPositionBean psn;
    public String title;  // 地点信息title
}
