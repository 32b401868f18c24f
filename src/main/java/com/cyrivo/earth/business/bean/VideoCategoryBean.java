/*
 * Holds a video category's id, name and icon.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class VideoCategoryBean extends BusinessBean {
    public String id;
    public String name;
    public String icon;
}
