/*
 * Holds the share URL returned for a video.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class VideoShareInfoBean extends BusinessBean {
    public String share_url;
}
