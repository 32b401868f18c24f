/*
 * Holds one course module: its name and images, a free flag, the total question count, how many of
 * those the current user has finished, and its child sections.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

public class GeographyCourseDetailBean extends BusinessBean {
    public Integer id;
    public String name;
    public String logo;
    public String icon;
    public int core_question_count; // 所有题目的数量
    public int core_question_complete_count; // 当前用户完成的题目数量
    public boolean is_free; // 是否免费
    public List<GeographySubjectBean> child_modules; // 子章节
}
