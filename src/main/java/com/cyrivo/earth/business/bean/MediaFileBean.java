/*
 * Holds a local media file's id, name, path, video flag, size, resolution and duration.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class MediaFileBean extends BusinessBean {
    public Integer id;
    public String name;
    public String path;
    public boolean isVideo;
    public long size;
    public String resolution;
    public long duration;
}
