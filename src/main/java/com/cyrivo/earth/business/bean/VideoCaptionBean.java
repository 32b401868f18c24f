/*
 * Holds one caption's text with its start and end times and a node number.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class VideoCaptionBean extends BusinessBean {
    public String text;
    public long startTime;
    public long endTime;
    public int node;
}
