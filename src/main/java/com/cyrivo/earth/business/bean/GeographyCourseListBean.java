/*
 * Holds all course modules and the id of the module studied last, which may be null.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

public class GeographyCourseListBean extends BusinessBean {
    public Integer prev_learn_module_id;  // 上次学习的章节
    public List<GeographyCourseDetailBean> module_list; // 所有章节
}
