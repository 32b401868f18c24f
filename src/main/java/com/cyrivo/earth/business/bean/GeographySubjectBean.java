/*
 * Holds a course sub-section reduced to its id and name.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class GeographySubjectBean extends BusinessBean {
    public Integer id;
    public String name; // 课程名称
}
