/*
 * Holds one lesson: its ids, name, description, label, completion flag, icon and the linked video
 * detail.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class GeographyLessonBean extends BusinessBean {
    public Integer id;
    public Integer poiv_id;
    public String name;
    public String describe;
    public String label;
    public boolean is_complete; // 是否完成
    public String icon; // 图片
    public EarthVideoBean poiv_detail; // 关联视频
}
